// Stand-in for the hospital backend's tools API (not available here): each doctor's quick replies
// (list with keyword and paging, add, delete), the drug catalogue lookup (search by name, one drug's
// package details), and sending a chat message, which a quick reply picked in the chat does.
// One small method per endpoint, each answering from the request and the State.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.backend.Api.Call;

import static standin.backend.Api.fail;
import static standin.backend.Api.ok;
import static standin.backend.Api.pick;
import static standin.backend.Api.signedIn;

class QuickReplyApi {

    /** Most characters a quick reply's content may have, as the add screen counts them. */
    static final int CONTENT_MAX = 300;

    private final State state;

    QuickReplyApi(State state) {
        this.state = state;
    }

    Map<String, Api.Endpoint> routes() {
        Map<String, Api.Endpoint> routes = new LinkedHashMap<>();
        routes.put("/v1/d_app/quick_reply/list", signedIn(this::quickReplyList));
        routes.put("/v1/d_app/quick_reply/add", signedIn(this::quickReplyAdd));
        routes.put("/v1/d_app/quick_reply/del", signedIn(this::quickReplyDel));
        routes.put("/v1/d_app/prescription/drug_query", signedIn(this::drugQuery));
        routes.put("/v1/d_app/prescription/drug_info", signedIn(this::drugInfo));
        return routes;
    }

    /** The signed-in doctor's quick replies whose title or content holds the keyword, newest first, one page. */
    JsonObject quickReplyList(Call call) {
        String keyword = call.get("keyword");
        int size = number(call.get("pagesize"), 10);
        int page = Math.max(number(call.get("pagenumber"), 1), 1);
        List<JsonObject> rows = state.select("quick_replies", "doctor_id", doctorId(call));
        JsonArray list = new JsonArray();
        int skip = (page - 1) * size;
        for (int i = rows.size() - 1; i >= 0 && list.size() < size; i--) {
            JsonObject row = rows.get(i);
            if (text(row, "title").contains(keyword) || text(row, "content").contains(keyword)) {
                if (skip-- <= 0) {
                    list.add(pick(row, "id", "title", "content"));
                }
            }
        }
        return ok(list);
    }

    JsonObject quickReplyAdd(Call call) {
        String title = call.get("title").trim();
        String content = call.get("content");
        if (title.isEmpty()) {
            return fail(1001, "请输入快捷回复标题");
        }
        if (content.trim().isEmpty()) {
            return fail(1001, "请输入快捷回复内容");
        }
        if (content.length() > CONTENT_MAX) {
            return fail(1001, "快捷回复内容不能超过" + CONTENT_MAX + "字");
        }
        int next = 1;
        for (JsonObject row : state.table("quick_replies")) {
            next = Math.max(next, number(text(row, "id"), 0) + 1);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(next));
        row.addProperty("doctor_id", doctorId(call));
        row.addProperty("title", title);
        row.addProperty("content", content);
        state.table("quick_replies").add(row);
        return ok(null);
    }

    /** Deletes one of the signed-in doctor's own quick replies. */
    JsonObject quickReplyDel(Call call) {
        List<JsonObject> rows = state.select("quick_replies", "id", call.get("id"), "doctor_id", doctorId(call));
        if (rows.isEmpty()) {
            return fail(1001, "快捷回复不存在");
        }
        state.table("quick_replies").remove(rows.get(0));
        return ok(null);
    }

    /** Drugs of the catalogue whose name or code holds the keyword. */
    JsonObject drugQuery(Call call) {
        String keyword = call.get("keyword").trim();
        if (keyword.isEmpty()) {
            return fail(1001, "请输入药品名称");
        }
        JsonArray list = new JsonArray();
        for (JsonObject drug : state.table("drugs")) {
            if (text(drug, "drug_name").contains(keyword) || text(drug, "drug_code").contains(keyword)) {
                list.add(pick(drug, "drug_code", "code_mmpkgutp", "drug_name", "drug_spec"));
            }
        }
        return ok(list);
    }

    /** The catalogue rows of one drug, of the given package type when one is named. */
    JsonObject drugInfo(Call call) {
        List<JsonObject> rows = call.get("code_mmpkgutp").isEmpty()
                ? state.select("drugs", "drug_code", call.get("drug_code"))
                : state.select("drugs", "drug_code", call.get("drug_code"), "code_mmpkgutp", call.get("code_mmpkgutp"));
        if (rows.isEmpty()) {
            return fail(1001, "药品不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject drug : rows) {
            list.add(pick(drug, "drug_code", "drug_name", "drug_spec", "drug_form", "name_unit_pkgsp",
                    "unit_price", "name_mmca", "stock", "fg_stop"));
        }
        return ok(list);
    }

    private static String doctorId(Call call) {
        return call.doctor.get("doctor_id").getAsString();
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
