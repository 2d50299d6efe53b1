/*
 * Holds only a code and a message. code is an Integer, so it reads null rather than 0 when absent.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class LogoutEntity {

    private Integer code;
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
