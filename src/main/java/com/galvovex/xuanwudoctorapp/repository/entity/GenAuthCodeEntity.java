/*
 * Holds a response whose single DataDTO carries one authCode string. Both data and authCode stay
 * null until filled from outside, so callers must check each of them.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class GenAuthCodeEntity {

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
        private String authCode;

        public String getAuthCode() {
            return authCode;
        }
    }
}
