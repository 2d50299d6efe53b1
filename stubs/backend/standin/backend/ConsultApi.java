// Stand-in for the hospital backend's consultation API (not available here): the signed-in doctor's
// conversation list, image-text consultation orders by tab, and the consultation service settings.
// Answers come from the State's consultations, chat_list, consult_statuses and consult_settings tables.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.backend.Api.fail;
import static standin.backend.Api.ok;
import static standin.backend.Api.signedIn;

class ConsultApi {

    private final State state;

    ConsultApi(State state) {
        this.state = state;
    }

    Map<String, Api.Endpoint> routes() {
        Map<String, Api.Endpoint> routes = new LinkedHashMap<>();
        routes.put("/v1/d_app/sufferer/message", signedIn(this::chatList));
        routes.put("/v1/d_app/consult/my_follow_order", signedIn(this::followOrders));
        routes.put("/v1/d_app/consult/setup_option", signedIn(this::setupOption));
        routes.put("/v1/d_app/consult/set", signedIn(this::consultSet));
        return routes;
    }

    /** The fields of a consultation the chat screen reads from its chatData. */
    private static final String[] CHAT_FIELDS = {"chat_id", "consultation_id", "doctor_id", "doctor_im_account",
            "patient_id", "patient_name", "patient_avatar", "status", "user_im_account"};

    /** The doctor's conversations, the latest message first, with the last message and the unread count. */
    JsonObject chatList(Api.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject chat : state.table("chat_list")) {
            JsonObject consult = state.find("consultations", "chat_id", chat.get("chat_id").getAsString());
            if (consult != null && consult.get("doctor_id").getAsString().equals(call.doctor.get("doctor_id").getAsString())) {
                JsonObject row = Api.pick(consult, CHAT_FIELDS);
                for (String field : new String[]{"lastMessageType", "lastMessageContent", "lastMessageSendTime", "unReadCount"}) {
                    row.add(field, chat.get(field));
                }
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("lastMessageSendTime").getAsString()).reversed());
        return ok(page(rows, call));
    }

    /** The doctor's consultation orders on a tab (01 waiting, 02 in progress, any other completed), newest first. */
    JsonObject followOrders(Api.Call call) {
        String tab = "01".equals(call.get("tab")) || "02".equals(call.get("tab")) ? call.get("tab") : "03";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject consult : state.select("consultations", "doctor_id", call.doctor.get("doctor_id").getAsString())) {
            JsonObject status = state.find("consult_statuses", "status", consult.get("status").getAsString());
            if (tab.equals(status == null ? "03" : status.get("tab").getAsString())) {
                JsonObject row = Api.pick(consult, CHAT_FIELDS);
                for (String field : new String[]{"patient_sex", "patient_age", "condition_desc", "disease_name", "createTime"}) {
                    row.add(field, consult.get(field));
                }
                row.addProperty("status_name", status == null ? "" : status.get("status_name").getAsString());
                JsonObject chat = state.find("chat_list", "chat_id", consult.get("chat_id").getAsString());
                row.addProperty("unReadCount", chat == null ? 0 : chat.get("unReadCount").getAsInt());
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("createTime").getAsString()).reversed());
        return ok(page(rows, call));
    }

    /** The page of rows the call asks for (pagenumber from 1, pagesize rows). */
    private static JsonArray page(List<JsonObject> rows, Api.Call call) {
        int size = Integer.parseInt(call.get("pagesize"));
        int from = (Integer.parseInt(call.get("pagenumber")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, rows.size()); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** Whether the doctor takes image-text consultations and how many orders a day; off and 0 until first set. */
    JsonObject setupOption(Api.Call call) {
        JsonObject setting = state.find("consult_settings", "doctor_id", call.doctor.get("doctor_id").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("follow_open", setting == null ? 0 : setting.get("follow_open").getAsInt());
        data.addProperty("day_limit_order", setting == null ? 0 : setting.get("day_limit_order").getAsInt());
        return ok(data);
    }

    /** Turns the service on (1) or off (0) with the daily order limit; an open service needs a limit above 0. */
    JsonObject consultSet(Api.Call call) {
        String open = call.get("follow_open");
        if (!"0".equals(open) && !"1".equals(open)) {
            return fail(1001, "开通状态有误");
        }
        int limit = Integer.parseInt(call.get("day_limit_order"));
        if ("1".equals(open) && limit <= 0) {
            return fail(1001, "每日接诊单数需大于0");
        }
        String doctorId = call.doctor.get("doctor_id").getAsString();
        JsonObject setting = state.find("consult_settings", "doctor_id", doctorId);
        if (setting == null) {
            setting = new JsonObject();
            setting.addProperty("doctor_id", doctorId);
            state.table("consult_settings").add(setting);
        }
        setting.addProperty("follow_open", Integer.parseInt(open));
        setting.addProperty("day_limit_order", limit);
        return ok(null);
    }
}
