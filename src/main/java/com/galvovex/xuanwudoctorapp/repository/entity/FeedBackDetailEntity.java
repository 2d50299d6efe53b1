/*
 * Holds a response with one DataBean: content text and content_type, a createTime, an image list,
 * reply content, reply status and reply time. No field is ever assigned in this code, so each
 * holds null or 0 until filled from outside.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class FeedBackDetailEntity {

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
        private String content;
        private String content_type;
        private String createTime;
        private List<String> images;
        private String reply_content;
        /**
         * reply_status is a primitive int, so an absent value reads as 0 and cannot be told apart
         * from an explicit 0.
         */
        private int reply_status;
        private String reply_time;

        public String getContent() {
            return content;
        }

        public String getContent_type() {
            return content_type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<String> getImages() {
            return images;
        }

        public String getReply_content() {
            return reply_content;
        }

        public int getReply_status() {
            return reply_status;
        }

        public String getReply_time() {
            return reply_time;
        }
    }
}
