/*
 * Lets the user pick pregnant patients and send them the coupon passed in through the intent extra
 * "TicketResponse". initData asks the server for the patient list, choosing the endpoint by the
 * current user's app name. Both reply formats end in addHead, which fills contactList and also
 * copyContactList, the list the week filter reads from. saixuan rebuilds contactList with only the
 * patients whose week lies between mStartWeek and mEndWeek, and checks each of them. faquan sends
 * the coupon to every checked patient in contactList, and listChagage refreshes the selected-count
 * labels after each change to the list or a checkbox.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.http.ApiHZ;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.adapter.RvMyYFAdapter;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.bean.TicketResponse;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.api.AlertDialogInterface;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FastGiveTicketActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    private ImageView mIvBack;
    private LinearLayout mLayoutLeft;
    private TextView mTvTitle;
    private TextView mTvRight;
    private ImageView mIvRight;
    private LinearLayout mLayoutRight;
    private LinearLayout mLayoutTop;
    private TextView mTvSure;
    private TextView mTvNum;
    private TextView mTvStartWeek;
    private LinearLayout mLlStartWeek;
    private TextView mTvEndWeek;
    private LinearLayout mLlEndWeek;
    private RecyclerView mRvSx;
    private TextView mBtnFinish;
    private RvMyYFAdapter mRvMyYFAdapter;
    /**
     * The adapter is built on this list, and the code only changes it in place with clear and
     * addAll, each time followed by notifyDataSetChanged.
     */
    private List<MyPregnant> contactList = new ArrayList<>();
    /**
     * Holds the rows that addHead appends, and saixuan filters from it. contactList can shrink
     * after a filter while this list keeps its rows, so widening the week range brings patients
     * back.
     */
    private List<MyPregnant> copyContactList = new ArrayList<>();
    /**
     * Coupon to send, read from the intent extras; faquan refuses to send while it is null.
     */
    private TicketResponse mTicketResponse;

    /**
     * Handles every request this screen queues, with the what code picking the branch: 1002 and
     * 1003 are the two patient-list reply formats, and 1004 is the send-coupon reply.
     */
    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int what, String result) {
            Log.e("====", result);
            switch (what) {
                case 1002:
                    dismissProgressDialog();
                    JSONObject parse = (JSONObject) JSON.parse(result);
                    // The 1002 endpoints wrap the list as status plus data, with 200 meaning
                    // success; any other status leaves the list unchanged and shows no message.
                    int status = parse.getInteger("status");
                    if (status == 200) {
                        String data = parse.getString("data");
                        addHead(data);
                    }
                    break;
                case 1003:
                    dismissProgressDialog();
                    JSONObject object = (JSONObject) JSON.parse(result);
                    // The generic endpoint instead returns result plus list, where 0 means
                    // success; the list goes through the same addHead.
                    int integer = object.getInteger("result");
                    if (integer == 0) {
                        String data = object.getString("list");
                        addHead(data);
                    }
                    break;
                case 1004:  // 发券
                    dismissProgressDialog();
                    JSONObject fqData = (JSONObject) JSON.parse(result);
                    // Only a status of 200 counts as sent; the screen reads no per-patient outcome
                    // from the reply.
                    Integer status1 = fqData.getInteger("status");
                    if (status1 == 200) {
                        VToast.showShort("发送成功");
                    } else {
                        VToast.showShort("发送失败");
                    }
                    break;
            }
        }

        @Override
        protected void onError(int what, int responseCode, String message) {
            // A failed request only closes the progress dialog; no message is shown and the list
            // keeps its contents.
            dismissProgressDialog();
        }
    };
    /**
     * Inclusive week bounds for saixuan. Both pickers store the chosen index plus one, and 43 is
     * the end value used while no end has been chosen.
     */
    int mStartWeek = 1;
    int mEndWeek = 43;

    @Override
    protected int getContentView() {
        return R.layout.activity_fast_give_ticket;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mLayoutLeft = (LinearLayout) findViewById(R.id.layout_left);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        mLayoutRight = (LinearLayout) findViewById(R.id.layout_right);
        mLayoutTop = (LinearLayout) findViewById(R.id.layout_top);
        mTvSure = (TextView) findViewById(R.id.tv_sure);
        mTvNum = (TextView) findViewById(R.id.tv_num);
        mTvStartWeek = (TextView) findViewById(R.id.tv_start_week);
        mLlStartWeek = (LinearLayout) findViewById(R.id.ll_start_week);
        mTvEndWeek = (TextView) findViewById(R.id.tv_end_week);
        mLlEndWeek = (LinearLayout) findViewById(R.id.ll_end_week);
        mRvSx = (RecyclerView) findViewById(R.id.rv_sx);
        mBtnFinish = (TextView) findViewById(R.id.btn_finish);
        mTvTitle.setText("卡券赠送");
        mRvSx.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // The screen must be started with an extras bundle; a missing TicketResponse entry is
        // tolerated here and reported later by faquan.
        mTicketResponse = (TicketResponse) extras.getSerializable("TicketResponse");
        mRvMyYFAdapter = new RvMyYFAdapter(contactList);
        mRvSx.setAdapter(mRvMyYFAdapter);

        // Each checkbox change recounts the checked rows in contactList; the number the adapter
        // passes in is not used.
        mRvMyYFAdapter.setCheckListiner(new RvMyYFAdapter.CheckListiner() {
            @Override
            public void onChanage(int num) {
                listChagage();
            }
        });

        // When offline, nothing is requested and the list stays empty, so pressing finish only
        // shows the please-select message.
        if (CommonUtils.isNetWorkConnected(this)) {
            setProgressDialog("正在加载...");
            // These app names all send the same request, a phone field holding the user's mobile,
            // and differ only in the HttpUtils endpoint; every one replies under code 1002.
            if ("quz".equals(WebService.getCurrentUser().getAppName())) {
                //调用孕产妇列表查询
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("phone", WebService.getCurrentUser().getMobile());
                final StringRequest request = HttpUtils.postQuzPregnant(listener, jsonObject);
                app.addRequestQueue(1002, request, this);
            } else if ("dltq".equals(WebService.getCurrentUser().getAppName())) {
                //调用孕产妇列表查询
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("phone", WebService.getCurrentUser().getMobile());
                final StringRequest request = HttpUtils.postDltqPregnant(listener, jsonObject);
                app.addRequestQueue(1002, request, this);
            } else if ("wuy".equals(WebService.getCurrentUser().getAppName())) {
                //孕妇调用孕产妇列表查询
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("phone", WebService.getCurrentUser().getMobile());
                final StringRequest request = HttpUtils.postWuyPregnant(listener, jsonObject);
                app.addRequestQueue(1002, request, this);
            } else if ("jx-ganzhou".equals(WebService.getCurrentUser().getAppName())) {
                //孕妇调用孕产妇列表查询
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("phone", WebService.getCurrentUser().getMobile());
                final StringRequest request = HttpUtils.postGanZhouPregnant(listener, jsonObject);
                app.addRequestQueue(1002, request, this);
            } else if ("huz".equals(WebService.getCurrentUser().getAppName())) {
                //调用孕产妇列表查询
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("phone", WebService.getCurrentUser().getMobile());
                final StringRequest request = HttpUtils.postHuZhouPregnant(listener, jsonObject);
                app.addRequestQueue(1002, request, this);
            } else if ("xj-hami".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("phone", WebService.getCurrentUser().getMobile());
                final StringRequest request = HttpUtils.postXJHAMIPregnant(listener, jsonObject);
                app.addRequestQueue(1002, request, this);
            } else {
                //调用获取孕产妇列表
                JSONObject mJson = new JSONObject();
                mJson.put("type", 371);
                mJson.put("mobile", WebService.getCurrentUser().getMobile());
                final StringRequest request = HttpUtils.postNet(listener, mJson);
                app.addRequestQueue(1003, request, this);
            }
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    /**
     * Replaces contactList with the parsed patients and stores on each the week DateUtil derives
     * from getDateofprenatal. The rows are then appended to copyContactList, the adapter is
     * refreshed and the labels are recounted.
     */
    private void addHead(String data) {
        contactList.clear();
        List<MyPregnant> myPregnants = JSON.parseArray(data, MyPregnant.class);
        for (int i = 0; i < myPregnants.size(); i++) {
            MyPregnant mp = myPregnants.get(i);
            mp.setYunWeek(DateUtil.getWeekAndDaysByDueDate(mp.getDateofprenatal()));
            contactList.add(mp);
        }
        // List.sort exists only from Android N, so on older devices the rows keep the server's
        // order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Sorts ascending by the stored week, so the lowest weeks are listed first.
            contactList.sort(new Comparator<MyPregnant>() {
                @Override
                public int compare(MyPregnant o1, MyPregnant o2) {
                    return o1.getYunWeek().compareTo(o2.getYunWeek());
                }
            });
        }
        copyContactList.addAll(contactList);
        mRvMyYFAdapter.notifyDataSetChanged();
        listChagage();
    }

    @Override
    protected void initListener() {
        mLayoutLeft.setOnClickListener(this);
        mLayoutRight.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
        mLlStartWeek.setOnClickListener(this);
        mBtnFinish.setOnClickListener(this);
        mLlEndWeek.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                // Sending happens only after the user confirms in the dialog; the confirm callback
                // ignores its argument.
                AlertDialogUtil.getInstance().DoubleAlertDialog(this, "您将给所勾选的孕妇发送现金抵用券", new AlertDialogInterface() {
                    @Override
                    public void buttonSelectedListener(Object o) {
                        faquan();
                    }
                });
                break;
            case R.id.layout_left:
                finish();
                break;
            case R.id.ll_end_week:
                AlertDialogUtil.getInstance().showYCEndPickerView(this, mStartWeek, new AlertDialogUtil.OnChooseDaysListener() {
                    @Override
                    public void onDays(int i, String s) {
                        // Index i becomes week i+1, and mStartWeek is passed to the picker.
                        // Example: index 19 gives an end of week 20, while index 40 gives 41,
                        // which is widened to 43.
                        mEndWeek = i + 1;
                        if (mEndWeek == 41) {
                            mEndWeek = 43;
                        }
                        mTvEndWeek.setText(s);
                    }
                });
                break;
            case R.id.ll_start_week:
                AlertDialogUtil.getInstance().showYCPickerView(this, new AlertDialogUtil.OnChooseDaysListener() {
                    @Override
                    public void onDays(int i, String s) {
                        // When start passes end, the end label and mEndWeek return to their
                        // unset default.
                        mStartWeek = i + 1;
                        mTvStartWeek.setText(s);
                        // Example: index 24 sets a start of week 25; with an end of 20 the range
                        // would be empty, so the end goes back to 43.
                        if (mStartWeek > mEndWeek) {
                            mEndWeek = 43;
                            mTvEndWeek.setText("请选择");
                        }
                    }
                });
                break;
            case R.id.tv_sure:
                // Picking weeks alone leaves the list as it is; the filter runs only when this is
                // tapped.
                saixuan();
                break;
        }
    }

    /**
     * Collects every checked patient in contactList into a map from mobile number to
     * getDateofprenatal. It posts that map with the coupon id and the sender's getHuanxinId under
     * code 1004. The list of mobiles only serves to see whether anything was checked. Two patients
     * with the same mobile number become one map entry, and the later one wins.
     */
    private void faquan() {
        if (mTicketResponse == null) {
            VToast.showShort("未知错误");
            return;
        }
        // An empty list and a list with nothing checked both stop with the same message.
        if (contactList.size() < 1) {
            VToast.showShort("请选择孕妇");
            return;
        }
        List<String> ticketResponseLinkedList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < contactList.size(); i++) {
            MyPregnant myPregnant = contactList.get(i);
            if (myPregnant.isCheck()) {
                ticketResponseLinkedList.add(myPregnant.getMobilenumber());
                map.put(myPregnant.getMobilenumber(), myPregnant.getDateofprenatal());
            }
        }
        if (ticketResponseLinkedList.size() < 1) {
            VToast.showShort("请选择孕妇");
            return;
        }
        setProgressDialog("正在发券");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("couponId", mTicketResponse.getId());
        jsonObject.put("patientMap", map);
        jsonObject.put("fromUser", WebService.getCurrentUser().getHuanxinId());
        Log.e("===", jsonObject.toString());
        StringRequest request = ApiHZ.sendTicket(listener, jsonObject);
        app.addRequestQueue(1004, request, this);
    }

    /**
     * Rebuilds contactList from copyContactList, keeping each patient whose week, recomputed now
     * from getDateofprenatal, lies within mStartWeek to mEndWeek, and checking every kept one.
     * Example: with start 12 and end 20, weeks 12 and 20 are kept and 21 is dropped. Dropped
     * patients keep their old checked flag but leave contactList, so faquan will not send to them.
     */
    private void saixuan() {
        List<MyPregnant> linkedList = new ArrayList<>();
        for (int i = 0; i < copyContactList.size(); i++) {
            MyPregnant myPregnant = copyContactList.get(i);
            int weekAndDaysByDueDate = DateUtil.getWeekAndDaysByDueDate(myPregnant.getDateofprenatal());
            Log.e("===", "数量：" + weekAndDaysByDueDate);
            if (weekAndDaysByDueDate >= mStartWeek && weekAndDaysByDueDate <= mEndWeek) {
                myPregnant.setCheck(true);
                linkedList.add(myPregnant);
            }
        }
        // The counts and the adapter are both refreshed after the list is replaced in place, so
        // the labels and rows agree.
        contactList.clear();
        contactList.addAll(linkedList);
        VToast.showShort("筛选完成共" + contactList.size() + "个孕妇");
        listChagage();
        mRvMyYFAdapter.notifyDataSetChanged();
    }

    /**
     * Counts only the checked rows in contactList, not in copyContactList, and writes the same
     * number to the finish button and the total label.
     */
    private void listChagage() {
        int num = 0;
        for (int i = 0; i < contactList.size(); i++) {
            if (contactList.get(i).isCheck()) {
                num++;
            }
        }
        mBtnFinish.setText("完成(" + num + ")已选");
        mTvNum.setText("共" + num + "人");
    }
}
