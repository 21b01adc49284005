package cn.com.calrezo.babytalk.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.calrezo.babytalk.doctor.AppDriver;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.ui.adapter.PrepareToolsAdapter;
import cn.com.calrezo.babytalk.doctor.bean.ToolList;
import server.ReplacementServer;

/** Jobs 59-61: my coupons, giving a coupon to pregnant women in a week range, the coupons given. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {
    private ReplacementServer server;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        home = AppDriver.login("13800000001");
    }

    /** 我的卡券: the 优惠券 tile of the home screen's second grid. */
    private Activity myCoupons() {
        GridView grid = home.findViewById(R.id.gridView2);
        AppDriver.waitFor(() -> grid.getAdapter() != null);
        assertTrue(grid.isShown());
        List<ToolList> tools = ((PrepareToolsAdapter) grid.getAdapter()).getList();
        int i = 0;
        while (!"coupon_hz".equals(tools.get(i).getName())) i++;
        grid.performItemClick(grid.getChildAt(i), i, i);
        Activity coupons = AppDriver.next(home);
        RecyclerView rows = coupons.findViewById(R.id.rv_list);
        AppDriver.waitFor(() -> rows.getChildCount() > 0);
        return coupons;
    }

    /** Opens the coupon in that row of 我的卡券 and waits for the doctor's pregnant women. */
    private Activity give(Activity coupons, int row) {
        ((RecyclerView) coupons.findViewById(R.id.rv_list)).getChildAt(row).performClick();
        Activity give = AppDriver.next(coupons);
        RecyclerView women = give.findViewById(R.id.rv_sx);
        AppDriver.waitFor(() -> women.getChildCount() == 4);
        return give;
    }

    /** Opens a picker, turns its shown wheels to these values (as a user's turn ends) and taps 确定. */
    private static void pick(Activity activity, int opener, int... values) throws Exception {
        activity.findViewById(opener).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        List<NumberPicker> wheels = new ArrayList<>();
        find(picker, NumberPicker.class, null, wheels);
        for (int i = 0; i < values.length; i++) {
            turn.invoke(wheels.get(i), values[i], true);
        }
        find(picker, TextView.class, "确定", new ArrayList<>()).performClick();
    }

    /** Taps 完成 and confirms; returns the records the server stored. */
    private List<Object> finish(Activity give) {
        int before = server.store.table("couponRecords").size();
        ShadowToast.reset();
        give.findViewById(R.id.btn_finish).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> ShadowToast.getLatestToast() != null);
        List<Object> records = server.store.table("couponRecords");
        return new ArrayList<>(records.subList(before, records.size()));
    }

    /** Job 59: my coupons lists the doctor's seeded coupons with the number given of each. */
    @Test
    public void myCouponsListsSeededCouponsWithCountsGiven() {
        List<String> texts = AppDriver.texts(myCoupons());
        assertEquals(Arrays.asList("我的卡券", "赠送记录", "孕期营养咨询券", "杭州市妇幼保健院", "已赠送", "1", "产检优惠券",
                "杭州市妇幼保健院", "已赠送", "0"), texts);
    }

    /**
     * Job 60: weeks 30 to 40 pick the women in weeks 31 and 37 (not 11 or 42); giving stores one
     * record for each; 我的卡券 then counts them and 赠送记录 lists them.
     */
    @Test
    public void givingToWomenInWeekRangeStoresOneRecordEach() throws Exception {
        Activity give = give(myCoupons(), 1);
        pick(give, R.id.ll_start_week, 29);
        pick(give, R.id.ll_end_week, 9);
        give.findViewById(R.id.tv_sure).performClick();
        assertEquals("筛选完成共2个孕妇", ShadowToast.getTextOfLatestToast());
        assertEquals("完成(2)已选", ((TextView) give.findViewById(R.id.btn_finish)).getText().toString());
        List<Object> records = finish(give);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, records.size());
        for (Object o : records) {
            JSONObject r = (JSONObject) o;
            assertEquals("2 d_1001 0", r.get("couponId") + " " + r.get("fromUser") + " " + r.get("isUsed"));
            assertTrue(r.getString("patientMobile") + r.get("userName"), Arrays.asList("13900000002钱芳", "13900000003孙丽")
                    .contains(r.getString("patientMobile") + r.get("userName")));
        }
        Activity coupons = myCoupons();
        assertEquals(Arrays.asList("产检优惠券", "杭州市妇幼保健院", "已赠送", "2"), AppDriver.texts(coupons).subList(6, 10));
        coupons.findViewById(R.id.layout_right).performClick();
        Activity given = AppDriver.next(coupons);
        AppDriver.waitFor(() -> ((RecyclerView) given.findViewById(R.id.rv_list)).getChildCount() == 3);
        assertTrue(AppDriver.texts(given).containsAll(Arrays.asList("钱芳  孕31周+3天", "孙丽  孕37周+1天", "未使用")));
    }

    /** A start week past the end week picked before unsets the end week: weeks 30 and on pick 31, 37 and 42. */
    @Test
    public void aStartWeekPastTheEndWeekUnsetsTheEndWeek() throws Exception {
        Activity give = give(myCoupons(), 1);
        pick(give, R.id.ll_end_week, 19);
        assertEquals("孕21周", ((TextView) give.findViewById(R.id.tv_end_week)).getText().toString());
        pick(give, R.id.ll_start_week, 29);
        assertEquals("请选择", ((TextView) give.findViewById(R.id.tv_end_week)).getText().toString());
        give.findViewById(R.id.tv_sure).performClick();
        assertEquals("筛选完成共3个孕妇", ShadowToast.getTextOfLatestToast());
    }

    /** Giving with nobody chosen (every row unticked, or nobody in the weeks picked) sends nothing. */
    @Test
    public void givingWithNobodyChosenGivesTheMessage() throws Exception {
        Activity give = give(myCoupons(), 0);
        assertEquals("完成(4)已选", ((TextView) give.findViewById(R.id.btn_finish)).getText().toString());
        RecyclerView women = give.findViewById(R.id.rv_sx);
        for (int i = 0; i < 4; i++) {
            women.getChildAt(i).performClick();
        }
        assertEquals("完成(0)已选", ((TextView) give.findViewById(R.id.btn_finish)).getText().toString());
        assertEquals(0, finish(give).size());
        assertEquals("请选择孕妇", ShadowToast.getTextOfLatestToast());
        pick(give, R.id.ll_start_week, 12);
        pick(give, R.id.ll_end_week, 6);
        give.findViewById(R.id.tv_sure).performClick();
        assertEquals("筛选完成共0个孕妇", ShadowToast.getTextOfLatestToast());
        assertEquals(0, finish(give).size());
        assertEquals("请选择孕妇", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Job 61: 赠送记录 lists the seeded coupon given three days ago (used); 未使用 hides it, 已使用
     * shows it again, and a start date of today hides it.
     */
    @Test
    public void giveRecordsFilterByStateAndDate() throws Exception {
        Activity coupons = myCoupons();
        coupons.findViewById(R.id.layout_right).performClick();
        Activity records = AppDriver.next(coupons);
        RecyclerView rows = records.findViewById(R.id.rv_list);
        AppDriver.waitFor(() -> rows.getChildCount() == 1);
        assertTrue(AppDriver.texts(records).containsAll(Arrays.asList("钱芳  孕31周+3天", "杭州市妇幼保健院", "已使用")));
        Calendar today = Calendar.getInstance();
        int[][] cases = {{R.id.rb_wsy, 0}, {R.id.rb_ysy, 1}, {0, 0}};
        for (int[] c : cases) {
            if (c[0] == 0) {
                pick(records, R.id.ll_start_time, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            } else {
                records.findViewById(c[0]).performClick();
            }
            records.findViewById(R.id.tv_sure).performClick();
            AppDriver.waitFor(() -> rows.getChildCount() == c[1]);
        }
    }

    /** The next page of 赠送记录 keeps the query shown: a tab switched without 确定 is not applied to it. */
    @Test
    public void giveRecordsNextPageKeepsTheQuery() {
        for (int i = 0; i < 21; i++) { // 22 used coupons given: two pages
            server.store.insert("couponRecords", (JSONObject) server.store.find("couponRecords", "id", 1).clone());
        }
        Activity coupons = myCoupons();
        coupons.findViewById(R.id.layout_right).performClick();
        Activity records = AppDriver.next(coupons);
        RecyclerView rows = records.findViewById(R.id.rv_list);
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == 21); // 20 rows and the load-more footer
        records.findViewById(R.id.rb_wsy).performClick();
        rows.scrollToPosition(20);
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == 23); // the second page's two rows and the footer
    }

    /** The shown views of that type (with that text) under view, in order; returns the first. */
    private static <T extends View> T find(View view, Class<T> type, String text, List<T> found) {
        if (type.isInstance(view) && view.isShown() && (text == null || text.equals(((TextView) view).getText().toString()))) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), type, text, found);
        }
        return found.isEmpty() ? null : found.get(0);
    }
}
