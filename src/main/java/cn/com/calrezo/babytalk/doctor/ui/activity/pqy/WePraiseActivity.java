/*
 * Shows a paged list of the users who praised one item, fetched from the server in pages of 20 and
 * extended by endless scrolling. initListener wraps NewWePaiseAdapter in a
 * HeaderViewRecyclerAdapter with a hidden "loading more" footer, installs the scroll listener and
 * starts the first request. Each request passes the item id and praiseId, the id of the last
 * loaded entry (0 before any data arrives). The response listener appends entries, moves praiseId
 * forward and re-enables loading through isShow. Tapping a row opens the record screen of that
 * row's user.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.pqy;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WePraise;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WePraiseBase;
import cn.com.calrezo.babytalk.doctor.ui.adapter.HeaderViewRecyclerAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.NewWePaiseAdapter;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.EndlessRecyclerOnScrollListener;

import com.alibaba.fastjson.JSON;

/**
 * 点赞达人
 */
public class WePraiseActivity extends BaseSwipeBackActivity {


    private HeaderViewRecyclerAdapter mHeaderViewRecyclerAdapter;

    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;

    private NewWePaiseAdapter adapter;

    private View footView;

    private RecyclerView recyclerView;

    private int id;

    private int praiseCount;

    private int praiseId = 0;

    /**
     * This stays false while a request is in flight, so scrolling cannot start overlapping loads.
     */
    private boolean isShow = false;

    @Override
    protected void initView() {
        // Both extras default to 0 when missing, so the title then reads "0人觉得很赞".
        id = getIntent().getIntExtra("Id", 0);
        praiseCount = getIntent().getIntExtra("PraiseCount", 0);
        recyclerView = $(R.id.recyclerView);
    }

    @Override
    protected void initData() {
        TextView tv_title= (TextView) findViewById(R.id.tv_title);
        tv_title.setText(praiseCount+"人觉得很赞");
    }

    @Override
    protected void initListener() {
        setProgressDialog("正在加载...");
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new NewWePaiseAdapter(this, adapterListener);
        mHeaderViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);

        createFootView();
        recyclerView.setAdapter(mHeaderViewRecyclerAdapter);
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // Stops only once something has loaded. With praiseCount 45, pages of 20, 20 and 5
                // make the size 45, so the next scroll shows the toast. While praiseId is still 0,
                // the size check never ends loading.
                if (adapter.getList().size() >= praiseCount && praiseId != 0) {// 已加载全部点赞，没有更多数据
                    VToast.showShort("暂时没有更多数据");
                    footView.setVisibility(View.GONE);
                } else {
                    // A scroll event that arrives while a request is outstanding is simply dropped
                    // and is not queued.
                    if (isShow) {
                        footView.setVisibility(View.VISIBLE);
                        getPraises();
                    }
                }

            }
        };
        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);

        //获取点赞达人列表
        getPraises();
    }
    /**
     * Must run after mHeaderViewRecyclerAdapter is created, because the footer is registered on
     * it. The footer starts hidden, and onLoadMore shows it only while a page is being fetched.
     */
    private void createFootView() {
        footView = LayoutInflater.from(this).inflate(R.layout.load_more_foot_layout, recyclerView, false);
        mHeaderViewRecyclerAdapter.addFooterView(footView);
        footView.setVisibility(View.GONE);
    }

    private void getPraises() {
        // Cleared before enqueuing so that onLoadMore ignores scrolls until one of the listener
        // callbacks sets it again.
        isShow = false;
        StringRequest stringRequest = HttpUtils.getWePraises(listener, id, praiseId, 20);
        // The request code 1001 is the value the listener checks to recognise this response.
        app.addRequestQueue(1001, stringRequest, this);
    }

    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            // The dialog is dismissed for any request code, before the code is checked.
            dismissProgressDialog();
            if (requestCode == 1001) {
                WePraiseBase wePraiseBase = JSON.parseObject(result, WePraiseBase.class);
                if (wePraiseBase.getStatus() == 200) {
                    isShow = true;
                    adapter.getList().addAll(wePraiseBase.getData());
                    adapter.notifyDataSetChanged();
                    // Guards get(size - 1), which would throw on an empty list. After an empty
                    // first page, praiseId stays 0.
                    if (adapter.getList().size() != 0) {
                        praiseId = adapter.getList().get(adapter.getList().size() - 1).getId();
                    }
                    footView.setVisibility(View.GONE);

                } else {
                    // A non-200 status still re-enables loading and leaves praiseId unchanged, so
                    // the next scroll asks for the same page again.
                    isShow = true;
                    footView.setVisibility(View.GONE);
                    VToast.showShort(wePraiseBase.getMsg());
                }
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String errorMsg) {
            dismissProgressDialog();
            // On a network error the cursor is also left as it was, so scrolling retries the same
            // page.
            isShow = true;
            footView.setVisibility(View.GONE);
        }
    };

    NewWePaiseAdapter.NoticeAdapterAdapterListener adapterListener = new NewWePaiseAdapter.NoticeAdapterAdapterListener() {
        @Override
        protected void itemOnClick(int position, View v) {
            // The tapped position indexes the adapter's own list, and that entry's user id and
            // name are passed to the record screen.
            UIHelper.startWeRecordActivity(WePraiseActivity.this, adapter.getList().get(position).getUserId(), adapter.getList().get(position).getUserName());
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_we_praise;
    }


    @Override
    protected boolean isApplyEventBus() {
        return false;
    }


    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


}
