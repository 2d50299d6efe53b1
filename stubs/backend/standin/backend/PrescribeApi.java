// Stand-in for the hospital backend's prescribing API (not available here): diagnoses, the drug catalogue with its
// dose units, package units, frequencies and routes, the quantity a dosage needs, the insurance check of a drug,
// creating a prescription and its CA signature (a sign job of CaApi, whose id the prescription row keeps).
// One small method per endpoint, each answering from the request and the State.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.Api.Call;

import static standin.backend.Api.fail;
import static standin.backend.Api.ok;
import static standin.backend.Api.pick;
import static standin.backend.Api.signedIn;

/**
 * Tables: diagnoses, drugs (one row per drug and package type, with its stock), dose_units (how much of a unit
 * one base unit, a tablet or a sachet, holds), frequencies (times per days), routes, insurance_limits (drugs the
 * insurance pays only for some indications, or not at all: class C) and prescriptions. A new prescription waits
 * unsigned (both drug groups' status "") until its signature verifies; then each group it has waits for audit ("10").
 */
class PrescribeApi {

    private static final String[] DRUG_FIELDS = {"drug_code", "drug_name", "drug_spec", "drug_form", "drug_cate",
            "drug_cate_name", "code_mmpkgutp", "code_unit_pkgsp", "name_unit_pkgsp", "code_unit_pkgbase",
            "name_unit_pkgbase", "code_unit_med", "name_unit_med", "bolus_dose", "code_routedes", "name_routedes",
            "code_hpgb", "name_hpgb", "unit_price"};
    private static final String[] DIAGNOSIS_FIELDS = {"diagnosis_code", "diagnosis_icd_code", "diagnosis_icd_name", "diagnosis_name"};

    private final State state;

    PrescribeApi(State state) {
        this.state = state;
    }

    Map<String, Api.Endpoint> routes() {
        Map<String, Api.Endpoint> routes = new LinkedHashMap<>();
        routes.put("/v1/d_app/prescription/diagnosis_list", signedIn(this::diagnosisList));
        routes.put("/v1/d_app/prescription/drug_list", signedIn(this::drugList));
        routes.put("/v1/d_app/prescription/dose_unit", signedIn(this::doseUnit));
        routes.put("/v1/d_app/prescription/drug_pkgunit_list", signedIn(this::pkgunitList));
        routes.put("/v1/d_app/prescription/drug_frenquency", signedIn(this::frequencies));
        routes.put("/v1/d_app/prescription/drug_take_way", signedIn(this::takeWays));
        routes.put("/v1/d_app/prescription/calcu_dose", signedIn(this::calcuDose));
        routes.put("/v1/d_app/prescription/drug_judge", signedIn(this::drugJudge));
        routes.put("/v1/d_app/prescription/create", signedIn(this::create));
        routes.put("/v1/d_app/prescription/ca_add_sign_job", signedIn(this::addSignJob));
        routes.put("/v1/d_app/prescription/ca_verify_sign", signedIn(this::verifySign));
        return routes;
    }

    /** Diagnoses whose name or ICD code holds the keyword. */
    JsonObject diagnosisList(Call call) {
        String keyword = call.get("keyword").trim();
        if (keyword.isEmpty()) {
            return fail(1001, "请输入诊断名称");
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : state.table("diagnoses")) {
            if (text(row, "diagnosis_name").contains(keyword) || text(row, "diagnosis_icd_code").startsWith(keyword.toUpperCase())) {
                list.add(pick(row, DIAGNOSIS_FIELDS));
            }
        }
        return ok(list);
    }

    /** Drugs of the type (101 western, 102 Chinese patent) whose name or code holds the keyword, each once, in a package on sale. */
    JsonObject drugList(Call call) {
        String keyword = call.get("keyword").trim();
        if (keyword.isEmpty()) {
            return fail(1001, "请输入药品名称");
        }
        JsonArray list = new JsonArray();
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        for (JsonObject drug : state.select("drugs", "drug_cate", call.get("type"), "fg_stop", "N")) {
            if ((text(drug, "drug_name").contains(keyword) || text(drug, "drug_code").contains(keyword))
                    && seen.putIfAbsent(text(drug, "drug_code"), drug) == null) {
                list.add(pick(drug, DRUG_FIELDS));
            }
        }
        return ok(list);
    }

