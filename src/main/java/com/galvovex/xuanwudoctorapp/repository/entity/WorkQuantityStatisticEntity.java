/*
 * Holds one workload-statistics response: an int code, a message string and a nested DataDTO with
 * per-state counts and a rank. The outer class and DataDTO are plain mutable beans, each with a
 * getter and setter per field and a toString, and nothing is validated or derived. Every count and
 * the rank are kept as strings, so callers that need arithmetic must parse them and handle null or
 * non-numeric text themselves. HttpDataSource.queryWorkQuantityStatistic emits this type.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class WorkQuantityStatisticEntity{

    /**
     * A primitive int, so it reads 0 when never set, while message and data read null.
     */
    private int code;
    private String message;
    /**
     * Stays null until setData is called, and toString then prints data=null rather than failing.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation and calls DataDTO.toString for the nested part, so a
        // fresh instance prints WorkQuantityStatisticEntity{code=0, message='null', data=null}.
        return "WorkQuantityStatisticEntity{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so it can be created and filled without an outer instance and attached later
     * through setData.
     */
    public static class DataDTO {

        /**
         * Counts are strings, not numbers: an absent value stays null and any text is stored as
         * given, so "12" and "abc" are both accepted here.
         */
        private String interestedCount;
        private String aptedCount;
        private String orderTakeCount;
        private String orderBackCount;
        private String waitExcuteCount;
        private String excutingCount;
        private String completedCount;
        private String patRefundedCount;
        private String expiredRefundedCount;
        private String afterSaledRefundedCount;
        /**
         * Also a string, with no format or range enforced by this class.
         */
        private String rank;

        public String getInterestedCount() {
            return interestedCount;
        }

        public void setInterestedCount(String interestedCount) {
            this.interestedCount = interestedCount;
        }

        public String getAptedCount() {
            return aptedCount;
        }

        public void setAptedCount(String aptedCount) {
            this.aptedCount = aptedCount;
        }

        public String getOrderTakeCount() {
            return orderTakeCount;
        }

        public void setOrderTakeCount(String orderTakeCount) {
            this.orderTakeCount = orderTakeCount;
        }

        public String getOrderBackCount() {
            return orderBackCount;
        }

        public void setOrderBackCount(String orderBackCount) {
            this.orderBackCount = orderBackCount;
        }

        public String getWaitExcuteCount() {
            return waitExcuteCount;
        }

        public void setWaitExcuteCount(String waitExcuteCount) {
            this.waitExcuteCount = waitExcuteCount;
        }

        public String getExcutingCount() {
            return excutingCount;
        }

        public void setExcutingCount(String excutingCount) {
            this.excutingCount = excutingCount;
        }

        public String getCompletedCount() {
            return completedCount;
        }

        public void setCompletedCount(String completedCount) {
            this.completedCount = completedCount;
        }

        public String getPatRefundedCount() {
            return patRefundedCount;
        }

        public void setPatRefundedCount(String patRefundedCount) {
            this.patRefundedCount = patRefundedCount;
        }

        public String getExpiredRefundedCount() {
            return expiredRefundedCount;
        }

        public void setExpiredRefundedCount(String expiredRefundedCount) {
            this.expiredRefundedCount = expiredRefundedCount;
        }

        public String getAfterSaledRefundedCount() {
            return afterSaledRefundedCount;
        }

        public void setAfterSaledRefundedCount(String afterSaledRefundedCount) {
            this.afterSaledRefundedCount = afterSaledRefundedCount;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        @Override
        public String toString() {
            // Wraps every field in quotes, so a null field prints as 'null' and cannot be told
            // apart from a field holding the text null.
            return "DataDTO{" +
                    "interestedCount='" + interestedCount + '\'' +
                    ", aptedCount='" + aptedCount + '\'' +
                    ", orderTakeCount='" + orderTakeCount + '\'' +
                    ", orderBackCount='" + orderBackCount + '\'' +
                    ", waitExcuteCount='" + waitExcuteCount + '\'' +
                    ", excutingCount='" + excutingCount + '\'' +
                    ", completedCount='" + completedCount + '\'' +
                    ", patRefundedCount='" + patRefundedCount + '\'' +
                    ", expiredRefundedCount='" + expiredRefundedCount + '\'' +
                    ", afterSaledRefundedCount='" + afterSaledRefundedCount + '\'' +
                    ", rank='" + rank + '\'' +
                    '}';
        }
    }
}
