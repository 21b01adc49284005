/*
 * Shows the user's coupons as a paged list of 20 per page, keyed by the user's getHuanxinId, with
 * pull-to-refresh and load-more on scroll. getList builds each request from mPage. The 1002
 * handler passes the adapter, mPage, the backing list and the new rows to PagingUtils, and its
 * result becomes mPage for the next load-more. A fresh load, on first open or on refresh, first
 * resets mPage to 1, while load-more reuses the current value.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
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
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.http.ApiHZ;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.adapter.RvMyTicketAdapter;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.bean.TicketResponse;
import cn.com.calrezo.babytalk.doctor.utils.PagingUtils;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyTicketActivity extends BaseSwipeBackActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private ImageView mIvBack;
    private LinearLayout mLayoutLeft;
    private TextView mTvTitle;
    private TextView mTvRight;
    private ImageView mIvRight;
    private LinearLayout mLayoutRight;
    private LinearLayout mLayoutTop;
    private RecyclerView mRvList;
    private SwipeRefreshLayout mSwiperefresh;
    private RvMyTicketAdapter mRvMyTicketAdapter;
    /**
     * Backing list for the adapter, created in initData; PagingUtils receives it together with
     * each new page of results.
     */
    private List<TicketResponse> mTicketResponses;
    /**
     * Page the next getList(false) asks for. Only getList(true) resets it, and only a 200 reply
     * replaces it with the PagingUtils result.
     */
    int mPage = 1;
    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int what, String result) {
            Log.e("===", result);
            switch (what) {
                case 1002:
                    dismissProgressDialog();
                    // The dialog and the refresh spinner are cleared before the status is read, so
                    // they stop whatever the status is.
                    mSwiperefresh.setRefreshing(false);
                    JSONObject parse = (JSONObject) JSON.parse(result);
                    int status = parse.getInteger("status");
                    // On any other status, mPage and the list stay as they were, and load-more is
                    // marked failed, so the next load asks for the same page again.
                    if (status == 200) {
                        String data = parse.getString("data");
                        List<TicketResponse> ticketResponseList = JSON.parseArray(data, TicketResponse.class);
                        mPage = PagingUtils.CheckUpPageOrAdapter(mRvMyTicketAdapter, mPage, mTicketResponses, ticketResponseList);
                    } else {
                        mRvMyTicketAdapter.loadMoreFail();
                    }
                    break;
            }
        }

        @Override
        protected void onError(int what, int responseCode, String message) {
            // A failure stops the spinner and marks load-more failed; mPage is untouched, so a
            // later load-more asks for the same page.
            mSwiperefresh.setRefreshing(false);
            mRvMyTicketAdapter.loadMoreFail();
            dismissProgressDialog();
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_my_ticket;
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
        mRvList = (RecyclerView) findViewById(R.id.rv_list);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mSwiperefresh = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        mTvTitle.setText("我的卡券");
        // The title bar's right side shows text instead of an icon, and tapping its layout opens
        // TicketGiveRecordActivity.
        mIvRight.setVisibility(View.GONE);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("赠送记录");
    }

    @Override
    protected void initData() {
        mTicketResponses = new ArrayList<>();
        mRvMyTicketAdapter = new RvMyTicketAdapter(mTicketResponses);
        // Reaching the end of the list requests the page in mPage without resetting it.
        mRvMyTicketAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList(false);
            }
        }, mRvList);
        mRvList.setAdapter(mRvMyTicketAdapter);
        // The first load starts at page 1.
        getList(true);
    }

    /**
     * Passing true restarts at page 1. A progress dialog opens on every call, including load-more
     * and pull-to-refresh, and either listener callback closes it.
     */
    private void getList(boolean isNew) {
        if (isNew) {
            mPage = 1;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", mPage);
        jsonObject.put("size", 20);
        jsonObject.put("huanxinId", WebService.getCurrentUser().getHuanxinId());
        Log.e("===", jsonObject.toString());
        setProgressDialog("正在加载...");
        StringRequest request = ApiHZ.getTicketList(listener, jsonObject);
        app.addRequestQueue(1002, request, this);
    }

    @Override
    protected void initListener() {
        mLayoutLeft.setOnClickListener(this);
        mLayoutRight.setOnClickListener(this);
        mSwiperefresh.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                finish();
                break;
            case R.id.layout_right:
                startActivity(new Intent(this, TicketGiveRecordActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page 1.
        getList(true);
    }
}
