/*
 * Holds a response whose data is a list of DataDTO records, each with dt_rd, id_emr, name_emr and
 * pdf_emr strings.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class MedListEntity {

    private int code;
    private String message;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * dt_rd comes first in toString, which MedicalRecordsViewModel sorts the day groups by.
     */
    public static class DataDTO {
        private String dt_rd;
        private String id_emr;
        private String name_emr;
        private String pdf_emr;

        public String getDt_rd() {
            return dt_rd;
        }

        public String getId_emr() {
            return id_emr;
        }

        public String getName_emr() {
            return name_emr;
        }

        public String getPdf_emr() {
            return pdf_emr;
        }

        @Override
        public String toString() {
            // The string begins with the prefix DataDTO{dt_rd=' followed by the raw dt_rd text, so
            // ordering by this string orders by dt_rd as text, and a null dt_rd prints as 'null'.
            // pdf_emr is left out.
            return "DataDTO{" +
                    "dt_rd='" + dt_rd + '\'' +
                    ", id_emr='" + id_emr + '\'' +
                    ", name_emr='" + name_emr + '\'' +
                    '}';
        }
    }
}
