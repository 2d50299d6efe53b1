/*
 * Holds a response with one DataDTO of eight strings: chat, consultation and patient ids, codePat,
 * a patient name, a status, and a feedback reason and feedback status.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class FollowOrderInfoEntity {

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
        /**
         * Unlike FollowOrderEntity.DataDTO, these fields use camelCase (chatId, consultationId,
         * patientId), except the two feedback_ fields. Code that copies values between the two
         * types must map the names by hand.
         */
        private String chatId;
        private String codePat;
        private String consultationId;
        private String feedback_reason;
        private String feedback_status;
        private String patientId;
        private String patientName;
        private String status;

        public String getChatId() {
            return chatId;
        }

        public String getCodePat() {
            return codePat;
        }

        public String getConsultationId() {
            return consultationId;
        }

        public String getFeedback_reason() {
            return feedback_reason;
        }

        public String getFeedback_status() {
            return feedback_status;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getStatus() {
            return status;
        }
    }
}
