/*
 * Holds a response whose data is a list of DataDTO rows, each with five string fields including
 * unit_price. No code here writes a field, so the getters return null or 0 until the fields are
 * filled from outside.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class DrugPkgunitListEntity {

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
        private String code_mmpkgutp;
        private String code_unit_pkgsp;
        private String drug_spec;
        private String name_unit_pkgsp;
        /**
         * unit_price is kept as a String, so any sum or comparison must parse it first and handle
         * null or non-numeric text.
         */
        private String unit_price;

        public String getCode_mmpkgutp() {
            return code_mmpkgutp;
        }

        public String getCode_unit_pkgsp() {
            return code_unit_pkgsp;
        }

        public String getDrug_spec() {
            return drug_spec;
        }

        public String getName_unit_pkgsp() {
            return name_unit_pkgsp;
        }

        public String getUnit_price() {
            return unit_price;
        }
    }
}
