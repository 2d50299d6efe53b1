/*
 * Holds only a nested DataBean that pairs a patient code with a name; the outer class has no
 * fields of its own, and both DataBean fields have getters and setters.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class PatientListEntity {

    public static class DataBean {
        private String code_pat;
        private String name;

        public String getCode_pat() {
            return code_pat;
        }

        public void setCode_pat(String code_pat) {
            this.code_pat = code_pat;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
