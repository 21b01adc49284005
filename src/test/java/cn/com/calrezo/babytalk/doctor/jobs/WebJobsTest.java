/*
 * Drives the doctor app under Robolectric to check its web-page screens: each test logs a doctor
 * in through AppDriver, opens a grid tool or MyWebActivity, and reads the URL the embedded WebView
 * loaded last. The page's side of the JavaScript bridge is imitated by finding the WebView in the
 * view tree (web), taking the object registered as "ncp" from its shadow and calling one of its
 * methods by name through reflection (ncp). The tests then assert on what comes back, such as the
 * callOnJs JSON, on the screens started in reply, and on the server records read afterwards. The
 * last test covers the medicine library list, its letter sidebar and its search filter.
 */
package cn.com.calrezo.babytalk.doctor.jobs;

import static cn.com.calrezo.babytalk.doctor.AppDriver.login;
import static cn.com.calrezo.babytalk.doctor.AppDriver.next;
import static cn.com.calrezo.babytalk.doctor.AppDriver.texts;
import static cn.com.calrezo.babytalk.doctor.AppDriver.waitFor;
import static cn.com.calrezo.babytalk.doctor.jobs.MailJobsTest.tool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import cn.com.calrezo.babytalk.doctor.AppDriver;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.CurrentUser;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.ui.activity.MyWebActivity;
import cn.com.calrezo.babytalk.doctor.utils.cache.CacheHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ReplacementServer;

