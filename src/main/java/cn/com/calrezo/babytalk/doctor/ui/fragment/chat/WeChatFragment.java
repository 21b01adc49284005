package cn.com.calrezo.babytalk.doctor.ui.fragment.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.Constant;
import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.BaseFragment;
import cn.com.calrezo.babytalk.doctor.bean.event.AreaEvent;
import cn.com.calrezo.babytalk.doctor.bean.event.MomentsEvent;
import cn.com.calrezo.babytalk.doctor.bean.event.PyqMessageEvent;
import cn.com.calrezo.babytalk.doctor.bean.event.WeDetailEvent;
import cn.com.calrezo.babytalk.doctor.bean.event.WebSocketEvent;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WeTopics;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WeTopicsBase;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.AreaChooseActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.MomentsActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.MyMessageActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.ChatAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.HeaderViewRecyclerAdapter;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.SelImageLoader;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.utils.SPUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.EndlessRecyclerOnScrollListener;
import cn.com.calrezo.babytalk.doctor.widget.ItemDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 朋友圈fragment
 */
public class WeChatFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, View.OnTouchListener {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    private HeaderViewRecyclerAdapter mHeaderViewRecyclerAdapter;
    private View headView;
    private View footView;
    private ChatAdapter adapter;
    private LinearLayout rightLayout;
    private LinearLayout leftLayout;
    private TextView titleTextView;
    private ItemDialog itemDialog;
    private ImageView headImage;
    private TextView nameTextView;
    private LinearLayout messageLayout;
    private ImageView messageImage;
    private ImageView rightImage;
    private ImageView bgImage;
    private WebSocketEvent event;

    private LinearLayout llArea;
    private TextView tvArea;

    // 快速点击
    private int count = 0;
    private long firClick;
    private long secClick;
    private int interval = 500;
    private boolean canRefresh = true;

    @Override
    protected int layoutId() {
        return R.layout.fragment_we_chat;
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        rightLayout = (LinearLayout) view.findViewById(R.id.layout_right);
        leftLayout = (LinearLayout) view.findViewById(R.id.layout_left);
        rightImage = (ImageView) view.findViewById(R.id.iv_right);
        titleTextView = (TextView) view.findViewById(R.id.tv_title);
        view.findViewById(R.id.tv_right).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        titleTextView.setText("朋友圈");

        cityen = (String) SPUtils.get(Constant.CITYEN, "acme");
        SPUtils.put(Constant.CITYEN, cityen);

        itemDialog = new ItemDialog(getActivity(), "更换相册封面");

        rightImage.setImageResource(R.mipmap.fx_icon_camera_moments);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ChatAdapter(getActivity(), chatAdapterListener, "WeChatActivity");
        mHeaderViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);
        createFootView();
        createHandView();
        recyclerView.setAdapter(mHeaderViewRecyclerAdapter);
        showRefreshProgress();
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                if (adapter.getList().size() == 0) return;
                if (currentPage != 2) {
                    if (canRefresh) {
                        footView.setVisibility(View.VISIBLE);
                        if (adapter.getItemCount() > 0) {
                            getTopics(adapter.getList().get(adapter.getItemCount() - 1).getId(), false, cityen);
                        }
                    } else {
                        VToast.showShort("暂时没有更多数据");
                        footView.setVisibility(View.GONE);
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);
        getMessage();
    }

    @Override
    protected void initListener() {
        swipeRefreshLayout.setOnRefreshListener(this);
        rightLayout.setOnClickListener(this);
        leftLayout.setOnClickListener(this);
        titleTextView.setOnTouchListener(this);
    }

    private String cityen = "";

    public void getTopics(int id, boolean isFrist, String cityen) {
        StringRequest request = HttpUtils.getWeTopics(listener, id, cityen, isFrist);
        app.addRequestQueue(1001, request, this);
    }

    /**
     * 获取评论消息
     */
    public void getMessage() {
        StringRequest request = HttpUtils.getWeMessage(listener);
        app.addRequestQueue(1004, request, this);
    }

