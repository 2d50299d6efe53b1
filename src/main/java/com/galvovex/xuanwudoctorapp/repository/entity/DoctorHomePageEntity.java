/*
 * Response holder for six home-page counters, each a read-only string: failed prescriptions,
 * unhandled consultations, unhandled feedback, interest, consultations and score quantity. A
 * missing key leaves null, so showing a counter as a number needs a null check before parsing.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class DoctorHomePageEntity {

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
        private String failed_prescription_count;
        private String unhandled_consult_count;
        private String unhandled_feedback_count;
        private String interest_count;
        private String consult_count;
        private String score_quantity;

        public String getFailed_prescription_count() {
            return failed_prescription_count;
        }

        public String getUnhandled_consult_count() {
            return unhandled_consult_count;
        }

        public String getUnhandled_feedback_count() {
            return unhandled_feedback_count;
        }

        public String getInterest_count() {
            return interest_count;
        }

        public String getConsult_count() {
            return consult_count;
        }

        public String getScore_quantity() {
            return score_quantity;
        }
    }
}
