package cn.com.calrezo.babytalk.doctor.jobs;

import static cn.com.calrezo.babytalk.doctor.AppDriver.next;
import static cn.com.calrezo.babytalk.doctor.AppDriver.texts;
import static cn.com.calrezo.babytalk.doctor.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSON;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import cn.com.calrezo.babytalk.doctor.AppDriver;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.ToolList;
import server.ReplacementServer;

/** My pregnant women, my children, patient search and the patient timeline page (jobs 20-22, 27-29, 73, 74). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // tall enough that every seeded row is laid out
public class PatientJobsTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Taps the home screen's tool with this name and returns the screen it opens. */
    static Activity tool(Activity home, String name) {
        for (int grid : new int[]{R.id.gridView, R.id.gridView2}) {
            GridView g = home.findViewById(grid);
            waitFor(() -> g.getAdapter() != null && g.getAdapter().getCount() > 0);
            for (int i = 0; i < g.getAdapter().getCount(); i++) {
                if (name.equals(((ToolList) g.getAdapter().getItem(i)).getName())) {
                    g.performItemClick(null, i, i);
                    return next(home);
                }
            }
        }
        throw new AssertionError("no tool " + name);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The patients a list shows on screen, in order (the name of each row laid out). */
    static String rows(ListView list) {
        idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && name.isShown()) names.add(name.getText().toString());
        }
        return names.toString();
    }

    static ListView list(Activity a, int count) {
        ListView lv = a.findViewById(R.id.list);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= count);
        return lv;
    }

    /** Types the text and presses Enter. */
    static void enter(Activity a, String text) {
        EditText query = a.findViewById(R.id.query);
        query.requestFocus();
        shadowOf(a).setCurrentFocus(query); // Robolectric keeps the activity's focus apart from the window's
        query.setText(text);
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /** Opens a dropdown of the regional lists and checks the option with this text. */
    static void choose(Activity a, int label, int group, String option) {
        a.findViewById(label).performClick();
        RadioGroup g = a.findViewById(group);
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof RadioButton && option.equals(((RadioButton) v).getText().toString())) {
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    /** Taps a row and returns the URL the timeline page loads. */
    static String open(ListView list, int position) {
        Activity from = (Activity) list.getContext();
        list.performItemClick(null, position, position);
        Activity web = next(from);
        WebView view = find(web.getWindow().getDecorView(), WebView.class);
        return shadowOf(view).getLastLoadedUrl();
    }

    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void job20RegionalPregnantWomen() {
        Activity a = tool(AppDriver.login("13800000003"), "yunfu_quz");
        ListView lv = list(a, 3);
        assertEquals("[胡娟, 徐燕]", rows(lv));
        assertTrue(texts(a).toString(), texts(a).contains("总人数  2人"));
        choose(a, R.id.textView1, R.id.item_pregnant_1, "已绑定App");
        assertEquals("[徐燕]", rows(lv));
        assertTrue(texts(a).toString(), texts(a).contains("我管理的所有孕妇已绑定App"));
        choose(a, R.id.textView1, R.id.item_pregnant_1, "全部");
        choose(a, R.id.textView2, R.id.item_pregnant_2, "孕晚期");
        assertEquals("[胡娟]", rows(lv));
        choose(a, R.id.textView3, R.id.item_pregnant_3, "无高危");
        assertEquals("[]", rows(lv));
        assertTrue(texts(a).toString(), texts(a).contains("孕晚期无高危"));
        choose(a, R.id.textView2, R.id.item_pregnant_2, "全部孕期");
        assertEquals("[徐燕]", rows(lv));
        choose(a, R.id.textView3, R.id.item_pregnant_3, "全部孕妇");
        assertEquals("[胡娟, 徐燕]", rows(lv));
        enter(a, "徐");
        assertEquals("[徐燕]", rows(lv));
        String url = open(lv, 1);
        System.out.println("URL " + url);
        assertTrue(url, url.startsWith("https://main.example/mz/new-mz-tools/src/quz/doctor-check/html/momTimeAxis.html?"));
        assertTrue(url, url.contains("momName=徐燕") && url.contains("bookNo=QZY001") && url.contains("doctorMobile=13800000003"));
    }

    /** Opens a filter panel of the hz lists (anchored popup), taps the options and its confirm button. */
    static void pop(Activity a, int label, int... taps) {
        a.findViewById(label).performClick();
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int id : taps) panel.findViewById(id).performClick();
        idle();
    }

    @Test
    public void job20AspxRegionPregnantWomenAndChildren() {
        Activity home = AppDriver.login("13800000004");
        Activity a = tool(home, "yunfu_hz_xc");
        ListView lv = list(a, 3);
        assertEquals("[高敏, 林小雨]", rows(lv));
        a.findViewById(R.id.radio2).performClick();
        assertEquals("[林小雨, 高敏]", rows(lv));
        a.findViewById(R.id.radio1).performClick();
        assertEquals("[高敏, 林小雨]", rows(lv));
        String url = open(lv, 1);
        assertTrue(url, url.startsWith("https://main.example/mz/new-mz-tools/src/hz/doctor-check/html/momTimeAxis.html?"));
        assertTrue(url, url.contains("momName=高敏") && url.contains("bookNo=330103199602020042") && url.contains("momHD=false"));
        a.finish();
        Activity c = tool(home, "ertong_hz_xc");
        ListView cl = list(c, 2);
        assertEquals("[林豆豆]", rows(cl));
        url = open(cl, 1);
        assertTrue(url, url.startsWith("https://main.example/mz/new-mz-tools/src/hz/doctor-check/html/childTimeAxis.html?childAge=4个月"));
    }

    @Test
    public void job21HzPregnantWomen() {
        Activity a = tool(AppDriver.login("13800000001"), "yunfu_hz");
        ListView lv = list(a, 4);
        assertEquals("[李梅, 钱芳, 孙丽, 赵小红]", rows(lv));
        System.out.println("TEXTS " + texts(a));
        pop(a, R.id.textView1, R.id.rb_bd_2, R.id.rb_hd_3, R.id.btn_sx_sure);
        assertEquals("[孙丽]", rows(lv));
        System.out.println("TEXTS " + texts(a));
        pop(a, R.id.textView1, R.id.rb_bd_1, R.id.rb_hd_1, R.id.btn_sx_sure);
        pop(a, R.id.textView2, R.id.rb_yq_5, R.id.btn_yqa_sure);
        assertEquals("[李梅]", rows(lv));
        pop(a, R.id.textView2, R.id.rb_yq_4, R.id.btn_yqa_sure);
        assertEquals("[钱芳, 孙丽]", rows(lv));
        pop(a, R.id.textView2, R.id.rb_yq_2, R.id.btn_yqa_sure);
        assertEquals("[赵小红]", rows(lv));
        pop(a, R.id.textView2, R.id.rb_yq_1, R.id.btn_yqa_sure);
        pop(a, R.id.textView3, R.id.rb_wzyunfu_7, R.id.btn_wzyunfu_sure);
        assertEquals("[孙丽]", rows(lv));
        pop(a, R.id.textView3, R.id.rb_wzyunfu_8, R.id.btn_wzyunfu_sure);
        assertEquals("[李梅]", rows(lv));
        pop(a, R.id.textView3, R.id.rb_wzyunfu_4, R.id.btn_wzyunfu_sure);
        assertEquals("[钱芳]", rows(lv));
        pop(a, R.id.textView3, R.id.rb_wzyunfu_1, R.id.btn_wzyunfu_sure);
        a.findViewById(R.id.radio2).performClick();
        assertEquals("[孙丽, 钱芳, 赵小红, 李梅]", rows(lv));
        enter(a, "zhao");
        System.out.println("ROWS pinyin " + rows(lv));
        enter(a, "赵");
        assertEquals("[赵小红]", rows(lv));
        System.out.println("TEXTS search " + texts(a));
        String url = open(lv, 0);
        assertTrue(url, url.startsWith("https://main.example/mz/new-mz-tools/src/hz/doctor-check/html/momTimeAxis.html?"));
        assertTrue(url, url.contains("momName=赵小红") && url.contains("momHD=true") && url.contains("doctorName=王丽"));
    }

    @Test
    public void job27RegionalChildren() {
        Activity a = tool(AppDriver.login("13800000003"), "ertong_quz");
        ListView lv = list(a, 3);
        assertEquals("[徐朵朵, 朱天天]", rows(lv));
        System.out.println("TEXTS " + texts(a));
        choose(a, R.id.textView2, R.id.item_pregnant_2, "危重儿");
        assertEquals("[朱天天]", rows(lv));
        choose(a, R.id.textView2, R.id.item_pregnant_2, "全部儿童");
        choose(a, R.id.textView3, R.id.item_pregnant_3, "1~2岁");
        assertEquals("[徐朵朵]", rows(lv));
        System.out.println("TEXTS " + texts(a));
        choose(a, R.id.textView3, R.id.item_pregnant_3, "全部年龄");
        choose(a, R.id.textView1, R.id.item_pregnant_1, "未绑定App");
        assertEquals("[朱天天]", rows(lv));
        choose(a, R.id.textView1, R.id.item_pregnant_1, "全部");
        enter(a, "ZHU");
        assertEquals("[朱天天]", rows(lv));
        String url = open(lv, 1);
        assertTrue(url, url.startsWith("https://main.example/mz/new-mz-tools/src/quz/doctor-check/html/childTimeAxis.html?"));
        assertTrue(url, url.contains("childName=朱天天") && url.contains("babyBookNo=QZE002"));
    }

    @Test
    public void job28HzChildren() {
        Activity a = tool(AppDriver.login("13800000001"), "ertong_hz");
        ListView lv = list(a, 3);
        assertEquals("[冯乐乐, 周宝宝, 郑小宝]", rows(lv));
        System.out.println("TEXTS " + texts(a));
        pop(a, R.id.textView2, R.id.rb_wzbaby_2, R.id.btn_wzbaby_sure);
        assertEquals("[郑小宝]", rows(lv));
        pop(a, R.id.textView2, R.id.rb_wzbaby_3, R.id.btn_wzbaby_sure);
        assertEquals("[冯乐乐, 周宝宝]", rows(lv));
        pop(a, R.id.textView3, R.id.rb_age_4, R.id.btn_age_sure);
        assertEquals("[冯乐乐]", rows(lv));
        pop(a, R.id.textView2, R.id.rb_wzbaby_1, R.id.btn_wzbaby_sure);
        pop(a, R.id.textView3, R.id.rb_age_2, R.id.btn_age_sure);
        assertEquals("[周宝宝, 郑小宝]", rows(lv));
        pop(a, R.id.textView1, R.id.rb_hd_2, R.id.btn_sx_sure);
        assertEquals("[周宝宝]", rows(lv));
        System.out.println("TEXTS " + texts(a));
        pop(a, R.id.textView1, R.id.rb_hd_1, R.id.btn_sx_sure);
        pop(a, R.id.textView3, R.id.rb_age_1, R.id.btn_age_sure);
        enter(a, "zheng");
        assertEquals("[郑小宝]", rows(lv));
        String url = open(lv, 0);
        assertTrue(url, url.startsWith("https://main.example/mz/new-mz-tools/src/hz/doctor-check/html/childTimeAxis.html?"));
        assertTrue(url, url.contains("childName=郑小宝") && url.contains("momName=王芳") && url.contains("babyBookNo=330102202301010012"));
    }

    @Test
    public void job29ChildDetail() {
        AppDriver.login("13800000001");
        Activity a = AppDriver.start(new android.content.Intent(RuntimeEnvironment.getApplication(),
                cn.com.calrezo.babytalk.doctor.ui.activity.ChildDetailActivity.class));
        assertTrue(texts(a).toString(), texts(a).contains("宝宝信息"));
    }

    @Test
    public void job73HzSearch() {
        Activity home = AppDriver.login("13800000001");
        home.findViewById(R.id.et_search).performClick();
        Activity a = next(home);
        enter(a, "   ");
        System.out.println("EMPTY " + texts(a) + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        enter(a, "zhou");
        ListView children = a.findViewById(R.id.list_child), pregnants = a.findViewById(R.id.list_pregnant);
        waitFor(() -> children.getAdapter().getCount() > 0);
        assertEquals("[周宝宝]", rows(children));
        assertEquals("[]", rows(pregnants));
        enter(a, "孙");
        waitFor(() -> pregnants.getAdapter().getCount() > 0);
        assertEquals("[孙丽]", rows(pregnants));
        System.out.println("TEXTS " + texts(a));
        pregnants.performItemClick(null, 0, 0);
        Activity web = next(a);
        String url = shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://main.example/mz/new-mz-tools/src/hz/doctor-check/html/momTimeAxis.html?") && url.contains("momName=孙丽"));
        a.finish();
        home.findViewById(R.id.et_search).performClick();
        Activity again = next(home);
        System.out.println("HISTORY " + texts(again));
        ListView history = again.findViewById(R.id.listView);
        history.performItemClick(null, 1, 1);
        ListView ch = again.findViewById(R.id.list_child);
        waitFor(() -> ch.getAdapter().getCount() > 0);
        assertEquals("[周宝宝]", rows(ch));
        again.findViewById(R.id.tv_delete).performClick();
        System.out.println("DELETED " + texts(again));
    }

    @Test
    public void job74RegionalSearch() {
        Activity home = AppDriver.login("13800000003");
        home.findViewById(R.id.et_search).performClick();
        Activity a = next(home);
        enter(a, "xu");
        ListView children = a.findViewById(R.id.list_child), pregnants = a.findViewById(R.id.list_pregnant);
        waitFor(() -> children.getAdapter().getCount() > 0);
        assertEquals("[徐朵朵]", rows(children));
        assertEquals("[徐燕]", rows(pregnants));
        System.out.println("TEXTS " + texts(a));
        children.performItemClick(null, 0, 0);
        Activity web = next(a);
        String url = shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://main.example/mz/new-mz-tools/src/quz/doctor-check/html/childTimeAxis.html?") && url.contains("childName=徐朵朵"));
        pregnants.performItemClick(null, 0, 0);
        web = next(a);
        url = shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://main.example/mz/new-mz-tools/src/quz/doctor-check/html/momTimeAxis.html?") && url.contains("momName=徐燕"));
    }

    /** Calls a method of the page's JavaScript object, as the page's script does. */
    static Object js(WebView web, String method, String... args) throws Exception {
        Object ncp = shadowOf(web).getJavascriptInterface("ncp");
        for (java.lang.reflect.Method m : ncp.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                return m.invoke(ncp, (Object[]) args);
            }
        }
        throw new AssertionError("no method " + method);
    }

    /** Holds the voice dialog's button for two seconds; the microphone's clip is the file the recorder names. */
    static void record(android.app.Dialog dialog) throws Exception {
        View button = dialog.findViewById(R.id.layout);
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        View recorder = dialog.findViewById(R.id.voice_recorder);
        java.lang.reflect.Field f = recorder.getClass().getDeclaredField("voiceFile");
        f.setAccessible(true);
        java.nio.file.Files.write(((java.io.File) f.get(recorder)).toPath(), "#!AMR\n".getBytes());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    @Test
    public void job22TimelinePageAndItsBridge() throws Exception {
        Activity a = tool(AppDriver.login("13800000001"), "yunfu_hz");
        ListView lv = list(a, 4);
        lv.performItemClick(null, 3, 3);
        Activity page = next(a);
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://main.example/mz/new-mz-tools/src/hz/doctor-check/html/momTimeAxis.html?momAge=&momTel=13900000001&momUsed=true&momName=赵小红&bookNo=330102199001010021"));
        assertEquals(JSON.parse("{heleNum:'1001', mobile:'13800000001', showBar:'false', idNum:'330102199001010021', momName:'赵小红'}"),
                JSON.parse((String) js(web, "callOnJs")));
        js(web, "questionAndAnswer", "", "13900000001", "", "", "");
        assertEquals("13900000001", shadowOf(page).getNextStartedActivity().getStringExtra("mobile"));
        js(web, "privateLetter", "mom", "赵小红", "13900000001", "", "");
        android.content.Intent letter = shadowOf(page).getNextStartedActivity();
        assertEquals("MailActivity 13900000001 赵小红 1", letter.getComponent().getShortClassName().replaceAll(".*\\.", "")
                + " " + letter.getStringExtra("mobile") + " " + letter.getStringExtra("name") + " " + letter.getIntExtra("numType", 0));
        js(web, "recording");
        record(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:sendVoiceURL("));
        System.out.println("VOICE " + shadowOf(web).getLastLoadedUrl());
        js(web, "backToNative");
        assertTrue(page.isFinishing());
    }

    @Test
    public void job23BroadcastToTheFilteredWomen() throws Exception {
        Activity a = tool(AppDriver.login("13800000001"), "yunfu_hz");
        list(a, 4);
        pop(a, R.id.textView3, R.id.rb_wzyunfu_8, R.id.btn_wzyunfu_sure);
        a.findViewById(R.id.layout_right).performClick();
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Activity mail = next(a);
        assertTrue(texts(mail).toString(), texts(mail).contains("已筛选孕妇(1人)"));
        mail.findViewById(R.id.layout_right).performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) mail.findViewById(R.id.et_title)).setText("孕期梅毒复查通知");
        ShadowToast.reset();
        mail.findViewById(R.id.layout_right).performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) mail.findViewById(R.id.et_content)).setText("请本周内到院复查。");
        // one picture from the gallery: the add cell opens the picker, which hands back its choice
        java.io.File photo = new java.io.File(mail.getCacheDir(), "photo.png");
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(photo));
        gallery(photo.getPath());
        GridView grid = mail.findViewById(R.id.gridView);
        grid.performItemClick(null, 0, 0);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(mail).getNextStartedActivityForResult();
        Activity picker = AppDriver.start(pick.intent);
        android.support.v7.widget.RecyclerView images = picker.findViewById(R.id.rvImageList);
        idle();
        images.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.findViewById(R.id.btnConfirm).performClick();
        shadowOf(mail).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        grid.performItemClick(null, 0, 0);
        Activity preview = next(mail);
        assertTrue(texts(preview).toString(), texts(preview).contains("1/1"));
        // a voice clip of 2.5 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2500, 0));
        mail.findViewById(R.id.layout_voice).performClick();
        record(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertTrue(texts(mail).toString(), texts(mail).contains("2.5秒"));
        mail.findViewById(R.id.layout_right).performClick();
        waitFor(mail::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        com.alibaba.fastjson.JSONObject sent = server.store.table("letters").getJSONObject(0);
        System.out.println("SENT " + sent);
    }

    /** The device's picture gallery (the media store) holds these files. */
    static void gallery(String... paths) {
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", new android.content.ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) {
                android.database.MatrixCursor c = new android.database.MatrixCursor(p);
                for (String path : paths) c.addRow(new Object[]{path, "Camera"});
                return c;
            }
            @Override public String getType(android.net.Uri u) { return null; }
            @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
            @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
            @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
        });
    }
}
