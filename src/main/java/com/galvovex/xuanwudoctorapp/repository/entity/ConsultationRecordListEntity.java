/*
 * Response holder for a list of consultation records whose keys are camelCase, unlike the
 * snake_case keys of most neighbouring entities. Each row holds condition text, date, ids,
 * department, and doctor and patient details, all as read-only strings.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class ConsultationRecordListEntity {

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
        private String conditionDesc;
        /**
         * Raw text, with no date parsing or format check here.
         */
        private String consultDate;
        /**
         * Ids are strings too, so compare them with equals, not ==.
         */
        private String consultUserId;
        private String consultationId;
        private String deptName;
        private String doctorAvatar;
        private String doctorName;
        private String doctorSn;
        private String patientName;

        public String getConditionDesc() {
            return conditionDesc;
        }

        public String getConsultDate() {
            return consultDate;
        }

        public String getConsultUserId() {
            return consultUserId;
        }

        public String getConsultationId() {
            return consultationId;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getDoctorAvatar() {
            return doctorAvatar;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDoctorSn() {
            return doctorSn;
        }

        public String getPatientName() {
            return patientName;
        }
    }
}
