/*
 * Shows the signed-in user's children, loaded once from a server endpoint picked by the user's app
 * name, and lets the user narrow the list with three drop-down radio menus and a name or pinyin
 * search. The reply is parsed into contactList, sorted by initial letter and then by name, and
 * mirrored into copyContactList, which stays the full set. Each menu choice runs the saiXuan,
 * saiXuan2, saiXuan3 chain over copyContactList and writes the result back into contactList. The
 * search posts mRunnable, which reruns that chain and, when type is 4, narrows it further with
 * souSuo before refreshing the ContactChildList widget.
 */
package cn.com.calrezo.babytalk.doctor.module.baby;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.module.pregnant.MyPregnantActivity;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.ContactChildList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的儿童
 */
public class MyChildActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    /**
     * The list passed to contactListLayout.init; filters and search rewrite its contents in place
     * (clear, then addAll or add), so the object that refresh() redraws is always this same
     * instance.
     */
    private List<MyPregnant> contactList = new ArrayList<>();   //联系人列表
    /**
     * Full, sorted set of children, filled once in addHead; saiXuan always starts from it, so
     * choosing a new menu option never narrows an already narrowed list.
     */
    private List<MyPregnant> copyContactList = new ArrayList<>();   //联系人列表
    private TextView tv_title;
    protected ContactChildList contactListLayout;
    protected ListView listView;
    private EditText query;  //搜索关键字
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;

    /**
     * These three header views stay null until addHead inflates the header, which is why saiXuan3
     * checks tv_number before writing the count.
     */
    TextView tv_number;  //人数
    TextView tv_number_yes;
    TextView tv_head_name;
    private RadioGroup itemPregnant1;
    private RadioGroup itemPregnant2;
    private RadioGroup itemPregnant3;
    private RadioButton radioButton;
    /**
     * Current text of each of the three menus; the initial values equal the options that saiXuan,
     * saiXuan2 and saiXuan3 treat as keep-everything, so before any choice every child passes.
     */
    private String str1 = "全部";
    private String str2 = "全部儿童";
    private String str3 = "全部年龄";
    /**
     * Summary label shown under the count; saiXuan3 rebuilds it from the non-default menu choices.
     */
    private String typeName = "我管理的所有儿童";
    private ImageView iv_no_data;
    private ImageButton searchClear;


    /**
     * Handler used only to queue mRunnable, so a search or reset runs after the current key or
     * click callback returns.
     */
    private Handler handlerAnimation = new Handler();
    private Runnable mRunnable;
    /**
     * Search mode read by mRunnable when it runs: 4 means search the query, 3 is set by the clear
     * button and 0 by Enter on empty text; only 4 changes what the runnable does, and the field
     * starts at 0.
     */
    private int type;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_child;
    }

    @Override
    protected void initView() {
        tv_title = $(R.id.tv_title);
        contactListLayout = $(R.id.contact_list);
        listView = contactListLayout.getListView();
        // The right-hand title action is not used on this screen.
        findViewById(R.id.tv_right).setVisibility(View.GONE);
        query = (EditText) findViewById(R.id.query);
        textView1 = $(R.id.textView1);
        textView2 = $(R.id.textView2);
        textView3 = $(R.id.textView3);
        itemPregnant1 = $(R.id.item_pregnant_1);
        itemPregnant2 = $(R.id.item_pregnant_2);
        itemPregnant3 = $(R.id.item_pregnant_3);
        iv_no_data = $(R.id.iv_no_data);
        searchClear = findViewById(R.id.search_clear);

        textView3.setOnClickListener(this);
        textView2.setOnClickListener(this);
        // If any of the three permissions is missing, a two-button dialog asks for them;
        // confirming requests them with request code 199, and declining closes the activity.
        if (this.lacksPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            AlertDialogUtil.getInstance().DoubleAlertDialog(this, "为了给用户回复图片信息需要授权读取存储权限和相机权限", confirm -> {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                        .READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                checkPermission(permissions, 199);
            }, o -> {
                finish();
            });
        }
    }

    @Override
    protected void initData() {
        tv_title.setText("我的儿童");
        query.setHint("输入姓名查找儿童...");
        // Offline, only a toast is shown and no request is made, so the list and header stay
        // empty; toRunnable still runs below.
        if (CommonUtils.isNetWorkConnected(this)) {
            setProgressDialog("正在加载...");
            // Six app names each post the user's phone under the key "phone" to their own endpoint
            // with request id 1002; any other app name posts type 373 and "mobile" through the
            // generic endpoint with id 1003, and listener parses the two reply shapes differently.
            if ("quz".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("phone", WebService.getCurrentUser().getMobile());
                StringRequest requestNet = HttpUtils.postQuzChild(listener, jsonObject);
                app.addRequestQueue(1002, requestNet, this);
            } else if ("dltq".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("phone", WebService.getCurrentUser().getMobile());
                StringRequest requestNet = HttpUtils.postDltqChild(listener, jsonObject);
                app.addRequestQueue(1002, requestNet, this);
            } else if ("wuy".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("phone", WebService.getCurrentUser().getMobile());
                StringRequest requestNet = HttpUtils.postWuyChild(listener, jsonObject);
                app.addRequestQueue(1002, requestNet, this);
            } else if ("huz".equals(WebService.getCurrentUser().getAppName())){
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("phone", WebService.getCurrentUser().getMobile());
                StringRequest requestNet = HttpUtils.postHuZhouChild(listener, jsonObject);
                app.addRequestQueue(1002, requestNet, this);
            } else if ("xj-hami".equals(WebService.getCurrentUser().getAppName())){
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("phone", WebService.getCurrentUser().getMobile());
                StringRequest requestNet = HttpUtils.postXJHAMIChild(listener, jsonObject);
                app.addRequestQueue(1002, requestNet, this);
            } else if ("dongy".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("phone", WebService.getCurrentUser().getMobile());
                StringRequest requestNet = HttpUtils.postDongyChild(listener, jsonObject);
                app.addRequestQueue(1002, requestNet, this);
            } else {
                JSONObject object = new JSONObject();
                object.put("type", 373);
                object.put("mobile", WebService.getCurrentUser().getMobile());
                StringRequest requestNet = HttpUtils.postNet(listener, object);
                app.addRequestQueue(1003, requestNet, this);
            }
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
        // Builds mRunnable here so it exists before the search and clear listeners, which initList
        // attaches only after data arrives, can post it.
        toRunnable();

        // Each menu label shows its current choice followed by a down arrow in the default grey.
        MyPregnantActivity.spannable(textView1, str1 + "   ▼", str1.length(), 25, Color.parseColor("#3a3a3a"));
        MyPregnantActivity.spannable(textView2, str2 + "   ▼", str2.length(), 25, Color.parseColor("#3a3a3a"));
        MyPregnantActivity.spannable(textView3, str3 + "   ▼", str3.length(), 25, Color.parseColor("#3a3a3a"));

    }

    /**
     * Sorts contactList, binds it to the list widget, attaches the search listeners and closes the
     * loading dialog; addHead calls it after each parse.
     */
    private void initList() {
        //根据a-z进行排序
        Collections.sort(contactList, (lhs, rhs) -> {
            if (lhs.getInitialLetter().equals(rhs.getInitialLetter())) {
                return lhs.getName().compareTo(rhs.getName());
            } else {
                if ("#".equals(lhs.getInitialLetter())) {
                    return 1;
                } else if ("#".equals(rhs.getInitialLetter())) {
                    return -1;
                }
                return lhs.getInitialLetter().compareTo(rhs.getInitialLetter());
            }
        });
        contactListLayout.init(contactList);
        queryEditListener();

        // The clear button empties the query and hides the keyboard before resetting the list.
        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                query.setText("");
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // Clearing the search sets type 3, which makes the runnable show the filtered list.
                // This is skipped when type is 1.
                if (type != 1) {
                    type = 3;
                    handlerAnimation.post(mRunnable);
                }
            }
        });


        // Closes the dialog opened in initData once the list is bound.
        dismissProgressDialog();
    }


    /**
     * Builds the list header with the total count and summary label, then parses the server's JSON
     * array string into contactList.
     */
    private void addHead(String list) {
        View headView = LayoutInflater.from(this).inflate(R.layout.head_my_pregnant, null);
        tv_number = headView.findViewById(R.id.tv_number);
        tv_number_yes = headView.findViewById(R.id.tv_number_yes);
        tv_head_name = (TextView) headView.findViewById(R.id.tv_head_name);
        tv_head_name.setText("儿童动态");
        // The header becomes list position 0, so every child row sits one position higher than its
        // index in contactList.
        contactListLayout.getListView().addHeaderView(headView);
        // fastjson maps each array element to a MyPregnant; the items are appended, not replacing
        // anything already in the list.
        contactList.addAll(JSON.parseArray(list, MyPregnant.class));
        initList();
        // Copied after sorting, so copyContactList is in display order and the filters, which keep
        // relative order, return sorted results.
        copyContactList.addAll(contactList);
        tv_number.setText("总人数  " + contactList.size() + "人");
        initList();
        tv_number_yes.setText(typeName);
        // An empty array shows the no-data image while the header still reads zero people.
        if (contactList.size() == 0){
            iv_no_data.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void initListener() {
        // Opens a web detail screen for the tapped child, with the screen chosen by the same app
        // names that chose the endpoint in initData.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Position 0 is the header, so taps on it are ignored and position - 1 gives the
                // contactList index; tapping the third child row (position 3) opens
                // contactList.get(2).
                if (position != 0) {
                    if ("quz".equals(WebService.getCurrentUser().getAppName())){
                        UIHelper.startMyWebActivity02(MyChildActivity.this, contactList.get(position - 1));
                    } else if ("dltq".equals(WebService.getCurrentUser().getAppName())){
                        UIHelper.startMyWebActivity022(MyChildActivity.this, contactList.get(position - 1));
                    } else if ("wuy".equals(WebService.getCurrentUser().getAppName())){
                        UIHelper.startMyWebActivity0222(MyChildActivity.this, contactList.get(position - 1));
                    } else if ("dongy".equals(WebService.getCurrentUser().getAppName())){
                        UIHelper.startMyWebActivityDongyEt(MyChildActivity.this, contactList.get(position - 1));
                    } else if ("huz".equals(WebService.getCurrentUser().getAppName())) {
                        UIHelper.startMyWebActivityHuZhouChild(MyChildActivity.this, contactList.get(position - 1));
                    } else if ("xj-hami".equals(WebService.getCurrentUser().getAppName())) {
                        UIHelper.startMyWebActivityXJHAMIChild(MyChildActivity.this, contactList.get(position - 1));
                    } else {
                        UIHelper.startMyWebActivity2(MyChildActivity.this, contactList.get(position - 1));
                    }

                }
            }
        });

        findViewById(R.id.ll_cancel_1).setOnClickListener(this);
        findViewById(R.id.ll_cancel_2).setOnClickListener(this);
        findViewById(R.id.ll_cancel_3).setOnClickListener(this);

        textView1.setOnClickListener(this);
        // Each radio group hides all menus, stores the checked button's text as its menu's choice,
        // redraws that label and reruns the filter chain; text in the search box is not reapplied
        // until the next Enter.
        itemPregnant1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                viewGone();
                radioButton = (RadioButton) findViewById(itemPregnant1
                        .getCheckedRadioButtonId());
                str1 = radioButton.getText().toString();
                MyPregnantActivity.spannable(textView1, str1 + "   ▼", str1.length(), 25, Color.parseColor("#3a3a3a"));
                saiXuan();
            }
        });

        itemPregnant2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                viewGone();
                radioButton = (RadioButton) findViewById(itemPregnant2
                        .getCheckedRadioButtonId());
                str2 = radioButton.getText().toString();
                MyPregnantActivity.spannable(textView2, str2 + "   ▼", str2.length(), 25, Color.parseColor("#3a3a3a"));
                saiXuan();
            }
        });

        itemPregnant3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                viewGone();
                radioButton = (RadioButton) findViewById(itemPregnant3
                        .getCheckedRadioButtonId());
                str3 = radioButton.getText().toString();
                MyPregnantActivity.spannable(textView3, str3 + "   ▼", str3.length(), 25, Color.parseColor("#3a3a3a"));
                saiXuan();
            }
        });
    }

    /**
     * Hides all three drop-down menus.
     */
    private void viewGone() {
        itemPregnant1.setVisibility(View.GONE);
        itemPregnant2.setVisibility(View.GONE);
        itemPregnant3.setVisibility(View.GONE);
    }

    /**
     * First filter, on binding: the keep-everything option copies the whole set on the first pass
     * and breaks, "已绑定App" keeps entries whose hasbind is 1, and any other text keeps those whose
     * hasbind is not 1. An empty copyContactList skips the loop and passes an empty list on.
     */
    public void saiXuan() {
        List<MyPregnant> list = new ArrayList<>();
        // The dialog opened here is closed at the end of saiXuan3.
        setProgressDialog("正在加载...");
        for (int i = 0; i < copyContactList.size(); i++) {
            if ("全部".equals(str1)) {
                list.addAll(copyContactList);
                break;
            } else if ("已绑定App".equals(str1)) {
                if (copyContactList.get(i).getHasbind() == 1) {
                    list.add(copyContactList.get(i));
                }
            } else {
                if (copyContactList.get(i).getHasbind() != 1) {
                    list.add(copyContactList.get(i));
                }
            }
        }
        saiXuan2(list);
    }

    /**
     * Second filter: the keep-everything option copies the input, "危重儿" keeps entries whose
     * highriskdetail is not the empty string, and any other choice keeps nothing.
     */
    public void saiXuan2(List<MyPregnant> list) {
        List<MyPregnant> list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if ("全部儿童".equals(str2)) {
                list2.addAll(list);
                break;
            } else if ("危重儿".equals(str2)) {
                if (!"".equals(list.get(i).getHighriskdetail())) {
                    list2.add(list.get(i));
                }
            }
        }
        saiXuan3(list2);
    }

    /**
     * Third filter, on age compared as text: the two-year bands overlap, so age "1" passes both
     * "0~1岁" and "1~2岁"; "3岁以上" parses the age as an integer and keeps values above 3, and an
     * unmatched choice keeps nothing.
     */
    public void saiXuan3(List<MyPregnant> list) {
        List<MyPregnant> list3 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if ("全部年龄".equals(str3)) {
                list3.addAll(list);
                break;
            } else if ("0~1岁".equals(str3)) {
                if ("0".equals(list.get(i).getAge()) || "1".equals(list.get(i).getAge())) {
                    list3.add(list.get(i));
                }
            } else if ("1~2岁".equals(str3)) {
                if ("1".equals(list.get(i).getAge()) || "2".equals(list.get(i).getAge())) {
                    list3.add(list.get(i));
                }
            } else if ("2~3岁".equals(str3)) {
                if ("2".equals(list.get(i).getAge()) || "3".equals(list.get(i).getAge())) {
                    list3.add(list.get(i));
                }
            } else if ("3岁以上".equals(str3)) {
                if (Integer.valueOf(list.get(i).getAge()) > 3) {
                    list3.add(list.get(i));
                }
            }
        }
        // The filtered result replaces the contents of contactList, while copyContactList stays
        // the full set that every filter starts from.
        contactList.clear();
        contactList.addAll(list3);
        contactListLayout.refresh();
        dismissProgressDialog();

        // Until the header exists the list is still refreshed above, but the count and label are
        // left alone.
        if (tv_number == null) return;
        tv_number.setText("总人数  " + contactList.size() + "人");
        // Label joins the non-default choices in the order age, type, binding; for example age
        // "0~1岁", type "危重儿" and binding left at its default give "0~1岁危重儿", and with no choices
        // it falls back to the default label.
        typeName = "";
        if (!str3.equals("全部年龄")) {
            typeName = typeName + str3;
        }
        if (!str2.equals("全部儿童")) {
            typeName = typeName + str2;
        }
        if (!str1.equals("全部")) {
            typeName = typeName + str1;
        }

        if ("".equals(typeName)) {
            typeName = "我管理的所有儿童";
        }
        tv_number_yes.setText(typeName);

    }


    /**
     * Every click first hides all menus and redraws all three labels with a grey down arrow, so at
     * most one menu is open after the switch below.
     */
    @Override
    public void onClick(View v) {
        viewGone();
        MyPregnantActivity.spannable(textView1, str1 + "   ▼", str1.length(), 25, Color.parseColor("#3a3a3a"));
        MyPregnantActivity.spannable(textView2, str2 + "   ▼", str2.length(), 25, Color.parseColor("#3a3a3a"));
        MyPregnantActivity.spannable(textView3, str3 + "   ▼", str3.length(), 25, Color.parseColor("#3a3a3a"));
        switch (v.getId()) {
            case R.id.textView1:
                if (itemPregnant1.getVisibility() == View.VISIBLE) {
                    MyPregnantActivity.spannable(textView1, str1 + "   ▼", str1.length(), 25, Color.parseColor("#3a3a3a"));
                    itemPregnant1.setVisibility(View.GONE);
                } else {
                    // Opening a menu redraws its label with an up arrow in the highlight color.
                    MyPregnantActivity.spannable(textView1, str1 + "   ▲", str1.length(), 25, Color.parseColor("#FF4081"));
                    itemPregnant1.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.textView2:
                if (itemPregnant2.getVisibility() == View.VISIBLE) {
                    MyPregnantActivity.spannable(textView2, str2 + "   ▼", str2.length(), 25, Color.parseColor("#3a3a3a"));
                    itemPregnant2.setVisibility(View.GONE);
                } else {
                    MyPregnantActivity.spannable(textView2, str2 + "   ▲", str2.length(), 25, Color.parseColor("#FF4081"));
                    itemPregnant2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.textView3:
                if (itemPregnant3.getVisibility() == View.VISIBLE) {
                    MyPregnantActivity.spannable(textView3, str3 + "   ▼", str3.length(), 25, Color.parseColor("#3a3a3a"));
                    itemPregnant3.setVisibility(View.GONE);
                } else {
                    MyPregnantActivity.spannable(textView3, str3 + "   ▲", str3.length(), 25, Color.parseColor("#FF4081"));
                    itemPregnant3.setVisibility(View.VISIBLE);
                }
                break;

            // The cancel areas close a menu without changing any choice.
            case R.id.ll_cancel_1:
                itemPregnant1.setVisibility(View.GONE);
                break;
            case R.id.ll_cancel_2:
                itemPregnant3.setVisibility(View.GONE);
                break;
            case R.id.ll_cancel_3:
                itemPregnant3.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Runs the search on Enter and wires the clear-button visibility to the text.
     */
    private void queryEditListener() {
        query.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Acts only on key-up of key code 66, so one press runs the search once rather
                // than on both down and up.
                if (i == 66 && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    // Non-empty trimmed text runs a search (type 4). Empty text restores the
                    // filtered list (type 0), but only if type is not already 0, so the list is not
                    // rebuilt for nothing.
                    if (query.getText().toString().trim().length() != 0) {
                        type = 4;
                        handlerAnimation.post(mRunnable);
                    } else {
                        if (type != 0) {
                            type = 0;
                            handlerAnimation.post(mRunnable);
                        }
                    }

                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it itself.
                return false;
            }
        });
        //给文本框加入值改变监听
        query.addTextChangedListener(new EditChangedListener());
    }

    /**
     * Shows the clear button only while the search box holds text.
     */
    class EditChangedListener implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) {
                searchClear.setVisibility(View.GONE);
            } else {
                searchClear.setVisibility(View.VISIBLE);
            }
        }
    }

    private void toRunnable() {
        // The runnable reads type when it runs, not when it is posted. The filters chosen in the
        // three menus are applied first; type 4 then searches within them, and every other value
        // shows the filtered list.
        mRunnable = () -> {
            saiXuan();
            if (type == 4) {
                //按姓名或拼音搜索
                souSuo();
            }
            // souSuo changes contactList without redrawing, so the widget is refreshed here after
            // it.
            contactListLayout.refresh();
        };
    }

    /**
     * Copies the current, already filtered contactList, empties it and re-adds only entries whose
     * name contains the trimmed query, matched case-sensitively, or whose pinyin contains it,
     * matched ignoring case. Example: query " Li " becomes "li" and matches pinyin "LiMing".
     */
    public void souSuo() {
        List<MyPregnant> filtered = new ArrayList<>(contactList);
        contactList.clear();
        for (int i = 0; i < filtered.size(); i++) {
            if (filtered.get(i).getName().contains(
                    query.getText().toString().trim())
                    || filtered.get(i).getPinyin()
                    .toLowerCase()
                    .contains(
                            query.getText().toString().trim()
                                    .toLowerCase())) {
                contactList.add(filtered.get(i));
            }
        }
    }

    /**
     * Shared by all requests in initData: id 1002 replies succeed on status 200 with the array
     * under "data", id 1003 replies on result 0 with it under "list". Any other value shows the
     * no-data image and never builds the header.
     */
    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestId, String result) {
            if (requestId == 1002) {
                dismissProgressDialog();
                JSONObject jsonObject = (JSONObject) JSON.parse(result);
                if (jsonObject.getInteger("status") == 200) {
                    String list = jsonObject.getString("data");
                    iv_no_data.setVisibility(View.GONE);
                    addHead(list);
                } else {
                    iv_no_data.setVisibility(View.VISIBLE);
                }

            } else if (requestId == 1003) {
                dismissProgressDialog();
                JSONObject jsonObject = (JSONObject) JSON.parse(result);
                if (jsonObject.getInteger("result") == 0) {
                    String list = jsonObject.getString("list");
                    iv_no_data.setVisibility(View.GONE);
                    addHead(list);
                } else {
                    iv_no_data.setVisibility(View.VISIBLE);
                }

            }
        }

        @Override
        protected void onError(int requestId, int errorCode, String exceptionMessage) {
            // On a network error only the loading dialog is closed; the list stays empty.
            dismissProgressDialog();
        }
    };

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
