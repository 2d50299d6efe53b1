/*
 * Collects a prescription being written for one consultation and chat. It holds free-text history
 * and advice fields, one primary diagnosis with a list of minor ones, and separate western_drugs
 * and cn_drugs lists. It only stores values through getters and setters. Nothing here checks that
 * fields are filled, that the primary diagnosis is missing from the minor list, or that the drug
 * lists hold entries. Diagnosis entries reuse DiagnosisListEntity.DataDTO and drug rows reuse
 * DrugInfoEntity, so changes to those types change what a draft carries.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class PrescriptionDraftEntity {
    /**
     * Every field starts null because there is no constructor, so a draft carries only what its
     * setters were given.
     */
    private String consultation_id;
    private String chat_id;
    private String major_said;
    private String present_hi;
    private String past_hi;
    private String allergy_hi;
    private String epidemic_hi;
    private String dispose_sug;
    private String remark;
    private String health_tip;
    private String purchase_drug_way;
    private List<DiagnosisListEntity.DataDTO> minor_diagnosis;  //其他西医的次要诊断
    private DiagnosisListEntity.DataDTO primary_diagnosis;          //西医的主要诊断
    /**
     * Here the drug fields are lists of DrugInfoEntity, while
     * HistoryPrescriptionListEntity.DataDTO holds fields of the same names as single Strings. Code
     * that moves data between the two has to convert.
     */
    private List<DrugInfoEntity> western_drugs;
    private List<DrugInfoEntity> cn_drugs;

    public List<DiagnosisListEntity.DataDTO> getMinor_diagnosis() {
        return minor_diagnosis;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show up in
     * this draft.
     */
    public void setMinor_diagnosis(List<DiagnosisListEntity.DataDTO> minor_diagnosis) {
        this.minor_diagnosis = minor_diagnosis;
    }

    public String getConsultation_id() {
        return consultation_id;
    }

    public void setConsultation_id(String consultation_id) {
        this.consultation_id = consultation_id;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getMajor_said() {
        return major_said;
    }

    public void setMajor_said(String major_said) {
        this.major_said = major_said;
    }

    public String getPresent_hi() {
        return present_hi;
    }

    public void setPresent_hi(String present_hi) {
        this.present_hi = present_hi;
    }

    public String getPast_hi() {
        return past_hi;
    }

    public void setPast_hi(String past_hi) {
        this.past_hi = past_hi;
    }

    public String getAllergy_hi() {
        return allergy_hi;
    }

    public void setAllergy_hi(String allergy_hi) {
        this.allergy_hi = allergy_hi;
    }

    public String getEpidemic_hi() {
        return epidemic_hi;
    }

    public void setEpidemic_hi(String epidemic_hi) {
        this.epidemic_hi = epidemic_hi;
    }

    public String getDispose_sug() {
        return dispose_sug;
    }

    public void setDispose_sug(String dispose_sug) {
        this.dispose_sug = dispose_sug;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHealth_tip() {
        return health_tip;
    }

    public void setHealth_tip(String health_tip) {
        this.health_tip = health_tip;
    }

    public String getPurchase_drug_way() {
        return purchase_drug_way;
    }

    public void setPurchase_drug_way(String purchase_drug_way) {
        this.purchase_drug_way = purchase_drug_way;
    }

    public DiagnosisListEntity.DataDTO getPrimary_diagnosis() {
        return primary_diagnosis;
    }

    public void setPrimary_diagnosis(DiagnosisListEntity.DataDTO primary_diagnosis) {
        this.primary_diagnosis = primary_diagnosis;
    }

    public List<DrugInfoEntity> getWestern_drugs() {
        return western_drugs;
    }

    /**
     * Like the other list setters, it keeps the given reference, and null is accepted as is.
     */
    public void setWestern_drugs(List<DrugInfoEntity> western_drugs) {
        this.western_drugs = western_drugs;
    }

    public List<DrugInfoEntity> getCn_drugs() {
        return cn_drugs;
    }

    public void setCn_drugs(List<DrugInfoEntity> cn_drugs) {
        this.cn_drugs = cn_drugs;
    }

    @Override
    public String toString() {
        // The lists and the primary diagnosis print through their own toString, so the output is
        // only as detailed as those types make it.
        return "PrescriptionDraftEntity{" +
                "consultation_id='" + consultation_id + '\'' +
                ", chat_id='" + chat_id + '\'' +
                ", major_said='" + major_said + '\'' +
                ", present_hi='" + present_hi + '\'' +
                ", past_hi='" + past_hi + '\'' +
                ", allergy_hi='" + allergy_hi + '\'' +
                ", epidemic_hi='" + epidemic_hi + '\'' +
                ", dispose_sug='" + dispose_sug + '\'' +
                ", remark='" + remark + '\'' +
                ", health_tip='" + health_tip + '\'' +
                ", purchase_drug_way='" + purchase_drug_way + '\'' +
                ", minor_diagnosis=" + minor_diagnosis +
                ", primary_diagnosis=" + primary_diagnosis +
                ", western_drugs=" + western_drugs +
                ", cn_drugs=" + cn_drugs +
                '}';
    }
}
