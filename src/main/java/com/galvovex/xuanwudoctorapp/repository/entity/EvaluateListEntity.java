/*
 * Holds a response whose data is a list of DataDTO entries, each with content text, a createTime,
 * a string list, an id, a name and two int fields. The fields are only read here and never
 * written, so they keep their defaults until filled from outside.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class EvaluateListEntity {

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
        private String content;
        private String createTime;
        private List<String> evaluate_list;
        private String id;
        /**
         * is_show and score are primitive ints, so a missing value reads as 0 and cannot be told
         * apart from an explicit 0.
         */
        private int is_show;
        private String name;
        private int score;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<String> getEvaluate_list() {
            return evaluate_list;
        }

        public String getId() {
            return id;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getName() {
            return name;
        }

        public int getScore() {
            return score;
        }
    }
}
