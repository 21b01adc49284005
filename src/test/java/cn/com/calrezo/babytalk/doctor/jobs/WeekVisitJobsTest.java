/*
 * Drives the weekly task, visit record, evaluation and QR-scan screens under Robolectric against a
 * ReplacementServer, checking both the texts shown and the rows the server's store keeps. Views
 * are found by text or id with find, row and last; tapInDialog runs the main looper before tapping
 * a dialog; pick answers the newest picker started for a result with a file written by file and
 * image. fillForm and addScale fill a visit form in the order the form needs: the form must have
 * finished loading, and a scale's photo is added only after its option shows. Tests seed the
 * store, through addBabyTasks or direct edits, before opening the task screen, and read saved
 * visits back through visitsOf.
 */
package cn.com.calrezo.babytalk.doctor.jobs;

import static cn.com.calrezo.babytalk.doctor.AppDriver.next;
import static cn.com.calrezo.babytalk.doctor.AppDriver.texts;
import static cn.com.calrezo.babytalk.doctor.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.AppDriver;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.pregnantvisit.PregnantVisitingActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/** Jobs 25, 26, 56-58, 71, 72: weekly tasks, visit records, evaluations, QR scan. */
@RunWith(RobolectricTestRunner.class)
public class WeekVisitJobsTest {
    /**
     * Id number that the seeded woman's visits are stored under and that the visit screens are
     * opened with.
     */
    private static final String XIAOYU = "330103199501010041";
    /**
     * Set before each test; tests seed its store and read the visits saved to it.
     */
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /** The shown view (under root) whose text is this, or null. */
    static View find(View root, String text) {
        // Hidden subtrees are skipped, so text in an unshown tab or a dialog not yet drawn is not
        // found; the first exact match in pre-order wins.
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) showing this text. */
    static View row(View root, String text) {
        // Climbs from the view showing the text to the RecyclerView's direct child; the text must
        // be shown and inside a RecyclerView, or the climb fails.
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the text in the dialog on top, once the dialog is drawn. */
    static void tapInDialog(String text) {
        // Running the looper lets the dialog lay out, since find matches only shown views.
        shadowOf(Looper.getMainLooper()).idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    /** The picker the screen opened gives back this file, as the user picks it. */
    static void pick(Activity a, File file) {
        // Replies RESULT_OK with a file: Uri as data, under the request code of the newest picker
        // the screen started.
        shadowOf(a).callOnActivityResult(lastAsked(a).requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The last screen started (for a result): Robolectric hands them newest first; the rest are dropped. */
    static ShadowActivity.IntentForResult lastAsked(Activity a) {
        ShadowActivity.IntentForResult last = shadowOf(a).getNextStartedActivityForResult();
        // Each call removes one queued request; the empty loop drains the queue so a later call
        // sees only new requests.
        while (shadowOf(a).getNextStartedActivityForResult() != null) { }
        return last;
    }

    /**
     * Writes the image as a quality-100 PNG when one is given, else the raw bytes, into the app's
     * cache dir; the same name overwrites the earlier file.
     */
    static File file(String name, Bitmap image, byte[] bytes) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (image != null) image.compress(Bitmap.CompressFormat.PNG, 100, out);
            else out.write(bytes);
        }
        return f;
    }

    static Bitmap image() {
        // A small solid bitmap is enough to give the pickers a valid PNG.
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        return b;
    }

    /** Sets the three times through their pickers and types the texts. */
    private static void fillForm(Activity form, String detail, String advice) {
        // Each of the three time fields opens a picker dialog, and confirming it keeps the value
        // it shows.
        for (int id : new int[]{R.id.ll_start_time, R.id.ll_end_time, R.id.ll_next_start_time}) {
            form.findViewById(id).performClick();
            tapInDialog("确定");
        }
        ((EditText) form.findViewById(R.id.et_detail_info)).setText(detail);
        ((EditText) form.findViewById(R.id.et_zhutuo)).setText(advice);
    }

    /** Picks the scale 母乳喂养评估, its option at this position (2: 较差) once shown, and a photo of it. */
    private static void addScale(Activity form, int option) throws Exception {
        // Opens the scale choice dialog, whose list loads asynchronously.
        form.findViewById(R.id.ll_biao).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> find(dialog, "母乳喂养评估") != null);
        // Tapping the scale's row adds it as a row of rv_biao.
        row(dialog, "母乳喂养评估").performClick();
        RecyclerView rvBiao = form.findViewById(R.id.rv_biao);
        // Exactly one scale row is expected here.
        waitFor(() -> rvBiao.getChildCount() == 1);
        // The first spinner under rv_biao is the one of its only row.
        Spinner spinner = rvBiao.findViewById(R.id.spinner);
        spinner.setSelection(option);
        // Waits until the picked option's text shows, so the selection is in place before the
        // photo is added.
        waitFor(() -> find(rvBiao, (String) spinner.getItemAtPosition(option)) != null);
        // With rv_biao as root, the add cell tapped is the scale's own image list.
        tapAddCell(rvBiao, R.id.rv_img);
        pick(form, file("scale.png", image(), null));
    }

    /** Taps the add cell (the last cell) of the last list with this id under root: the form's own comes after the scales'. */
    private static void tapAddCell(View root, int id) {
        // The last match is taken, so with the window as root the form's image list, which follows
        // the scales', is the one tapped.
        RecyclerView rv = (RecyclerView) last(root, id);
        // The add cell is the list's last child.
        rv.getChildAt(rv.getChildCount() - 1).performClick();
    }

    private static View last(View v, int id) {
        // Depth-first, keeping the latest match seen in pre-order: a match in a later branch
        // replaces an earlier one, and the view itself counts only if nothing below it matches.
        View found = v.getId() == id ? v : null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = last(((ViewGroup) v).getChildAt(i), id);
            if (f != null) found = f;
        }
        return found;
    }

