// Stand-in for the hospital backend's API of a doctor's own prescriptions (not available here): the list by audit
// state, one prescription's detail, revoking one that waits for audit, amending one that was turned back, and how an
// approved one was split into prescription sheets. Answers come from the State's prescriptions table (rows named as
// the doctor's prescription entity names them: a western and a Chinese patent medicine group, each with its status),
// prescription_statuses, audits and doctors.
package standin.backend;

import static standin.backend.Api.fail;
import static standin.backend.Api.ok;
import static standin.backend.Api.signedIn;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

class PrescriptionRecordsApi {

    /** A group's statuses: waiting for audit, turned back (not passed, withdrawn by the system, 09), approved, revoked. */
    static final String WAITING = "10";
    static final List<String> TURNED_BACK = List.of("11", "08", "09");
    static final String APPROVED = "12";
    static final String REVOKED = "13";
    /** A prescription sheet holds at most this many drugs; an approved group with more is split into several sheets. */
    static final int SHEET_DRUGS = 5;

    /** The two drug groups by drug_cate: their fields, and the name a sheet of them carries. */
    private static final String[][] GROUPS = {{"101", "wes_status", "western_drugs", "西药处方"},
            {"102", "cn_status", "cn_drugs", "中成药处方"}};
    private static final String[] TEXTS = {"allergy_hi", "code_pat", "consultation_id", "create_date", "dispose_sug",
            "epidemic_hi", "health_tip", "major_said", "past_hi", "pat_type", "patient_age", "patient_name", "patient_sex",
            "pres_dept_name", "prescription_id", "present_hi", "remark", "wes_status", "wes_status_name", "cn_status",
            "cn_status_name"};

    private final State state;

    PrescriptionRecordsApi(State state) {
        this.state = state;
    }

