/*
 * Robolectric tests for the letter and broadcast tools. A doctor logs in, opens a tool from the
 * home grid by its name, fills in a letter and sends it. Each test then compares the row the
 * server appended to its letters table, and the rows the list screen shows, with the expected
 * recipients. Before any screen asks, setUp grants storage, camera and microphone permissions. The
 * static helpers tool, record, galleryPhoto and find fake the gallery and the microphone and
 * locate views, and other test classes in the package can reuse them.
 */
package cn.com.calrezo.babytalk.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import cn.com.calrezo.babytalk.doctor.AppDriver;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.ToolList;
import cn.com.calrezo.babytalk.doctor.module.baby.view.HZContactList;
import cn.com.calrezo.babytalk.doctor.widget.voicerecorder.VoiceRecorderView;
import server.ReplacementServer;

/** Jobs 38-41: my broadcasts, writing a broadcast or a private letter, the blocking broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class MailJobsTest {
    /**
     * Phone number the tests log in with; the letters it sends carry the author id d_1001.
     */
    private static final String WANG = "13800000001";
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        // Granting these up front lets the image picker and the voice recorder run without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Taps the home screen's tool of that name and returns the screen it opens. */
    static Activity tool(Activity home, String name) {
        AdapterView<?> grid = home.findViewById(R.id.gridView);
        // The grid's adapter fills asynchronously, so the search waits until it holds at least one
        // tool.
        AppDriver.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((ToolList) grid.getAdapter().getItem(i)).getName())) {
                // The click is given no view, with position and id both set to i, and the screen
                // it opens is returned.
                grid.performItemClick(null, i, i);
                return AppDriver.next(home);
            }
        }
        // A missing tool fails the test at once instead of returning null.
        throw new AssertionError("no tool " + name);
    }

    /** Fills in title and content and taps 发送; returns the letter the server stored, or null. */
    private JSONObject send(Activity mail, String title, String content) {
        // The row count before sending lets the method tell a newly stored letter from older ones.
        int before = server.store.table("letters").size();
        ((EditText) mail.findViewById(R.id.et_title)).setText(title);
        ((EditText) mail.findViewById(R.id.et_content)).setText(content);
        // Clearing the toast stops an earlier test's toast from ending the wait below.
        ShadowToast.reset();
        mail.findViewById(R.id.layout_right).performClick();
        // A successful send finishes the screen and a rejected one shows a toast. Waiting for
        // either covers both outcomes.
        AppDriver.waitFor(() -> mail.isFinishing() || ShadowToast.getLatestToast() != null);
        List<Object> letters = server.store.table("letters");
        // For example, with 2 rows before and 3 after, it returns the row at index 2. With no
        // growth it returns null.
        return letters.size() > before ? (JSONObject) letters.get(letters.size() - 1) : null;
    }

    private byte[] upload(String path) {
        // The server stores an upload under the last path segment, so "a/b/x.jpg" is looked up as
        // "x.jpg". A path without a slash is used whole, since lastIndexOf gives -1.
        return server.store.file("file", path.substring(path.lastIndexOf('/') + 1));
    }

    private static void select(Activity activity, int spinner, int item) {
        ((Spinner) activity.findViewById(spinner)).setSelection(item);
        // Idling runs the selection callback, so the screen's recipient choice is updated before
        // sending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> shown(ListView list) {
        // Only rows laid out as children are read, and each adds three strings: type, mail and
        // content in that order.
        AppDriver.waitFor(() -> list.getChildCount() > 0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : new int[]{R.id.tv_type, R.id.tv_mail, R.id.tv_content}) {
                texts.add(((android.widget.TextView) list.getChildAt(i).findViewById(id)).getText().toString());
            }
        }
        return texts;
    }

    /** Job 38 and 39: a broadcast with an image and a voice clip is stored and listed under 我的广播. */
    @Test
    public void broadcastWithImageAndVoiceIsStoredAndListed() {
        Activity list = tool(AppDriver.login(WANG), "youjian_hz");
        // A new doctor's broadcast list starts empty, which the tv_no_data view shows.
        AppDriver.waitFor(() -> list.findViewById(R.id.tv_no_data).isShown());
        list.findViewById(R.id.layout_right).performClick();
        Activity mail = AppDriver.next(list);

        File photo = galleryPhoto();
        AdapterView<?> images = mail.findViewById(R.id.gridView);
        // Tapping the first image cell opens the picker, which lists the gallery photo that
        // galleryPhoto registered.
        images.performItemClick(null, 0, 0);
        Activity picker = AppDriver.next(mail);
        RecyclerView grid = picker.findViewById(R.id.rvImageList);
        // The picker shows two cells, and the second one is selected before confirming.
        AppDriver.waitFor(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();
        picker.findViewById(R.id.btnConfirm).performClick();
        AppDriver.back(mail, picker);
        images.performItemClick(null, 0, 0);
        // Tapping the first cell again opens a viewer whose "1/1" shows exactly one image is
        // attached.
        assertTrue(AppDriver.texts(AppDriver.next(mail)).contains("1/1"));

        mail.findViewById(R.id.layout_voice).performClick();
        record(ShadowDialog.getLatestDialog());
        // The 2.5-second length matches the 2500 ms duration that record makes the media player
        // report.
        assertTrue(AppDriver.texts(mail).contains("2.5秒"));

        JSONObject letter = send(mail, "产检提醒", "请按时产检");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // A broadcast to all pregnant women lists all four women's numbers, with numType 0.
        assertEquals(Arrays.asList("d_1001", "广播", "全部孕妇", "0", "13900000001,13900000002,13900000003,13900000004"),
                Arrays.asList(letter.get("authorid"), letter.get("notifyType"), letter.get("notifyName"), letter.get("numType"), letter.get("numList")));
        // The uploaded image has the same byte count as the gallery file, and the voice clip has
        // the three bytes record wrote.
        assertEquals(photo.length(), upload(letter.getJSONArray("images").getString(0)).length);
        assertEquals(3, upload(letter.getString("voice")).length);

        AppDriver.back(list, mail);
        ListView rows = list.findViewById(R.id.listView);
        assertEquals(Arrays.asList("广播：全部孕妇", "产检提醒", "请按时产检"), shown(rows));
        // The image icon shows on the row because the letter has an attachment.
        assertTrue(rows.getChildAt(0).findViewById(R.id.imageView).isShown());
    }

    /** Job 39: a private letter started from a pregnant woman's page (its bridge's privateLetter) goes to her alone. */
    @Test
    public void privateLetterFromPatientPageGoesToThatWoman() throws Exception {
        Activity home = AppDriver.login(WANG);
        Activity women = tool(home, "yunfu_hz");
        HZContactList contacts = women.findViewById(R.id.contact_list);
        AppDriver.waitFor(() -> contacts.getListView().getCount() > 0);
        contacts.getListView().performItemClick(null, 0, 0);
        Activity page = AppDriver.next(women);
        // The WebView is found by walking the page's view tree, and its ncp interface is the
        // bridge the page's script calls.
        Object bridge = shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("ncp");
        // privateLetter takes five strings. setAccessible lets the reflective call go through even
        // if the bridge's class is not public.
        Method letter = bridge.getClass().getMethod("privateLetter", String.class, String.class, String.class, String.class, String.class);
        letter.setAccessible(true);
        letter.invoke(bridge, "mom", "李梅", "13900000004", "", "");
        Activity mail = AppDriver.next(page);
        assertTrue(AppDriver.texts(mail).contains("李梅"));

        JSONObject sent = send(mail, "复诊", "下周来复诊");
        assertEquals(Arrays.asList("私信", "李梅", "1", "13900000004", "下周来复诊"),
                Arrays.asList(sent.get("notifyType"), sent.get("notifyName"), sent.get("numType"), sent.get("numList"), sent.get("message")));
        // Reopening the letter tool from home shows the private letter in the doctor's list.
        assertEquals(Arrays.asList("私信：李梅", "复诊", "下周来复诊"), shown(tool(home, "youjian_hz").findViewById(R.id.listView)));
    }

    /** Jobs 40 and 41: a blocking broadcast goes to the hepatitis and syphilis women only and is listed under 母婴阻断. */
    @Test
    public void blockingBroadcastGoesToHepatitisAndSyphilisWomen() {
        Activity list = tool(AppDriver.login(WANG), "guangbo_hz");
        AppDriver.waitFor(() -> list.findViewById(R.id.tv_no_data).isShown());
        list.findViewById(R.id.layout_right).performClick();
        Activity mail = AppDriver.next(list);
        JSONObject letter = send(mail, "母婴阻断随访", "请按时复查");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The blocking broadcast reaches only two of the four women.
        assertEquals(Arrays.asList("广播", "全部孕妇", "13900000003,13900000004"),
                Arrays.asList(letter.get("notifyType"), letter.get("notifyName"), letter.get("numList")));
        AppDriver.back(list, mail);
        assertEquals(Arrays.asList("广播：全部孕妇", "母婴阻断随访", "请按时复查"), shown(list.findViewById(R.id.listView)));
    }

    /**
     * Job 41: the audience and stage picked apply: with 全部儿童 the blocking broadcast goes to the
     * children's mothers, and neither woman (weeks 37 and 42) is in 孕中期.
     */
    @Test
    public void blockingBroadcastFollowsTheChoices() {
        Activity list = tool(AppDriver.login(WANG), "guangbo_hz");
        // Each pair is a spinner and the item index to select, and each is tried on a fresh letter
        // screen.
        int[][] choices = {{R.id.spinner, 1}, {R.id.spinner_pregnant, 2}};
        // The children's list has 13900000011 twice, so one mother is listed once per child. The
        // stage choice matches nobody, yet it still stores a letter with an empty numList.
        String[][] sent = {{"全部儿童", "13900000011,13900000012,13900000011"}, {"全部孕妇", ""}};
        for (int c = 0; c < choices.length; c++) {
            list.findViewById(R.id.layout_right).performClick();
            Activity mail = AppDriver.next(list);
            select(mail, choices[c][0], choices[c][1]);
            JSONObject letter = send(mail, "随访提醒", "请按时复查");
            assertEquals(Arrays.asList(sent[c]), Arrays.asList(letter.get("notifyName"), letter.get("numList")));
        }
    }

    /**
     * Each audience and stage or age choice sends the women or children the code selects (weeks
     * from the due date: 11, 31, 37, 42; children aged 0, 1, 3); a choice nobody fits and a
     * missing title or content send nothing and give the code's message.
     */
    @Test
    public void recipientChoicesAndMissingFields() {
        Activity list = tool(AppDriver.login(WANG), "youjian_hz");
        // Each row holds the audience index, the stage or age index and the expected numList. A
        // null numList means nothing is stored, and the fourth entry is then the expected toast.
        String[][] cases = {
                {"0", "1", "13900000001"}, {"0", "2", null, "没有查询到孕妇信息"}, {"0", "3", "13900000002,13900000003,13900000004"},
                {"0", "4", "13900000002,13900000003,13900000004"}, {"1", "0", "13900000011,13900000012,13900000011"},
                {"1", "1", "13900000011,13900000012"}, {"1", "2", "13900000012"}, {"1", "3", "13900000011"},
                {"1", "4", null, "没有查询到儿童信息"}};
        for (String[] c : cases) {
            list.findViewById(R.id.layout_right).performClick();
            Activity mail = AppDriver.next(list);
            select(mail, R.id.spinner, Integer.parseInt(c[0]));
            // Audience 0 (women) uses the pregnancy-stage spinner, and any other audience uses the
            // children's age spinner. For example, {"1","2"} selects the second audience and age
            // item 2, which sends only to 13900000012.
            select(mail, c[0].equals("0") ? R.id.spinner_pregnant : R.id.spinner_child, Integer.parseInt(c[1]));
            JSONObject letter = send(mail, "通知", "内容");
            // The case itself is the failure message, so a mismatch shows which row failed.
            assertEquals(Arrays.toString(c), c[2], letter == null ? null : letter.getString("numList"));
            if (letter == null) {
                assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            } else {
                assertEquals(c[0].equals("0") ? "全部孕妇" : "全部儿童", letter.get("notifyName"));
            }
        }
        list.findViewById(R.id.layout_right).performClick();
        Activity mail = AppDriver.next(list);
        // A title of a single space counts as empty.
        assertEquals(null, send(mail, " ", "内容"));
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, send(mail, "通知", ""));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** The quz region takes its women and children from its REST doctor API. */
    @Test
    public void quzRegionSendsToItsOwnPatients() {
        // Doctor 13800000003 belongs to the quz region, whose tool names end in _quz.
        Activity list = tool(AppDriver.login("13800000003"), "youjian_quz");
        list.findViewById(R.id.layout_right).performClick();
        assertEquals("13900000021,13900000022", send(AppDriver.next(list), "通知", "内容").getString("numList"));
        list.findViewById(R.id.layout_right).performClick();
        Activity mail = AppDriver.next(list);
        select(mail, R.id.spinner, 1);
        assertEquals("13900000021,13900000023", send(mail, "通知", "内容").getString("numList"));
    }

    /** Presses and holds the voice dialog's button for 2.5 s while the microphone gives three bytes. */
    static void record(Dialog dialog) {
        // Every media source now reports a 2500 ms duration, which the recorder shows as the
        // clip's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2500, 0));
        View button = dialog.findViewById(R.id.layout);
        // ACTION_DOWN starts the recording. The recorder's file path is read after that point, and
        // the three bytes are written into it.
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        String path = ((VoiceRecorderView) dialog.findViewById(R.id.voice_recorder)).getVoiceFilePath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[]{1, 2, 3});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Advancing the main looper by 2.5 seconds makes the press last that long before it is
        // released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // ACTION_UP ends the recording, which the letter screen then attaches.
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** A photo in the device's gallery: the media store answers with it. */
    static File galleryPhoto() {
        // A 40x30 JPEG is written to the app's external files directory, so the file is real and
        // has a known length.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Registering a provider under the media store authority makes gallery queries return this
        // one photo.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() {
                return true;
            }

            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                // The row has exactly two values, the path and the album name, so it fits only a
                // query for two columns. MatrixCursor rejects a row whose length differs from the
                // column count.
                MatrixCursor cursor = new MatrixCursor(columns);
                cursor.addRow(new Object[]{file.getPath(), "Camera"});
                return cursor;
            }

            public String getType(Uri uri) {
                return null;
            }

            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            public int delete(Uri uri, String where, String[] args) {
                return 0;
            }

            public int update(Uri uri, ContentValues values, String where, String[] args) {
                return 0;
            }
        });
        return file;
    }

    /**
     * Searches depth-first, checking the view itself before its children. It returns the first
     * view of the given type, or null when the tree has none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
