/*
 * Models a response made of an integer code, a message and one DataDTO of doctor profile strings.
 * No member has a setter, so outside this class the fields stay at their defaults (0 or null)
 * unless written through reflection.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.io.Serializable;

public class PersonalInfoEntity {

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

    /**
     * DataDTO is Serializable but the outer class is not, so only the nested profile object can be
     * handed on where a Serializable value is required.
     */
    public static class DataDTO implements Serializable {
        private String dept_name;
        private String doctor_avatar;
        private String doctor_name;
        private String follow_price;
        private String profession;
        private String resume;
        private String title;
        private String whole_doctor_sn;

        public String getDept_name() {
            return dept_name;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        /**
         * follow_price is text, not a number; any arithmetic needs a parse first, and
         * Integer.parseInt or new BigDecimal throws on null or non-numeric text.
         */
        public String getFollow_price() {
            return follow_price;
        }

        public String getProfession() {
            return profession;
        }

        public String getResume() {
            return resume;
        }

        public String getTitle() {
            return title;
        }

        public String getWhole_doctor_sn() {
            return whole_doctor_sn;
        }
    }
}
