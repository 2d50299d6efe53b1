/*
 * Models a response with an integer code, a message and a single String payload, with no nested
 * type and no setters.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class ReportDetailEntity {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The report's PDF in Base64. */
    public String getData() {
        return data;
    }
}
