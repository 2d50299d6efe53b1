/*
 * Holds a response whose data is a list of HelpCenterDataEntity.DataBean.ListBean, so each row is
 * an int id and a name.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class HelpCenterListDataEntity {

    private int code;
    private String message;
    private List<HelpCenterDataEntity.DataBean.ListBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<HelpCenterDataEntity.DataBean.ListBean> getData() {
        return data;
    }
}
