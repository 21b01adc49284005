/*
 * Robolectric tests that drive the doctor app's patient screens against the ReplacementServer held
 * in a field. Each test logs in as a seeded doctor by phone number and opens a tool screen by its
 * key. It then works the screen through the helpers: dropdowns on regional screens, popup panels
 * on hz screens, the search box and row taps. Finally it checks the names laid out, the captions,
 * the statistics bar or the timeline URL. Most helpers run the main looper or poll with waitFor
 * before reading views, because the screens update through posted work and server replies.
 */
package cn.com.calrezo.babytalk.doctor.jobs;

import static cn.com.calrezo.babytalk.doctor.AppDriver.login;
import static cn.com.calrezo.babytalk.doctor.AppDriver.next;
import static cn.com.calrezo.babytalk.doctor.AppDriver.texts;
import static cn.com.calrezo.babytalk.doctor.AppDriver.waitFor;
import static cn.com.calrezo.babytalk.doctor.jobs.MailJobsTest.tool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.calrezo.babytalk.doctor.AppDriver;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.ui.activity.ChildDetailActivity;
import server.ReplacementServer;

/**
 * Jobs 20-23, 27-29, 73, 74: my pregnant women and my children (regional and hz screens), patient
 * search, a patient's timeline page and the hz broadcast to the filtered women.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // tall enough that every seeded row is laid out
public class PatientJobsTest {
    /**
     * Seeded doctor logins: WANG opens the hz screens, ZHANG the regional (quz) ones and CHEN the
     * hz_xc ones, going by the tool keys each test passes.
     */
    private static final String WANG = "13800000001", ZHANG = "13800000003", CHEN = "13800000004";
    /**
     * Shared prefix of every timeline URL checked here; the region folder (quz or hz) and the page
     * name follow it.
     */
    private static final String PAGES = "https://main.example/mz/new-mz-tools/src/";
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        // Kept so tests can read and edit the server's tables and stored files, as the broadcast,
        // recording and no-patients tests do.
        server = AppDriver.server();
        // Granted up front so the app's permission checks pass when it picks a photo or records
        // voice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Runs the main-looper tasks due within the next 100 ms, so posted adapter and layout updates
     * land before a view is read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The screen's patient list once it holds at least `rows` rows (header rows count). */
    private static ListView list(Activity a, int rows) {
        ListView list = a.findViewById(R.id.list);
        // The count includes header rows. A regional screen has one header, so list(a, 3) waits
        // for two patients and their first row is position 1. The hz lists have no header, so
        // list(a, 4) means four women.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= rows);
        return list;
    }

    /** The names the list shows on screen, in order (a history row is its text). */
    private static String rows(ListView list) {
        // Runs idle first, so rows from the latest filter or search are laid out before the
        // children are read.
        idle();
        List<String> names = new ArrayList<>();
        // Only child views that are laid out are read, which is why the class config asks for a
        // tall screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A history row is a bare TextView and gives its own text. Other rows give their
            // tv_name, and rows without one, such as a header, are skipped.
            TextView name = row instanceof TextView ? (TextView) row : row.findViewById(R.id.tv_name);
            if (name != null && name.isShown()) names.add(name.getText().toString());
        }
        // List.toString form, e.g. "[胡娟, 徐燕]", or "[]" when no row shows.
        return names.toString();
    }

    private static boolean shows(Activity a, String text) {
        // True only if some collected text equals the given string exactly, so captions must match
        // their spacing, as in "总人数  2人".
        return texts(a).contains(text);
    }

    /** Types into the search box and presses Enter. */
    private static void enter(Activity a, String text) {
        EditText query = a.findViewById(R.id.query);
        // The box takes focus so the Enter key events below reach its listener.
        query.requestFocus();
        shadowOf(a).setCurrentFocus(query); // Robolectric keeps the activity's focus apart from the window's
        query.setText(text);
        // Both the down and the up event are sent, as a hardware key would send them, so the
        // search runs whichever event the screen's listener reacts to.
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /** Regional lists: opens a dropdown and checks the option with this text. */
    private static void choose(Activity a, int label, int group, String option) {
        // Clicking the label opens the dropdown that holds this radio group.
        a.findViewById(label).performClick();
        RadioGroup g = a.findViewById(group);
        for (int i = 0; i < g.getChildCount(); i++) {
            // Options are matched by visible text; children that are not RadioButtons are passed
            // over.
            if (g.getChildAt(i) instanceof RadioButton && option.equals(((RadioButton) g.getChildAt(i)).getText().toString())) {
                g.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        // Fails with the option's text, so a missing or renamed option names itself.
        throw new AssertionError("no option " + option);
    }

    /** hz lists: opens a filter panel and taps these options, the last being its 确定. */
    private static void pop(Activity a, int label, int... taps) {
        a.findViewById(label).performClick();
        // The panel is the latest popup window the label click opened. The ids are looked up in
        // its content view, and they are tapped in the given order, so the confirm button must
        // come last.
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int id : taps) panel.findViewById(id).performClick();
        idle();
    }

    private static WebView web(Activity page) {
        // Searches the page's view tree from the decor view for its WebView.
        return MailJobsTest.find(page.getWindow().getDecorView(), WebView.class);
    }

    /** Taps a row and returns the URL the timeline page it opens loads. */
    private static String open(AdapterView<?> list, int position) {
        // Positions include header rows. The next activity started from the list's activity is the
        // timeline page, and its WebView's last loaded URL is returned.
        list.performItemClick(null, position, position);
        return shadowOf(web(next((Activity) list.getContext()))).getLastLoadedUrl();
    }

    private static Activity search(Activity home) {
        // Tapping the home screen's search field opens the search screen, which next returns.
        home.findViewById(R.id.et_search).performClick();
        return next(home);
    }

    /** Calls a method of the page's JavaScript object `ncp`, as the page's script does. */
    private static Object js(WebView web, String method, String... args) throws Exception {
        // The object the page registered under the JavaScript name "ncp".
        Object ncp = shadowOf(web).getJavascriptInterface("ncp");
        // The first declared method with a matching name is called, so the number of string
        // arguments must match its parameters. The call runs on the test thread, not through the
        // page's script.
        for (Method m : ncp.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method)) {
                // Allows the call even when the bridge's class or method is not public.
                m.setAccessible(true);
                return m.invoke(ncp, (Object[]) args);
            }
        }
        throw new AssertionError("no method " + method);
    }

    /** Job 20 (REST region): the doctor's women, a filter with its caption, search, a row's timeline. */
    @Test
    public void job20RegionalPregnantWomen() {
        // ZHANG's regional pregnant-women screen; the list has one header row.
        Activity a = tool(login(ZHANG), "yunfu_quz");
        ListView list = list(a, 3);
        assertEquals("[胡娟, 徐燕]", rows(list));
        // The caption starts as "我管理的所有孕妇", and a chosen option is appended to it.
        assertTrue(shows(a, "总人数  2人") && shows(a, "我管理的所有孕妇"));
        choose(a, R.id.textView1, R.id.item_pregnant_1, "已绑定App");
        assertEquals("[徐燕]", rows(list));
        assertTrue(shows(a, "总人数  1人") && shows(a, "我管理的所有孕妇已绑定App"));
        // Set back to 全部 so the search below runs over every woman.
        choose(a, R.id.textView1, R.id.item_pregnant_1, "全部");
        enter(a, "胡");
        assertEquals("[胡娟]", rows(list));
        // Position 1 is 胡娟, the first patient after the header.
        String url = open(list, 1);
        // Only the start is compared. It carries the woman's phone, name, book number and tags,
        // then the doctor's mobile and name; momAge is empty.
        assertTrue(url, url.startsWith(PAGES + "quz/doctor-check/html/momTimeAxis.html?momAge=&momTel=13900000022&momUsed=false&momName=胡娟&bookNo=QZY002&momHD=true&doctorMobile=13800000003&doctorName=张敏&momTag=孕"));
    }

    /** Job 21 (hz): the women with binding/interaction statistics, a panel filter, a row's timeline. */
    @Test
    public void job21HzPregnantWomen() {
        Activity a = tool(login(WANG), "yunfu_hz");
        ListView list = list(a, 4);
        assertEquals("[李梅, 钱芳, 孙丽, 赵小红]", rows(list));
        // Bound 3 of 4 gives 75%; interacted 2 of 4 gives 50%.
        assertEquals("[绑定：, 3, /4, 绑定率 , 75%, 互动：, 2, /4, 互动率 , 50%]", stats(a));
        // A bound option and an interaction option, then confirm. Only 孙丽 remains, and the bar is
        // recomputed over the filtered set: 1/1 = 100% and 0/1 = 0%.
        pop(a, R.id.textView1, R.id.rb_bd_2, R.id.rb_hd_3, R.id.btn_sx_sure);
        assertEquals("[孙丽]", rows(list));
        assertEquals("[绑定：, 1, /1, 绑定率 , 100%, 互动：, 0, /1, 互动率 , 0%]", stats(a));
        // Position 0, as hz lists have no header.
        String url = open(list, 0);
        assertTrue(url, url.startsWith(PAGES + "hz/doctor-check/html/momTimeAxis.html?momAge=&momTel=13900000003&momUsed=true&momName=孙丽&bookNo=330102199203030023&momTag=孕"));
        // The end is checked on its own, so parameters between momTag and momHD are not pinned.
        assertTrue(url, url.endsWith("&momHD=false&doctorMobile=13800000001&doctorName=王丽"));
    }

    /** What the statistics bar shows. */
    private static String stats(Activity a) {
        List<String> shown = texts(a);
        // The ten texts from the first "绑定：" onward. If the bar is missing, indexOf gives -1 and
        // subList throws, failing the test.
        return shown.subList(shown.indexOf("绑定："), shown.indexOf("绑定：") + 10).toString();
    }

    /** Job 22: the timeline page loads the URL built for the patient and its `ncp` bridge does its work. */
    @Test
    public void job22TimelinePageBridge() throws Exception {
        Activity a = tool(login(WANG), "yunfu_hz");
        ListView list = list(a, 4);
        // Position 3 is 赵小红, last in the lettered order.
        list.performItemClick(null, 3, 3);
        Activity page = next(a);
        WebView web = web(page);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("momName=赵小红&bookNo=330102199001010021"));
        // Both sides are parsed before comparing, so key order and spacing in the returned JSON
        // string do not matter.
        assertEquals(JSON.parse("{heleNum:'1001', mobile:'13800000001', showBar:'false', idNum:'330102199001010021', momName:'赵小红'}"),
                JSON.parse((String) js(web, "callOnJs")));
        // Five string arguments. The second, a phone number, comes back as the "mobile" extra of
        // the answers screen.
        js(web, "questionAndAnswer", "", "13900000001", "", "", "");
        Intent answers = shadowOf(page).getNextStartedActivity();
        // replaceAll strips the package, leaving the simple class name.
        assertEquals("AnswerListActivity 13900000001", answers.getComponent().getClassName().replaceAll(".*\\.", "")
                + " " + answers.getStringExtra("mobile"));
        // For a child letter the fourth argument, 3001, becomes the mail screen's "mobile" extra,
        // and numType comes out as 2.
        js(web, "privateLetter", "child", "周宝宝", "13900000011", "3001", "周宝宝");
        Intent letter = shadowOf(page).getNextStartedActivity();
        assertEquals("MailActivity 3001 2", letter.getComponent().getClassName().replaceAll(".*\\.", "")
                + " " + letter.getStringExtra("mobile") + " " + letter.getIntExtra("numType", 0));
        js(web, "recording");
        // The recording dialog the bridge call opened is driven by MailJobsTest.record.
        MailJobsTest.record(ShadowDialog.getLatestDialog());
        // The page gets the uploaded clip through a javascript:sendVoiceURL(...) load.
        // String.valueOf keeps the poll working while the last URL is still null.
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:sendVoiceURL("));
        // Keeps the quoted text, the clip's URL. Its last path segment is the name the server
        // stored the file under, here with 3 bytes.
        String voice = shadowOf(web).getLastLoadedUrl().replaceAll(".*\"(.*)\".*", "$1");
        assertEquals(3, server.store.file("file", voice.substring(voice.lastIndexOf('/') + 1)).length);
        js(web, "backToNative");
        // The backToNative call finishes the timeline page.
        assertTrue(page.isFinishing());
    }

    /** Job 23: the broadcast to the filtered women goes out with title, content, a picture and a voice clip. */
    @Test
    public void job23BroadcastToFilteredWomen() {
        Activity a = tool(login(WANG), "yunfu_hz");
        list(a, 4);
        // The 梅毒 option of the risk panel leaves one woman, whose phone later appears as the
        // letter's numList.
        pop(a, R.id.textView3, R.id.rb_wzyunfu_8, R.id.btn_wzyunfu_sure);
        // The send button first shows a dialog; its positive button opens the broadcast mail
        // screen for the filtered women.
        a.findViewById(R.id.layout_right).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity mail = next(a);
        assertTrue(shows(mail, "已筛选孕妇(1人)"));
        mail.findViewById(R.id.layout_right).performClick();
        // The title is checked before the content, and nothing is stored while either is empty.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) mail.findViewById(R.id.et_title)).setText("梅毒复查通知");
        // Clears the last toast so the next assertion reads a new one, not the title warning.
        ShadowToast.reset();
        mail.findViewById(R.id.layout_right).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.table("letters").isEmpty());
        ((EditText) mail.findViewById(R.id.et_content)).setText("请本周内到院复查。");

        // Kept to compare its size with the uploaded copy.
        File photo = MailJobsTest.galleryPhoto();
        AdapterView<?> images = mail.findViewById(R.id.gridView);
        // Tapping the first cell with no picture yet opens the picker.
        images.performItemClick(null, 0, 0);
        Activity picker = next(mail);
        RecyclerView grid = picker.findViewById(R.id.rvImageList);
        // Waits for two cells; the second one is tapped as the photo.
        waitFor(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();
        picker.findViewById(R.id.btnConfirm).performClick();
        // Returns from the picker to the mail screen.
        AppDriver.back(mail, picker);
        images.performItemClick(null, 0, 0);
        // The first cell now opens a viewer showing "1/1", so the picture is attached.
        assertTrue(shows(next(mail), "1/1"));
        mail.findViewById(R.id.layout_voice).performClick();
        MailJobsTest.record(ShadowDialog.getLatestDialog());
        assertTrue(shows(mail, "2.5秒"));

        mail.findViewById(R.id.layout_right).performClick();
        // The mail screen finishes once the send succeeds.
        waitFor(mail::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        JSONObject sent = server.store.table("letters").getJSONObject(0);
        // numType 0 with notifyName 全部孕妇 and notifyType 广播 is what a broadcast stores; numList
        // holds the one filtered woman.
        assertEquals("d_1001 梅毒复查通知 请本周内到院复查。 0 13900000004 全部孕妇 广播", String.join(" ", sent.getString("authorid"), sent.getString("title"),
                sent.getString("message"), sent.getString("numType"), sent.getString("numList"), sent.getString("notifyName"), sent.getString("notifyType")));
        String image = sent.getJSONArray("images").getString(0);
        // The uploaded image is matched to the gallery file by byte length.
        assertEquals(photo.length(), server.store.file("file", image.substring(image.lastIndexOf('/') + 1)).length);
        assertTrue(sent.getString("voice").endsWith(".amr"));
    }

    /** Job 27 (REST region): the children, the 危重儿 filter, search by pinyin, a row's timeline. */
    @Test
    public void job27RegionalChildren() {
        Activity a = tool(login(ZHANG), "ertong_quz");
        ListView list = list(a, 3);
        // Two children after one header row.
        assertEquals("[徐朵朵, 朱天天]", rows(list));
        assertTrue(shows(a, "总人数  2人") && shows(a, "我管理的所有儿童"));
        choose(a, R.id.textView2, R.id.item_pregnant_2, "危重儿");
        assertEquals("[朱天天]", rows(list));
        assertTrue(shows(a, "总人数  1人") && shows(a, "危重儿"));
        choose(a, R.id.textView2, R.id.item_pregnant_2, "全部儿童");
        // Upper-case pinyin finds 徐朵朵, so the search ignores letter case.
        enter(a, "XU");
        assertEquals("[徐朵朵]", rows(list));
        // Position 1 because of the header row.
        String url = open(list, 1);
        assertTrue(url, url.startsWith(PAGES + "quz/doctor-check/html/childTimeAxis.html?childAge=1岁1个月&childName=徐朵朵&momTel=13900000021&momUsed=true&momHD=true&doctorMobile=13800000003&doctorName=张敏&momBookNo=QZE001&babyBookNo=QZE001"));
    }

    /** Job 28 (hz): the children with statistics, a panel filter, search by pinyin, a row's timeline. */
    @Test
    public void job28HzChildren() {
        Activity a = tool(login(WANG), "ertong_hz");
        ListView list = list(a, 3);
        assertEquals("[冯乐乐, 周宝宝, 郑小宝]", rows(list));
        // 2 of 3 shows 66% and 1 of 3 shows 33%, so the rate is cut down, not rounded.
        assertEquals("[绑定：, 2, /3, 绑定率 , 66%, 互动：, 1, /3, 互动率 , 33%]", stats(a));
        pop(a, R.id.textView2, R.id.rb_wzbaby_2, R.id.btn_wzbaby_sure);
        assertEquals("[郑小宝]", rows(list));
        // Option 1 resets the 危重 filter before the search.
        pop(a, R.id.textView2, R.id.rb_wzbaby_1, R.id.btn_wzbaby_sure);
        enter(a, "zhou");
        assertEquals("[周宝宝]", rows(list));
        String url = open(list, 0);
        assertTrue(url, url.startsWith(PAGES + "hz/doctor-check/html/childTimeAxis.html?childAge=6个月&childName=周宝宝&momTel=13900000011&momUsed=true&doctorTag=1&momName=吴小燕&momHD=true&doctorMobile=13800000001&doctorName=王丽&momBookNo=HZE001&babyBookNo=330102202401010011"));
    }

    /** Job 29: the child information screen nothing opens shows its title. */
    @Test
    public void job29ChildDetail() {
        login(WANG);
        // Started directly with no extras, as nothing in the app opens it.
        Activity a = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ChildDetailActivity.class));
        assertTrue(shows(a, "宝宝信息"));
    }

    /** Job 73 (hz): search by name and pinyin, the history (kept, re-run, cleared), a result's timeline. */
    @Test
    public void job73HzSearch() {
        Activity home = login(WANG);
        Activity a = search(home);
        ListView women = a.findViewById(R.id.list_pregnant), children = a.findViewById(R.id.list_child);
        // Two spaces: the results area stays hidden and no toast appears.
        enter(a, "  ");
        assertFalse(a.findViewById(R.id.layout_search).isShown()); // a blank search sends nothing
        assertNull(ShadowToast.getLatestToast());
        enter(a, "zhou");
        waitFor(() -> children.getAdapter().getCount() > 0);
        // Search lists have no header, so an empty list reads "[]".
        assertEquals("[] [周宝宝]", rows(women) + " " + rows(children));
        enter(a, "孙");
        waitFor(() -> women.getAdapter().getCount() > 0);
        assertEquals("[孙丽] []", rows(women) + " " + rows(children));
        // A search result opens the same hz timeline page as the women's list.
        assertTrue(open(women, 0).startsWith(PAGES + "hz/doctor-check/html/momTimeAxis.html?momAge=&momTel=13900000003"));
        a.finish();
        a = search(home);
        ListView history = a.findViewById(R.id.listView);
        // The history lists the latest search first. The blank search was not recorded.
        assertEquals("[孙, zhou]", rows(history));
        // Position 1 is "zhou"; tapping it re-runs that search.
        history.performItemClick(null, 1, 1);
        ListView found = a.findViewById(R.id.list_child);
        waitFor(() -> found.getAdapter().getCount() > 0);
        assertTrue(open(found, 0).startsWith(PAGES + "hz/doctor-check/html/childTimeAxis.html?childAge=6个月&childName=周宝宝"));
        // tv_delete clears the history, so the reopened search screen no longer shows "zhou".
        a.findViewById(R.id.tv_delete).performClick();
        a.finish();
        assertFalse(shows(search(home), "zhou"));
    }

    /** Job 74 (REST region): search finds women and children by pinyin; each opens the region's timeline. */
    @Test
    public void job74RegionalSearch() {
        Activity a = search(login(ZHANG));
        ListView women = a.findViewById(R.id.list_pregnant), children = a.findViewById(R.id.list_child);
        enter(a, "zhu");
        waitFor(() -> children.getAdapter().getCount() > 0);
        // "zhu" finds only the child 朱天天.
        assertEquals("[] [朱天天]", rows(women) + " " + rows(children));
        enter(a, "xu");
        waitFor(() -> women.getAdapter().getCount() > 0);
        // "xu" finds a woman and a child.
        assertEquals("[徐燕] [徐朵朵]", rows(women) + " " + rows(children));
        assertTrue(open(children, 0).startsWith(PAGES + "quz/doctor-check/html/childTimeAxis.html?childAge=1岁1个月&childName=徐朵朵"));
        assertTrue(open(women, 0).startsWith(PAGES + "quz/doctor-check/html/momTimeAxis.html?momAge=&momTel=13900000021&momUsed=true&momName=徐燕"));
    }

    /** The regional dropdowns: stage by weeks from the due date, risk level, age bands; captions; the lettered order kept. */
    @Test
    public void regionalDropdownRules() {
        Activity home = login(ZHANG);
        Activity a = tool(home, "yunfu_quz");
        ListView list = list(a, 3);
        choose(a, R.id.textView2, R.id.item_pregnant_2, "孕晚期"); // 胡娟 35 weeks, 徐燕 14
        assertEquals("[胡娟]", rows(list));
        choose(a, R.id.textView2, R.id.item_pregnant_2, "孕中期");
        assertEquals("[徐燕]", rows(list));
        // Filters combine: mid stage and red high risk give no one, and the caption joins both
        // choices as "孕中期红色高危".
        choose(a, R.id.textView3, R.id.item_pregnant_3, "红色高危");
        assertEquals("[]", rows(list));
        assertTrue(shows(a, "总人数  0人") && shows(a, "孕中期红色高危"));
        choose(a, R.id.textView2, R.id.item_pregnant_2, "全部孕期");
        // With the stage reset and 红色高危 still chosen, only 胡娟 remains, so she is the red high-risk
        // woman.
        assertEquals("[胡娟]", rows(list));
        choose(a, R.id.textView3, R.id.item_pregnant_3, "全部孕妇");
        assertEquals("[胡娟, 徐燕]", rows(list));
        a.finish();
        a = tool(home, "ertong_quz"); // 徐朵朵 1 year, 朱天天 0
        list = list(a, 3);
        choose(a, R.id.textView3, R.id.item_pregnant_3, "0~1岁");
        // 0~1岁 keeps the 1-year-old too, so this band includes age 1 and overlaps 1~2岁.
        assertEquals("[徐朵朵, 朱天天]", rows(list));
        choose(a, R.id.textView3, R.id.item_pregnant_3, "1~2岁");
        assertEquals("[徐朵朵]", rows(list));
        choose(a, R.id.textView1, R.id.item_pregnant_1, "未绑定App");
        assertEquals("[]", rows(list));
        // The caption joins the age band and the binding option.
        assertTrue(shows(a, "1~2岁未绑定App"));
        choose(a, R.id.textView3, R.id.item_pregnant_3, "3岁以上");
        choose(a, R.id.textView1, R.id.item_pregnant_1, "全部");
        // 3岁以上 stays chosen when binding goes back to 全部, and no child is that old.
        assertEquals("[]", rows(list));
    }

    /** The regional lists: a chosen filter stays under a search and after the clear button. */
    @Test
    public void regionalFiltersStayUnderSearchAndClear() {
        Activity home = login(ZHANG);
        Activity a = tool(home, "yunfu_quz");
        ListView list = list(a, 3);
        choose(a, R.id.textView1, R.id.item_pregnant_1, "已绑定App");
        enter(a, "胡");
        // 已绑定App plus "胡" leaves no one, because 胡娟 is unbound.
        assertEquals("[]", rows(list));
        a.findViewById(R.id.search_clear).performClick();
        // Clearing the search keeps the bound filter, leaving 徐燕 with the filtered caption.
        assertEquals("[徐燕]", rows(list));
        assertTrue(shows(a, "总人数  1人") && shows(a, "我管理的所有孕妇已绑定App"));
        a.finish();
        a = tool(home, "ertong_quz");
        list = list(a, 3);
        choose(a, R.id.textView2, R.id.item_pregnant_2, "危重儿");
        enter(a, "XU");
        // 危重儿 plus "XU" leaves no one; clearing keeps 危重儿, which shows 朱天天.
        assertEquals("[]", rows(list));
        a.findViewById(R.id.search_clear).performClick();
        assertEquals("[朱天天]", rows(list));
    }

    /** The hz panels: interaction, stage by days (产后 from 40 weeks), colours, 乙肝/梅毒, 危重/非危重, age bands. */
    @Test
    public void hzPanelRules() {
        Activity home = login(WANG);
        Activity a = tool(home, "yunfu_hz");
        ListView list = list(a, 4);
        // Two women match this interaction option, in line with the 2 of 4 interacting women in
        // job 21.
        pop(a, R.id.textView1, R.id.rb_hd_2, R.id.btn_sx_sure);
        assertEquals("[李梅, 赵小红]", rows(list));
        pop(a, R.id.textView1, R.id.rb_hd_1, R.id.btn_sx_sure);
        // Each entry holds the option's id name, the rows expected and the label text, which
        // becomes the option's text with "   ▼" appended.
        String[][] stages = {{"rb_yq_2", "[赵小红]", "孕早期   ▼"}, {"rb_yq_3", "[]", "孕中期   ▼"},
                {"rb_yq_4", "[钱芳, 孙丽]", "孕晚期   ▼"}, {"rb_yq_5", "[李梅]", "产后   ▼"}};
        for (String[] s : stages) {
            pop(a, R.id.textView2, id(s[0]), R.id.btn_yqa_sure);
            assertEquals(s[1], rows(list));
            assertTrue(shows(a, s[2]));
        }
        // Option 1 resets the stage so each risk option below is checked alone.
        pop(a, R.id.textView2, R.id.rb_yq_1, R.id.btn_yqa_sure);
        // 孙丽 matches two options and 李梅 two others; rb_wzyunfu_3 matches no one.
        String[][] risks = {{"rb_wzyunfu_2", "[赵小红]"}, {"rb_wzyunfu_4", "[钱芳]"}, {"rb_wzyunfu_5", "[孙丽]"},
                {"rb_wzyunfu_6", "[李梅]"}, {"rb_wzyunfu_7", "[孙丽]"}, {"rb_wzyunfu_8", "[李梅]"}, {"rb_wzyunfu_3", "[]"}};
        for (String[] r : risks) {
            pop(a, R.id.textView3, id(r[0]), R.id.btn_wzyunfu_sure);
            // The option's id name is the failure message, naming the entry that broke.
            assertEquals(r[0], r[1], rows(list));
        }
        a.finish();
        a = tool(home, "ertong_hz"); // 周宝宝 0 years, 郑小宝 1 (危重), 冯乐乐 3
        list = list(a, 3);
        pop(a, R.id.textView2, R.id.rb_wzbaby_3, R.id.btn_wzbaby_sure);
        // Non-危重 leaves the two children other than 郑小宝.
        assertEquals("[冯乐乐, 周宝宝]", rows(list));
        pop(a, R.id.textView2, R.id.rb_wzbaby_1, R.id.btn_wzbaby_sure);
        // rb_age_2 holds both the 0- and the 1-year-old, so its band includes age 1; rb_age_5
        // holds all three.
        String[][] ages = {{"rb_age_2", "[周宝宝, 郑小宝]"}, {"rb_age_3", "[郑小宝]"}, {"rb_age_4", "[冯乐乐]"},
                {"rb_age_5", "[冯乐乐, 周宝宝, 郑小宝]"}, {"rb_age_6", "[]"}};
        for (String[] g : ages) {
            pop(a, R.id.textView3, id(g[0]), R.id.btn_age_sure);
            assertEquals(g[0], g[1], rows(list));
        }
        pop(a, R.id.textView1, R.id.rb_bd_3, R.id.btn_sx_sure); // 3岁以上 and 未绑定 together
        assertEquals("[]", rows(list));
    }

    /** The hz lists: a panel filter stays under a search and after the clear button. */
    @Test
    public void hzFiltersStayUnderSearchAndClear() {
        Activity home = login(WANG);
        Activity a = tool(home, "yunfu_hz");
        ListView list = list(a, 4);
        // Only 李梅 passes this filter, so the search for 孙 below finds no one.
        pop(a, R.id.textView3, R.id.rb_wzyunfu_8, R.id.btn_wzyunfu_sure); // 梅毒
        enter(a, "孙");
        assertEquals("[]", rows(list));
        a.findViewById(R.id.search_clear).performClick();
        // After the clear, the 梅毒 filter still applies, leaving 李梅.
        assertEquals("[李梅]", rows(list));
        a.finish();
        a = tool(home, "ertong_hz");
        list = list(a, 3);
        pop(a, R.id.textView2, R.id.rb_wzbaby_2, R.id.btn_wzbaby_sure); // 危重
        enter(a, "zhou");
        assertEquals("[]", rows(list));
        a.findViewById(R.id.search_clear).performClick();
        assertEquals("[郑小宝]", rows(list));
    }

    /**
     * Turns an id name from the tables above into its resource id; an unknown name gives 0, and
     * pop then fails on the missing view.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Lettered and by-visit-date orders with filters and search: each keeps working under the other. */
    @Test
    public void ordersWithFiltersAndSearch() {
        Activity a = tool(login(WANG), "yunfu_hz");
        ListView list = list(a, 4);
        enter(a, "孙");
        assertEquals("[孙丽]", rows(list));
        a.findViewById(R.id.search_clear).performClick();
        assertEquals("[李梅, 钱芳, 孙丽, 赵小红]", rows(list));
        // radio2 orders by newest visit first.
        a.findViewById(R.id.radio2).performClick(); // newest visit first
        assertEquals("[孙丽, 钱芳, 赵小红, 李梅]", rows(list));
        pop(a, R.id.textView1, R.id.rb_bd_2, R.id.btn_sx_sure);
        // The bound filter drops 钱芳 and keeps the visit order of the rest.
        assertEquals("[孙丽, 赵小红, 李梅]", rows(list));
        enter(a, "赵");
        // A search under that filter and order still finds by name.
        assertEquals("[赵小红]", rows(list));
    }

    /** The by-visit-date order stays after a search is cleared. */
    @Test
    public void visitDateOrderStaysAfterSearchIsCleared() {
        Activity a = tool(login(WANG), "yunfu_hz");
        ListView list = list(a, 4);
        a.findViewById(R.id.radio2).performClick();
        enter(a, "孙");
        a.findViewById(R.id.search_clear).performClick();
        // After the search is cleared, the visit order stays rather than going back to the
        // lettered order.
        assertEquals("[孙丽, 钱芳, 赵小红, 李梅]", rows(list));
    }

    /** The regional list: the by-visit-date order stays after a search is cleared. */
    @Test
    public void regionalVisitDateOrderStaysAfterSearchIsCleared() {
        // CHEN's hz_xc list has one header row, so 3 means two women.
        Activity a = tool(login(CHEN), "yunfu_hz_xc");
        ListView list = list(a, 3);
        a.findViewById(R.id.radio2).performClick();
        enter(a, "林");
        a.findViewById(R.id.search_clear).performClick();
        assertEquals("[林小雨, 高敏]", rows(list));
    }

    /** The .aspx region (hz_xc) takes the interface branch: lists from type 371/373, hz timelines; its search sends nothing. */
    @Test
    public void aspxRegionBranch() {
        Activity home = login(CHEN);
        Activity a = tool(home, "yunfu_hz_xc");
        ListView list = list(a, 3);
        assertEquals("[高敏, 林小雨]", rows(list));
        a.findViewById(R.id.radio2).performClick(); // no visit yet: the due date stands in
        assertEquals("[林小雨, 高敏]", rows(list));
        // 无高危 leaves 林小雨.
        choose(a, R.id.textView3, R.id.item_pregnant_3, "无高危");
        assertEquals("[林小雨]", rows(list));
        // Position 1 is after the header, and the row opens an hz timeline page.
        String url = open(list, 1);
        assertTrue(url, url.startsWith(PAGES + "hz/doctor-check/html/momTimeAxis.html?momAge=&momTel=13900000031&momUsed=true&momName=林小雨&bookNo=330103199501010041"));
        a.finish();
        a = tool(home, "ertong_hz_xc");
        // One child after the header.
        list = list(a, 2);
        assertEquals("[林豆豆]", rows(list));
        assertTrue(open(list, 1).startsWith(PAGES + "hz/doctor-check/html/childTimeAxis.html?childAge=4个月&childName=林豆豆"));
        a.finish();
        a = search(home);
        enter(a, "林");
        // The results area stays hidden after a search on this doctor's search screen.
        assertFalse(a.findViewById(R.id.layout_search).isShown());
    }

    /** A doctor without patients: the lists and the search show the no-data image. */
    @Test
    public void noPatientsShowTheNoDataImage() {
        // The store is changed while its monitor is held, so code synchronizing on the same store
        // does not see a half-done removal.
        synchronized (server.store) {
            // Drops every patient of ZHANG before login, so all of that doctor's lists come back
            // empty.
            server.store.table("patients").removeIf(p -> ZHANG.equals(((JSONObject) p).getString("doctorMobile")));
        }
        Activity home = login(ZHANG);
        Activity a = tool(home, "yunfu_quz");
        waitFor(() -> a.findViewById(R.id.iv_no_data).isShown());
        assertTrue(shows(a, "总人数  0人"));
        a.finish();
        Activity c = tool(home, "ertong_quz");
        waitFor(() -> c.findViewById(R.id.iv_no_data).isShown());
        c.finish();
        Activity s = search(home);
        // "xu" found a woman and a child before the removal; now it finds no one.
        enter(s, "xu");
        waitFor(() -> s.findViewById(R.id.iv_no_data).isShown());
    }
}
