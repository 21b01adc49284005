/*
 * Drives the signed-service group screens end to end against the in-process ReplacementServer:
 * opening the groups from a web page's JavaScript bridge or from the tips screen, chatting in a
 * group, the member screens, and logging out from settings. Each test gets the server in setUp and
 * logs in through AppDriver. It then moves from screen to screen with next(), which yields the
 * activity the given one started, and uses waitFor to poll until the visible texts or views match.
 * openGroups and membersOf hold the shared path tips → groups → first pregnancy group chat →
 * members. find walks a view tree depth-first for the first view of a given type.
 */
package cn.com.calrezo.babytalk.doctor.jobs;

import static cn.com.calrezo.babytalk.doctor.AppDriver.next;
import static cn.com.calrezo.babytalk.doctor.AppDriver.start;
import static cn.com.calrezo.babytalk.doctor.AppDriver.texts;
import static cn.com.calrezo.babytalk.doctor.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.hyphenate.chat.EMClient;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.calrezo.babytalk.doctor.AppDriver;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.huanxin.ui.ChatActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.MainActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewLoginActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewWebActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.chat.AllMembersActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.chat.ChatGroupsActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.chat.ChatTipsActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.set.SetActivity;
import cn.com.calrezo.babytalk.doctor.utils.SPUtils;
import server.ReplacementServer;

