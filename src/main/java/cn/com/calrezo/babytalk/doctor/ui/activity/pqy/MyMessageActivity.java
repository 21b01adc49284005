/*
 * Paged list of circle messages. initData shows a progress dialog and queues the first request,
 * one shared listener handles every reply by its request code, and the footer "more" text asks for
 * the next page number. Replies to codes 1001 and 1002 replace the whole list, while code 1003
 * fetches the topic of a tapped message and opens its detail screen. The page counter and
 * clickPosition carry state from a request to its reply.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.pqy;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WeMessage;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WeTopicsBase;
import cn.com.calrezo.babytalk.doctor.ui.adapter.NewMessageAdapter;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子消息：别人对我的话题的评论和点赞。先取最新的一页，“查看更多消息”每次多取一页；
 * 点一条消息打开它所在的话题。
 */
public class MyMessageActivity extends BaseSwipeBackActivity {

    /**
     * Sets both the size of the first request and the full-page test that decides whether the more
     * link is shown.
     */
    private static final int PAGE_SIZE = 20;
    private ListView listView;
    private TextView tvMore;
    private List<WeMessage> list = new ArrayList<>();
    private NewMessageAdapter adapter;
    private int page = 1;
    private int clickPosition;

    private RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            // Every reply and every error closes the progress dialog first, since each request
            // path opens one before queuing.
            dismissProgressDialog();
            JSONObject object = (JSONObject) JSON.parse(result);
            switch (requestCode) {
                case 1001://消息列表
                case 1002://更多消息
                    if (object.getInteger("status") == 200) {
                        // The reply replaces the list instead of appending, so the count is
                        // compared with page full pages: with page 2, 35 messages is under 40 and
                        // hides the link, while 40 keeps it.
                        list.clear();
                        list.addAll(JSON.parseArray(object.getString("data"), WeMessage.class));
                        adapter.notifyDataSetChanged();
                        // 不满一页说明没有更早的消息了
                        tvMore.setVisibility(list.size() < page * PAGE_SIZE ? View.GONE : View.VISIBLE);
                    } else {
                        VToast.showShort(object.getString("msg"));
                    }
                    break;
                case 1003://消息所在的话题
                    WeTopicsBase topicsBase = JSON.parseObject(result, WeTopicsBase.class);
                    // A failed status, missing data or an empty array counts as a deleted topic;
                    // otherwise the first topic is the one opened.
                    if (topicsBase.getStatus() == 200 && topicsBase.getData() != null && !topicsBase.getData().isEmpty()) {
                        // Passes on the tapped row index recorded in itemOnClick, together with a
                        // source tag.
                        UIHelper.startWeDetailActivity(MyMessageActivity.this, topicsBase.getData().get(0), 0, clickPosition, "MyMessageActivity");
                    } else {
                        VToast.showShort("该话题已删除");
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String msg) {
            dismissProgressDialog();
            VToast.showShort(R.string.net_work_error);
            // Undoes the increment made by the more tap, so the next tap asks for the same page
            // again; first-load and topic errors leave page alone.
            if (requestCode == 1002) {
                page--;
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void initView() {
        listView = (ListView) findViewById(R.id.listView);
        View moreView = LayoutInflater.from(this).inflate(R.layout.item_more_message, listView, false);
        tvMore = (TextView) moreView.findViewById(R.id.tv_more);
        tvMore.setText("查看更多消息");
        tvMore.setVisibility(View.GONE);
        // Added as a non-selectable footer, so taps reach only the tv_more click listener.
        listView.addFooterView(moreView, null, false);
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("消息");
        adapter = new NewMessageAdapter(this, new NewMessageAdapter.MessageAdapterListener() {
            @Override
            protected void itemOnClick(int position, View v) {
                clickPosition = position;
                setProgressDialog("加载中...");
                StringRequest request = HttpUtils.getWeTopic(listener, list.get(position).getTopicId(), app.getUserName());
                app.addRequestQueue(1003, request, MyMessageActivity.this);
            }
        }, list);
        listView.setAdapter(adapter);
        setProgressDialog("加载中...");
        // The first load asks for PAGE_SIZE items while page stays 1, which matches the 1 × 20
        // threshold used on reply.
        StringRequest request = HttpUtils.getWeUnReadList(listener, app.getUserName(), "", PAGE_SIZE);
        app.addRequestQueue(1001, request, this);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.layout_left).setOnClickListener(v -> finish());
        tvMore.setOnClickListener(v -> {
            // Incremented before the request, so the reply handler's threshold already uses the
            // new page.
            page++;
            setProgressDialog("加载中...");
            StringRequest request = HttpUtils.getWeMoreList(listener, app.getUserName(), "", page);
            app.addRequestQueue(1002, request, MyMessageActivity.this);
        });
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
