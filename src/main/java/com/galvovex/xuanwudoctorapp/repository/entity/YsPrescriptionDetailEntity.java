/*
 * Models the response for one prescription as three nested levels: DataDTO with patient, doctor
 * and diagnosis strings; a DrugsDTO holding a suggestion and the drug list; and DrugsDTOs for each
 * drug. Reaching a drug therefore goes through getData().getDrugs().getDrugs(), and each step
 * stays null unless filled. Diagnoses are plain strings and the state comes as a status plus a
 * status_name. None of the classes is Serializable.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class YsPrescriptionDetailEntity {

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

    /**
     * This has the same patient and doctor fields as PrescriptionSplitResultDetailsEntity.DataDTO,
     * but drugs is an object rather than a list, and status replaces the pres_status_name and
     * pres_type_name pair.
     */
    public static class DataDTO {
        private String audit_doctor_name;
        private String audit_doctor_sign_img;
        private String code_pat;
        private String create_date;
        private String deputy_diagnosis;
        /**
         * drugs is a single DrugsDTO that wraps the list and a suggestion, so the list of
         * medicines sits one level deeper than the field name suggests.
         */
        private DrugsDTO drugs;
        private String patient_age;
        private String patient_name;
        private String patient_sex;
        private String pres_dept_name;
        private String pres_doctor_name;
        private String pres_doctor_sign_img;
        private String primary_diagnosis;
        private String remark;
        /**
         * status and status_name are both Strings; branch on status with equals rather than == and
         * show status_name.
         */
        private String status;
        private String status_name;

        public String getAudit_doctor_name() {
            return audit_doctor_name;
        }

        public String getAudit_doctor_sign_img() {
            return audit_doctor_sign_img;
        }

        public String getCode_pat() {
            return code_pat;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getDeputy_diagnosis() {
            return deputy_diagnosis;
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

        public String getPres_dept_name() {
            return pres_dept_name;
        }

        public String getPres_doctor_name() {
            return pres_doctor_name;
        }

        public String getPres_doctor_sign_img() {
            return pres_doctor_sign_img;
        }

        public String getPrimary_diagnosis() {
            return primary_diagnosis;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        /**
         * The outer DrugsDTO class and its inner DrugsDTOs class differ by one letter: the first
         * is the group, the second one drug. Keep the qualified names straight when importing.
         */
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
             * Besides the dose fields, each drug carries drug_code, annotate_content and
             * other_annotate, which the split-result DrugsDTO lacks. Map between the two by hand
             * if both are shown together.
             */
            public static class DrugsDTOs {
                private String annotate_content;
                private String bolus_dose;
                private String c_tag;
                /**
                 * days, drug_qty and bolus_dose are Strings. Integer.parseInt("14") gives 14, but
                 * null, empty text or a decimal like "0.5" throws, so parse defensively.
                 */
                private String days;
                private String drug_code;
                private String drug_name;
                private String drug_qty;
                private String drug_spec;
                private String frequency_name;
                private String indiction_tag;
                private String name_unit_med;
                private String name_unit_pkgsp;
                private String other_annotate;
                private String usage_way_name;

                public String getAnnotate_content() {
                    return annotate_content;
                }

                public String getBolus_dose() {
                    return bolus_dose;
                }

                public String getC_tag() {
                    return c_tag;
                }

                public String getDays() {
                    return days;
                }

                public String getDrug_code() {
                    return drug_code;
                }

                public String getDrug_name() {
                    return drug_name;
                }

                public String getDrug_qty() {
                    return drug_qty;
                }

                public String getDrug_spec() {
                    return drug_spec;
                }

                public String getFrequency_name() {
                    return frequency_name;
                }

                public String getIndiction_tag() {
                    return indiction_tag;
                }

                public String getName_unit_med() {
                    return name_unit_med;
                }

                public String getName_unit_pkgsp() {
                    return name_unit_pkgsp;
                }

                public String getOther_annotate() {
                    return other_annotate;
                }

                public String getUsage_way_name() {
                    return usage_way_name;
                }
            }
        }
    }
}
