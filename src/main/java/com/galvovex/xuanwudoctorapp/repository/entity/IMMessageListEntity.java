/*
 * Holds a response whose DataDTO pairs a list of IMMessageEntity with an int total. total is read
 * as received, and nothing here ties it to the size of the list.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class IMMessageListEntity {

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
        private List<IMMessageEntity> list;
        private int total;

        public List<IMMessageEntity> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }
    }
}
