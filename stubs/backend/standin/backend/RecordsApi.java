// Stand-in for the hospital backend's patient-history API (not available here): a patient's historical
// prescriptions, past consultation records with their transcripts, lab and inspection reports and medical
// records, answered from the State's tables (seed-records.json); lists are filtered by the dates and paged
// as the request asks.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.backend.Api.fail;
import static standin.backend.Api.ok;
import static standin.backend.Api.pick;
import static standin.backend.Api.signedIn;

class RecordsApi {

    private final State state;

    RecordsApi(State state) {
        this.state = state;
    }

    Map<String, Api.Endpoint> routes() {
        Map<String, Api.Endpoint> routes = new LinkedHashMap<>();
        routes.put("/v1/d_app/prescription/historical_pres_list", signedIn(this::historicalPresList));
        routes.put("/v1/d_app/prescription/historical_pres_preview", signedIn(this::historicalPresPreview));
        routes.put("/v1/d_app/consult/pat_consultation_record", signedIn(this::consultationRecords));
        routes.put("/v1/d_app/consult/pat_consultation_chat_message_list", signedIn(this::consultationMessages));
        routes.put("/v1/p_app/report/lab/list", signedIn(call -> reportList(call, "lab")));
        routes.put("/v1/p_app/report/inspect/list", signedIn(call -> reportList(call, "inspect")));
        routes.put("/v1/p_app/report/lab/detail", signedIn(call -> reportDetail(call, "lab")));
        routes.put("/v1/p_app/report/inspect/detail", signedIn(call -> reportDetail(call, "inspect")));
        routes.put("/v1/d_app/medical/med_list", signedIn(this::medList));
        // The chat's menu takes the patient from the order info, and the chat is opened from the conversation
        // list: both belong to the chat and consultation-tab areas, answered here until theirs are merged.
        return routes;
    }

    /** A patient's past prescriptions, newest first, within the dates asked: diagnosis and drugs as text. */
    JsonObject historicalPresList(Api.Call call) {
        if (state.find("patients", "patient_id", call.get("patient_id")) == null) {
            return fail(1001, "患者不存在");
        }
        JsonArray data = new JsonArray();
        for (JsonObject row : page(newest(dated(state.select("historical_prescriptions", "patient_id", call.get("patient_id")),
                "create_date", call), "create_date"), call)) {
            JsonObject item = pick(row, "prescription_id", "pres_doctor_name", "doctor_avatar", "pres_dept_name", "create_date");
            item.addProperty("primary_diagnosis", row.getAsJsonObject("primary_diagnosis").get("diagnosis_name").getAsString());
            item.addProperty("western_drugs", drugsText(row.getAsJsonObject("western_drugs")));
            item.addProperty("cn_drugs", drugsText(row.getAsJsonObject("cn_drugs")));
            data.add(item);
        }
        return ok(data);
    }

    /** One past prescription in full, with its patient. */
    JsonObject historicalPresPreview(Api.Call call) {
        JsonObject row = state.find("historical_prescriptions", "prescription_id", call.get("prescription_id"));
        if (row == null) {
            return fail(1001, "处方不存在");
        }
        JsonObject data = row.deepCopy();
        data.remove("patient_id");
        JsonObject patient = state.find("patients", "patient_id", row.get("patient_id").getAsString());
        data.add("patient_name", patient.get("patient_name"));
        data.add("patient_sex", patient.get("patient_sex"));
        data.add("patient_age", patient.get("patient_age"));
        data.add("code_pat", patient.get("code_pat"));
        return ok(data);
    }

    /** A patient's past consultations, newest first. */
    JsonObject consultationRecords(Api.Call call) {
        JsonArray data = new JsonArray();
        for (JsonObject row : page(newest(state.select("consult_records", "patient_id", call.get("patient_id")), "consultDate"), call)) {
            data.add(pick(row, "conditionDesc", "consultDate", "consultUserId", "consultationId", "deptName", "doctorAvatar",
                    "doctorName", "doctorSn", "patientName"));
        }
        return ok(data);
    }

