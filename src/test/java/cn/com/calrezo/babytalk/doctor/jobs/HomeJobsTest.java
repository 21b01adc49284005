/*
 * Robolectric tests that drive the doctor app's home screen through AppDriver against a
 * ReplacementServer, whose store the tests seed before logging in and read afterwards. Each test
 * logs in with a phone number, waits in loaded for the first server replies, then taps views,
 * launches the intents those taps produce, or dispatches made-up touch gestures. Results are
 * checked through shown texts, started intents, toasts, drawables, media players and rows written
 * to the server store. The helpers shown and loadedUrl walk a view tree depth-first, and
 * tapEachTool opens every tile of a grid in adapter order.
 */
package cn.com.calrezo.babytalk.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.com.calrezo.babytalk.doctor.AppDriver;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.ToolList;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WeTopics;
import cn.com.calrezo.babytalk.doctor.ui.adapter.ChatDietAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.PrepareToolsAdapter;
import cn.com.calrezo.babytalk.doctor.ui.fragment.qa.AnswerFragment;
import cn.com.calrezo.babytalk.doctor.widget.voicerecorder.AppCache;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.ReplacementServer;

/** Jobs 10-16 and 76: the home screen, its drawer, tool grid, switches, circle feed and voice playback. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Fetched again before each test; tests insert or edit rows in its store and read back the
     * doctor records and logs the app wrote.
     */
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        // Only the server is fetched here; login is left to each test, so a test can change the
        // store before the app's first requests read it.
        server = AppDriver.server();
    }

    /** Logs in and waits for the home screen's first replies (question counter, tools). */
    private static Activity home(String phone) {
        return loaded(AppDriver.login(phone));
    }

    /**
     * Both conditions come from server replies: the question counter text and the tool grid's
     * adapter. Views read before they arrive would be empty. Also used after a relaunch that skips
     * login.
     */
    private static Activity loaded(Activity home) {
        TextView num = home.findViewById(R.id.tv_num);
        GridView grid = home.findViewById(R.id.gridView);
        AppDriver.waitFor(() -> num.getText().length() > 0 && grid.getAdapter() != null);
        return home;
    }

    /**
     * Opens the drawer with the left icon, then polls until it reports itself open at the start
     * edge.
     */
    private static void openDrawer(Activity home) {
        home.findViewById(R.id.iv_left).performClick();
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        // nothing draws under Robolectric: the drawer slides on as each drawn frame would move it
        AppDriver.waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        });
    }

    /** Taps the view and returns the screen it asks for (null if none). */
    private static Intent tap(Activity activity, int id) {
        // The started intent is taken off the shadow's queue, so each call sees only what this tap
        // started. It is null when nothing was started, as in the rating test once unresolvable
        // intents fail.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The first shown view with this id under the activity's window. */
    private static View shown(View root, int id) {
        // A hidden view ends the search of its whole subtree, so a match inside a hidden parent is
        // never returned. Children are searched in order, and the first match found depth-first
        // wins.
        if (!root.isShown()) return null;
        if (root.getId() == id) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = shown(((ViewGroup) root).getChildAt(i), id);
            if (v != null) return v;
        }
        return null;
    }

    /**
     * Depth-first search for a WebView, returning the last URL its shadow loaded. A WebView that
     * loaded nothing yields null, so the loop goes on to later siblings. The result is null if no
     * loaded WebView exists.
     */
    private static String loadedUrl(View root) {
        if (root instanceof WebView) return shadowOf((WebView) root).getLastLoadedUrl();
        String url = null;
        for (int i = 0; url == null && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            url = loadedUrl(((ViewGroup) root).getChildAt(i));
        }
        return url;
    }

    /**
     * Taps each tile of the grid in turn; each must open the screen given (simple name, and for web
     * pages " " + the URL the screen loads), which then starts.
     */
    private static void tapEachTool(Activity home, int gridId, String... expected) {
        GridView grid = home.findViewById(gridId);
        List<String> tags = new ArrayList<>(), opened = new ArrayList<>();
        // The tags come from the adapter's own list, so index i names the same tile as the grid
        // child clicked below. getChildAt(i) needs every tile to have a laid-out child view.
        for (ToolList t : ((PrepareToolsAdapter) grid.getAdapter()).getList()) tags.add(t.getName());
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            grid.performItemClick(grid.getChildAt(i), i, i);
            // The intent is started through AppDriver so the screen really runs; web screens read
            // the page from their url extra.
            Intent intent = shadowOf(home).getNextStartedActivity();
            Activity screen = AppDriver.start(intent);
            String url = intent.getStringExtra("url");
            // Web screens may not have loaded their page yet when start returns, so the loop waits
            // for a loaded URL. It reads the URL again because the lambda cannot assign the local.
            if (url != null) {
                AppDriver.waitFor(() -> loadedUrl(screen.getWindow().getDecorView()) != null);
                url = loadedUrl(screen.getWindow().getDecorView());
            }
            // Each entry is tag, screen class and, for web pages, the loaded URL, for example
            // "huida_hz NewQaActivity".
            opened.add(tags.get(i) + " " + screen.getClass().getSimpleName() + (url == null ? "" : " " + url));
        }
        // The whole list is compared, so the tile order and count must match as well as each
        // screen.
        assertEquals(Arrays.asList(expected), opened);
    }

    @Test
    public void job10_homeShowsProfileInDrawerAndQuestionCounter() {
        Activity home = home("13800000001");
        // This doctor has answered questions (the drawer shows 2), so the question entry is shown;
        // the unread badge stays hidden with no messages.
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_qa).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tv_number).getVisibility()); // nothing unread
        openDrawer(home);
        assertTrue(AppDriver.texts(home).containsAll(Arrays.asList(
                "王丽", "女", "13800000001", "杭州市妇幼保健院", "1.0", "回答问题数 2")));
        // The search field of this hz doctor opens SearchActivity, while the region doctor in
        // otherRegionsToolGridsAndSearch gets SearchQuzActivity.
        assertEquals("cn.com.calrezo.babytalk.doctor.ui.activity.SearchActivity",
                tap(home, R.id.et_search).getComponent().getClassName());
    }

    /** A doctor nobody asked: the counter shows 0 and the question entry is hidden. */
    @Test
    public void questionEntryHiddenWhenNothingIsAsked() {
        Activity home = home("13800000002");
        assertEquals("回答问题数 0", ((TextView) home.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.layout_qa).getVisibility());
    }

    @Test
    public void job11_hzToolGridOpensEachToolsScreen() {
        Activity home = home("13800000001");
        tapEachTool(home, R.id.gridView,
                "yunfu_hz MyPregnantHZActivity", "ertong_hz MyChildHZActivity", "huida_hz NewQaActivity",
                "youjian_hz MailListActivity",
                "chanhoufs_hz NewWebActivity https://main.example/mz/new-mz-tools/src/hz/interview/html/"
                        + "pregnant-interview-search.html?doctorPhone=13800000001&doctorName=王丽&h5V=1",
                "guangbo_hz MailListActivity2",
                "yyzh_hz BaseWebViewActivity https://doctor-web.example/mz/tools/yyzh.html?mobile=13800000001");
        List<String> logged = new ArrayList<>();
        // Each logged request body is turned into a string; on failure the assertion message
        // prints the whole list.
        for (Object l : server.store.table("logs")) logged.add(String.valueOf(((JSONObject) l).getJSONObject("body")));
        assertTrue(logged.toString(), logged.toString().contains("PregnantWoman") && logged.toString().contains("Children"));
    }

    /** hz: the tools outside the seven named ones sit in the second grid, which shows them. */
    @Test
    public void hzToolsBeyondTheFirstSevenAreInTheSecondGrid() {
        Activity home = home("13800000001");
        assertTrue(home.findViewById(R.id.gridView2).isShown());
        tapEachTool(home, R.id.gridView2, "benzhourw_hz HZWeekRecordActivity",
                "suifangpj_hz FollowEvaluationActivity", "coupon_hz MyTicketActivity",
                "hlwyy_hz BaseWebViewActivity https://doctor-web.example/mz/tools/hlwyy.html?mobile=13800000001");
    }

    /** Other regions: every tool in the one grid, the regional screens, the regional search. */
    @Test
    public void otherRegionsToolGridsAndSearch() {
        Activity home = home("13800000003");
        tapEachTool(home, R.id.gridView, "yunfu_quz MyPregnantActivity", "ertong_quz MyChildActivity",
                "huida_quz NewQaActivity", "youjian_quz MailListActivity");
        assertEquals("cn.com.calrezo.babytalk.doctor.ui.activity.SearchQuzActivity",
                tap(home, R.id.et_search).getComponent().getClassName());
        openDrawer(home);
        // Logging out needs the positive button of the confirmation dialog before the login screen
        // is started.
        home.findViewById(R.id.tv_end).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The lambda needs an effectively final copy, since home is assigned again for the second
        // doctor.
        Activity out = home;
        AppDriver.waitFor(() -> shadowOf(out).getNextStartedActivity() != null); // the login screen
        home = home("13800000004");
        tapEachTool(home, R.id.gridView, "yunfu_hz_xc MyPregnantActivity", "ertong_hz_xc MyChildActivity",
                "huida_hz_xc NewQaActivity", "benzhourw_hz_xc HZWeekRecordActivity",
                "suifangpj_hz_xc FollowEvaluationActivity");
    }

    @Test
    public void job12_onlineSwitchIsStoredAndShownAfterRestart() {
        Activity home = home("13800000001");
        openDrawer(home);
        TextView state = home.findViewById(R.id.tv_swi);
        AppDriver.waitFor(() -> home.findViewById(R.id.ll_swi).isShown());
        assertEquals("咨询在线", state.getText().toString());
        home.findViewById(R.id.ll_swi).performClick();
        AppDriver.waitFor(() -> "咨询离线".equals(state.getText().toString()));
        // The switch is checked on the server as well: offline is stored as loginstatus "2".
        assertEquals("2", server.doctor("13800000001").getString("loginstatus"));

        // The app is launched again without logging in, so the offline label shown afterwards must
        // come from stored state, not from the tap.
        home.finish();
        Activity again = loaded(AppDriver.launch());
        TextView shown = again.findViewById(R.id.tv_swi);
        AppDriver.waitFor(() -> again.findViewById(R.id.ll_swi).getVisibility() == View.VISIBLE);
        assertEquals("咨询离线", shown.getText().toString());
    }

    @Test
    public void job13_customerServiceOpensTheDialer() {
        Intent dial = tap(home("13800000001"), R.id.layout_kf);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000000000", dial.getDataString());
    }

    @Test
    public void job14_rateOpensTheStorePage() {
        Activity home = home("13800000001");
        openDrawer(home);
        Intent rate = tap(home, R.id.tv_score);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=cn.com.calrezo.babytalk.doctor", rate.getDataString());
        // The rating intent is aimed at one store package, so without it installed nothing can
        // resolve it.
        assertEquals("com.tencent.android.qqdownloader", rate.getPackage());
        // no store app installed: the code's message
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(tap(home, R.id.tv_score));
        assertEquals("您还没安装应用宝哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job15_notificationSettingsAndSwitchIcon() {
        Activity home = home("13800000001");
        ImageView icon = home.findViewById(R.id.iv_switch_message);
        // The icon is compared by the resource it was created from, not by its pixels.
        assertEquals(R.mipmap.swi_open, shadowOf(icon.getDrawable()).getCreatedFromResId());
        Intent settings = tap(home, R.id.iv_switch_message);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(home.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // the user turns notifications off there and comes back
        shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // The pause and resume let the home screen re-read the notification setting, which swaps
        // the icon; the wait allows for an asynchronous refresh.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        AppDriver.waitFor(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.fx_icon_tag_add);
    }

    /** Pulls the list down past its header and lets go, as a finger does. */
    private static void pullDown(View layout) {
        // All events share one down time and come 50 ms apart at x = 50. y goes 10, 60, then jumps
        // to 1000 and is released there, which drags well past the header. A MOVE and an UP at the
        // same y end the gesture as a released finger does.
        long t = SystemClock.uptimeMillis();
        float[] ys = {10, 60, 1000, 1000};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 50, ys[i], 0));
        }
    }

    /**
     * Reduces the feed to "author:content" strings so the order and text of the topics can be
     * compared in one assertion.
     */
    private static List<String> feed(ChatDietAdapter feed) {
        List<String> rows = new ArrayList<>();
        for (WeTopics t : feed.getList()) rows.add(t.getAuthorName() + ":" + t.getContent());
        return rows;
    }

    @Test
    public void job16_homeFeedPullToRefreshAndUnreadBadge() {
        JSONObject message = new JSONObject();
        // An unread reply addressed to this doctor's user id; it is enough to make the home screen
        // show the unread badge.
        message.put("toUser", "d_1001");
        message.put("fromUser", "d_1003");
        message.put("fromName", "张敏");
        message.put("topicId", 1);
        message.put("kind", "reply");
        message.put("content", "同意");
        message.put("createdAt", "2024-01-01 10:00:00");
        message.put("read", false);
        server.store.insert("messages", message);

        Activity home = home("13800000001");
        View badge = home.findViewById(R.id.tv_number);
        AppDriver.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        ChatDietAdapter adapter = (ChatDietAdapter) list.getAdapter();
        // The feed starts empty: its topics arrive only after the first pull.
        assertEquals(0, adapter.getItemCount());
        List<String> seeded = Arrays.asList("陈静:下城区孕妇学校本周六开课", "张敏:今天的午餐",
                "张敏:分享一篇孕期营养文章", "李强:今天门诊人很多，大家注意休息。");
        // Two pulls both end with the same four topics, so a refresh replaces the list instead of
        // adding to it.
        for (int pull = 0; pull < 2; pull++) {
            pullDown(home.findViewById(R.id.refreshLayout));
            AppDriver.waitFor(() -> adapter.getItemCount() > 0);
            assertEquals(seeded, feed(adapter));
        }
        assertTrue(AppDriver.texts(home).contains("下城区孕妇学校本周六开课"));

        Intent messages = tap(home, R.id.tv_number);
        // Tapping the badge hides it as INVISIBLE, not GONE, and opens the message screen.
        assertEquals(View.INVISIBLE, badge.getVisibility());
        assertEquals("cn.com.calrezo.babytalk.doctor.ui.activity.pqy.MyMessageActivity",
                messages.getComponent().getClassName());
    }

    /** The feed's pages: 15 topics a page, the next page after the last topic's id, none after a short page. */
    @Test
    public void feedLoadsTheNextPageAtTheBottom() {
        for (int i = 1; i <= 14; i++) {
            // Each clone drops its id so the store gives it a new one. With the four seeded topics
            // this makes 18: a first page of 15, then a short page of 3 after which no more is
            // asked.
            JSONObject topic = (JSONObject) server.store.find("topics", "id", 1).clone();
            topic.remove("id");
            topic.put("content", "帖子" + i);
            server.store.insert("topics", topic);
        }
        Activity home = home("13800000001");
        View refresh = home.findViewById(R.id.refreshLayout);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        ChatDietAdapter adapter = (ChatDietAdapter) list.getAdapter();
        pullDown(refresh);
        AppDriver.waitFor(() -> adapter.getItemCount() > 0);
        assertEquals(15, adapter.getItemCount());
        // Swipes until the count leaves 15, waiting after each for scrolling to stop; 40 swipes
        // bound the loop if no page arrives.
        for (int i = 0; i < 40 && adapter.getItemCount() == 15; i++) {
            swipeUp(refresh, list);
            AppDriver.waitFor(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        }
        assertEquals(18, adapter.getItemCount());
        // the tools scrolled away with the feed; back at its top, a pull brings them back first
        View tools = home.findViewById(R.id.gridView);
        // No visible rectangle means the tool grid has scrolled fully off screen with the feed.
        assertFalse(tools.getGlobalVisibleRect(new Rect()));
        list.scrollToPosition(0);
        // The list must be at its very top before the pull, or the gesture would scroll the list
        // instead of pulling the header.
        AppDriver.waitFor(() -> !list.canScrollVertically(-1));
        pullDown(refresh);
        AppDriver.waitFor(() -> tools.getGlobalVisibleRect(new Rect()));
    }

    private static void swipeUp(View layout, View list) {
        long t = SystemClock.uptimeMillis();
        // Starts 2 px above the list's bottom and moves up 300 px per step for ten steps, 30 ms
        // apart: DOWN at top+h-2, UP at top+h-3002. Events go to the refresh layout so it can hand
        // the drag to the list.
        int top = list.getTop(), h = list.getHeight();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, action, 50, top + h - 2 - i * 300, 0));
        }
    }

    @Test
    public void job76_voiceAnswerPlaysThroughTheBoundService() {
        // Only a relative path is stored; the player must get it joined to the main host, as
        // checked below.
        server.store.find("questions", "id", 3).put("doctorVoiceUrl", "/upload/answer3.amr");
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every media player created is captured, and every source reports a 3000 ms length with
        // no preparation delay.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));

        // Clearing the cached service first means the next check proves that logging in bound it
        // again.
        AppCache.setPlayService(null);
        Activity home = home("13800000001");
        assertNotNull(AppCache.getPlayService());
        Activity qa = AppDriver.start(tap(home, R.id.layout_qa));
        qa.findViewById(R.id.rl_tab2).performClick();
        Fragment answered = null;
        // The answered tab's page is the AnswerFragment held by the question screen; if several
        // were held, the last one found is used.
        for (Fragment f : ((FragmentActivity) qa).getSupportFragmentManager().getFragments()) {
            if (f instanceof AnswerFragment) answered = f;
        }
        View page = answered.getView();
        AppDriver.waitFor(() -> shown(page, R.id.layout_voice) != null);
        shown(page, R.id.layout_voice).performClick();
        AppDriver.waitFor(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource("https://main.example/upload/answer3.amr"), players.get(0).getDataSource());
        // The voice icon carries an animation while its row is playing.
        assertNotNull(shown(page, R.id.iv_voice).getAnimation());
        // the playing row tapped again stops
        shown(page, R.id.layout_voice).performClick();
        // A second tap on the playing row puts the same player into END, and no second player is
        // created.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(1, players.size());
    }
}
