/*
 * Shows a paged list of tickets the current user has given, filtered by a start date, an end date
 * and a used state. initView binds the views and puts today's date in the end field. initData
 * attaches the adapter with a load-more hook and runs the first query, and initListener wires the
 * clicks and the state radio group. Picking dates or a radio button only changes the on-screen
 * fields and state; a new query runs only when tv_sure is tapped, which calls getList(true).
 * getList copies the filters into the query fields and sends request 1004, and the shared listener
 * parses the reply and hands the page to PagingUtils, whose return value becomes mPage for the
 * next load-more.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.http.ApiHZ;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.adapter.RvTicketGiveRecordAdapter;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.bean.TicketResponse;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;
import cn.com.calrezo.babytalk.doctor.utils.PagingUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TicketGiveRecordActivity extends BaseSwipeBackActivity implements View.OnClickListener {


    private LinearLayout mLayoutLeft;
    private TextView mTvTitle;
    private LinearLayout mLayoutRight;
    private RecyclerView mRvList;
    /**
     * Backing list shared with the adapter, and passed to PagingUtils with each reply, so both see
     * the same rows.
     */
    private ArrayList<TicketResponse> mTicketRecordResponses;
    private RvTicketGiveRecordAdapter mRvMyTicketAdapter;
    private LinearLayout mLlStartTime;
    private TextView mTvStartTime;
    private TextView mTvEndTime, mTvSure;
    private LinearLayout mLlEndTime;
    private RadioButton mRbYsy;
    private RadioButton mRbWsy;
    private RadioButton mRbQb;
    private RadioGroup mRg;
    //状态 0(未使用),1(已使用),-1（全部）
    int state = -1;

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

        mLayoutLeft = (LinearLayout) findViewById(R.id.layout_left);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mLayoutRight = (LinearLayout) findViewById(R.id.layout_right);
        mTvSure = (TextView) findViewById(R.id.tv_sure);
        mTvStartTime = (TextView) findViewById(R.id.tv_start_time);
        mLlStartTime = (LinearLayout) findViewById(R.id.ll_start_time);
        mTvEndTime = (TextView) findViewById(R.id.tv_end_time);
        mLlEndTime = (LinearLayout) findViewById(R.id.ll_end_time);
        mRvList = (RecyclerView) findViewById(R.id.rv_list);
        mTvTitle.setText("赠送记录");
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // The end date defaults to today in yyyy-MM-dd, the same pattern both pickers write, so
        // the fields always hold the string form sent to the server. The start field is not set
        // here and keeps whatever text the layout gives it.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = dateFormat.format(new Date());
        mTvEndTime.setText(date);
        mRbYsy = (RadioButton) findViewById(R.id.rb_ysy);
        mRbWsy = (RadioButton) findViewById(R.id.rb_wsy);
        mRbQb = (RadioButton) findViewById(R.id.rb_qb);
        mRg = (RadioGroup) findViewById(R.id.rg);
    }

    @Override
    protected void initData() {
        mTicketRecordResponses = new ArrayList<>();
        // The adapter wraps mTicketRecordResponses itself rather than a copy.
        mRvMyTicketAdapter = new RvTicketGiveRecordAdapter(mTicketRecordResponses);
        mRvMyTicketAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more passes false, so it shows no dialog and reuses mPage and the query
                // fields saved by the last full query.
                getList(false);
            }
        },mRvList);
        mRvList.setAdapter(mRvMyTicketAdapter);
        // The first query runs at once with the default filters: state -1, meaning all, and today
        // as the end date.
        getList(true);
    }

    @Override
    protected void initListener() {
        mLayoutLeft.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
        mLlStartTime.setOnClickListener(this);
        mLlEndTime.setOnClickListener(this);
        // Only records the chosen state and recolors the three buttons, #333333 for the checked
        // one and #999999 for the others; the list is not reloaded until tv_sure is tapped.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_ysy://已使用
                        mRbYsy.setTextColor(Color.parseColor("#333333"));
                        mRbWsy.setTextColor(Color.parseColor("#999999"));
                        mRbQb.setTextColor(Color.parseColor("#999999"));
                        state = 1;
                        break;
                    case R.id.rb_wsy://未使用
                        mRbWsy.setTextColor(Color.parseColor("#333333"));
                        mRbQb.setTextColor(Color.parseColor("#999999"));
                        mRbYsy.setTextColor(Color.parseColor("#999999"));
                        state = 0;
                        break;
                    case R.id.rb_qb://全部
                        state = -1;
                        mRbQb.setTextColor(Color.parseColor("#333333"));
                        mRbWsy.setTextColor(Color.parseColor("#999999"));
                        mRbYsy.setTextColor(Color.parseColor("#999999"));
                        break;
                }
            }
        });
    }

    /**
     * Page to request next. Each new query resets it to 1, and each successful reply replaces it
     * with the value PagingUtils returns.
     */
    int mPage = 1;
    /** The dates and state of the current query, read when it starts. */
    private String queryStartDate, queryEndDate;
    private int queryState = -1;

    /**
     * true means a new query, so the page goes back to 1. false means load-more, which requests
     * whatever mPage the previous response left, with that query's dates and state.
     */
    private void getList(boolean isshowLoadingDialog) {
        /**
         * huanxinId：环信id
         isUsed：状态 0(未使用),1(已使用)，全部时不传
         startDate：发放开始时间
         endDate：发放结束时间
         page：页码
         size：每页显示大小
         */
        if (isshowLoadingDialog) {
            setProgressDialog("正在查询");
            mPage = 1;
            // Saving the fields here means a later load-more keeps this query's filters, even if
            // the user has since changed the pickers or the radio group without tapping tv_sure.
            queryStartDate = mTvStartTime.getText().toString().trim();
            queryEndDate = mTvEndTime.getText().toString().trim();
            queryState = state;
        }
        JSONObject jsonRequest = new JSONObject();
        jsonRequest.put("huanxinId", WebService.getCurrentUser().getHuanxinId());
        jsonRequest.put("page", mPage);
        // Each page asks for 20 records.
        jsonRequest.put("size", 20);
        jsonRequest.put("startDate", queryStartDate);
        jsonRequest.put("endDate", queryEndDate);
        // With -1 the isUsed key is left out, so no used-state filter is sent. For example, state
        // 1 sends isUsed:1 and state 0 sends isUsed:0.
        if (queryState !=-1) {
            jsonRequest.put("isUsed", queryState);
        }
        Log.e("===", jsonRequest.toString());
        StringRequest request2 = ApiHZ.getTicketRecordList(listener, jsonRequest);
        // Request code 1004 is the only case the listener's switch handles; a reply with any other
        // code is ignored.
        app.addRequestQueue(1004, request2, this);
    }

    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String response) {
            //解析
            Log.e("====",response);
            switch (requestCode) {
                case 1004:
                    dismissProgressDialog();
                    // The reply is read as a JSON object with an integer status and a data array
                    // of TicketResponse records.
                    JSONObject jsonObject2 = (JSONObject) JSON.parse(response);
                    int status = jsonObject2.getInteger("status");
                    if (status == 200) {
                        List<TicketResponse> ticketResponses = JSON.parseArray(jsonObject2.getString("data"), TicketResponse.class);
                        // PagingUtils receives the adapter, the current page, the backing list and
                        // the new records, and its return value is stored as the page the next
                        // load-more sends.
                        mPage = PagingUtils.CheckUpPageOrAdapter(mRvMyTicketAdapter, mPage, mTicketRecordResponses, ticketResponses);
                    } else {
                        // Any status other than 200 shows a short toast and marks load-more
                        // failed; the rows already shown stay.
                        VToast.showShort("获取失败");
                        mRvMyTicketAdapter.loadMoreFail();
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String errorMsg) {
            // Errors close the dialog and mark load-more failed. No message is shown and the list
            // is unchanged.
            dismissProgressDialog();
            mRvMyTicketAdapter.loadMoreFail();
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                finish();
                break;
            case R.id.tv_sure://筛选
                saixuan();
                break;
            case R.id.ll_start_time://选择开始时间
                // The chosen date is written to the start field as yyyy-MM-dd and takes effect
                // only on the next tv_sure query.
                AlertDialogUtil.getInstance().showTicketTimePicker("开始时间", this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String s = dateFormat.format(date);
                        mTvStartTime.setText(s);
                    }
                });
                break;
            case R.id.ll_end_time://选择结束时间
                // Besides the title, the end-time picker is also given the current start text.
                AlertDialogUtil.getInstance().showTicketEndTimePicker("结束时间", this,mTvStartTime.getText().toString().trim(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String s = dateFormat.format(date);
                        mTvEndTime.setText(s);
                    }
                });
                break;

        }
    }

    /**
     * Filter action: always starts a fresh query from page 1 using the fields as they are now.
     */
    private void saixuan() {
        getList(true);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ticket_give_record;
    }
}
