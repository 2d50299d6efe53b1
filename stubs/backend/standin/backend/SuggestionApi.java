// Stand-in for the hospital backend's feedback endpoints (not available here): a doctor's feedback (suggestion) is a
// row of "suggestions" (id, doctor_id, phone, content, content_type, images as upload keys, create_time, reply_status,
// reply_content, reply_time); pictures come by the upload host (QiniuHost) with a token from /comm/qiniu/token (ChatApi) and
// are answered as the file host's URLs.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.backend.Api.fail;
import static standin.backend.Api.ok;
import static standin.backend.Api.signedIn;

class SuggestionApi {

    private final State state;

    SuggestionApi(State state) {
        this.state = state;
    }

    Map<String, Api.Endpoint> routes() {
        Map<String, Api.Endpoint> routes = new LinkedHashMap<>();
        routes.put("/v1/comm/feedback/submit", signedIn(this::submit));
        routes.put("/v1/comm/feedback/history", signedIn(this::history));
        routes.put("/v1/comm/feedback/info", signedIn(this::info));
        return routes;
    }

    /** A new feedback of the signed-in doctor, waiting for a reply; its pictures must have been uploaded. */
    JsonObject submit(Api.Call call) {
        if (call.get("content_type").isEmpty()) {
            return fail(1001, "请选择问题类型");
        }
        if (call.get("content").trim().isEmpty()) {
            return fail(1001, "请填写问题描述");
        }
        JsonArray keys = new JsonArray();
        if (call.biz.has("images") && call.biz.get("images").isJsonArray()) {
            for (JsonElement key : call.biz.getAsJsonArray("images")) {
                if (key.isJsonNull()) {
                    continue;
                }
                if (state.find("uploads", "key", key.getAsString()) == null) {
                    return fail(1001, "图片未上传成功，请重新上传");
                }
                keys.add(key);
            }
        }
        int id = 1;
        for (JsonObject row : state.table("suggestions")) {
            id = Math.max(id, row.get("id").getAsInt() + 1);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(id));
        row.addProperty("doctor_id", call.doctor.get("doctor_id").getAsString());
        row.addProperty("phone", call.get("phone"));
        row.addProperty("content", call.get("content"));
        row.addProperty("content_type", call.get("content_type"));
        row.add("images", keys);
        row.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        row.addProperty("reply_status", 0);
        row.addProperty("reply_content", "");
        row.addProperty("reply_time", "");
        state.table("suggestions").add(row);
        return ok(null);
    }

    /** The signed-in doctor's feedback, newest first. */
    JsonObject history(Api.Call call) {
        List<JsonObject> rows = state.select("suggestions", "doctor_id", call.doctor.get("doctor_id").getAsString());
        JsonArray list = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject item = shown(rows.get(i));
            item.add("id", rows.get(i).get("id"));
            list.add(item);
        }
        return ok(list);
    }

    /** One feedback of the signed-in doctor, with its reply. */
    JsonObject info(Api.Call call) {
        JsonObject row = state.find("suggestions", "id", call.get("id"));
        if (row == null || !row.get("doctor_id").getAsString().equals(call.doctor.get("doctor_id").getAsString())) {
            return fail(1001, "反馈不存在");
        }
        JsonObject item = shown(row);
        item.add("reply_time", row.get("reply_time"));
        return ok(item);
    }

    /** A feedback as the app reads it: its pictures as the file host's URLs. */
    private JsonObject shown(JsonObject row) {
        JsonObject item = Api.pick(row, "content", "content_type", "reply_content", "reply_status");
        item.add("createTime", row.get("create_time"));
        JsonArray images = new JsonArray();
        for (JsonElement key : row.getAsJsonArray("images")) {
            images.add(state.fileUrl + key.getAsString());
        }
        item.add("images", images);
        return item;
    }
}
