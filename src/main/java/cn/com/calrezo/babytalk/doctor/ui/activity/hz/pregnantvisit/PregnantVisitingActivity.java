/*
 * Shows a paged list of follow-up records for one mother, identified by the idNum extra. It opens
 * PutAllHZWeekRecordActivity either to add a record or to edit the tapped one, forwarding the
 * mother's details it received. initData reads the extras, attaches the adapter to mVisitLists and
 * loads page 1. Pull-to-refresh, load-more and each EventResWeek event all go through getList,
 * which posts the query and hands the new rows and current page to PagingUtils. mPage is the
 * paging cursor shared between these calls.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz.pregnantvisit;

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
import cn.com.calrezo.babytalk.doctor.bean.VisitList;
import cn.com.calrezo.babytalk.doctor.bean.event.EventResWeek;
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
 * 孕产妇随访记录列表
 */
public class PregnantVisitingActivity extends BaseSwipeBackActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    private ImageView mIvBack;
    private LinearLayout mLayoutLeft;
    private TextView mTvTitle;
    private TextView mTvRight;
    private ImageView mIvRight;
    private LinearLayout mLayoutRight;
    private LinearLayout mLayoutTop;
    private RecyclerView mRv;
    private SwipeRefreshLayout mSwiperefresh;
    private LinearLayout mLlAddsf;
    /**
     * Sent as idcard in each query and forwarded to the record screen.
     */
    String mIdNum;
    private String mMomName;
    private String mMomAge;
    private String mMomTag;
    private String mMobile;
    private PregnantVisitingAdapter mPregnantVisitingAdapter;
   private ArrayList<VisitList> mVisitLists;
    /**
     * Paging starts at 1 and every refresh resets it to 1.
     */
    int mPage=1;

    @Override
    protected int getContentView() {
        return R.layout.activity_pregnant_visiting;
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
        mRv = (RecyclerView) findViewById(R.id.rv);
        mSwiperefresh = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        mLlAddsf = (LinearLayout) findViewById(R.id.ll_addsf);
        mLlAddsf.setOnClickListener(this);
        mLayoutLeft.setOnClickListener(this);
        mTvTitle.setText("随访记录");
        mRv.setLayoutManager(new LinearLayoutManager(this));

        // Pull-to-refresh reloads from page 1 through onRefresh.
        mSwiperefresh.setOnRefreshListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        mIdNum = getIntent().getStringExtra("idNum");
        mMomName = getIntent().getStringExtra("momName");
        mMomAge = getIntent().getStringExtra("momAge");
        mMomTag = getIntent().getStringExtra("momTag");
        mMobile = getIntent().getStringExtra("mobile");
        mVisitLists=new ArrayList<>();
        mPregnantVisitingAdapter = new PregnantVisitingAdapter(mVisitLists);
        // Load-more is bound to mRv, so scrolling to the end of the list calls
        // onLoadMoreRequested.
        mPregnantVisitingAdapter.setOnLoadMoreListener(this, mRv);
        mPregnantVisitingAdapter.setOnItemClickListener(this);
        // mVisitLists is the list the adapter shows, so a row position indexes into it directly in
        // onItemClick.
        mRv.setAdapter(mPregnantVisitingAdapter);
        getList(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.ll_addsf:
                // Adding passes isEdit as false and no VisitList; the edit path in onItemClick
                // differs only in those two extras.
                Intent intent = new Intent(this, PutAllHZWeekRecordActivity.class);
                intent.putExtra("idNum", mIdNum);
                intent.putExtra("momName", mMomName);
                intent.putExtra("momAge", mMomAge);
                intent.putExtra("momTag", mMomTag);
                intent.putExtra("mobile", mMobile);
                intent.putExtra("isEdit", false);
                startActivity(intent);
                break;
        }
    }

    /**
     * With isRefresh true it restarts at page 1 behind a progress dialog; with false it fetches
     * mPage as it stands, for load-more. Both outcomes end by stopping the refresh spinner.
     */
    private void getList(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
            setProgressDialog("正在加载");
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("idcard", mIdNum);
        // Filters by the signed-in user's job code as well as the mother's ID. The page size is
        // sent as the string "20" and isComment as "0".
        jsonObject.put("jobnumber", WebService.getCurrentUser().getJobCode());
        jsonObject.put("isComment",  "0");
        jsonObject.put("page",  mPage);
        jsonObject.put("limit",  "20");
        StringRequest request = HttpUtils.getHZSFPJ(jsonObject, new RequestListener<String>() {
            @Override
            protected void onSuccess(int requestCode, String s) {
                dismissProgressDialog();
                JSONObject json = (JSONObject) JSON.parse(s);
                Log.e("===", json.toJSONString());
                if (json.getInteger("status") == 200) {
                    // An empty or missing data array ends load-more, and on a refresh clears the
                    // rows.
                    if (json.getJSONArray("data") != null && json.getJSONArray("data").size() > 0) {
                        List<VisitList> visitlist = JSONArray.parseArray(json.getJSONArray("data").toJSONString(), VisitList.class);
                        // PagingUtils takes the adapter, the current page, the backing list and
                        // the new rows, and returns the page to request next.
                        mPage = PagingUtils.CheckUpPageOrAdapter(mPregnantVisitingAdapter,mPage,mVisitLists,visitlist);

                    } else {
                        mPage = PagingUtils.CheckUpPageOrAdapter(mPregnantVisitingAdapter,mPage,mVisitLists,null);
                    }
                } else {
                    VToast.showShort(json.getString("msg"));
                    // Only a load-more failure marks the footer as failed so the user can retry; a
                    // failed refresh keeps the current rows.
                    if (!isRefresh) {
                        mPregnantVisitingAdapter.loadMoreFail();
                    }
                }
                // Runs after every status branch, so the refresh spinner is cleared whatever the
                // server answered.
                mSwiperefresh.setRefreshing(false);
            }

            @Override
            protected void onError(int requestCode, int errorCode, String errorMsg) {
                // Network errors show no message; they only close the dialog and, for load-more,
                // mark the footer failed.
                dismissProgressDialog();
                if (!isRefresh) {
                    mPregnantVisitingAdapter.loadMoreFail();
                }
                mSwiperefresh.setRefreshing(false);
            }
        });
        // The request goes to the app's queue together with request code 1001 and this activity.
        app.addRequestQueue(1001, request, this);
    }

    @Override
    public void onLoadMoreRequested() {
        getList(false);
    }

    @Override
    public void onRefresh() {
        getList(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PutAllHZWeekRecordActivity.class);
        intent.putExtra("idNum", mIdNum);
        intent.putExtra("momName", mMomName);
        intent.putExtra("momAge", mMomAge);
        intent.putExtra("momTag", mMomTag);
        intent.putExtra("mobile", mMobile);
        intent.putExtra("isEdit", true);
        // Passes the record at the tapped position so the next screen edits that record.
        intent.putExtra("VisitList", mVisitLists.get(position));
        startActivity(intent);
    }

    @Subscribe
    public void onEv(EventResWeek e) {
        // Each EventResWeek reloads the list from page 1 with the progress dialog, replacing the
        // paged state.
        getList(true);
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }
}