    private Activity weekTasks() {
        // Logs in as the nurse whose weekly tasks are seeded and opens that tool.
        Activity week = MailJobsTest.tool(AppDriver.login("13800000004"), "benzhourw_hz_xc");
        // Rows from both tabs must be present before tests look for a row.
        waitFor(() -> texts(week).containsAll(Arrays.asList("林小雨", "林豆豆"))); // both tabs have loaded
        return week;
    }

    /** Records a plain visit from the week task of this name, as a user does. */
    private static void record(Activity week, String name) {
        // The fast-record button on the row opens a visit form for that task.
        row(week.getWindow().getDecorView(), name).findViewById(R.id.tv_fast_record).performClick();
        Activity form = next(week);
        // The form fetches its data first; filling it before that would be lost or overwritten.
        waitFor(() -> !texts(form).contains("正在加载..."));
        fillForm(form, "一切正常。", "按时复查。");
        // Saving uploads the visit and finishes the form.
        form.findViewById(R.id.tv_save).performClick();
        waitFor(form::isFinishing);
    }

    /** n more baby tasks of XC001 this week, after the seeded one. */
    private void addBabyTasks(int n) {
        for (int i = 0; i < n; i++) {
            // An open baby task (type 2) for the nurse with job number XC001.
            JSONObject t = JSONObject.parseObject("{\"jobnumber\":\"XC001\",\"type\":2,\"agestr\":\"1岁\",\"done\":false}");
            t.put("babyName", "宝宝" + i);
            // Today at 23:i, so the tasks fall in this week; i = 5 gives 23:05:00, and i stays
            // under 60 for the counts used.
            t.put("beginTime", String.format("%s 23:%02d:00", java.time.LocalDate.now(), i));
            server.store.insert("weekTasks", t);
        }
    }

    private List<JSONObject> visitsOf(String idcard) {
        // Returned in store order; tests take index 0 as the seeded visit and index 1 as the first
        // one saved in the test.
        return server.store.where("visits", v -> idcard.equals(v.getString("idcard")));
    }

