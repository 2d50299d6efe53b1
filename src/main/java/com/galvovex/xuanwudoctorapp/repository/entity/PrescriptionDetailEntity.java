/*
 * Models the full prescription detail response: an integer code, a message and one DataDTO.
 * DataDTO carries patient and history strings, one PrimaryDiagnosisDTO plus a list of
 * DeputyDiagnosisDTO, and two drug groups (cn_drugs and western_drugs), each with its own status
 * code and status name. Both drug groups hold a list of DrugInfoEntity plus a suggestion string.
 * Every nested class is Serializable and read-only from outside, so instances are only read after
 * being filled.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.io.Serializable;
import java.util.List;

public class PrescriptionDetailEntity {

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
     * PrescriptionListEntity uses this same class as its list element type, so any field added or
     * removed here changes both the detail and the list shapes.
     */
    public static class DataDTO implements Serializable {
        private String allergy_hi;
        private CnDrugsDTO cn_drugs;
        /**
         * The Chinese-drug and Western-drug groups each carry their own status pair
         * (cn_status/cn_status_name and wes_status/wes_status_name), so one prescription can hold
         * two different states at once. Since they are Strings, compare them with equals rather
         * than ==.
         */
        private String cn_status;
        private String cn_status_name;
        private String code_pat;
        private String consultation_id;
        private String create_date;
        /**
         * The secondary diagnoses form a list while the primary one is a single object. The list
         * stays null unless filled, so check it before iterating; an empty list and null are
         * different cases.
         */
        private List<DeputyDiagnosisDTO> deputy_diagnosis;
        private String dispose_sug;
        private String epidemic_hi;
        private String health_tip;
        private String major_said;
        private String past_hi;
        private String pat_type;
        /**
         * patient_age, like the other patient fields, is a String, so sorting or comparing ages
         * needs parsing first; as text, "10" sorts before "9".
         */
        private String patient_age;
        private String patient_name;
        private String patient_sex;
        private String pres_dept_name;
        private String prescription_id;
        private String present_hi;
        private PrimaryDiagnosisDTO primary_diagnosis;
        private String remark;
        private String wes_status;
        private String wes_status_name;
        private WesternDrugsDTO western_drugs;

        public String getAllergy_hi() {
            return allergy_hi;
        }

        public CnDrugsDTO getCn_drugs() {
            return cn_drugs;
        }

        public String getCn_status() {
            return cn_status;
        }

        public String getCn_status_name() {
            return cn_status_name;
        }

        public String getCode_pat() {
            return code_pat;
        }

        public String getConsultation_id() {
            return consultation_id;
        }

        public String getCreate_date() {
            return create_date;
        }

        public List<DeputyDiagnosisDTO> getDeputy_diagnosis() {
            return deputy_diagnosis;
        }

        public String getDispose_sug() {
            return dispose_sug;
        }

        public String getEpidemic_hi() {
            return epidemic_hi;
        }

        public String getHealth_tip() {
            return health_tip;
        }

        public String getMajor_said() {
            return major_said;
        }

        public String getPast_hi() {
            return past_hi;
        }

        public String getPat_type() {
            return pat_type;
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

        public String getPrescription_id() {
            return prescription_id;
        }

        public String getPresent_hi() {
            return present_hi;
        }

        public PrimaryDiagnosisDTO getPrimary_diagnosis() {
            return primary_diagnosis;
        }

        public String getRemark() {
            return remark;
        }

        public String getWes_status() {
            return wes_status;
        }

        public String getWes_status_name() {
            return wes_status_name;
        }

        public WesternDrugsDTO getWestern_drugs() {
            return western_drugs;
        }

        /**
         * DeputyDiagnosisDTO has exactly the same four fields as PrimaryDiagnosisDTO but is a
         * separate type, so code that formats both must handle each class or copy the values
         * across.
         */
        public static class DeputyDiagnosisDTO implements Serializable {
            private String diagnosis_code;
            private String diagnosis_icd_code;
            private String diagnosis_icd_name;
            private String diagnosis_name;

            public String getDiagnosis_code() {
                return diagnosis_code;
            }

            public String getDiagnosis_icd_code() {
                return diagnosis_icd_code;
            }

            public String getDiagnosis_icd_name() {
                return diagnosis_icd_name;
            }

            public String getDiagnosis_name() {
                return diagnosis_name;
            }
        }

        /**
         * CnDrugsDTO and WesternDrugsDTO have identical shapes and element type but are distinct
         * classes; neither can be passed where the other is expected.
         */
        public static class CnDrugsDTO implements Serializable {
            /**
             * Java serialization of this object succeeds only if the list and each DrugInfoEntity
             * in it are serializable too, since the nested classes here only mark themselves.
             */
            private List<DrugInfoEntity> drugs;
            private String suggestion;

            public List<DrugInfoEntity> getDrugs() {
                return drugs;
            }

            public String getSuggestion() {
                return suggestion;
            }
        }

        /**
         * Keeps the same drugs-plus-suggestion pair as CnDrugsDTO, for the Western group; either
         * group object stays null when the prescription has no data for it.
         */
        public static class WesternDrugsDTO implements Serializable {
            private List<DrugInfoEntity> drugs;
            private String suggestion;

            public List<DrugInfoEntity> getDrugs() {
                return drugs;
            }

            public String getSuggestion() {
                return suggestion;
            }
        }

        public static class PrimaryDiagnosisDTO implements Serializable {
            private String diagnosis_code;
            private String diagnosis_icd_code;
            private String diagnosis_icd_name;
            private String diagnosis_name;

            public String getDiagnosis_code() {
                return diagnosis_code;
            }

            public String getDiagnosis_icd_code() {
                return diagnosis_icd_code;
            }

            public String getDiagnosis_icd_name() {
                return diagnosis_icd_name;
            }

            public String getDiagnosis_name() {
                return diagnosis_name;
            }
        }
    }
}
