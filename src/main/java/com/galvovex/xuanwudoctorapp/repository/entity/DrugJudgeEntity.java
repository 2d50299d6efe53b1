/*
 * Holds a response of code, message and one DataDTO of four strings. Nothing in the class assigns
 * a field, so each getter returns null or 0 until the fields are filled from outside by reflection
 * or deserialization.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class DrugJudgeEntity {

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

    /**
     * data stays null when nothing fills it, so callers must check getData() before reading any of
     * these four fields.
     */
    public static class DataDTO {
        private String c_tag;
        private String eu_hpsrvctrtp;
        private String fg_selfpay;
        private String sd_hpsrvtp;

        public String getC_tag() {
            return c_tag;
        }

        public String getEu_hpsrvctrtp() {
            return eu_hpsrvctrtp;
        }

        public String getFg_selfpay() {
            return fg_selfpay;
        }

        public String getSd_hpsrvtp() {
            return sd_hpsrvtp;
        }
    }
}