    /** One past consultation: the patient's description, then its messages oldest first, with both parties' names. */
    JsonObject consultationMessages(Api.Call call) {
        List<JsonObject> found = state.select("consult_records", "consultationId", call.get("consultation_id"),
                "consultUserId", call.get("consult_user_id"), "doctorSn", call.get("doctor_sn"));
        if (found.isEmpty()) {
            return fail(1001, "咨询记录不存在");
        }
        JsonObject record = found.get(0);
        JsonObject describe = new JsonObject();
        describe.add("condition_desc", record.get("conditionDesc"));
        describe.add("consult_time", record.get("consultDate"));
        describe.add("desc_imgs", record.get("desc_imgs"));
        JsonArray messages = new JsonArray();
        List<JsonObject> rows = state.select("consult_messages", "consultation_id", call.get("consultation_id"));
        rows.sort(Comparator.comparing(row -> row.get("send_time").getAsString()));
        for (JsonObject row : rows) {
            JsonObject message = pick(row, "direction", "msg_type", "msg_content", "send_time");
            message.add("doctor_name", record.get("doctorName"));
            message.add("doctor_avatar", record.get("doctorAvatar"));
            message.add("patient_name", record.get("patientName"));
            message.addProperty("patient_avatar", "");
            messages.add(message);
        }
        JsonObject data = new JsonObject();
        data.add("describe", describe);
        data.add("messageList", messages);
        return ok(data);
    }

    /** A patient's lab or inspection reports within the dates asked, newest first. */
    JsonObject reportList(Api.Call call, String kind) {
        if (state.find("patients", "code_pat", call.get("code_pat")) == null) {
            return fail(1001, "患者不存在");
        }
        JsonArray data = new JsonArray();
        for (JsonObject row : newest(dated(state.select("reports", "code_pat", call.get("code_pat"), "kind", kind), "report_time", call), "report_time")) {
            data.add(pick(row, "report_name", "report_sn", "report_time"));
        }
        return ok(data);
    }

    /** One lab or inspection report by its number: its PDF in Base64. */
    JsonObject reportDetail(Api.Call call, String kind) {
        List<JsonObject> found = state.select("reports", "report_sn", call.get("report_sn"), "kind", kind);
        return found.isEmpty() ? fail(1001, "报告不存在")
                : ok(Base64.getEncoder().encodeToString(found.get(0).get("pdf").getAsString().getBytes(StandardCharsets.ISO_8859_1)));
    }

    /** A patient's medical records within the dates asked, newest first, each with its PDF in Base64. */
    JsonObject medList(Api.Call call) {
        if (state.find("patients", "code_pat", call.get("code_pat")) == null) {
            return fail(1001, "患者不存在");
        }
        JsonArray data = new JsonArray();
        for (JsonObject row : newest(dated(state.select("medical_records", "code_pat", call.get("code_pat")), "dt_rd", call), "dt_rd")) {
            JsonObject item = pick(row, "dt_rd", "id_emr", "name_emr");
            item.addProperty("pdf_emr", Base64.getEncoder().encodeToString(row.get("pdf").getAsString().getBytes(StandardCharsets.ISO_8859_1)));
            data.add(item);
        }
        return ok(data);
    }

    /** The drugs of a prescription part as one line: name, spec and quantity of each. */
    private static String drugsText(JsonObject part) {
        List<String> drugs = new ArrayList<>();
        for (JsonElement drug : part.getAsJsonArray("drugs")) {
            JsonObject d = drug.getAsJsonObject();
            drugs.add(d.get("drug_name").getAsString() + " " + d.get("drug_spec").getAsString() + " ×"
                    + d.get("drug_qty").getAsString() + d.get("name_unit_pkgsp").getAsString());
        }
        return String.join("；", drugs);
    }

    /** The rows whose day (the first ten characters of the field) lies within startDate and endDate, when given. */
    private static List<JsonObject> dated(List<JsonObject> rows, String field, Api.Call call) {
        String start = call.get("startDate"), end = call.get("endDate");
        rows.removeIf(row -> {
            String day = row.get(field).getAsString().substring(0, 10);
            return !start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0;
        });
        return rows;
    }

    private static List<JsonObject> newest(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject row) -> row.get(field).getAsString()).reversed());
        return rows;
    }

    /** The page asked for by pagenumber (from 1) and pagesize; all rows when no size is given. */
    private static List<JsonObject> page(List<JsonObject> rows, Api.Call call) {
        if (call.get("pagesize").isEmpty()) {
            return rows;
        }
        int size = Integer.parseInt(call.get("pagesize"));
        int from = (Math.max(Integer.parseInt(call.get("pagenumber").isEmpty() ? "1" : call.get("pagenumber")), 1) - 1) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }
}
