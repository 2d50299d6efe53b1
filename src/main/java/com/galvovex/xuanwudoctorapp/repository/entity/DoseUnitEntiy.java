/*
 * Response holder for a list of dose units, each a code_unit_med and name_unit_med pair with no
 * setters. DrugInfoEntity carries the same two keys, so a chosen unit can be copied into it field
 * by field through its setters.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class DoseUnitEntiy {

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
        private String code_unit_med;
        private String name_unit_med;

        public String getCode_unit_med() {
            return code_unit_med;
        }

        public String getName_unit_med() {
            return name_unit_med;
        }
    }
}
