// Stand-in for com.zhy.http.okhttp.OkHttpUtils (okhttputils, not served here): a GET built as
// get().url(u).build() and run with okhttp3; the StringCallback is called on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    /**
     * This is a single default client, while okhttputils lets the app supply its own client
     * through initClient.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).get().build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public void execute(final StringCallback callback) {
            // The id is always 0 in this stub, while in okhttputils it comes from the builder's
            // id(int) call.
            final int id = 0;
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    error(callback, call, e, id);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final String text = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        error(callback, call, new IOException("HTTP " + response.code() + " " + response.message()), id);
                        return;
                    }
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(text, id);
                        }
                    });
                }
            });
        }

        private static void error(final StringCallback callback, final Call call, final Exception e, final int id) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(call, e, id);
                }
            });
        }
    }
}
