/*
 * Models a response whose data is a list of drug records, each with code, form, name, spec, a stop
 * flag, name_mmca, a package unit name, stock and unit price. Every record field is a String, so
 * callers parse numbers and compare flags as text.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class QueryDrugInfoEntity {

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
        private String drug_code;
        private String drug_form;
        private String drug_name;
        private String drug_spec;
        /**
         * fg_stop is text, so test it with a constant on the left, such as "1".equals(fg_stop),
         * which also copes with null.
         */
        private String fg_stop;
        private String name_mmca;
        private String name_unit_pkgsp;
        /**
         * stock and unit_price are Strings; for totals, parse them with BigDecimal to avoid binary
         * rounding, e.g. new BigDecimal("2.50").multiply(new BigDecimal("4")) gives 10.00. Null or
         * non-numeric text throws.
         */
        private String stock;
        private String unit_price;

        public String getDrug_code() {
            return drug_code;
        }

        public String getDrug_form() {
            return drug_form;
        }

        public String getDrug_name() {
            return drug_name;
        }

        public String getDrug_spec() {
            return drug_spec;
        }

        public String getFg_stop() {
            return fg_stop;
        }

        public String getName_mmca() {
            return name_mmca;
        }

        public String getName_unit_pkgsp() {
            return name_unit_pkgsp;
        }

        public String getStock() {
            return stock;
        }

        public String getUnit_price() {
            return unit_price;
        }
    }
}
