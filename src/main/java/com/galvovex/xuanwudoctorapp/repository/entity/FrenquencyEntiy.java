/*
 * Holds a response whose data is a list of DataDTO rows, each a frequencyCode and frequencyName
 * pair. DataDTO implements Serializable and the outer class does not, so single rows can be
 * serialized but the whole response cannot.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.io.Serializable;
import java.util.List;

public class FrenquencyEntiy {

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

    public static class DataDTO implements Serializable {
        private String frequencyCode;
        private String frequencyName;

        public String getFrequencyCode() {
            return frequencyCode;
        }

        public String getFrequencyName() {
            return frequencyName;
        }
    }
}
