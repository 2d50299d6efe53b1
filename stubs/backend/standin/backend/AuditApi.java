// Stand-in for the hospital backend's prescription audit API for pharmacists (not available here): the
// prescriptions a pharmacist audits by tab and date, one prescription's detail, the audit suggestions, annotations
// on drug lines, and the audit with its CA signature. Answers come from the State's prescriptions (rows named as
// the doctor's prescription entity names them), prescription_statuses, audit_suggestions and audits tables.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.backend.Api.fail;
import static standin.backend.Api.ok;
import static standin.backend.Api.signedIn;

class AuditApi {

    /** Statuses of a drug group that wait for a pharmacist's audit, and those of an approval and a rejection. */
    static final List<String> WAITING = List.of("10", "14");
    static final String APPROVED = "12";
    static final String REJECTED = "11";

    private final State state;

    AuditApi(State state) {
        this.state = state;
    }

    Map<String, Api.Endpoint> routes() {
        Map<String, Api.Endpoint> routes = new LinkedHashMap<>();
        routes.put("/v1/m_app/prescription/list", signedIn(this::list));
        routes.put("/v1/m_app/prescription/info", signedIn(this::info));
        routes.put("/v1/m_app/prescription/audit_suggestion", signedIn(this::auditSuggestion));
        routes.put("/v1/m_app/prescription/annotate", signedIn(this::annotate));
        routes.put("/v1/m_app/prescription/del_annotate", signedIn(this::delAnnotate));
        routes.put("/v1/m_app/prescription/audit", signedIn(this::audit));
        routes.put("/v1/m_app/prescription/ca_add_sign_job", signedIn(this::addSignJob));
        routes.put("/v1/m_app/prescription/ca_verify_sign", signedIn(this::verifySign));
        return routes;
    }

    /**
     * The drug group of a prescription a pharmacist type audits: "2" Chinese patent medicines (cn_*, category
     * 102), any other western medicines (wes_* and western_drugs, category 101). Its fields are named by prefix.
     */
    static class Group {
        final String status;
        final String drugs;
        final String cate;
        final String cateName;

        Group(boolean cn) {
            status = cn ? "cn_status" : "wes_status";
            drugs = cn ? "cn_drugs" : "western_drugs";
            cate = cn ? "102" : "101";
            cateName = cn ? "中成药" : "西药";
        }

        static Group ofType(String doctorType) {
            return new Group("2".equals(doctorType));
        }

        static Group ofCate(String drugCate) {
            return "102".equals(drugCate) ? new Group(true) : "101".equals(drugCate) ? new Group(false) : null;
        }

        String status(JsonObject row) {
            return row.has(status) ? row.get(status).getAsString() : "";
        }

        /** The group's drug list, or null when the prescription has none of this kind. */
        JsonArray drugs(JsonObject row) {
            return row.has(drugs) && row.get(drugs).isJsonObject() ? row.getAsJsonObject(drugs).getAsJsonArray("drugs") : null;
        }

        void setStatus(State state, JsonObject row, String code) {
            JsonObject named = state.find("prescription_statuses", "status", code);
            row.addProperty(status, code);
            row.addProperty(status + "_name", named == null ? "" : named.get("status_name").getAsString());
        }
    }

