// Stand-in for the hospital backend's help center (not available here): categories are rows of "help_types" (code,
// name, description, icon_key: an upload served by the file host) and articles rows of "help_articles" (id, type_code,
// name, description in HTML, hot: 1 for the frequent questions on the help center's first page).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static standin.backend.Api.fail;
import static standin.backend.Api.ok;
import static standin.backend.Api.pick;
import static standin.backend.Api.signedIn;

class HelpApi {

    private final State state;

    HelpApi(State state) {
        this.state = state;
    }

    Map<String, Api.Endpoint> routes() {
        Map<String, Api.Endpoint> routes = new LinkedHashMap<>();
        routes.put("/v1/p_app/help_center/home", signedIn(this::home));
        routes.put("/v1/p_app/help_center/list", signedIn(this::list));
        routes.put("/v1/p_app/help_center/detail", signedIn(this::detail));
        return routes;
    }

    /** The frequent questions and all categories. */
    JsonObject home(Api.Call call) {
        JsonArray types = new JsonArray();
        for (JsonObject type : state.table("help_types")) {
            JsonObject item = pick(type, "code", "name", "description");
            item.addProperty("icon", state.fileUrl + type.get("icon_key").getAsString());
            types.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", titles(state.select("help_articles", "hot", "1")));
        data.add("types", types);
        return ok(data);
    }

    /** The articles of the category with the code. */
    JsonObject list(Api.Call call) {
        if (state.find("help_types", "code", call.get("code")) == null) {
            return fail(1001, "分类不存在");
        }
        return ok(titles(state.select("help_articles", "type_code", call.get("code"))));
    }

    /** One article with its category's name. */
    JsonObject detail(Api.Call call) {
        JsonObject article = state.find("help_articles", "id", call.get("id"));
        if (article == null) {
            return fail(1001, "内容不存在");
        }
        JsonObject data = pick(article, "name", "description");
        data.add("type_name", state.find("help_types", "code", article.get("type_code").getAsString()).get("name"));
        return ok(data);
    }

    private static JsonArray titles(Iterable<JsonObject> articles) {
        JsonArray list = new JsonArray();
        for (JsonObject article : articles) {
            list.add(pick(article, "id", "name"));
        }
        return list;
    }
}
