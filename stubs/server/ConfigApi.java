package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/** App configuration: the home tools of each region, web page version, region list, app version; the medicine library. */
final class ConfigApi extends Area {
    ConfigApi(Store db) {
        super(db);
    }

    @Override
    MockResponse handle(Req q) {
        if (q.path.endsWith("/getLatestVersion")) return ok(config());
        if (q.path.endsWith("/htalk1/doctor/getTools")) {
            String app = q.p("appName");
            if (app == null) return missing("appName");
            JSONObject data = new JSONObject();
            data.put("toolList", db.where("tools", t -> app.equals(t.getString("appName"))));
            JSONObject region = db.find("regions", "name", app);
            JSONObject bar = new JSONObject();
            bar.put("showbar", region != null && region.getBooleanValue("showbar"));
            JSONArray showBar = new JSONArray();
            showBar.add(bar);
            data.put("showBar", showBar);
            return ok(data);
        }
        String r = q.rest("/htalk1/api/");
        if ("app/getConfig".equals(r)) return ok(config());
        if ("medicine/list".equals(r)) return ok(db.table("medicines"));
        if ("app/getList".equals(r)) {
            String stage = q.p("stage");
            List<JSONObject> list = db.where("regions", g -> stage == null || Store.same(stage, g.get("stage")));
            return ok(list);
        }
        return null;
    }

    private JSONObject config() {
        JSONArray c = db.table("config");
        return c.isEmpty() ? new JSONObject() : c.getJSONObject(0);
    }
}
