package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/** Patients' questions and the doctor's answers, letters and broadcasts, their list, voice clips. */
final class LetterApi extends Area {
    LetterApi(Store db) {
        super(db);
    }

    /** A question as the app's OnLooker bean reads it (the strings it calls isEmpty on are never null). */
    static JSONObject view(JSONObject row) {
        JSONObject v = copy(row);
        for (String k : new String[]{"questionerName", "questionerIdCard", "questionerBabyName", "questionerBabyIdCard",
                "questionerImageUrl", "answerContent", "answerTime", "doctorImageUrl", "doctorVoiceUrl", "attachTitle",
                "attachUrl", "avatar", "huanxinId"}) {
            if (v.get(k) == null) v.put(k, "");
        }
        for (String k : new String[]{"answered", "privacy", "mark", "readCount", "questionerTag"}) {
            if (v.get(k) == null) v.put(k, 0);
        }
        return v;
    }

    private static List<JSONObject> views(List<JSONObject> rows, Req q) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : page(newestFirst(rows, "createdAt"), q.i("page", 1), q.i("pageSize", 15))) out.add(view(r));
        return out;
    }

    @Override
    MockResponse handle(Req q) {
        if (q.path.endsWith("/hlservice/api/getPushMsg")) {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject l : newestFirst(db.where("letters", l -> Store.same(l.get("authorid"), q.p("messageFrom"))), "createdAt")) {
                JSONObject v = copy(l);
                v.put("content", l.getString("message"));
                v.put("messageFrom", l.getString("authorid"));
                out.add(v);
            }
            return ok(out);
        }
        if (q.path.endsWith("/insideLetter/msg/upload/voice")) {
            if (q.files("file").isEmpty()) return fail(400, "请先录音");
            return ok("https://main.example/upload/" + db.save("file", null, q.files("file").get(0)));
        }
        String r = q.rest("/htalk1/api/");
        if (r == null) return null;
        switch (r) {
            case "insideLetterDoctor/getBasicInsideLetterInfo": {
                String mobile = q.p("mobile");
                JSONObject d = db.find("doctors", "mobile", mobile);
                if (d == null) return fail(404, "用户不存在");
                List<JSONObject> mine = db.where("questions", x -> Store.same(x.get("doctorMobile"), mobile));
                int answered = 0, marked = 0, marks = 0;
                for (JSONObject x : mine) {
                    if (x.getIntValue("answered") == 1) answered++;
                    if (x.getIntValue("mark") > 0) {
                        marked++;
                        marks += x.getIntValue("mark");
                    }
                }
                JSONObject info = new JSONObject();
                info.put("totalAsked", String.valueOf(mine.size() - answered));
                info.put("totalAnswered", String.valueOf(answered));
                info.put("askFee", d.getString("askFee") == null ? "0" : d.getString("askFee"));
                info.put("totalLeDou", String.valueOf(WalletApi.balance(db, mobile)));
                info.put("averageScore", marked == 0 ? "0" : String.format("%.1f", marks / (double) marked));
                return ok(info);
            }
            case "insideLetterDoctor/getAllQuestionsByDoctor": {
                int answered = q.i("answered", 0);
                return ok(views(db.where("questions", x -> Store.same(x.get("doctorMobile"), q.p("mobile"))
                        && x.getIntValue("answered") == answered), q));
            }
            case "insideLetterDoctor/getAllQuestionsByUser":
                return ok(views(db.where("questions", x -> Store.same(x.get("questioner"), q.p("mobile"))
                        && x.getIntValue("answered") == 1), q));
            case "insideLetterDoctor/getNewQuestionsCount": {
                String since = String.valueOf(q.p("createdTime")).replace('T', ' ');
                return ok(db.where("questions", x -> Store.same(x.get("doctorMobile"), q.p("doctorMobile"))
                        && x.getIntValue("answered") == 0 && x.getString("createdAt").compareTo(since) > 0).size());
            }
            case "insideLetterDoctor/answerQuestion":
                return answer(q);
            case "insideLetterDoctor/notify/user":
            case "insideLetterDoctor/notifyUsers":
                return letter(q);
            case "task/uploadInsLetterByDoc": {
                JSONObject s = new JSONObject(q.body);
                s.put("createdAt", Store.now());
                db.insert("syncRequests", s);
                return ok(null);
            }
            default:
                return null;
        }
    }

    private MockResponse answer(Req q) {
        JSONObject x = db.find("questions", "id", q.p("id"));
        if (x == null) return fail(404, "问题不存在");
        boolean voice = "1".equals(q.p("fileType"));
        if (voice && q.files("files").isEmpty()) return fail(400, "请先录音");
        if (!voice && q.need("answerContent") == null) return fail(400, "请输入回答内容");
        if (voice) {
            x.put("doctorVoiceUrl", "/upload/" + db.save("file", null, q.files("files").get(0)));
        } else {
            x.put("answerContent", q.p("answerContent"));
            StringBuilder images = new StringBuilder();
            for (Req.Upload up : q.files("files")) images.append(images.length() > 0 ? "," : "").append("/upload/").append(db.save("file", null, up));
            if (images.length() > 0) x.put("doctorImageUrl", images.toString());
        }
        if (q.p("attachTitle") != null) x.put("attachTitle", q.p("attachTitle"));
        if (q.p("attachUrl") != null) x.put("attachUrl", q.p("attachUrl"));
        int credit = 0;
        if (x.getIntValue("answered") != 1) {
            JSONObject d = db.find("doctors", "mobile", x.getString("doctorMobile"));
            credit = x.get("fee") != null ? x.getIntValue("fee") : d == null ? 0 : d.getIntValue("askFee");
            if (credit > 0) WalletApi.credit(db, x.getString("doctorMobile"), "ANSWER", "回答问题", credit);
        }
        x.put("answered", 1);
        x.put("answerTime", Store.now());
        return ok(String.valueOf(credit));
    }

    private MockResponse letter(Req q) {
        if (q.need("authorid") == null) return missing("authorid");
        if (q.need("title") == null) return fail(400, "标题不能为空");
        JSONObject l = new JSONObject();
        for (String k : new String[]{"authorid", "title", "message", "numList", "numType", "notifyName", "notifyType"}) {
            l.put(k, q.p(k));
        }
        JSONArray nums = new JSONArray();
        for (String n : String.valueOf(q.p("numList")).split(",")) {
            if (!n.trim().isEmpty() && !n.equals("null")) nums.add(n.trim());
        }
        l.put("nums", nums);
        JSONArray images = new JSONArray();
        for (Req.Upload up : q.files("image")) images.add("/upload/" + db.save("file", null, up));
        l.put("images", images);
        if (!q.files("voice").isEmpty()) l.put("voice", "/upload/" + db.save("file", null, q.files("voice").get(0)));
        l.put("createdAt", Store.now());
        db.insert("letters", l);
        return reply(200, "操作成功", null);
    }
}