/** Jobs 4 (in LoginJobsTest), 22, 24, 33, 66, 67, 75: web pages and their bridges, the medicine library. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
    /**
     * Phone number the main doctor logs in with; it also appears in the expected URLs and as the
     * bridge's "mobile" field.
     */
    private static final String WANG = "13800000001";
    /**
     * Base of the hosted pages; the expected URLs for the hz tools and the timeline page are built
     * on it.
     */
    private static final String PAGES = "https://main.example/mz/new-mz-tools/src/hz/";
    /**
     * Set before each test; tests read the doctor records it holds after bridge calls.
     */
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        // Taken before each test, so the assertions can read what the app sent to this server.
        server = AppDriver.server();
        // The app holds the microphone permission before any screen opens, which the voice-clip
        // and page-permission tests rely on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Depth-first search that returns the first WebView in pre-order, or null if the tree has
     * none; callers use the result unchecked, so a screen without a WebView ends in a
     * NullPointerException.
     */
    static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        // The instanceof test both guards the cast and ends the search: a plain View skips the
        // loop and returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = web(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** The URL the screen's web view loaded last. */
    static String loaded(Activity page) {
        WebView w = web(page.getWindow().getDecorView());
        // The page may load after the activity starts, so this waits until the shadow has recorded
        // some URL; later calls return the newest one, which is why tests call loaded again after
        // a link is followed.
        waitFor(() -> shadowOf(w).getLastLoadedUrl() != null);
        return shadowOf(w).getLastLoadedUrl();
    }

    /** The page calls the app's JavaScript object ncp. */
    static Object ncp(Activity page, String method, Object... args) throws Exception {
        // The shadow returns the object the activity registered under the name "ncp", the same
        // name a page script would use.
        Object ncp = shadowOf(web(page.getWindow().getDecorView())).getJavascriptInterface("ncp");
        // Only the bridge class's own declared methods are searched and the first name match wins,
        // so overloads are not told apart; args must fit that method's parameters or invoke
        // throws.
        for (Method m : ncp.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method)) {
                // Lets the call go through even when the bridge class or method is not public.
                m.setAccessible(true);
                return m.invoke(ncp, args);
            }
        }
        // An unknown method name fails the test instead of returning null.
        throw new AssertionError("no bridge method " + method);
    }

    @Test
    public void webPageGetsTheDoctorAndItsBridgeUpdatesCreatesAGroupAndCloses() throws Exception {
        Activity home = login(WANG);
        // tool, from MailJobsTest, opens the grid entry with this key from the home screen.
        Activity page = tool(home, "chanhoufs_hz");
        // The start URL carries the doctor's phone and name and ends with the page version h5V=1.
        assertEquals(PAGES + "interview/html/pregnant-interview-search.html?doctorPhone=" + WANG + "&doctorName=王丽&h5V=1", loaded(page));
        // callOnJs returns the logged-in doctor as a JSON string.
        JSONObject user = JSON.parseObject((String) ncp(page, "callOnJs"));
        assertEquals("1001", user.getString("heleNum"));
        assertEquals("330102198001010020", user.getString("idNum"));
        assertEquals(WANG, user.getString("mobile"));
        WebView w = web(page.getWindow().getDecorView());
        // Calls the client as the WebView would for a link tap; the expected result is the same
        // URL reloaded with h5V=1 added.
        shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "https://main.example/mz/next.html");
        assertEquals("https://main.example/mz/next.html?h5V=1", loaded(page)); // links keep the page version
        assertEquals(WANG, JSON.parseObject((String) ncp(page, "callOnJs")).getString("mobile"));
        // A link to a different host is followed by the same client; after it, the bridge must
        // stop giving out the doctor.
        shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "https://other.example/a.html");
        assertEquals("{}", ncp(page, "callOnJs")); // a page of another site gets no user
        // updateDoctorInfo takes a new name and job code; the test reads them back from the cached
        // CurrentUser.
        ncp(page, "updateDoctorInfo", "王丽华", "HZ009");
        // One-element array so the callback lambda can hand its value out.
        CurrentUser[] cached = new CurrentUser[1];
        new CacheHelper<CurrentUser>().openObject("CurrentUser", u -> cached[0] = u);
        // openObject answers through a callback, so the test waits for it.
        waitFor(() -> cached[0] != null);
        assertEquals(Arrays.asList("王丽华", "HZ009"), Arrays.asList(cached[0].getName(), cached[0].getJobCode()));
        // createGroup opens the chat groups screen, makes the doctor a group admin on the server
        // and finishes the page.
        ncp(page, "createGroup");
        assertEquals("ChatGroupsActivity", next(page).getClass().getSimpleName());
        assertEquals(1, server.doctor(WANG).getIntValue("groupAdmin"));
        assertTrue(page.isFinishing());
        // A second page is opened because the first has already finished.
        Activity again = tool(home, "chanhoufs_hz");
        ncp(again, "backToNative");
        assertTrue(again.isFinishing());
    }

    /** Job 66: a link to a '#' route (a question-history page) gets the page version before its '#'. */
    @Test
    public void aLinkToAHashRouteGetsThePageVersionBeforeTheHash() {
        Activity page = tool(login(WANG), "chanhoufs_hz");
        loaded(page);
        WebView w = web(page.getWindow().getDecorView());
        String route = "https://doctor-web.example/mz/new-mz-tools/miniapp/mombookTools/doctorQA/index.html";
        // The route's query sits after '#', so the version must go into the real query before the
        // '#'; for route + "#/doctor/HistoryQA?mobile=…" the result is route +
        // "?h5V=1#/doctor/HistoryQA?mobile=…".
        shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, route + "#/doctor/HistoryQA?mobile=13900000001");
        assertEquals(route + "?h5V=1#/doctor/HistoryQA?mobile=13900000001", loaded(page));
    }

    /** The hz tool pages are in HomeJobsTest; the huz grid has the other two kinds. */
    @Test
    public void toolPagesLoadTheirUrlsWithTheDoctorsPhone() {
        // A doctor whose grid has the huz tools.
        Activity home = login("13800000005");
        // This remote tool page gets only the doctor's phone as mobile, with no page version.
        assertEquals("https://doctor-web.example/mz/tools/jfbg.html?mobile=13800000005", loaded(tool(home, "jiafang_report_read")));
        // This tool loads a page bundled in the app's assets, with no parameters.
        assertEquals("file:///android_asset/transfer-treatment/html/transfer-hospital.html", loaded(tool(home, "zhuanzhen_hz")));
    }

    @Test
    public void timelinePageBridgeOpensHistoryAndLettersAndSendsAVoiceClip() throws Exception {
        Activity list = tool(login(WANG), "yunfu_hz");
        ListView rows = list.findViewById(R.id.list);
        // The list fills from the server asynchronously, so the test waits for rows.
        waitFor(() -> rows.getAdapter() != null && rows.getCount() > 0);
        int at = 0;
        while (!"赵小红".equals(((MyPregnant) rows.getItemAtPosition(at)).getPersonname())) at++;
        // A null view is enough: the list's item-click listener gets the position and opens the
        // timeline page.
        rows.performItemClick(null, at, at);
        Activity page = next(list);
        String url = loaded(page);
        // The URL is checked by prefix, middle and suffix, so the values of momAge and momTag are
        // not pinned.
        assertTrue(url.startsWith(PAGES + "doctor-check/html/momTimeAxis.html?momAge="));
        assertTrue(url.contains("&momTel=13900000001&momUsed=true&momName=赵小红&bookNo=330102199001010021&momTag="));
        assertTrue(url.endsWith("&momHD=true&doctorMobile=" + WANG + "&doctorName=王丽"));
        // On this page callOnJs adds the woman's id number and name to the doctor's number and
        // phone.
        JSONObject user = JSON.parseObject((String) ncp(page, "callOnJs"));
        assertEquals(Arrays.asList("1001", WANG, "330102199001010021", "赵小红"), Arrays.asList(user.getString("heleNum"),
                user.getString("mobile"), user.getString("idNum"), user.getString("momName")));

        // The second argument becomes the mobile extra of the answers screen.
        ncp(page, "questionAndAnswer", "", "13900000001", "", "13900000001", "赵小红");
        assertEquals("13900000001", opened(page, "AnswerListActivity").getStringExtra("mobile"));
        // Type "mom" gives numType 1 with the woman's phone as mobile.
        ncp(page, "privateLetter", "mom", "赵小红", "13900000001", "", "");
        Intent letter = opened(page, "MailActivity");
        assertEquals(Arrays.asList("13900000001", "赵小红", 1), Arrays.asList(letter.getStringExtra("mobile"),
                letter.getStringExtra("name"), letter.getIntExtra("numType", 0)));
        // Type "child" gives numType 2, and the fourth argument, not the woman's phone, becomes
        // mobile.
        ncp(page, "privateLetter", "child", "赵小红", "13900000001", "3011", "周宝宝");
        letter = opened(page, "MailActivity");
        assertEquals("3011", letter.getStringExtra("mobile"));
        assertEquals(2, letter.getIntExtra("numType", 0));

        // Kept so the wait below can tell when a new dialog has appeared.
        Object shown = ShadowDialog.getLatestDialog();
        Thread bridge = new Thread(() -> { // the page's calls come on the bridge's own thread
            try {
                ncp(page, "recording");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        bridge.start();
        // The dialog shows only after the call has been handed to the main thread, so the test
        // waits for a new dialog instead of checking at once.
        bridge.join();
        waitFor(() -> ShadowDialog.getLatestDialog() != shown);
        // Drives the recording dialog the way MailJobsTest does for letters.
        MailJobsTest.record(ShadowDialog.getLatestDialog());
        // The uploaded clip is sent back to the page by loading a javascript: URL, which becomes
        // the last loaded URL.
        waitFor(() -> loaded(page).startsWith("javascript:"));
        // The clip must come back as a file named f plus digits with .amr on the upload host.
        assertTrue(loaded(page).matches("javascript:sendVoiceURL\\(\"https://main.example/upload/f\\d+\\.amr\"\\)"));
        ncp(page, "backToNative");
        assertTrue(page.isFinishing());
    }

    /** The screen the page started: its intent, checked to be of that class. */
    private static Intent opened(Activity page, String screen) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls step through
        // the screens in the order they were started.
        Intent i = shadowOf(page).getNextStartedActivity();
        // The regex drops everything up to the last dot, so ".ui.activity.MailActivity" compares
        // as "MailActivity".
        assertEquals(screen, i.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        return i;
    }

    @Test
    public void oldPatientPageOpensTheWomansVisits() throws Exception {
        // The woman's record, passed as the "MyPregnant" extra, is where the page gets the id
        // number it gives out.
        MyPregnant mom = new MyPregnant();
        mom.setPersonname("林小雨");
        mom.setIdcard("330103199501010041");
        String url = PAGES + "doctor-check/html/momTimeAxis.html?momName=林小雨";
        // Started directly with a url extra instead of from a grid tool.
        Activity page = AppDriver.start(new Intent(login("13800000004"), MyWebActivity.class).putExtra("url", url).putExtra("MyPregnant", mom));
        // This start URL is loaded exactly as given, with no page version added.
        assertEquals(url, loaded(page));
        JSONObject user = JSON.parseObject((String) ncp(page, "callOnJs"));
        assertEquals("1004", user.getString("heleNum"));
        assertEquals("330103199501010041", user.getString("idNum"));
        // Array so the anonymous request can report that grant was called.
        boolean[] micGranted = {false};
        // The request comes from the page's own origin and asks only for audio capture.
        shadowOf(web(page.getWindow().getDecorView())).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse(url); }
            public String[] getResources() { return new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE}; }
            public void grant(String[] resources) { micGranted[0] = true; }
            public void deny() { }
        });
        assertTrue(micGranted[0]); // the page's recorder gets the microphone the app holds
        // pregnantVisiting opens the woman's visit list, which loads her records from the server.
        ncp(page, "pregnantVisiting", "", "林小雨", "30", "孕19周", "330103199501010041", "13900000031");
        Activity visits = next(page);
        waitFor(() -> texts(visits).contains("血压正常，胎心良好。"));
        assertTrue(texts(visits).contains("随访记录"));
        ncp(page, "privateLetter", "mom", "林小雨", "13900000031", "", "");
        assertEquals("林小雨", opened(page, "MailActivity").getStringExtra("name"));
        ncp(page, "backToNative");
        assertTrue(page.isFinishing());
    }

    /** Started with a page's URL only (no woman's record), the old patient screen still loads the page and its letters work. */
    @Test
    public void oldPatientPageWithoutARecordLoadsItsUrl() throws Exception {
        String url = PAGES + "doctor-check/html/momTimeAxis.html?momName=林小雨";
        Activity page = AppDriver.start(new Intent(login("13800000004"), MyWebActivity.class).putExtra("url", url));
        assertEquals(url, loaded(page));
        // Without a record the bridge still gives the doctor's number.
        assertEquals("1004", JSON.parseObject((String) ncp(page, "callOnJs")).getString("heleNum"));
        ncp(page, "privateLetter", "mom", "林小雨", "13900000031", "", "");
        assertEquals("13900000031", opened(page, "MailActivity").getStringExtra("mobile"));
        WebView w = web(page.getWindow().getDecorView());
        shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "https://other.example/a.html");
        assertEquals("{}", ncp(page, "callOnJs")); // a page of another site gets no user
    }

    @Test
    public void questionersAvatarOpensTheirQuestionHistoryPage() {
        Activity qa = tool(login(WANG), "huida_hz");
        waitFor(() -> texts(qa).contains("孕早期可以吃螃蟹吗？"));
        // row climbs from the question text to its list row, so the avatar tapped is the one of
        // that question.
        WeekVisitJobsTest.row(qa.getWindow().getDecorView(), "孕早期可以吃螃蟹吗？").findViewById(R.id.iv_avatar).performClick();
        String url = loaded(next(qa));
        // This URL is loaded as the screen builds it, so nothing is put before its '#'.
        assertTrue(url.startsWith("https://doctor-web.example/mz/new-mz-tools/miniapp/mombookTools/doctorQA/index.html#/doctor/HistoryQA"
                + "?mobile=13900000001&name=赵小红&idcard=330102199001010021&childName=&childIdcard="));
        assertTrue(url.endsWith("&doctorMobile=" + WANG + "&appName=hz&doctorName=王丽"));
    }

    @Test
    public void medicineLibraryListsByLetterJumpsToALetterAndSearches() {
        Activity lib = tool(login("13800000005"), "yaowucx_huz");
        ListView list = lib.findViewById(R.id.list);
        // The nine seeded medicines arrive asynchronously.
        waitFor(() -> list.getCount() == 9);
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < 9; i++) names.add(list.getItemAtPosition(i));
        // Names run in letter-section order, and the name starting with a digit comes last.
        assertEquals(Arrays.asList("阿莫西林胶囊", "阿奇霉素片", "布洛芬缓释胶囊", "对乙酰氨基酚片", "蒙脱石散", "头孢克洛干混悬剂",
                "维生素D滴剂", "叶酸片", "5%葡萄糖注射液"), names);
        assertTrue(texts(lib).containsAll(Arrays.asList("A", "B", "D")));
        View bar = lib.findViewById(R.id.sidebar);
        // A touch one pixel above the sidebar's bottom edge picks its last index entry, which
        // scrolls the list to that section.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, bar.getHeight() - 1, 0));
        // The list has scrolled away from the top and shows the last row.
        waitFor(() -> list.getFirstVisiblePosition() > 0 && list.getLastVisiblePosition() == 8);
        assertTrue(texts(lib).contains("#"));
        EditText query = lib.findViewById(R.id.query);
        // Filtering happens as the text changes, so the count is checked at once; two names
        // contain the query, in list order.
        query.setText("胶囊");
        assertEquals(2, list.getCount());
        assertEquals("布洛芬缓释胶囊", list.getItemAtPosition(1));
        // A query matching no name empties the list.
        query.setText("青霉素");
        assertEquals(0, list.getCount());
    }
}
