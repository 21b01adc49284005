/*
 * A Volley request that decodes the response body into a String and hands it, with a caller-set
 * request code, to a RequestListener. An optional fastjson object is sent as a UTF-8 JSON body.
 * Errors reach the same listener with the HTTP status, or -1 when no response arrived.
 */
package cn.com.calrezo.babytalk.doctor.utils.volley;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;

/**
 * 字符串请求: 方法 0 GET, 1 POST, 3 DELETE; 有 body 时以 JSON 发送
 * 结果连同请求码交给 RequestListener
 */
public class StringRequest extends Request<String> {

    private final RequestListener<String> listener;
    private final JSONObject body;
    /**
     * Stays 0 unless setRequestCode is called before the response is delivered.
     */
    private int requestCode;

    public StringRequest(int method, String url, RequestListener<String> listener) {
        this(method, url, null, listener);
    }

    public StringRequest(int method, String url, JSONObject body, RequestListener<String> listener) {
        // Volley's own error listener is null because errors are routed through deliverError
        // below.
        super(method, url, null);
        this.body = body;
        this.listener = listener;
        // 超时不重发, 免得 POST 重复提交
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // Without a body object this returns null; otherwise the JSON is encoded in UTF-8 on each
        // call, matching the declared content type.
        return body == null ? null : body.toJSONString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The charset comes from the Content-Type header and falls back to UTF-8 when none is
        // given.
        String text = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.onSuccess(requestCode, response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        if (listener != null) {
            // -1 means no network response at all, for example a timeout or no connection.
            int status = error.networkResponse == null ? -1 : error.networkResponse.statusCode;
            // With no message, the text falls back to the error class name when there was no
            // response, and otherwise to text like "HTTP 500" built from the status.
            String message = error.getMessage() != null ? error.getMessage()
                    : status == -1 ? error.getClass().getSimpleName() : "HTTP " + status;
            listener.onError(requestCode, status, message);
        }
    }
}
