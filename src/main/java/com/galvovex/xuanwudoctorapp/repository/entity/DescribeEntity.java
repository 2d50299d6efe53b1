/*
 * One entry of a consultation chat: direction, message type and content, send time, doctor and
 * patient names and avatars, plus condition text and an image list. Only condition_desc,
 * desc_imgs, direction and send_time have setters, so an entry can be assembled in code from those
 * four alone, with the rest left null.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class DescribeEntity {

    private String condition_desc;
    private List<String> desc_imgs;
    /**
     * Free text with no enum behind it; any value is stored and compared as a string.
     */
    private String direction;
    private String doctor_avatar;
    private String doctor_name;
    private String msg_content;
    private String msg_type;
    private String patient_avatar;
    private String patient_name;
    private String send_time;

    public String getCondition_desc() {
        return condition_desc;
    }

    public void setCondition_desc(String condition_desc) {
        this.condition_desc = condition_desc;
    }

    public List<String> getDesc_imgs() {
        return desc_imgs;
    }

    public void setDesc_imgs(List<String> desc_imgs) {
        this.desc_imgs = desc_imgs;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getPatient_avatar() {
        return patient_avatar;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }
}
