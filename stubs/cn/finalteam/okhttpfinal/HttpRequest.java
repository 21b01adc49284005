// Stand-in for cn.finalteam.okhttpfinal.HttpRequest (OkHttpFinal, not served here): posts
// RequestParams with okhttp3 and calls the callback on the main thread.
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Posts the RequestParams body with one shared OkHttpClient, tags the call with the params' task
 * key, and hands every outcome to the callback through a main-looper Handler. A transport error
 * gives 1004 for a socket timeout and 1003 otherwise, a non-2xx reply passes its HTTP status and
 * message, and an empty body gives 1001. A non-empty body is parsed on the main thread by the
 * callback's resultType: raw text for String or Object, org.json.JSONObject for that type, and
 * fastjson for any other type. A parse error gives 1002 instead of onSuccess, and ProgressBody
 * reports the upload as it is written.
 */
public class HttpRequest {
    private static final int ERROR_RESPONSE_NULL = 1001;
    private static final int ERROR_RESPONSE_JSON_EXCEPTION = 1002;
    private static final int ERROR_RESPONSE_UNKNOWN = 1003;
    private static final int ERROR_RESPONSE_TIMEOUT = 1004;

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(String url, RequestParams params, final BaseHttpRequestCallback callback) {
        RequestBody body = new ProgressBody(params.toBody(), callback);
        Request request = new Request.Builder().url(url).post(body).tag(params.getHttpTaskKey()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e instanceof SocketTimeoutException ? ERROR_RESPONSE_TIMEOUT : ERROR_RESPONSE_UNKNOWN,
                        String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    fail(callback, response.code(), response.message());
                } else if (text.isEmpty()) {
                    fail(callback, ERROR_RESPONSE_NULL, "result empty");
                } else {
                    MAIN.post(new Runnable() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public void run() {
                            Object result;
                            try {
                                result = parse(text, callback.resultType());
                            } catch (Exception e) {
                                callback.onFailure(ERROR_RESPONSE_JSON_EXCEPTION, "json error: " + e.getMessage());
                                return;
                            }
                            callback.onSuccess(result);
                        }
                    });
                }
            }
        });
    }

    private static Object parse(String text, Type type) throws Exception {
        if (type == String.class || type == Object.class) {
            return text;
        }
        if (type == org.json.JSONObject.class) {
            return new org.json.JSONObject(text);
        }
        return JSON.parseObject(text, type);
    }

    private static void fail(final BaseHttpRequestCallback callback, final int code, final String msg) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(code, msg);
            }
        });
    }

    /** Reports the upload to onProgress on the main thread, once per percent. */
    private static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final BaseHttpRequestCallback callback;

        ProgressBody(RequestBody body, BaseHttpRequestCallback callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            final long start = System.currentTimeMillis();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;
                int lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final int percent = total > 0 ? (int) (written * 100 / total) : 100;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final long speed = written * 1000 / Math.max(1, System.currentTimeMillis() - start);
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onProgress(percent, speed, percent >= 100);
                            }
                        });
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
