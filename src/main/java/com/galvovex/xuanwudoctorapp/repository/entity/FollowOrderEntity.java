/*
 * Holds a response whose data is a list of DataDTO rows, each describing a patient's consultation.
 * A row holds condition and disease text, patient details, status strings and an unread count,
 * plus chat, consultation and IM identifiers that have no getters. Fields are written only from
 * outside, by reflection or deserialization.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class FollowOrderEntity {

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
        private String condition_desc;
        private String createTime;
        private String disease_name;
        /**
         * patient_age and patient_sex are strings, so any display or comparison works on the raw
         * text.
         */
        private String patient_age;
        private String patient_avatar;
        private String patient_name;
        private String patient_sex;
        private String status;
        private String status_name;
        /**
         * unReadCount is a primitive int, so a missing value reads as 0, and nothing here checks
         * its range.
         */
        private int unReadCount;
        /**
         * chat_id and the fields below it have no accessors: the row goes to ChatActivity as JSON,
         * which reads them through ExpertConsultEntity.DataBean.
         */
        private String chat_id;
        private String consultation_id;
        private String doctor_id;
        private String doctor_im_account;
        private String patient_id;
        private String user_im_account;

        public String getCondition_desc() {
            return condition_desc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDisease_name() {
            return disease_name;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public String getPatient_avatar() {
            return patient_avatar;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public int getUnReadCount() {
            return unReadCount;
        }
    }
}
