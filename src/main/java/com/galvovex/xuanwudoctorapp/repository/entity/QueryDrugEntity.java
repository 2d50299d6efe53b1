/*
 * Models a response whose data is a list of drug entries, each with a drug code, name, spec and a
 * code_mmpkgutp string. No class here has setters.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class QueryDrugEntity {

    private int code;
    private String message;
    /**
     * The list stays null unless filled, so check it before iterating; an empty list means the
     * response held no matches.
     */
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
        private String code_mmpkgutp;
        private String drug_code;
        private String drug_name;
        private String drug_spec;

        public String getCode_mmpkgutp() {
            return code_mmpkgutp;
        }

        public String getDrug_code() {
            return drug_code;
        }

        public String getDrug_name() {
            return drug_name;
        }

        public String getDrug_spec() {
            return drug_spec;
        }
    }
}
