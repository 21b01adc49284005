/*
 * Shows a ledou count and a paged history list. The first load and pull-to-refresh both go through
 * showRefreshProgress, which resets to page 1 and clears the list after a 500 ms delay. Scrolling
 * to the end asks for the next page through EndlessRecyclerOnScrollListener, but only while
 * canRefresh is true. The listener handles request 1001: it appends the page to the shared list,
 * advances page, and keeps canRefresh true only when exactly 20 items came back. The adapter is
 * wrapped in HeaderViewRecyclerAdapter so a footer can show while more data loads.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.set;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.WalletHistory;
import cn.com.calrezo.babytalk.doctor.ui.adapter.HeaderViewRecyclerAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.WalletHistoryAdapter;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.EndlessRecyclerOnScrollListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包账号管理
 */
public class WalletActivity extends BaseSwipeBackActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private TextView tvTitle, tvRight;
    private TextView tvLedouNum;
    private ImageView ivRight;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View footView;
    private RecyclerView recyclerView;
    private HeaderViewRecyclerAdapter mHeaderViewRecyclerAdapter;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    private WalletHistoryAdapter adapter;
    /**
     * True after a full page of 20 items; a shorter page makes it false, and the next scroll to
     * the end only shows a toast.
     */
    private boolean canRefresh = true;
    /**
     * Next page to request; reset to 1 on refresh and increased only after a 200 response.
     */
    private int page = 1;

    /**
     * The listener changes this list directly and then calls notifyDataSetChanged on the adapter
     * that was built with it.
     */
    private List<WalletHistory> list = new ArrayList<>();

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvLedouNum = (TextView) findViewById(R.id.tv_ledou_num);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    protected void initData() {
        tvTitle.setText("乐豆余额");
        ivRight.setImageResource(R.mipmap.icon_tixian);
        ivRight.setVisibility(View.GONE);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WalletHistoryAdapter(this, onLookListener, list);
        mHeaderViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);
        // Must run after mHeaderViewRecyclerAdapter exists, because createFootView adds the footer
        // to it.
        createFootView();
        recyclerView.setAdapter(mHeaderViewRecyclerAdapter);
        // Called before endlessRecyclerOnScrollListener is assigned below; this works only because
        // the posted runnable runs 500 ms later, after that assignment.
        showRefreshProgress();
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // With an empty list the footer is hidden and no request is sent, so scrolling an
                // empty screen never loads page 2.
                if (adapter.getList().size() == 0) {
                    footView.setVisibility(View.GONE);

                } else {
                    if (canRefresh) {
                        footView.setVisibility(View.VISIBLE);
                        //刷新数据
                        if (adapter.getItemCount()>0)
                            getRecordList(page);
                    } else {
                        // Shown when the last page came back short: "no more data for now".
                        VToast.showShort("暂时没有更多数据");
                        footView.setVisibility(View.GONE);
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);
    }

    @Override
    protected void initListener() {
        ivRight.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    WalletHistoryAdapter.OnLookListener onLookListener = new WalletHistoryAdapter.OnLookListener() {
        @Override
        protected void lookOnClick(int adapterPosition, View view) {
        }
    };

    /**
     * 上拉 刷新
     */
    private void createFootView() {
        // Inflated with recyclerView as parent only for layout parameters (attach is false); the
        // wrapper adapter attaches it as a footer, hidden until loading.
        footView = LayoutInflater.from(this).inflate(R.layout.load_more_foot_layout, recyclerView, false);

        mHeaderViewRecyclerAdapter.addFooterView(footView);
        footView.setVisibility(View.GONE);

    }

    /**
     * 下拉
     */

    private void showRefreshProgress() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                // Resets the page and the scroll listener's previous total to 0, so end-of-list
                // detection starts again for the new list.
                page = 1;
                endlessRecyclerOnScrollListener.setPreviousTotal(0);
                adapter.clearList();
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(true);
                getRecordList(page);
            }
        };
        swipeRefreshLayout.postDelayed(runnable, 500);
    }

    private RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestId, String res) {
            switch (requestId) {
                case 1001://乐豆记录
                    JSONObject object = (JSONObject) JSON.parse(res);
                    // Example: page 1 returns 20 items, so canRefresh is true and page becomes 2;
                    // page 2 returns 7, so canRefresh is false and page becomes 3, and the next
                    // scroll only shows the toast.
                    if (object.getInteger("status") == 200) {
                        // A first-page response replaces the list rather than appending to it.
                        if (page == 1) {
                            list.clear();
                        }

                        tvLedouNum.setText(object.getInteger("recordsTotal") + "");
                        List<WalletHistory> newData = JSON.parseArray(object.getString("data"), WalletHistory.class);
                        canRefresh = newData.size() == 20;
                        list.addAll(newData);
                        page++;

                    } else {
                        VToast.showShort(object.getString("msg"));
                    }
                    // Runs for both status branches, so the spinner and footer stop even when the
                    // server reports an error message.
                    adapter.notifyDataSetChanged();
                    swipeRefreshLayout.setRefreshing(false);
                    footView.setVisibility(View.GONE);

                    break;
            }
        }

        @Override
        protected void onError(int requestId, int errorCode, String error) {
            // page is left unchanged on error, so the next scroll or refresh asks for the same
            // page again.
            footView.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            VToast.showShort(R.string.net_work_error);

        }
    };

    private void getRecordList(int page) {
        // The page parameter shadows the field; the record is looked up by the current user's
        // mobile number.
        StringRequest stringRequest = HttpUtils.getLedouRecord(listener, WebService.getCurrentUser().getMobile(), page);
        // Id 1001 matches the case handled in listener.onSuccess.
        app.addRequestQueue(1001, stringRequest, this);
    }

    @Override
    public void onRefresh() {
        // A pull gesture starts the same reset-and-reload from page 1 as the first load.
        showRefreshProgress();
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wallet;
    }
}
