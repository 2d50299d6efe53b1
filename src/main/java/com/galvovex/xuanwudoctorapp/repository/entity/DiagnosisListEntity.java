/*
 * Response holder for a diagnosis list. Its items are Serializable, so they can travel in an
 * Intent or Bundle, and they compare equal by diagnosis_code alone. Items have full setters,
 * including a hide flag that plays no part in equality.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class DiagnosisListEntity {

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
        private String diagnosis_code;
        private String diagnosis_icd_code;
        private String diagnosis_icd_name;
        private String diagnosis_name;
        /**
         * Not used by equals or hashCode, so a hidden item still matches its visible twin in sets
         * and lists.
         */
        private boolean hide;

        public String getDiagnosis_code() {
            return diagnosis_code;
        }

        /**
         * Changing the code of an item already held in a HashSet or HashMap strands it there,
         * because its hash moves with the code.
         */
        public void setDiagnosis_code(String diagnosis_code) {
            this.diagnosis_code = diagnosis_code;
        }

        public String getDiagnosis_icd_code() {
            return diagnosis_icd_code;
        }

        public void setDiagnosis_icd_code(String diagnosis_icd_code) {
            this.diagnosis_icd_code = diagnosis_icd_code;
        }

        public String getDiagnosis_icd_name() {
            return diagnosis_icd_name;
        }

        public void setDiagnosis_icd_name(String diagnosis_icd_name) {
            this.diagnosis_icd_name = diagnosis_icd_name;
        }

        public String getDiagnosis_name() {
            return diagnosis_name;
        }

        public void setDiagnosis_name(String diagnosis_name) {
            this.diagnosis_name = diagnosis_name;
        }

        public boolean isHide() {
            return hide;
        }

        public void setHide(boolean hide) {
            this.hide = hide;
        }

        /** The same diagnosis (by its code), as the secondary-diagnosis picker matches search results with the chosen ones. */
        @Override
        public boolean equals(Object o) {
            // Names and ICD fields are ignored: two items with code "A1" but different names are
            // equal. Two items with null codes are also equal, since Objects.equals(null, null) is
            // true.
            return o instanceof DataDTO && Objects.equals(diagnosis_code, ((DataDTO) o).diagnosis_code);
        }

        @Override
        public int hashCode() {
            // Derived from the same field as equals, which keeps hash-based sets consistent; a
            // null code hashes to 0.
            return Objects.hashCode(diagnosis_code);
        }
    }
}
