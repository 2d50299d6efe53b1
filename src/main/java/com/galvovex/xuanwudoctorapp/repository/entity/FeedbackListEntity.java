/*
 * Holds a response whose data is a list of DataDTO summary rows, each with a feedback number, a
 * feedback time, a patient name, a pay fee and two status strings. The same field names recur in
 * FeedbackDetailsEntity.DataDTO, which holds more. All values are strings and stay null until
 * filled from outside.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class FeedbackListEntity {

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
        private String feedback_no;
        private String feedback_time;
        private String patient_name;
        private String pay_fee;
        private String status;
        private String status_name;

        public String getFeedback_no() {
            return feedback_no;
        }

        public String getFeedback_time() {
            return feedback_time;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getPay_fee() {
            return pay_fee;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }
    }
}