    private static Group groupOf(Api.Call call) {
        return Group.ofType(call.doctor.get("doctor_type").getAsString());
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    /** The fields of a drug line the detail reads; the list reads its name and whether it is annotated. */
    private static final String[] DRUG_FIELDS = {"drug_code", "drug_name", "drug_spec", "drug_qty", "name_unit_pkgsp",
            "bolus_dose", "name_unit_med", "frequency_name", "usage_way_name", "days", "indiction_tag", "c_tag",
            "annotate_content", "other_annotate"};

    /** The prescription's drug group of this pharmacist, as the list (or, with detail, the detail screen) reads it. */
    private JsonObject audited(JsonObject row, Group group, boolean detail) {
        JsonObject out = Api.pick(row, "prescription_id", "patient_name", "patient_sex", "patient_age", "create_date");
        out.addProperty("status", group.status(row));
        out.addProperty("status_name", text(row, group.status + "_name"));
        out.addProperty("drug_cate_name", group.cateName);
        out.addProperty("primary_diagnosis", row.has("primary_diagnosis") ? text(row.getAsJsonObject("primary_diagnosis"), "diagnosis_name") : "");
        JsonObject drugs = new JsonObject();
        drugs.addProperty("suggestion", text(row.getAsJsonObject(group.drugs), "suggestion"));
        JsonArray lines = new JsonArray();
        for (JsonElement drug : group.drugs(row)) {
            JsonObject line = Api.pick(drug.getAsJsonObject(), detail ? DRUG_FIELDS : new String[]{"drug_name"});
            if (!detail) {
                line.addProperty("annotate_tag", text(drug.getAsJsonObject(), "annotate_content").isEmpty()
                        && text(drug.getAsJsonObject(), "other_annotate").isEmpty() ? 0 : 1);
            }
            lines.add(line);
        }
        drugs.add("drugs", lines);
        out.add("drugs", drugs);
        if (detail) {
            for (String field : new String[]{"code_pat", "pres_dept_name", "remark"}) {
                out.add(field, row.get(field));
            }
            List<String> deputy = new ArrayList<>();
            if (row.has("deputy_diagnosis")) {
                for (JsonElement d : row.getAsJsonArray("deputy_diagnosis")) {
                    deputy.add(text(d.getAsJsonObject(), "diagnosis_name"));
                }
            }
            out.addProperty("deputy_diagnosis", String.join("、", deputy));
        }
        return out;
    }

    /** The pharmacist's prescriptions on a tab (02 waiting, 03 returned, 01 all) created within the dates, newest first. */
    JsonObject list(Api.Call call) {
        Group group = Group.ofType(call.get("doctor_type"));
        String tab = call.get("tab");
        String from = call.get("start_date");
        String to = call.get("end_date");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : state.table("prescriptions")) {
            String status = group.status(row);
            String day = text(row, "create_date").length() >= 10 ? text(row, "create_date").substring(0, 10) : "";
            boolean onTab = "02".equals(tab) ? WAITING.contains(status) : "03".equals(tab) ? REJECTED.equals(status) : true;
            if (group.drugs(row) != null && !status.isEmpty() && onTab
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                rows.add(audited(row, group, false));
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> text(row, "create_date")).reversed());
        int size = Integer.parseInt(call.get("pagesize"));
        int start = (Integer.parseInt(call.get("pagenumber")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(start, 0); i < Math.min(start + size, rows.size()); i++) {
            page.add(rows.get(i));
        }
        return ok(page);
    }

    /** One prescription's drug group for the pharmacist type asked, with its doctor and its last signed audit. */
    JsonObject info(Api.Call call) {
        Group group = Group.ofType(call.get("doctor_type"));
        JsonObject row = state.find("prescriptions", "prescription_id", call.get("prescription_id"));
        if (row == null || group.drugs(row) == null) {
            return fail(1001, "处方不存在");
        }
        JsonObject data = audited(row, group, true);
        JsonObject doctor = state.find("doctors", "doctor_id", text(row, "doctor_id"));
        data.addProperty("pres_doctor_name", doctor == null ? "" : text(doctor, "doctor_name"));
        data.addProperty("pres_doctor_sign_img", text(row, "pres_doctor_sign_img"));
        JsonObject audit = null;
        for (JsonObject a : state.select("audits", "prescription_id", text(row, "prescription_id"), "drug_cate", group.cate, "status", "signed")) {
            audit = a;
        }
        JsonObject pharmacist = audit == null ? null : state.find("doctors", "doctor_id", text(audit, "doctor_id"));
        data.addProperty("audit_doctor_name", pharmacist == null ? "" : text(pharmacist, "doctor_name"));
        data.addProperty("audit_doctor_sign_img", audit == null ? "" : text(audit, "sign_img"));
        return ok(data);
    }

    /** The suggestions a pharmacist picks from to annotate a drug line. */
    JsonObject auditSuggestion(Api.Call call) {
        JsonArray names = new JsonArray();
        for (JsonObject row : state.table("audit_suggestions")) {
            names.add(Api.pick(row, "name"));
        }
        return ok(names);
    }

    /** The drug line of a prescription waiting for audit, or the reason there is none (a String). */
    private Object waitingDrug(Api.Call call) {
        Group group = Group.ofCate(call.get("drug_cate"));
        JsonObject row = state.find("prescriptions", "prescription_id", call.get("prescription_id"));
        if (group == null || row == null || group.drugs(row) == null) {
            return "处方不存在";
        }
        if (!WAITING.contains(group.status(row))) {
            return "处方已审核";
        }
        for (JsonElement drug : group.drugs(row)) {
            if (text(drug.getAsJsonObject(), "drug_code").equals(call.get("drug_code"))) {
                return drug.getAsJsonObject();
            }
        }
        return "药品不存在";
    }

    /** Annotates a drug line with the picked suggestions (required) and the pharmacist's own words. */
    JsonObject annotate(Api.Call call) {
        Object drug = waitingDrug(call);
        if (drug instanceof String) {
            return fail(1001, (String) drug);
        }
        if (call.get("annotate_content").isEmpty()) {
            return fail(1001, "批注内容不能为空");
        }
        ((JsonObject) drug).addProperty("annotate_content", call.get("annotate_content"));
        ((JsonObject) drug).addProperty("other_annotate", call.get("other_annotate"));
        return ok(null);
    }

    JsonObject delAnnotate(Api.Call call) {
        Object drug = waitingDrug(call);
        if (drug instanceof String) {
            return fail(1001, (String) drug);
        }
        ((JsonObject) drug).addProperty("annotate_content", "");
        ((JsonObject) drug).addProperty("other_annotate", "");
        return ok(null);
    }

    /**
     * The pharmacist's decision on a prescription waiting for audit (fg_audit 1 approve, 0 reject with the
     * suggestion), kept until it is signed; an annotated prescription cannot be approved.
     */
    JsonObject audit(Api.Call call) {
        Group group = groupOf(call);
        JsonObject row = state.find("prescriptions", "prescription_id", call.get("prescription_id"));
        if (row == null || group.drugs(row) == null) {
            return fail(1001, "处方不存在");
        }
        if (!WAITING.contains(group.status(row))) {
            return fail(1001, "处方已审核");
        }
        String fgAudit = call.get("fg_audit");
        if (!"0".equals(fgAudit) && !"1".equals(fgAudit)) {
            return fail(1001, "审核结果有误");
        }
        if ("1".equals(fgAudit)) {
            for (JsonElement drug : group.drugs(row)) {
                if (!text(drug.getAsJsonObject(), "annotate_content").isEmpty()) {
                    return fail(1001, "请先删除批注后再审核通过");
                }
            }
        } else if (call.get("suggestion").isEmpty()) {
            return fail(1001, "审核意见不能为空");
        }
        String doctorId = call.doctor.get("doctor_id").getAsString();
        state.table("audits").removeIf(a -> text(a, "prescription_id").equals(call.get("prescription_id"))
                && text(a, "doctor_id").equals(doctorId) && "unsigned".equals(text(a, "status")));
        JsonObject audit = new JsonObject();
        audit.addProperty("prescription_id", call.get("prescription_id"));
        audit.addProperty("drug_cate", group.cate);
        audit.addProperty("doctor_id", doctorId);
        audit.addProperty("fg_audit", fgAudit);
        audit.addProperty("suggestion", call.get("suggestion"));
        audit.addProperty("audit_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        audit.addProperty("status", "unsigned");
        state.table("audits").add(audit);
        return ok(null);
    }

    /** The pharmacist's audit of the prescription that waits for its signature, or null. */
    private JsonObject unsigned(Api.Call call) {
        List<JsonObject> audits = state.select("audits", "prescription_id", call.get("prescription_id"),
                "doctor_id", call.doctor.get("doctor_id").getAsString(), "status", "unsigned");
        return audits.isEmpty() ? null : audits.get(0);
    }

    /** A CA sign job over the audit (prescription, decision, opinion and the audited drug lines) for the pharmacist's CA user. */
    JsonObject addSignJob(Api.Call call) {
        JsonObject audit = unsigned(call);
        if (audit == null) {
            return fail(1001, "请先提交审核结果");
        }
        JsonObject user = state.find("ca_users", "doctor_id", call.doctor.get("doctor_id").getAsString());
        if (user == null) {
            return fail(1001, "未开通CA用户");
        }
        JsonObject signed = new JsonObject();
        signed.addProperty("prescription_id", call.get("prescription_id"));
        signed.addProperty("fg_audit", text(audit, "fg_audit"));
        signed.addProperty("suggestion", text(audit, "suggestion"));
        signed.addProperty("prescription_data", call.get("prescription_data"));
        String signDataId = CaApi.addSignJob(state, user.get("coss_user_id").getAsString(), signed.toString());
        audit.addProperty("sign_data_id", signDataId);
        JsonObject data = new JsonObject();
        data.addProperty("sign_data_id", signDataId);
        return ok(data);
    }

    /**
     * Checks the audit's signature with the CA; once it verifies and matches the audit, the drug group is
     * approved or returned (with the opinion as its suggestion), and the prescription's consultation's chat gets the notice.
     */
    JsonObject verifySign(Api.Call call) {
        JsonObject audit = unsigned(call);
        if (audit == null || !audit.has("sign_data_id")) {
            return fail(1001, "签名任务不存在");
        }
        if (!text(audit, "fg_audit").equals(call.get("fg_audit")) || !text(audit, "suggestion").equals(call.get("suggestion"))) {
            return fail(1001, "审核结果与签名不一致");
        }
        String refused = CaApi.verifySign(state, text(audit, "sign_data_id"), call.get("signature"), call.get("cert"));
        if (refused != null) {
            return fail(1001, refused);
        }
        audit.addProperty("signature", call.get("signature"));
        audit.addProperty("cert", call.get("cert"));
        audit.addProperty("status", "signed");
        Group group = Group.ofCate(text(audit, "drug_cate"));
        JsonObject row = state.find("prescriptions", "prescription_id", call.get("prescription_id"));
        boolean approved = "1".equals(text(audit, "fg_audit"));
        group.setStatus(state, row, approved ? APPROVED : REJECTED);
        row.getAsJsonObject(group.drugs).addProperty("suggestion", approved ? "" : text(audit, "suggestion"));
        ChatApi.prescriptionNotice(state, row, group.status(row), group.cateName + (approved ? "处方审核通过，点击去查看" : "处方审核未通过，点击去修改"));
        return ok(null);
    }
}
