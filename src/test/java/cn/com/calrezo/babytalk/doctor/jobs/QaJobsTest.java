/*
 * Robolectric tests drive the doctor app's Q&A screens against an in-process replacement server,
 * then check both what the screens show and what the server's store holds. Most tests log in
 * through AppDriver and reach the hub with openHub. They pick rows from the two tab fragments'
 * lists, act through clicks, dialogs and captured intents, then poll with waitFor until the store
 * or the screen settles. The server field is the state every test shares, and several tests edit
 * its tables before or during a flow. Network-failure tests point the JVM's proxy ports at a
 * closed port and restore them in a finally block.
 */
package cn.com.calrezo.babytalk.doctor.jobs;

import static cn.com.calrezo.babytalk.doctor.AppDriver.next;
import static cn.com.calrezo.babytalk.doctor.AppDriver.texts;
import static cn.com.calrezo.babytalk.doctor.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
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

import cn.com.calrezo.babytalk.doctor.AppDriver;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.ui.activity.MyWebActivity2;
import cn.com.calrezo.babytalk.doctor.ui.activity.mail.AnswerDetailActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.mail.AnswerListActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.mail.MyAnswerActivity;
import cn.com.calrezo.babytalk.doctor.ui.fragment.qa.AnswerFragment;
import cn.com.calrezo.babytalk.doctor.ui.fragment.qa.QuestionFragment;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.widget.voicerecorder.VoiceRecorderView;
import server.ReplacementServer;

/** Jobs 30-37: the Q&A hub, answering questions, answered questions, a questioner's history. */
@RunWith(RobolectricTestRunner.class)
public class QaJobsTest {
    /**
     * Set fresh in setUp before each test; tests read and change its store directly to seed or
     * check data.
     */
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        // Grants recording, camera and storage permissions up front, so the recorder, picker and
        // file-writing paths pass their permission checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Home → the Q&A entry → the hub, once both tabs have listed what the server holds. */
    private Activity openHub() {
        // The same mobile number is the one points() filters the ledger by, and the one the
        // history tests expect as the doctor.
        Activity home = AppDriver.login("13800000001");
        waitFor(() -> home.findViewById(R.id.layout_qa).isShown());
        home.findViewById(R.id.layout_qa).performClick();
        Activity qa = next(home);
        // count returns 0 while a list is hidden, so this waits until both lists show rows and the
        // pending counter is filled. Tests can then read rows without racing the loads.
        waitFor(() -> count(qa, QuestionFragment.class) > 0 && count(qa, AnswerFragment.class) > 0
                && text(qa, R.id.tv_tab1).length() > 0);
        return qa;
    }

    /**
     * Returns the first fragment of the requested type in the activity's support manager. If none
     * is found it throws an AssertionError naming the type, so the test fails at the lookup rather
     * than later.
     */
    private static <T extends Fragment> T page(Activity qa, Class<T> type) {
        for (Fragment f : ((FragmentActivity) qa).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type);
    }

    private static RecyclerView list(Activity qa, Class<? extends Fragment> type) {
        // Both tabs use the same list id, so the lookup is scoped to the chosen fragment's own
        // view rather than the whole activity.
        return page(qa, type).getView().findViewById(R.id.recyclerView);
    }

    /** Rows shown in a tab (its footer aside). */
    private static int count(Activity qa, Class<? extends Fragment> type) {
        RecyclerView rv = list(qa, type);
        // The adapter counts one footer item besides the rows. An adapter reporting 3 items gives
        // 2 rows, and a hidden list gives 0.
        return rv.isShown() ? rv.getAdapter().getItemCount() - 1 : 0;
    }

    private static View row(Activity qa, Class<? extends Fragment> type, int i) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so i
        // must be a bound row or this throws.
        return list(qa, type).findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private JSONObject question(int id) {
        return server.store.find("questions", "id", id);
    }

    private int points() {
        int sum = 0;
        // Adds up the score of every ledger row for the logged-in doctor; job31 compares the sum
        // before and after an answer.
        for (JSONObject l : server.store.where("ledger", l -> "13800000001".equals(l.getString("mobile")))) sum += l.getIntValue("score");
        return sum;
    }

