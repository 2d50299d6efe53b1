/*
 * Models a response whose data is a list of entries, each with an id, a title and content strings.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.io.Serializable;
import java.util.List;

public class SpeedyReplayListEntity {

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

    /**
     * DataDTO is Serializable but the outer class is not, so single entries can be passed where a
     * Serializable value is required while the whole response cannot.
     */
    public static class DataDTO implements Serializable {
        private String content;
        private String id;
        private String title;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
