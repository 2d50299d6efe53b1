/*
 * Models a response whose data is a list of DataBean, each carrying a report name, serial and time
 * as strings. DataBean overrides toString so its text begins with the report time, letting string
 * ordering group and sort reports by time.
 */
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

    /**
     * report_time comes first in toString, which ReportListViewModel sorts the day groups by.
     */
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

        @Override
        public String toString() {
            // The output always starts with the fixed prefix DataBean{report_time=', so ordering
            // these strings orders by the report_time text character by character: "10" sorts
            // before "9" because '1' is less than '9', and a null time prints as "null".
            return "DataBean{" +
                    "report_time='" + report_time + '\'' +
                    ", report_name='" + report_name + '\'' +
                    ", report_sn='" + report_sn + '\'' +
                    '}';
        }
    }
}
