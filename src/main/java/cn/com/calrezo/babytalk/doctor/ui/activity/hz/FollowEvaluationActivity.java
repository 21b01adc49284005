/*
 * Lists follow-up visits for the signed-in user's job code, twenty per page, with pull-to-refresh
 * and load-more. initView wires the views, and initData builds the adapter over mVisitLists and
 * loads page 1. The refresh and load-more callbacks both funnel into getList, which shares mPage
 * as the paging cursor. A fresh load resets mPage to 1 and shows a progress dialog, and each
 * successful reply sets mPage from PagingUtils. Failures show a toast and mark load-more as
 * failed, except that a refresh that hits a request error stays silent.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz;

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
import cn.com.calrezo.babytalk.doctor.bean.VisitList;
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

public class FollowEvaluationActivity extends BaseSwipeBackActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private ImageView iv_back;
    private LinearLayout layout_left;
    private TextView tv_title;
    private TextView tv_right;
    private ImageView iv_right;
    private LinearLayout layout_right;
    private LinearLayout layout_top;
    private RecyclerView rv;
    private SwipeRefreshLayout swiperefresh;
    private ArrayList<VisitList> mVisitLists;
    private FollowEvaluationAdapter mFollowEvaluationAdapter;

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_follow_evaluation;
    }

    @Override
    protected void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        layout_left = (LinearLayout) findViewById(R.id.layout_left);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        iv_right = (ImageView) findViewById(R.id.iv_right);
        layout_right = (LinearLayout) findViewById(R.id.layout_right);

        layout_top = (LinearLayout) findViewById(R.id.layout_top);

        rv = (RecyclerView) findViewById(R.id.rv);
        swiperefresh = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        // Pulling down calls onRefresh, which reloads from page 1.
        swiperefresh.setOnRefreshListener(this);
        tv_title.setText("随访评价");


        rv.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void initData() {
        mVisitLists = new ArrayList<>();
        mFollowEvaluationAdapter = new FollowEvaluationAdapter(mVisitLists);
        // Reaching the end of rv calls onLoadMoreRequested, which requests the page currently held
        // in mPage.
        mFollowEvaluationAdapter.setOnLoadMoreListener(this, rv);
        rv.setAdapter(mFollowEvaluationAdapter);

        getList(true);
    }

    /**
     * Page to request next; it starts at 1, is reset to 1 by every fresh load, and is replaced by
     * the PagingUtils result after each successful reply.
     */
    int mPage = 1;

    /**
     * isSh true means a fresh load (initial or pull-to-refresh) and false a load-more request; it
     * decides the page reset, the progress dialog and the failure handling.
     */
    private void getList(final boolean isSh) {
        if (isSh) {
            mPage = 1;
            setProgressDialog("正在加载");
        }
        JSONObject params = new JSONObject();
        params.put("jobnumber", WebService.getCurrentUser().getJobCode());
        // Query filters and paging: isComment is fixed at "1", page comes from mPage, and limit is
        // a fixed 20 rows.
        params.put("isComment", "1");
        params.put("page", mPage);
        params.put("limit", "20");
        StringRequest request = HttpUtils.getHZSFPJ(params, new RequestListener<String>() {
            @Override
            protected void onSuccess(int requestCode, String response) {
                dismissProgressDialog();
                JSONObject result = (JSONObject) JSON.parse(response);
                Log.e("===", result.toJSONString());
                int status = result.getInteger("status");
                if (status == 200) {
                    // A missing or empty data array clears the list on a fresh load and ends
                    // load-more otherwise.
                    if (result.getJSONArray("data") != null && result.getJSONArray("data").size() > 0) {
                        String string = result.getJSONArray("data").toJSONString();
                        List<VisitList> datas = JSONArray.parseArray(string, VisitList.class);
                        // PagingUtils is given the adapter, the current page, the list and the new
                        // rows, and its result becomes mPage.
                        mPage = PagingUtils.CheckUpPageOrAdapter(mFollowEvaluationAdapter, mPage, mVisitLists, datas);
                    } else {
                        // Null is passed in place of rows when the reply carried none.
                        mPage = PagingUtils.CheckUpPageOrAdapter(mFollowEvaluationAdapter, mPage, mVisitLists, null);
                    }
                } else {
                    VToast.showShort(result.getString("msg"));
                    // Only a load-more request is marked failed; on a refresh the adapter's
                    // load-more state is left as it was.
                    if (!isSh) {
                        mFollowEvaluationAdapter.loadMoreFail();
                    }
                }
                // Stops the refresh spinner in both status branches.
                swiperefresh.setRefreshing(false);
            }

            @Override
            protected void onError(int requestCode, int errorCode, String result) {
                dismissProgressDialog();
                swiperefresh.setRefreshing(false);
                // A failed refresh only clears the spinner and the dialog; the toast and
                // loadMoreFail apply only to load-more requests.
                if (!isSh) {
                    mFollowEvaluationAdapter.loadMoreFail();
                    VToast.showShort("加载失败");
                }
            }
        });
        // Queues the request under request code 1001, passing this activity.
        app.addRequestQueue(1001, request, this);
    }

    @Override
    protected void initListener() {
        layout_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left://左标题  返回
                this.finish();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the next page without resetting mPage or showing the progress dialog.
        getList(false);
    }

    @Override
    public void onRefresh() {
        getList(true);
    }
}
