/*
 * Stores one chat message, both as an element of IMMessageListEntity and as a Room row keyed by
 * msg_uuid. Room reads and writes each column through the getter and setter pairs, so a new field
 * needs its own accessor pair and changes the table. isFromMine and getAudioSecond derive their
 * values from direction and cloudCustomData, and toString prints every field.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.json.JSONObject;

/**
 * One chat message, as the server lists it and as the local database (table im_message) keeps it.
 * msg_pattern "01" is a user message whose msg_type says text "01", picture "02" or voice "03";
 * direction "02" or "04" is the doctor's side.
 */
@Entity(tableName = "im_message")
public class IMMessageEntity {

    /**
     * msg_uuid must never be null. Two messages with the same msg_uuid map to the same row, so the
     * insert's conflict handling decides which one survives.
     */
    @PrimaryKey
    @NonNull
    private String msg_uuid;
    private String chat_id;
    private String consultation_id;
    private String from_account;
    private String to_account;
    /**
     * direction is stored as raw text, and isFromMine is the only place in this class that
     * interprets it.
     */
    private String direction;
    private String msg_content;
    private String msg_type;
    private String msg_pattern;
    private String msg_key;
    private String send_time;
    /**
     * cloudCustomData holds JSON as text, and getAudioSecond parses it again on every call instead
     * of caching the result.
     */
    private String cloudCustomData;
    /**
     * audio_read_flag and withdraw_flag are Integer, so they can be null for a message that never
     * set them, while bg_color_flag and unread are int and default to 0. Unboxing either Integer
     * into an int without a null check throws NullPointerException.
     */
    private Integer audio_read_flag;
    private Integer withdraw_flag;
    private int bg_color_flag;
    private int unread;

    @NonNull
    public String getMsg_uuid() {
        return msg_uuid;
    }

    /**
     * Room fills the key through this setter, so passing null here breaks the NonNull contract on
     * the primary key.
     */
    public void setMsg_uuid(@NonNull String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getConsultation_id() {
        return consultation_id;
    }

    public void setConsultation_id(String consultation_id) {
        this.consultation_id = consultation_id;
    }

    public String getFrom_account() {
        return from_account;
    }

    public void setFrom_account(String from_account) {
        this.from_account = from_account;
    }

    public String getTo_account() {
        return to_account;
    }

    public void setTo_account(String to_account) {
        this.to_account = to_account;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_pattern() {
        return msg_pattern;
    }

    public void setMsg_pattern(String msg_pattern) {
        this.msg_pattern = msg_pattern;
    }

    public String getMsg_key() {
        return msg_key;
    }

    public void setMsg_key(String msg_key) {
        this.msg_key = msg_key;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public Integer getAudio_read_flag() {
        return audio_read_flag;
    }

    public void setAudio_read_flag(Integer audio_read_flag) {
        this.audio_read_flag = audio_read_flag;
    }

    public Integer getWithdraw_flag() {
        return withdraw_flag;
    }

    public void setWithdraw_flag(Integer withdraw_flag) {
        this.withdraw_flag = withdraw_flag;
    }

    public int getBg_color_flag() {
        return bg_color_flag;
    }

    public void setBg_color_flag(int bg_color_flag) {
        this.bg_color_flag = bg_color_flag;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    /**
     * Whether the doctor's side sent this message.
     */
    public boolean isFromMine() {
        // The constant comes first in each equals, so a null direction returns false instead of
        // throwing. Every value other than "02" or "04", including "01", also returns false.
        return "02".equals(direction) || "04".equals(direction);
    }

    /**
     * Length of a voice message in whole seconds, from the "second" of cloudCustomData.
     */
    public int getAudioSecond() {
        try {
            // optDouble falls back to 0 when "second" is missing or not numeric. Math.round rounds
            // half up before the cast to int, so {"second":3.5} gives 4 and {"second":2.4} gives
            // 2.
            return (int) Math.round(new JSONObject(cloudCustomData).optDouble("second", 0));
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String toString() {
        // Every field goes into the string, msg_content in full. A null String field prints as
        // 'null' inside quotes, and an unset Integer prints as bare null.
        return "IMMessageEntity{" +
                "msg_uuid='" + msg_uuid + '\'' +
                ", chat_id='" + chat_id + '\'' +
                ", consultation_id='" + consultation_id + '\'' +
                ", from_account='" + from_account + '\'' +
                ", to_account='" + to_account + '\'' +
                ", direction='" + direction + '\'' +
                ", msg_content='" + msg_content + '\'' +
                ", msg_type='" + msg_type + '\'' +
                ", msg_pattern='" + msg_pattern + '\'' +
                ", msg_key='" + msg_key + '\'' +
                ", send_time='" + send_time + '\'' +
                ", cloudCustomData='" + cloudCustomData + '\'' +
                ", audio_read_flag=" + audio_read_flag +
                ", withdraw_flag=" + withdraw_flag +
                ", bg_color_flag=" + bg_color_flag +
                ", unread=" + unread +
                '}';
    }
}
