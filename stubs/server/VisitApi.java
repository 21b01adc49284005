package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/** Weekly follow-up tasks, visit records and patients' evaluations of them, evaluation scales, visit media. */
final class VisitApi extends Area {
    VisitApi(Store db) {
        super(db);
    }

    static JSONObject view(JSONObject visit) {
        JSONObject v = copy(visit);
        if (v.get("imageList") == null) v.put("imageList", new JSONArray());
        if (v.get("videoList") == null) v.put("videoList", new JSONArray());
        return v;
    }

    @Override
    MockResponse handle(Req q) {
        String r = q.rest("/babycare/api/");
        if (r == null) return null;
        switch (r) {
            case "doctor/getVisitList": {
                String job = q.need("jobnumber"), idcard = q.need("idcard");
                if (job == null) return missing("jobnumber");
                boolean commented = "1".equals(q.p("isComment"));
                List<JSONObject> rows = db.where("visits", v -> job.equals(v.getString("jobnumber"))
                        && (idcard == null || idcard.equals(v.getString("idcard")))
                        && (!commented || v.getString("commentText") != null && !v.getString("commentText").isEmpty()));
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject v : page(newestFirst(rows, "createdAt"), q.i("page", 1), q.i("limit", 20))) out.add(view(v));
                return reply(200, out.isEmpty() ? "暂无数据" : "ok", out);
            }
            case "doctor/getBabyTask":
            case "doctor/getYunfuTask": {
                String job = q.need("jobnumber");
                if (job == null) return missing("jobnumber");
                int type = r.endsWith("BabyTask") ? 2 : 1;
                LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
                String from = monday.toString(), to = monday.plusDays(7).toString();
                List<JSONObject> rows = db.where("weekTasks", t -> job.equals(t.getString("jobnumber")) && t.getIntValue("type") == type
                        && !t.getBooleanValue("done") && String.valueOf(t.getString("beginTime")).compareTo(from) >= 0
                        && String.valueOf(t.getString("beginTime")).compareTo(to) < 0);
                rows.sort((a, b) -> a.getString("beginTime").compareTo(b.getString("beginTime")));
                List<JSONObject> out = page(rows, q.i("page", 1), q.i("limit", 20));
                return reply(200, out.isEmpty() ? "本周暂无任务" : "ok", out);
            }
            case "doctor/getEvaluationList":
                return ok(page(db.where("evaluationTemplates", x -> true), q.i("page", 1), q.i("limit", 99)));
            case "file/upload": {
                if (q.files("file").isEmpty()) return fail(400, "请选择文件");
                JSONObject data = new JSONObject();
                data.put("src", "http://main.example/babycare/upload/" + db.save("file", null, q.files("file").get(0)));
                return ok(data);
            }
            case "doctor/addVisit": {
                String job = q.need("jobnumber"), idcard = q.need("idcard");
                if (job == null || idcard == null) return missing(job == null ? "jobnumber" : "idcard");
                JSONObject v = new JSONObject(q.body);
                v.remove("id");
                v.put("createdAt", Store.now());
                db.insert("visits", v);
                for (JSONObject t : db.where("weekTasks", t -> job.equals(t.getString("jobnumber")) && Store.same(t.get("type"), q.p("type"))
                        && (idcard.equals(t.getString("idcard")) || idcard.equals(t.getString("cardNo"))))) {
                    t.put("done", true);
                }
                return reply(200, "上传成功", view(v));
            }
            case "doctor/updateVisit": {
                JSONObject v = db.find("visits", "id", q.p("id"));
                if (v == null) return fail(404, "记录不存在");
                for (String k : q.body.keySet()) {
                    if (!k.equals("id")) v.put(k, q.body.get(k));
                }
                return reply(200, "修改成功", view(v));
            }
            case "doctor/delVisit": {
                JSONObject v = db.find("visits", "id", q.p("id"));
                if (v == null) return fail(404, "记录不存在");
                db.table("visits").remove(v);
                return reply(200, "删除成功", null);
            }
            default:
                return null;
        }
    }
}
