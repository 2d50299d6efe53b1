// Stand-in for the hospital backend's own-account endpoints of the Mine tab (not available here): the signed-in
// doctor's "doctor says" self-introduction (the doctor row's "readme") and the change of password (its "password").
package standin.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static standin.backend.Api.fail;
import static standin.backend.Api.ok;
import static standin.backend.Api.signedIn;

class ProfileApi {

    private final State state;

    ProfileApi(State state) {
        this.state = state;
    }

    Map<String, Api.Endpoint> routes() {
        Map<String, Api.Endpoint> routes = new LinkedHashMap<>();
        routes.put("/v1/d_app/doctor/query_readme", signedIn(this::queryReadme));
        routes.put("/v1/d_app/doctor/maintain_readme", signedIn(this::maintainReadme));
        routes.put("/v1/d_app/doctor/modify/password", signedIn(this::modifyPassword));
        return routes;
    }

    JsonObject queryReadme(Api.Call call) {
        return ok(call.doctor.has("readme") ? call.doctor.get("readme").getAsString() : "");
    }

    /** The readme of the signed-in doctor, named by doctor_sn. */
    JsonObject maintainReadme(Api.Call call) {
        if (!call.doctor.get("doctor_sn").getAsString().equals(call.get("doctor_sn"))) {
            return fail(1001, "医生不存在");
        }
        if (call.get("readme").isEmpty() || call.get("readme").length() > 300) {
            return fail(1001, "内容不能为空且不超过300字");
        }
        call.doctor.addProperty("readme", call.get("readme"));
        return ok(null);
    }

    /** The signed-in doctor's new password, given the current one. */
    JsonObject modifyPassword(Api.Call call) {
        if (!call.doctor.get("whole_doctor_sn").getAsString().equals(call.get("whole_doctor_sn"))) {
            return fail(1001, "医生不存在");
        }
        if (!call.doctor.get("password").getAsString().equals(call.get("password"))) {
            return fail(1001, "原密码错误");
        }
        if (call.get("newPassword").length() < 8) {
            return fail(1001, "新密码至少需要8位数");
        }
        call.doctor.addProperty("password", call.get("newPassword"));
        return ok(null);
    }
}
