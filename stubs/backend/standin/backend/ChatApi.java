// Stand-in for the hospital backend's chat and consultation-order API (not available here): a consultation's
// messages and order state, sending and withdrawing messages, ending, charging back and gifting replies, and the
// Qiniu upload token. Messages are rows of "chat_messages"; a picture or voice message keeps its upload's key
// (file_key) and is answered with the file host's URL. What a message's receiver gets goes to the IM service.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ChatApi {

    /** Order states after which nothing more is said in the chat. */
    private static final List<String> ENDED = Arrays.asList("07", "08", "09", "11", "12", "14", "16");

    private final State state;

    ChatApi(State state) {
        this.state = state;
    }

    Map<String, Api.Endpoint> routes() {
        Map<String, Api.Endpoint> routes = new LinkedHashMap<>();
        routes.put("/v1/chat_msg/message_list", Api.signedIn(this::messageList));
        routes.put("/v1/p_app/consult/follow_order_info", Api.signedIn(this::followOrderInfo));
        routes.put("/v1/chat_msg/send_msg", Api.signedIn(this::sendMessage));
        routes.put("/v1/chat_msg/revoke_msg", Api.signedIn(this::revokeMessage));
        routes.put("/v1/chat_msg/audio_read", Api.signedIn(this::audioRead));
        routes.put("/v1/d_app/consult/close", Api.signedIn(this::close));
        routes.put("/v1/d_app/consult/charge_back_confirm", Api.signedIn(this::chargeBackConfirm));
        routes.put("/v1/d_app/consult/charge_back", Api.signedIn(this::chargeBack));
        routes.put("/v1/d_app/consult/gift", Api.signedIn(this::gift));
        routes.put("/comm/qiniu/token", this::qiniuToken);
        return routes;
    }

    /** What the patient's app does when the patient sends a text: the message is kept and goes to the doctor. */
    public static JsonObject patientSays(State state, String chatId, String text) {
        synchronized (state) {
            ChatApi api = new ChatApi(state);
            JsonObject message = api.message(state.find("consultations", "chat_id", chatId), "01", "01", "01", text);
            state.recordMessage(api.shown(message));
            return message;
        }
    }

    /**
     * The notice of a prescription in its consultation's chat (none without one), which the doctor taps to open it: its
     * custom data carries the prescription's id and the status it reached (pres_status; "12" opens the split sheets).
     */
    static void prescriptionNotice(State state, JsonObject prescription, String status, String content) {
        JsonObject consultation = state.find("consultations", "consultation_id", text(prescription, "consultation_id"));
        if (consultation != null) {
            JsonObject custom = Api.pick(prescription, "prescription_id");
            custom.addProperty("pres_status", status);
            new ChatApi(state).notice(consultation, content, custom.toString());
        }
    }

    /** The signed-in doctor's consultation named by consultation_id (or chat_id), or null. */
    private JsonObject consultation(Api.Call call) {
        JsonObject row = call.get("consultation_id").isEmpty() ? state.find("consultations", "chat_id", call.get("chat_id"))
                : state.find("consultations", "consultation_id", call.get("consultation_id"));
        return row != null && row.get("doctor_id").getAsString().equals(call.doctor.get("doctor_id").getAsString()) ? row : null;
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A message as the app gets it: a picture or voice carries its file's URL. */
    JsonObject shown(JsonObject row) {
        JsonObject out = row.deepCopy();
        if (row.has("file_key")) {
            out.addProperty("msg_content", state.fileUrl + text(row, "file_key"));
            out.remove("file_key");
        }
        return out;
    }

    /** A new message of the consultation's chat, kept in chat_messages and shown last in the chat list; direction "01" is the patient's. */
    private JsonObject message(JsonObject consultation, String direction, String pattern, String type, String content) {
        boolean patient = "01".equals(direction);
        JsonObject row = new JsonObject();
        row.addProperty("msg_uuid", UUID.randomUUID().toString());
        row.addProperty("msg_key", UUID.randomUUID().toString().substring(0, 8));
        row.addProperty("chat_id", text(consultation, "chat_id"));
        row.addProperty("consultation_id", text(consultation, "consultation_id"));
        row.addProperty("from_account", text(consultation, patient ? "user_im_account" : "doctor_im_account"));
        row.addProperty("to_account", text(consultation, patient ? "doctor_im_account" : "user_im_account"));
        row.addProperty("direction", direction);
        row.addProperty("msg_pattern", pattern);
        row.addProperty("msg_type", type);
        row.addProperty(("02".equals(type) || "03".equals(type)) && "01".equals(pattern) ? "file_key" : "msg_content", content);
        row.addProperty("send_time", now());
        row.addProperty("audio_read_flag", 0);
        row.addProperty("withdraw_flag", 0);
        row.addProperty("bg_color_flag", 0);
        state.table("chat_messages").add(row);
        JsonObject chat = state.find("chat_list", "chat_id", text(consultation, "chat_id"));
        if (chat != null) {
            chat.addProperty("lastMessageType", type);
            chat.addProperty("lastMessageContent", text(row, "msg_content"));
            chat.addProperty("lastMessageSendTime", text(row, "send_time").substring(0, 16));
        }
        return row;
    }

    /** A system notice of the chat, which both sides receive. */
    private void notice(JsonObject consultation, String content) {
        notice(consultation, content, null);
    }

    /** A system notice carrying custom data (cloudCustomData, a JSON text) when given. */
    private void notice(JsonObject consultation, String content, String customData) {
        JsonObject row = message(consultation, "03", "02", "01", content);
        if (customData != null) {
            row.addProperty("cloudCustomData", customData);
        }
        state.recordMessage(shown(row));
        JsonObject toDoctor = shown(row);
        toDoctor.addProperty("to_account", text(consultation, "doctor_im_account"));
        state.recordMessage(toDoctor);
    }

    /** One page of the chat's messages, oldest first, and their total. */
    JsonObject messageList(Api.Call call) {
        JsonObject consultation = consultation(call);
        if (consultation == null) {
            return Api.fail(1001, "会话不存在");
        }
        List<JsonObject> rows = state.select("chat_messages", "chat_id", text(consultation, "chat_id"));
        rows.sort((a, b) -> text(a, "send_time").compareTo(text(b, "send_time")));
        int size = Integer.parseInt(call.get("pagesize"));
        int from = Math.min(rows.size(), (Integer.parseInt(call.get("pagenumber")) - 1) * size);
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + size))) {
            list.add(shown(row));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", rows.size());
        return Api.ok(data);
    }

    JsonObject followOrderInfo(Api.Call call) {
        JsonObject consultation = consultation(call);
        if (consultation == null) {
            return Api.fail(1001, "订单不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("chatId", text(consultation, "chat_id"));
        data.addProperty("consultationId", text(consultation, "consultation_id"));
        data.addProperty("patientId", text(consultation, "patient_id"));
        JsonObject patient = state.find("patients", "patient_id", text(consultation, "patient_id"));
        data.addProperty("patientName", text(consultation, "patient_name"));
        data.addProperty("codePat", patient == null ? "" : text(patient, "code_pat"));
        data.addProperty("status", text(consultation, "status"));
        JsonObject feedback = state.find("feedbacks", "consultation_id", text(consultation, "consultation_id"));
        data.addProperty("feedback_status", feedback == null ? "" : text(feedback, "status"));
        data.addProperty("feedback_reason", feedback == null ? "" : text(feedback, "reason"));
        return Api.ok(data);
    }

    /**
     * The doctor's message: text, or the key of an uploaded picture or voice. The doctor's first reply takes a
     * waiting order ("03") into the consultation ("04"); a gifted reply ("05") uses one up, the last ends the gift.
     */
    JsonObject sendMessage(Api.Call call) {
        JsonObject consultation = consultation(call);
        if (consultation == null) {
            return Api.fail(1001, "会话不存在");
        }
        String status = text(consultation, "status");
        if (ENDED.contains(status)) {
            return Api.fail(1001, "问诊已结束，不能发送消息");
        }
        String content = call.get("content");
        if (content.trim().isEmpty()) {
            return Api.fail(1001, "消息内容不能为空");
        }
        String type = call.get("type");
        if (("02".equals(type) || "03".equals(type)) && state.find("uploads", "key", content) == null) {
            return Api.fail(1001, "文件不存在");
        }
        JsonObject row = message(consultation, call.get("direction"), call.get("msg_pattern"), type, content);
        state.recordMessage(shown(row));
        if ("03".equals(status)) {
            consultation.addProperty("status", "04");
        } else if ("05".equals(status)) {
            int left = consultation.get("gift_num").getAsInt() - 1;
            consultation.addProperty("gift_num", left);
            if (left == 0) {
                consultation.addProperty("status", "07");
                notice(consultation, "赠送结束:赠送的回复次数已用完");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("msgKey", text(row, "msg_key"));
        data.addProperty("msg_uuid", text(row, "msg_uuid"));
        data.addProperty("send_time", text(row, "send_time"));
        return Api.ok(data);
    }

    /** Withdraws the doctor's own message sent within the last two minutes; the patient is told. */
    JsonObject revokeMessage(Api.Call call) {
        JsonObject row = state.find("chat_messages", "msg_uuid", call.get("msg_uuid"));
        JsonObject consultation = consultation(call);
        if (row == null || consultation == null || !text(row, "chat_id").equals(text(consultation, "chat_id"))) {
            return Api.fail(1001, "消息不存在");
        }
        if (!text(row, "from_account").equals(call.doctor.get("im_account").getAsString())) {
            return Api.fail(1001, "只能撤回自己发送的消息");
        }
        try {
            long age = new Date().getTime() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(row, "send_time")).getTime();
            if (age > 2 * 60 * 1000) {
                return Api.fail(1001, "发送超过2分钟的消息不能撤回");
            }
        } catch (java.text.ParseException e) {
            return Api.fail(1001, "消息不存在");
        }
        row.addProperty("withdraw_flag", 1);
        state.recordMessage(shown(row));
        return Api.ok(null);
    }

    /** Marks a voice message of the doctor's chat as listened to. */
    JsonObject audioRead(Api.Call call) {
        JsonObject row = state.find("chat_messages", "msg_uuid", call.get("msg_uuid"));
        if (row == null || consultation(call) == null || !"03".equals(text(row, "msg_type"))) {
            return Api.fail(1001, "语音消息不存在");
        }
        row.addProperty("audio_read_flag", 1);
        return Api.ok(null);
    }

    /** Ends a consultation in progress (a status of the 接诊中 tab, or gifted replies "05"); both sides get the notice. */
    JsonObject close(Api.Call call) {
        JsonObject consultation = consultation(call);
        if (consultation == null) {
            return Api.fail(1001, "订单不存在");
        }
        JsonObject status = state.find("consult_statuses", "status", text(consultation, "status"));
        if (!"05".equals(text(consultation, "status")) && (status == null || !"02".equals(text(status, "tab")))) {
            return Api.fail(1001, "当前问诊不能结束");
        }
        consultation.addProperty("status", "07");
        notice(consultation, "咨询结束:医生已结束本次问诊");
        return Api.ok(null);
    }

    /** The refund and the reasons to choose from, for an order not yet taken up ("03"). */
    JsonObject chargeBackConfirm(Api.Call call) {
        JsonObject consultation = consultation(call);
        if (consultation == null || !"03".equals(text(consultation, "status"))) {
            return Api.fail(1001, "当前订单不能退单");
        }
        JsonArray reasons = new JsonArray();
        for (JsonObject reason : state.table("charge_back_reasons")) {
            JsonObject item = Api.pick(reason, "code", "name");
            item.addProperty("check", false);
            reasons.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("consultation_id", text(consultation, "consultation_id"));
        data.addProperty("refund_fee", text(consultation, "fee"));
        data.add("reasonList", reasons);
        return Api.ok(data);
    }

    /** Charges the order back with one of the reasons (and any words of the doctor's); the chat ends. */
    JsonObject chargeBack(Api.Call call) {
        JsonObject consultation = consultation(call);
        if (consultation == null || !"03".equals(text(consultation, "status"))) {
            return Api.fail(1001, "当前订单不能退单");
        }
        if (state.find("charge_back_reasons", "code", call.get("reason_code")) == null) {
            return Api.fail(1001, "请选择退单原因");
        }
        consultation.addProperty("status", "09");
        consultation.addProperty("reason_code", call.get("reason_code"));
        consultation.addProperty("other_reason", call.get("other_reason"));
        notice(consultation, "咨询结束:医生已退单，费用将原路退回");
        return Api.ok(null);
    }

    /** Gives the patient of a finished consultation ("07") 1 to 3 more replies ("05"). */
    JsonObject gift(Api.Call call) {
        return gift(consultation(call), call.get("num").matches("[1-3]") ? Integer.parseInt(call.get("num")) : 0);
    }

    /** Gives an ended consultation num (1 to 3) free replies; a feedback's gift gives them the same way. */
    static JsonObject gift(JsonObject consultation, int num) {
        if (consultation == null || !"07".equals(text(consultation, "status"))) {
            return Api.fail(1001, "当前订单不能赠送回复");
        }
        if (num == 0) {
            return Api.fail(1001, "赠送次数为1到3次");
        }
        consultation.addProperty("status", "05");
        consultation.addProperty("gift_num", num);
        return Api.ok(null);
    }

    /** An upload token for one key; the upload host takes the file only with it. */
    JsonObject qiniuToken(Api.Call call) {
        if (call.get("key").isEmpty()) {
            return Api.fail(1001, "key不能为空");
        }
        JsonObject token = new JsonObject();
        token.addProperty("token", "up-" + UUID.randomUUID().toString().replace("-", ""));
        token.addProperty("key", call.get("key"));
        state.table("upload_tokens").add(token);
        return Api.ok(Api.pick(token, "token", "key"));
    }
}
