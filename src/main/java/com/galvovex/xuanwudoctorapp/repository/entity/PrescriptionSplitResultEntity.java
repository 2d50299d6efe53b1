/*
 * Models a response whose DataDTO holds a list of ListDTO, each naming a prescription with its id,
 * drug category and a count. No class here has setters or implements Serializable.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class PrescriptionSplitResultEntity {

    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * The list sits one level below data, so reach it through getData().getList() and check
         * getData() for null first, since both stay null unless filled.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            private String drug_cate;
            /**
             * prescription_count is a String; parse it before any arithmetic, e.g.
             * Integer.parseInt("3") gives 3, while null or empty text throws.
             */
            private String prescription_count;
            private String prescription_id;
            private String prescription_name;

            public String getDrug_cate() {
                return drug_cate;
            }

            public String getPrescription_count() {
                return prescription_count;
            }

            public String getPrescription_id() {
                return prescription_id;
            }

            public String getPrescription_name() {
                return prescription_name;
            }
        }
    }
}
