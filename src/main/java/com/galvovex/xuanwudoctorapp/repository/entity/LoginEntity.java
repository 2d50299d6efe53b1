/*
 * Maps a login response into a code, a message and a nested record with the doctor's identifiers,
 * several account strings, a token, name, avatar, ID number and department. Gson fills the fields
 * by reflection. It uses the SerializedName key where one is given and the field name itself for
 * the two fields without one. The outer objectFromData parses the whole envelope, and the nested
 * one parses a JSON string that holds only the data object.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class LoginEntity {

    /**
     * Boxed Integer, so it stays null when the JSON has no code key. Comparing getCode() with an
     * int by == then unboxes null and throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataDTO data;

    /**
     * Creates a new Gson on each call. Malformed JSON makes fromJson throw JsonSyntaxException,
     * and JSON keys with no matching field are ignored.
     */
    public static LoginEntity objectFromData(String str) {

        return new Gson().fromJson(str, LoginEntity.class);
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }



    public static class DataDTO {

        @SerializedName("doctor_sn")
        private String doctorSn;
        @SerializedName("whole_doctor_sn")
        private String wholeDoctorSn;
        @SerializedName("doctor_type")
        private String doctorType;
        @SerializedName("doctor_id")
        private String doctorId;
        @SerializedName("im_accounts")
        private String imAccounts;
        @SerializedName("identifier")
        private String identifier;
        @SerializedName("usersig")
        private String usersig;
        @SerializedName("token")
        private String token;
        /**
         * No annotation, so Gson reads the JSON key doctor_avatar, which matches the field name.
         * Renaming this field changes the key it expects.
         */
        private String doctor_avatar;
        @SerializedName("doctor_name")
        private String doctorName;
        @SerializedName("id_num")
        private String idNum;
        /**
         * Like doctor_avatar, it is matched by its field name, so the JSON key must be dept_name.
         */
        private String dept_name;

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public void setDoctor_avatar(String doctor_avatar) {
            this.doctor_avatar = doctor_avatar;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getIdNum() {
            return idNum;
        }

        public void setIdNum(String idNum) {
            this.idNum = idNum;
        }

        /**
         * Parses a JSON object that is the data part alone, without the code and message envelope
         * around it.
         */
        public static DataDTO objectFromData(String str) {

            return new Gson().fromJson(str, DataDTO.class);
        }

        public String getDoctorSn() {
            return doctorSn;
        }

        public void setDoctorSn(String doctorSn) {
            this.doctorSn = doctorSn;
        }

        public String getWholeDoctorSn() {
            return wholeDoctorSn;
        }

        public void setWholeDoctorSn(String wholeDoctorSn) {
            this.wholeDoctorSn = wholeDoctorSn;
        }

        public String getDoctorType() {
            return doctorType;
        }

        public void setDoctorType(String doctorType) {
            this.doctorType = doctorType;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getImAccounts() {
            return imAccounts;
        }

        public void setImAccounts(String imAccounts) {
            this.imAccounts = imAccounts;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getUsersig() {
            return usersig;
        }

        public void setUsersig(String usersig) {
            this.usersig = usersig;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        @Override
        public String toString() {
            // Prints the eight fields from doctorSn to token; doctor_avatar, doctorName, idNum and
            // dept_name are left out.
            return "DataDTO{" +
                    "doctorSn='" + doctorSn + '\'' +
                    ", wholeDoctorSn='" + wholeDoctorSn + '\'' +
                    ", doctorType='" + doctorType + '\'' +
                    ", doctorId='" + doctorId + '\'' +
                    ", imAccounts='" + imAccounts + '\'' +
                    ", identifier='" + identifier + '\'' +
                    ", usersig='" + usersig + '\'' +
                    ", token='" + token + '\'' +
                    '}';
        }
    }
}
