// Stand-in for the hospital backend's API (not available here): one small method per endpoint,
// each answering from the request and the State. A new endpoint is one line in routes() and one
// method here; success is code 1000 with "data", as the app's view models check.
package standin.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Api {

    /** One endpoint: the answer to a call, computed under the state's lock. */
    interface Endpoint {
        JsonObject answer(Call call);
    }

    /** A request: its plain parameters, its biz_content, its Authorization token and that token's doctor. */
    static class Call {
        final JsonObject param;
        final JsonObject biz;
        final String token;
        JsonObject doctor;

        Call(JsonObject param, String token) {
            this.param = param;
            this.biz = param.has("biz_content") && param.get("biz_content").isJsonObject()
                    ? param.getAsJsonObject("biz_content") : new JsonObject();
            this.token = token == null ? "" : token;
        }

        /** A biz_content value as text, "" when absent. */
        String get(String name) {
            return biz.has(name) && !biz.get(name).isJsonNull() ? biz.get(name).getAsString() : "";
        }
    }

    private final State state;

    Api(State state) {
        this.state = state;
    }

    Map<String, Endpoint> routes() {
        Map<String, Endpoint> routes = new LinkedHashMap<>();
        routes.put("/v1/comm/login", this::login);
        routes.put("/comm/refresh/token", this::refreshToken);
        routes.put("/v1/d_app/doctor/logout", this::logout);
        routes.put("/v1/sa_prompt/content", this::promptContent);
        routes.put("/v1/sa_app_version/info", this::versionInfo);
        routes.put("/v1/d_app/doctor/personal_info", signedIn(this::personalInfo));
        routes.put("/v1/d_app/home_page", signedIn(this::homePage));
        routes.put("/v1/m_app/prescription/wait_audit_num", signedIn(this::waitAuditNum));
        routes.putAll(new ConsultApi(state).routes());
        routes.putAll(new QuickReplyApi(state).routes());
        // Each area's endpoints live in a class of their own beside this one, added here with one line:
        // routes.putAll(new AreaApi(state).routes());
        routes.putAll(new CaApi(state).routes());
        routes.putAll(new FeedbackApi(state).routes());
        routes.putAll(new MineApi(state).routes());
        routes.putAll(new RecordsApi(state).routes());
        routes.putAll(new ChatApi(state).routes());
        routes.putAll(new AuditApi(state).routes());
        routes.putAll(new SuggestionApi(state).routes());
        routes.putAll(new HelpApi(state).routes());
        routes.putAll(new ProfileApi(state).routes());
        routes.putAll(new PrescribeApi(state).routes());
        routes.putAll(new PrescriptionRecordsApi(state).routes());
        return routes;
    }

    static JsonObject ok(Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1000);
        reply.addProperty("message", "操作成功");
        if (data instanceof JsonObject) {
            reply.add("data", (JsonObject) data);
        } else if (data != null) {
            reply.addProperty("data", data.toString());
        }
        return reply;
    }

    static JsonObject fail(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    /** The endpoint for calls with a token the server issued; others are refused. */
    static Endpoint signedIn(Endpoint endpoint) {
        return call -> call.doctor == null ? fail(1002, "登录已失效，请重新登录") : endpoint.answer(call);
    }

    /** A copy of a row with just the named fields. */
    static JsonObject pick(JsonObject row, String... fields) {
        JsonObject out = new JsonObject();
        for (String field : fields) {
            out.add(field, row.get(field));
        }
        return out;
    }

    JsonObject login(Call call) {
        JsonObject doctor = state.find("doctors", "whole_doctor_sn", call.get("whole_doctor_sn"));
        if (doctor == null || !doctor.get("password").getAsString().equals(call.get("password"))) {
            return fail(1001, "账号或密码错误");
        }
        JsonObject data = pick(doctor, "doctor_sn", "whole_doctor_sn", "doctor_type", "doctor_id",
                "doctor_avatar", "doctor_name", "id_num", "dept_name");
        String imAccount = doctor.get("im_account").getAsString();
        data.addProperty("im_accounts", imAccount);
        data.addProperty("identifier", imAccount);
        data.addProperty("usersig", state.issueUserSig(imAccount));
        data.addProperty("token", state.issueToken(doctor));
        return ok(data);
    }

    /** A new token for one the server issued (which then stops working); any other is refused. */
    JsonObject refreshToken(Call call) {
        JsonObject doctor = state.sessions.remove(call.get("token"));
        if (doctor == null) {
            return fail(1002, "登录已失效，请重新登录");
        }
        return ok(state.issueToken(doctor));
    }

    JsonObject logout(Call call) {
        if (state.find("doctors", "doctor_id", call.get("doctorId")) == null) {
            return fail(1001, "用户不存在");
        }
        state.sessions.values().removeIf(doctor -> doctor.get("doctor_id").getAsString().equals(call.get("doctorId")));
        return ok(null);
    }

    JsonObject promptContent(Call call) {
        JsonObject prompt = state.find("prompts", "prompt_id", call.get("prompt_id"));
        return prompt == null ? fail(1001, "内容不存在") : ok(pick(prompt, "prompt_content"));
    }

    JsonObject versionInfo(Call call) {
        List<JsonObject> rows = state.select("versions", "terminal_type", call.get("terminal_type"), "endpoint", call.get("endpoint"));
        return rows.isEmpty() ? fail(1001, "没有版本信息") : ok(pick(rows.get(0), "version", "download_url", "upgrade",
                "force_update", "is_alert_notice", "is_alert_only", "is_national_memorial_day", "notice_content"));
    }

    JsonObject personalInfo(Call call) {
        JsonObject doctor = state.find("doctors", "doctor_sn", call.get("doctor_sn"));
        return doctor == null ? fail(1001, "医生不存在") : ok(pick(doctor, "dept_name", "doctor_avatar", "doctor_name",
                "follow_price", "profession", "resume", "title", "whole_doctor_sn"));
    }

    /**
     * The signed-in doctor's counts: waiting consultations, failed prescriptions, untreated feedback; and the
     * header's followers, all consultations and the mean evaluation score ("0" with none).
     */
    JsonObject homePage(Call call) {
        String doctorId = call.doctor.get("doctor_id").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("interest_count", String.valueOf(state.select("follows", "doctor_id", doctorId).size()));
        data.addProperty("consult_count", String.valueOf(state.select("consultations", "doctor_id", doctorId).size()));
        List<JsonObject> evaluations = state.select("evaluations", "doctor_id", doctorId);
        double score = evaluations.stream().mapToInt(row -> row.get("score").getAsInt()).average().orElse(0);
        data.addProperty("score_quantity", evaluations.isEmpty() ? "0" : String.format("%.1f", score));
        data.addProperty("unhandled_consult_count", String.valueOf(state.select("consultations", "doctor_id", doctorId, "status", "01").size()));
        data.addProperty("failed_prescription_count", String.valueOf(state.select("prescriptions", "doctor_id", doctorId).stream()
                .filter(row -> AuditApi.REJECTED.equals(row.get("cn_status").getAsString()) || AuditApi.REJECTED.equals(row.get("wes_status").getAsString())).count()));
        data.addProperty("unhandled_feedback_count", String.valueOf(state.select("feedbacks", "doctor_id", doctorId, "status", "01").size()));
        return ok(data);
    }

    /** Prescriptions whose drug group of the pharmacist's kind waits for audit. */
    JsonObject waitAuditNum(Call call) {
        AuditApi.Group group = AuditApi.Group.ofType(call.doctor.get("doctor_type").getAsString());
        return ok(state.table("prescriptions").stream().filter(row -> AuditApi.WAITING.contains(group.status(row))).count());
    }
}
