/*
 * Models a response whose data is a list of prescription summaries, each with patient fields, a
 * primary diagnosis, status, a drug category name and a DrugsDTO holding a suggestion and a short
 * list of DrugsDTOs. Each drug keeps only a name and an int annotate_tag, so the full drug details
 * have to come from a detail response such as YsPrescriptionDetailEntity.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class YsPrescriptionListEntity {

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

    public static class DataDTO {
        private String create_date;
        private String drug_cate_name;
        /**
         * drugs wraps the list one level down, so each summary's medicines are read through
         * getDrugs().getDrugs(), and both calls can return null.
         */
        private DrugsDTO drugs;
        private String patient_age;
        private String patient_name;
        private String patient_sex;
        private String prescription_id;
        private String primary_diagnosis;
        /**
         * status is a String; compare it with equals, and use status_name for display.
         */
        private String status;
        private String status_name;

        public String getCreate_date() {
            return create_date;
        }

        public String getDrug_cate_name() {
            return drug_cate_name;
        }

        public DrugsDTO getDrugs() {
            return drugs;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        public String getPrescription_id() {
            return prescription_id;
        }

        public String getPrimary_diagnosis() {
            return primary_diagnosis;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public static class DrugsDTO {
            private List<DrugsDTOs> drugs;
            private String suggestion;

            public List<DrugsDTOs> getDrugs() {
                return drugs;
            }

            public String getSuggestion() {
                return suggestion;
            }

            /**
             * This DrugsDTOs shares its simple name with the one in YsPrescriptionDetailEntity but
             * is a different, much smaller class; the two cannot be passed in place of each other.
             */
            public static class DrugsDTOs {
                /**
                 * annotate_tag is an int, unlike the text flags elsewhere, so an absent tag reads
                 * 0, which cannot be told apart from an explicit 0.
                 */
                private int annotate_tag;
                private String drug_name;

                public int getAnnotate_tag() {
                    return annotate_tag;
                }

                public String getDrug_name() {
                    return drug_name;
                }
            }
        }
    }
}