/** Jobs 52-55 (signed-service groups, their chat and members) and the chat log-out in settings. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupJobsTest {
    /**
     * Kept so tests can read server-side state the app changed, such as a doctor record's
     * groupAdmin flag.
     */
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /** Job 52: a web page's ncp.createGroup() makes the doctor a group admin and opens the groups; a group chat then shows under messages. */
    @Test
    public void groupsTabListsTheDoctorsGroupsAndOpensTheGroupChat() throws Exception {
        Activity home = AppDriver.login("13800000001");
        Activity web = start(new Intent(home, NewWebActivity.class).putExtra("url", "https://doctor-web.example/mz/group.html"));
        // The WebView registered an object under the name "ncp"; Robolectric's shadow hands back
        // that object so the test can call it as the page's script would.
        Object ncp = shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("ncp");
        Method createGroup = ncp.getClass().getMethod("createGroup");
        // Reflection on a public method of a class that is not public throws
        // IllegalAccessException unless access is enabled first.
        createGroup.setAccessible(true);
        createGroup.invoke(ncp);
        Activity groups = next(web);
        assertTrue(groups instanceof ChatGroupsActivity);
        // The bridge call reached the server and set groupAdmin to 1 for this doctor. The web
        // screen also finishes itself after opening the groups.
        assertEquals(1, server.doctor("13800000001").getIntValue("groupAdmin"));
        assertTrue(web.isFinishing());

        groups.findViewById(R.id.ll_children).performClick();
        // The children tab fills in asynchronously; the first wait confirms the children group has
        // loaded before the check for all the group names.
        waitFor(() -> texts(groups).contains("宝宝护理群"));
        waitFor(() -> texts(groups).containsAll(Arrays.asList("孕妇群", "孕妈交流群", "儿童群")));
        ((GridView) groups.findViewById(R.id.gridView2)).getChildAt(0).findViewById(R.id.layout_item).performClick();
        // The tap above opens the first children group's chat, whose first two texts are that
        // group's name and the members link.
        Activity chat = next(groups);
        assertTrue(chat instanceof ChatActivity);
        assertEquals(Arrays.asList("宝宝护理群", "群成员"), texts(chat).subList(0, 2));
        find(chat.getWindow().getDecorView(), EditText.class).setText("大家好");
        find(chat.getWindow().getDecorView(), Button.class).performClick();
        // The chat is finished by hand, and back() returns control to the groups screen so it can
        // refresh.
        chat.finish();
        AppDriver.back(groups, chat);
        groups.findViewById(R.id.ll_pregnant).performClick();
        // Switching to the pregnancy tab puts the pager back on page 0, where the message just
        // sent shows up as the group's latest text.
        assertEquals(0, ((ViewPager) groups.findViewById(R.id.viewpager)).getCurrentItem());
        waitFor(() -> texts(groups).contains("大家好"));
    }

    /** Job 53: the intro page's "create" entry opens the groups screen. */
    @Test
    public void tipsPageOpensTheGroupsScreen() {
        Activity tips = start(new Intent(AppDriver.login("13800000001"), ChatTipsActivity.class));
        assertTrue(texts(tips).contains("签约服务群"));
        tips.findViewById(R.id.ll_create).performClick();
        Activity groups = next(tips);
        assertTrue(groups instanceof ChatGroupsActivity);
        assertFalse(tips.isFinishing());
    }

    /** Job 54: members from the server; blocking is kept by the chat client; destroying the group. */
    @Test
    public void membersScreenRemembersBlockingAndDestroysTheGroup() {
        Activity members = membersOf(openGroups("13800000001"));
        // membersOf returns only the members screen; the static activityInstance gives the chat
        // screen it was opened from.
        Activity chat = ChatActivity.activityInstance;
        waitFor(() -> texts(members).containsAll(Arrays.asList("群共9人", "王医生", "钱芳", "查看更多群成员")));
        // The heading reports 9 members, but the grid holds 8 entries and the "more" link leads to
        // the rest.
        assertEquals(8, ((GridView) members.findViewById(R.id.gridView)).getAdapter().getCount());

        // Tapping the closed switch swaps it for the open icon, and the chat client marks group
        // g1001 as message-blocked.
        members.findViewById(R.id.iv_switch_close).performClick();
        waitFor(() -> members.findViewById(R.id.iv_switch_open).isShown());
        assertTrue(EMClient.getInstance().groupManager().getGroup("g1001").isMsgBlocked());
        members.finish();
        AppDriver.back(chat, members);
        // The members screen is opened again from the chat to show that the blocked state comes
        // from the chat client and not from the closed screen.
        chat.findViewById(R.id.tv_right).performClick();
        Activity again = next(chat);
        waitFor(() -> again.findViewById(R.id.iv_switch_open).isShown());
        again.findViewById(R.id.iv_switch_open).performClick();
        waitFor(() -> again.findViewById(R.id.iv_switch_close).isShown());
        assertFalse(EMClient.getInstance().groupManager().getGroup("g1001").isMsgBlocked());

        // A result with request code 2 and RESULT_OK stands for the confirmation screen coming
        // back. It destroys the group, closes both the members and chat screens, and removes g1001
        // from the client.
        shadowOf(again).callOnActivityResult(2, Activity.RESULT_OK, null);
        waitFor(again::isFinishing);
        assertTrue(chat.isFinishing());
        assertNull(EMClient.getInstance().groupManager().getGroup("g1001"));
    }

    /** Job 55: "more" lists every member. */
    @Test
    public void allMembersScreenListsEveryMember() {
        Activity members = membersOf(openGroups("13800000001"));
        // The "more" link opens the full list, whose grid holds all 9 members, against 8 in the
        // preview.
        members.findViewById(R.id.tv_more).performClick();
        Activity all = next(members);
        assertTrue(all instanceof AllMembersActivity);
        waitFor(() -> texts(all).contains("李医生"));
        assertEquals(9, ((GridView) all.findViewById(R.id.gridView)).getAdapter().getCount());
        waitFor(() -> texts(all).containsAll(Arrays.asList("所有成员", "王医生", "何静")));
    }

    /** A doctor without children groups gets no children heading; a small group shows no "more". */
    @Test
    public void headingsAndMoreLinkFollowTheReplies() {
        // Doctor 13800000003's replies include only pregnancy groups, so no children heading
        // appears.
        Activity groups = openGroups("13800000003");
        assertTrue(texts(groups).containsAll(Arrays.asList("孕妇群", "衢州孕妈群")));
        assertFalse(texts(groups).contains("儿童群"));
        Activity members = membersOf(groups);
        waitFor(() -> texts(members).containsAll(Arrays.asList("群共2人", "张医生", "徐燕")));
        // With only 2 members, everyone fits in the preview and the "more" link stays hidden.
        assertFalse(members.findViewById(R.id.tv_more).isShown());
    }

    /** SetActivity's log-out: the chat client logs out, then the login screen opens and the old main screen closes. */
    @Test
    public void chatLogoutFromSettingsEndsOnTheLoginScreen() {
        Activity members = membersOf(openGroups("13800000001"));
        // MainActivity is started over the members screen so the log-out also has to close this
        // stacked main screen.
        Activity main = start(new Intent(members, MainActivity.class));
        main.findViewById(R.id.layout_home_3).performClick();
        // The settings entry may not exist until the third tab has loaded, hence the null check
        // before isShown.
        waitFor(() -> main.findViewById(R.id.layout_setting) != null && main.findViewById(R.id.layout_setting).isShown());
        main.findViewById(R.id.layout_setting).performClick();
        Activity set = next(main);
        assertTrue(set instanceof SetActivity);
        set.findViewById(R.id.btn_logout).performClick();
        Activity login = next(set);
        assertTrue(login instanceof NewLoginActivity);
        assertTrue(main.isFinishing() && set.isFinishing());
        // The stored flag must now read false; the default of true means a missing key would fail
        // this check as well.
        assertEquals(false, SPUtils.getTalk("IS_LOGIN1", true));
        assertNull(EMClient.getInstance().groupManager().getGroup("g1001"));
    }

    /** Logs in and opens the groups screen from the intro page, on its groups tab. */
    private static Activity openGroups(String phone) {
        Activity tips = start(new Intent(AppDriver.login(phone), ChatTipsActivity.class));
        tips.findViewById(R.id.ll_create).performClick();
        Activity groups = next(tips);
        groups.findViewById(R.id.ll_children).performClick();
        // gridView1 is the pregnancy grid; waiting for its first child lets membersOf click
        // position 0 safely.
        waitFor(() -> ((GridView) groups.findViewById(R.id.gridView1)).getChildCount() > 0);
        return groups;
    }

    /** Opens the first pregnancy group's chat, then its members. */
    private static Activity membersOf(Activity groups) {
        ((GridView) groups.findViewById(R.id.gridView1)).getChildAt(0).findViewById(R.id.layout_item).performClick();
        Activity chat = next(groups);
        chat.findViewById(R.id.tv_right).performClick();
        Activity members = next(chat);
        // The members screen is ready once a text starting with the member-count prefix has
        // appeared.
        waitFor(() -> texts(members).stream().anyMatch(t -> t.startsWith("群共")));
        return members;
    }

    /**
     * A pre-order depth-first search that returns v itself if it matches, or null when nothing in
     * the tree does. The first tests then dereference the result directly.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }
}
