/*
 * Shows the doctor's list of answered questions in a pull-to-refresh RecyclerView and pages
 * through them from the server. initData wires the adapter, a footer view and an endless-scroll
 * listener, then starts the first load through showRefreshProgress. Each page request goes through
 * getQuestionList, and the shared `listener` merges the result into `list`, advances `page` and
 * sets `canRefresh`. A swipe resets `page` to 1 and reloads, while scrolling to the end asks for
 * the next page only while `canRefresh` is true. Tapping an item opens a detail screen, and the
 * edit action opens MyAnswerActivity with the item and its position.
 */
package cn.com.calrezo.babytalk.doctor.ui.fragment.qa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.BaseFragment;
import cn.com.calrezo.babytalk.doctor.bean.event.DoctorQAEvent;
import cn.com.calrezo.babytalk.doctor.bean.wenda.OnLooker;
import cn.com.calrezo.babytalk.doctor.ui.activity.mail.AnswerDetailActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.mail.MyAnswerActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.HeaderViewRecyclerAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.mail.MyAnswerAdapter;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.CustomLinearLayoutManager;
import cn.com.calrezo.babytalk.doctor.widget.EndlessRecyclerOnScrollListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*已回答问题*/
public class AnswerFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private HeaderViewRecyclerAdapter mHeaderViewRecyclerAdapter;
    private MyAnswerAdapter adapter;
    private CustomLinearLayoutManager mLinearLayoutManager;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    private TextView tvNodata;
    private View footView;
    /**
     * True while the last page came back full (15 items), so more pages may exist; it is set only
     * by a successful response.
     */
    private boolean canRefresh = true;
    /**
     * Next page to request, starting at 1; it is incremented after each successful response and
     * reset to 1 by showRefreshProgress.
     */
    private int page = 1;
    /**
     * Backing data handed to MyAnswerAdapter; the response handler and the click handlers index
     * into it directly.
     */
    private List<OnLooker> list = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.fragment_answer;
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        tvNodata = (TextView) view.findViewById(R.id.tv_nodata);
    }

    @Override
    protected boolean isApplyEventBus() {
        // Returns false, so this fragment asks its base class for no event bus registration and
        // has no subscriber methods, though it still posts DoctorQAEvent.
        return false;
    }

    @Override
    protected void getIntent() {

    }

    @Override
    protected void initData() {
        recyclerView.setHasFixedSize(true);
        mLinearLayoutManager = new CustomLinearLayoutManager(getActivity());
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        recyclerView.setLayoutManager(mLinearLayoutManager);

        adapter = new MyAnswerAdapter(getActivity(), onReadAnswerListener, list);
        mHeaderViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);

        // Must run after mHeaderViewRecyclerAdapter is created, because the footer is attached to
        // that wrapper and not to the inner adapter.
        createFootView();

        recyclerView.setAdapter(mHeaderViewRecyclerAdapter);
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // With no data yet, nothing is fetched and the footer stays hidden, so a scroll on
                // an empty list cannot trigger a page request.
                if (adapter.getList().size() == 0) {
                    footView.setVisibility(View.GONE);
                } else {
                    if (canRefresh) {
                        footView.setVisibility(View.VISIBLE);
                        if (adapter.getItemCount() > 0) {
                            // Uses the fragment's own `page` counter rather than the listener's
                            // `currentPage`, so paging follows only successful responses.
                            getQuestionList(page);
                        }
                    } else {
                        VToast.showShort("暂时没有更多数据");
                        footView.setVisibility(View.GONE);
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);
        // Triggers the first load; the actual request runs 500 ms later inside
        // showRefreshProgress.
        showRefreshProgress();
    }

    @Override
    protected void initListener() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    private void createFootView() {
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.load_more_foot_layout, recyclerView, false);
        mHeaderViewRecyclerAdapter.addFooterView(footView);
        // Hidden until a load-more starts; every response path hides it again.
        footView.setVisibility(View.GONE);
    }

    private RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int what, String response) {
            Log.e("===", "onSuccess: " + response);
            JSONObject jsonObject = (JSONObject) JSON.parse(response);
            // 1001 is the request id passed to addRequestQueue in getQuestionList, so only that
            // request's responses are handled here.
            if (what == 1001) {
                if (jsonObject.getInteger("status") == 200) {
                    // Page 1 means a fresh load, so old rows are dropped; later pages are
                    // appended.
                    if (page == 1) {
                        list.clear();
                    }
                    List<OnLooker> dataList = JSON.parseArray(jsonObject.getString("data"), OnLooker.class);
                    // A full page implies more may follow: 15 items sets canRefresh true, 7 items
                    // sets it false and the next scroll to the end shows the no-more-data toast.
                    canRefresh = dataList.size() == 15 ? true : false;
                    list.addAll(dataList);
                    page++;
                }
                // Runs even when status is not 200, which leaves the list and `page` unchanged but
                // still stops the spinner and updates the empty-state views.
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
                footView.setVisibility(View.GONE);
                if (list.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.GONE);
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        }

        @Override
        protected void onError(int what, int responseCode, String response) {
            // On failure `page` is not advanced, so the next scroll or swipe retries the same
            // page.
            footView.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            VToast.showShort(R.string.net_work_error);
        }
    };

    /*回调*/
    MyAnswerAdapter.OnReadAnswerListener onReadAnswerListener = new MyAnswerAdapter.OnReadAnswerListener() {
        @Override
        protected void itemOnClick(final int position, View view) {
            Bundle bundle = new Bundle();
            // The item goes under key "onLooker", while modificationOnClick uses "OnLooker", so
            // each target activity must read the key its own handler writes.
            bundle.putSerializable("onLooker", (Serializable) list.get(position));
            startActivity(new Intent(getActivity(), AnswerDetailActivity.class).putExtras(bundle));
        }

        @Override
        protected void modificationOnClick(final int position, View view) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("OnLooker", (Serializable) list.get(position));
            bundle.putInt("position", position);
            adapter.setPostion();
            startActivity(new Intent(getActivity(), MyAnswerActivity.class).putExtras(bundle));
        }
    };

    private void getQuestionList(int page) {
        if (CommonUtils.isNetWorkConnected(getActivity())) {
            // Passes 1 as the second argument where QuestionFragment passes 0, so the two
            // fragments request different question sets through the same call.
            StringRequest stringRequest = HttpUtils.getAllQuestionsByDoctor(listener, 1, page);
            // Registers the request under id 1001, the id the response handler checks for.
            app.addRequestQueue(1001, stringRequest, this);
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    @Override
    public void onRefresh() {
        showRefreshProgress();
    }

    /**
     * Posts DoctorQAEvent immediately, then waits 500 ms before resetting state and issuing the
     * page-1 request.
     */
    private void showRefreshProgress() {
        EventBus.getDefault().post(new DoctorQAEvent());
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvNodata.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // The reset must precede the request: `page` = 1 makes the response handler clear
                // `list`.
                page = 1;
                // Clears the scroll listener's previous item count so load-more detection restarts
                // from an empty list.
                endlessRecyclerOnScrollListener.setPreviousTotal(0);
                adapter.clearList();
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(true);
                getQuestionList(page);
            }
        }, 500);
    }
}
