/*
 * Models the response for one split prescription: an integer code, a message and one DataDTO.
 * Unlike PrescriptionDetailEntity, both diagnoses are plain strings, the status and type come only
 * as display names, and drugs is a direct list of DrugsDTO rather than a group holding a
 * suggestion. Prescribing and auditing doctors each come with a name and a signature-image string.
 * None of the classes here is Serializable.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class PrescriptionSplitResultDetailsEntity {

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
     * DataDTO does not implement Serializable, unlike PrescriptionDetailEntity.DataDTO, so it
     * cannot be placed where a Serializable value is required without changing the class.
     */
    public static class DataDTO {
        private String audit_doctor_name;
        private String audit_doctor_sign_img;
        private String code_pat;
        private String create_date;
        /**
         * deputy_diagnosis is a single String here, whereas PrescriptionDetailEntity keeps a list
         * of DeputyDiagnosisDTO, so the two sources cannot be read by the same code.
         */
        private String deputy_diagnosis;
        /**
         * The drug list sits directly on DataDTO, one level shallower than in
         * YsPrescriptionDetailEntity, and there is no suggestion field beside it. It stays null
         * unless filled.
         */
        private List<DrugsDTO> drugs;
        private String patient_age;
        private String patient_name;
        private String patient_sex;
        private String pres_dept_name;
        private String pres_doctor_name;
        private String pres_doctor_sign_img;
        /**
         * Only display names are kept for status and type, so logic that branches on the state has
         * to match these text values rather than a code.
         */
        private String pres_status_name;
        private String pres_type_name;
        private String primary_diagnosis;
        private String remark;
        private String title;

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

        public List<DrugsDTO> getDrugs() {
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

        public String getPres_status_name() {
            return pres_status_name;
        }

        public String getPres_type_name() {
            return pres_type_name;
        }

        public String getPrimary_diagnosis() {
            return primary_diagnosis;
        }

        public String getRemark() {
            return remark;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Every field is a String, including the numeric-looking bolus_dose, days and drug_qty.
         * Integer.parseInt("7") gives 7, but "7.5", an empty string or null throws, so parse
         * defensively or use BigDecimal for fractional doses.
         */
        public static class DrugsDTO {
            private String bolus_dose;
            /**
             * c_tag and indiction_tag are text flags; test them as "1".equals(c_tag) rather than
             * c_tag.equals("1") so a null field does not throw a NullPointerException.
             */
            private String c_tag;
            private String days;
            private String drug_name;
            private String drug_qty;
            private String drug_spec;
            private String frequency_name;
            private String indiction_tag;
            private String name_unit_med;
            private String name_unit_pkgsp;
            private String usage_way_name;

            public String getBolus_dose() {
                return bolus_dose;
            }

            public String getC_tag() {
                return c_tag;
            }

            public String getDays() {
                return days;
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

            public String getUsage_way_name() {
                return usage_way_name;
            }
        }
    }
}
