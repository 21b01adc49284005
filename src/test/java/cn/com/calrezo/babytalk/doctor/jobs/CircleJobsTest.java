/*
 * Covers the doctors' circle end to end: posting child and diet topics with photos and location,
 * the home, full and own-record feeds, topic detail with likes and comments, live updates over a
 * WebSocket, notifications, area filtering and the image pagers' save-to-album. Each test gets the
 * in-process ReplacementServer in setUp, logs in through AppDriver, and drives views by id. It
 * checks both what the screens show and the server's store tables (topics, diets, replies,
 * praises, messages, reports, blocks). Helpers seed gallery photos, open screens, pick images,
 * pull to refresh and send requests as another doctor, so the app sees changes made outside it.
 * The feed counts asserted depend on the topics the server seeds plus any a test inserts.
 */
package cn.com.calrezo.babytalk.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.AppDriver;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.MomentsActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.WeChatActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.ChatDietAdapter;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/** The doctors' circle: posting, the feeds, the detail screen, notifications, the image pagers. */
@RunWith(RobolectricTestRunner.class)
public class CircleJobsTest {
    /**
     * Base path of the circle endpoints that send() calls as another doctor; send uses a default
     * OkHttpClient, so the request follows the JVM's proxy settings.
     */
    private static final String CIRCLE = "http://circle.example:8080/htalk-web/api/friendCircle/";
    /**
     * Gives tests direct access to server.store for seeding rows and checking what the app wrote.
     */
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /** n small photos in the device's gallery; storage and location permissions granted. */
    private static void photos(int n) throws Exception {
        // Each photo is a 200×100 JPEG in the app's cache directory. The fill colour shifts by
        // i*40, so no two files have identical content.
        File[] files = new File[n];
        for (int i = 0; i < n; i++) {
            files[i] = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".jpg");
            Bitmap b = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
            b.eraseColor(0xff102030 + i * 40);
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // The files go into the device's gallery before the image picker queries it. The
        // permissions are granted so that neither the picker nor the location lookup stops at a
        // prompt.
        AppDriver.gallery(files);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Taps the view, which shows, and returns the screen it opens. */
    private static Activity open(Activity from, int id) {
        // Checking visibility first makes a hidden entry fail here rather than through an
        // unrelated click that opens nothing.
        assertTrue(from.findViewById(id).isShown());
        from.findViewById(id).performClick();
        return AppDriver.next(from);
    }

    /** In the image picker `from` opened: taps these rows (0 is the camera cell), confirms, hands the result back. */
    private static void pick(Activity from, int... rows) {
        Activity pick = AppDriver.next(from);
        RecyclerView rv = pick.findViewById(R.id.rvImageList);
        // Waits until the highest requested row exists, so rows must be given in ascending order.
        // For example, rows 1, 2, 3 wait for at least 4 children.
        AppDriver.waitFor(() -> rv.getChildCount() > rows[rows.length - 1]);
        for (int r : rows) rv.getChildAt(r).performClick();
        // A picker that closes itself after a tap needs no confirm; otherwise btnConfirm sends the
        // selection.
        if (!pick.isFinishing()) pick.findViewById(R.id.btnConfirm).performClick();
        // back() returns the picker's result to the opening screen, which then adds the photos to
        // its grid.
        AppDriver.back(from, pick);
    }

    /** The item view at this adapter position, once laid out. */
    private static View row(RecyclerView rv, int position) {
        // A RecyclerView binds holders only for laid-out positions. Scrolling first and then
        // waiting avoids a null holder for rows off-screen.
        rv.scrollToPosition(position);
        AppDriver.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger pulling the view down from its top. */
    private static void pull(View v) {
        // One gesture with shared down time: down at y=5, moves to y=50…1500 in 50 px steps timed
        // 50…1500 ms later, then up at 2000 ms.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
        for (int y = 50; y <= 1500; y += 50) v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 50, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 50, 1500, 0));
    }

