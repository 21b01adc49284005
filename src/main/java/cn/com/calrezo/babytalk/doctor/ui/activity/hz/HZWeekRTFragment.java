/*
 * Loads the current user's weekly task list page by page into a RecyclerView with pull-to-refresh
 * and load-more. getList is the single entry point for every load: initData, pull-to-refresh and a
 * matching EventResWeek call it with true to restart at page 1, while the adapter's load-more
 * callback calls it with false to fetch the next page. mPage is shared between requests and, after
 * each status-200 response, is replaced by what PagingUtils.CheckUpPageOrAdapter returns from the
 * adapter, the current page, the backing list and the parsed rows.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.BaseFragment;
import cn.com.calrezo.babytalk.doctor.bean.event.EventResWeek;
import cn.com.calrezo.babytalk.doctor.bean.weekrw.WeekRwBaby;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.PagingUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Describe : 本周任务 儿童
 */

public class HZWeekRTFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    private RvWeekRecordAdapter mRvWeekRecordAdapter;

    /**
     * Page number sent in the next request; a fresh load resets it to 1.
     */
    private int mPage = 1;

    /**
     * The same list object is the adapter's data and is handed to PagingUtils on every successful
     * response.
     */
    private ArrayList<WeekRwBaby> mWeekRwBabies;
    private RecyclerView rv;
    private SwipeRefreshLayout swiperefresh;

    @Override
    protected void initView(View contentView) {
        rv = (RecyclerView) contentView.findViewById(R.id.rv);
        swiperefresh = (SwipeRefreshLayout) contentView.findViewById(R.id.swiperefresh);
        swiperefresh.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_evaluation_rt;
    }

    @Override
    protected void getIntent() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // rv is used here, so initView must already have found it.
        mWeekRwBabies = new ArrayList<>();
        mRvWeekRecordAdapter = new RvWeekRecordAdapter(mWeekRwBabies);
        mRvWeekRecordAdapter.setOnLoadMoreListener(this, rv);
        rv.setAdapter(mRvWeekRecordAdapter);

        getList(true);

    }

    /**
     * b is true for a fresh load, which resets the page and shows the progress dialog, and false
     * for load-more; it also decides whether a failure is reported to the adapter as a failed
     * load-more.
     */
    private void getList(final boolean b) {
        if (b) {
            mPage = 1;
            setProgressDialog("正在加载");
        }

        JSONObject json = new JSONObject();
        json.put("jobnumber", WebService.getCurrentUser().getJobCode());
        json.put("page", mPage);
        // The page size is sent as the string "20", while page is sent as a number.
        json.put("limit", "20");

        StringRequest stringRequest = HttpUtils.getHZWeekBaby(json, new RequestListener<String>() {
            @Override
            protected void onSuccess(int action, String data) {
                progressDialog.dismiss();
                JSONObject jsonObject = (JSONObject) JSON.parse(data);

                Log.e("===", jsonObject.toJSONString());

                // The comparison unboxes the Integer, so the response is expected to carry a
                // status field.
                if (jsonObject.getInteger("status") == 200) { //允许查询

                    // A missing or empty data array clears the rows on a fresh load and ends
                    // load-more otherwise.
                    if (jsonObject.getJSONArray("data") != null && jsonObject.getJSONArray("data").size()>0)  { //表示有数据返回

                        List<WeekRwBaby> weekRwBabyList = JSONArray.parseArray(jsonObject.getJSONArray("data").toJSONString(), WeekRwBaby.class);

                        mPage = PagingUtils.CheckUpPageOrAdapter(mRvWeekRecordAdapter, mPage, mWeekRwBabies, weekRwBabyList);
                    } else {
                        mPage = PagingUtils.CheckUpPageOrAdapter(mRvWeekRecordAdapter, mPage, mWeekRwBabies, null);
                    }

                }else {
                    // A non-200 status shows the server's msg, and only a load-more call (b false)
                    // tells the adapter its load failed.
                    VToast.showShort(jsonObject.getString("msg"));
                    if (!b) {
                        mRvWeekRecordAdapter.loadMoreFail();
                    }
                }
                // Refreshing is stopped whether or not the status was 200, so the pull-to-refresh
                // indicator clears.
                swiperefresh.setRefreshing(false);
            }

            @Override
            protected void onError(int action, int error, String msg) {
                progressDialog.dismiss();
                swiperefresh.setRefreshing(false);
                if (!b) {
                    mRvWeekRecordAdapter.loadMoreFail();
                }
            }
        });

        // Queued through the app object with action code 1001 and this fragment.
        app.addRequestQueue(1001, stringRequest, this);

    }

    @Override
    public void onLoadMoreRequested() {
        getList(false);
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Subscribe
    public void onEv(EventResWeek ev) {
        // Only events whose isBaby is true reload this list; HZWeekYFFragment reloads on the
        // others, so one event type serves both tabs.
        if (ev.isBaby()) {
            getList(true);
        }
    }

    @Override
    public void onRefresh() {
        getList(true);
    }
}
