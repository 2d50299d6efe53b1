/*
 * Holds a response of code and message. Its DataDTO declares no fields, so data tells a caller
 * nothing beyond whether it is null.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class FeedbackHandleEntity {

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
    }
}
