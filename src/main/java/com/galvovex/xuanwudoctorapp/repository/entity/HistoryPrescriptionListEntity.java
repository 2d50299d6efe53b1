/*
 * Holds a response envelope made of a numeric code, a message and a list of past prescriptions,
 * each stored as display strings. The fields are ids, doctor and department names, avatar,
 * creation date, diagnosis and the two drug fields. The class only passes values through getters
 * and setters, with no parsing, checks or conversion. Dates and drug fields therefore stay in
 * whatever string form they were set in.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class HistoryPrescriptionListEntity {

    /**
     * Primitive int, so it reads 0 when never set and cannot show that it is absent.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, so callers that iterate it must check for null; an empty list
     * is kept as given.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Labels its output HistoryPrescriptionEntity rather than the class name, so logs show
        // that label.
        return "HistoryPrescriptionEntity{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One history row in which every field is a String, including the diagnosis and both drug
     * fields.
     */
    public static class DataDTO {

        private String prescription_id;
        private String pres_doctor_name;
        private String doctor_avatar;
        private String pres_dept_name;
        /**
         * Kept as raw text with no format check, so any date parsing happens in the caller.
         */
        private String create_date;
        private String primary_diagnosis;
        private String western_drugs;
        private String cn_drugs;

        public String getPrescription_id() {
            return prescription_id;
        }

        public void setPrescription_id(String prescription_id) {
            this.prescription_id = prescription_id;
        }

        public String getPres_doctor_name() {
            return pres_doctor_name;
        }

        public void setPres_doctor_name(String pres_doctor_name) {
            this.pres_doctor_name = pres_doctor_name;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public void setDoctor_avatar(String doctor_avatar) {
            this.doctor_avatar = doctor_avatar;
        }

        public String getPres_dept_name() {
            return pres_dept_name;
        }

        public void setPres_dept_name(String pres_dept_name) {
            this.pres_dept_name = pres_dept_name;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getPrimary_diagnosis() {
            return primary_diagnosis;
        }

        public void setPrimary_diagnosis(String primary_diagnosis) {
            this.primary_diagnosis = primary_diagnosis;
        }

        public String getWestern_drugs() {
            return western_drugs;
        }

        public void setWestern_drugs(String western_drugs) {
            this.western_drugs = western_drugs;
        }

        public String getCn_drugs() {
            return cn_drugs;
        }

        public void setCn_drugs(String cn_drugs) {
            this.cn_drugs = cn_drugs;
        }

        @Override
        public String toString() {
            // A null field prints as the text null inside the quotes, because Java string
            // concatenation turns null into that word.
            return "DataDTO{" +
                    "prescription_id='" + prescription_id + '\'' +
                    ", pres_doctor_name='" + pres_doctor_name + '\'' +
                    ", doctor_avatar='" + doctor_avatar + '\'' +
                    ", pres_dept_name='" + pres_dept_name + '\'' +
                    ", create_date='" + create_date + '\'' +
                    ", primary_diagnosis='" + primary_diagnosis + '\'' +
                    ", western_drugs='" + western_drugs + '\'' +
                    ", cn_drugs='" + cn_drugs + '\'' +
                    '}';
        }
    }
}
