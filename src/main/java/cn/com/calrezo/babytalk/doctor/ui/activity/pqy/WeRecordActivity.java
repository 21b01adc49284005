/*
 * Shows a paged feed of the topics posted by one user, whose id and name come from intent extras,
 * under a header with that user's avatar, name and cover image and above a load-more footer.
 * initView reads the extras and views, initData decides whether the page belongs to the signed-in
 * user, wraps the adapter with header and footer and schedules the first load, and initListener
 * wires the clicks. Every server reply arrives in one shared listener, told apart by request code.
 * Likes, hides, blocks and deletes change the local list at once, before the server answers, and
 * EventBus events from the detail screen patch or remove rows by position. The owner can pick a
 * new cover image, which is shown locally, broadcast and uploaded as multipart form data.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.pqy;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.event.BackgroundImgEvent;
import cn.com.calrezo.babytalk.doctor.bean.event.MomentsEvent;
import cn.com.calrezo.babytalk.doctor.bean.event.WeDetailEvent;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WeTopicsBase;
import cn.com.calrezo.babytalk.doctor.ui.adapter.ChatDietAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.HeaderViewRecyclerAdapter;
import cn.com.calrezo.babytalk.doctor.ui.dialog.WeDietDialog;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.SelImageLoader;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.utils.ScreenUtil;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.api.AlertDialogInterface;
import cn.com.calrezo.babytalk.doctor.utils.api.MyHttpCycleContext;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.EndlessRecyclerOnScrollListener;
import cn.com.calrezo.babytalk.doctor.widget.ItemDialog;
import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WeRecordActivity extends BaseSwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, MyHttpCycleContext, WeDietDialog.WeDietDialogListener {

    /**
     * Load-more footer: made visible when a next page is requested, and hidden by a 1001 reply and
     * by any request error.
     */
    private View footView;
    private View headView;

    private SwipeRefreshLayout swipeRefreshLayout;

    private LinearLayout leftLayout;

    private ImageView rightImage;
    private TextView rightTextView;
    private TextView titleTextView;

    private TextView nameTextView;
    private ImageView headImage;
    private ImageView bgImage;

    private RecyclerView recyclerView;

    private HeaderViewRecyclerAdapter mHeaderViewRecyclerAdapter;

    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;

    private ChatDietAdapter adapter;

    /**
     * True only when the signed-in user's name equals selectId. It decides what the right-hand
     * icon does and whether tapping the cover opens the picker.
     */
    private boolean isSelfPage = false;

    private WeDietDialog weDietDialog;
    /**
     * True means another page may exist. It is set true before every fresh load, and after each
     * page it stays true only if that page held exactly 15 topics. For example, a page of 15 lets
     * scrolling fetch more, while a page of 9 makes scrolling show the no-more-data toast.
     */
    private boolean isRefresh = false;

    private  ItemDialog itemDialog;
    /**
     * Request code given to the image selector and checked in onActivityResult. Only results
     * carrying this code and non-null data replace the cover.
     */
    public  final int IMAGE_REQUEST_CODE = 104;

    /**
     * User whose records are shown. It goes into the topic request, the avatar and cover paths,
     * and the report request.
     */
    private String selectId;
    private String selectName;



    /**
     * Shared by every request in this screen. The request code selects the handling: 1001 topic
     * page, 1002 like, 1003 unlike, 1008 report, hide, block or delete.
     */
    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String response) {
            switch (requestCode) {
                case 1001: //循环获取话题
                    WeTopicsBase weTopicsBase = JSON.parseObject(response, WeTopicsBase.class);
                    if (weTopicsBase.getStatus() == 200) {
                        // A page shorter than 15 items is taken as the end of the feed.
                        if (weTopicsBase.getData().size() != 15) {
                            isRefresh = false;
                        } else {
                            isRefresh = true;
                        }
                        adapter.addList(weTopicsBase.getData());
                    } else {
                        VToast.showShort(weTopicsBase.getMsg());
                    }

                    // Runs whether or not the status was 200, so the spinner and footer are
                    // cleared after every page reply.
                    adapter.notifyDataSetChanged();
                    swipeRefreshLayout.setRefreshing(false);
                    footView.setVisibility(View.GONE);
                    break;
                case 1002: //点赞

                    WeTopicsBase weTopicsBase1 = JSON.parseObject(response, WeTopicsBase.class);
                    if (weTopicsBase1.getStatus() != 200) {
                        VToast.showShort(weTopicsBase1.getMsg());
                    }

                    break;
                case 1003: // 取消点赞

                    WeTopicsBase weTopicsBase2 = JSON.parseObject(response, WeTopicsBase.class);
                    if (weTopicsBase2.getStatus() != 200) {
                        VToast.showShort(weTopicsBase2.getMsg());
                    }

                    break;
                case 1008: //举报、屏蔽、删除

                    // 1008 replies are parsed as plain JSON and only their msg is shown, whatever
                    // the status.
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    String msg = jsonObject.getString("msg");

                    VToast.showShort(msg);

                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int error, String errorString) {
            // Any failed request stops the spinner and hides the footer. Local list changes
            // already made stay as they are.
            swipeRefreshLayout.setRefreshing(false);
            footView.setVisibility(View.GONE);
        }
    };

    @Override
    protected void initView() {

        // If SELECT_ID is absent, selectId is null. String.equals(null) then returns false in
        // initData, so the page is treated as another user's.
        selectId =  getIntent().getStringExtra("SELECT_ID");
        selectName =  getIntent().getStringExtra("SELECT_NAME");

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        leftLayout = (LinearLayout) findViewById(R.id.layout_left);
        rightImage = (ImageView) findViewById(R.id.iv_right);
        rightTextView = (TextView) findViewById(R.id.tv_right);
        titleTextView = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    protected void initData() {

        // Compares the signed-in user name with the viewed user id to choose the owner layout or
        // the visitor layout.
        if(DocTalkApplication.getInstance().getUserName().equals(selectId))
        {
            rightImage.setImageResource(R.mipmap.icon_we_message);
            rightImage.setVisibility(View.VISIBLE);
            rightTextView.setVisibility(View.GONE);
            titleTextView.setText("我的记录");
            isSelfPage = true;
        }
        else
        {
            findViewById(R.id.layout_right).setVisibility(View.GONE);
            rightImage.setImageResource(R.mipmap.icon_more);
            rightImage.setVisibility(View.VISIBLE);
            rightTextView.setVisibility(View.GONE);
            titleTextView.setText(selectName+"");
            isSelfPage = false;
        }

        // initListener attaches the cover-change handler to this dialog, so that call needs
        // initData to have run first.
        itemDialog = new ItemDialog(this,"更换相册封面");

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ChatDietAdapter(this, chatAdapterListener);
        // Wrapping lets the header and footer sit around the topic rows. Both are added before the
        // wrapper is set on the RecyclerView.
        mHeaderViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);
        createFootView();
        createHandView();
        recyclerView.setAdapter(mHeaderViewRecyclerAdapter);
        // The posted Runnable runs only after initData returns, so
        // endlessRecyclerOnScrollListener, assigned just below, is already set when the Runnable
        // calls setPreviousTotal.
        showRefreshProgress();
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager){
            @Override
            public void onLoadMore(int state) {
                // Skips load-more while the list is empty, so scrolling before the first page
                // arrives sends no request without an anchor id.
                if (adapter.getList().size() == 0){
                    return;
                }
                // Calls with state 2 do nothing. Other states either fetch the next page or show
                // the no-more-data toast.
                if (state != 2) {
                    if (isRefresh) {
                        footView.setVisibility(View.VISIBLE);
                        if (adapter.getItemCount() > 0) {
                            // Index comes from the inner adapter's count, not the wrapper's. The
                            // last topic's id is passed with isTime false as the anchor for the
                            // next page.
                            getTopics(adapter.getList().get(adapter.getItemCount() - 1).getId(), false);
                        }
                    } else {
                        VToast.showShort("暂时没有更多数据");
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);
    }

    @Override
    protected void initListener() {

        swipeRefreshLayout.setOnRefreshListener(this);
        rightImage.setOnClickListener(this);
        leftLayout.setOnClickListener(this);
        itemDialog.setItemOnClickListener(new ItemDialog.ItemListener()
        {
            @Override
            public void itemOnClick()
            {
                if(itemDialog!=null)
                {
                    itemDialog.dismiss();
                }
                // The picker starts only when checkPermission returns false for the two storage
                // permissions, using request code 199. It is limited to one image, cropped at 840
                // by 480.
                if(!checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},199)) {
                    UIHelper.startImgSelActivity(WeRecordActivity.this, loader, IMAGE_REQUEST_CODE, 1,true, 2,1,840, 480);
                }
            }
        });
    }

    /**
     * Row callbacks. Detail launches pass the row position and the tag "WeRecordActivity", which a
     * later WeDetailEvent carries back so the same row can be updated.
     */
    private ChatDietAdapter.ChatAdapterListener chatAdapterListener = new ChatDietAdapter.ChatAdapterListener() {
        @Override
        protected void nameOnClick(int postition, View view) {
            UIHelper.startWeDetailActivity(WeRecordActivity.this, adapter.getList().get(postition), 0,postition,"WeRecordActivity");
        }

        @Override
        protected void headOnClick(int postition, View view) {
            UIHelper.startWeDetailActivity(WeRecordActivity.this, adapter.getList().get(postition), 0,postition,"WeRecordActivity");
        }

        @Override
        protected void commentOnClick(int postition, View view) {
            // Same launch as a name or head tap, except the third argument is 1 instead of 0.
            UIHelper.startWeDetailActivity(WeRecordActivity.this, adapter.getList().get(postition), 1,postition,"WeRecordActivity");
        }

        @Override
        protected void itemOnClick(int position, View view) {

            // Ad rows open their shared URL instead of the detail screen.
            if (adapter.getList().get(position).isAd()) {
                ChatDietAdapter.goShare(adapter.getList().get(position).getSharedUrl(), WeRecordActivity.this);
            } else {
                UIHelper.startWeDetailActivity(WeRecordActivity.this, adapter.getList().get(position), 0,position,"WeRecordActivity");

            }

        }

        @Override
        protected void replyOnClick(int position, View view) {
            // Toggles the like before the server replies: the request is queued, and the count and
            // flag change locally at once. For example, a liked row with count 3 sends 1003 and
            // shows count 2, not liked.
            if (adapter.getList().get(position).isHasPraise()) {
                StringRequest stringRequest = HttpUtils.deletePraiseDto(listener, adapter.getList().get(position).getId());
                app.addRequestQueue(1003, stringRequest, this);
                adapter.getList().get(position).setPraiseCount(adapter.getList().get(position).getPraiseCount() - 1);
                adapter.getList().get(position).setHasPraise(false);
                adapter.notifyDataSetChanged();
            } else {
                StringRequest stringRequest = HttpUtils.postPraiseDto(listener, adapter.getList().get(position).getId());
                app.addRequestQueue(1002, stringRequest, this);
                adapter.getList().get(position).setPraiseCount(adapter.getList().get(position).getPraiseCount() + 1);
                adapter.getList().get(position).setHasPraise(true);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        protected void closeOnClick(int position, View view) {
            // The delete option is offered when the row is an ad or has its isadmin flag set.
            boolean isAd = adapter.getList().get(position).isAd();
            boolean isOk = adapter.getList().get(position).isIsadmin();

            boolean canDelete = false;
            if (isAd || isOk)
                canDelete = true;
            showCommentDialog(adapter.getList().get(position).getId() + "", adapter.getList().get(position).getAuthorId(), position, canDelete);
        }
    };

    /**
     * A fresh load passes topicId 0 and isTime true, and a next page passes the last id and false.
     * Both replies arrive under request code 1001.
     */
    public void getTopics(int topicId, boolean isTime) {
        StringRequest stringRequest = HttpUtils.getWeTopics(listener, topicId, isTime,selectId);
        app.addRequestQueue(1001, stringRequest, this);
    }

    private void createFootView() {
        footView = LayoutInflater.from(this).inflate(R.layout.load_more_foot_layout, recyclerView, false);
        mHeaderViewRecyclerAdapter.addFooterView(footView);
        footView.setVisibility(View.GONE);
    }

    private void createHandView() {
        headView = LayoutInflater.from(this).inflate(R.layout.head_circle, recyclerView, false);
        nameTextView = (TextView) headView.findViewById(R.id.tv_name);
        headImage = (ImageView) headView.findViewById(R.id.iv_head);
        bgImage = (ImageView) headView.findViewById(R.id.iv_bg);
        ViewGroup.LayoutParams layoutParams = bgImage.getLayoutParams();
        // 0.5625 is 9/16, which gives the cover a 16:9 box. For example, a 1080-pixel-wide screen
        // gives 607.5, truncated to 607.
        layoutParams.height = (int) (0.5625 * ScreenUtil.getInstance(this).getWidth());
        layoutParams.width = ScreenUtil.getInstance(this).getWidth();
        bgImage.setLayoutParams(layoutParams);

        mHeaderViewRecyclerAdapter.addHeaderView(headView);
        headView.setVisibility(View.VISIBLE);
        bgImage.setOnClickListener(this);
        headImage.setOnClickListener(this);
        nameTextView.setText(selectName);

        ImageLoader.getInstance().displayImage(WebService.avatarUrl  + "/appResource/app/avatar/"  + selectId + ".jpg", headImage, OptionsUtils.optionsWithRound(R.drawable.icon_chat_default_avatar));

        // The random fragment changes the image URI each time, so the loader uses a fresh cache
        // key and fetches the current cover.
        ImageLoader.getInstance().displayImage("http://files.example:8080/talk-web/UploadRoot/coverphoto/" + selectId + ".jpg#" + Math.random() * 10000, bgImage, OptionsUtils.options(R.mipmap.icon_head_bg));
    }

    private void showRefreshProgress() {

        // Runs the same reset-and-load sequence as onRefresh.
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                adapter.clearList();
                adapter.notifyDataSetChanged();
                // The scroll listener's recorded total is reset together with the cleared list, so
                // load-more counting starts over.
                endlessRecyclerOnScrollListener.setPreviousTotal(0);
                swipeRefreshLayout.setRefreshing(true);
                getTopics(0, true);
            }
        }, 500);

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh discards all rows and reloads from the first page.
        isRefresh = true;
        adapter.clearList();
        adapter.notifyDataSetChanged();
        endlessRecyclerOnScrollListener.setPreviousTotal(0);
        swipeRefreshLayout.setRefreshing(true);
        getTopics(0, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                finish();
                break;
            case R.id.iv_right:

                // On the owner page the icon opens the messages screen. On another user's page it
                // asks for confirmation, then sends a report on selectId under code 1008.
                if (isSelfPage) {
                    startActivity(new Intent(this, MyMessageActivity.class));
                } else {
                    AlertDialogUtil.getInstance().DoubleAlertDialog(WeRecordActivity.this, "是否举报该用户？", new AlertDialogInterface() {
                        @Override
                        public void buttonSelectedListener(Object result) {
                            StringRequest stringRequest = HttpUtils.getReport(listener,selectId);
                            app.addRequestQueue(1008, stringRequest, this);
                        }
                    });
                }
                break;

            case R.id.iv_bg:

                // Only the owner can change the cover. The dialog is recreated if the field is
                // null.
                if(isSelfPage) {

                    if (itemDialog != null) {
                        itemDialog.show();
                    } else {
                        itemDialog = new ItemDialog(WeRecordActivity.this, "更换相册封面");
                        itemDialog.show();
                    }
                }
                break;

            case R.id.iv_head:

                // The avatar is passed to the pager as a relative path built from selectId.
                ArrayList<String> imags = new ArrayList<String>();
                imags.add("/appResource/app/avatar/"+selectId+".jpg");
                ImagePagerActivity.startImagePagerActivity(this, imags, 0, 1);

                break;
            default:
                break;
        }
    }

    private SelImageLoader loader = new SelImageLoader() {

        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            ImageLoader.getInstance().displayImage("file://" + path, imageView, OptionsUtils.options());
        }

    };

    public void addAvatar(String path) {
        ImageLoader.getInstance().displayImage("file://" + path, bgImage,OptionsUtils.optionsWithRound(R.mipmap.icon_head_bg));
        // This activity also subscribes to BackgroundImgEvent, so its handler sets bgImage again.
        // Other subscribers receive the new path too.
        EventBus.getDefault().post(new BackgroundImgEvent(path));
    }

    @Subscribe
    public void onEventMainThread(BackgroundImgEvent backgroundImgEvent) {

        // An empty path is ignored and leaves the current cover in place.
        if( ! "".equals(backgroundImgEvent.getImgPath()))
        {
            ImageLoader.getInstance().displayImage("file://" + backgroundImgEvent.getImgPath(), bgImage,OptionsUtils.optionsWithRound(R.mipmap.icon_head_bg));
        }
    }

    @Subscribe
    public void onEventMainThread(WeDetailEvent weDetailEvent)
    {
        // Only events tagged for this screen are handled. A null topic removes the row at that
        // position, and any other topic replaces it.
        if(weDetailEvent.getType().equals("WeRecordActivity"))
        {
            if (weDetailEvent.getWeTopics() == null) {
                adapter.getList().remove(weDetailEvent.getPosition());
            } else {
                adapter.getList().set(weDetailEvent.getPosition(), weDetailEvent.getWeTopics());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEventMainThread(MomentsEvent event) {
        // Any MomentsEvent triggers a full reload from the first page.
        onRefresh();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == IMAGE_REQUEST_CODE && data != null) {

            // Takes the first path from the selector's "result" list, shows it at once, then
            // uploads that single file.
            Bundle extras = data.getExtras();
            ArrayList<String> photolist = extras.getStringArrayList("result");
            String path = photolist.get(0);
            addAvatar(path);

            File file = new File(path);
            List<File> files = new ArrayList<File>();
            files.add(file);

            upLoadBackGroundRequest(files);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void upLoadBackGroundRequest(List<File> files) {
        final RequestParams params = new RequestParams(this);
        // Sends the signed-in user name as authorid. The picker opens only on the owner page,
        // where that name equals selectId.
        params.addFormDataPart("authorid", app.getUserName());
        params.addFormDataPartFiles("files", files);

        Log.i("WeRecord", "params:" + params.toString());

        String url = "http://files.example:8080/talk-web/api/friendCircle/CoverPhoto";

        HttpRequest.post(url, params,  new BaseHttpRequestCallback<String>() {
            @Override
            public void onProgress(int i, long l, boolean b) {

            }

            @Override
            public void onSuccess(String res) {
                super.onSuccess(res);
                Log.i("WeRecord", "res:" + res);
                JSONObject jsonObject = JSON.parseObject(res);
                // The status field decides between the success toast and the server's message.
                if (jsonObject.getInteger("status") == 200) {
                    VToast.showShort("相册封面上传成功");
                } else {
                    VToast.showLong(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

                VToast.showShort("相册封面上传失败" + msg);
            }
        });
    }

    private void showCommentDialog(final String topicID, final String authorId, final int position, boolean canDelete) {
        // A single dialog is reused across rows. setContext replaces its topic, author, position
        // and delete flag, so the next click acts on the row just tapped.
        if (weDietDialog == null) {
            weDietDialog = new WeDietDialog(this, R.style.myDialogTheme, topicID, authorId, position, canDelete);
            weDietDialog.setDialogClickListener(this);
            weDietDialog.setCanceledOnTouchOutside(true);
        } else {
            weDietDialog.setContext(topicID, authorId, position, canDelete);
        }
        weDietDialog.show();
    }

    @Override
    public String getHttpTaskKey() {
        return HTTP_TASK_KEY;
    }

    @Override
    public void dialogOnclick(int type, String id, String authorId, int position) {
        // Without a network connection nothing is sent and the list is left unchanged.
        if (!CommonUtils.isNetWorkConnected(WeRecordActivity.this)) {
            VToast.showLong(R.string.net_work_msg);
            return;
        }

        switch (type) {
            case 1:// 隐藏本条
                // Hide sends the topic id with flag 1, and block sends the author id with flag 0.
                // Both remove the row at once.
                StringRequest stringRequest1 = HttpUtils.getBlockTopic(listener, id, 1);
                app.addRequestQueue(1008, stringRequest1, this);

                adapter.getList().remove(position);
                adapter.notifyDataSetChanged();

                break;
            case 2:// 屏蔽用户

                StringRequest stringRequest = HttpUtils.getBlockTopic(listener, authorId, 0);
                app.addRequestQueue(1008, stringRequest, this);

                adapter.getList().remove(position);
                adapter.notifyDataSetChanged();
                break;
            case 3:// 举报

                // Report leaves the row in the list. Only the request is sent.
                StringRequest stringRequest2 = HttpUtils.getReport(listener, authorId);
                app.addRequestQueue(1008, stringRequest2, this);

                break;
            case 4:// 删除
                // Delete queues the request and removes the row before the reply arrives.
                StringRequest stringRequest3 = HttpUtils.deleteWeTopics(listener, id);
                app.addRequestQueue(1008, stringRequest3, this);
                adapter.getList().remove(position);
                adapter.notifyDataSetChanged();

                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_we_chat_record;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
