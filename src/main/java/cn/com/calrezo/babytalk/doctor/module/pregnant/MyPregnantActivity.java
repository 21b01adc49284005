/*
 * Shows the signed-in doctor's pregnant patients as a list indexed by initial letter. It offers
 * three dropdown filters, a name search, and a switch between letter order and latest-visit order.
 * initData calls getData, which picks a request by the current user's app name. The shared
 * listener parses the reply, and addHead fills contactList, the list on screen, and
 * copyContactList, the full loaded set. Every filter change runs saiXuan, saiXuan2 and saiXuan3 in
 * turn, each narrowing the previous result. saiXuan3 then writes the outcome back into contactList
 * and refreshes contactListLayout.
 */
package cn.com.calrezo.babytalk.doctor.module.pregnant;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.ui.adapter.MyPregnantAdapter2;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.ContactList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyPregnantActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    protected ContactList contactListLayout;
    protected ListView listView;
    /**
     * The list on screen. It is handed to contactListLayout.init, and the filters clear and refill
     * this same object before calling refresh, rather than assigning a new list.
     */
    private List<MyPregnant> contactList = new ArrayList<>();
    /**
     * Every record loaded by addHead. The filter chain always starts from this list, so resetting
     * a dropdown to its all value brings hidden patients back.
     */
    private List<MyPregnant> copyContactList = new ArrayList<>();
    private EditText query;
    private ImageButton searchClear;
    /**
     * Dropdown groups for the binding filter, the pregnancy stage filter and the high-risk filter,
     * opened from textView1, textView2 and textView3 respectively.
     */
    private RadioGroup itemPregnant1, itemPregnant2, itemPregnant3;
    TextView tv_number, tv_number_yes;
    private TextView textView1, textView2, textView3;
    /**
     * Current label of each filter, taken from the checked radio button's text. The filter methods
     * compare these strings with literal labels, so the button texts must match them exactly.
     * These starting values mean no filtering.
     */
    private String str1 = "全部", str2 = "全部孕期", str3 = "全部孕妇";
    private RadioButton radioButton;
    private TextView tv_title;
    private ImageView iv_no_data;
    private RadioButton radio2, radio1;
    private RadioGroup ll_rb;
    private RelativeLayout rl_search;
    private SwipeRefreshLayout swipe_layout;
    /**
     * Header caption describing the active filters; saiXuan3 rebuilds it and addHead shows it
     * after each load.
     */
    private String typeName = "我管理的所有孕妇";

    @Override
    protected void initView() {
        tv_title = $(R.id.tv_title);
        contactListLayout = $(R.id.contact_list);
        itemPregnant1 = $(R.id.item_pregnant_1);
        itemPregnant2 = $(R.id.item_pregnant_2);
        itemPregnant3 = $(R.id.item_pregnant_3);
        textView1 = $(R.id.textView1);
        textView2 = $(R.id.textView2);
        textView3 = $(R.id.textView3);
        // The ListView is owned by the ContactList widget; item clicks and the header row are
        // attached to it directly.
        listView = contactListLayout.getListView();
        findViewById(R.id.tv_right).setVisibility(View.GONE);
        query = (EditText) findViewById(R.id.query);
        searchClear = (ImageButton) findViewById(R.id.search_clear);
        iv_no_data = $(R.id.iv_no_data);
        radio2 = $(R.id.radio2);
        radio1 = $(R.id.radio1);
        // Letter order is the starting sort; the radio1 case in onClick restores it.
        radio1.setChecked(true);
        ll_rb = $(R.id.ll_rb);
        rl_search = $(R.id.rl_search);
        swipe_layout = $(R.id.swipe_layout);
        // The pull gesture is disabled, but listener still resets the refresh spinner after each
        // reply.
        swipe_layout.setEnabled(false);
        /***
         * 缺少存储读写权限或相机权限时，提示用户授权，拒绝则关闭页面
         */
        String[] Perarr = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (lacksPermissions(Perarr)) {
            // The confirm callback requests all three permissions with request code 199; the
            // cancel callback closes the screen.
            AlertDialogUtil.getInstance().DoubleAlertDialog(this, "为了给用户回复图片信息需要授权读取存储权限和相机权限", (betn) -> {
                String[] permiss= new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
                checkPermission(permiss,199);
            }, (bento) -> {
                finish();
            });
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_pregnant;
    }

    @Override
    protected void initData() {
        tv_title.setText("我的孕妇");

        // getData only queues a request; the list is filled when listener receives the reply.
        getData();
        // For the huz app name the sort toggle ll_rb is hidden, leaving that user on letter order.
        if ("huz".equals(WebService.getCurrentUser().getAppName())){
            ll_rb.setVisibility(View.GONE);
        }else {
            ll_rb.setVisibility(View.VISIBLE);
        }
        toRunnable();
        // Each filter header is drawn as its label, three spaces and a down arrow; spannable
        // enlarges only the part after the label.
        spannable(textView1, str1 + "   ▼", str1.length(), 25, Color.parseColor("#3a3a3a"));
        spannable(textView2, str2 + "   ▼", str2.length(), 25, Color.parseColor("#3a3a3a"));
        spannable(textView3, str3 + "   ▼", str3.length(), 25, Color.parseColor("#3a3a3a"));
    }

    /**
     * Chooses the endpoint by the current user's app name. The first seven names post {"phone":
     * mobile} under request code 1002, whose reply carries status and data. The rest, including
     * any unknown name through the final else, post {"type": 371, "mobile": mobile} under code
     * 1003, whose reply carries result and list. The request code is what tells listener which
     * reply shape to parse.
     */
    private void getData() {
        Log.e("===========", "getData: " + WebService.getCurrentUser().getAppName());
        if (CommonUtils.isNetWorkConnected(this)) {
            // Closed again by listener on success or error, or by saiXuan3.
            setProgressDialog("正在加载...");
            if ("quz".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject json = new JSONObject();
                json.put("phone",WebService.getCurrentUser().getMobile());
                StringRequest request = HttpUtils.postQuzPregnant(listener,json);
                app.addRequestQueue(1002, request, this);
            } else if ("dltq".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject json = new JSONObject();
                json.put("phone",WebService.getCurrentUser().getMobile());
                StringRequest request = HttpUtils.postDltqPregnant(listener,json);
                app.addRequestQueue(1002, request, this);
            } else if ("wuy".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject json = new JSONObject();
                json.put("phone",WebService.getCurrentUser().getMobile());
                StringRequest request = HttpUtils.postWuyPregnant(listener,json);
                app.addRequestQueue(1002, request, this);
            } else if ("jx-ganzhou".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject json = new JSONObject();
                json.put("phone",WebService.getCurrentUser().getMobile());
                StringRequest request = HttpUtils.postGanZhouPregnant(listener,json);
                app.addRequestQueue(1002, request, this);
            } else if ("huz".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject json = new JSONObject();
                json.put("phone",WebService.getCurrentUser().getMobile());
                StringRequest request = HttpUtils.postHuZhouPregnant(listener,json);
                app.addRequestQueue(1002, request, this);
            } else if ("dongy".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject json = new JSONObject();
                json.put("phone",WebService.getCurrentUser().getMobile());
                StringRequest request = HttpUtils.postDongyPregnant(listener,json);
                app.addRequestQueue(1002, request, this);
            }else if ("xj-hami".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject json = new JSONObject();
                json.put("phone",WebService.getCurrentUser().getMobile());
                StringRequest request = HttpUtils.postXJHAMIPregnant(listener,json);
                app.addRequestQueue(1002, request, this);
            }  else if ("xian".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject json = new JSONObject();
                json.put("type", 371);
                json.put("mobile", WebService.getCurrentUser().getMobile());
                StringRequest request = HttpUtils.postNetXian(listener, json);
                app.addRequestQueue(1003, request, this);
            } else if ("shunde".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject json = new JSONObject();
                json.put("type", 371);
                json.put("mobile", WebService.getCurrentUser().getMobile());
                StringRequest request = HttpUtils.postNetShunde(listener, json);
                app.addRequestQueue(1003, request, this);
            } else if ("ningxia".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject json = new JSONObject();
                json.put("type", 371);
                json.put("mobile", WebService.getCurrentUser().getMobile());
                StringRequest request = HttpUtils.postNingxia(listener, json);
                app.addRequestQueue(1003, request, this);
            }else if ("zhengzhou".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject json = new JSONObject();
                json.put("type", 371);
                // Only this branch adds listtype 2 to the request body.
                json.put("listtype", 2);
                json.put("mobile", WebService.getCurrentUser().getMobile());
                StringRequest request = HttpUtils.postZhengzhou(listener, json);
                app.addRequestQueue(1003, request, this);
            } else {
                JSONObject json = new JSONObject();
                json.put("type", 371);
                json.put("mobile", WebService.getCurrentUser().getMobile());
                StringRequest request = HttpUtils.postNet(listener, json);
                app.addRequestQueue(1003, request, this);
            }
        } else {
            // Offline: nothing is requested and the list keeps what it had.
            VToast.showShort(R.string.net_work_msg);
        }
    }

    /**
     * Shared by every request in getData; onSuccess branches on the request code to read one of
     * two reply formats.
     */
    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String response) {
            // Code-1002 replies: status 200 means success and data holds the patient array. Any
            // other status shows the no-data image and leaves the list untouched.
            if (requestCode == 1002) {
                if (swipe_layout != null){
                    swipe_layout.setRefreshing(false);
                }
                Log.e("===",response);
                dismissProgressDialog();
                JSONObject json = (JSONObject) JSON.parse(response);
                if (json.getInteger("status") == 200) {
                    String list = json.getString("data");
                    addHead(list);
                } else {
                    iv_no_data.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 1003) {
                dismissProgressDialog();
                JSONObject json = (JSONObject) JSON.parse(response);
                if (json.getInteger("result") == 0) {
                    String list = json.getString("list");
                    iv_no_data.setVisibility(View.GONE);
                    addHead(list);
                } else {
                    iv_no_data.setVisibility(View.VISIBLE);
                }
                if (swipe_layout != null){
                    swipe_layout.setRefreshing(false);
                }
            }
        }

        @Override
        protected void onError(int requestCode, int responseCode, String response) {
            dismissProgressDialog();
        }
    };
    /**
     * Header row holding the total count and the filter caption, inflated once by addHead. It
     * takes list position 0, so patient rows are offset by one.
     */
    private View mHeadView;

    /**
     * Sorts contactList by initial letter, with the # group last and same-letter entries ordered
     * by name. It then hands the list to contactListLayout and attaches the search field and clear
     * button. Example: letters B, #, A, A sort as A, A, B, #, and the two A entries are ordered by
     * name.
     */
    private void initList() {
        Collections.sort(contactList, new Comparator<MyPregnant>() {
            public int compare(MyPregnant o1, MyPregnant o2) {
                if (o1.getInitialLetter().equals(o2.getInitialLetter())) {
                    return o1.getName().compareTo(o2.getName());
                } else {
                    if ("#".equals(o1.getInitialLetter())) {
                        return 1;
                    } else if ("#".equals(o2.getInitialLetter())) {
                        return -1;
                    }
                    return o1.getInitialLetter().compareTo(o2.getInitialLetter());
                }
            }
        });
        contactListLayout.init(contactList);
        queryEditListener();
        // Clearing empties the text, hides the keyboard and reruns the dropdown filters without
        // the name match. The list then shows every patient that passes the three dropdowns.
        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                query.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Any type other than 4 makes mRunnable restore the filtered list from
                // copyContactList.
                type = 3;
                handlerAnimation.post(mRunnable);

            }
        });
    }

    /**
     * Parses the JSON array into MyPregnant records and rebuilds the visible list from it. The
     * header view is created and attached only on the first call; later calls reuse tv_number and
     * tv_number_yes. copyContactList is filled after initList has sorted, so later filters start
     * from letter order.
     */
    private void addHead(String list) {

        if (mHeadView == null) {
            mHeadView = LayoutInflater.from(this).inflate(R.layout.head_my_pregnant, null);
            tv_number = mHeadView.findViewById(R.id.tv_number);
            tv_number_yes = mHeadView.findViewById(R.id.tv_number_yes);
            contactListLayout.getListView().addHeaderView(mHeadView);
        }
        // The visible list is replaced, not appended to, on each reply.
        contactList.clear();
        contactList.addAll(JSON.parseArray(list, MyPregnant.class));
        // The count shows the loaded total before any filter runs; 37 records give 总人数  37人.
        tv_number.setText("总人数  " + contactList.size() + "人");
        initList();
        copyContactList.addAll(contactList);
        tv_number_yes.setText(typeName);
        if (contactList.size() == 0) {
            iv_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        // Position 0 is the header, so it is ignored, and any other position maps to contactList
        // index position - 1. The screen opened for the tapped patient is chosen by the same app
        // names as in getData, with the final else covering any other name.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    return;
                }
                if ("quz".equals(WebService.getCurrentUser().getAppName())) {
                    UIHelper.startMyWebActivity01(MyPregnantActivity.this, contactList.get(position - 1));
                }else if ("dltq".equals(WebService.getCurrentUser().getAppName())) {
                    UIHelper.startMyWebActivity011(MyPregnantActivity.this, contactList.get(position - 1));
                }else if ("wuy".equals(WebService.getCurrentUser().getAppName())) {
                    UIHelper.startMyWebActivity0111(MyPregnantActivity.this, contactList.get(position - 1));
                }else if ("dongy".equals(WebService.getCurrentUser().getAppName())) {
                    UIHelper.startMyWebActivityDyyf(MyPregnantActivity.this, contactList.get(position - 1));
                } else if ("jx-ganzhou".equals(WebService.getCurrentUser().getAppName())) {
                    UIHelper.startGanZhouMyWebActivity(MyPregnantActivity.this, contactList.get(position - 1));
                }else if ("huz".equals(WebService.getCurrentUser().getAppName())) {
                    UIHelper.startMyWebActivityHuZhou(MyPregnantActivity.this, contactList.get(position - 1));
                }else if ("xj-hami".equals(WebService.getCurrentUser().getAppName())) {
                    UIHelper.startMyWebActivityXJHAMI(MyPregnantActivity.this, contactList.get(position - 1));
                }else if ("xian".equals(WebService.getCurrentUser().getAppName())) {
                    UIHelper.startMyWebXianActivity(MyPregnantActivity.this, contactList.get(position - 1));
                }else if ("shunde".equals(WebService.getCurrentUser().getAppName())) {
                    UIHelper.startMyWebShundeActivity(MyPregnantActivity.this, contactList.get(position - 1));
                }else if ("ningxia".equals(WebService.getCurrentUser().getAppName())) {
                    UIHelper.startMyWebNingxiaActivity(MyPregnantActivity.this, contactList.get(position - 1));
                }else if ("zhengzhou".equals(WebService.getCurrentUser().getAppName())) {
                    UIHelper.startMyWebZhengzhouActivity(MyPregnantActivity.this, contactList.get(position - 1));
                } else {
                    UIHelper.startMyWebActivity(MyPregnantActivity.this, contactList.get(position - 1));
                }
            }
        });

        findViewById(R.id.ll_cancel_1).setOnClickListener(this);
        findViewById(R.id.ll_cancel_2).setOnClickListener(this);
        findViewById(R.id.ll_cancel_3).setOnClickListener(this);
        textView3.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView1.setOnClickListener(this);
        // Each group change closes all dropdowns and stores the checked button's text as that
        // filter's label. It then redraws the header with the down arrow and reruns the whole
        // filter chain from copyContactList. Only saiXuan is called on this path, so the text in
        // query is not applied.
        itemPregnant1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                viewGone();
                radioButton = findViewById(radioGroup.getCheckedRadioButtonId());
                str1 = radioButton.getText().toString();
                spannable(textView1, str1 + "   ▼", str1.length(), 25, Color.parseColor("#3a3a3a"));
                saiXuan();
            }
        });
        itemPregnant2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                viewGone();
                radioButton = findViewById(radioGroup.getCheckedRadioButtonId());
                str2 = radioButton.getText().toString();
                spannable(textView2, str2 + "   ▼", str2.length(), 25, Color.parseColor("#3a3a3a"));
                saiXuan();
            }
        });
        itemPregnant3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                viewGone();
                radioButton = findViewById(radioGroup.getCheckedRadioButtonId());
                str3 = radioButton.getText().toString();
                spannable(textView3, str3 + "   ▼", str3.length(), 25, Color.parseColor("#3a3a3a"));
                saiXuan();
            }
        });
        // The sort toggle goes through the activity's onClick, where the radio1 and radio2 cases
        // re-sort contactList.
        radio1.setOnClickListener(this);
        radio2.setOnClickListener(this);
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    /**
     * Every click first closes all three dropdowns and redraws the headers with down arrows in
     * #3a3a3a, so at most one dropdown is open afterwards. The switch then handles the tapped
     * control. A header opens its group with an up arrow in #FF4081, a cancel area closes its
     * group, and the radio buttons re-sort contactList.
     */
    @Override
    public void onClick(View view) {
        viewGone();
        spannable(textView1, str1 + "   ▼", str1.length(), 25, Color.parseColor("#3a3a3a"));
        spannable(textView2, str2 + "   ▼", str2.length(), 25, Color.parseColor("#3a3a3a"));
        spannable(textView3, str3 + "   ▼", str3.length(), 25, Color.parseColor("#3a3a3a"));
        switch (view.getId()) {
            case R.id.textView1:
                if (itemPregnant1.getVisibility() == View.VISIBLE) {
                    spannable(textView1, str1 + "   ▼", str1.length(), 25, Color.parseColor("#3a3a3a"));
                    itemPregnant1.setVisibility(View.GONE);
                } else {
                    spannable(textView1, str1 + "   ▲", str1.length(), 25, Color.parseColor("#FF4081"));
                    itemPregnant1.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.textView2:
                if (itemPregnant2.getVisibility() == View.VISIBLE) {
                    spannable(textView2, str2 + "   ▼", str2.length(), 25, Color.parseColor("#3a3a3a"));
                    itemPregnant2.setVisibility(View.GONE);
                } else {
                    spannable(textView2, str2 + "   ▲", str2.length(), 25, Color.parseColor("#FF4081"));
                    itemPregnant2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.textView3:
                if (itemPregnant3.getVisibility() == View.VISIBLE) {
                    spannable(textView3, str3 + "   ▼", str3.length(), 25, Color.parseColor("#3a3a3a"));
                    itemPregnant3.setVisibility(View.GONE);
                } else {
                    spannable(textView3, str3 + "   ▲", str3.length(), 25, Color.parseColor("#FF4081"));
                    itemPregnant3.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_cancel_1:
                itemPregnant1.setVisibility(View.GONE);
                break;
            case R.id.ll_cancel_2:
                itemPregnant2.setVisibility(View.GONE);
                break;
            case R.id.ll_cancel_3:

                itemPregnant3.setVisibility(View.GONE);
                break;
            // Visit order: newest first, comparing the visit date strings in reverse. The list
            // switches to MyPregnantAdapter2, and the letter side bar is hidden.
            case R.id.radio2:
                if (radio2.isChecked()) {
                    Collections.sort(contactList, new Comparator<MyPregnant>() {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        public int compare(MyPregnant o1, MyPregnant o2) {
                            return  o2.getVisitdate().compareTo(o1.getVisitdate());
                        }
                    });
                    listView.setAdapter(new MyPregnantAdapter2(this, contactList));
                    contactListLayout.setShowSiderBar(false);
                }
                break;
            // Back to letter order with the same comparator as initList. init hands contactList to
            // contactListLayout again, and the side bar is shown.
            case R.id.radio1:
                if (radio1.isChecked()) {
                    Collections.sort(contactList, new Comparator<MyPregnant>() {
                        public int compare(MyPregnant o1, MyPregnant o2) {
                            if (o1.getInitialLetter().equals(o2.getInitialLetter())) {
                                return o1.getName().compareTo(o2.getName());
                            } else {
                                if ("#".equals(o1.getInitialLetter())) {
                                    return 1;
                                } else if ("#".equals(o2.getInitialLetter())) {
                                    return -1;
                                }
                                return o1.getInitialLetter().compareTo(o2.getInitialLetter());
                            }
                        }
                    });
                    contactListLayout.init(contactList);
                    contactListLayout.setShowSiderBar(true);
                }
                break;
        }
    }

    private void viewGone() {
        itemPregnant1.setVisibility(View.GONE);
        itemPregnant2.setVisibility(View.GONE);
        itemPregnant3.setVisibility(View.GONE);
    }

    /**
     * Read by mRunnable: 4 means a name search is pending. The Enter key sets it, and the clear
     * button sets 3.
     */
    private int type;



    /**
     * On release of Enter the keyboard is hidden, and search mode is posted only when the trimmed
     * text is not blank. Returning false leaves the key event unconsumed, so the EditText still
     * handles it.
     */
    private void queryEditListener() {
        query.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    if (query.getText().toString().trim().length() != 0) {
                        type = 4;
                        handlerAnimation.post(mRunnable);
                    }
                }
                return false;
            }
        });
        // The text watcher only shows or hides the clear button; filtering waits for Enter.
        query.addTextChangedListener(new EditChangedListener());
    }

    private Runnable mRunnable;

    private void toRunnable() {
        // This runs on the main thread through handlerAnimation. The current filters are applied
        // to copyContactList first, then type 4 keeps only the name matches. Any other type, such
        // as the 3 set by the clear button, restores the filtered list. It must be assigned before
        // any search listener posts it, and those listeners are only attached in initList.
        mRunnable = () -> {
            saiXuan();
            if (type == 4) {
                souSuo();
            }
            // Filtering rebuilds contactList in copyContactList order, so visit order has to be
            // reapplied when radio2 is selected.
            if (radio2.isChecked()) {
                Collections.sort(contactList, (o1, o2) -> o2.getVisitdate().compareTo(o1.getVisitdate()));
            }

            contactListLayout.refresh();
        };
    }

    /**
     * Keeps only patients whose name contains the trimmed query text as a case-sensitive
     * substring. It works from a snapshot so contactList can be cleared and refilled. Example:
     * query ab keeps abc and cab and drops ba. An empty query would match every name, but the
     * Enter handler only posts search mode for non-blank text.
     */
    public void souSuo() {
        List<MyPregnant> filtered = new ArrayList<>(contactList);
        contactList.clear();
        for (int i = 0; i < filtered.size(); i++) {
            if (filtered.get(i).getName().contains(query.getText().toString().trim())) {
                contactList.add(filtered.get(i));
            }
        }
    }

    /**
     * First filter step, on getHasbind. It opens the progress dialog that saiXuan3 closes and
     * builds a fresh list from copyContactList. 全部 copies every record at once and leaves the
     * loop, 已绑定App keeps hasbind 1, and any other label keeps every other value. With an empty
     * copyContactList the loop never runs, and the result is empty.
     */
    public void saiXuan() {
        List<MyPregnant> beanList = new ArrayList();
        setProgressDialog("正在加载...");
        for (int i = 0; i < copyContactList.size(); i++) {
            if ("全部".equals(str1)) {
                beanList.addAll(copyContactList);
                break;
            }
            if ("已绑定App".equals(str1)) {//1 是已经绑定状态
                if (copyContactList.get(i).getHasbind() == 1) {
                    beanList.add(copyContactList.get(i));
                }

            } else {
                if (copyContactList.get(i).getHasbind() != 1) {
                    beanList.add(copyContactList.get(i));
                }
            }
        }

        saiXuan2(beanList);
    }

    /**
     * Second step, on the value DateUtil.getWeekAndDaysByDueDate returns for each
     * getDateofprenatal(). 全部孕期 passes everything, 孕早期 keeps 12 or less, and 孕中期 keeps more than
     * 12 up to 28. Any other label keeps more than 28. Example: 12 falls in 孕早期, 13 and 28 in 孕中期,
     * and 29 in the last group.
     */
    public void saiXuan2(List<MyPregnant> beanList) {
        List<MyPregnant> beanList2 = new ArrayList();
        for (int i = 0; i < beanList.size(); i++) {
            if ("全部孕期".equals(str2)) {
                beanList2.addAll(beanList);
                break;
            }
            if ("孕早期".equals(str2)) {
                if (DateUtil.getWeekAndDaysByDueDate(beanList.get(i).getDateofprenatal()) <= 12) {
                    beanList2.add(beanList.get(i));
                }
            } else if ("孕中期".equals(str2)) {
                if (DateUtil.getWeekAndDaysByDueDate(beanList.get(i).getDateofprenatal()) > 12 && DateUtil.getWeekAndDaysByDueDate(beanList.get(i).getDateofprenatal()) <= 28) {
                    beanList2.add(beanList.get(i));
                }
            } else {
                if (DateUtil.getWeekAndDaysByDueDate(beanList.get(i).getDateofprenatal()) > 28) {
                    beanList2.add(beanList.get(i));
                }
            }
        }
        saiXuan3(beanList2);
    }


    /**
     * Last step, on getHighriskdetail. 无高危 keeps an empty detail, and the yellow, orange and red
     * labels keep A, B and C. A label matching none of the five keeps nobody. The result replaces
     * contactList, the widget is refreshed, and the dialog opened by saiXuan is closed.
     */
    public void saiXuan3(List<MyPregnant> beanList) {

        List<MyPregnant> beanList3 = new ArrayList();
        for (int i = 0; i < beanList.size(); i++) {
            if ("全部孕妇".equals(str3)) {
                beanList3.addAll(beanList);
                break;
            }
            if ("无高危".equals(str3)) {
                if ("".equals(beanList.get(i).getHighriskdetail())) {
                    beanList3.add(beanList.get(i));
                }
            } else if ("黄色高危".equals(str3)) {//A
                if ("A".equals(beanList.get(i).getHighriskdetail())) {
                    beanList3.add(beanList.get(i));
                }
            } else if ("橙色高危".equals(str3)) {//B
                if ("B".equals(beanList.get(i).getHighriskdetail())) {
                    beanList3.add(beanList.get(i));
                }
            } else if ("红色高危".equals(str3)) {//C
                if ("C".equals(beanList.get(i).getHighriskdetail())) {
                    beanList3.add(beanList.get(i));
                }
            }
        }


        contactList.clear();
        contactList.addAll(beanList3);
        contactListLayout.refresh();
        dismissProgressDialog();
        // tv_number exists only after addHead has inflated the header, so a filter run before the
        // first load leaves the count and caption alone.
        if (tv_number == null) {
            return;
        }
        tv_number.setText("总人数  " + contactList.size() + "人");
        // The caption is the stage label, then the risk label, falling back to 我管理的所有孕妇 when both
        // are at their defaults, and then the binding label is appended. Example: 孕中期, 全部孕妇 and
        // 已绑定App give 孕中期已绑定App. The three defaults give 我管理的所有孕妇.
        typeName = "";
        if (!str2.equals("全部孕期")) {
            typeName = typeName + str2;
        }
        if (!str3.equals("全部孕妇")) {
            typeName = typeName + str3;
        }
        if (typeName.equals("")) {
            typeName = "我管理的所有孕妇";
        }
        if (!str1.equals("全部")) {
            typeName = typeName + str1;
        }
        tv_number_yes.setText(typeName);

    }

    /**
     * Created with the activity on the main thread, so posted runnables run on the UI thread and
     * may touch views.
     */
    private Handler handlerAnimation = new Handler();

    /**
     * Only toggles the clear button: hidden for empty text, shown otherwise.
     */
    class EditChangedListener implements TextWatcher {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            if (s.length() == 0) {
                searchClear.setVisibility(View.GONE);
            } else {
                searchClear.setVisibility(View.VISIBLE);
            }
        }

        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Sets tv to stringText, with the part from languageLength to the end drawn at an absolute
     * size of size pixels and the whole text in textColor. Example: 全部 plus three spaces and ▼ is
     * 6 characters, so indices 2 to 6, the spaces and the arrow, get size 25.
     */
    public static void spannable(TextView tv, String stringText, int languageLength, int size, int textColor) {

        Spannable WordtoSpan = new SpannableString(stringText);
        WordtoSpan.setSpan(new AbsoluteSizeSpan(size), languageLength, stringText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(textColor), 0, stringText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        tv.setText(WordtoSpan);
    }

}
