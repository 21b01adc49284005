/*
 * Keeps process-wide state for the app: a static handle to itself and its context, a private
 * preferences file holding the user's name and password, one Volley request queue and one OkHttp
 * WebSocket. Both network objects are created on first use, not in onCreate. Every request goes
 * through addRequestQueue, which stamps it with a request code, a cache flag and a tag before
 * queueing it. getWebSocket opens the socket with the user name appended to the URL. The socket
 * callbacks clear the field through dropSocket, so the next send reconnects. onTerminate stops the
 * queue and cancels the socket.
 */
package cn.com.calrezo.babytalk.doctor;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import cn.com.calrezo.babytalk.doctor.bean.event.WebSocketEvent;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class DocTalkApplication extends Application {

    /**
     * Assigned in onCreate, so it is null for any code that reads it before the application is
     * created.
     */
    public static Context applicationContext;
    /**
     * Set in onCreate; getInstance returns null until then.
     */
    private static DocTalkApplication instance;

    /**
     * Stays null until the first addRequestQueue call, which is why onTerminate checks it before
     * stopping it.
     */
    private RequestQueue requestQueue;
    /**
     * The open socket, or null. It is read and written only under this object's lock, by
     * getWebSocket and dropSocket. Null means the next send opens a new connection.
     */
    private WebSocket webSocket;
    /**
     * Set in onCreate; the user getters and setters depend on onCreate having run first.
     */
    private SharedPreferences userPrefs;

    public static DocTalkApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationContext = getApplicationContext();
        userPrefs = getSharedPreferences("BABY_TALK", Context.MODE_PRIVATE);
        // The loader is a process singleton; the isInited check keeps init to a single call.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
    }

    @Override
    public void onTerminate() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        if (webSocket != null) {
            webSocket.cancel();
        }
        super.onTerminate();
    }

    /**
     * 推送服务的替身: 本应用没有推送 SDK, 无处注册; 推送开关 (SETTING_JPUSH) 只存在本地
     */
    public static void initJpush() {
    }

    public String getUserName() {
        // Returns "" when no name was saved; getWebSocket appends this value to the socket URL.
        return userPrefs.getString("USER_NAME", "");
    }

    public void setUserName(String userName) {
        // apply makes the new value visible to later reads at once and writes it to disk in the
        // background.
        userPrefs.edit().putString("USER_NAME", userName).apply();
    }

    public void setUserPass(String userPass) {
        userPrefs.edit().putString("USER_PASS", userPass).apply();
    }

    /**
     * 请求加入队列; 结果在主线程交给请求的 RequestListener, 带上 requestCode
     */
    public void addRequestQueue(int requestCode, StringRequest request, Object tag) {
        addRequestQueue(requestCode, request, false, tag);
    }

    /**
     * @param shouldCache 是否缓存响应
     */
    public void addRequestQueue(int requestCode, StringRequest request, boolean shouldCache, Object tag) {
        // Created on the first request, so an app that never queues one never builds the queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        // The listener receives this code with the result, so one listener can tell several calls
        // apart.
        request.setRequestCode(requestCode);
        request.setShouldCache(shouldCache);
        // The tag is the key Volley's cancelAll(tag) matches, so a screen can cancel all the
        // requests it queued under its own tag.
        request.setTag(tag);
        requestQueue.add(request);
    }

    /**
     * 拼接 GET 参数: baseUrl + k1=v1&k2=v2 (值做 URL 编码, 空值略过)
     */
    public String _MakeURL(String baseUrl, Map<String, Object> params) {
        StringBuilder url = new StringBuilder(baseUrl);
        if (url.indexOf("?") < 0) {
            url.append('?');
        }
        char last = url.charAt(url.length() - 1);
        // True when the URL already ends in '?' or '&', so the first pair must not get a leading
        // '&'. An empty map returns the base plus any '?' added.
        boolean first = last == '?' || last == '&';
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Only null values are skipped, and their key is left out along with them.
            if (entry.getValue() == null) {
                continue;
            }
            if (!first) {
                url.append('&');
            }
            first = false;
            try {
                // Keys are appended as they are. Values go through String.valueOf and UTF-8 form
                // encoding, so a space becomes '+'.
                url.append(entry.getKey()).append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // Java requires every platform to support UTF-8, so this only turns the checked
                // exception into an unchecked one.
                throw new IllegalStateException(e);
            }
        }
        return url.toString();
    }

    /**
     * 圈子长连接: 发送消息, 收到的推送以 WebSocketEvent 发到 EventBus (主线程)
     */
    public synchronized void getWebSocket(JSONObject msg) {
        // The method is synchronized on this object, so two concurrent callers cannot both see
        // null and open two sockets.
        if (webSocket == null) {
            // OkHttp runs listener callbacks on its own threads; this main-looper handler moves
            // each event onto the main thread before EventBus posts it.
            final Handler handler = new Handler(Looper.getMainLooper());
            // The user name is appended without URL encoding.
            Request request = new Request.Builder().url(HttpUtils.we_ip_ws + getUserName()).build();
            webSocket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
                @Override
                public void onMessage(WebSocket ws, String text) {
                    final WebSocketEvent event = JSON.parseObject(text, WebSocketEvent.class);
                    handler.post(() -> EventBus.getDefault().post(event));
                }

                @Override
                public void onClosing(WebSocket ws, int code, String reason) {
                    // Replies to the server's close with the normal-closure code 1000, which
                    // completes the closing handshake, and then forgets the socket.
                    ws.close(1000, null);
                    dropSocket(ws);
                }

                @Override
                public void onClosed(WebSocket ws, int code, String reason) {
                    dropSocket(ws);
                }

                @Override
                public void onFailure(WebSocket ws, Throwable t, Response response) {
                    dropSocket(ws);
                }
            });
        }
        // Sends on the socket that already existed or was just opened. OkHttp queues the text
        // until the handshake finishes.
        webSocket.send(msg.toJSONString());
    }

    /**
     * Clears the field only if it still holds the socket that raised the callback. A late close or
     * failure from an old socket therefore cannot drop a newer connection opened after it.
     */
    private synchronized void dropSocket(WebSocket ws) {
        if (webSocket == ws) {
            webSocket = null;
        }
    }
}
