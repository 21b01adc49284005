package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The replacement server's data: named tables of JSON rows (seeded from seed.json, then written by
 * the app's requests) and the files uploaded. Callers lock on the store while they use it.
 */
public final class Store {
    private static final Pattern RELATIVE = Pattern.compile("^(today|now)([+-]\\d+)?( [0-9:]+)?$");

    private JSONObject tables;
    private final Map<String, byte[]> files = new HashMap<>();
    private int fileSeq;

    Store(JSONObject seed) {
        load(seed);
    }

    /**
     * Replaces all data with the seed's. Seed values "today", "today-30", "today+90 09:00:00", "now-2"
     * become dates relative to now. Seed table "files" holds files others uploaded (base64 data, kept
     * under each of its names).
     */
    void load(JSONObject seed) {
        tables = seed;
        files.clear();
        resolve(seed);
        for (Object o : table("files")) {
            JSONObject f = (JSONObject) o;
            for (Object name : f.getJSONArray("names")) files.put(f.getString("kind") + "/" + name, Base64.getDecoder().decode(f.getString("data")));
        }
    }

    private static Object resolve(Object v) {
        if (v instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) v).entrySet()) e.setValue(resolve(e.getValue()));
        } else if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (v instanceof String) {
            Matcher m = RELATIVE.matcher((String) v);
            if (m.matches()) {
                Calendar c = Calendar.getInstance();
                if (m.group(2) != null) c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(2)));
                return new SimpleDateFormat(m.group(1).equals("now") && m.group(3) == null ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").format(c.getTime())
                        + (m.group(3) == null ? "" : m.group(3));
            }
        }
        return v;
    }

    /** The rows of a table (a live array: adding to it adds rows). */
    public JSONArray table(String name) {
        JSONArray a = tables.getJSONArray(name);
        if (a == null) tables.put(name, a = new JSONArray());
        return a;
    }

    public List<JSONObject> where(String table, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : table(table)) {
            if (test.test((JSONObject) o)) out.add((JSONObject) o);
        }
        return out;
    }

    /** The first row whose key equals value (compared as text), or null. */
    public JSONObject find(String table, String key, Object value) {
        List<JSONObject> l = where(table, r -> same(r.get(key), value));
        return l.isEmpty() ? null : l.get(0);
    }

    /** Adds the row with the table's next id and returns it. */
    public JSONObject insert(String table, JSONObject row) {
        int id = 0;
        for (Object o : table(table)) id = Math.max(id, ((JSONObject) o).getIntValue("id"));
        row.put("id", id + 1);
        table(table).add(row);
        return row;
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && a.toString().equals(b.toString());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /**
     * Keeps an upload. kind is "avatar", "coverphoto" or "file"; a "file" name is made up here
     * (keeping the upload's extension) and returned.
     */
    String save(String kind, String name, Req.Upload up) {
        if (name == null) {
            int dot = up.name.lastIndexOf('.');
            name = "f" + (++fileSeq) + (dot < 0 ? "" : up.name.substring(dot));
        }
        files.put(kind + "/" + name, up.data);
        return name;
    }

    public byte[] file(String kind, String name) {
        return files.get(kind + "/" + name);
    }
}
