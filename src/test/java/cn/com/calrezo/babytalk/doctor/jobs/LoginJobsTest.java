/*
 * Robolectric tests that drive the doctor app's login, agreement, password-reset, log-out and
 * account-deletion screens through AppDriver. The ReplacementServer is fetched before each test.
 * Each test taps real views, waits for toasts or started screens, and then checks both what the
 * screen shows and what the server stored, such as the vcodes table and the doctor's hashed
 * password. The private helpers type into fields, confirm dialogs, read the newest verification
 * code and read the URL a page's WebView loaded.
 */
package cn.com.calrezo.babytalk.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.calrezo.babytalk.doctor.AppDriver;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.bean.CurrentUser;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewLoginActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewMainActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.set.MessageCodeActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.set.MessageCodeActivity2;
import cn.com.calrezo.babytalk.doctor.ui.activity.set.ResetPasswordActivity;
import cn.com.calrezo.babytalk.doctor.utils.AppUtils;
import cn.com.calrezo.babytalk.doctor.utils.cache.CacheHelper;
import cn.com.calrezo.babytalk.doctor.widget.BrowserLayout;

import server.ReplacementServer;

/** Jobs 1-9: launch, log in, the agreements, password reset, log out, account deletion. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Phone number of a doctor the server knows. login(WANG) succeeds and server.doctor(WANG)
     * returns that doctor's record.
     */
    private static final String WANG = "13800000001";
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test reads the store of the server AppDriver hands out
        // at that point.
        server = AppDriver.server();
    }

    @Test
    public void launchOpensLoginUntilLoggedInThenHome() {
        // The same launch call is made before and after login, so the login state must persist
        // between launches for the second call to land on the home screen.
        assertTrue(AppDriver.launch() instanceof NewLoginActivity);
        AppDriver.login(WANG);
        assertTrue(AppDriver.launch() instanceof NewMainActivity);
    }

    @Test
    public void loginOpensHomeWithTheDoctorsProfile() {
        Activity home = AppDriver.login(WANG);
        // The profile arrives from the server, so the test waits for the hospital name before it
        // checks the doctor's name on the same screen.
        AppDriver.waitFor(() -> AppDriver.texts(home).contains("杭州市妇幼保健院"));
        assertTrue(AppDriver.texts(home).contains("王丽"));
        assertEquals("d_1001", WebService.getCurrentUser().getHuanxinId());
    }

    @Test
    public void loginChecksNameAndPassword() {
        Activity login = AppDriver.launch();
        // The agreement dialog opens on launch and is agreed to first, so the later taps reach the
        // login form.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        login.findViewById(R.id.bt_next).performClick();
        // An empty name is rejected without a server call, so the toast is checked at once rather
        // than waited for.
        assertEquals("请输入用户名/手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_name, WANG);
        type(login, R.id.et_pw, "000000");
        login.findViewById(R.id.bt_next).performClick();
        // The wrong password is rejected by the server, so the toast comes back asynchronously and
        // must be waited for.
        AppDriver.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The server cannot be reached: the loading dialog closes and the doctor is told the request failed. */
    @Test
    public void loginWhileTheServerIsDownSaysSoAndClosesTheDialog() throws Exception {
        Activity login = AppDriver.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        type(login, R.id.et_name, WANG);
        type(login, R.id.et_pw, ReplacementServer.SEED_PASSWORD);
        // The current proxy ports are saved so the finally block can put them back.
        String[] proxy = {System.getProperty("http.proxyPort"), System.getProperty("https.proxyPort")};
        int down;
        // Binding port 0 takes a free local port. Closing the socket at the end of the try leaves
        // that port with no listener, so any request sent through the proxy is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            down = closed.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(down));
        System.setProperty("https.proxyPort", String.valueOf(down));
        try {
            login.findViewById(R.id.bt_next).performClick();
            // The latest dialog right after the tap is the loading dialog, and it must still be
            // showing while the request is in flight.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            AppDriver.waitFor(() -> "请求失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(loading.isShowing());
        } finally {
            System.setProperty("http.proxyPort", proxy[0]);
            System.setProperty("https.proxyPort", proxy[1]);
        }
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void agreementLinksOpenTheirPagesAndAgreeingKeepsItAway() {
        Activity login = AppDriver.launch();
        // The same dialog object is kept so the test can later prove that relaunching shows no new
        // agreement dialog.
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.tv_xy).performClick();
        assertEquals("https://docs.example/agreement/doctor/agreement.html?h5V=1", loadedUrl(AppDriver.next(login)));
        agreement.findViewById(R.id.tv_ys).performClick();
        assertEquals("https://docs.example/agreement/doctor/privacy.html?h5V=1", loadedUrl(AppDriver.next(login)));
        // Opening either link page leaves the dialog up; only tv_agree dismisses it.
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.tv_agree).performClick();
        assertFalse(agreement.isShowing());
        AppDriver.launch();
        // After agreeing, the latest dialog is still the old one, which means the second launch
        // showed no new dialog.
        assertSame(agreement, ShadowDialog.getLatestDialog());
    }

    @Test
    public void unsignedHzDoctorSignsTheAgreementThroughThePage() throws Exception {
        // Doctor 13800000002 has not signed the agreement, so login's next screen is the agreement
        // page and not home.
        Activity page = AppDriver.next(AppDriver.login("13800000002"));
        assertEquals("https://docs.example/doctor/html/agreement.html?h5V=1", loadedUrl(page));
        // The page's script calls signSuccess on the ncp interface. The test makes that call by
        // reflection, and getDeclaredMethod with setAccessible reaches it even if it is not
        // public.
        Object ncp = shadowOf(web(page)).getJavascriptInterface("ncp");
        Method sign = ncp.getClass().getDeclaredMethod("signSuccess");
        sign.setAccessible(true);
        sign.invoke(ncp);
        AppDriver.waitFor(page::isFinishing);
        // CacheHelper.openObject hands the cached user to a callback. The one-slot array lets the
        // lambda store it, and the wait holds until the callback has run.
        CurrentUser[] cached = new CurrentUser[1];
        new CacheHelper<CurrentUser>().openObject("CurrentUser", u -> cached[0] = u);
        AppDriver.waitFor(() -> cached[0] != null);
        assertEquals(1, cached[0].getDocAgree());
        Activity home = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.texts(home).contains("李强"));
        // With the agreement signed and cached, launch goes straight to home and starts no
        // agreement page.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void drawerPasswordItemSendsACodeForTheDoctorsPhone() {
        Activity home = AppDriver.login(WANG);
        // iv_left opens the drawer that holds tv_pass.
        home.findViewById(R.id.iv_left).performClick();
        home.findViewById(R.id.tv_pass).performClick();
        Activity codeScreen = AppDriver.next(home);
        EditText mobile = codeScreen.findViewById(R.id.ed_mobile);
        // The code screen fills in the logged-in doctor's phone asynchronously and locks the
        // field, so the doctor cannot change the number.
        AppDriver.waitFor(() -> WANG.equals(mobile.getText().toString()));
        assertFalse(mobile.isEnabled());
        codeScreen.findViewById(R.id.bt_next).performClick();
        Activity reset = AppDriver.next(codeScreen);
        assertEquals(WANG, reset.getIntent().getStringExtra("mobile"));
        // The first vcodes row proves the server issued a code for this phone.
        assertEquals(WANG, server.store.table("vcodes").getJSONObject(0).getString("mobile"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheCode() {
        Activity login = AppDriver.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        login.findViewById(R.id.tv_forget).performClick();
        Activity codeScreen = AppDriver.next(login);
        type(codeScreen, R.id.ed_mobile, WANG);
        codeScreen.findViewById(R.id.bt_next).performClick();
        Activity reset = AppDriver.next(codeScreen);
        // lastCode returns the code the server just issued for this reset.
        type(reset, R.id.ed_yanzheng, lastCode());
        type(reset, R.id.ed_password, "654321");
        type(reset, R.id.ed_password_again, "654321");
        reset.findViewById(R.id.bt_confirm).performClick();
        Activity again = AppDriver.next(reset);
        assertTrue(again instanceof NewLoginActivity);
        // Passwords are stored as an MD5 hash, so the expected value is hashed the same way.
        assertEquals(AppUtils.md5("654321"), server.doctor(WANG).getString("password"));
        type(again, R.id.et_name, WANG);
        type(again, R.id.et_pw, ReplacementServer.SEED_PASSWORD);
        again.findViewById(R.id.bt_next).performClick();
        // After the reset, the seed password must be rejected.
        AppDriver.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(again, R.id.et_pw, "654321");
        again.findViewById(R.id.bt_next).performClick();
        assertTrue(AppDriver.next(again) instanceof NewMainActivity);
    }

    @Test
    public void codeAndPasswordChecksShowTheirMessages() {
        // The code screen is started directly, with the launched activity used as the Intent's
        // context.
        Activity codeScreen = AppDriver.start(new Intent(AppDriver.launch(), MessageCodeActivity.class));
        // A seven-digit number fails the local format check before any request is sent.
        type(codeScreen, R.id.ed_mobile, "1380000");
        codeScreen.findViewById(R.id.bt_next).performClick();
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        type(codeScreen, R.id.ed_mobile, "13900000009");
        codeScreen.findViewById(R.id.bt_next).performClick();
        AppDriver.waitFor(() -> "该手机号还未注册".equals(ShadowToast.getTextOfLatestToast()));
        type(codeScreen, R.id.ed_mobile, WANG);
        codeScreen.findViewById(R.id.bt_next).performClick();
        Activity reset = AppDriver.next(codeScreen);
        // Each row holds the code, the password, the repeated password and the expected toast. The
        // first three rows fail local checks. The last row sends the wrong code "1" to the server.
        String[][] cases = {{"", "654321", "654321", "请输入验证码"}, {"1", "12345", "12345", "密码不符合规范"},
                {"1", "654321", "654322", "两次输入的密码不一致，请重新输入"}, {"1", "654321", "654321", "验证码错误"}};
        for (String[] c : cases) {
            type(reset, R.id.ed_yanzheng, c[0]);
            type(reset, R.id.ed_password, c[1]);
            type(reset, R.id.ed_password_again, c[2]);
            reset.findViewById(R.id.bt_confirm).performClick();
            AppDriver.waitFor(() -> c[3].equals(ShadowToast.getTextOfLatestToast()));
        }
        // Advancing the main looper's clock by 60 seconds lets the resend countdown end, so
        // bt_resent shows its resend label and becomes tappable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新验证", ((TextView) reset.findViewById(R.id.bt_resent)).getText().toString());
        reset.findViewById(R.id.bt_resent).performClick();
        AppDriver.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // There are two codes: one from the code screen and one from the resend.
        assertEquals(2, server.store.table("vcodes").size());
        // Every reset attempt failed, so the stored password is still the seed one.
        assertEquals(AppUtils.md5(ReplacementServer.SEED_PASSWORD), server.doctor(WANG).getString("password"));
    }

    @Test
    public void secondCodeScreenStartedByTheHostReachesTheResetScreen() {
        Activity screen = AppDriver.start(new Intent(AppDriver.launch(), MessageCodeActivity2.class));
        type(screen, R.id.ed_mobile, WANG);
        // On this screen tv_message requests the code, and the wait holds until the server has
        // stored it.
        screen.findViewById(R.id.tv_message).performClick();
        AppDriver.waitFor(() -> server.store.table("vcodes").size() == 1);
        type(screen, R.id.et_code, lastCode());
        screen.findViewById(R.id.bt_next).performClick();
        Activity reset = AppDriver.next(screen);
        assertTrue(reset instanceof ResetPasswordActivity);
        // The reset screen asks for the code again, even though it was already entered on the
        // previous screen.
        type(reset, R.id.ed_yanzheng, lastCode());
        type(reset, R.id.ed_password, "654321");
        type(reset, R.id.ed_password_again, "654321");
        reset.findViewById(R.id.bt_confirm).performClick();
        assertTrue(AppDriver.next(reset) instanceof NewLoginActivity);
        assertEquals(AppUtils.md5("654321"), server.doctor(WANG).getString("password"));
    }

    @Test
    public void drawerLogOutReturnsToLogin() {
        Activity home = AppDriver.login(WANG);
        home.findViewById(R.id.iv_left).performClick();
        home.findViewById(R.id.tv_end).performClick();
        // Log out asks for confirmation before anything happens.
        confirm();
        assertTrue(AppDriver.next(home) instanceof NewLoginActivity);
        assertTrue(home.isFinishing());
        // Relaunching opens login, so logging out cleared the persisted login.
        assertTrue(AppDriver.launch() instanceof NewLoginActivity);
    }

    @Test
    public void drawerAccountDeletionIsAcknowledged() {
        Activity home = AppDriver.login(WANG);
        home.findViewById(R.id.iv_left).performClick();
        home.findViewById(R.id.tv_zhuxiao).performClick();
        confirm();
        // Only the toast is checked; the server store is not examined for this request.
        assertEquals("已经收到您的申请，工作人员会在15个工作日内给您取得联系", ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Taps the positive button of the newest dialog, which must be a support AlertDialog or the
     * cast fails. It then idles the main looper so work posted by the click, such as starting a
     * screen, has run before the caller checks.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The last vcodes row is the newest code. With an empty table the index is -1 and the list
     * lookup throws.
     */
    private String lastCode() {
        return server.store.table("vcodes").getJSONObject(server.store.table("vcodes").size() - 1).getString("code");
    }

    private static WebView web(Activity page) {
        // The WebView sits inside the BrowserLayout found by id.
        return ((BrowserLayout) page.findViewById(R.id.webView)).getWebView();
    }

    private static String loadedUrl(Activity page) {
        // Waits until the WebView has loaded any URL, then returns the last URL loaded.
        AppDriver.waitFor(() -> shadowOf(web(page)).getLastLoadedUrl() != null);
        return shadowOf(web(page)).getLastLoadedUrl();
    }
}
