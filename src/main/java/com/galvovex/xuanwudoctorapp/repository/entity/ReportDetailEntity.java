package com.galvovex.xuanwudoctorapp.repository.entity;

public class ReportDetailEntity {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
