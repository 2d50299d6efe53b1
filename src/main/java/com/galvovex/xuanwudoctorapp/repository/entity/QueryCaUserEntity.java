/*
 * Models a response whose data holds one coss_user_id string. code and message have setters,
 * unlike most sibling entities, so a caller can build or adjust an instance locally, though data
 * has no setter and stays null in one built that way.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class QueryCaUserEntity {

    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String coss_user_id;

        public String getCoss_user_id() {
            return coss_user_id;
        }
    }
}
