/*
 * Tests the Application's request plumbing against a local MockWebServer: how _MakeURL builds GET
 * URLs, and how a queued StringRequest's reply or failure reaches its RequestListener along with
 * the request code. Each test enqueues a canned response, starts the server on loopback, and calls
 * send, which pumps the Robolectric main looper until the listener has written to the shared got
 * buffer. The test then checks that buffer and the request the server recorded. The Before and
 * After pair keeps loopback off the JVM-wide proxy during a test and puts the previous setting
 * back afterwards.
 */
package cn.com.calrezo.babytalk.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;

import com.alibaba.fastjson.JSONObject;

import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the Application builds GET URLs and hands replies and failures to the listener. */
@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {

    /**
     * JUnit builds a fresh instance for each test method, so each test gets its own server and its
     * own empty result buffer.
     */
    private final MockWebServer server = new MockWebServer();
    private final StringBuilder got = new StringBuilder();
    /**
     * Read when the instance is built, before direct() overwrites the property, so stop() can
     * restore it; the empty default stands in when it was never set.
     */
    private final String nonProxy = System.getProperty("http.nonProxyHosts", "");

    /** This test's own server is reached directly, also after the replacement server became the JVM's proxy. */
    @Before
    public void direct() {
        // This replaces the whole list rather than appending to it; stop() later restores whatever
        // list was there before.
        System.setProperty("http.nonProxyHosts", "127.0.0.1");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        // Runs after every test, passed or failed, so the proxy exemption never leaks into later
        // tests that rely on the replacement server as proxy.
        System.setProperty("http.nonProxyHosts", nonProxy);
    }

    /** Queues a request under code 1003 and waits on the main looper for its callback. */
    private String send(int method, String url, JSONObject body) throws Exception {
        StringRequest request = new StringRequest(method, url, body, new RequestListener<String>() {
            @Override
            protected void onSuccess(int requestCode, String response) {
                got.append(requestCode).append(" ok ").append(response);
            }

            @Override
            protected void onError(int requestCode, int errorCode, String message) {
                got.append(requestCode).append(" error ").append(errorCode);
            }
        });
        DocTalkApplication.getInstance().addRequestQueue(1003, request, this);
        // The listener runs only once the main looper is idled. This loop idles it and sleeps 20
        // ms up to 500 times, about 10 seconds in all, and stops as soon as the buffer is
        // non-empty. On a timeout it returns an empty string, so the assertion then fails.
        for (int i = 0; i < 500 && got.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return got.toString();
    }

    @Test
    public void makeUrlJoinsEncodedParametersAndSkipsNulls() {
        // A LinkedHashMap keeps insertion order, so the expected query strings are deterministic.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("mobile", "13800000000");
        params.put("name", "张 三");
        params.put("selecteduserid", null);
        params.put("islatest", true);
        DocTalkApplication app = DocTalkApplication.getInstance();
        // The cases show three rules. A URL already ending in "?" gets no extra separator, a bare
        // path gets "?", and an existing query gets "&". The null-valued key is dropped, and the
        // space in the name becomes "+" with the rest UTF-8 percent-encoded.
        assertEquals("http://h/vcode?mobile=13800000000&name=%E5%BC%A0+%E4%B8%89&islatest=true",
                app._MakeURL("http://h/vcode?", params));
        assertEquals("http://h/v?mobile=13800000000&name=%E5%BC%A0+%E4%B8%89&islatest=true",
                app._MakeURL("http://h/v", params));
        assertEquals("http://h/v?a=1&mobile=13800000000&name=%E5%BC%A0+%E4%B8%89&islatest=true",
                app._MakeURL("http://h/v?a=1", params));
    }

    @Test
    public void replyReachesTheListenerWithItsRequestCode() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"msg\":\"成功\"}")
                .setHeader("Content-Type", "application/json; charset=utf-8"));
        // Port 0 lets the OS pick a free port. The response is enqueued first, so it is waiting
        // when the app's request arrives.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        JSONObject body = new JSONObject();
        body.put("key", "13800000000");
        // Method code 1 goes out as POST, as the assertions below show. The fastjson body is sent
        // unchanged as JSON text, and the server's body comes back verbatim after "1003 ok".
        assertEquals("1003 ok {\"status\":200,\"msg\":\"成功\"}", send(1, server.url("/htalk1/api/user/login").toString(), body));
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        assertEquals("{\"key\":\"13800000000\"}", sent.getBody().readUtf8());
        assertTrue(sent.getHeader("Content-Type").startsWith("application/json"));
    }

    @Test
    public void httpErrorGivesItsStatusAndNoServerGivesMinusOne() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"status\":500}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Method code 0 goes out with no body; a 500 status reaches onError with errorCode equal
        // to that HTTP status.
        assertEquals("1003 error 500", send(0, server.url("/htalk1/api/user?huanxinId=d_1").toString(), null));
        String url = server.url("/htalk1/api/user").toString();
        // The URL is taken before shutdown. Once the server is down, the connection fails with no
        // HTTP status and the listener gets -1.
        server.shutdown();
        // Clearing the buffer is required: otherwise send's loop would see the earlier text and
        // return at once.
        got.setLength(0);
        assertEquals("1003 error -1", send(3, url, null));
    }
}
