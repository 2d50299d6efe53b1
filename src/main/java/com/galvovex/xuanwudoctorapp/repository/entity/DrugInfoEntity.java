/*
 * Mutable, Serializable record of one drug line in which every field is a String. It holds
 * identity (code, name, form, spec), amounts (quantity, bolus dose, days, unit price), code and
 * name pairs for unit, frequency, usage and route, plus tags and notes. Because it is Serializable
 * with only String fields, a whole line can be copied through a Bundle or Intent extra. Accessors
 * are uneven: annotate_content and other_annotate have only getters, while drug_cate,
 * drug_cate_name, eu_hpsrvctrtp, fg_selfpay and sd_hpsrvtp have only setters.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.io.Serializable;

public class DrugInfoEntity implements Serializable {

    /**
     * Without a setter, only parsing fills this; an object built through the setters keeps it
     * null.
     */
    private String annotate_content;
    /**
     * Numbers are kept as text: a dose of 0.5 is stored as "0.5". Any arithmetic needs parsing,
     * which throws on null, empty or non-numeric text.
     */
    private String bolus_dose;
    private String c_tag;
    private String code_hpgb;
    private String code_mmpkgutp;
    private String code_routedes;
    /**
     * Pairs with name_unit_med, the same two keys each DoseUnitEntiy item carries; setting one
     * without the other leaves the pair mismatched.
     */
    private String code_unit_med;
    private String code_unit_pkgbase;
    private String code_unit_pkgsp;
    private String days;
    private String drug_code;
    private String drug_form;
    private String drug_name;
    /**
     * Quantity as text; nothing here ties it to days or dose.
     */
    private String drug_qty;
    private String drug_spec;
    private String entrust;
    /**
     * Pairs with frequency_name below. Code and name are set separately, and nothing here keeps
     * them in step.
     */
    private String frequency_code;
    private String frequency_name;
    private String indiction_tag;
    private String name_hpgb;
    private String name_routedes;
    private String name_unit_med;
    private String name_unit_pkgsp;
    private String other_annotate;
    /**
     * Text like the other amounts, so a line total needs both values parsed. For example, "12.5"
     * times a quantity of "2" gives 25.0.
     */
    private String unit_price;
    private String usage_way_code;
    private String usage_way_name;
    /**
     * This field and the four after it have setters but no getters, so their values only leave the
     * object through reflection or serialization of the whole instance.
     */
    private String drug_cate;
    private String drug_cate_name;
    private String eu_hpsrvctrtp;
    private String fg_selfpay;
    private String sd_hpsrvtp;
    /**
     * Pairs with code_unit_pkgbase, just as name_unit_med pairs with code_unit_med.
     */
    private String name_unit_pkgbase;

    public String getAnnotate_content() {
        return annotate_content;
    }

    public String getBolus_dose() {
        return bolus_dose;
    }

    /**
     * Setters store the argument as is, with no trimming, range check or null check, so an empty
     * string and null both pass.
     */
    public void setBolus_dose(String bolus_dose) {
        this.bolus_dose = bolus_dose;
    }

    public String getC_tag() {
        return c_tag;
    }

    public void setC_tag(String c_tag) {
        this.c_tag = c_tag;
    }

    public String getCode_hpgb() {
        return code_hpgb;
    }

    public void setCode_hpgb(String code_hpgb) {
        this.code_hpgb = code_hpgb;
    }

    public String getCode_mmpkgutp() {
        return code_mmpkgutp;
    }

    public void setCode_mmpkgutp(String code_mmpkgutp) {
        this.code_mmpkgutp = code_mmpkgutp;
    }

    public String getCode_routedes() {
        return code_routedes;
    }

    public void setCode_routedes(String code_routedes) {
        this.code_routedes = code_routedes;
    }

    public String getCode_unit_med() {
        return code_unit_med;
    }

    public void setCode_unit_med(String code_unit_med) {
        this.code_unit_med = code_unit_med;
    }

    public String getCode_unit_pkgbase() {
        return code_unit_pkgbase;
    }

    public void setCode_unit_pkgbase(String code_unit_pkgbase) {
        this.code_unit_pkgbase = code_unit_pkgbase;
    }

    public String getCode_unit_pkgsp() {
        return code_unit_pkgsp;
    }

    public void setCode_unit_pkgsp(String code_unit_pkgsp) {
        this.code_unit_pkgsp = code_unit_pkgsp;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getDrug_code() {
        return drug_code;
    }

    public void setDrug_code(String drug_code) {
        this.drug_code = drug_code;
    }

    public String getDrug_form() {
        return drug_form;
    }

    public void setDrug_form(String drug_form) {
        this.drug_form = drug_form;
    }

    public String getDrug_name() {
        return drug_name;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public String getDrug_qty() {
        return drug_qty;
    }

    public void setDrug_qty(String drug_qty) {
        this.drug_qty = drug_qty;
    }

    public String getDrug_spec() {
        return drug_spec;
    }

    public void setDrug_spec(String drug_spec) {
        this.drug_spec = drug_spec;
    }

    public String getEntrust() {
        return entrust;
    }

    public void setEntrust(String entrust) {
        this.entrust = entrust;
    }

    public String getFrequency_code() {
        return frequency_code;
    }

    public void setFrequency_code(String frequency_code) {
        this.frequency_code = frequency_code;
    }

    public String getFrequency_name() {
        return frequency_name;
    }

    public void setFrequency_name(String frequency_name) {
        this.frequency_name = frequency_name;
    }

    public String getIndiction_tag() {
        return indiction_tag;
    }

    public void setIndiction_tag(String indiction_tag) {
        this.indiction_tag = indiction_tag;
    }

    public String getName_hpgb() {
        return name_hpgb;
    }

    public void setName_hpgb(String name_hpgb) {
        this.name_hpgb = name_hpgb;
    }

    public String getName_routedes() {
        return name_routedes;
    }

    public void setName_routedes(String name_routedes) {
        this.name_routedes = name_routedes;
    }

    public String getName_unit_med() {
        return name_unit_med;
    }

    public void setName_unit_med(String name_unit_med) {
        this.name_unit_med = name_unit_med;
    }

    public String getName_unit_pkgsp() {
        return name_unit_pkgsp;
    }

    public void setName_unit_pkgsp(String name_unit_pkgsp) {
        this.name_unit_pkgsp = name_unit_pkgsp;
    }

    /**
     * Read-only, like annotate_content.
     */
    public String getOther_annotate() {
        return other_annotate;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getUsage_way_code() {
        return usage_way_code;
    }

    public void setUsage_way_code(String usage_way_code) {
        this.usage_way_code = usage_way_code;
    }

    public String getUsage_way_name() {
        return usage_way_name;
    }

    public void setUsage_way_name(String usage_way_name) {
        this.usage_way_name = usage_way_name;
    }

    public void setDrug_cate(String drug_cate) {
        this.drug_cate = drug_cate;
    }

    public void setDrug_cate_name(String drug_cate_name) {
        this.drug_cate_name = drug_cate_name;
    }

    public void setEu_hpsrvctrtp(String eu_hpsrvctrtp) {
        this.eu_hpsrvctrtp = eu_hpsrvctrtp;
    }

    public void setFg_selfpay(String fg_selfpay) {
        this.fg_selfpay = fg_selfpay;
    }

    public void setSd_hpsrvtp(String sd_hpsrvtp) {
        this.sd_hpsrvtp = sd_hpsrvtp;
    }

    public String getName_unit_pkgbase() {
        return name_unit_pkgbase;
    }

    public void setName_unit_pkgbase(String name_unit_pkgbase) {
        this.name_unit_pkgbase = name_unit_pkgbase;
    }
}
