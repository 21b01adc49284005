/*
 * Drives the doctor home screen: a drawer with the signed-in profile and account actions, one or
 * two grids of tool shortcuts loaded from the server, an online-consultation switch, and a
 * pull-to-refresh feed of topics. initData reads the cached CurrentUser and stores it in
 * WebService before it fires the tools, QA-count and online-status requests, because each of those
 * reads WebService.getCurrentUser(). Most network replies reach the shared listener, which
 * branches on the request code given to app.addRequestQueue: 1001 topics, 1002/1003 praise, 1004
 * message count, 1005 tools, 1006 QA info. Feed actions such as praising, blocking or deleting
 * change chatDietAdapter's list at once rather than waiting for the reply. Paging is gated by the
 * isRefresh flag, which is set from each page's size.
 */
package cn.com.calrezo.babytalk.doctor.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.calrezo.babytalk.doctor.Constant;
import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.BaseFragment;
import cn.com.calrezo.babytalk.doctor.bean.CurrentUser;
import cn.com.calrezo.babytalk.doctor.bean.ToolList;
import cn.com.calrezo.babytalk.doctor.bean.Tools;
import cn.com.calrezo.babytalk.doctor.bean.pyq.BaseOutput;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WeTopicsBase;
import cn.com.calrezo.babytalk.doctor.bean.wenda.LetterInfo;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewLoginActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewMainActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewQaActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewWebActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.SearchActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.SearchQuzActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.ChooseWeActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.MyMessageActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.set.MessageCodeActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.set.OptionActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.set.WalletActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.ChatDietAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.PrepareToolsAdapter;
import cn.com.calrezo.babytalk.doctor.ui.dialog.WeDietDialog;
import cn.com.calrezo.babytalk.doctor.utils.AddedUtils;
import cn.com.calrezo.babytalk.doctor.utils.AgreementUtils;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.MarketUtils;
import cn.com.calrezo.babytalk.doctor.utils.NotificationsUtils;
import cn.com.calrezo.babytalk.doctor.utils.SPUtils;
import cn.com.calrezo.babytalk.doctor.utils.ScreenUtil;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.api.AlertDialogInterface;
import cn.com.calrezo.babytalk.doctor.utils.cache.CacheHelper;
import cn.com.calrezo.babytalk.doctor.utils.pull.BGANormalRefreshViewHolder;
import cn.com.calrezo.babytalk.doctor.utils.pull.BGARefreshLayout;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.MyGridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class NewHomeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, WeDietDialog.WeDietDialogListener {
    private DrawerLayout drawerLayout;
    private TextView tv_name2, tv_number, tv_version;
    private MyGridView gridView, gridView2;
    private PrepareToolsAdapter adapter, adapter2;
    private RecyclerView recyclerView;
    private ChatDietAdapter chatDietAdapter;
    private BGARefreshLayout swipeRefreshLayout;
    private LinearLayout layout_close, ll_pyq;
    private TextView tv_dou, searchEditText, tv_phone, tv_sex, tv_name, tv_score;
    private TextView tv_address, tv_address2, tv_option, tv_num;
    private LinearLayout layout_qa, layout_top;
    private ImageView iv_swi;
    private TextView tv_swi;
    private LinearLayout ll_swi;


    @Override
    protected void getIntent() {

    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_new_home;
    }

    /**
     * Binds every view and wires most click targets to this fragment's onClick. A few controls get
     * their own lambdas instead: dialing, the notification switch and the cancel-account request.
     * No data is loaded here; initData fills the views afterwards.
     */
    @Override
    protected void initView(View view) {
        layout_close = view.findViewById(R.id.layout_close);
        drawerLayout = view.findViewById(R.id.drawerLayout);
        tv_sex = $(view, R.id.tv_sex);
        tv_number = $(view, R.id.tv_number);
        tv_num = $(view, R.id.tv_num);
        tv_name = $(view, R.id.tv_name);
        tv_name2 = $(view, R.id.tv_name2);
        tv_dou = $(view, R.id.tv_dou);
        tv_phone = $(view, R.id.tv_phone);
        searchEditText = $(view, R.id.et_search);
        tv_address = $(view, R.id.tv_address);
        tv_address2 = $(view, R.id.tv_address2);
        tv_version = $(view, R.id.tv_version);
        gridView = $(view, R.id.gridView);
        gridView2 = $(view, R.id.gridView2);
        tv_dou = $(view, R.id.tv_dou);
        layout_qa = $(view, R.id.layout_qa);
        layout_top = $(view, R.id.layout_top);
        tv_score = $(view, R.id.tv_score);
        ll_pyq = $(view, R.id.ll_pyq);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.refreshLayout);
        tv_option = $(view, R.id.tv_option);
        view.findViewById(R.id.tv_fwxi).setOnClickListener(this);
        view.findViewById(R.id.tv_ys).setOnClickListener(this);
        iv_swi =  $(view, R.id.iv_swi);
        tv_swi =  $(view, R.id.tv_swi);
        ll_swi =  $(view, R.id.ll_swi);
        view.findViewById(R.id.iv_recode).setOnClickListener(this);
        view.findViewById(R.id.iv_edit).setOnClickListener(this);

        view.findViewById(R.id.tv_end).setOnClickListener(this);
        view.findViewById(R.id.tv_pass).setOnClickListener(this);
        view.findViewById(R.id.iv_left).setOnClickListener(this);

        tv_num.setOnClickListener(this);
        view.findViewById(R.id.layout_home_left).setOnClickListener(this);
        layout_qa.setOnClickListener(this);
        gridView.setOnItemClickListener(this);
        gridView2.setOnItemClickListener(this);

        // Builds an ACTION_DIAL intent, which opens the dialer with the number filled in but does
        // not place the call. The new-task flag lets the dialer start as its own task.
        view.findViewById(R.id.layout_kf).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000000000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        DocTalkApplication.initJpush();
        Log.e("===", "initView11: " + NotificationsUtils.isNotifyEnabled(getActivity()));
        // The icon on this switch is set in onResume from the system notification setting, not
        // here. That way it is updated again after the user comes back from the settings screen
        // opened below.
        iv_switch_message = view.findViewById(R.id.iv_switch_message);
        iv_switch_message.setOnClickListener(v -> {
            NotificationsUtils.jumpSetting(getActivity());
        });
        // Asks for confirmation and then only shows an acknowledgement toast. No request is queued
        // from this handler.
        view.findViewById(R.id.tv_zhuxiao).setOnClickListener(v -> {

            AlertDialogUtil.getInstance().DoubleAlertDialog(getContext(), "您确定要申请注销吗？您申请之后，工作人员会在15个工作日内给您去的联系", new AlertDialogInterface() {
                @Override
                public void buttonSelectedListener(Object ruleUpdateHistoryBean) {
                    Toast.makeText(getContext(), "已经收到您的申请，工作人员会在15个工作日内给您取得联系", Toast.LENGTH_SHORT).show();
                }
            });

        });
    }

    @Override
    protected void initData() {
        // The callback receives the cached CurrentUser. Every view update and request below runs
        // inside it, so none of them happen until the cached object has been delivered.
        new CacheHelper<CurrentUser>().openObject("CurrentUser",currentUser -> {
            // For the "hz" app, a docAgree value of 0 opens the agreement page in NewWebActivity
            // on top of this screen. Loading of the home data still continues beneath it.
            if ("hz".equals(currentUser.getAppName())) {
                if (currentUser.getDocAgree() == 0) {
                    startActivity(new Intent(getActivity(), NewWebActivity.class).putExtra("url", "https://docs.example/doctor/html/agreement.html"));
                }
            }
            // This must come first: getTools, getQaNumber and getIsOnline below, plus later click
            // handlers, all read the user back through WebService.getCurrentUser().
            WebService.setCurrentUser(currentUser);
            tv_sex.setText(WebService.getCurrentUser().getGender());
            tv_name.setText(WebService.getCurrentUser().getName());
            tv_name2.setText(WebService.getCurrentUser().getName());
            if (!TextUtils.isEmpty(WebService.getCurrentUser().getMobile())) {
                // A mobile of exactly 11 characters is shown unchanged. Any other value goes
                // through the regex, which masks the middle four digits of the first run of eleven
                // digits. For example, "+8612345678901" becomes "+861****678901". A value with no
                // eleven-digit run is shown as is.
                if(WebService.getCurrentUser().getMobile().length()==11){
                    tv_phone.setText(WebService.getCurrentUser().getMobile());
                }else {
                    tv_phone.setText(WebService.getCurrentUser().getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                }
            }
            tv_address.setText(WebService.getCurrentUser().getHospitalName());
            tv_address2.setText(WebService.getCurrentUser().getHospitalName());
            getTools(WebService.getCurrentUser().getAppName());
            getQaNumber();
            getIsOnline();


        });

        // getVersionName may throw, so the exception is only printed and tv_version keeps its
        // layout text.
        try {
            tv_version.setText(CommonUtils.getVersionName(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        initRecycler();
    }
    /**
     * Queries the doctor's consultation status by mobile number and attaches the toggle handler to
     * ll_swi. The toggle handler reads back the status that the query stores in iv_swi's tag.
     */
    private void getIsOnline() {
        StringRequest stringRequest = HttpUtils.postDoctorIsOnline(new RequestListener<String>() {
            @Override
            protected void onSuccess(int requestCode, String response) {
                Log.e("111",response);
                JSONObject object = (JSONObject) JSON.parse(response);
                // A reply without loginstatus hides the whole switch row. With a value, "1" shows
                // the open icon and any other value shows the closed one.
                if(object.getInteger("result") == 0){
                    String status = object.getString("loginstatus");
                    if(status==null){
                        ll_swi.setVisibility(View.GONE);
                    }else {
                        ll_swi.setVisibility(View.VISIBLE);
                        if(status.equals("1")){
                            iv_swi.setImageResource(R.mipmap.swi_open);
                            tv_swi.setText("咨询在线");
                        }else {
                            iv_swi.setImageResource(R.mipmap.swi_close);
                            tv_swi.setText("咨询离线");
                        }
                        // The tag keeps the last status reported by the server. The click handler
                        // below flips it from this value rather than from the icon.
                        iv_swi.setTag(status);
                    }
                }
            }

            @Override
            protected void onError(int requestCode, int errorCode, String errorMsg) {

            }
        },WebService.getCurrentUser().getMobile());
        app.addRequestQueue(1211, stringRequest, this);
        ll_swi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the opposite of the stored status: "1" asks for "2", and any other tag
                // value asks for "1".
                String s = ((String) iv_swi.getTag()).equals("1")?"2":"1";
                progressDialog.show();
                StringRequest stringRequest = HttpUtils.postDoctorSwitchOnline(new RequestListener<String>() {
                    @Override
                    protected void onSuccess(int requestCode, String response) {
                        Log.e("111",response);
                        JSONObject object = (JSONObject) JSON.parse(response);
                        if(object.getInteger("result") == 0){
                            String status = object.getString("loginstatus");
                            // A missing loginstatus is treated as an empty string, so the switch
                            // falls to the closed icon instead of failing on equals.
                            if(status==null){
                                status = "";
                            }
                            if(status.equals("1")){
                                iv_swi.setImageResource(R.mipmap.swi_open);
                                tv_swi.setText("咨询在线");
                            }else {
                                iv_swi.setImageResource(R.mipmap.swi_close);
                                tv_swi.setText("咨询离线");
                            }
                            iv_swi.setTag(status);
                        }
                        // The progress dialog shown before the request is dismissed on both
                        // success and error. A reply whose result is not 0 leaves the icon and tag
                        // unchanged.
                        progressDialog.dismiss();
                    }

                    @Override
                    protected void onError(int requestCode, int errorCode, String errorMsg) {
                        progressDialog.dismiss();
                    }
                },WebService.getCurrentUser().getMobile(),s);
                app.addRequestQueue(1211, stringRequest, this);
            }
        });
    }

    /**
     * Sets up the topic feed with a vertical list and the adapter whose row callbacks are handled
     * by chatAdapterListener.
     */
    private void initRecycler() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        chatDietAdapter = new ChatDietAdapter(getActivity(), chatAdapterListener);
        recyclerView.setAdapter(chatDietAdapter);
    }


    /**
     * Handles taps inside feed rows. Each position indexes chatDietAdapter.getList(). The size
     * guard returns early when the list is empty, for instance just after a refresh has cleared
     * it.
     */
    private ChatDietAdapter.ChatAdapterListener chatAdapterListener = new ChatDietAdapter.ChatAdapterListener() {

        @Override
        protected void nameOnClick(int position, View view) {
            if (chatDietAdapter.getList().size() <= 0) {
                return;
            }
            UIHelper.startWeRecordActivity(getActivity(), chatDietAdapter.getList().get(position).getAuthorId(), chatDietAdapter.getList().get(position).getAuthorName());

        }

        @Override
        protected void headOnClick(int position, View view) {
            if (chatDietAdapter.getList().size() <= 0) {
                return;
            }
            UIHelper.startWeRecordActivity(getActivity(), chatDietAdapter.getList().get(position).getAuthorId(), chatDietAdapter.getList().get(position).getAuthorName());

        }

        @Override
        protected void commentOnClick(int position, View view) {
            if (chatDietAdapter.getList().size() <= 0) {
                return;
            }
            UIHelper.startWeDetailActivity(getActivity(), chatDietAdapter.getList().get(position), 0, position, "WeChatActivity");
        }

        @Override
        protected void itemOnClick(int position, View view) {
            if (chatDietAdapter.getList().size() <= 0) {
                return;
            }
            // Ad rows open their shared URL through ChatDietAdapter.goShare. Ordinary topics open
            // the detail screen, the same as a comment tap.
            if (chatDietAdapter.getList().get(position).isAd()) {
                ChatDietAdapter.goShare(chatDietAdapter.getList().get(position).getSharedUrl(), getActivity());
            } else {
                UIHelper.startWeDetailActivity(getActivity(), chatDietAdapter.getList().get(position), 0, position, "WeChatActivity");
            }
        }

        @Override
        protected void replyOnClick(int position, View view) {
            if (chatDietAdapter.getList().size() <= 0) {
                return;
            }
            // Toggles praise optimistically: the count and hasPraise flag change and the row
            // redraws before the server answers. The 1002/1003 branches of listener only toast a
            // non-200 status and do not roll the local change back.
            if (chatDietAdapter.getList().get(position).isHasPraise()) {
                StringRequest stringRequest = HttpUtils.deletePraiseDto(listener, chatDietAdapter.getList().get(position).getId());
                app.addRequestQueue(1003, stringRequest, this);
                chatDietAdapter.getList().get(position).setPraiseCount(chatDietAdapter.getList().get(position).getPraiseCount() - 1);
                chatDietAdapter.getList().get(position).setHasPraise(false);
                chatDietAdapter.notifyDataSetChanged();
            } else {
                StringRequest stringRequest = HttpUtils.postPraiseDto(listener, chatDietAdapter.getList().get(position).getId());
                app.addRequestQueue(1002, stringRequest, this);
                chatDietAdapter.getList().get(position).setPraiseCount(chatDietAdapter.getList().get(position).getPraiseCount() + 1);
                chatDietAdapter.getList().get(position).setHasPraise(true);
                chatDietAdapter.notifyDataSetChanged();
            }
        }

        // isAd is true for ad posts and admin posts alike, and it is passed to the dialog as its
        // isAdmin argument.
        @Override
        protected void closeOnClick(int position, View view) {
            boolean isAd = chatDietAdapter.getList().get(position).isAd() || chatDietAdapter.getList().get(position).isIsadmin();
            showCommentDialog(chatDietAdapter.getList().get(position).getId() + "", chatDietAdapter.getList().get(position).getAuthorId(), position,
                    isAd);

        }
    };

    /**
     * Registers the remaining click targets and makes this fragment the refresh delegate. The view
     * holder passed true is installed so the refresh layout can draw its pull and loading
     * indicators.
     */
    @Override
    protected void initListener() {
        layout_close.setOnClickListener(this);
        tv_dou.setOnClickListener(this);
        tv_score.setOnClickListener(this);
        tv_option.setOnClickListener(this);
        gridView.setOnItemClickListener(this);
        gridView2.setOnItemClickListener(this);
        swipeRefreshLayout.setDelegate(this);
        searchEditText.setOnClickListener(this);
        tv_number.setOnClickListener(this);
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        swipeRefreshLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);
    }

    /**
     * One switch dispatches every plain click by view id. Ids not listed here, such as
     * layout_home_left, reach it and fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_ys:
                startActivity(new Intent(getActivity(), NewWebActivity.class).putExtra("url", AgreementUtils.yinshi));
                break;
            case R.id.tv_fwxi:
                startActivity(new Intent(getActivity(), NewWebActivity.class).putExtra("url", AgreementUtils.xiyi));

                break;
            case R.id.iv_recode:
                UIHelper.startWeRecordActivity(getActivity(), WebService.getCurrentUser().getHuanxinId(), WebService.getCurrentUser().getNickName());
                break;
            case R.id.iv_edit:

                startActivity(new Intent(getActivity(), ChooseWeActivity.class));
                break;
            // Logout runs only after confirmation. SPUtils.clear() runs first so that the two
            // false login flags written afterwards survive. The login screen is then started and
            // the main activity is finished through its static reference when that reference is
            // set.
            case R.id.tv_end:
                AlertDialogUtil.getInstance().DoubleAlertDialog(getActivity(), "是否退出登录？", new AlertDialogInterface() {
                    @Override
                    public void buttonSelectedListener(Object ruleUpdateHistoryBean) {

                        SPUtils.clear();
                        SPUtils.putTalk(Constant.IS_LOGIN, false);
                        SPUtils.putTalk(Constant.IS_HUANXIN_LOGIN, false);

                        startActivity(new Intent(getActivity(), NewLoginActivity.class));
                        if (NewMainActivity.newMainActivity != null)
                            NewMainActivity.newMainActivity.finish();
                    }
                });


                break;
            case R.id.tv_pass:
                startActivity(new Intent(getActivity(), MessageCodeActivity.class).putExtra("resetType", "reset_login"));
                break;

            case R.id.tv_score:
                // Opens this app's own package page in the store app named by the second argument.
                // MarketUtils decides what happens if that store is absent.
                MarketUtils.launchAppDetail(getActivity().getPackageName(), "com.tencent.android.qqdownloader",getActivity());
                break;

            case R.id.iv_left:
                drawerLayout.openDrawer(Gravity.START);
                break;

            case R.id.layout_close:
                drawerLayout.closeDrawer(Gravity.START);
                break;
            case R.id.tv_dou:
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.id.tv_option:
                startActivity(new Intent(getActivity(), OptionActivity.class));
                break;
            case R.id.tv_num:
                startActivity(new Intent(getActivity(), NewQaActivity.class));
                break;
            case R.id.tv_number:
                // The unread badge is hidden as soon as it is tapped. The 1004 branch of listener
                // shows it again when a later count is non-zero.
                tv_number.setVisibility(View.INVISIBLE);
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;
            // Search opens a different activity depending on the user's appName: SearchActivity
            // for "hz", SearchQuzActivity for anything else.
            case R.id.et_search:
                if ("hz".equals(WebService.getCurrentUser().getAppName())) {
                    startActivity(new Intent(getActivity(), SearchActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), SearchQuzActivity.class));
                }
                break;
            case R.id.layout_qa:
                startActivity(new Intent(getActivity(), NewQaActivity.class));

                break;
        }
    }

    /**
     * Assigned in initView and read in onResume. onResume therefore relies on initView having run
     * first.
     */
    ImageView iv_switch_message;

    /**
     * Routes grid taps by the parent's id. The first grid uses adapter and the second uses
     * adapter2, both of which are created in showTools once the 1005 reply arrives.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.gridView:
                getIntentGrid(position);
                break;
            case R.id.gridView2:
                getIntentGrid2(position);
                break;
        }
    }

    /**
     * Opens the tool at this position in the first grid, passing its name and URL to
     * UIHelper.startUiHelper.
     */
    public void getIntentGrid(int position) {
        UIHelper.startUiHelper(getActivity(), adapter.getList().get(position).getName(), adapter.getList().get(position).getUrl());

    }

    /**
     * Same as getIntentGrid but for the second grid. The second grid is visible only on the "hz"
     * path, which is also the only path that creates adapter2.
     */
    public void getIntentGrid2(int position) {
        UIHelper.startUiHelper(getActivity(), adapter2.getList().get(position).getName(), adapter2.getList().get(position).getUrl());
    }

    /**
     * Applies the tools reply: the first showBar entry decides whether the search field is shown,
     * and the tool list is split across the grids. Any exception, such as a null getShowBar(),
     * lands in the catch below and leaves the grids as they were.
     */
    private void showTools(Tools tools) {
        try {
            if (tools.getShowBar().size() > 0 && tools.getShowBar().get(0).isShowbar()) {
                searchEditText.setVisibility(View.VISIBLE);
            } else {
                searchEditText.setVisibility(View.GONE);
                // With the search field gone, the header is given a fixed height of 150dp,
                // converted to pixels for the current screen.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getInstance(getActivity()).dip2px(150));
                layout_top.setLayoutParams(layoutParams);
            }
            // For "hz", the named tools are moved into the first grid in this fixed order, and
            // everything else stays in the second grid. Example: a server list of [guangbo_hz, a,
            // yunfu_hz] gives grid one [yunfu_hz, guangbo_hz] and grid two [a].
            if ("hz".equals(WebService.getCurrentUser().getAppName())) {
                List<ToolList> list0 = tools.getToolList();
                List<ToolList> list1 = new ArrayList<>();

                // Each name is looked up, added to list1 and removed from list0. Names that are
                // absent are skipped. list0 is the list object returned by getToolList(), so the
                // removal works on that list directly.
                if (getToolsItem(list0, "yunfu_hz") != null) {
                    list1.add(getToolsItem(list0, "yunfu_hz"));
                    list0.remove(getToolsItem(list0, "yunfu_hz"));
                }
                if (getToolsItem(list0, "ertong_hz") != null) {
                    list1.add(getToolsItem(list0, "ertong_hz"));
                    list0.remove(getToolsItem(list0, "ertong_hz"));
                }
                if (getToolsItem(list0, "huida_hz") != null) {
                    list1.add(getToolsItem(list0, "huida_hz"));
                    list0.remove(getToolsItem(list0, "huida_hz"));
                }
                if (getToolsItem(list0, "youjian_hz") != null) {
                    list1.add(getToolsItem(list0, "youjian_hz"));
                    list0.remove(getToolsItem(list0, "youjian_hz"));
                }
                if (getToolsItem(list0, "chanhoufs_hz") != null) {
                    list1.add(getToolsItem(list0, "chanhoufs_hz"));
                    list0.remove(getToolsItem(list0, "chanhoufs_hz"));
                }
                if (getToolsItem(list0, "guangbo_hz") != null) {
                    list1.add(getToolsItem(list0, "guangbo_hz"));
                    list0.remove(getToolsItem(list0, "guangbo_hz"));
                }
                if (getToolsItem(list0, "yyzh_hz") != null) {
                    list1.add(getToolsItem(list0, "yyzh_hz"));
                    list0.remove(getToolsItem(list0, "yyzh_hz"));
                }
                adapter = new PrepareToolsAdapter(getActivity(), list1);
                gridView.setAdapter(adapter);
                adapter2 = new PrepareToolsAdapter(getActivity(), list0);
                gridView2.setAdapter(adapter2);
            } else {
                // Every app other than "hz" puts the whole server list into the first grid and
                // leaves adapter2 unset.
                adapter = new PrepareToolsAdapter(getActivity(), tools.getToolList());
                gridView.setAdapter(adapter);
            }
            // The second grid shows only on the hz path, which fills it.
            gridView2.setVisibility("hz".equals(WebService.getCurrentUser().getAppName()) ? View.VISIBLE : View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("===", e.getMessage());
        }
    }

    /**
     * Scans the whole list and returns the last entry whose name equals type, or null when none
     * matches or the list is empty.
     */
    public ToolList getToolsItem(List<ToolList> list, String type) {
        ToolList item = null;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(type)) {
                item = list.get(i);
            }
        }
        return item;
    }

    /**
     * Requests a page of topics. lastId is the paging cursor: 0 for a fresh load, or the id of the
     * last shown topic when loading more. The reply comes back to listener under code 1001.
     */
    public void getTopics(int lastId, boolean is, String sortType) {
        StringRequest stringRequest = HttpUtils.getWeTopics(listener, lastId, sortType, is);
        app.addRequestQueue(1001, stringRequest, this);
    }

    /**
     * Fetches the unread message count. The reply is handled by the 1004 branch, which may reveal
     * tv_number.
     */
    public void getMessage() {
        StringRequest stringRequest = HttpUtils.getWeMessage(listener);
        app.addRequestQueue(1004, stringRequest, this);

    }

    /**
     * Requests the tool list for appName, which comes back to listener under code 1005. The same
     * call also sets the visibility of the topic feed.
     */
    public void getTools(String appName) {

        Log.e("===", appName);
        StringRequest stringRequest = HttpUtils.getTools(listener, appName);
        app.addRequestQueue(1005, stringRequest, this);

        // The feed list and its ll_pyq header are hidden whenever this first AddedUtils.isShow()
        // call returns false.
        if (AddedUtils.isShow()) {
            if ("xian".equals(WebService.getCurrentUser().getAppName()) && (!AddedUtils.isShow())) {
                recyclerView.setVisibility(View.GONE);
                ll_pyq.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                ll_pyq.setVisibility(View.VISIBLE);
            }

        } else {
            recyclerView.setVisibility(View.GONE);
            ll_pyq.setVisibility(View.GONE);
        }
    }

    /**
     * Set to true only when the last topic page held 15 or more items.
     * onBGARefreshLayoutBeginLoadingMore reads it to decide whether another page can exist.
     */
    boolean isRefresh = false;
    /**
     * Shared by every request that passes it in, and it branches on the request code. Codes
     * without a case here, such as 1008 from dialogOnclick, are ignored on success. Every error,
     * whatever its code, ends both refresh indicators.
     */
    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int i, String s) {
            switch (i) {
                case 1001:
                    WeTopicsBase weTopicsBase = JSON.parseObject(s, WeTopicsBase.class);
                    if (weTopicsBase.getStatus() == 200) {
                        // A short page means the end of the feed. For example, 7 items sets
                        // isRefresh to false, while 15 items leaves loading more enabled.
                        if (weTopicsBase.getData().size() < 15) {
                            isRefresh = false;
                        } else {
                            isRefresh = true;
                        }
                        // Both indicators are stopped on every outcome, because this reply may
                        // answer either a pull-to-refresh or a load-more.
                        swipeRefreshLayout.endRefreshing();
                        swipeRefreshLayout.endLoadingMore();
                        chatDietAdapter.addList(weTopicsBase.getData());
                    } else {
                        swipeRefreshLayout.endRefreshing();
                        swipeRefreshLayout.endLoadingMore();
                        VToast.showShort(weTopicsBase.getMsg());

                    }
                    // The adapter is notified even on failure, so rows emptied by the refresh that
                    // started this request are redrawn.
                    chatDietAdapter.notifyDataSetChanged();
                    break;

                // The praise change was already applied locally in replyOnClick. Here only a
                // non-200 status is reported, as a toast.
                case 1002:
                    BaseOutput baseOutput = JSON.parseObject(s, BaseOutput.class);
                    if (baseOutput.getStatus() != 200) {
                        VToast.showShort(baseOutput.getMsg());
                    }
                    break;

                case 1003:
                    BaseOutput my = JSON.parseObject(s, BaseOutput.class);
                    if (my.getStatus() != 200) {
                        VToast.showShort(my.getMsg());
                    }
                    break;
                // The first element of data is read as the unread count. Any value other than "0"
                // shows the badge, and "0" leaves the badge's visibility unchanged.
                case 1004:
                    JSONObject json = JSON.parseObject(s);
                    if (json.getInteger("status") == 200) {
                        JSONArray jsonArray = json.getJSONArray("data");
                        // The return leaves onSuccess entirely when data is absent. That is
                        // harmless because this is the last statement for code 1004.
                        if (jsonArray == null)
                            return;
                        if (!"0".equals(jsonArray.get(0).toString())) {
                            if (tv_number != null)
                                tv_number.setVisibility(View.VISIBLE);

                        }
                    }
                    break;
                // Only a 200 status passes the data object on to showTools. Any other status
                // leaves the grids as they were.
                case 1005:
                    Log.e("===", s);
                    JSONObject tools = JSON.parseObject(s);
                    if (tools.getInteger("status") == 200) {
                        Tools tools1 = JSON.parseObject(tools.getString("data"), Tools.class);
                        showTools(tools1);
                    }
                    break;
                // Fills the answered count into tv_num. The ask-questions entry layout_qa is shown
                // only when totalAsked is non-empty and not "0"; for example, "3" shows it and "0"
                // hides it.
                case 1006:
                    JSONObject object = (JSONObject) JSON.parse(s);
                    if (object.getInteger("status") == 200) {
                        LetterInfo letterInfo = JSON.parseObject(object.getString("data"), LetterInfo.class);
                        tv_num.setText("回答问题数 " + letterInfo.getTotalAnswered());

                        if (!TextUtils.isEmpty(letterInfo.getTotalAsked()) &&
                                !("".equals(letterInfo.getTotalAsked())) && !("0".equals(letterInfo.getTotalAsked()))) {

                            layout_qa.setVisibility(View.VISIBLE);
                        } else {
                            layout_qa.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String errorMsg) {
            swipeRefreshLayout.endRefreshing();
            swipeRefreshLayout.endLoadingMore();
        }
    };

    /**
     * The list is cleared and redrawn before the new first page is requested. The 1001 handler
     * appends with addList, so without the clear the old rows would stay above the new ones.
     * Message count, QA count and tools are refreshed at the same time.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        chatDietAdapter.clearList();
        chatDietAdapter.notifyDataSetChanged();
        getTopics(0, true, "hele");
        getMessage();
        getQaNumber();
        getTools(WebService.getCurrentUser().getAppName());


    }

    /**
     * Returning false ends load-more at once. Returning true keeps the indicator running until the
     * 1001 reply or an error calls endLoadingMore.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // isRefresh is cleared before the request so that further scrolls do not start another
        // page until the reply has decided again.
        if (isRefresh) {
            isRefresh = false;
            // The cursor is the id of the last row currently shown, so the next page starts after
            // it.
            getTopics(chatDietAdapter.getList().get(chatDietAdapter.getItemCount() - 1).getId(), false, "hele");
            return true;
        } else {
            return false;
        }
    }

    public static final MediaType JSON1 = MediaType.parse("application/json; charset=utf-8");
    /**
     * A single dialog is created on first use and then reused. Later calls only retarget it at
     * another topic.
     */
    private WeDietDialog weDietDialog;

    /**
     * Shows the topic menu for one row. The id, author and position given here return through
     * dialogOnclick when an option is picked.
     */
    private void showCommentDialog(String id, String authorId, int position, boolean isAdmin) {
        if (weDietDialog == null) {
            weDietDialog = new WeDietDialog(getActivity(), R.style.myDialogTheme, id, authorId, position, isAdmin);
            weDietDialog.setDialogClickListener(this);
            weDietDialog.setCanceledOnTouchOutside(true);
        } else {
            weDietDialog.setContext(id, authorId, position, isAdmin);
        }
        weDietDialog.show();
    }


    /**
     * postion is the chosen option: 1 blocks the topic by id with flag 1, 2 blocks the author with
     * flag 0, 3 reports the author, and 4 deletes the topic. When offline, nothing is sent and
     * only a toast is shown.
     */
    @Override
    public void dialogOnclick(int postion, String id, String authorId, int position) {
        if (CommonUtils.isNetWorkConnected(getActivity())) {
            switch (postion) {
                // Options 1, 2 and 4 remove the row locally straight after queuing the request.
                // Code 1008 has no success case in listener, so the reply does not alter the list
                // again.
                case 1:
                    StringRequest request1 = HttpUtils.getBlockTopic(listener, id, 1);
                    app.addRequestQueue(1008, request1, this);
                    chatDietAdapter.getList().remove(position);
                    chatDietAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    StringRequest request2 = HttpUtils.getBlockTopic(listener, authorId, 0);
                    app.addRequestQueue(1008, request2, this);
                    chatDietAdapter.getList().remove(position);
                    chatDietAdapter.notifyDataSetChanged();
                    break;
                // Reporting keeps the row in the feed. Only the request is sent.
                case 3:
                    StringRequest request3 = HttpUtils.getReport(listener, authorId);
                    app.addRequestQueue(1008, request3, this);
                    break;
                case 4:
                    StringRequest request4 = HttpUtils.deleteWeTopics(listener, id);
                    app.addRequestQueue(1008, request4, this);
                    chatDietAdapter.getList().remove(position);
                    chatDietAdapter.notifyDataSetChanged();
                    break;
            }
        } else {
            VToast.showLong(R.string.net_work_msg);
        }
    }


    /**
     * Runs each time the fragment resumes. It refreshes the QA count and unread badge, and sets
     * the notification icon from the system setting, which may have been changed in the settings
     * page opened from iv_switch_message.
     */
    @Override
    public void onResume() {
        getQaNumber();
        getMessage();
        if (NotificationsUtils.isNotifyEnabled(getActivity())) {
            iv_switch_message.setImageResource(R.mipmap.swi_open);
        } else {
            iv_switch_message.setImageResource(R.mipmap.fx_icon_tag_add);

        }
        super.onResume();
    }


    /**
     * Requests the QA summary for the 1006 branch of listener. It returns silently when the user
     * has no mobile and shows a toast instead when there is no network.
     */
    public void getQaNumber() {
        if (WebService.getCurrentUser().getMobile() == null)
            return;
        if (CommonUtils.isNetWorkConnected(getActivity())) {
            StringRequest stringRequest = HttpUtils.getBasicInsideLetterInfo(listener);
            app.addRequestQueue(1006, stringRequest, this);
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }
}
