/*
 * Sends a JSON string as a POST body to one configured URL, without blocking, through a single
 * shared OkHttpClient. The outcome is posted to the main thread through a Handler on the main
 * looper. A successful response passes its body text to onResponse. Network failures, body read
 * errors and responses without a success code all go to onError. id is always 0 here.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 湖州医院接口: POST JSON ({type, mobile}), 返回 {result, list}
 * 回调在主线程
 */
public class HzHospitalHttpUtils {

    /**
     * Not final, so it can be reassigned at runtime; each request reads the current value when it
     * is built.
     */
    public static String BASE_URL_HZ_HOSPITAL = "https://service.example/hospital/api/interface.aspx";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onResponse(String json, int id);

        void onError(Call call, Exception e, int id);
    }

    public static void postAuto(String json, final Callback callback) {
        Request request = new Request.Builder().url(BASE_URL_HZ_HOSPITAL).post(RequestBody.create(JSON, json)).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // OkHttp calls back on its own threads, so the result is re-posted to the main
                // thread before the callback sees it.
                handler.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    // The body is read in full before the status check, so error bodies are read
                    // and then dropped.
                    final String body = response.body().string();
                    if (response.isSuccessful()) {
                        handler.post(() -> callback.onResponse(body, 0));
                    } else {
                        final IOException e = new IOException("HTTP " + response.code());
                        handler.post(() -> callback.onError(call, e, 0));
                    }
                } catch (IOException e) {
                    // A failure while reading the body goes through the same onFailure path, so
                    // callers see one error route. The finally block closes the response in every
                    // case.
                    onFailure(call, e);
                } finally {
                    response.close();
                }
            }
        });
    }
}