    @Test
    public void weekTasksListTheDoctorsOpenTasksOfThisWeek() {
        Activity week = weekTasks();
        // Seeded tasks from both tabs, with their stage, name and address fields.
        waitFor(() -> texts(week).containsAll(Arrays.asList("林小雨", "孕19周", "高敏", "下城区朝晖路8号", "林豆豆", "4个月")));
        List<String> shown = texts(week);
        assertFalse(shown.contains("孕17周")); // done two weeks ago
        assertFalse(shown.contains("钱芳")); // another nurse's task
    }

    @Test
    public void recordingAVisitUploadsMediaStoresScalesAndClosesTheTask() throws Exception {
        Activity week = weekTasks();
        row(week.getWindow().getDecorView(), "林小雨").findViewById(R.id.tv_fast_record).performClick();
        Activity form = next(week);
        waitFor(() -> !texts(form).contains("正在加载..."));
        assertTrue(texts(form).contains("孕19周"));
        // fillForm supplies the three times and both texts the form requires.
        fillForm(form, "血压118/76，胎动正常。", "按时产检。");
        // Option 2 is the one whose text is later stored as optionStatus.
        addScale(form, 2);
        // With the window as root this reaches the form's own image list, not the scale's.
        tapAddCell(form.getWindow().getDecorView(), R.id.rv_img);
        pick(form, file("photo.png", image(), null));
        tapAddCell(form.getWindow().getDecorView(), R.id.rv_video);
        // The file only needs the .mp4 name; its bytes are not a real video.
        pick(form, file("visit.mp4", null, "video".getBytes()));
        form.findViewById(R.id.tv_save).performClick();
        waitFor(form::isFinishing);

        // Index 1 is the visit just saved, after the seeded one.
        JSONObject v = visitsOf(XIAOYU).get(1);
        assertEquals("血压118/76，胎动正常。", v.getString("contentText"));
        assertEquals("XC001", v.getString("jobnumber"));
        JSONObject scale = v.getJSONArray("evaluationList").getJSONObject(0);
        assertEquals("母乳喂养评估", scale.getString("evaliationName"));
        assertEquals("较差", scale.getString("optionStatus"));
        // The scale's photo is stored on the scale, apart from the visit's own image list.
        assertEquals(1, scale.getJSONArray("imageList").size());
        assertEquals(1, v.getJSONArray("imageList").size());
        assertTrue(v.getJSONArray("videoList").getString(0).endsWith(".mp4"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !texts(week).contains("林小雨")); // the task list reloads without the done task
        assertTrue(texts(week).contains("高敏"));

        // Opening the woman's visit list directly shows that the new visit is listed there too.
        Activity visits = AppDriver.start(new Intent(form, PregnantVisitingActivity.class)
                .putExtra("idNum", XIAOYU).putExtra("momName", "林小雨").putExtra("mobile", "13900000031"));
        waitFor(() -> texts(visits).contains("血压118/76，胎动正常。"));
    }

    /** Recording the last open task of a tab leaves that tab empty, the done task gone from it. */
    @Test
    public void recordingTheLastTaskOfATabLeavesItEmpty() {
        // Marking one seeded task done before the screen loads leaves the two rows the loop
        // records as the last open task of each tab.
        server.store.find("weekTasks", "personname", "高敏").put("done", true);
        Activity week = weekTasks();
        for (String name : new String[]{"林小雨", "林豆豆"}) {
            record(week, name);
            // Each recorded task must drop out of the reloaded list before the next is recorded.
            waitFor(() -> !texts(week).contains(name));
        }
    }

    /** Job 57: the option picked on a scale is the one stored, though the scale is shown again when its photo is added. */
    @Test
    public void aScalesPickedOptionIsKeptWhenAPhotoIsAddedToIt() throws Exception {
        Activity week = weekTasks();
        row(week.getWindow().getDecorView(), "林小雨").findViewById(R.id.tv_fast_record).performClick();
        Activity form = next(week);
        waitFor(() -> !texts(form).contains("正在加载..."));
        fillForm(form, "母乳喂养一般。", "多喂几次。");
        // Option 1 is picked; the assertion checks it survives the scale row being shown again
        // after the photo.
        addScale(form, 1);
        RecyclerView rvBiao = form.findViewById(R.id.rv_biao);
        waitFor(() -> ((RecyclerView) rvBiao.findViewById(R.id.rv_img)).getChildCount() == 2);   // the photo and the add cell
        form.findViewById(R.id.tv_save).performClick();
        waitFor(form::isFinishing);
        assertEquals("一般", visitsOf(XIAOYU).get(1).getJSONArray("evaluationList").getJSONObject(0).getString("optionStatus"));
    }

    /** Jobs 26 and 57: a visit whose first of two scales has a photo is saved, from a week task and from a woman's visits. */
    @Test
    public void aVisitWithAPhotoOnTheFirstOfTwoScalesIsSaved() throws Exception {
        Activity week = weekTasks();
        row(week.getWindow().getDecorView(), "林小雨").findViewById(R.id.tv_fast_record).performClick();
        Activity task = next(week);
        // A second form, from the woman's visit list, gets the same steps as the one from the week
        // task.
        Activity visits = AppDriver.start(new Intent(week, PregnantVisitingActivity.class).putExtra("idNum", XIAOYU)
                .putExtra("momName", "林小雨").putExtra("momAge", "30").putExtra("momTag", "孕19周").putExtra("mobile", "13900000031"));
        visits.findViewById(R.id.ll_addsf).performClick();
        Activity add = next(visits);
        for (Activity form : new Activity[]{task, add}) {
            waitFor(() -> !texts(form).contains("正在加载..."));
            fillForm(form, "两项评估。", "按时复查。");
            addScale(form, 2);
            // The second scale is added without a photo, so only the first carries one.
            form.findViewById(R.id.ll_biao).performClick();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            waitFor(() -> find(dialog, "新生儿黄疸评估") != null);
            row(dialog, "新生儿黄疸评估").performClick();
            form.findViewById(R.id.tv_save).performClick();
            waitFor(form::isFinishing);
        }
        // Indexes 1 and 2 are the two visits saved here, after the seeded one.
        for (JSONObject v : visitsOf(XIAOYU).subList(1, 3)) {
            JSONArray scales = v.getJSONArray("evaluationList");
            assertEquals(1, scales.getJSONObject(0).getJSONArray("imageList").size());
            assertEquals("新生儿黄疸评估", scales.getJSONObject(1).getString("evaliationName"));
        }
    }

    @Test
    public void weekTasksArePagedTwentyAtATime() {
        // 21 added plus the seeded baby task make 22, more than one page of 20.
        addBabyTasks(21);
        Activity week = weekTasks();
        // The row's parent is the baby tab's list.
        RecyclerView rt = (RecyclerView) row(week.getWindow().getDecorView(), "林豆豆").getParent();
        // The first page of 20 rows plus the load-more footer gives 21 items.
        waitFor(() -> rt.getAdapter().getItemCount() == 21); // 20 rows and the load-more footer
        // Scrolling to the footer at position 20 asks for the next page.
        rt.scrollToPosition(20);
        waitFor(() -> rt.getAdapter().getItemCount() == 23); // the second page's two rows and the footer
        // After the second page the footer is at 22; the third page is empty, which shows the end
        // text.
        rt.scrollToPosition(22);
        waitFor(() -> find(rt, "没有更多数据了") != null);
    }

    /** Twenty tasks fill the first page: the empty second page ends paging. */
    @Test
    public void pagingEndsWhenThePageAfterAFullOneIsEmpty() {
        // 19 added plus the seeded task make exactly 20, a full first page, so the footer still
        // asks for a second page.
        addBabyTasks(19);
        Activity week = weekTasks();
        RecyclerView rt = (RecyclerView) row(week.getWindow().getDecorView(), "林豆豆").getParent();
        waitFor(() -> rt.getAdapter().getItemCount() == 21); // 20 rows and the load-more footer
        rt.scrollToPosition(20);
        waitFor(() -> find(rt, "没有更多数据了") != null);
    }

    /** One task leaves paging off; tasks that came in meanwhile fill the first page on the reload after a visit, and paging is on again. */
    @Test
    public void aReloadThatFillsTheFirstPageTurnsPagingOnAgain() {
        // With only the seeded baby task the first page is short, so paging starts off.
        Activity week = weekTasks();
        RecyclerView rt = (RecyclerView) row(week.getWindow().getDecorView(), "林豆豆").getParent();
        // Tasks added after the first load are seen only on the reload that follows recording a
        // visit.
        addBabyTasks(21);
        // Recording the seeded task closes it, so the reload finds the 21 added tasks: a full page
        // plus one.
        record(week, "林豆豆");
        waitFor(() -> rt.getAdapter().getItemCount() == 21); // 20 rows and the load-more footer
        rt.scrollToPosition(20);
        // 20 rows, the second page's one row and the footer make 22.
        waitFor(() -> rt.getAdapter().getItemCount() == 22); // the second page's row and the footer
        rt.scrollToPosition(21);
        waitFor(() -> find(rt, "没有更多数据了") != null);
    }

    @Test
    public void theFormSaysWhichRequiredFieldIsEmpty() {
        Activity week = weekTasks();
        row(week.getWindow().getDecorView(), "林豆豆").findViewById(R.id.tv_fast_record).performClick();
        Activity form = next(week);
        // This is the baby task's form.
        assertTrue(texts(form).contains("宝宝信息"));
        String[] messages = {"请输入随访开始时间", "请输入随访结束时间", "请输入下次随访时间", "请填写随访详细内容",
                "请填写需要对随访对象嘱托的内容"};
        int[] fields = {R.id.ll_start_time, R.id.ll_end_time, R.id.ll_next_start_time};
        // Each save names the first empty field, in the order the messages are listed; the loop
        // fills that field before the next try.
        for (int i = 0; i < messages.length; i++) {
            form.findViewById(R.id.tv_save).performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            // The first three messages belong to the time fields, filled through their pickers; i
            // = 3 fills the detail text and i = 4 the advice.
            if (i < 3) {
                form.findViewById(fields[i]).performClick();
                tapInDialog("确定");
            } else {
                ((EditText) form.findViewById(i == 3 ? R.id.et_detail_info : R.id.et_zhutuo)).setText("x");
            }
        }
        // The count before saving is both the expected growth and the index of the new row.
        int before = server.store.table("visits").size();
        form.findViewById(R.id.tv_save).performClick();
        waitFor(form::isFinishing);
        assertEquals(before + 1, server.store.table("visits").size());
        // The visit saved from a baby task is stored with type 2.
        assertEquals(2, server.store.table("visits").getJSONObject(before).getIntValue("type"));
    }

    @Test
    public void aQrCodePickedFromAnImageIsDecodedAndShown() throws Exception {
        Activity week = weekTasks();
        row(week.getWindow().getDecorView(), "高敏").findViewById(R.id.tv_fast_record).performClick();
        Activity form = next(week);
        // The camera permission is granted before the scan button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Encodes the text into a 200 by 200 module matrix, which is copied pixel by pixel into a
        // bitmap the picker can return.
        BitMatrix m = new QRCodeWriter().encode("BOOK-330103199602020042", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) qr.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        form.findViewById(R.id.ll_saoma).performClick();
        // The gallery choice starts a picker that pick answers with the QR image.
        tapInDialog("从相册选择");
        pick(form, file("qr.png", qr, null));
        // The decoded text is shown in a toast after a fixed prefix.
        assertEquals("解析结果:BOOK-330103199602020042", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.ll_saoma).performClick();
        tapInDialog("拍照");
        // The camera choice starts a scanning screen for a result.
        ShadowActivity.IntentForResult camera = lastAsked(form);
        Activity scan = AppDriver.start(camera.intent); // the camera stand-in: no code seen
        // The scanning screen is run and its own result code and intent are handed back to the
        // form; it finds no code, so the form reports a decoding failure.
        shadowOf(form).callOnActivityResult(camera.requestCode, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void evaluationsShowTheCommentedVisitsWithTheirScores() {
        // Opens the evaluations tool for the same nurse.
        Activity list = MailJobsTest.tool(AppDriver.login("13800000004"), "suifangpj_hz_xc");
        waitFor(() -> texts(list).contains("陈医生很耐心，讲解很清楚。"));
        List<String> shown = texts(list);
        // Commented visits show the woman's name and stage with their scores.
        assertTrue(shown.containsAll(Arrays.asList("林小雨", "孕17周", "非常满意", "满意")));
        assertFalse(shown.contains("3个月")); // a visit without a comment
    }

    @Test
    public void aWomansVisitsAreListedAddedEditedAndDeleted() throws Exception {
        Activity home = AppDriver.login("13800000004");
        Activity visits = AppDriver.start(new Intent(home, PregnantVisitingActivity.class).putExtra("idNum", XIAOYU)
                .putExtra("momName", "林小雨").putExtra("momAge", "30").putExtra("momTag", "孕19周").putExtra("mobile", "13900000031"));
        waitFor(() -> texts(visits).contains("血压正常，胎心良好。"));

        // ll_addsf opens an empty visit form for this woman.
        visits.findViewById(R.id.ll_addsf).performClick();
        Activity add = next(visits);
        // The form's header shows the name with the phone in brackets.
        assertTrue(texts(add).contains("林小雨（13900000031）"));
        waitFor(() -> !texts(add).contains("正在加载..."));
        fillForm(add, "复查血常规。", "多喝水。");
        addScale(add, 2);
        tapAddCell(add.getWindow().getDecorView(), R.id.rv_img);
        pick(add, file("add.png", image(), null));
        add.findViewById(R.id.tv_save).performClick();
        waitFor(add::isFinishing);
        // Index 1 is the visit just added, after the seeded one.
        JSONObject added = visitsOf(XIAOYU).get(1);
        assertEquals(1, added.getJSONArray("imageList").size());
        assertEquals("较差", added.getJSONArray("evaluationList").getJSONObject(0).getString("optionStatus"));
        waitFor(() -> texts(visits).contains("复查血常规。"));

        // Tapping a visit's row opens it in the same form screen, read-only until edit is chosen.
        row(visits.getWindow().getDecorView(), "复查血常规。").performClick();
        Activity edit = next(visits);
        assertEquals("多喝水。", ((EditText) edit.findViewById(R.id.et_zhutuo)).getText().toString());
        // iv_more opens a list dialog whose item 0 deletes and item 1 edits.
        edit.findViewById(R.id.iv_more).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 修改
        ((EditText) edit.findViewById(R.id.et_detail_info)).setText("复查血常规，正常。");
        edit.findViewById(R.id.tv_save).performClick();
        waitFor(edit::isFinishing);
        // The edit updates the stored visit in place, so it stays at index 1.
        assertEquals("复查血常规，正常。", visitsOf(XIAOYU).get(1).getString("contentText"));
        waitFor(() -> texts(visits).contains("复查血常规，正常。"));

        row(visits.getWindow().getDecorView(), "复查血常规，正常。").performClick();
        Activity del = next(visits);
        del.findViewById(R.id.iv_more).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 删除
        // Deleting finishes the screen without a save.
        waitFor(del::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Only the seeded visit is left.
        assertEquals(1, visitsOf(XIAOYU).size());
        waitFor(() -> !texts(visits).contains("复查血常规，正常。"));
    }
}
