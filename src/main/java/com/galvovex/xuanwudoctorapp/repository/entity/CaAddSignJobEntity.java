/*
 * Response holder whose data carries one sign_data_id string beside code and message. All fields
 * are read-only and are null or 0 when absent.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class CaAddSignJobEntity {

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
        private String sign_data_id;

        public String getSign_data_id() {
            return sign_data_id;
        }
    }
}