    Map<String, Api.Endpoint> routes() {
        Map<String, Api.Endpoint> routes = new LinkedHashMap<>();
        routes.put("/v1/d_app/prescription/list", signedIn(this::list));
        routes.put("/v1/d_app/prescription/info", signedIn(this::info));
        routes.put("/v1/d_app/prescription/revoke", signedIn(this::revoke));
        routes.put("/v1/d_app/prescription/amend", signedIn(this::amend));
        routes.put("/v1/p_app/prescription/split_result", signedIn(this::splitResult));
        routes.put("/v1/p_app/prescription/split_detail", signedIn(this::splitDetail));
        return routes;
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static List<String> statuses(JsonObject row) {
        return List.of(text(row, "wes_status"), text(row, "cn_status"));
    }

    /** The group's drugs, empty when the prescription has none of this kind. */
    private static JsonArray drugs(JsonObject row, String group) {
        return row.has(group) && row.get(group).isJsonObject() ? row.getAsJsonObject(group).getAsJsonArray("drugs") : new JsonArray();
    }

    /** A prescription as the doctor's screens read it: every field present, a group with no drugs empty. */
    private static JsonObject shown(JsonObject row) {
        JsonObject out = new JsonObject();
        for (String field : TEXTS) {
            out.addProperty(field, text(row, field));
        }
        out.add("primary_diagnosis", row.has("primary_diagnosis") ? row.get("primary_diagnosis") : new JsonObject());
        out.add("deputy_diagnosis", row.has("deputy_diagnosis") ? row.get("deputy_diagnosis") : new JsonArray());
        for (String[] group : GROUPS) {
            JsonObject drugs = new JsonObject();
            drugs.addProperty("suggestion", row.has(group[2]) ? text(row.getAsJsonObject(group[2]), "suggestion") : "");
            drugs.add("drugs", drugs(row, group[2]));
            out.add(group[2], drugs);
        }
        return out;
    }

    /** The signed-in doctor's prescription named by prescription_id, or null. */
    private JsonObject mine(Api.Call call, String prescriptionId) {
        List<JsonObject> rows = state.select("prescriptions", "prescription_id", prescriptionId,
                "doctor_id", call.doctor.get("doctor_id").getAsString());
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The doctor's prescriptions on a tab (01 all, 02 a group waits for audit, any other a group turned back), newest first. */
    JsonObject list(Api.Call call) {
        String tab = call.get("tab");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : state.select("prescriptions", "doctor_id", call.doctor.get("doctor_id").getAsString())) {
            boolean onTab = "01".equals(tab) || ("02".equals(tab) ? statuses(row).contains(WAITING)
                    : statuses(row).stream().anyMatch(TURNED_BACK::contains));
            if (onTab) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> text(b, "create_date").compareTo(text(a, "create_date")));
        JsonArray data = new JsonArray();
        for (JsonObject row : FeedbackApi.page(rows, call)) {
            data.add(shown(row));
        }
        return ok(data);
    }

    JsonObject info(Api.Call call) {
        JsonObject row = mine(call, call.get("prescription_id"));
        return row == null ? fail(1001, "处方不存在") : ok(shown(row));
    }

    /** Revokes a prescription a pharmacist has not audited yet: its waiting groups become revoked. */
    JsonObject revoke(Api.Call call) {
        JsonObject row = mine(call, call.get("prescription_id"));
        if (row == null) {
            return fail(1001, "处方不存在");
        }
        if (!statuses(row).contains(WAITING)) {
            return fail(1001, "处方已审核，不能撤回");
        }
        for (String[] group : GROUPS) {
            if (WAITING.equals(text(row, group[1]))) {
                AuditApi.Group.ofCate(group[0]).setStatus(state, row, REVOKED);
            }
        }
        return ok(null);
    }

    /**
     * Replaces a turned-back prescription's case, diagnoses and drugs with the ones sent (a group left without drugs is
     * dropped) and makes it unsigned again: its groups wait for audit once the new signature is verified
     * (PrescribeApi's ca_add_sign_job and ca_verify_sign).
     */
    JsonObject amend(Api.Call call) {
        JsonObject row = mine(call, call.get("prescription_id"));
        if (row == null) {
            return fail(1001, "处方不存在");
        }
        if (statuses(row).stream().noneMatch(TURNED_BACK::contains)) {
            return fail(1001, "该处方不能修改");
        }
        JsonArray western = call.biz.has("western_drugs") && call.biz.get("western_drugs").isJsonArray()
                ? call.biz.getAsJsonArray("western_drugs") : new JsonArray();
        JsonArray cn = call.biz.has("cn_drugs") && call.biz.get("cn_drugs").isJsonArray() ? call.biz.getAsJsonArray("cn_drugs") : new JsonArray();
        if (western.size() == 0 && cn.size() == 0) {
            return fail(1001, "药品不能为空");
        }
        if (!call.biz.has("primary_diagnosis") || !call.biz.get("primary_diagnosis").isJsonObject()) {
            return fail(1001, "临床诊断(主)不能为空");
        }
        for (String field : new String[]{"major_said", "present_hi", "past_hi", "allergy_hi", "epidemic_hi", "dispose_sug",
                "remark", "health_tip", "purchase_drug_way"}) {
            row.addProperty(field, call.get(field));
        }
        row.add("primary_diagnosis", call.biz.get("primary_diagnosis"));
        row.add("deputy_diagnosis", call.biz.has("minor_diagnosis") && call.biz.get("minor_diagnosis").isJsonArray()
                ? call.biz.get("minor_diagnosis") : new JsonArray());
        JsonArray[] sent = {western, cn};
        for (int i = 0; i < GROUPS.length; i++) {
            row.remove(GROUPS[i][2]);
            row.addProperty(GROUPS[i][1], "");
            row.addProperty(GROUPS[i][1] + "_name", "");
            if (sent[i].size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("suggestion", "");
                group.add("drugs", sent[i]);
                row.add(GROUPS[i][2], group);
            }
        }
        row.addProperty("sign_data_id", "");
        JsonObject data = new JsonObject();
        data.addProperty("prescription_id", text(row, "prescription_id"));
        data.addProperty("prescription_no", text(row, "prescription_no"));
        data.addProperty("consultation_id", text(row, "consultation_id"));
        return ok(data);
    }

    /** The sheets of an approved group: its drugs in order, SHEET_DRUGS a sheet. */
    private static List<JsonArray> sheets(JsonObject row, String[] group) {
        List<JsonArray> sheets = new ArrayList<>();
        if (APPROVED.equals(text(row, group[1]))) {
            for (JsonElement drug : drugs(row, group[2])) {
                if (sheets.isEmpty() || sheets.get(sheets.size() - 1).size() == SHEET_DRUGS) {
                    sheets.add(new JsonArray());
                }
                sheets.get(sheets.size() - 1).add(drug);
            }
        }
        return sheets;
    }

    /** The sheets an approved prescription was split into, each named by its group and number, with its group's count. */
    JsonObject splitResult(Api.Call call) {
        JsonObject row = mine(call, call.get("prescription_id"));
        if (row == null) {
            return fail(1001, "处方不存在");
        }
        JsonArray list = new JsonArray();
        for (String[] group : GROUPS) {
            List<JsonArray> sheets = sheets(row, group);
            for (int i = 0; i < sheets.size(); i++) {
                JsonObject sheet = new JsonObject();
                sheet.addProperty("drug_cate", group[0]);
                sheet.addProperty("prescription_count", String.valueOf(sheets.size()));
                sheet.addProperty("prescription_id", text(row, "prescription_id") + "-" + (i + 1));
                sheet.addProperty("prescription_name", group[3] + (i + 1));
                list.add(sheet);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** One sheet (prescription_id "<prescription>-<n>" of the group drug_cate) as it was dispensed, with who signed it. */
    JsonObject splitDetail(Api.Call call) {
        String id = call.get("prescription_id");
        int dash = id.lastIndexOf('-');
        JsonObject row = dash < 0 ? null : mine(call, id.substring(0, dash));
        String[] group = null;
        for (String[] g : GROUPS) {
            group = g[0].equals(call.get("drug_cate")) ? g : group;
        }
        List<JsonArray> sheets = row == null || group == null ? List.of() : sheets(row, group);
        int n = dash >= 0 && id.substring(dash + 1).matches("\\d{1,3}") ? Integer.parseInt(id.substring(dash + 1)) : 0;
        if (n < 1 || n > sheets.size()) {
            return fail(1001, "处方不存在");
        }
        JsonObject shown = shown(row);
        JsonObject data = Api.pick(shown, "patient_name", "patient_sex", "patient_age", "code_pat", "pres_dept_name",
                "create_date", "remark");
        data.addProperty("title", "互联网医院处方笺");
        data.addProperty("pres_type_name", "普通处方");
        data.addProperty("pres_status_name", text(row, group[1] + "_name"));
        data.addProperty("primary_diagnosis", text(shown.getAsJsonObject("primary_diagnosis"), "diagnosis_name"));
        List<String> deputy = new ArrayList<>();
        for (JsonElement d : shown.getAsJsonArray("deputy_diagnosis")) {
            deputy.add(text(d.getAsJsonObject(), "diagnosis_name"));
        }
        data.addProperty("deputy_diagnosis", String.join("，", deputy));
        JsonObject doctor = state.find("doctors", "doctor_id", text(row, "doctor_id"));
        data.addProperty("pres_doctor_name", doctor == null ? "" : text(doctor, "doctor_name"));
        data.addProperty("pres_doctor_sign_img", "");
        JsonObject auditor = null;
        for (JsonObject audit : state.select("audits", "prescription_id", text(row, "prescription_id"), "drug_cate", group[0], "status", "signed")) {
            auditor = state.find("doctors", "doctor_id", text(audit, "doctor_id"));
        }
        data.addProperty("audit_doctor_name", auditor == null ? "" : text(auditor, "doctor_name"));
        data.addProperty("audit_doctor_sign_img", "");
        data.add("drugs", sheets.get(n - 1));
        return ok(data);
    }
}
