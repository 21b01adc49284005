package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * One request as the replacement server sees it: method, host, path, query, and the body's fields
 * whatever its encoding (JSON, form, multipart; uploaded files apart).
 */
final class Req {
    /** An uploaded file: the part's file name and its bytes. */
    static final class Upload {
        final String name;
        final byte[] data;

        Upload(String name, byte[] data) {
            this.name = name;
            this.data = data;
        }
    }

    final String method, host, path;
    final Map<String, String> query = new HashMap<>();
    final JSONObject body = new JSONObject();
    final Map<String, List<Upload>> files = new HashMap<>();
    final RecordedRequest raw;

    Req(RecordedRequest r) {
        raw = r;
        String line = r.getRequestLine();
        method = r.getMethod();
        // origin form "/p?q" (direct or inside a tunnel) or absolute form "http://host:port/p?q" (proxy)
        String target = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' '));
        String h = r.getHeader("Host");
        int s = target.indexOf("://");
        if (s >= 0) {
            int slash = target.indexOf('/', s + 3);
            h = target.substring(s + 3, slash < 0 ? target.length() : slash);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        host = h == null ? "" : h.replaceAll(":\\d+$", "");
        int qm = target.indexOf('?');
        path = qm < 0 ? target : target.substring(0, qm);
        if (qm >= 0) parseForm(target.substring(qm + 1), query);

        byte[] data = r.getBody().readByteArray();
        String type = String.valueOf(r.getHeader("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && b.find()) {
            parseMultipart(data, b.group(1));
        } else {
            String text = new String(data, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) body.putAll(JSON.parseObject(text));
            else if (!text.isEmpty()) {
                Map<String, String> form = new HashMap<>();
                parseForm(text, form);
                body.putAll(form);
            }
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) { // not encoded after all (a bare % in the value)
            return s;
        }
    }

    private void parseMultipart(byte[] data, String boundary) {
        String all = new String(data, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            String name = attr(headers, "name"), file = attr(headers, "filename");
            if (name == null) continue;
            if (file != null) {
                if (!files.containsKey(name)) files.put(name, new ArrayList<Upload>());
                files.get(name).add(new Upload(file, bytes));
            } else {
                body.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** A field from the body, else from the query; null when absent. */
    String p(String key) {
        Object v = body.containsKey(key) ? body.get(key) : query.get(key);
        return v == null ? null : v.toString();
    }

    /** Like p, but null for an empty value too. */
    String need(String key) {
        String v = p(key);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    int i(String key, int otherwise) {
        try {
            return Integer.parseInt(p(key).trim());
        } catch (Exception e) {
            return otherwise;
        }
    }

    /** The path after the first occurrence of marker, or null when the path has no marker. */
    String rest(String marker) {
        int at = path.indexOf(marker);
        return at < 0 ? null : path.substring(at + marker.length());
    }

    List<Upload> files(String name) {
        List<Upload> l = files.get(name);
        return l == null ? new ArrayList<Upload>() : l;
    }

    @Override
    public String toString() {
        return method + " " + host + path;
    }
}
