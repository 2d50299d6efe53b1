/*
 * Describes a consultation through the nested DataBean, which holds eight strings: chat and
 * consultation ids, doctor and patient ids, a patient name, a status and two IM accounts. The
 * outer class has no fields of its own; only DataBean carries data, and its fields are written
 * only from outside, by reflection or deserialization.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class ExpertConsultEntity {

    public static class DataBean {
        private String chat_id;
        private String consultation_id;
        private String doctor_id;
        private String doctor_im_account;
        private String patient_id;
        private String patient_name;
        private String status;
        private String user_im_account;

        public String getChat_id() {
            return chat_id;
        }

        public String getConsultation_id() {
            return consultation_id;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public String getDoctor_im_account() {
            return doctor_im_account;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getStatus() {
            return status;
        }

        public String getUser_im_account() {
            return user_im_account;
        }
    }
}
