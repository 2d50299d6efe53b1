/*
 * Response holder for a list of chat rows. Each row gives the last message's content, send time
 * and type, the patient's name and avatar, and an unread count, all as strings with getters only.
 * Values arrive only through reflective parsing, and absent keys stay null.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class ChatMessageListEntity {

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
        private String lastMessageContent;
        /**
         * Raw text; no date type or format is enforced.
         */
        private String lastMessageSendTime;
        private String lastMessageType;
        private String patient_avatar;
        private String patient_name;
        /**
         * A string, so a numeric badge needs Integer.parseInt, which throws on null or non-digit
         * text. For example, "3" gives 3.
         */
        private String unReadCount;
        /**
         * chat_id and the fields below it have no accessors: the row goes to ChatActivity as JSON,
         * which reads them through ExpertConsultEntity.DataBean.
         */
        private String chat_id;
        private String consultation_id;
        private String doctor_id;
        private String doctor_im_account;
        private String patient_id;
        private String status;
        private String user_im_account;

        public String getLastMessageContent() {
            return lastMessageContent;
        }

        public String getLastMessageSendTime() {
            return lastMessageSendTime;
        }

        public String getLastMessageType() {
            return lastMessageType;
        }

        public String getPatient_avatar() {
            return patient_avatar;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getUnReadCount() {
            return unReadCount;
        }
    }
}
