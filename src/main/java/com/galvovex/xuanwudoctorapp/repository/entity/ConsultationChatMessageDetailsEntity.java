/*
 * Response holder for one consultation's detail. Its data pairs a describe block (condition text,
 * consult time, image list) with messages typed as the shared DescribeEntity; the describe block
 * repeats that entity's condition_desc and desc_imgs keys.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class ConsultationChatMessageDetailsEntity {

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
        private DescribeDTO describe;
        /**
         * Uses the top-level DescribeEntity type, not a nested one, so these items go straight to
         * any code that takes DescribeEntity.
         */
        private List<DescribeEntity> messageList;

        public DescribeDTO getDescribe() {
            return describe;
        }

        public List<DescribeEntity> getMessageList() {
            return messageList;
        }

        public static class DescribeDTO {
            private String condition_desc;
            private String consult_time;
            private List<String> desc_imgs;

            public String getCondition_desc() {
                return condition_desc;
            }

            public String getConsult_time() {
                return consult_time;
            }

            public List<String> getDesc_imgs() {
                return desc_imgs;
            }
        }
    }
}
