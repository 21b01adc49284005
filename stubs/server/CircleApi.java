package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * The doctors' friend circle (…/api/friendCircle/ under any host and prefix): topics and diet
 * topics, praises, replies, notification messages, blocks, reports, cover photos; and its web
 * socket (…/api/messagepush/…): a client that enters a topic gets the praises and replies others
 * add to it, and a topic's author or a reply's receiver gets the new unread count.
 */
final class CircleApi extends Area {
    /** Circle codes that stand for every circle: "hele" (the area list's "all") and the app's own name (the full feed's default). */
    private static final List<String> ALL = Arrays.asList("hele", "acme");
    private final Map<WebSocket, String> users = new HashMap<>();
    private final Map<WebSocket, Set<String>> entered = new HashMap<>();

    CircleApi(Store db) {
        super(db);
    }

    @Override
    MockResponse handle(Req q) throws Exception {
        if (q.path.contains("/api/messagepush")) return socket(q);
        String r = q.rest("/api/friendCircle/");
        if (r == null) return null;
        String user = q.p("userid");
        String[] parts = r.split("/");
        switch (q.method + " " + parts[0]) {
            case "GET topics": {
                if (parts.length > 1) {
                    JSONObject t = topic(parts[1]);
                    return t == null ? fail(404, "话题不存在") : ok(list(topicView(t, user)));
                }
                String code = q.need("code"), selected = q.need("selecteduserid");
                int recent = q.i("recentid", 0);
                List<JSONObject> rows = db.where("topics", t -> !t.getBooleanValue("deleted") && (recent <= 0 || t.getIntValue("id") < recent)
                        && (selected != null ? selected.equals(t.getString("authorId")) : code == null || ALL.contains(code) || code.equals(t.getString("code")))
                        && (t.getIntValue("publicType") != 1 || Store.same(user, t.get("authorId"))) && !blocked(user, t));
                rows.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject t : page(rows, 1, q.i("size", 15))) out.add(topicView(t, user));
                return ok(out);
            }
            case "POST topics":
            case "POST diet":
                return publish(q, parts[0].equals("diet"));
            case "DELETE topics": {
                JSONObject t = parts.length > 1 ? topic(parts[1]) : null;
                if (t == null) return fail(404, "话题不存在");
                t.put("deleted", true);
                db.table("replies").removeAll(of("replies", t));
                db.table("praises").removeAll(of("praises", t));
                db.table("messages").removeAll(of("messages", t));
                return reply(200, "删除成功", null);
            }
            case "POST praises": {
                JSONObject t = topic(q.p("topicid"));
                if (t == null) return fail(404, "话题不存在");
                if (q.need("userid") == null) return missing("userid");
                if (!db.where("praises", p -> Store.same(p.get("topicId"), t.get("id")) && Store.same(p.get("userId"), user)).isEmpty()) {
                    return fail(409, "已赞");
                }
                JSONObject p = new JSONObject();
                p.put("topicId", t.getIntValue("id"));
                p.put("userId", user);
                p.put("userName", q.p("username"));
                p.put("createTime", Store.now());
                p.put("createTime2", p.getString("createTime"));
                db.insert("praises", p);
                notify(t, user, q.p("username"), "praise", "", "Praise", p, t.getString("authorId"));
                return reply(200, "点赞成功", null);
            }
            case "DELETE praises": {
                List<JSONObject> mine = db.where("praises", p -> Store.same(p.get("topicId"), q.p("topicid")) && Store.same(p.get("userId"), user));
                if (mine.isEmpty()) return fail(404, "还没有点赞");
                db.table("praises").removeAll(mine);
                return reply(200, "已取消", null);
            }
            case "GET praises":
            case "GET replies": {
                int recent = q.i("recentid", 0);
                List<JSONObject> rows = db.where(parts[0], x -> Store.same(x.get("topicId"), q.p("topicid")) && (recent <= 0 || x.getIntValue("id") > recent));
                rows.sort((a, b) -> a.getIntValue("id") - b.getIntValue("id"));
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject x : page(rows, 1, q.i("size", 15))) out.add(parts[0].equals("replies") ? replyView(x) : x);
                return ok(out);
            }
            case "POST replies": {
                JSONObject t = topic(q.p("topicid"));
                if (t == null) return fail(404, "话题不存在");
                if (q.need("content") == null) return fail(400, "请输入评论内容");
                if (q.need("authorid") == null) return missing("authorid");
                JSONObject x = new JSONObject();
                x.put("topicId", t.getIntValue("id"));
                x.put("authorId", q.p("authorid"));
                x.put("authorName", q.p("authorname"));
                x.put("content", q.need("content"));
                x.put("receiverId", q.p("receiverid"));
                x.put("receiverName", q.p("receivername"));
                x.put("createTime", Store.now());
                x.put("createTime2", x.getString("createTime"));
                db.insert("replies", x);
                notify(t, q.p("authorid"), q.p("authorname"), "reply", q.need("content"), "Replies", replyView(x),
                        t.getString("authorId"), q.p("receiverid"));
                return reply(200, "评论成功", null);
            }
            case "DELETE replies": {
                JSONObject x = parts.length > 1 ? db.find("replies", "id", parts[1]) : null;
                if (x == null) return fail(404, "评论不存在");
                db.table("replies").remove(x);
                return reply(200, "删除成功", null);
            }
            case "GET messages": {
                if ("unreadcount".equals(q.p("opera"))) return ok(list(unread(user)));
                String before = q.need("lastcreatetime");
                List<JSONObject> mine = db.where("messages", m -> Store.same(m.get("toUser"), user)
                        && (before == null || m.getString("createdAt").compareTo(before) < 0));
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject m : page(newestFirst(mine, "createdAt"), 1, q.i("size", 20))) {
                    m.put("read", true);
                    JSONObject v = new JSONObject();
                    v.put("id", m.get("id"));
                    v.put("topicId", m.get("topicId"));
                    v.put("time", m.get("createdAt"));
                    v.put("friendId", m.get("fromUser"));
                    v.put("friendName", m.get("fromName"));
                    v.put("content", m.get("content"));
                    v.put("zan", "praise".equals(m.getString("kind")));
                    out.add(v);
                }
                return ok(out);
            }
            case "POST blockTopic": {
                if (q.need("userid") == null || q.need("blockid") == null) return missing(q.need("userid") == null ? "userid" : "blockid");
                JSONObject b = new JSONObject();
                b.put("userid", user);
                b.put("blockid", q.p("blockid"));
                b.put("type", q.i("type", 1));
                db.insert("blocks", b);
                return reply(200, "屏蔽成功", null);
            }
            case "GET reports": {
                if (q.need("informer") == null || q.need("suspect") == null) return missing("suspect");
                JSONObject x = new JSONObject();
                x.put("informer", q.p("informer"));
                x.put("suspect", q.p("suspect"));
                x.put("createdAt", Store.now());
                db.insert("reports", x);
                return reply(200, "举报成功", list("举报成功"));
            }
            case "POST CoverPhoto": {
                if (q.need("authorid") == null) return missing("authorid");
                if (q.files("files").isEmpty()) return fail(400, "请选择图片");
                db.save("coverphoto", q.p("authorid") + ".jpg", q.files("files").get(0));
                return reply(200, "上传成功", null);
            }
            default:
                return null;
        }
    }

    private static JSONArray list(Object item) {
        JSONArray a = new JSONArray();
        a.add(item);
        return a;
    }

    private JSONObject topic(String id) {
        JSONObject t = db.find("topics", "id", id);
        return t == null || t.getBooleanValue("deleted") ? null : t;
    }

    private List<JSONObject> of(String table, JSONObject topic) {
        return db.where(table, x -> Store.same(x.get("topicId"), topic.get("id")));
    }

    private boolean blocked(String user, JSONObject t) {
        return !db.where("blocks", b -> Store.same(b.get("userid"), user) && (b.getIntValue("type") == 1
                ? Store.same(b.get("blockid"), t.get("id")) : Store.same(b.get("blockid"), t.get("authorId")))).isEmpty();
    }

    private int unread(String user) {
        return db.where("messages", m -> Store.same(m.get("toUser"), user) && !m.getBooleanValue("read")).size();
    }

    /** Content goes out URL-encoded: the app's beans decode it on every read. */
    private static String enc(String s) throws Exception {
        return s == null ? null : URLEncoder.encode(s, "UTF-8");
    }

    private JSONObject topicView(JSONObject t, String user) throws Exception {
        JSONObject v = copy(t);
        v.put("content", enc(t.getString("content")));
        if (v.get("images") == null) v.put("images", new JSONArray());
        v.put("praiseCount", of("praises", t).size());
        v.put("replyCount", of("replies", t).size());
        v.put("createTime2", t.getString("createTime"));
        v.put("hasPraise", !db.where("praises", p -> Store.same(p.get("topicId"), t.get("id")) && Store.same(p.get("userId"), user)).isEmpty());
        List<JSONObject> diet = db.where("diets", d -> Store.same(d.get("topicid"), t.get("id")));
        v.put("dietList", diet.isEmpty() ? "" : JSON.toJSONString(diet));
        return v;
    }

    private static JSONObject replyView(JSONObject x) throws Exception {
        JSONObject v = copy(x);
        v.put("content", enc(x.getString("content")));
        return v;
    }

    private MockResponse publish(Req q, boolean diet) {
        if (q.need("authorid") == null) return missing("authorid");
        if (q.need("content") == null && q.files("files").isEmpty()) return fail(400, "请输入内容");
        if (diet && q.files("files").isEmpty()) return fail(400, "请上传照片");
        JSONObject t = new JSONObject();
        t.put("authorId", q.p("authorid"));
        t.put("authorName", q.p("authorname"));
        t.put("content", q.p("content") == null ? "" : q.p("content"));
        JSONArray images = new JSONArray();
        for (Req.Upload up : q.files("files")) images.add(db.save("file", null, up));
        t.put("images", images);
        t.put("receiveType", q.i("receivetype", images.isEmpty() ? 0 : 1));
        t.put("longitude", q.p("longitude"));
        t.put("latitude", q.p("latitude"));
        t.put("position", q.p("position") == null ? "" : q.p("position"));
        t.put("publicType", q.i("publictype", 0));
        t.put("periodText", q.p("periodtext"));
        t.put("code", q.p("code"));
        t.put("columnType", q.i("columntype", diet ? 2 : 0));
        t.put("isAd", false);
        t.put("isOffical", false);
        t.put("status", "1");
        t.put("createTime", Store.now());
        db.insert("topics", t);
        if (diet) {
            JSONObject d = new JSONObject();
            d.put("topicid", t.getString("id"));
            d.put("authorid", q.p("authorid"));
            for (String k : new String[]{"dietianid", "positiontype", "mealTimes", "intake", "remarks", "needSuggest"}) {
                d.put(k, q.p(k) == null ? "" : q.p(k));
            }
            for (String k : new String[]{"suggest", "summary", "scoreCarbohydrate", "scoreFishMeatEggBean", "scoreEnergy", "scoreFat",
                    "scoreProtein", "scoreGrainPotato", "scoreFruit", "scoreVegetable", "scoreMilk"}) {
                d.put(k, "");
            }
            d.put("scoreAll", "0");
            d.put("status", "0"); // waits for a dietitian's review
            d.put("createtime", t.getString("createTime"));
            d.put("marktime", "");
            db.insert("diets", d);
        }
        return reply(200, "发布成功", null);
    }

    /**
     * Keeps a notification for each notified user (not the actor) and pushes on the web socket:
     * to clients inside the topic the new item (under key Praise or Replies), to the notified
     * users' other clients their unread count.
     */
    private void notify(JSONObject t, String actor, String actorName, String kind, String content, String key, JSONObject item, String... to) {
        Set<String> notified = new LinkedHashSet<>();
        for (String u : to) {
            if (u != null && !u.isEmpty() && !u.equals(actor) && notified.add(u)) {
                JSONObject m = new JSONObject();
                m.put("toUser", u);
                m.put("fromUser", actor);
                m.put("fromName", actorName);
                m.put("topicId", t.getIntValue("id"));
                m.put("kind", kind);
                m.put("content", content);
                m.put("createdAt", Store.now());
                m.put("read", false);
                db.insert("messages", m);
            }
        }
        for (Map.Entry<WebSocket, String> s : users.entrySet()) {
            boolean inTopic = entered.get(s.getKey()).contains(t.getString("id"));
            if (!inTopic && !notified.contains(s.getValue())) continue;
            JSONObject e = new JSONObject();
            e.put("Service", inTopic ? "friendCircle." + kind : "friendCircle.message");
            e.put("LastUserId", actor);
            e.put("UnreadCount", String.valueOf(unread(s.getValue())));
            if (inTopic) e.put(key, list(item));
            s.getKey().send(JSON.toJSONString(e, SerializerFeature.DisableCircularReferenceDetect));
        }
    }

    /** The user id is the path's last part, or a userid/huanxinId query parameter or message field. */
    private MockResponse socket(Req q) {
        String last = q.path.substring(q.path.lastIndexOf('/') + 1);
        final String id = q.p("userid") != null ? q.p("userid") : q.p("huanxinId") != null ? q.p("huanxinId") : last;
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (db) {
                    users.put(ws, id);
                    entered.put(ws, new HashSet<String>());
                }
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                synchronized (db) {
                    JSONObject m = JSON.parseObject(text);
                    String who = m.getString("userid") != null ? m.getString("userid") : m.getString("huanxinId");
                    if (who != null) users.put(ws, who);
                    String service = String.valueOf(m.getString("service"));
                    if (service.endsWith("enterTopic")) entered.get(ws).add(m.getString("topicid"));
                    if (service.endsWith("leaveTopic")) entered.get(ws).remove(m.getString("topicid"));
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                onFailure(ws, null, null);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                synchronized (db) {
                    users.remove(ws);
                    entered.remove(ws);
                }
            }
        });
    }
}
