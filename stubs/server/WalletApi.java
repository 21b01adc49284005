package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.mockwebserver.MockResponse;

/** The doctor's points (乐豆) ledger and reward rules, and the service-task orders. */
final class WalletApi extends Area {
    WalletApi(Store db) {
        super(db);
    }

    static int balance(Store db, String mobile) {
        int sum = 0;
        for (JSONObject l : db.where("ledger", l -> Store.same(l.get("mobile"), mobile))) sum += l.getIntValue("score");
        return sum;
    }

    static JSONObject credit(Store db, String mobile, String action, String remark, int score) {
        JSONObject l = new JSONObject();
        l.put("mobile", mobile);
        l.put("action", action);
        l.put("remark", remark);
        l.put("score", score);
        l.put("createdAt", Store.now());
        return db.insert("ledger", l);
    }

    @Override
    MockResponse handle(Req q) {
        String r = q.rest("/htalk1/api/");
        if (r == null) return null;
        switch (r) {
            case "ledou/list": {
                String mobile = q.need("mobile");
                if (mobile == null) return missing("mobile");
                List<JSONObject> rows = newestFirst(db.where("ledger", l -> mobile.equals(l.getString("mobile"))), "createdAt");
                JSONObject o = new JSONObject();
                o.put("status", 200);
                o.put("msg", "ok");
                o.put("recordsTotal", balance(db, mobile)); // the wallet shows it as the balance
                o.put("data", page(rows, q.i("page", 1), 20));
                return json(o);
            }
            case "ledou/addRecord": {
                String mobile = q.need("mobile"), action = q.need("action");
                if (mobile == null || action == null) return missing(mobile == null ? "mobile" : "action");
                JSONObject rule = db.find("ledouRules", "action", action);
                if (rule == null) return ok("");
                int today = db.where("ledger", l -> mobile.equals(l.getString("mobile")) && action.equals(l.getString("action"))
                        && l.getString("createdAt").startsWith(Store.today())).size();
                if (today >= rule.getIntValue("dailyCap")) return ok("");
                JSONObject data = new JSONObject();
                data.put("score", credit(db, mobile, action, rule.getString("remark"), rule.getIntValue("score")).getIntValue("score"));
                return ok(data);
            }
            case "custom/task/list": {
                String status = q.need("status");
                List<JSONObject> rows = db.where("serviceTasks", t -> Store.same(t.get("huanxinId"), q.p("huanxinId"))
                        && (status == null || status.equals(t.getString("status"))));
                JSONObject o = new JSONObject();
                o.put("status", 200);
                o.put("msg", "ok");
                o.put("recordsTotal", rows.size());
                o.put("data", page(rows, q.i("page", 1), q.i("size", 15)));
                return json(o);
            }
            case "custom/task/dayCount": {
                Map<String, int[]> days = new TreeMap<>();
                for (JSONObject t : db.where("serviceTasks", t -> Store.same(t.get("huanxinId"), q.p("huanxinId")))) {
                    String day = String.valueOf(t.getString("planTime")).substring(0, 10);
                    if (!days.containsKey(day)) days.put(day, new int[2]);
                    days.get(day)[0]++;
                    if ("1".equals(t.getString("status"))) days.get(day)[1]++;
                }
                List<JSONObject> out = new ArrayList<>();
                for (Map.Entry<String, int[]> e : days.entrySet()) {
                    JSONObject o = new JSONObject();
                    o.put("date", e.getKey());
                    o.put("count", e.getValue()[0]);
                    o.put("did", e.getValue()[1]);
                    o.put("percent", e.getValue()[1] * 100 / e.getValue()[0] + "%");
                    out.add(o);
                }
                return ok(out);
            }
            default:
                return null;
        }
    }
}
