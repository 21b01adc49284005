package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/** Coupons the doctor holds, coupons given to pregnant women, and the record of those given. */
final class CouponApi extends Area {
    CouponApi(Store db) {
        super(db);
    }

    @Override
    MockResponse handle(Req q) {
        String r = q.rest("/customer/coupon/");
        if (r == null) return null;
        switch (r) {
            case "getList": {
                String me = q.need("huanxinId");
                if (me == null) return missing("huanxinId");
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject c : page(db.where("coupons", c -> me.equals(c.getString("ownerHuanxinId"))), q.i("page", 1), q.i("size", 20))) {
                    JSONObject v = copy(c);
                    v.put("sendCount", db.where("couponRecords", x -> Store.same(x.get("couponId"), c.get("id")) && me.equals(x.getString("fromUser"))).size());
                    out.add(v);
                }
                return ok(out);
            }
            case "addRecord": {
                JSONObject coupon = db.find("coupons", "id", q.p("couponId"));
                if (coupon == null) return fail(404, "优惠券不存在");
                if (q.need("fromUser") == null) return missing("fromUser");
                Object map = q.body.get("patientMap");
                JSONObject patients = map instanceof JSONObject ? (JSONObject) map : map == null ? new JSONObject() : JSON.parseObject(map.toString());
                if (patients.isEmpty()) return fail(400, "请选择孕妇");
                for (Map.Entry<String, Object> e : patients.entrySet()) {
                    JSONObject p = db.find("patients", "mobilenumber", e.getKey());
                    JSONObject x = new JSONObject();
                    x.put("couponId", coupon.get("id"));
                    x.put("title", coupon.getString("title"));
                    x.put("icon", coupon.getString("icon"));
                    x.put("authorname", coupon.getString("authorname"));
                    x.put("fromUser", q.p("fromUser"));
                    x.put("patientMobile", e.getKey());
                    x.put("userName", p == null ? e.getKey() : p.getString("personname"));
                    x.put("dueDate", e.getValue());
                    x.put("createdAt", Store.now());
                    x.put("isUsed", "0");
                    db.insert("couponRecords", x);
                }
                return reply(200, "发送成功", null);
            }
            case "getRecordList": {
                String me = q.need("huanxinId"), used = q.need("isUsed");
                if (me == null) return missing("huanxinId");
                String from = date(q.p("startDate")), to = date(q.p("endDate"));
                List<JSONObject> rows = db.where("couponRecords", x -> me.equals(x.getString("fromUser"))
                        && (used == null || used.equals(x.getString("isUsed")))
                        && (from == null || x.getString("createdAt").compareTo(from) >= 0)
                        && (to == null || x.getString("createdAt").substring(0, 10).compareTo(to) <= 0));
                return ok(page(newestFirst(rows, "createdAt"), q.i("page", 1), q.i("size", 20)));
            }
            default:
                return null;
        }
    }

    /** A yyyy-MM-dd bound, or null for anything else (the screen sends its placeholder text until a date is picked). */
    private static String date(String s) {
        return s != null && s.matches("\\d{4}-\\d{2}-\\d{2}") ? s : null;
    }
}
