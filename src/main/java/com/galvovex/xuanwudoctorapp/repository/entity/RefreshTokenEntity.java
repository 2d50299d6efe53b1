/*
 * Models a response whose data is a bare String rather than a nested object, alongside the usual
 * integer code and message.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class RefreshTokenEntity {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
