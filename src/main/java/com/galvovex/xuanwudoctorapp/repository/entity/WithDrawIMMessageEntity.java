/*
 * Models a withdraw-message response with code and message, plus msg_uuid and postion fields that
 * have setters, so a caller can attach the withdrawn message's id and a position to the result. An
 * unset postion reads 0 and an unset msg_uuid reads null.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class WithDrawIMMessageEntity {

    private int code;
    private String message;
    private String msg_uuid;
    private int postion;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg_uuid() {
        return msg_uuid;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
