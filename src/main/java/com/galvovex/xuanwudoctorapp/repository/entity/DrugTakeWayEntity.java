/*
 * Holds a response whose data is a list of DataDTO rows, each a usageWayCode and usageWayName
 * pair. DataDTO implements Serializable and the outer response class does not, so a single row can
 * be serialized on its own but the whole response cannot.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.io.Serializable;
import java.util.List;

public class DrugTakeWayEntity {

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
        private String usageWayCode;
        private String usageWayName;

        public String getUsageWayCode() {
            return usageWayCode;
        }

        public String getUsageWayName() {
            return usageWayName;
        }
    }
}
