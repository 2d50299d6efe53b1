package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class ReportListEntity {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String report_name;
        private String report_sn;
        private String report_time;

        public String getReport_name() {
            return report_name;
        }

        public String getReport_sn() {
            return report_sn;
        }

        public String getReport_time() {
            return report_time;
        }
    }
}
