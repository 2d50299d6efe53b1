/*
 * Plain holder of five strings for one prescription message (icon, status, id, title, subtitle),
 * without the code and message wrapper its siblings use and without setters.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class PrescriptionMeaageEntity {

    private String icon;
    private String pres_status;
    private String prescription_id;
    private String sub_title;
    private String title;

    public String getIcon() {
        return icon;
    }

    public String getPres_status() {
        return pres_status;
    }

    public String getPrescription_id() {
        return prescription_id;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }
}
