/*
 * Shows one question sent to the doctor, lets the doctor write or edit an answer with up to four
 * picked images and an optional attachment title and URL, then posts the answer as a multipart
 * form. Below the question it pages in the same questioner's other questions, loading the next
 * page when the outer scroll view is dragged at its exact bottom. initView reads the intent
 * extras, wires the history list and starts page 1. initData fills the views from the question and
 * creates the image adapters. initListener wires the clicks. Submitting validates the input, asks
 * for confirmation, posts, then sends EventBus events and closes.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.mail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.bean.event.DoctorQAEvent;
import cn.com.calrezo.babytalk.doctor.bean.event.LookEvent;
import cn.com.calrezo.babytalk.doctor.bean.event.PhotoEvent;
import cn.com.calrezo.babytalk.doctor.bean.wenda.OnLooker;
import cn.com.calrezo.babytalk.doctor.ui.activity.MailActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.PhotoPageActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.HeaderViewRecyclerAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.mail.ImageAddAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.mail.ImageWatchAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.mail.MyAnswerAdapter;
import cn.com.calrezo.babytalk.doctor.ui.dialog.BabyBean;
import cn.com.calrezo.babytalk.doctor.ui.dialog.BabyListDialog;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.ImgSelActivity;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.SelImageLoader;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.utils.FileUtils;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;
import cn.com.calrezo.babytalk.doctor.utils.AppStringUtils;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.api.AlertDialogInterface;
import cn.com.calrezo.babytalk.doctor.utils.api.MyHttpCycleContext;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestParams;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.MyGridView;
import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAnswerActivity extends BaseSwipeBackActivity implements View.OnClickListener, MyHttpCycleContext {

    /**
     * Request code for the image picker; onActivityResult only merges picked paths into list2 when
     * the result carries this code.
     */
    public static final int REQUEST_CODE=102;
    /**
     * List position this screen was opened for, read from the "position" extra with a default of
     * 0; it is sent back in LookEvent after a successful answer.
     */
    private int position;//列表位置
    /**
     * Next history page to request; it starts at 1 and advances only after a status 200 response
     * in listener.
     */
    private int page = 1;//问答列表页码
    /**
     * The question being answered, from the "OnLooker" extra; the click handlers, the history
     * request and the submit form all read from it.
     */
    private OnLooker onLooker;
    private TextView tvTitle;
    private ImageWatchAdapter watchAdapter;
    private ImageAddAdapter addAdapter;
    private EditText etAnswer;
    private TextView tv_mom_cj;
    private TextView tv_baby_tj;
    QMUIRoundButton tv_tag;
    private TextView tv_date;
    private TextView tvStatus;
    private TextView tv_hint;
    private TextView tvQuestion;
    private TextView tvName;
    private TextView tv_duetime;
    private Button btSubmit;
    private MyGridView gridView2;
    /**
     * Cap shared by both image grids; the add grid opens the picker only while list2 holds fewer
     * than this many paths.
     */
    private final int MAXSIZE = 4;
    /**
     * list1 holds the questioner's image URLs, split from a comma-separated string and shown
     * read-only; list2 holds local file paths the doctor picked, which are uploaded on submit.
     */
    private ArrayList<String> list1=new ArrayList<>(),list2=new ArrayList<>();
    private MyGridView gridView;
    private SelImageLoader loader = (context, path, imageView) -> ImageLoader.getInstance().displayImage("file://" + path, imageView, OptionsUtils.options());
    private TextView tv_history;
    /**
     * The questioner's other questions, accumulated across pages; both adapter and the row click
     * listener index into it.
     */
    private List<OnLooker> list = new ArrayList<>();
    private MyAnswerAdapter adapter;
    private View footView;
    private RecyclerView recyclerView;
    private HeaderViewRecyclerAdapter mHeaderViewRecyclerAdapter;
    /**
     * Whether another history page may be requested; it is set when a page came back full or a
     * load failed, and cleared by the touch listener just before it requests.
     */
    private boolean isRefresh;
    private NestedScrollView scrollView;
    private TextView seeBaby;
    private LinearLayout layout,ll_fj;
    private CheckBox checkBox;
    private EditText et_fj_title,et_fj_url;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_answer;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // The same two extra keys are written by modificationOnClick, so this screen can reopen
        // itself for another of the questioner's questions.
        position = getIntent().getIntExtra("position", 0);
        onLooker = (OnLooker) getIntent().getSerializableExtra("OnLooker");
        tvTitle = (TextView) findViewById(R.id.tv_title);
        seeBaby = (TextView) findViewById(R.id.seeBaby);
        etAnswer = (EditText) findViewById(R.id.et_answer);
        tv_hint = (TextView) findViewById(R.id.tv_hint);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvQuestion = (TextView) findViewById(R.id.tv_question);
        tv_baby_tj = (TextView) findViewById(R.id.tv_baby_tj);
        tv_mom_cj = (TextView) findViewById(R.id.tv_mom_cj);
        tvName = (TextView) findViewById(R.id.tv_name);
        btSubmit = (Button) findViewById(R.id.bt_submit);
        gridView2 = (MyGridView) findViewById(R.id.gridView2);
        tv_history = (TextView) findViewById(R.id.tv_history);
        tv_date = $(R.id.tv_date);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        gridView = (MyGridView) findViewById(R.id.gridView1);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tv_tag = (QMUIRoundButton) findViewById(R.id.tv_tag);
        layout =$(R.id.layout);
        ll_fj =$(R.id.ll_fj);
        checkBox =$(R.id.checkBox);
        et_fj_title =$(R.id.et_fj_title);
        et_fj_url =$(R.id.et_fj_url);
        // onReadAnswerListener is a field initializer, so it already exists when this constructor
        // call runs.
        adapter = new MyAnswerAdapter(this, onReadAnswerListener, list);
        // Vertical scrolling is turned off so the list lays out at full height inside the
        // NestedScrollView; the outer view scrolls, and its touch listener drives paging.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // The wrapper exists so a loading footer can be added after the real rows.
        mHeaderViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mHeaderViewRecyclerAdapter);
        // The footer has to exist before the first request, because getQuestionList makes it
        // visible.
        createFootView();
        // Loads page 1 of the questioner's questions, keyed by the questioner value of the passed
        // question.
        getQuestionList(page);
        scrollView.setOnTouchListener(new TouchListenerImpl());
        tv_duetime = (TextView) findViewById(R.id.tv_duetime);
        // The attachment checkbox is shown only for the "xian" app name; initData can still check
        // it and open the attachment fields when the question already has an attachment title.
        if ("xian".equals(WebService.getCurrentUser().getAppName())){
            checkBox.setVisibility(View.VISIBLE);
        }else {
            checkBox.setVisibility(View.GONE);
        }
        // If any of the three permissions is missing, a dialog explains why; confirming requests
        // all three with code 199, and the other button closes the screen.
        if (lacksPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE)) {
            AlertDialogUtil.getInstance().DoubleAlertDialog(this, "为了给用户回复图片信息需要授权读取存储权限和相机权限", v -> this.checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 199),v->this.finish());
        }
    }
    @Override
    protected void initData() {
        // The block in layout is hidden for the "nb" app name and shown for every other.
        if ("nb".equals(WebService.getCurrentUser().getAppName())){
            layout.setVisibility(View.GONE);
        }else {
            layout.setVisibility(View.VISIBLE);
        }
        tvTitle.setText("回答问题");
        etAnswer.setEnabled(true);
        btSubmit.setVisibility(View.VISIBLE);
        // Both adapters are built over the long-lived lists, so later changes only need
        // notifyDataSetChanged.
        watchAdapter = new ImageWatchAdapter(this, list1, MAXSIZE);
        addAdapter = new ImageAddAdapter(this, list2, MAXSIZE);
        gridView.setAdapter(watchAdapter);
        gridView2.setAdapter(addAdapter);
        if (onLooker != null) {
            tv_tag.setText(AppStringUtils.getTagText(onLooker));
            tvName.setText(onLooker.getQuestionerName());
            tv_date.setText(onLooker.getCreatedAt());
            etAnswer.setText(onLooker.getAnswerContent());
            // A non-empty attachment title means an earlier answer had one, so the checkbox is
            // checked and both attachment fields are filled in.
            if (!onLooker.getAttachTitle().isEmpty())
            {
                checkBox.setChecked(true);
                ll_fj.setVisibility(View.VISIBLE);
                et_fj_title.setText(onLooker.getAttachTitle());
                et_fj_url.setText(onLooker.getAttachUrl());
            }
            tvQuestion.setText(onLooker.getQuestionContent());
            // Privacy 0 is labelled public and any other value private; the hint text explains who
            // will see the answer in each case.
            if (onLooker.getPrivacy() == 0) {
                tvStatus.setText("公开问题");
                tv_hint.setText("公开问题：该问题为公开提问，您的回答将被母子健康手册APP上其他用户围观，其他用户花费乐豆进行围观后，您和提问者平分乐豆收入。");
            } else {
                tvStatus.setText("私密问题");
                tv_hint.setText("私密问题：该问题为私密提问，您的回答只有提问者和回答者本人可以看到。");
            }
            // Questioner tag 1 shows the mother's record link; any other tag shows the baby's
            // check-up link.
            if (onLooker.getQuestionerTag() == 1) {
                tv_mom_cj.setVisibility(View.VISIBLE);
                tv_baby_tj.setVisibility(View.GONE);
            } else {
                tv_mom_cj.setVisibility(View.GONE);
                tv_baby_tj.setVisibility(View.VISIBLE);
            }
            // Both record links open records by ID card, so both are hidden when the ID card is
            // null or empty.
            if (onLooker.getQuestionerIdCard() == null||"".equals(onLooker.getQuestionerIdCard())){
                tv_mom_cj.setVisibility(View.GONE);
                tv_baby_tj.setVisibility(View.GONE);
            }
            if (onLooker.getQuestionerImageUrl().isEmpty()) {
                gridView.setVisibility(View.GONE);
            } else {
                // Example: "a.jpg,b.jpg" gives two entries. Splitting a non-empty string yields at
                // least one element, so the size check below always passes here.
                String[] split = onLooker.getQuestionerImageUrl().split(",");
                List<String> imgList = new ArrayList<>();
                imgList.addAll(Arrays.asList(split));
                if (imgList.size() > 0) {
                    gridView.setVisibility(View.VISIBLE);
                    list1.addAll(imgList);
                    watchAdapter.notifyDataSetChanged();
                    // Tapping an image opens the pager over list1 at that index, sized from the
                    // tapped cell's measured width and height.
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                            ImagePagerActivity.startImagePagerActivity(MyAnswerActivity.this, list1, position, imageSize);
                        }
                    });
                }
            }
            // Any exception from the date helpers blanks the text instead of failing the screen.
            try {
                if (onLooker.getQuestionerTag() == 1) {
                    seeBaby.setVisibility(View.GONE);
                    // For tag 1 the questioner date is used as a due date and shown as weeks and
                    // days.
                    tv_duetime.setText(DateUtil.getWeekAndDaysByDueDate(onLooker.getQuestionerDate(), true));
                }else {
                    Log.e("===", "initData: "+WebService.getCurrentUser().getAppName() );
                    // The family-baby link is shown only for the "hz" app name, and only for
                    // questioners whose tag is not 1.
                    if (WebService.getCurrentUser().getAppName().equals("hz"))
                    {
                        seeBaby.setVisibility(View.VISIBLE);
                    }else {
                        seeBaby.setVisibility(View.GONE);
                    }
                    // For other tags the questioner date is used as a birthday, and the baby's age
                    // is computed up to now.
                    tv_duetime.setText("宝宝"+ DateUtil.getAgeStringByMonth(DateUtil.getMonthFromBirthdayAndOffsetDay(onLooker.getQuestionerDate(), new Date()),onLooker.getQuestionerDate(),new Date()));
                }
            } catch (Exception e) {
                tv_duetime.setText("");
            }
        }
    }

    /**
     * Inflating with recyclerView as parent but not attached gives the footer correct layout
     * params; it stays hidden until a load starts.
     */
    private void createFootView() {
        footView = LayoutInflater.from(this).inflate(R.layout.load_more_foot_layout, recyclerView, false);
        mHeaderViewRecyclerAdapter.addFooterView(footView);
        footView.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        btSubmit.setOnClickListener(this);
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the cell just past the last picked image opens the picker, and only while
                // fewer than four are picked. Example: with one picked, a tap at position 1 opens
                // it for 3 more. Other taps open PhotoPageActivity on list2 at the tapped index.
                if (MAXSIZE > list2.size() && position == list2.size()) {
                    // The picker opens only when checkPermission returns false for storage read
                    // and write.
                    if (!MyAnswerActivity.this.checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 199)) {
                        ImgSelActivity.startImgSelActivity(MyAnswerActivity.this, loader, REQUEST_CODE, (MAXSIZE - list2.size()), false,true);
                    }
                } else {
                    Intent intent = new Intent(MyAnswerActivity.this, PhotoPageActivity.class);
                    intent.putExtra("LIST_PHOTO", list2);
                    intent.putExtra("POSITION", position);
                    startActivity(intent);
                }
            }
        });
        tv_mom_cj.setOnClickListener(this);
        tv_baby_tj.setOnClickListener(this);
        findViewById(R.id.iv_more).setOnClickListener(this);
        findViewById(R.id.view_cancel).setOnClickListener(this);
        findViewById(R.id.tv_phone).setOnClickListener(this);
        findViewById(R.id.tv_mail).setOnClickListener(this);
        seeBaby.setOnClickListener(this);
        // The attachment fields are visible exactly while the box is checked.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ll_fj.setVisibility(View.VISIBLE);
                }else {
                    ll_fj.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * itemOnClick passes the row under the key "onLooker" to the detail screen.
     * modificationOnClick reopens this activity with the keys "OnLooker" and "position", so the
     * doctor can edit that row's answer.
     */
    MyAnswerAdapter.OnReadAnswerListener onReadAnswerListener = new MyAnswerAdapter.OnReadAnswerListener() {
        @Override
        protected void itemOnClick(int position, View view) {//回答详情
            Bundle bundle = new Bundle();
            bundle.putSerializable("onLooker", (Serializable) list.get(position));
            startActivity(new Intent(MyAnswerActivity.this, AnswerDetailActivity.class).putExtras(bundle));
        }

        @Override
        protected void modificationOnClick(int position, View view) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("OnLooker", (Serializable) list.get(position));
            bundle.putInt("position",position);
            adapter.setPostion();
            startActivity(new Intent(MyAnswerActivity.this, MyAnswerActivity.class).putExtras(bundle));
        }
    };

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        MyPregnant myPregnant;
        int type;
        switch (view.getId()) {
            // iv_more opens the layout_bottom sheet and view_cancel closes it; the phone and
            // record actions also close it once started.
            case R.id.iv_more: //更多
                findViewById(R.id.layout_bottom).setVisibility(View.VISIBLE);
                break;
            case R.id.view_cancel: //取消
                findViewById(R.id.layout_bottom).setVisibility(View.GONE);
                break;
            case R.id.tv_phone: //致电
                callPhone(onLooker.getQuestioner());
                findViewById(R.id.layout_bottom).setVisibility(View.GONE);
                break;
            case R.id.tv_mail:
                // The mail screen gets type 1 for a tag 1 questioner and type 2 for every other
                // tag.
                type = onLooker.getQuestionerTag() == 1 ? 1 : 2;
                MailActivity.startMailActivity(this, onLooker.getQuestionerIdCard(), onLooker.getQuestionerName(), type);
                break;
            case R.id.tv_mom_cj:
                myPregnant = new MyPregnant();
                myPregnant.setHasbind(1);
                myPregnant.setIdcard(onLooker.getQuestionerIdCard());
                myPregnant.setPersonname(onLooker.getQuestionerName());
                myPregnant.setMobilenumber(onLooker.getQuestioner());
                // The app name picks which web-record starter opens the mother's record; names
                // other than "quz", "dltq" and "wuy" use the default starter.
                if ("quz".equals(WebService.getCurrentUser().getAppName())) {
                    UIHelper.startMyWebActivity01(this, myPregnant);
                } else if ("dltq".equals(WebService.getCurrentUser().getAppName())){
                    UIHelper.startMyWebActivity011(this, myPregnant);
                }else if ("wuy".equals(WebService.getCurrentUser().getAppName())){
                    UIHelper.startMyWebActivity0111(this, myPregnant);
                }else {
                    UIHelper.startMyWebActivity(this, myPregnant);
                }
                findViewById(R.id.layout_bottom).setVisibility(View.GONE);
                break;
            case R.id.tv_baby_tj: //宝宝-体检表
                myPregnant = new MyPregnant();
                myPregnant.setHasbind(1);
                myPregnant.setIdcard(onLooker.getQuestionerIdCard());
                myPregnant.setPersonname(onLooker.getQuestionerName());
                myPregnant.setMobilenumber(onLooker.getQuestioner());
                // Same app-name choice as for the mother's record, here for the baby's check-up
                // record.
                if ("quz".equals(WebService.getCurrentUser().getAppName())) {
                    UIHelper.startMyWebActivity02(this, myPregnant);
                } else if ("dltq".equals(WebService.getCurrentUser().getAppName())){
                    UIHelper.startMyWebActivity022(this, myPregnant);
                }else if ("wuy".equals(WebService.getCurrentUser().getAppName())){
                    UIHelper.startMyWebActivity0222(this, myPregnant);
                }else {
                    UIHelper.startMyWebActivity2(this, myPregnant);
                }
                findViewById(R.id.layout_bottom).setVisibility(View.GONE);
                break;
            case R.id.seeBaby:
                seeAllBaby();
                break;
            case R.id.bt_submit:
                // Checks run in order: answer text, then attachment title and URL only when the
                // box is checked. The first failure shows a toast and returns, so the confirm
                // dialog never opens.
                if (etAnswer.getText().toString().trim().length() == 0) {
                    VToast.showLong("哎哟，您好像没有输入答案");
                    return;
                }
                if (checkBox.isChecked())
                {
                    if (et_fj_title.getText().toString().trim().isEmpty())
                    {
                        VToast.showLong("请输入附件标题");
                        return;
                    }
                    if (et_fj_url.getText().toString().trim().isEmpty())
                    {
                        VToast.showLong("请输入附件地址");
                        return;
                    }
                }
                // postNewTopic runs only from the confirm button of this dialog.
                AlertDialogUtil.getInstance().DoubleAlertDialog(this, "确认回答？", new AlertDialogInterface() {
                    @Override
                    public void buttonSelectedListener(Object obj) {
                        postNewTopic();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 一家宝宝
     */
    private void seeAllBaby() {
        // Without a question there is no phone number to query, so nothing happens. Otherwise the
        // progress dialog covers the request.
        if (onLooker==null){
            return;
        }
        pd.show();
        Log.e( "===", "seeAllBaby: "+onLooker.getQuestioner() );
        StringRequest request = HttpUtils.getAllBaby(new RequestListener<String>() {
            @Override
            protected void onSuccess(int requestCode, String strResponse) {
                pd.dismiss();
                Log.e( "===", "onSuccess: "+strResponse );
                JSONObject jo = (JSONObject) JSONObject.parse(strResponse);
                // Result 0 with a babyrecord array opens a dialog listing the babies; result 0
                // without it shows a not-found toast. Any other result shows the server's
                // errormsg.
                if (jo.getInteger("result")==0){
                    if (jo.getString("babyrecord")!=null){
                        ArrayList<BabyBean> babyBeans = (ArrayList<BabyBean>) JSONArray.parseArray(jo.getString("babyrecord"), BabyBean.class);
                        BabyListDialog dialog = new BabyListDialog(MyAnswerActivity.this);
                        dialog.setList(babyBeans);
                        dialog.show();
                    }else {
                        VToast.showLong("没有查到宝宝信息");
                    }
                }else {
                    VToast.showLong(jo.getString("errormsg"));
                }
            }
            @Override
            protected void onError(int requestCode, int errorCode, String strMsg) {
                // A failed request only closes the progress dialog, with no message.
                pd.dismiss();
            }
        },onLooker.getQuestioner());
        // The request goes out under key 1032, tied to this screen through the MyHttpCycleContext
        // methods below.
        app.addRequestQueue(1032,request,this);
    }

    /**
     * Offline, only a toast is shown and nothing is requested. Online, the footer shows loading,
     * and key 1001 is the one listener handles.
     */
    private void getQuestionList(int page) {
        if (CommonUtils.isNetWorkConnected(this)) {
            footView.setVisibility(View.VISIBLE);
            StringRequest stringRequest = HttpUtils.getQuestionsByUser(listener, onLooker.getQuestioner(), page);
            app.addRequestQueue(1001, stringRequest, this);
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked paths are appended only for this request code, RESULT_OK and non-null data, so a
        // cancelled picker leaves list2 unchanged.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra("result");
            list2.addAll(result);
            addAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes the picked image at the event's index and refreshes the add grid.
     */
    @Subscribe
    public void onEventMainThread(PhotoEvent photoEvent) {
        list2.remove(photoEvent.getPosition());
        addAdapter.notifyDataSetChanged();
    }

    /**
     * Only responses for key 1001 are handled here.
     */
    private RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String strResponse) {
            JSONObject jo = (JSONObject) JSONObject.parse(strResponse);
            if (requestCode == 1001) {
                if (jo.getInteger("status") == 200) {
                    List<OnLooker> datas = JSON.parseArray(jo.getString("data"), OnLooker.class);
                    // A full page means more may follow. Example: 15 rows set isRefresh and move
                    // page to 2; 7 rows clear it, so paging stops.
                    isRefresh = datas.size() == 15 ? true : false;
                    list.addAll(datas);
                    page++;
                } else {
                    // A non-200 status re-enables loading without advancing page, so the next drag
                    // at the bottom asks for the same page again.
                    isRefresh = true;
                }
                adapter.notifyDataSetChanged();
                // With no questions at all, both the history heading and the list are hidden.
                if (list.size() == 0) {
                    tv_history.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    tv_history.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                footView.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String strMsg) {
            // A failed load re-enables paging for the same page and hides the footer.
            isRefresh = true;
            footView.setVisibility(View.GONE);
            VToast.showShort(R.string.net_work_error);
        }
    };

    /**
     * Watches drags on the outer scroll view to trigger loading the next history page.
     */
    private class TouchListenerImpl implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // The bottom is reached only on exact equality. Example: scrollY 1200 plus height
                // 800 against a child measured at 2000.
                if (v.getScrollY() + v.getHeight() == scrollView.getChildAt(0).getMeasuredHeight()) {
                    if (isRefresh) {
                        // Cleared before the request so repeated move events can't start the same
                        // page twice. A later full page or a failed load sets it again.
                        isRefresh = false;
                        getQuestionList(page);
                    }
                }
            }
            // Returning false leaves the event to the scroll view, so scrolling continues as
            // usual.
            return false;
        }
    }

    /**
     * Builds a multipart form from the question, the typed answer, the attachment fields and the
     * picked images, then posts it to the answer endpoint.
     */
    private void postNewTopic() {
        setProgressDialog("正在提交...");
        List<File> files = new ArrayList<>();
        if (list2.size() > 0) {
            for (int i = 0; i < list2.size(); i++) {
                File file = new File(list2.get(i));
                // Files larger than 500, in the units FileUtils.getFileSize returns, are
                // compressed first; a failed compression keeps the original.
                if (FileUtils.getFileSize(file)>500){
                    file = FileUtils.compressFile(this, file);
                }
                // A null file is skipped, so only non-null files reach the upload.
                if (file != null) {
                    files.add(file);
                }
            }
        }
        RequestParams params = new RequestParams(this);
        params.addFormDataPart("id", onLooker.getId());
        // answered is always sent as 1; the other question fields are echoed back from onLooker.
        params.addFormDataPart("answered", 1);
        params.addFormDataPart("questionContent", onLooker.getQuestionContent());
        params.addFormDataPart("answerContent", etAnswer.getText().toString());
        params.addFormDataPart("doctorMobile", onLooker.getDoctorMobile());
        params.addFormDataPart("huanxinId", onLooker.getHuanxinId());
        params.addFormDataPart("questionerTag", onLooker.getQuestionerTag());
        params.addFormDataPart("privacy", onLooker.getPrivacy());
        if (checkBox.isChecked())
        {
            params.addFormDataPart("attachTitle", et_fj_title.getText().toString().trim());
            params.addFormDataPart("attachUrl", et_fj_url.getText().toString().trim());
        }else {
            // When the box is unchecked both attachment fields are sent as empty strings.
            params.addFormDataPart("attachTitle","");
            params.addFormDataPart("attachUrl","");
        }
        // The files part is added only when at least one image remains.
        if (files.size() > 0) {
            params.addFormDataPartFiles("files", files);
        }
        // The progress dialog is closed in both onSuccess and onFailure.
        HttpRequest.post(HttpUtils.BASE_URL_TALK_API + "insideLetterDoctor/answerQuestion", params, new BaseHttpRequestCallback<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                dismissProgressDialog();
                JSONObject jo = (JSONObject) JSONObject.parse(response);
                if (jo.getInteger("status") == 200) {
                    // The list position this screen was opened with goes out in LookEvent so that
                    // row can be updated. A DoctorQAEvent follows, and then the screen closes.
                    // An edited earlier answer has no row among the questions still to answer.
                    if (TextUtils.isEmpty(onLooker.getAnswerTime()))
                        EventBus.getDefault().post(new LookEvent(position));
                    EventBus.getDefault().post(new DoctorQAEvent());
                    VToast.showLong("提交成功,赚取" + jo.getString("data") + "乐豆");
                    finish();
                } else {
                    // On a non-200 status the screen stays open with the answer intact, so the
                    // doctor can submit again.
                    VToast.showLong("提交失败");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dismissProgressDialog();
                // The failure message from the HTTP layer is shown and the screen stays open.
                VToast.showShort(msg);
            }

            @Override
            public void onProgress(int progress, long networkSpeed, boolean done) {
            }
        });
    }

    /**
     * ****************serviceapi****************
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * getContext and getHttpTaskKey give the HTTP layer this activity and its HTTP_TASK_KEY for
     * requests built with RequestParams(this).
     */
    @Override
    public String getHttpTaskKey() {
        return this.HTTP_TASK_KEY;
    }
}
