package cn.com.calrezo.babytalk.doctor.jobs;

import static cn.com.calrezo.babytalk.doctor.AppDriver.next;
import static cn.com.calrezo.babytalk.doctor.AppDriver.start;
import static cn.com.calrezo.babytalk.doctor.AppDriver.texts;
import static cn.com.calrezo.babytalk.doctor.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.calrezo.babytalk.doctor.AppDriver;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.CurrentUser;
import cn.com.calrezo.babytalk.doctor.module.baby.MyChildActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.MainActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.WeChatActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.set.SetActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.set.SettingActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.set.WalletActivity;
import cn.com.calrezo.babytalk.doctor.utils.SPUtils;
import cn.com.calrezo.babytalk.doctor.utils.cache.CacheHelper;
import server.ReplacementServer;

/** Jobs 17-19 (the older main screen and its tabs) and 62-65 (points, feedback, settings, personal settings). */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /** Job 17: the old home tab's icons open the hz screens and log each tap. */
    @Test
    public void oldHomeTabOpensTheScreensOfItsIcons() {
        Activity main = mainScreen("13800000001");
        main.findViewById(R.id.iv_child).performClick();
        assertTrue(next(main) instanceof MyChildActivity);
        main.findViewById(R.id.iv_pyq).performClick();
        assertTrue(next(main) instanceof WeChatActivity);
        waitFor(() -> server.store.where("logs", l -> "FriendCircle".equals(l.getJSONObject("body").getString("action"))).size() == 1);
        assertEquals(1, server.store.where("logs", l -> "Children".equals(l.getJSONObject("body").getString("action"))).size());
    }

    /** Job 18: the "me" tab shows the profile; a picked avatar is uploaded by the host and then shown from the server. */
    @Test
    public void meTabUploadsTheAvatarAndShowsItFromTheServer() throws Exception {
        Activity main = meTab(mainScreen("13800000001"));
        waitFor(() -> texts(main).containsAll(Arrays.asList("王丽", "女", "13800000001", "杭州市妇幼保健院")));
        pickAvatar(main);
        waitFor(() -> server.store.file("avatar", "d_1001.jpg") != null);
        assertEquals("/heleResource/app/avatar/d_1001.jpg", server.doctor("13800000001").getString("avatar"));
        Activity again = meTab(start(new Intent(main, MainActivity.class)));
        waitFor(() -> ((ImageView) again.findViewById(R.id.iv_avatar)).getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
        again.findViewById(R.id.layout_wallet).performClick();
        assertTrue(next(again) instanceof WalletActivity);
    }

    /** Job 19: the service tab lists the open tasks, and the day strip today's counts. */
    @Test
    public void serviceTabListsOpenTasksAndTodaysCounts() {
        Activity main = mainScreen("13800000001");
        main.findViewById(R.id.layout_home_2).performClick();
        waitFor(() -> texts(main).contains("任务数（2）/ 完成数（1）"));
        waitFor(() -> texts(main).containsAll(Arrays.asList("（2）", "50%", "产后访视", "李梅")));
        ((RecyclerView) main.findViewById(R.id.recyclerView)).scrollToPosition(1);
        waitFor(() -> texts(main).containsAll(Arrays.asList("孕期随访", "孙丽")));
        assertFalse(texts(main).contains("吴小燕"));
    }

    /** The service tab's next page: one that failed to load (no network) loads at the next pull-up. */
    @Test
    public void serviceTabLoadsTheNextPageAgainAfterAFailure() throws Exception {
        for (int i = 1; i <= 15; i++) {
            JSONObject task = (JSONObject) server.store.find("serviceTasks", "id", 1).clone();
            task.put("patientName", "患者" + i);
            server.store.insert("serviceTasks", task);
        }
        Activity main = mainScreen("13800000001");
        main.findViewById(R.id.layout_home_2).performClick();
        waitFor(() -> texts(main).contains("李梅"));
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        // the network drops: the JVM's way to the server leads nowhere
        String proxyPort = System.getProperty("https.proxyPort");
        ServerSocket gone = new ServerSocket(0);
        gone.close();
        System.setProperty("https.proxyPort", String.valueOf(gone.getLocalPort()));
        try {
            list.smoothScrollBy(0, 100000);
            waitFor(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !list.canScrollVertically(1));
            waitFor(() -> !texts(main).contains("加载中..."));
        } finally {
            System.setProperty("https.proxyPort", proxyPort);
        }
        list.smoothScrollBy(0, -100);
        waitFor(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        list.smoothScrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 17);
    }

    /** The service tab's "next" button shows while a task is checked, also after the list was pulled to refresh. */
    @Test
    public void serviceTabNextButtonFollowsTheCheckedTasks() {
        Activity main = mainScreen("13800000001");
        main.findViewById(R.id.layout_home_2).performClick();
        waitFor(() -> texts(main).contains("李梅"));
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View next = main.findViewById(R.id.bt_next);
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        assertTrue(next.isShown());
        // pulled down past its header and let go, the list loads again with no task checked
        long t = SystemClock.uptimeMillis();
        float[] ys = {10, 60, 1000, 1000};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            main.findViewById(R.id.refreshLayout).dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 50, ys[i], 0));
        }
        waitFor(() -> !((CheckBox) list.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        assertFalse(next.isShown());
    }

    /** Job 62: the balance and history come from the seeded points plus those a circle post earns. */
    @Test
    public void walletShowsSeededAndEarnedPoints() {
        Activity home = AppDriver.login("13800000001");
        home.findViewById(R.id.iv_left).performClick();
        home.findViewById(R.id.tv_dou).performClick();
        Activity wallet = next(home);
        waitFor(() -> texts(wallet).contains("12"));
        assertEquals(3, texts(wallet).stream().filter(t -> t.startsWith("+")).count());

        home.findViewById(R.id.iv_edit).performClick();
        Activity choose = next(home);
        choose.findViewById(R.id.tv_child).performClick();
        Activity moments = next(choose);
        ((EditText) moments.findViewById(R.id.et_content)).setText("今天门诊结束");
        moments.findViewById(R.id.layout_right).performClick();
        waitFor(() -> "恭喜获得2乐豆".equals(ShadowToast.getTextOfLatestToast()));
        home.findViewById(R.id.tv_dou).performClick();
        Activity again = next(home);
        waitFor(() -> texts(again).contains("14"));
        assertEquals(Arrays.asList("14", "发布圈子"), texts(again).subList(2, 4));
    }

    /** Job 63: feedback is stored; an empty one gives the code's message and sends nothing. */
    @Test
    public void feedbackIsStoredAndEmptyIsRefused() {
        Activity home = AppDriver.login("13800000001");
        home.findViewById(R.id.tv_option).performClick();
        Activity option = next(home);
        option.findViewById(R.id.tv_right).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) option.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        option.findViewById(R.id.tv_right).performClick();
        waitFor(option::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.table("feedback").size());
        assertEquals("希望增加夜间模式", server.store.table("feedback").getJSONObject(0).getString("content"));
        assertEquals("d_1001", server.store.table("feedback").getJSONObject(0).getString("huanxinId"));
    }

    /** A screen with no handler of its own for its title bar's back area closes on a tap of it. */
    @Test
    public void titleBarBackClosesAScreenWithNoHandlerOfItsOwn() {
        Activity home = AppDriver.login("13800000001");
        home.findViewById(R.id.tv_option).performClick();
        Activity option = next(home);
        option.findViewById(R.id.layout_left).performClick();
        assertTrue(option.isFinishing());
    }

    /** Job 64: the push switch is remembered; rating opens the market page. (Log-out: ChatGroupJobsTest.) */
    @Test
    public void pushSwitchIsRememberedAndRatingOpensTheMarket() {
        Activity main = meTab(mainScreen("13800000001"));
        main.findViewById(R.id.layout_setting).performClick();
        Activity set = next(main);
        set.findViewById(R.id.iv_switch_open).performClick();
        assertEquals(false, SPUtils.getTalk("SETTING_JPUSH", true));
        main.findViewById(R.id.layout_setting).performClick();
        Activity again = next(main);
        assertTrue(again.findViewById(R.id.iv_switch_close).isShown());
        assertFalse(again.findViewById(R.id.iv_switch_open).isShown());
        again.findViewById(R.id.layout_grade).performClick();
        Intent market = shadowOf(again).getNextStartedActivity();
        assertEquals("market://details?id=" + again.getPackageName(), market.getDataString());
    }

    /** Job 65: personal settings upload the avatar and store the gender, which shows when the screen opens again. */
    @Test
    public void personalSettingsUploadAvatarAndChangeGender() throws Exception {
        Activity setting = start(new Intent(AppDriver.login("13800000001"), SettingActivity.class));
        waitFor(() -> texts(setting).contains("女"));
        pickAvatar(setting);
        waitFor(() -> server.store.file("avatar", "d_1001.jpg") != null);
        waitFor(() -> ((ImageView) setting.findViewById(R.id.iv_avatar)).getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
        waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));

        setting.findViewById(R.id.layout_sex).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        waitFor(() -> "男".equals(server.doctor("13800000001").getString("gender")));
        String[] cached = new String[1];
        waitFor(() -> {
            new CacheHelper<CurrentUser>().openObject("CurrentUser", u -> cached[0] = u.getGender());
            return "男".equals(cached[0]);
        });
        Activity again = start(new Intent(setting, SettingActivity.class));
        waitFor(() -> texts(again).contains("男"));
    }

    /** Region branches: outside hz the home icons only tell the city is not open, and the "me" tab has no wallet. */
    @Test
    public void otherRegionsGetNoHzScreensAndNoWallet() {
        Activity main = mainScreen("13800000003");
        for (int icon : new int[]{R.id.iv_child, R.id.iv_pregnant, R.id.iv_chanhou}) {
            ShadowToast.reset();
            main.findViewById(icon).performClick();
            assertEquals("该城市暂未开通", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(main).getNextStartedActivity());
        meTab(main);
        waitFor(() -> texts(main).contains("张敏"));
        assertFalse(main.findViewById(R.id.layout_wallet).isShown());
    }

    /** The day strip: swiping to another day shows that day's counts, or the no-data picture on a day without tasks. */
    @Test
    public void dayStripShowsTheSelectedDaysCounts() {
        Activity main = mainScreen("13800000001");
        main.findViewById(R.id.layout_home_2).performClick();
        waitFor(() -> texts(main).contains("任务数（2）/ 完成数（1）"));
        RecyclerView strip = main.findViewById(R.id.recycler_number);
        int day = strip.getChildAt(0).getWidth();
        strip.smoothScrollBy(day, 0);
        waitFor(() -> texts(main).contains("任务数（1）/ 完成数（0）"));
        assertTrue(texts(main).contains("0%"));
        strip.smoothScrollBy(day, 0);
        waitFor(() -> main.findViewById(R.id.iv_no_data).isShown());
        assertFalse(main.findViewById(R.id.layout_day).isShown());
    }

    /** Logs in and starts the older main screen as its host would. */
    private static Activity mainScreen(String phone) {
        return start(new Intent(AppDriver.login(phone), MainActivity.class));
    }

    private static Activity meTab(Activity main) {
        main.findViewById(R.id.layout_home_3).performClick();
        waitFor(() -> main.findViewById(R.id.layout_setting) != null && main.findViewById(R.id.layout_setting).isShown());
        return main;
    }

    /** Taps the avatar on this screen, picks a photo from the gallery and hands the picker's result back. */
    private static void pickAvatar(Activity screen) throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        AppDriver.gallery(photo);
        screen.findViewById(R.id.iv_avatar).performClick();
        Activity picker = next(screen);
        RecyclerView photos = picker.findViewById(R.id.rvImageList);
        waitFor(() -> photos.getChildCount() > 1);
        photos.getChildAt(1).performClick();
        waitFor(picker::isFinishing);
        AppDriver.back(screen, picker);
    }
}
