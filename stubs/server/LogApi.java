package server;

import com.alibaba.fastjson.JSONObject;

import okhttp3.mockwebserver.MockResponse;

/** The usage log (HttpUtils.HTTP_LOG, …/log_action): every event is kept as sent. */
final class LogApi extends Area {
    LogApi(Store db) {
        super(db);
    }

    @Override
    MockResponse handle(Req q) {
        if (!q.path.endsWith("/log_action")) return null;
        JSONObject l = new JSONObject();
        l.put("time", Store.now());
        l.put("method", q.method);
        l.put("query", q.query);
        l.put("body", q.body);
        db.insert("logs", l);
        return ok(null);
    }
}
