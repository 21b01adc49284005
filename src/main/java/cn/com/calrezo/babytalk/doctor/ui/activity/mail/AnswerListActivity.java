/*
 * Lists, page by page, the answers tied to the phone number passed in the "mobile" extra. The rows
 * sit in a RecyclerView inside a NestedScrollView, and a touch listener on the scroll view asks
 * for the next page when the bottom is reached. Three fields are shared by the request code and
 * the scroll code: list holds every loaded row, page holds the next page number, and isRefresh
 * gates whether another page may be requested. One RequestListener handles both request code 1001
 * (page loads) and 1002 (the refresh button). Tapping a row opens AnswerDetailActivity, and its
 * modify action opens MyAnswerActivity.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.mail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.wenda.OnLooker;
import cn.com.calrezo.babytalk.doctor.ui.adapter.HeaderViewRecyclerAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.mail.MyAnswerRecordAdapter;
import cn.com.calrezo.babytalk.doctor.utils.AppStringUtils;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnswerListActivity extends BaseSwipeBackActivity {
    View ll_info;
    private String mobile;
    private RecyclerView recyclerView;
    private ImageView tv_no_data;
    private MyAnswerRecordAdapter adapter;
    private List<OnLooker> list = new ArrayList<>();
    private View footView;
    private HeaderViewRecyclerAdapter mHeaderViewRecyclerAdapter;
    /**
     * Starts at 1 and moves up only after a page load succeeds.
     */
    private int page = 1;
    /**
     * Set true only when another page may be loaded. The scroll listener clears it before each
     * request, and the request callbacks set it again.
     */
    private boolean isRefresh;
    private NestedScrollView scrollView;
    QMUIRoundButton tv_tag;
    TextView tv_name;
    private ImageView iv_avatar, iv_right;
    TextView tv_right;

    @Override
    protected int getContentView() {
        return R.layout.activit_answer_list;
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        mobile = getIntent().getStringExtra("mobile");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tv_no_data = (ImageView) findViewById(R.id.tv_no_data);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        tv_tag = (QMUIRoundButton) findViewById(R.id.tv_tag);
        tv_name = (TextView) findViewById(R.id.tv_name);
        iv_avatar = (ImageView) findViewById(R.id.iv_avatar);
        ll_info = findViewById(R.id.ll_info);
        iv_right = (ImageView) findViewById(R.id.iv_right);
        tv_right = (TextView) findViewById(R.id.tv_right);

        // The title bar's right side shows a refresh icon instead of text.
        tv_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_refresh);
        scrollView.setOnTouchListener(new TouchListenerImpl());
    }

    @Override
    protected void initData() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("历史回答");
        adapter = new MyAnswerRecordAdapter(this, onReadAnswerListener, list);
        // The RecyclerView's own scrolling is turned off, so the outer NestedScrollView scrolls
        // the whole list and the bottom check can compare against its full height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false) {
            @Override
            public boolean canScrollVertically() {
                //禁止Recyclerview自己的滑动事件
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // The wrapper lets a footer view be added below the rows.
        mHeaderViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mHeaderViewRecyclerAdapter);
        // Must run before getQuestionList, because that method sets footView's visibility.
        createFootView();
        getQuestionList(page);
    }

    private void createFootView() {
        //添加footerView
        footView = LayoutInflater.from(this).inflate(
                R.layout.load_more_foot_layout, recyclerView, false);
        mHeaderViewRecyclerAdapter.addFooterView(footView);
        // The footer stays hidden until a page request is in flight.
        footView.setVisibility(View.GONE);
    }

    private void getQuestionList(int page) {
        // Offline, no request is made and only a toast is shown. page is left unchanged, and a
        // next page can be asked for again at the bottom.
        if (CommonUtils.isNetWorkConnected(AnswerListActivity.this)) {
            // The loading footer is hidden again in both onSuccess and onError.
            footView.setVisibility(View.VISIBLE);
            StringRequest request = HttpUtils.getQuestionsByUser(listener, mobile, page);
            app.addRequestQueue(1001, request, this);
        } else {
            // With page 1 this sets isRefresh to false, so the scroll listener does not ask for
            // the first page again.
            isRefresh = page > 1;
            VToast.showShort(R.string.net_work_msg);
        }
    }

    private RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String jsonString) {
            JSONObject jsonObject = (JSONObject) JSON.parse(jsonString);
            switch (requestCode) {
                case 1001:
                    // On any status other than 200, list and page stay as they are (a next page can
                    // be asked for again at the bottom). The empty-state views are still recomputed.
                    isRefresh = page > 1;
                    if (jsonObject.getInteger("status") == 200) {

                        List<OnLooker> temList = JSON.parseArray(jsonObject.getString("data"),
                                OnLooker.class);
                        // Exactly 15 rows means more may follow; for example 15 rows leaves
                        // isRefresh true, while 9 rows sets it false and stops scroll loads.
                        isRefresh = temList.size() == 15;
                        list.addAll(temList);
                        page++;
                    }
                    adapter.notifyDataSetChanged();
                    // With no rows, the empty-state image replaces both the list and the
                    // questioner header.
                    if (list.size() <= 0) {
                        tv_no_data.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        ll_info.setVisibility(View.GONE);
                    } else {
                        tv_no_data.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        ll_info.setVisibility(View.VISIBLE);
                        // The header shows the tag, name and avatar of the first row in list.
                        OnLooker onLooker = list.get(0);
                        final String tvTagText = AppStringUtils.getTagText(onLooker);

                        tv_tag.setText(tvTagText);
                        tv_name.setText(onLooker.getQuestionerName());
                        // Here the avatar URL is WebService.avatarUrl plus the row's own avatar
                        // path.
                        ImageLoader.getInstance().displayImage(WebService.avatarUrl + onLooker.getAvatar(), iv_avatar,
                                OptionsUtils.optionsWithRound(R.drawable.default_avatar, 500));

                    }
                    footView.setVisibility(View.GONE);
                    break;
                // A refresh response only closes its progress dialog; the list is left as it was.
                case 1002:
                    dismissProgressDialog();
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String jsonString) {
            // After a failed page load, the gate follows the same page > 1 rule as on success.
            if (requestCode == 1001) {
                isRefresh = page > 1;
            }
            dismissProgressDialog();
            footView.setVisibility(View.GONE);
            VToast.showShort(R.string.net_work_error);
        }
    };

    @Override
    protected void initListener() {
        iv_right.setOnClickListener(v -> refrush());
    }

    /**
     * Sends HttpUtils.uploadInsLetterByDoc for this mobile under request code 1002, with a
     * progress dialog. When offline it only shows a toast.
     */
    private void refrush() {
        if (CommonUtils.isNetWorkConnected(AnswerListActivity.this)) {
            setProgressDialog("正在加载...");
            StringRequest request = HttpUtils.uploadInsLetterByDoc(listener, mobile);
            app.addRequestQueue(1002, request, this);
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    MyAnswerRecordAdapter.OnReadAnswerListener onReadAnswerListener = new MyAnswerRecordAdapter.OnReadAnswerListener() {
        @Override
        protected void itemOnClick(int position, View view) {
            Bundle bundle = new Bundle();
            // The key "onLooker" must match the key AnswerDetailActivity reads in initView.
            bundle.putSerializable("onLooker", (Serializable) list.get(position));
            startActivity(new Intent(AnswerListActivity.this, AnswerDetailActivity.class).putExtras(bundle));
        }

        @Override
        protected void modificationOnClick(int position, View view) {
            Bundle bundle = new Bundle();
            // Sends the row under "OnLooker" together with its position.
            bundle.putSerializable("OnLooker", (Serializable) list.get(position));
            bundle.putInt("position", position);
            adapter.setPostion();
            startActivity(new Intent(AnswerListActivity.this, MyAnswerActivity.class).putExtras(bundle));
        }

    };

    /**
     * 判断 scrollView 是否到底了
     */
    private class TouchListenerImpl implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Only move events are checked; a press or a release does nothing.
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    int scrollY = view.getScrollY();
                    int height = view.getHeight();
                    int scrollViewMeasuredHeight = scrollView.getChildAt(0).getMeasuredHeight();
                    // The bottom is reached when the scroll offset plus the view height equals the
                    // content height, for example 1200 + 800 = 2000.
                    if (scrollY + height == scrollViewMeasuredHeight) {
                        if (isRefresh) {
                            // Clearing the gate before the request stops later move events from
                            // sending the same page again.
                            isRefresh = false;
                            getQuestionList(page);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                default:
                    break;
            }
            // Returning false lets the scroll view still handle the touch and scroll.
            return false;
        }
    }

    /**
     * Starts this screen for the given phone number, which initView reads back from the "mobile"
     * extra.
     */
    public static void startAnswerListActivity(Context context, String mobile) {
        Intent intent = new Intent(context, AnswerListActivity.class);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }
}