    @Test
    public void job30_hubShowsCountsAndBothTabs() {
        Activity qa = openHub();
        // Both counters read "2" in the seeded data: two pending questions and two answered ones.
        assertEquals("2", text(qa, R.id.tv_tab1));
        assertEquals("2", text(qa, R.id.tv_tab2));
        assertTrue(texts(row(qa, QuestionFragment.class, 0)).contains("孕早期可以吃螃蟹吗？"));
        assertTrue(texts(row(qa, QuestionFragment.class, 1)).contains("宝宝夜里总是哭闹怎么办？"));
        assertEquals(2, count(qa, AnswerFragment.class));
        assertTrue(texts(row(qa, AnswerFragment.class, 0)).contains("孕中期起每天补钙，多喝牛奶。"));
        // Switching tabs is checked through the second tab's underline becoming visible.
        qa.findViewById(R.id.rl_tab2).performClick();
        waitFor(() -> qa.findViewById(R.id.line_tab2).getVisibility() == View.VISIBLE);
    }

    @Test
    public void job31_quickTextAnswer() {
        Activity qa = openHub();
        int before = points();
        row(qa, QuestionFragment.class, 0).findViewById(R.id.bt_read_answer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first submit has an empty answer box, so the dialog shows the prompt toast instead
        // of sending.
        dialog.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入回答", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_answer)).setText("少吃，螃蟹性寒。");
        dialog.findViewById(R.id.bt_submit).performClick();
        // The server marks the question answered first. The pending list then shrinks from 2 rows
        // to 1 and its counter to "1", while the answered counter rises from 2 to 3.
        waitFor(() -> question(1).getIntValue("answered") == 1);
        waitFor(() -> count(qa, QuestionFragment.class) == 1 && "1".equals(text(qa, R.id.tv_tab1)));
        assertEquals("少吃，螃蟹性寒。", question(1).getString("answerContent"));
        assertEquals("提交成功,赚取5乐豆", ShadowToast.getTextOfLatestToast());
        // Each accepted new answer earns 5 points, matching the number in the success toast.
        assertEquals(before + 5, points());
        assertEquals("3", text(qa, R.id.tv_tab2));
    }

    @Test
    public void job32_fullAnswerWithImage() throws Exception {
        Activity qa = openHub();
        row(qa, QuestionFragment.class, 1).findViewById(R.id.item_layout).performClick();
        Activity answer = next(qa);
        assertTrue(answer instanceof MyAnswerActivity);
        assertTrue(texts(answer).contains("宝宝夜里总是哭闹怎么办？"));
        // The questioner's earlier answered question loads after the screen opens, so it is waited
        // for rather than asserted at once.
        waitFor(() -> texts(answer).contains("产后多久可以运动？")); // her earlier, answered question
        // acting on the questioner: the bottom sheet's call
        answer.findViewById(R.id.iv_more).performClick();
        // The call entry starts an intent whose data is a tel: URI with the questioner's number,
        // captured here instead of dialling.
        answer.findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(answer).getNextStartedActivity();
        assertEquals("tel:13900000011", dial.getDataString());
        answer.findViewById(R.id.bt_submit).performClick();
        assertEquals("哎哟，您好像没有输入答案", ShadowToast.getTextOfLatestToast());
        ((EditText) answer.findViewById(R.id.et_answer)).setText("睡前少喂，保持安静。");
        // the add cell opens the picker; it hands back one picture
        GridView grid = answer.findViewById(R.id.gridView2);
        // Position 0 of the grid is the add cell, which starts the picker for a result.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent pick = shadowOf(answer).getNextStartedActivityForResult().intent;
        // Writes a five-byte file into the cache directory, which the picker result then names as
        // the one chosen picture.
        File photo = new File(answer.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // Delivers the captured pick request back with RESULT_OK and the path list under the
        // "result" extra.
        shadowOf(answer).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", picked));
        answer.findViewById(R.id.bt_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(answer::isFinishing);
        JSONObject q = question(2);
        assertEquals("睡前少喂，保持安静。", q.getString("answerContent"));
        // The uploaded picture is stored by the server under an /upload/ path.
        assertTrue(q.getString("doctorImageUrl").startsWith("/upload/"));
        waitFor(() -> count(qa, QuestionFragment.class) == 1 && "1".equals(text(qa, R.id.tv_tab1)));
        assertEquals("提交成功,赚取5乐豆", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job33_questionerHistoryPage() {
        Activity qa = openHub();
        row(qa, QuestionFragment.class, 0).findViewById(R.id.iv_avatar).performClick();
        Activity web = next(qa);
        assertTrue(web instanceof MyWebActivity2);
        // Finds the web view in the new screen's view tree and reads the last URL it was told to
        // load. The contains checks let other query parameters appear in any order.
        String url = shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.contains("HistoryQA?mobile=13900000001&name=赵小红&idcard=330102199001010021"));
        assertTrue(url, url.contains("doctorMobile=13800000001"));
    }

    @Test
    public void job34_babiesOfTheFamily() {
        Activity qa = openHub();
        row(qa, QuestionFragment.class, 1).findViewById(R.id.item_layout).performClick();
        Activity answer = next(qa);
        // Asks for the family's babies of the second pending question's questioner; the names show
        // once the lookup returns.
        answer.findViewById(R.id.seeBaby).performClick();
        waitFor(() -> texts(answer).contains("冯乐乐"));
        assertTrue(texts(answer).contains("周宝宝"));
        assertTrue(texts(answer).contains("身份证号：330102202401010011"));
    }

    @Test
    public void job35_voiceAnswerReplayedFromTheAnsweredTab() throws Exception {
        Activity qa = openHub();
        row(qa, QuestionFragment.class, 0).findViewById(R.id.layout_voice).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View hold = dialog.findViewById(R.id.layout);
        // Pressing the hold area starts recording. The test then writes bytes into the recorder's
        // own file path before release.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        VoiceRecorderView recorder = dialog.findViewById(R.id.voice_recorder);
        try (FileOutputStream out = new FileOutputStream(recorder.getVoiceFilePath())) {
            out.write("#!AMR\n voice".getBytes()); // what the microphone would have recorded
        }
        // Advances the main looper three seconds, so recording time passes before the release
        // event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The release uses the current uptime, so the press lasts the three seconds just idled.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        waitFor(() -> question(1).getIntValue("answered") == 1);
        String voice = question(1).getString("doctorVoiceUrl");
        assertTrue(voice.startsWith("/upload/"));
        waitFor(() -> "提交成功,赚取5乐豆".equals(ShadowToast.getTextOfLatestToast()));
        // the answered tab, pulled to refresh, lists it with its voice; a tap plays it
        qa.findViewById(R.id.rl_tab2).performClick();
        // Calls the fragment's refresh handler directly instead of performing a pull gesture; the
        // answered list then grows from 2 rows to 3.
        page(qa, AnswerFragment.class).onRefresh();
        waitFor(() -> count(qa, AnswerFragment.class) == 3);
        View voiceRow = row(qa, AnswerFragment.class, 0);
        assertEquals(View.VISIBLE, voiceRow.findViewById(R.id.layout_voice).getVisibility());
        // Registers the voice URL with the shadow media player, with a duration of 3000 ms and no
        // preparation delay, so playing that source can proceed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(HttpUtils.BASE_RESOURSE_URL + voice), new ShadowMediaPlayer.MediaInfo(3000, 0));
        voiceRow.findViewById(R.id.layout_voice).performClick();
        // The voice icon gaining an animation is the sign that playback started.
        waitFor(() -> voiceRow.findViewById(R.id.iv_voice).getAnimation() != null);
    }

    @Test
    public void job36_answerDetail() {
        Activity qa = openHub();
        row(qa, AnswerFragment.class, 0).findViewById(R.id.item_layout).performClick();
        Activity detail = next(qa);
        assertTrue(detail instanceof AnswerDetailActivity);
        List<String> shown = texts(detail);
        // The list of shown texts is the failure message, which makes a missing text easy to find.
        assertTrue(shown.toString(), shown.contains("孕期需要补钙吗？") && shown.contains("孕中期起每天补钙，多喝牛奶。") && shown.contains("12次围观"));
    }

    @Test
    public void job36_answerDetailOfAQuestionerWithoutDate() {
        // Changes the row before the hub loads, so the detail screen gets a question without this
        // field and leaves the due-time label empty.
        question(4).remove("questionerDate"); // the mother app sent no baby birthday
        Activity qa = openHub();
        row(qa, AnswerFragment.class, 1).findViewById(R.id.item_layout).performClick();
        Activity detail = next(qa);
        assertTrue(texts(detail).contains("产后多久可以运动？"));
        assertEquals("", text(detail, R.id.tv_duetime));
    }

    /** The questioner's answer history, opened by the history page's bridge. */
    private Activity answerHistory() throws Exception {
        Activity qa = openHub();
        row(qa, QuestionFragment.class, 0).findViewById(R.id.iv_avatar).performClick();
        Activity web = next(qa);
        // the history page's script calls the bridge with the questioner's mobile
        WebView view = findWebView(web.getWindow().getDecorView());
        // Fetches the object the web screen registered under the "ncp" name and calls
        // questionAndAnswer by reflection, as the page's script would. setAccessible lets the call
        // work whatever the class's access level.
        Object ncp = shadowOf(view).getJavascriptInterface("ncp");
        Method m = ncp.getClass().getMethod("questionAndAnswer", String.class, String.class, String.class, String.class, String.class);
        m.setAccessible(true);
        m.invoke(ncp, "https://doctor-web.example", "13900000001", "", "13800000001", "王丽");
        Activity history = next(web);
        assertTrue(history instanceof AnswerListActivity);
        return history;
    }

    @Test
    public void job37_questionerAnswerListAndSync() throws Exception {
        Activity history = answerHistory();
        waitFor(() -> texts(history).contains("孕期需要补钙吗？"));
        assertTrue(texts(history).contains("赵小红"));
        history.findViewById(R.id.iv_right).performClick();
        // The sync button's request lands in the store first; only then does the test wait for the
        // progress dialog to close.
        waitFor(() -> !server.store.table("syncRequests").isEmpty());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the reply closes the progress dialog
        JSONObject sync = server.store.table("syncRequests").getJSONObject(0);
        assertEquals("13800000001", sync.getString("userCode"));
        assertEquals("13900000001", sync.getString("patientMobile"));
    }

    /** With the network gone, a sync closes its dialog, and the next page of history loads at the next pull to the bottom. */
    @Test
    public void answerHistoryAfterFailedRequests() throws Exception {
        // Question 3 plus 15 clones makes 16 answers for the questioner. The first page shows 15
        // plus the footer, which is 16 items; the retried second page adds the last one, giving
        // 17.
        for (int i = 0; i < 15; i++) { // more answers to the same questioner: a second page
            JSONObject q = (JSONObject) question(3).clone();
            q.put("questionContent", "旧回答" + i);
            server.store.insert("questions", q);
        }
        Activity history = answerHistory();
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 16); // 15 answers and the footer
        View scroll = history.findViewById(R.id.scrollView);
        // the network drops: the JVM's way to the server leads nowhere
        String[] proxy = {System.getProperty("http.proxyPort"), System.getProperty("https.proxyPort")};
        // Opening a socket on a free port and closing it at once leaves a port that refuses
        // connections; both proxies are then pointed at it.
        ServerSocket gone = new ServerSocket(0);
        gone.close();
        System.setProperty("http.proxyPort", String.valueOf(gone.getLocalPort()));
        System.setProperty("https.proxyPort", String.valueOf(gone.getLocalPort()));
        try {
            history.findViewById(R.id.iv_right).performClick();
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            // Clearing toasts first means the next wait sees only the toast from the failed page
            // load.
            ShadowToast.reset();
            pullToBottom(scroll);
            waitFor(() -> ShadowToast.getLatestToast() != null);
        } finally {
            System.setProperty("http.proxyPort", proxy[0]);
            System.setProperty("https.proxyPort", proxy[1]);
        }
        // With the proxies restored, the same pull loads the page that failed earlier, taking the
        // list from 16 items to 17.
        pullToBottom(scroll);
        waitFor(() -> rows.getAdapter().getItemCount() == 17);
    }

    private static void pullToBottom(View scroll) {
        // Scrolls far past any content height, then sends one move event. The tests use this pair
        // to trigger loading the next page.
        scroll.scrollTo(0, 100000);
        scroll.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 10, 10, 0));
    }

    @Test
    public void pendingTabPagesByFifteen() {
        // Adds 14 clones, so 16 questions are pending. The seconds of createdAt run 10 to 23, and
        // starting at 10 keeps them two digits.
        for (int i = 10; i < 24; i++) { // older questions the mother app sent
            JSONObject q = (JSONObject) question(1).clone();
            q.put("questionContent", "旧问题" + i);
            q.put("createdAt", "2020-01-01 10:00:" + i);
            server.store.insert("questions", q);
        }
        Activity qa = openHub();
        assertEquals("16", text(qa, R.id.tv_tab1));
        // The first page holds 15 rows. Scrolling down loads the 16th, the clone with the earliest
        // time ("旧问题10"), and a further scroll finds nothing more and shows the no-more-data
        // toast.
        assertEquals(15, count(qa, QuestionFragment.class));
        list(qa, QuestionFragment.class).scrollBy(0, 100000);
        waitFor(() -> count(qa, QuestionFragment.class) == 16);
        assertTrue(texts(row(qa, QuestionFragment.class, 15)).contains("旧问题10"));
        list(qa, QuestionFragment.class).scrollBy(0, 100000);
        assertEquals("暂时没有更多数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answersTheServerRefusesKeepTheQuestion() {
        Activity qa = openHub();
        // Removes question 1 after the hub has listed it, so both the quick dialog and the full
        // answer screen are refused by the server.
        server.store.table("questions").remove(question(1)); // withdrawn meanwhile
        row(qa, QuestionFragment.class, 0).findViewById(R.id.bt_read_answer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_answer)).setText("可以少量吃。");
        dialog.findViewById(R.id.bt_submit).performClick();
        waitFor(() -> "问题不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, count(qa, QuestionFragment.class));
        row(qa, QuestionFragment.class, 0).findViewById(R.id.item_layout).performClick();
        Activity answer = next(qa);
        ((EditText) answer.findViewById(R.id.et_answer)).setText("可以少量吃。");
        answer.findViewById(R.id.bt_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        // A refused answer leaves the answer screen open and the pending counter unchanged at "2".
        assertTrue(!answer.isFinishing() && "2".equals(text(qa, R.id.tv_tab1)));
    }

    @Test
    public void babiesButtonOnlyForChildQuestionsAndEmptyFamilies() {
        Activity qa = openHub();
        // The first answered row is a pregnancy question, and its detail screen hides the babies
        // button.
        row(qa, AnswerFragment.class, 0).findViewById(R.id.item_layout).performClick(); // a pregnancy question
        assertEquals(View.GONE, next(qa).findViewById(R.id.seeBaby).getVisibility());
        // Deletes every patient with the questioner's mobile number, so the babies lookup finds
        // none and shows its toast.
        server.store.table("patients").removeAll(server.store.where("patients", p -> "13900000011".equals(p.getString("mobilenumber"))));
        row(qa, AnswerFragment.class, 1).findViewById(R.id.item_layout).performClick();
        Activity detail = next(qa);
        detail.findViewById(R.id.seeBaby).performClick();
        waitFor(() -> "没有查到宝宝信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void otherRegionEditsAnAnswerForNoPointsAndKeepsPendingRows() {
        // A doctor from another region sees one pending and one answered question.
        Activity home = AppDriver.login("13800000003"); // quz
        waitFor(() -> home.findViewById(R.id.layout_qa).isShown());
        home.findViewById(R.id.layout_qa).performClick();
        Activity qa = next(home);
        waitFor(() -> count(qa, QuestionFragment.class) == 1 && count(qa, AnswerFragment.class) == 1);
        View answered = row(qa, AnswerFragment.class, 0);
        answered.findViewById(R.id.layout_more).performClick();
        // Opening the more area changes the row, so the test waits until the list has no pending
        // adapter updates before fetching row 0 again and using its edit entry.
        waitFor(() -> !list(qa, AnswerFragment.class).hasPendingAdapterUpdates()
                && row(qa, AnswerFragment.class, 0).findViewById(R.id.tv_modification).isShown());
        row(qa, AnswerFragment.class, 0).findViewById(R.id.tv_modification).performClick();
        Activity edit = next(qa);
        EditText box = edit.findViewById(R.id.et_answer);
        assertEquals("按接种本上的时间到社区接种。", box.getText().toString());
        assertEquals(View.GONE, edit.findViewById(R.id.seeBaby).getVisibility());
        box.setText("满月后按接种本接种。");
        edit.findViewById(R.id.bt_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(edit::isFinishing);
        assertEquals("满月后按接种本接种。", question(6).getString("answerContent"));
        // Editing an existing answer earns 0 points, unlike a new answer's 5.
        assertEquals("提交成功,赚取0乐豆", ShadowToast.getTextOfLatestToast());
        // Lets a second of main-looper time pass so any late list change would have landed before
        // the pending count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, count(qa, QuestionFragment.class));
    }

    /**
     * Depth-first search through the view tree that returns the first WebView it meets, or null if
     * there is none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
