package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/** Accounts: login, profile updates, verification codes, avatar, feedback, friends, service groups. */
final class UserApi extends Area {
    private static final List<String> EDITABLE = Arrays.asList("password", "gender", "groupAdmin", "name",
            "nickName", "jobCode", "hospitalName", "avatar");
    private final SecureRandom random = new SecureRandom();

    UserApi(Store db) {
        super(db);
    }

    /** The doctor as the app's CurrentUser sees it (no password). */
    static JSONObject user(JSONObject doctor) {
        JSONObject u = copy(doctor);
        u.remove("password");
        return u;
    }

    @Override
    MockResponse handle(Req q) {
        String r = q.rest("/htalk1/api/");
        if (r == null) return null;
        switch (r) {
            case "user/login": {
                String key = q.need("key"), password = q.need("password");
                if (key == null || password == null) return fail(400, "请输入用户名和密码");
                for (JSONObject d : db.where("doctors", d -> key.equals(d.getString("mobile"))
                        || key.equals(d.getString("heleNum")) || key.equals(d.getString("huanxinId")))) {
                    if (password.equalsIgnoreCase(d.getString("password"))) return ok(user(d));
                }
                return fail(401, "用户名或密码错误");
            }
            case "user/update2": {
                JSONObject d = db.find("doctors", "huanxinId", q.p("huanxinId"));
                if (d == null) return fail(404, "用户不存在");
                for (String k : EDITABLE) {
                    if (q.body.containsKey(k)) d.put(k, q.body.get(k));
                }
                return ok(user(d));
            }
            case "user": {
                JSONObject d = db.find("doctors", "huanxinId", q.p("huanxinId"));
                return d == null ? fail(404, "用户不存在") : ok(user(d));
            }
            case "user/uploadAvatar": {
                JSONObject d = db.find("doctors", "huanxinId", q.p("huanxinId"));
                if (d == null) return fail(404, "用户不存在");
                if (q.files("avatar").isEmpty()) return fail(400, "请选择头像");
                db.save("avatar", d.getString("huanxinId") + ".jpg", q.files("avatar").get(0));
                d.put("avatar", "/heleResource/app/avatar/" + d.getString("huanxinId") + ".jpg");
                JSONObject data = new JSONObject();
                data.put("avatar", d.getString("avatar"));
                return ok(data);
            }
            case "vcode": {
                String mobile = q.need("mobile");
                if (mobile == null) return fail(400, "请输入手机号");
                if (db.find("doctors", "mobile", mobile) == null) return fail(404, "该手机号还未注册");
                String code = String.format("%06d", random.nextInt(1000000));
                JSONObject v = new JSONObject();
                v.put("mobile", mobile);
                v.put("identity", q.p("identity"));
                v.put("type", q.p("type"));
                v.put("code", code);
                v.put("createdAt", Store.now());
                db.insert("vcodes", v);
                System.out.println("[replacement server] verification code for " + mobile + ": " + code);
                return ok(null);
            }
            case "vcode/validate": {
                String mobile = q.need("mobile"), code = q.need("code");
                if (mobile == null || code == null) return fail(400, "请输入验证码");
                // the latest code sent stays valid: MessageCodeActivity2 checks it, then ResetPasswordActivity again
                List<JSONObject> codes = db.where("vcodes", v -> mobile.equals(v.getString("mobile")));
                if (codes.isEmpty() || !code.equals(codes.get(codes.size() - 1).getString("code"))) return fail(400, "验证码错误");
                JSONObject d = db.find("doctors", "mobile", mobile);
                return ok(d == null ? new JSONObject() : user(d));
            }
            case "common/addFeedback": {
                if (q.need("content") == null) return fail(400, "请输入反馈内容");
                JSONObject f = new JSONObject();
                f.put("huanxinId", q.p("huanxinId"));
                f.put("appName", q.p("appName"));
                f.put("content", q.p("content"));
                f.put("createdAt", Store.now());
                db.insert("feedback", f);
                return reply(200, "提交成功", null);
            }
            case "doctor/byMap": {
                JSONObject d = db.find("doctors", "mobile", q.p("mobile"));
                return d == null ? fail(404, "用户不存在") : ok(user(d));
            }
            case "friends/getAllList": {
                String me = q.p("huanxinId");
                JSONArray list = new JSONArray();
                for (JSONObject f : db.where("friendships", f -> Store.same(me, f.get("huanxinIdA")) || Store.same(me, f.get("huanxinIdB")))) {
                    String other = me.equals(f.getString("huanxinIdA")) ? f.getString("huanxinIdB") : f.getString("huanxinIdA");
                    JSONObject d = db.find("doctors", "huanxinId", other);
                    if (d != null) list.add(user(d));
                }
                return ok(list);
            }
            case "friends/create": {
                String a = q.need("huanxinIdA"), b = q.need("huanxinIdB");
                if (a == null || b == null) return missing("huanxinIdB");
                if (db.where("friendships", f -> pair(f, a, b)).isEmpty()) {
                    JSONObject f = new JSONObject();
                    f.put("huanxinIdA", a);
                    f.put("huanxinIdB", b);
                    db.insert("friendships", f);
                }
                return ok(null);
            }
            case "friends/delete":
                db.table("friendships").removeAll(db.where("friendships", f -> pair(f, q.p("huanxinIdA"), q.p("huanxinIdB"))));
                return ok(null);
            case "group/list": {
                String me = q.p("huanxinId");
                JSONObject data = new JSONObject();
                for (JSONObject g : db.where("groups", x -> true)) {
                    boolean mine = Store.same(me, g.get("ownerHuanxinId")) || !db.where("groupMembers",
                            m -> Store.same(m.get("emgroupId"), g.get("emgroupId")) && Store.same(m.get("huanxinId"), me)).isEmpty();
                    if (!mine) continue;
                    JSONObject v = copy(g);
                    v.put("memberCount", members(g.getString("emgroupId")).size());
                    if (!data.containsKey(g.getString("type"))) data.put(g.getString("type"), new JSONArray());
                    data.getJSONArray(g.getString("type")).add(v);
                }
                return ok(data);
            }
            case "group/member/list": {
                String em = q.p("emgroupId");
                if (em == null) {
                    JSONObject g = db.find("groups", "id", q.p("groupId"));
                    em = g == null ? null : g.getString("emgroupId");
                }
                return ok(members(em));
            }
            default:
                return null;
        }
    }

    private List<JSONObject> members(String emgroupId) {
        return db.where("groupMembers", m -> Store.same(m.get("emgroupId"), emgroupId));
    }

    private static boolean pair(JSONObject f, String a, String b) {
        return Store.same(f.get("huanxinIdA"), a) && Store.same(f.get("huanxinIdB"), b)
                || Store.same(f.get("huanxinIdA"), b) && Store.same(f.get("huanxinIdB"), a);
    }
}
