/*
 * Models a version-check response whose data gives a download URL, the version and upgrade text,
 * notice content, and four int flags. No member has a setter, so every flag reads 0 unless filled.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class VersionInfoEntity {

    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String download_url;
        /**
         * The four flags are ints, so test them against a value such as == 1; an absent flag reads
         * as 0, the same as an explicit 0.
         */
        private int force_update;
        private int is_alert_notice;
        private int is_alert_only;
        private int is_national_memorial_day;
        private String notice_content;
        private String upgrade;
        /**
         * version is text; comparing it as a String misorders versions, since
         * "1.10".compareTo("1.9") is negative. Split on dots and compare the parts as numbers
         * instead.
         */
        private String version;

        public String getDownload_url() {
            return download_url;
        }

        public int getForce_update() {
            return force_update;
        }

        public int getIs_alert_notice() {
            return is_alert_notice;
        }

        public int getIs_alert_only() {
            return is_alert_only;
        }

        public int getIs_national_memorial_day() {
            return is_national_memorial_day;
        }

        public String getNotice_content() {
            return notice_content;
        }

        public String getUpgrade() {
            return upgrade;
        }

        public String getVersion() {
            return version;
        }
    }
}
