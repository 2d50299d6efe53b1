// Stand-in for the hospital backend's service-feedback (after-sales) API (not available here): the
// signed-in doctor's feedback requests by state, one request's details, and handling it (reject,
// refund, gift replies), which changes its state in the "feedbacks" table (a gift also reopens its consultation).
package standin.backend;

import static standin.backend.Api.fail;
import static standin.backend.Api.ok;
import static standin.backend.Api.pick;
import static standin.backend.Api.signedIn;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class FeedbackApi {

    /** Status names by status: 01 untreated, 02 replies gifted, 03 refunded, 04 rejected, 05 not passed. */
    private static final Map<String, String> STATUS_NAMES = Map.of("01", "未处理", "02", "已赠送", "03", "已退款",
            "04", "已驳回", "05", "未通过");
    private static final Map<String, String> BRIEF_NAMES = Map.of("01", "患者已提交售后申请，请尽快处理",
            "02", "已为患者赠送3次免费回复", "03", "已同意退款，费用将原路退回", "04", "已驳回患者的售后申请",
            "05", "售后申请未通过");
    /** The status a handling way leaves: 01 reject, 02 refund, 03 gift replies. */
    private static final Map<String, String> HANDLED = Map.of("01", "04", "02", "03", "03", "02");

    private final State state;

    FeedbackApi(State state) {
        this.state = state;
    }

    Map<String, Api.Endpoint> routes() {
        Map<String, Api.Endpoint> routes = new LinkedHashMap<>();
        routes.put("/v1/d_app/srv_feedback/list", signedIn(this::list));
        routes.put("/v1/d_app/srv_feedback/info", signedIn(this::info));
        routes.put("/v1/d_app/srv_feedback/consult_detail", signedIn(this::consultDetail));
        routes.put("/v1/d_app/srv_feedback/handle", signedIn(this::handle));
        return routes;
    }

    /** The doctor's requests in the tab's status, newest first, one page of them. */
    JsonObject list(Api.Call call) {
        List<JsonObject> rows = state.select("feedbacks", "doctor_id", call.doctor.get("doctor_id").getAsString(),
                "status", call.get("tab"));
        rows.sort((a, b) -> b.get("feedback_time").getAsString().compareTo(a.get("feedback_time").getAsString()));
        JsonArray data = new JsonArray();
        for (JsonObject row : page(rows, call)) {
            JsonObject item = pick(row, "feedback_no", "feedback_time", "pay_fee", "status");
            item.addProperty("status_name", STATUS_NAMES.get(row.get("status").getAsString()));
            item.add("patient_name", patient(row).get("patient_name"));
            data.add(item);
        }
        return ok(data);
    }

    /** One request with its patient and consultation order, and what the chat screen needs. */
    JsonObject info(Api.Call call) {
        JsonObject row = mine(call);
        if (row == null) {
            return fail(1001, "反馈不存在");
        }
        JsonObject patient = patient(row);
        JsonObject data = pick(row, "feedback_no", "feedback_time", "reason", "fk_desc", "desc_imgs", "pay_fee",
                "out_trade_no", "consul_s_time", "consul_e_time", "status", "chat_id", "consultation_id", "doctor_id",
                "patient_id");
        data.addProperty("status_name", STATUS_NAMES.get(row.get("status").getAsString()));
        data.addProperty("brief_status_name", BRIEF_NAMES.get(row.get("status").getAsString()));
        data.add("patient_name", patient.get("patient_name"));
        data.add("patient_sex", patient.get("patient_sex"));
        data.add("patient_age", patient.get("patient_age"));
        data.add("user_im_account", patient.get("im_account"));
        data.add("doctor_im_account", call.doctor.get("im_account"));
        return ok(data);
    }

    /** The consultation a request is about: its description first (direction 04), then its chat messages. */
    JsonObject consultDetail(Api.Call call) {
        JsonObject row = mine(call);
        if (row == null) {
            return fail(1001, "反馈不存在");
        }
        JsonObject patient = patient(row);
        JsonObject head = pick(row, "desc_imgs");
        head.addProperty("direction", "04");
        head.add("condition_desc", row.get("fk_desc"));
        head.add("patient_name", patient.get("patient_name"));
        head.add("send_time", row.get("consul_s_time"));
        JsonArray data = new JsonArray();
        data.add(head);
        for (JsonObject message : state.select("chat_messages", "chat_id", row.get("chat_id").getAsString())) {
            data.add(message);
        }
        return ok(data);
    }

    /** Rejects (01, with a reason), refunds (02) or gifts replies (03) to an untreated request. */
    JsonObject handle(Api.Call call) {
        JsonObject row = mine(call);
        String way = call.get("handle_way");
        if (row == null) {
            return fail(1001, "反馈不存在");
        }
        if (!"01".equals(row.get("status").getAsString())) {
            return fail(1001, "该申请已处理");
        }
        if (!HANDLED.containsKey(way)) {
            return fail(1001, "处理方式不正确");
        }
        if ("01".equals(way) && call.get("reject_reason").trim().isEmpty()) {
            return fail(1001, "请填写拒绝申请理由");
        }
        if ("03".equals(way)) {
            // The finished consultation gets three more replies, as the chat's 赠送回复 gives them.
            JsonObject gift = ChatApi.gift(state.find("consultations", "consultation_id", row.get("consultation_id").getAsString()), 3);
            if (gift.get("code").getAsInt() != 1000) {
                return gift;
            }
        }
        row.addProperty("status", HANDLED.get(way));
        row.addProperty("handle_way", way);
        row.addProperty("reject_reason", call.get("reject_reason"));
        row.addProperty("handle_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        return ok(pick(row, "feedback_no", "status"));
    }

    /** The rows of the page the call asks for (pagenumber from 1, pagesize rows a page). */
    static List<JsonObject> page(List<JsonObject> rows, Api.Call call) {
        int size = Math.max(1, Integer.parseInt(call.get("pagesize")));
        int from = Math.max(0, Integer.parseInt(call.get("pagenumber")) - 1) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    /** The signed-in doctor's request named by feedback_no, or null. */
    private JsonObject mine(Api.Call call) {
        List<JsonObject> rows = state.select("feedbacks", "feedback_no", call.get("feedback_no"),
                "doctor_id", call.doctor.get("doctor_id").getAsString());
        return rows.isEmpty() ? null : rows.get(0);
    }

    private JsonObject patient(JsonObject feedback) {
        JsonObject patient = state.find("patients", "patient_id", feedback.get("patient_id").getAsString());
        return patient == null ? new JsonObject() : patient;
    }
}
