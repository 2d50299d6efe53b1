/*
 * Response holder without a message field: a code plus data holding a consultation id, a refund
 * fee as text and a list of reason options. Only the reason items have setters, so their code,
 * name and selection can be changed after parsing.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class ChargeBackConfirmEntity {

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String consultation_id;
        private List<ReasonListDTO> reasonList;
        /**
         * The fee is text, so sums or formatting need parsing first, and the field is null when
         * absent.
         */
        private String refund_fee;

        public String getConsultation_id() {
            return consultation_id;
        }

        public List<ReasonListDTO> getReasonList() {
            return reasonList;
        }

        public String getRefund_fee() {
            return refund_fee;
        }

        public static class ReasonListDTO {
            private String code;
            private String name;
            /**
             * Written only through setCheck, with no getter here. It is false for each parsed item
             * unless the input sets it.
             */
            private boolean check;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
