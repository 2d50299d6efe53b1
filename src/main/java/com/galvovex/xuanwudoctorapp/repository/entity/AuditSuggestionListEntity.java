/*
 * Response holder with an int code, a message and a list of items that each carry only a name.
 * There are no setters or constructors, so values arrive only through reflective parsing.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class AuditSuggestionListEntity {

    private int code;
    private String message;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String name;

        public String getName() {
            return name;
        }
    }
}
