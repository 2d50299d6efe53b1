/*
 * Models a response whose data returns a prescription_id together with a separate prescription_no,
 * both strings, alongside the usual integer code and message.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class PrescriptioneEntity {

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
        private String prescription_id;
        private String prescription_no;

        public String getPrescription_id() {
            return prescription_id;
        }

        public String getPrescription_no() {
            return prescription_no;
        }
    }
}