    /**
     * 底部加载更多的布局
     */
    private void createFootView() {
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.load_more_foot_layout, recyclerView, false);
        mHeaderViewRecyclerAdapter.addFooterView(footView);
        footView.setVisibility(View.GONE);
    }

    private void createHandView() {
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_circle, recyclerView, false);
        headImage = (ImageView) headView.findViewById(R.id.iv_head);
        nameTextView = (TextView) headView.findViewById(R.id.tv_name);
        messageLayout = (LinearLayout) headView.findViewById(R.id.layout_message);
        messageImage = (ImageView) headView.findViewById(R.id.iv_message);
        bgImage = (ImageView) headView.findViewById(R.id.iv_bg);

        llArea = (LinearLayout) headView.findViewById(R.id.ll_area);
        tvArea = (TextView) headView.findViewById(R.id.tv_area);

        mHeaderViewRecyclerAdapter.addHeaderView(headView);
        headView.setVisibility(View.VISIBLE);

        nameTextView.setText(WebService.getCurrentUser().getNickName());
        headImage.setOnClickListener(this);
        bgImage.setOnClickListener(this);

        itemDialog.setItemOnClickListener(new ItemDialog.ItemListener() {
            @Override
            public void itemOnClick() {
                UIHelper.startImgSelActivity(getActivity(), loader, IMAGE_REQUEST_CODE, 1, true, 1, 1, 600, 600);
                if (itemDialog != null)
                    itemDialog.dismiss();
            }
        });

        messageLayout.setOnClickListener(this);
        ImageLoader.getInstance().displayImage(WebService.avatarUrl + "/acmeResource/app/avatar/" + DocTalkApplication.getInstance().getUserName() + ".jpg"
                , headImage, OptionsUtils.options(R.drawable.icon_chat_default_avatar));
        ImageLoader.getInstance().displayImage("http://wfs.acme.example:8080/FriendCircle/uploadfiles/coverphoto/" + DocTalkApplication.getInstance().getUserName() + ".jpg#" + (Math.random() * 10000)
                , bgImage, OptionsUtils.options(R.mipmap.icon_head_bg));

        llArea.setOnClickListener(this);
        tvArea.setText((String) SPUtils.get(Constant.CITY, "全部地区"));
        SPUtils.put(Constant.CITY, tvArea.getText().toString().trim());

    }

    private void showRefreshProgress() {
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                endlessRecyclerOnScrollListener.setPreviousTotal(0);
                adapter.clearList();
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(true);
                getTopics(0, true, cityen);
            }
        }, 500);
    }

    @Override
    public void onResume() {
        if (nameTextView != null) {
            nameTextView.setText(WebService.getCurrentUser().getNickName());
        }

        if (itemDialog == null) {
            itemDialog = new ItemDialog(getActivity(), "更换相册封面");
        }
        super.onResume();
    }

    @Override
    public void onRefresh() {
        endlessRecyclerOnScrollListener.setPreviousTotal(0);
        adapter.clearList();
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(true);
        getTopics(0, true, cityen);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                getActivity().finish();
                break;
            case R.id.layout_right:
                startActivity(new Intent(getActivity(), MomentsActivity.class));
                break;
            case R.id.iv_head:
                UIHelper.startWeRecordActivity(getActivity(), WebService.getCurrentUser().getHuanxinId(), WebService.getCurrentUser().getNickName());
                break;
            case R.id.iv_bg:
                if (itemDialog != null)
                    itemDialog.show();
                else {
                    itemDialog = new ItemDialog(getActivity(), "更换相册封面");
                    itemDialog.show();
                }
                break;
            case R.id.layout_message:
                EventBus.getDefault().post(new PyqMessageEvent(0));
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                messageLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_area://地区
                startActivity(new Intent(getActivity(), AreaChooseActivity.class));
                break;
        }
    }

    public final int IMAGE_REQUEST_CODE = 103;

    private SelImageLoader loader = new SelImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            ImageLoader.getInstance().displayImage("file://" + path, imageView, OptionsUtils.options());
        }
    };

    public void addAvatar(String string) {
        ImageLoader.getInstance().displayImage("file://" + string,
                bgImage, OptionsUtils.optionsWithRound(R.mipmap.icon_head_bg));
    }


    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            switch (requestCode) {
                case 1001:
                    WeTopicsBase weTopicsBase = JSON.parseObject(result, WeTopicsBase.class);
                    if (weTopicsBase.getStatus() == 200) {
                        if (weTopicsBase.getData().size() != 15) {
                            canRefresh = false;
                        } else {
                            canRefresh = true;
                        }
                        adapter.addList(weTopicsBase.getData());
                    } else {
                        VToast.showShort(weTopicsBase.getMsg());
                    }
                    adapter.notifyDataSetChanged();
                    swipeRefreshLayout.setRefreshing(false);
                    footView.setVisibility(View.GONE);
                    break;
                // 添加点赞
                case 1002:
                    WeTopicsBase weTopicsBase1 = JSON.parseObject(result, WeTopicsBase.class);
                    if (weTopicsBase1.getStatus() != 200) {
                        VToast.showShort(weTopicsBase1.getMsg());
                    }
                    break;
                // 删除点赞
                case 1003:
                    WeTopicsBase weTopicsBase2 = JSON.parseObject(result, WeTopicsBase.class);
                    if (weTopicsBase2.getStatus() != 200) {
                        VToast.showShort(weTopicsBase2.getMsg());
                    }
                    break;
                case 1004:
                    JSONObject jsonObject = JSON.parseObject(result);
                    if (jsonObject.getInteger("status") == 200) {
                        JSONArray array = jsonObject.getJSONArray("data");
                        if (array == null) return;
                        if (!"0".equals(array.get(0).toString())) {
                            messageLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String msg) {
            footView.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
        }
    };


    private ChatAdapter.ChatAdapterListener chatAdapterListener = new ChatAdapter.ChatAdapterListener() {
        @Override
        protected void nameOnClick(int position, View view) {
            if (adapter.getList().size() <= 0)
                return;
            UIHelper.startWeRecordActivity(getActivity(), adapter.getList().get(position).getAuthorId(), adapter.getList().get(position).getAuthorName());
        }

        @Override
        protected void headOnClick(int position, View view) {
            if (adapter.getList().size() <= 0)
                return;
            UIHelper.startWeRecordActivity(getActivity(), adapter.getList().get(position).getAuthorId(), adapter.getList().get(position).getAuthorName());
        }

        @Override
        protected void commentOnClick(int position, View view) {
            if (adapter.getList().size() <= 0)
                return;
            UIHelper.startWeDetailActivity(getActivity(), adapter.getList().get(position), 1, position, "WeChatActivity");
        }

        @Override
        protected void itemOnClick(int position, View view) {
            if (adapter.getList().size() <= 0)
                return;
            UIHelper.startWeDetailActivity(getActivity(), adapter.getList().get(position), 0, position, "WeChatActivity");
        }

        @Override
        protected void replyOnClick(int position, View view) {
            if (adapter.getList().size() <= 0)
                return;
            if (adapter.getList().get(position).isHasPraise()) {
                StringRequest request = HttpUtils.deletePraiseDto(listener, adapter.getList().get(position).getId());
                app.addRequestQueue(1003, request, this);
                adapter.getList().get(position).setPraiseCount(adapter.getList().get(position).getPraiseCount() - 1);
                adapter.getList().get(position).setHasPraise(false);
                adapter.notifyDataSetChanged();
            } else {
                StringRequest request = HttpUtils.postPraiseDto(listener, adapter.getList().get(position).getId());
                app.addRequestQueue(1002, request, this);
                adapter.getList().get(position).setPraiseCount(adapter.getList().get(position).getPraiseCount() + 1);
                adapter.getList().get(position).setHasPraise(true);
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Subscribe
    public void onEventMainThread(WeDetailEvent event) {
        String type = event.getType();
        if ("WeChatActivity".equals(type)) {
            if (event.getWeTopics() == null) {
                adapter.getList().remove(event.getPosition());
            } else {
                adapter.getList().set(event.getPosition(), event.getWeTopics());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEventMainThread(MomentsEvent event) {
        onRefresh();
    }

    Handler handler = new Handler();

    @Subscribe
    public void onEventMainThread(WebSocketEvent event) {
        if (event.getLastUserId() != null) {
            this.event = event;
            handler.post(runUpdate);
        }
    }

    Runnable runUpdate = new Runnable() {
        @Override
        public void run() {
            messageLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(WebService.avatarUrl + "/acmeResource/app/avatar/" + event.getLastUserId() + ".jpg",
                    messageImage, OptionsUtils.optionsWithRound(R.drawable.default_avatar));
        }
    };

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void getIntent() {

    }

    /**
     * 地区选择event
     */
    @Subscribe
    public void onEventMainThread(AreaEvent addressEvent) {
        cityen = (String) SPUtils.get(Constant.CITYEN, "acme");
        tvArea.setText((String) SPUtils.get(Constant.CITY, "全部地区"));
        onRefresh();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            count++;
            if (1 == count) {
                firClick = System.currentTimeMillis();
            } else if (2 == count) {
                secClick = System.currentTimeMillis();
                if (secClick - firClick < interval) {
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                    count = 0;
                    firClick = 0;
                } else {
                    firClick = secClick;
                    count = 1;
                }
                secClick = 0;
            }
        }
        return true;
    }
}
