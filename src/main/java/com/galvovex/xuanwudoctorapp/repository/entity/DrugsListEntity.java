/*
 * Holds a response whose data is a list of DrugInfoEntity. data stays null when nothing fills it,
 * so callers must check it before iterating.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class DrugsListEntity {

    private int code;
    private String message;
    private List<DrugInfoEntity> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DrugInfoEntity> getData() {
        return data;
    }
}
