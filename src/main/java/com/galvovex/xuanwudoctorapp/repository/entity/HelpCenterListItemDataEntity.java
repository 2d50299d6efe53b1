/*
 * Holds a response with one DataBean of three strings: a description, a name and type_name.
 * Nothing here writes them, so each reads null until filled from outside.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class HelpCenterListItemDataEntity {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String description;
        private String name;
        private String type_name;

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
