/*
 * Models a send-message response with an integer code but no message field, whose data gives
 * msgKey, msg_uuid and send_time, all as strings.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class SendIMMessageEntity {

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String msgKey;
        private String msg_uuid;
        private String send_time;

        public String getMsgKey() {
            return msgKey;
        }

        public String getMsg_uuid() {
            return msg_uuid;
        }

        public String getSend_time() {
            return send_time;
        }
    }
}
