/*
 * Models a response whose data holds two ints, day_limit_order and follow_open; a missing value
 * reads as 0, which cannot be told apart from an explicit 0.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class SetupOptionEntity {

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
        private int day_limit_order;
        private int follow_open;

        public int getDay_limit_order() {
            return day_limit_order;
        }

        public int getFollow_open() {
            return follow_open;
        }
    }
}
