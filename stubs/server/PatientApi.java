package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * Pregnant women and children of each doctor: the regional REST doctor APIs ({"phone"} → status/data)
 * and the .aspx interfaces and hz hospital lists ({"type", "mobile"} → result/list), one patients
 * table for all regions (each patient has its managing doctor's mobile).
 */
final class PatientApi extends Area {
    PatientApi(Store db) {
        super(db);
    }

    /** A patient row as the app's MyPregnant bean reads it (children get age and agestr). */
    static JSONObject view(JSONObject p) {
        JSONObject v = copy(p);
        for (String k : new String[]{"personname", "mobilenumber", "idcard", "patientid", "highriskdetail", "highriskdic",
                "level", "pinyin", "mothername", "visitdoctorname", "visitdoctorcode"}) {
            if (v.get(k) == null) v.put(k, "");
        }
        if (v.get("hasbind") == null) v.put("hasbind", 0);
        if (v.get("hashudong") == null) v.put("hashudong", 0);
        if (v.get("visitdate") == null) v.put("visitdate", v.getString("dateofprenatal"));
        if ("child".equals(p.getString("kind")) && p.getString("birthday") != null) {
            Period age = Period.between(LocalDate.parse(p.getString("birthday")), LocalDate.now());
            v.put("age", String.valueOf(age.getYears()));
            v.put("agestr", (age.getYears() > 0 ? age.getYears() + "岁" : "") + age.getMonths() + "个月");
        }
        return v;
    }

    private JSONArray of(String doctorMobile, String kind, String name) {
        JSONArray a = new JSONArray();
        for (JSONObject p : db.where("patients", p -> Store.same(p.get("doctorMobile"), doctorMobile)
                && kind.equals(p.getString("kind")) && (name == null || matches(p, name)))) {
            a.add(view(p));
        }
        return a;
    }

    private static boolean matches(JSONObject p, String name) {
        return String.valueOf(p.getString("personname")).contains(name)
                || String.valueOf(p.getString("pinyin")).toLowerCase().contains(name.toLowerCase());
    }

    @Override
    MockResponse handle(Req q) {
        if ("baby/findBookIdByBabyBookNo".equals(q.rest("/htalk1/api/"))) {
            JSONObject c = db.find("patients", "patientid", q.p("babyBookNo"));
            return c == null ? fail(404, "没有查到宝宝信息") : ok(view(c));
        }
        String r = q.rest("/api/doctor/");
        if ("getMyPregnants".equals(r) || "getMyChildren".equals(r)) {
            String phone = q.need("phone");
            if (phone == null) return missing("phone");
            return ok(of(phone, r.equals("getMyPregnants") ? "pregnant" : "child", null));
        }
        if ("search".equals(r)) {
            String mobile = q.need("mobile"), name = q.need("name");
            if (mobile == null || name == null) return missing(mobile == null ? "mobile" : "name");
            JSONObject data = new JSONObject();
            data.put("pregnants", of(mobile, "pregnant", name));
            data.put("children", of(mobile, "child", name));
            return ok(data);
        }
        int type = q.i("type", 0);
        boolean aspx = q.path.toLowerCase().endsWith("interface.aspx");
        if (!aspx && !(type == 371 || type == 373 || type == 379 || type == 327 || type == 403)) return null;
        String mobile = q.need("mobile");
        if (mobile == null) return resultFail("缺少参数mobile");
        JSONObject out = new JSONObject();
        switch (type) {
            case 371:
                out.put("list", of(mobile, "pregnant", null));
                return result(out);
            case 373:
                out.put("list", of(mobile, "child", null));
                return result(out);
            case 379: {
                String name = q.need("name");
                if (name == null) return resultFail("请输入姓名");
                out.put("pregnants", of(mobile, "pregnant", name));
                out.put("children", of(mobile, "child", name));
                return result(out);
            }
            case 327: {
                List<JSONObject> babies = db.where("patients", p -> "child".equals(p.getString("kind")) && mobile.equals(p.getString("mobilenumber")));
                if (!babies.isEmpty()) {
                    JSONArray list = new JSONArray();
                    for (JSONObject b : babies) {
                        JSONObject o = new JSONObject();
                        o.put("SHENFENZHM", b.getString("idcard"));
                        o.put("XINGMING", b.getString("personname"));
                        o.put("CHUSHENGRQ", b.getString("birthday"));
                        list.add(o);
                    }
                    out.put("babyrecord", list);
                }
                return result(out);
            }
            case 403: {
                JSONObject d = db.find("doctors", "mobile", mobile);
                if (d == null) return resultFail("医生不存在");
                if (q.need("loginstatus") != null) d.put("loginstatus", q.need("loginstatus"));
                out.put("loginstatus", d.getString("loginstatus") == null ? "2" : d.getString("loginstatus"));
                return result(out);
            }
            default:
                return resultFail("未知的type: " + type);
        }
    }
}
