package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * One area of the replacement server (a group of endpoints). handle answers the requests that are
 * this area's and returns null for the others. Replies follow the app's two conventions:
 * {status, msg, data} and, for the .aspx interfaces, {result, errormsg, ...}.
 */
abstract class Area {
    final Store db;

    Area(Store db) {
        this.db = db;
    }

    abstract MockResponse handle(Req q) throws Exception;

    static MockResponse json(Object o) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect));
    }

    static MockResponse ok(Object data) {
        return reply(200, "ok", data);
    }

    static MockResponse fail(int status, String msg) {
        return reply(status, msg, null);
    }

    static MockResponse reply(int status, String msg, Object data) {
        JSONObject o = new JSONObject();
        o.put("status", status);
        o.put("msg", msg);
        o.put("data", data);
        return json(o);
    }

    /** An .aspx success: {"result":0} plus the given fields. */
    static MockResponse result(JSONObject fields) {
        fields.put("result", 0);
        return json(fields);
    }

    static MockResponse resultFail(String msg) {
        JSONObject o = new JSONObject();
        o.put("result", 1);
        o.put("errormsg", msg);
        return json(o);
    }

    static MockResponse missing(String field) {
        return fail(400, "缺少参数" + field);
    }

    /** Page (1-based) of size rows. */
    static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    /** Sorts rows newest first by a "yyyy-MM-dd HH:mm:ss" field, then by id. */
    static List<JSONObject> newestFirst(List<JSONObject> rows, String timeKey) {
        rows.sort(Comparator.comparing((JSONObject r) -> String.valueOf(r.getString(timeKey)))
                .thenComparing(r -> r.getIntValue("id")).reversed());
        return rows;
    }

    /** A copy of a row, so replies can add or drop fields without touching the store. */
    static JSONObject copy(JSONObject row) {
        return (JSONObject) JSON.parse(JSON.toJSONString(row));
    }
}
