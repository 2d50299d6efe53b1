/*
 * Holds a response with one DataDTO that describes a feedback record: consultation times, a
 * description and image list, patient age, name and sex, pay fee, reason and status fields, plus
 * consultation and IM identifiers. Every field is a String except desc_imgs, so numeric-looking
 * values such as pay_fee and patient_age must be parsed by callers. No code here writes a field,
 * so each stays null until filled from outside.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class FeedbackDetailsEntity {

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
        private String brief_status_name;
        private String consul_e_time;
        private String consul_s_time;
        /**
         * desc_imgs is null rather than empty when absent, because nothing here initialises it, so
         * check it before iterating.
         */
        private List<String> desc_imgs;
        private String feedback_no;
        private String feedback_time;
        private String fk_desc;
        private String out_trade_no;
        /**
         * patient_age is a String, not a number; its format is whatever text the source supplies.
         */
        private String patient_age;
        private String patient_name;
        private String patient_sex;
        private String pay_fee;
        private String reason;
        private String status;
        /**
         * status and status_name are independent strings, and nothing here keeps them consistent
         * with each other.
         */
        private String status_name;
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

        public String getBrief_status_name() {
            return brief_status_name;
        }

        public String getConsul_e_time() {
            return consul_e_time;
        }

        public String getConsul_s_time() {
            return consul_s_time;
        }

        public List<String> getDesc_imgs() {
            return desc_imgs;
        }

        public String getFeedback_no() {
            return feedback_no;
        }

        public String getFeedback_time() {
            return feedback_time;
        }

        public String getFk_desc() {
            return fk_desc;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        public String getPay_fee() {
            return pay_fee;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }
    }
}
