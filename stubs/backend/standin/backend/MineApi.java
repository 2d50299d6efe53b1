// Stand-in for the hospital backend's "mine" tools API (not available here): a doctor's workload
// statistics over the last 48 hours or in all (work orders, followers, good evaluations, after-sales
// refunds, and the rank among the hospital's doctors), and the patients' evaluations of the doctor,
// filtered by period, of which the doctor can hide one.
package standin.backend;

import static standin.backend.Api.fail;
import static standin.backend.Api.ok;
import static standin.backend.Api.pick;
import static standin.backend.Api.signedIn;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class MineApi {

    /** Evaluation periods by label: 01 half a year, 02/03/04 the last 30/60/90 days (05: the dates asked). */
    private static final Map<String, Integer> PERIOD_DAYS = Map.of("01", 183, "02", 30, "03", 60, "04", 90);

    private final State state;

    /** The seed's dated rows give their age in hours_ago; they get their create_time when the server starts. */
    MineApi(State state) {
        this.state = state;
        for (String table : new String[]{"work_orders", "follows", "evaluations"}) {
            for (JsonObject row : state.table(table)) {
                if (row.has("hours_ago") && !row.has("create_time")) {
                    row.addProperty("create_time", before(Calendar.HOUR_OF_DAY, row.get("hours_ago").getAsInt()));
                }
            }
        }
    }

    Map<String, Api.Endpoint> routes() {
        Map<String, Api.Endpoint> routes = new LinkedHashMap<>();
        routes.put("/v1/d_app/doctor/work_quantity_statistic", signedIn(this::workQuantityStatistic));
        routes.put("/v1/consultation/evaluate/doc/list", signedIn(this::evaluateList));
        routes.put("/v1/consultation/evaluate/doc/update", signedIn(this::evaluateUpdate));
        return routes;
    }

    /** The doctor's counts in the last 48 hours (tab 01) or in all (tab 02), and the doctor's rank. */
    JsonObject workQuantityStatistic(Api.Call call) {
        JsonObject doctor = state.find("doctors", "doctor_sn", call.get("doctor_sn"));
        if (doctor == null) {
            return fail(1001, "医生不存在");
        }
        String since = "01".equals(call.get("tab")) ? before(Calendar.HOUR_OF_DAY, 48) : "";
        String doctorId = doctor.get("doctor_id").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("interestedCount", String.valueOf(since(state.select("follows", "doctor_id", doctorId), "create_time", since).size()));
        data.addProperty("aptedCount", String.valueOf(goodEvaluations(doctorId, since)));
        data.addProperty("orderTakeCount", String.valueOf(orders(doctorId, since, "02") + orders(doctorId, since, "03")));
        data.addProperty("orderBackCount", String.valueOf(orders(doctorId, since, "06")));
        data.addProperty("waitExcuteCount", String.valueOf(orders(doctorId, since, "01")));
        data.addProperty("excutingCount", String.valueOf(orders(doctorId, since, "02")));
        data.addProperty("completedCount", String.valueOf(orders(doctorId, since, "03")));
        data.addProperty("patRefundedCount", String.valueOf(orders(doctorId, since, "04")));
        data.addProperty("expiredRefundedCount", String.valueOf(orders(doctorId, since, "05")));
        data.addProperty("afterSaledRefundedCount", String.valueOf(since(state.select("feedbacks", "doctor_id", doctorId,
                "status", "03"), "handle_time", since).size()));
        // Ranked by completed consultations in the period, then by good evaluations.
        List<JsonObject> doctors = state.select("doctors", "doctor_type", "1");
        doctors.sort(Comparator.comparingInt((JsonObject d) -> -orders(d.get("doctor_id").getAsString(), since, "03"))
                .thenComparingInt(d -> -goodEvaluations(d.get("doctor_id").getAsString(), since)));
        data.addProperty("rank", String.valueOf(doctors.indexOf(doctor) + 1));
        return ok(data);
    }

    /** The doctor's evaluations in the label's period (05: from startDate to endDate), newest first, one page. */
    JsonObject evaluateList(Api.Call call) {
        String label = call.get("label");
        String from = "05".equals(label) ? call.get("startDate")
                : PERIOD_DAYS.containsKey(label) ? before(Calendar.DAY_OF_MONTH, PERIOD_DAYS.get(label)) : null;
        if (from == null || from.isEmpty()) {
            return fail(1001, "请选择评价时间");
        }
        String to = "05".equals(label) ? call.get("endDate") + " 23:59:59" : "9999";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : since(state.select("evaluations", "doctor_id", call.get("doctor_id")), "create_time", from)) {
            if (row.get("create_time").getAsString().compareTo(to) <= 0) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString()));
        JsonArray data = new JsonArray();
        for (JsonObject row : FeedbackApi.page(rows, call)) {
            JsonObject item = pick(row, "id", "score", "content", "evaluate_list", "is_show");
            item.add("createTime", row.get("create_time"));
            JsonObject patient = state.find("patients", "patient_id", row.get("patient_id").getAsString());
            item.add("name", patient == null ? null : patient.get("patient_name"));
            data.add(item);
        }
        return ok(data);
    }

    /** Shows (is_show 1) or hides (0) one of the doctor's evaluations from patients. */
    JsonObject evaluateUpdate(Api.Call call) {
        List<JsonObject> rows = state.select("evaluations", "id", call.get("id"), "doctor_id", call.get("doctor_id"));
        if (rows.isEmpty()) {
            return fail(1001, "评价不存在");
        }
        if (!call.get("is_show").equals("0") && !call.get("is_show").equals("1")) {
            return fail(1001, "参数错误");
        }
        rows.get(0).addProperty("is_show", Integer.parseInt(call.get("is_show")));
        return ok(null);
    }

    /** The doctor's work orders in a status since then: 01 waiting, 02 in progress, 03 completed, 04 refunded to the
     *  patient, 05 refunded on expiry, 06 sent back. */
    private int orders(String doctorId, String since, String status) {
        return since(state.select("work_orders", "doctor_id", doctorId, "status", status), "create_time", since).size();
    }

    private int goodEvaluations(String doctorId, String since) {
        int good = 0;
        for (JsonObject row : since(state.select("evaluations", "doctor_id", doctorId), "create_time", since)) {
            good += row.get("score").getAsInt() >= 4 ? 1 : 0;
        }
        return good;
    }

    /** The rows whose time field is at or after since; "" keeps all, those without a time too. */
    private static List<JsonObject> since(List<JsonObject> rows, String field, String since) {
        rows.removeIf(row -> !since.isEmpty() && (!row.has(field) || row.get(field).getAsString().compareTo(since) < 0));
        return rows;
    }

    /** The time so many units (Calendar field) before now, as yyyy-MM-dd HH:mm:ss. */
    private static String before(int unit, int amount) {
        Calendar time = Calendar.getInstance();
        time.add(unit, -amount);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(time.getTime());
    }
}