    JsonObject doseUnit(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject unit : state.select("dose_units", "drug_code", call.get("drug_code"))) {
            list.add(pick(unit, "code_unit_med", "name_unit_med"));
        }
        return list.size() == 0 ? fail(1001, "药品不存在") : ok(list);
    }

    /** The drug's packages on sale. */
    JsonObject pkgunitList(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject drug : state.select("drugs", "drug_code", call.get("drug_code"), "fg_stop", "N")) {
            list.add(pick(drug, "code_mmpkgutp", "code_unit_pkgsp", "drug_spec", "name_unit_pkgsp", "unit_price"));
        }
        return list.size() == 0 ? fail(1001, "药品不存在") : ok(list);
    }

    /** Frequencies whose name or code holds the keyword (all for none). */
    JsonObject frequencies(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject row : state.table("frequencies")) {
            if (text(row, "frequencyName").contains(call.get("keyword")) || text(row, "frequencyCode").contains(call.get("keyword"))) {
                list.add(pick(row, "frequencyCode", "frequencyName"));
            }
        }
        return ok(list);
    }

    /** Routes whose name holds the keyword (all for none). */
    JsonObject takeWays(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject row : state.table("routes")) {
            if (text(row, "usageWayName").contains(call.get("keyword"))) {
                list.add(pick(row, "usageWayCode", "usageWayName"));
            }
        }
        return ok(list);
    }

    /**
     * Packages the dosage needs: doses over the days at the frequency, each of bolus_dose in the dose unit, counted in
     * base units (tablets, sachets) and rounded up to whole packages of the chosen package type.
     */
    JsonObject calcuDose(Call call) {
        String drugCode = call.get("drug_code");
        JsonObject frequency = state.find("frequencies", "frequencyCode", call.get("frequency_code"));
        List<JsonObject> units = state.select("dose_units", "drug_code", drugCode, "code_unit_med", call.get("code_unit_med"));
        List<JsonObject> packages = state.select("drugs", "drug_code", drugCode, "code_mmpkgutp", call.get("code_mmpkgutp"),
                "code_unit_pkgsp", call.get("code_unit_pkgsp"));
        BigDecimal dose = decimal(call.get("bolus_dose"));
        BigDecimal days = decimal(call.get("days"));
        if (frequency == null) {
            return fail(1001, "用药频率不存在");
        }
        if (units.isEmpty() || packages.isEmpty()) {
            return fail(1001, "药品单位不存在");
        }
        if (dose == null || dose.signum() <= 0) {
            return fail(1001, "单次剂量不正确");
        }
        if (days == null || days.signum() <= 0 || days.scale() > 0) {
            return fail(1001, "用药天数不正确");
        }
        BigDecimal doses = days.multiply(frequency.get("times").getAsBigDecimal())
                .divide(frequency.get("per_days").getAsBigDecimal(), 0, RoundingMode.CEILING);
        BigDecimal perPackage = decimal(text(units.get(0), "per_base")).multiply(BigDecimal.valueOf(packageBase(packages.get(0))));
        return ok(dose.multiply(doses).divide(perPackage, 0, RoundingMode.CEILING).toPlainString());
    }

    /**
     * The insurance check of a drug for the consultation's patient: 1002 when the insurance pays it only for the
     * indication named in the message, 1003 for a class C drug it does not pay, else 1000; each with the drug's
     * insurance fields.
     */
    JsonObject drugJudge(Call call) {
        if (consultation(call) == null) {
            return fail(1001, "问诊不存在");
        }
        JsonObject drug = state.find("drugs", "drug_code", call.get("drug_code"));
        if (drug == null) {
            return fail(1001, "药品不存在");
        }
        JsonObject limit = state.find("insurance_limits", "drug_code", call.get("drug_code"));
        JsonObject data = pick(limit == null ? drug : limit, "eu_hpsrvctrtp", "fg_selfpay", "sd_hpsrvtp");
        data.addProperty("c_tag", limit == null ? "0" : text(limit, "c_tag"));
        JsonObject reply = ok(data);
        if (limit != null) {
            reply.addProperty("code", "1".equals(text(limit, "c_tag")) ? 1003 : 1002);
            reply.addProperty("message", text(limit, "limit"));
        }
        return reply;
    }

    /**
     * A new prescription of the signed-in doctor's consultation, with a main diagnosis, a chief complaint and drugs
     * of the catalogue in packages on sale and in stock. It waits for its signature.
     */
    JsonObject create(Call call) {
        JsonObject consultation = consultation(call);
        if (consultation == null || !text(consultation, "chat_id").equals(call.get("chat_id"))) {
            return fail(1001, "问诊不存在");
        }
        JsonObject primary = call.biz.has("primary_diagnosis") && call.biz.get("primary_diagnosis").isJsonObject()
                ? call.biz.getAsJsonObject("primary_diagnosis") : null;
        if (primary == null || text(primary, "diagnosis_code").isEmpty()) {
            return fail(1001, "临床诊断(主)不能为空");
        }
        if (call.get("major_said").trim().isEmpty()) {
            return fail(1001, "主诉不能为空");
        }
        JsonArray western = array(call.biz, "western_drugs");
        JsonArray cn = array(call.biz, "cn_drugs");
        if (western.size() == 0 && cn.size() == 0) {
            return fail(1001, "药品不能为空");
        }
        JsonArray all = new JsonArray();
        all.addAll(western);
        all.addAll(cn);
        for (JsonElement element : all) {
            JsonObject line = element.getAsJsonObject();
            List<JsonObject> packages = state.select("drugs", "drug_code", text(line, "drug_code"), "code_mmpkgutp", text(line, "code_mmpkgutp"));
            BigDecimal qty = decimal(text(line, "drug_qty"));
            if (packages.isEmpty() || "Y".equals(text(packages.get(0), "fg_stop"))) {
                return fail(1001, text(line, "drug_name") + "已停售");
            }
            if (qty == null || qty.signum() <= 0) {
                return fail(1001, text(line, "drug_name") + "开药量不正确");
            }
            if (qty.compareTo(decimal(text(packages.get(0), "stock"))) > 0) {
                return fail(1001, text(line, "drug_name") + "库存不足");
            }
        }
        int id = 6001;
        for (JsonObject row : state.table("prescriptions")) {
            id = Math.max(id, Integer.parseInt(text(row, "prescription_id")) + 1);
        }
        Date now = new Date();
        JsonObject row = new JsonObject();
        row.addProperty("prescription_id", String.valueOf(id));
        row.addProperty("prescription_no", "CF" + new SimpleDateFormat("yyyyMMdd").format(now) + id);
        row.addProperty("doctor_id", call.doctor.get("doctor_id").getAsString());
        row.addProperty("pres_dept_name", text(call.doctor, "dept_name"));
        for (String field : new String[]{"patient_id", "consultation_id", "chat_id", "code_pat", "patient_name", "patient_sex", "patient_age", "pat_type"}) {
            row.addProperty(field, text(consultation, field));
        }
        row.addProperty("create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        for (String field : new String[]{"major_said", "present_hi", "past_hi", "allergy_hi", "epidemic_hi", "dispose_sug", "health_tip", "remark", "purchase_drug_way"}) {
            row.addProperty(field, call.get(field));
        }
        row.add("primary_diagnosis", pick(primary, DIAGNOSIS_FIELDS));
        JsonArray deputy = new JsonArray();
        for (JsonElement diagnosis : array(call.biz, "minor_diagnosis")) {
            deputy.add(pick(diagnosis.getAsJsonObject(), DIAGNOSIS_FIELDS));
        }
        row.add("deputy_diagnosis", deputy);
        group(row, "western_drugs", western);
        group(row, "cn_drugs", cn);
        row.addProperty("wes_status", "");
        row.addProperty("wes_status_name", "");
        row.addProperty("cn_status", "");
        row.addProperty("cn_status_name", "");
        row.addProperty("sign_data_id", "");
        state.table("prescriptions").add(row);
        return ok(pick(row, "prescription_id", "prescription_no"));
    }

    /** A CA sign job over the prescription's data for the doctor's CA user; the prescription keeps its id. */
    JsonObject addSignJob(Call call) {
        JsonObject row = prescription(call);
        if (row == null) {
            return fail(1001, "处方不存在");
        }
        JsonObject user = state.find("ca_users", "doctor_id", call.doctor.get("doctor_id").getAsString());
        if (user == null) {
            return fail(1001, "未开通CA用户");
        }
        JsonObject data = pick(row, "prescription_id", "prescription_no", "consultation_id");
        data.addProperty("prescription_data", call.get("prescription_data"));
        row.addProperty("sign_data_id", CaApi.addSignJob(state, user.get("coss_user_id").getAsString(), data.toString()));
        return ok(pick(row, "sign_data_id"));
    }

    /**
     * The signature of the prescription's sign job, checked against the doctor's certificate; then its drug groups wait
     * for audit, and its consultation's chat gets the notice.
     */
    JsonObject verifySign(Call call) {
        JsonObject row = prescription(call);
        if (row == null || text(row, "sign_data_id").isEmpty()) {
            return fail(1001, "签名任务不存在");
        }
        String refused = CaApi.verifySign(state, text(row, "sign_data_id"), call.get("signature"), call.get("cert"));
        if (refused != null) {
            return fail(1001, refused);
        }
        for (boolean cn : new boolean[]{false, true}) {
            AuditApi.Group group = new AuditApi.Group(cn);
            if (group.drugs(row) != null) {
                group.setStatus(state, row, "10");
            }
        }
        ChatApi.prescriptionNotice(state, row, "10", "处方已开具，等待药师审核，点击去查看");
        return ok(null);
    }

    /** The signed-in doctor's consultation named by consultation_id, or null. */
    private JsonObject consultation(Call call) {
        List<JsonObject> rows = state.select("consultations", "consultation_id", call.get("consultation_id"),
                "doctor_id", call.doctor.get("doctor_id").getAsString());
        return rows.isEmpty() ? null : rows.get(0);
    }

    private JsonObject prescription(Call call) {
        List<JsonObject> rows = state.select("prescriptions", "prescription_id", call.get("prescription_id"),
                "doctor_id", call.doctor.get("doctor_id").getAsString());
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A drug group as the prescription entity holds it, when there are drugs of the kind. */
    private static void group(JsonObject row, String name, JsonArray drugs) {
        if (drugs.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("suggestion", "");
            group.add("drugs", drugs);
            row.add(name, group);
        }
    }

    /** Base units (tablets, sachets) in one package: the count after "*" in its spec ("100mg*30片"), else one. */
    private static int packageBase(JsonObject drug) {
        Matcher m = Pattern.compile("\\*(\\d+)").matcher(text(drug, "drug_spec"));
        return m.find() ? Integer.parseInt(m.group(1)) : 1;
    }

    private static JsonArray array(JsonObject biz, String name) {
        return biz.has(name) && biz.get(name).isJsonArray() ? biz.getAsJsonArray(name) : new JsonArray();
    }

    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