    /** The home feed after a pull-down, with `rows` topics shown. */
    private static RecyclerView homeFeed(Activity home, int rows) {
        RecyclerView rv = home.findViewById(R.id.recyclerView);
        // The pull only triggers a refresh when the list is at its very top, so the test waits
        // until it can no longer scroll up.
        rv.scrollToPosition(0);
        AppDriver.waitFor(() -> !rv.canScrollVertically(-1));
        pull(home.findViewById(R.id.refreshLayout));
        // The target is an exact adapter item count, which includes any header or footer rows the
        // adapter adds. A wrong count waits until waitFor gives up.
        AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    private static void confirm() {
        // button1 is the platform id of a dialog's positive button. The wait makes sure the
        // dialog's action has run before the caller continues.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(android.R.id.button1).performClick();
        AppDriver.waitFor(() -> !dialog.isShowing());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** What another doctor's app sends (fastjson body, as the app's requests). */
    private static String send(String method, String url, JSONObject body) throws Exception {
        Request.Builder b = new Request.Builder().url(url);
        // A null body serves GET and DELETE. The body is serialized with fastjson and labelled
        // application/json, the same way the app's own requests are.
        b.method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body.toJSONString()));
        // try-with-resources closes the response; the body is read fully as a string before the
        // close.
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return r.body().string();
        }
    }

    private static JSONObject json(Object... kv) {
        JSONObject o = new JSONObject();
        // Arguments alternate key and value. A non-String key throws ClassCastException, and an
        // odd count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private List<JSONObject> rows(String table, String key, Object value) {
        // Compares string forms, so an Integer id from a JSONObject matches a column stored either
        // as a number or as a string.
        return server.store.where(table, r -> String.valueOf(value).equals(r.getString(key)));
    }

    @Test
    public void job42_43_69_postTextPhotosAndLocation() throws Exception {
        photos(3);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled before the form opens; the fix is simulated once the form is
        // showing, so its location request is answered.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity home = AppDriver.login("13800000001");
        Activity choose = open(home, R.id.iv_edit);
        Activity moments = open(choose, R.id.tv_child);
        assertTrue(choose.isFinishing());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        shadowOf(lm).simulateLocation(fix);
        ((EditText) moments.findViewById(R.id.et_content)).setText("门诊小记 今天很忙");
        AdapterView<?> grid = moments.findViewById(R.id.gridView);
        // With no photos yet, position 0 of the grid is the add cell, which opens the picker.
        grid.performItemClick(null, 0, 0);
        // Rows 1 to 3 are the three gallery photos, since row 0 is the camera cell.
        pick(moments, 1, 2, 3);
        // Three photos plus the add cell make 4 grid entries; removing one in the preview leaves
        // 3.
        assertEquals(4, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);   // preview the first photo and remove it
        Activity preview = AppDriver.next(moments);
        // The title counts position over total: 1/3 before the removal and 1/2 after it.
        assertEquals("1/3", text(preview, R.id.tv_title));
        preview.findViewById(R.id.tv_right).performClick();
        assertEquals("1/2", text(preview, R.id.tv_title));
        assertEquals(3, grid.getAdapter().getCount());
        moments.findViewById(R.id.layout_right).performClick();
        AppDriver.waitFor(moments::isFinishing);
        // d_1001 is the logged-in doctor's id; exactly one topic from them means the post was sent
        // once.
        List<JSONObject> mine = rows("topics", "authorId", "d_1001");
        assertEquals(1, mine.size());
        JSONObject t = mine.get(0);
        assertEquals("门诊小记 今天很忙", t.getString("content"));
        // Only the two photos left after the removal are uploaded. The longitude is stored as the
        // string form of the simulated fix.
        assertEquals(2, t.getJSONArray("images").size());
        assertEquals("120.15", t.getString("longitude"));
        assertEquals("hz", t.getString("code"));
        // The thumbnail endpoint serves the uploaded image; a body over 100 characters shows it
        // holds real image data.
        String thumb = send("GET", HttpUtils.we_ip_thumbnail_image + t.getJSONArray("images").getString(0), null);
        assertTrue(thumb.length() > 100);
        RecyclerView feed = homeFeed(home, 5);   // the home feed, the full feed and the own record page list it
        assertEquals("门诊小记 今天很忙", ((TextView) ((ViewGroup) row(feed, 0).findViewById(R.id.tv_content)).getChildAt(0)).getText().toString());
        RecyclerView full = AppDriver.start(new Intent(home, WeChatActivity.class)).findViewById(R.id.recyclerView);
        // The full feed shows 7 items, against 5 on the home feed, once the new post is included.
        AppDriver.waitFor(() -> full.getAdapter().getItemCount() == 7);
        Activity record = open(home, R.id.iv_recode);
        RecyclerView rv = record.findViewById(R.id.recyclerView);
        // The own record page holds 3 items: the cover header, the one post, and the footer.
        AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // Binding row 1 puts the post's views on screen, so texts() can find its content.
        row(rv, 1);
        assertTrue(AppDriver.texts(record).contains("门诊小记 今天很忙"));
    }

    @Test
    public void job44_dietPostWithReview() throws Exception {
        photos(1);
        Activity home = AppDriver.login("13800000001");
        Activity diet = open(open(home, R.id.iv_edit), R.id.tv_diet);
        ((EditText) diet.findViewById(R.id.et_content)).setText("今天的午餐");
        ((AdapterView<?>) diet.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        pick(diet, 1);
        // The section with the meal choices appears once a photo has been picked.
        assertEquals(View.VISIBLE, diet.findViewById(R.id.layout_content).getVisibility());
        ((RadioGroup) diet.findViewById(R.id.radio_group2)).getChildAt(1).performClick();
        ((RadioGroup) diet.findViewById(R.id.radio_group)).getChildAt(1).performClick();
        ((SeekBar) diet.findViewById(R.id.seekbar)).setProgress(60);
        ((EditText) diet.findViewById(R.id.et_remarks)).setText("少油");
        diet.findViewById(R.id.btn_next).performClick();
        AppDriver.waitFor(diet::isFinishing);
        JSONObject t = rows("topics", "authorId", "d_1001").get(0);
        // Diet posts carry columnType 2, and the diet details are stored in a separate diets row
        // linked by the topic's id.
        assertEquals(2, t.getIntValue("columnType"));
        JSONObject d = rows("diets", "topicid", t.get("id")).get(0);
        // The store keeps these fields as strings, so the seek bar's 60 and the other choices are
        // compared as text.
        assertEquals("true", d.getString("needSuggest"));
        assertEquals("60", d.getString("intake"));
        assertEquals("少油", d.getString("remarks"));
        assertEquals("2", d.getString("positiontype"));
        RecyclerView feed = homeFeed(home, 5);   // it leads the home feed; a reviewed diet post shows its review
        assertEquals("今天的午餐", ((TextView) ((ViewGroup) row(feed, 0).findViewById(R.id.tv_content)).getChildAt(0)).getText().toString());
        // Row 2 of the home feed is a seeded diet post that already has a review; its detail
        // screen shows the review line.
        row(feed, 2).findViewById(R.id.layout_item).performClick();
        Activity detail = AppDriver.next(home);
        assertEquals("营养师点评：总体较均衡", text(detail, R.id.tv_type));
    }

    @Test
    public void emptyPostOrCommentAndMissingReviewFieldsGiveTheCodesMessage() throws Exception {
        Activity home = AppDriver.login("13800000001");
        Activity moments = open(open(home, R.id.iv_edit), R.id.tv_child);
        moments.findViewById(R.id.layout_right).performClick();
        // An empty child post never leaves the form; the app only shows a toast.
        assertEquals("请填写点内容吧", ShadowToast.getTextOfLatestToast());
        Activity diet = open(open(home, R.id.iv_edit), R.id.tv_diet);
        String[] expected = {"请选择进餐次", "请选择进餐地点", "请选择进食量"};
        // Each press reports the first missing diet field. The loop then fills that field by
        // picking the first option of the matching radio group (radio_group2 on the first pass,
        // radio_group on the later ones) before pressing again.
        for (int i = 0; i < 3; i++) {
            diet.findViewById(R.id.btn_next).performClick();
            assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
            ((RadioGroup) diet.findViewById(i == 0 ? R.id.radio_group2 : R.id.radio_group)).getChildAt(0).performClick();
        }
        diet.findViewById(R.id.checkbox).performClick();   // no review: the send button shows
        diet.findViewById(R.id.layout_right).performClick();
        assertEquals("您好像没有选择图片", ShadowToast.getTextOfLatestToast());
        Activity detail = openTopic1(home);
        ((EditText) detail.findViewById(R.id.editText)).setText("  ");
        detail.findViewById(R.id.tv_send).performClick();
        assertEquals(1, server.store.table("replies").size());
        assertEquals(4, server.store.table("topics").size());
    }

    @Test
    public void actingOnAPostDeletedMeanwhileShowsTheServersMessage() throws Exception {
        Activity home = AppDriver.login("13800000001");
        Activity detail = openTopic1(home);
        // The topic is deleted on the server behind the open detail screen. Liking and commenting
        // then each get the server's "topic does not exist" message.
        send("DELETE", CIRCLE + "topics/1", null);   // its author deletes it
        detail.findViewById(R.id.layout_reply).performClick();
        AppDriver.waitFor(() -> "话题不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toast history makes the next wait see a new toast rather than the one from
        // the like attempt.
        ShadowToast.reset();
        ((EditText) detail.findViewById(R.id.editText)).setText("还在吗");
        detail.findViewById(R.id.tv_send).performClick();
        AppDriver.waitFor(() -> "话题不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The screen keeps its old count of 1, and the replies table stays empty after the delete,
        // so the new comment was refused.
        assertEquals("1", text(detail, R.id.tv_comment));
        assertTrue(server.store.table("replies").isEmpty());
    }

    /** Jobs 43 and 44: the back key on a post form asks 退出此次编辑？ over the open form; 确定 closes it. */
    @Test
    public void backOnAPostFormAsksBeforeClosingIt() throws Exception {
        Activity home = AppDriver.login("13800000001");
        for (int kind : new int[]{R.id.tv_child, R.id.tv_diet}) {
            Activity form = open(open(home, R.id.iv_edit), kind);
            ((EditText) form.findViewById(R.id.et_content)).setText("草稿");
            // A full down and up pair is dispatched, as the platform delivers a back press. The
            // form stays open behind the confirmation dialog until its positive button is pressed.
            form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertFalse(form.isFinishing());
            assertTrue(AppDriver.texts(form).contains("退出此次编辑？"));
            confirm();
            assertTrue(form.isFinishing());
        }
    }

    @Test
    public void job45_hideBlockReportDelete() throws Exception {
        // This inserted own topic is the newest, so it sits at row 0 of the home feed after the
        // refresh.
        server.store.insert("topics", json("authorId", "d_1001", "authorName", "王丽", "content", "我的旧帖", "images", new Object[0],
                "receiveType", 0, "publicType", 0, "periodText", "医生", "code", "hz", "status", "1", "createTime", "2024-01-01 10:00:00"));
        Activity home = AppDriver.login("13800000001");
        RecyclerView rv = homeFeed(home, 5);
        row(rv, 0).findViewById(R.id.iv_close).performClick();   // own post (newest): delete
        Dialog menu = ShadowDialog.getLatestDialog();
        // The block option (textView2) is hidden for one's own post; textView4 deletes it.
        assertEquals(View.GONE, menu.findViewById(R.id.textView2).getVisibility());
        menu.findViewById(R.id.textView4).performClick();
        // After each action the next post moves up to row 0. The same menu dialog object is reused
        // for each row's close button.
        row(rv, 0).findViewById(R.id.iv_close).performClick();   // 陈静 (official): hide this post
        menu.findViewById(R.id.textView).performClick();
        row(rv, 0).findViewById(R.id.iv_close).performClick();   // 张敏: block the author
        menu.findViewById(R.id.textView2).performClick();
        row(rv, 1).findViewById(R.id.iv_close).performClick();   // 李强: report
        menu.findViewById(R.id.textView3).performClick();
        AppDriver.waitFor(() -> !server.store.table("reports").isEmpty());
        // The hide and the block each added a row to blocks, the delete only set the topic's
        // deleted flag, and the report names d_1002 as suspect.
        assertEquals(2, server.store.table("blocks").size());
        assertTrue(rows("topics", "content", "我的旧帖").get(0).getBooleanValue("deleted"));
        assertEquals("d_1002", server.store.table("reports").getJSONObject(0).getString("suspect"));
        // After a refresh the server filters out the hidden, blocked and deleted posts, leaving a
        // single row: the topic with id 1.
        rv = homeFeed(home, 1);  // the server leaves out the hidden, blocked and deleted posts
        assertEquals(1, ((ChatDietAdapter) rv.getAdapter()).getList().get(0).getId());
    }

    /** Topic 1 (李强's, one praise and one comment by 张敏) opened from the home feed's comment button. */
    private static Activity openTopic1(Activity home) {
        // The seeded home feed shows 4 rows; row 3 is topic 1, and its detail is ready once the
        // list shows the one seeded comment.
        RecyclerView feed = homeFeed(home, 4);
        row(feed, 3).findViewById(R.id.layout_comment).performClick();
        Activity detail = AppDriver.next(home);
        AppDriver.waitFor(() -> ((AdapterView<?>) detail.findViewById(R.id.listView)).getCount() == 1);
        return detail;
    }

    @Test
    public void job46_likeUnlikeCommentReply() throws Exception {
        Activity home = AppDriver.login("13800000001");
        RecyclerView feed = homeFeed(home, 4);
        row(feed, 3).findViewById(R.id.tv_name).performClick();   // 李强's record page, then his post
        Activity record = AppDriver.next(home);
        RecyclerView rv = record.findViewById(R.id.recyclerView);
        // The record page holds 3 items here: the header, the author's single post, and the
        // footer.
        AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == 3);   // header, his post, footer
        row(rv, 1).findViewById(R.id.layout_item).performClick();
        Activity detail = AppDriver.next(record);
        AdapterView<?> comments = detail.findViewById(R.id.listView);
        AppDriver.waitFor(() -> comments.getCount() == 1);
        detail.findViewById(R.id.layout_reply).performClick();   // like
        // Liking raises the shown count from the seeded 1 to 2, and unliking lowers it back; the
        // praises table tracks each step.
        AppDriver.waitFor(() -> "2".equals(text(detail, R.id.tv_reply)));
        assertEquals(1, rows("praises", "userId", "d_1001").size());
        detail.findViewById(R.id.layout_reply).performClick();   // unlike
        AppDriver.waitFor(() -> "1".equals(text(detail, R.id.tv_reply)));
        assertEquals(0, rows("praises", "userId", "d_1001").size());
        detail.findViewById(R.id.layout_comment).performClick();
        ((EditText) detail.findViewById(R.id.editText)).setText("您也辛苦了");
        detail.findViewById(R.id.tv_send).performClick();
        AppDriver.waitFor(() -> comments.getCount() == 2);
        // Tapping someone else's comment makes the next comment a reply to them, shown as the
        // input's hint.
        comments.performItemClick(null, 0, 0);   // answer 张敏's comment
        assertEquals("回复张敏", ((EditText) detail.findViewById(R.id.editText)).getHint().toString());
        ((EditText) detail.findViewById(R.id.editText)).setText("谢谢");
        detail.findViewById(R.id.tv_send).performClick();
        AppDriver.waitFor(() -> comments.getCount() == 3);
        assertEquals("3", text(detail, R.id.tv_comment));
        // A top-level comment goes to the topic's author (d_1002), and a reply goes to the
        // commenter being answered (d_1003).
        assertEquals("d_1002", rows("replies", "content", "您也辛苦了").get(0).getString("receiverId"));
        assertEquals("d_1003", rows("replies", "content", "谢谢").get(0).getString("receiverId"));
        assertEquals(3, rows("messages", "toUser", "d_1002").size());
        assertEquals(1, rows("messages", "toUser", "d_1003").size());
        // Position 2 is the reply just sent; tapping one's own comment opens a dialog with a
        // delete action.
        comments.performItemClick(null, 2, 2);   // tapping an own comment offers to delete it
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        AppDriver.waitFor(() -> "2".equals(text(detail, R.id.tv_comment)));
        assertTrue(rows("replies", "content", "谢谢").isEmpty());
        // Going back refreshes the record page, whose row for the topic now shows 2 comments.
        detail.findViewById(R.id.layout_left).performClick();   // the record page's row follows
        View item = row(rv, 1);
        assertEquals("2", ((TextView) item.findViewById(R.id.tv_comment)).getText().toString());
    }

    @Test
    public void job46_liveUpdatesBetweenTwoDoctors() throws Exception {
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        // A second client connects to the live-update socket under d_1002. Every text frame it
        // receives lands in the blocking queue.
        WebSocket li = new OkHttpClient().newWebSocket(new Request.Builder().url(HttpUtils.we_ip_ws + "d_1002").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket ws, String text) {
                        got.add(text);
                    }
                });
        // This enterTopic message subscribes that client to topic 1, so comments on it are pushed
        // to it.
        li.send(json("service", "friendCircle.enterTopic", "id", "x", "topicid", 1).toJSONString());   // 李强 has topic 1 open
        Activity home = AppDriver.login("13800000001");
        Activity detail = openTopic1(home);
        detail.findViewById(R.id.layout_comment).performClick();   // 王丽 comments: 李强's screen gets it
        ((EditText) detail.findViewById(R.id.editText)).setText("王丽的评论");
        detail.findViewById(R.id.tv_send).performClick();
        // Waits up to 10 seconds for the pushed event. The comment text inside it arrives
        // URL-encoded, hence the decode below.
        JSONObject event = JSON.parseObject(got.poll(10, TimeUnit.SECONDS));
        AdapterView<?> comments = detail.findViewById(R.id.listView);
        AppDriver.waitFor(() -> comments.getCount() == 2);
        assertEquals("王丽的评论", URLDecoder.decode(event.getJSONArray("Replies").getJSONObject(0).getString("content"), "UTF-8"));
        // 李强 answers and 陈静 likes: 王丽's screen shows both
        send("POST", CIRCLE + "replies", json("topicid", 1, "authorid", "d_1002", "authorname", "李强", "content", "谢谢王医生",
                "receiverid", "d_1001", "receivername", "王丽"));
        send("POST", CIRCLE + "praises", json("topicid", 1, "userid", "d_1004", "username", "陈静"));
        AppDriver.waitFor(() -> comments.getCount() == 3 && "2".equals(text(detail, R.id.tv_reply)));
        assertTrue(AppDriver.texts(detail).contains("谢谢王医生"));
        assertEquals("3", text(detail, R.id.tv_comment));
        // Closes the second client's socket so it does not outlive the test.
        li.cancel();
    }

    @Test
    public void job47_praiseList() throws Exception {
        // A second like is added before login, so the like grid shows two likers plus the "more"
        // cell at position 2.
        send("POST", CIRCLE + "praises", json("topicid", 1, "userid", "d_1004", "username", "陈静"));
        Activity home = AppDriver.login("13800000001");
        Activity detail = openTopic1(home);
        AdapterView<?> grid = detail.findViewById(R.id.gridView);
        AppDriver.waitFor(() -> grid.getCount() == 3);   // two likers and the "more" cell
        grid.performItemClick(null, 2, 2);
        Activity praises = AppDriver.next(detail);
        // The title reports the number of likers taken from the server, 2 here.
        assertEquals("2人觉得很赞", text(praises, R.id.tv_title));
        RecyclerView rv = praises.findViewById(R.id.recyclerView);
        // Row 1 of the likers list is the liker added at the start of the test; tapping it opens
        // that doctor's record page.
        row(rv, 1).findViewById(R.id.layout).performClick();
        assertTrue(AppDriver.texts(praises).containsAll(Arrays.asList("张敏", "陈静")));
        Activity record = AppDriver.next(praises);
        assertEquals("陈静", text(record, R.id.tv_title));
    }

    @Test
    public void job48_recordPageCoverAndReport() throws Exception {
        photos(1);
        Activity home = AppDriver.login("13800000001");
        Activity record = open(home, R.id.iv_recode);
        assertEquals("我的记录", text(record, R.id.tv_title));
        // Tapping the cover image opens a dialog whose item starts the picker for a new cover.
        row(record.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_bg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_item).performClick();   // 更换相册封面
        pick(record, 0);
        AppDriver.waitFor(() -> "相册封面上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The uploaded cover is served from the files host under the doctor's id; a body over 100
        // characters shows real image data.
        assertTrue(send("GET", "http://files.example:8080/talk-web/UploadRoot/coverphoto/d_1001.jpg", null).length() > 100);
        RecyclerView feed = homeFeed(home, 4);   // another doctor's page: report him
        row(feed, 3).findViewById(R.id.tv_name).performClick();
        Activity other = AppDriver.next(home);
        assertEquals("李强", text(other, R.id.tv_title));
        // On another doctor's record page, the right icon starts a report, which needs confirming
        // before it is sent.
        other.findViewById(R.id.iv_right).performClick();
        confirm();
        AppDriver.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("d_1002", server.store.table("reports").getJSONObject(0).getString("suspect"));
    }

    /** Job 48: at the bottom of a full page the record page loads the next one, then hides its loading footer. */
    @Test
    public void recordPageLoadsTheNextPageAndHidesItsFooter() throws Exception {
        // The 17 inserted topics are this doctor's only posts. The first page shows 15 of them
        // between the cover and the footer, which makes 17 items.
        for (int i = 1; i <= 17; i++) {
            server.store.insert("topics", json("authorId", "d_1001", "authorName", "王丽", "content", "记录" + i, "images", new Object[0],
                    "receiveType", 0, "publicType", 0, "periodText", "医生", "code", "hz", "status", "1", "createTime", "2024-01-01 10:00:00"));
        }
        Activity record = open(AppDriver.login("13800000001"), R.id.iv_recode);
        RecyclerView rv = record.findViewById(R.id.recyclerView);
        AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == 17);   // the cover, 15 posts, the footer
        // Binding row 16, the footer at the bottom, triggers the next page. That page adds the
        // remaining 2 posts, giving 19 items with the footer now at 18 and hidden.
        row(rv, 16);
        AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == 19);
        assertTrue(AppDriver.texts(row(rv, 17)).contains("记录1"));
        assertEquals(View.GONE, row(rv, 18).getVisibility());
    }

    /** Job 16: the home feed labels yesterday's post (seeded topic 3, 12:30) 昨天 and an eight-days-old one by its date. */
    @Test
    public void feedLabelsOnlyYesterdaysPostYesterday() throws Exception {
        Calendar eightDaysAgo = Calendar.getInstance();
        boolean notTheFirst = eightDaysAgo.get(Calendar.DAY_OF_MONTH) > 1;   // on the 1st, yesterday is in another month: not 昨天
        eightDaysAgo.add(Calendar.DAY_OF_MONTH, -8);
        server.store.insert("topics", json("authorId", "d_1002", "authorName", "李强", "content", "上周的帖子", "images", new Object[0],
                "receiveType", 0, "publicType", 0, "periodText", "医生", "code", "hz", "status", "1",
                "createTime", new SimpleDateFormat("yyyy-MM-dd 09:15:00").format(eightDaysAgo.getTime())));
        RecyclerView feed = homeFeed(AppDriver.login("13800000001"), 5);
        String label = ((TextView) row(feed, 0).findViewById(R.id.tv_time)).getText().toString();
        // Only the end of the label is compared, so any prefix in front of the date does not
        // matter.
        assertTrue(label, label.endsWith(new SimpleDateFormat("M月d日 09:15").format(eightDaysAgo.getTime())));
        if (notTheFirst) assertEquals("昨天 12:30", ((TextView) row(feed, 2).findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void job49_messagesAndUnreadBadge() throws Exception {
        // insert returns the stored row, including the id the store assigned, which the like and
        // the comment then refer to.
        JSONObject mine = server.store.insert("topics", json("authorId", "d_1001", "authorName", "王丽", "content", "我的帖子",
                "images", new Object[0], "receiveType", 0, "publicType", 0, "periodText", "医生", "code", "hz", "status", "1",
                "createTime", "2024-01-01 10:00:00"));
        send("POST", CIRCLE + "praises", json("topicid", mine.get("id"), "userid", "d_1002", "username", "李强"));
        send("POST", CIRCLE + "replies", json("topicid", mine.get("id"), "authorid", "d_1003", "authorname", "张敏",
                "content", "写得好", "receiverid", "d_1001", "receivername", "王丽"));
        Activity home = AppDriver.login("13800000001");
        View badge = home.findViewById(R.id.tv_number);
        // One like and one comment on the doctor's own topic make the unread badge appear on the
        // home screen.
        AppDriver.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        badge.performClick();
        Activity messages = AppDriver.next(home);
        AdapterView<?> list = messages.findViewById(R.id.listView);
        // The list holds 3 entries: the two messages and a "more" footer.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getCount() == 3);   // two messages and the "more" footer
        assertTrue(AppDriver.texts(messages).containsAll(Arrays.asList("李强", "张敏", "写得好")));
        // Opening the messages screen marks them read, so the server's unread count drops to zero.
        assertTrue(send("GET", CIRCLE + "messages?userid=d_1001&opera=unreadcount", null).contains("[0]"));
        list.getChildAt(0).findViewById(R.id.layout_item).performClick();
        Activity detail = AppDriver.next(messages);
        assertEquals("我的帖子", text(detail, R.id.tv_content));
    }

    @Test
    public void job50_fullFeed() throws Exception {
        Activity home = AppDriver.login("13800000001");
        Activity feed = AppDriver.start(new Intent(home, WeChatActivity.class));
        RecyclerView rv = feed.findViewById(R.id.recyclerView);
        // The full feed holds 6 items: a header, the 4 seeded topics, and a footer.
        AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == 6);   // header, 4 topics, footer
        View first = row(rv, 1);   // 陈静's post: like it
        first.findViewById(R.id.layout_reply).performClick();
        AppDriver.waitFor(() -> rows("praises", "userId", "d_1001").size() == 1);
        // The like shows up right away in the row's count; the store gains exactly one praise from
        // this doctor.
        assertEquals("1", ((TextView) row(rv, 1).findViewById(R.id.tv_reply)).getText().toString());
        row(rv, 1).findViewById(R.id.layout_item).performClick();
        Activity detail = AppDriver.next(feed);
        assertEquals("下城区孕妇学校本周六开课", text(detail, R.id.tv_content));
        Activity post = open(feed, R.id.layout_right);
        assertEquals(MomentsActivity.class, post.getClass());
    }

    @Test
    public void job51_areaChoice() throws Exception {
        Activity home = AppDriver.login("13800000001");
        Activity feed = AppDriver.start(new Intent(home, WeChatActivity.class));
        RecyclerView rv = feed.findViewById(R.id.recyclerView);
        AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == 6);
        row(rv, 0).findViewById(R.id.ll_area).performClick();
        Activity area = AppDriver.next(feed);
        AdapterView<?> grid = area.findViewById(R.id.gridView);
        // The area grid lists every circle except "all", which makes 4 cells.
        AppDriver.waitFor(() -> grid.getCount() == 4);   // every circle but "all"
        assertTrue(AppDriver.texts(area).contains("衢州"));
        grid.getChildAt(1).findViewById(R.id.ll_item).performClick();
        assertTrue(area.isFinishing());
        // Picking the area closes the chooser. The full feed reloads with the header, that area's
        // 2 posts and the footer.
        AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == 4);   // 衢州's two posts
        assertEquals("衢州", ((TextView) row(rv, 0).findViewById(R.id.tv_area)).getText().toString());
    }

    @Test
    public void job70_imagePagersSaveToAlbum() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = AppDriver.login("13800000001");
        RecyclerView feed = homeFeed(home, 4);
        // Row 1's image grid holds one photo; its first child's first child is the tappable image.
        ViewGroup images = row(feed, 1).findViewById(R.id.multiImagView);   // 张敏's lunch photo
        ((ViewGroup) images.getChildAt(0)).getChildAt(0).performClick();
        Activity pager = AppDriver.next(home);
        View page = ((ViewGroup) pager.findViewById(R.id.pager)).getChildAt(0);
        page.findViewById(R.id.image).performLongClick();
        confirm();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Each confirmed save adds one file to the public pictures folder: 1 after the feed pager
        // and 2 after the mail pager.
        assertEquals(1, album.listFiles().length);
        Activity qa = open(home, R.id.layout_qa);   // a question's photo, in the mail pager
        RecyclerView questions = qa.findViewById(R.id.recyclerView);
        AppDriver.waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 3);
        AdapterView<?> photos = row(questions, 0).findViewById(R.id.multiImagView);   // 赵小红's question, with a photo
        // This grid is an AdapterView, so the tap goes through performItemClick with the first
        // child as the clicked view.
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        Activity mailPager = AppDriver.next(qa);
        ((ViewGroup) mailPager.findViewById(R.id.pager)).getChildAt(0).findViewById(R.id.image).performLongClick();
        confirm();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, album.listFiles().length);
    }

    /** Job 70: a question's photo that is gone from the server leaves the mail pager's page without its spinner. */
    @Test
    public void mailPagerStopsItsSpinnerWhenThePhotoIsGone() throws Exception {
        // Points question 1's photo at a path the server does not have, so loading the image
        // fails.
        server.store.find("questions", "id", 1).put("questionerImageUrl", "/upload/gone.jpg");
        Activity qa = open(AppDriver.login("13800000001"), R.id.layout_qa);
        RecyclerView questions = qa.findViewById(R.id.recyclerView);
        AppDriver.waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 3);
        AdapterView<?> photos = row(questions, 0).findViewById(R.id.multiImagView);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        ViewGroup page = (ViewGroup) ((ViewGroup) AppDriver.next(qa).findViewById(R.id.pager)).getChildAt(0);
        // The page's last child is its loading spinner. The test passes once the failed load hides
        // it.
        View spinner = page.getChildAt(page.getChildCount() - 1);
        assertTrue(spinner instanceof ProgressBar);
        AppDriver.waitFor(() -> spinner.getVisibility() == View.GONE);
    }
}
