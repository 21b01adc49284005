/*
 * Shows the signed-in user's pregnant patients, fetched from the hospital service. The user can
 * sort the list by initial letter or by latest visit, narrow it with three popup filters, search
 * it by name, and send the shown list to a broadcast screen. initData sends the request and builds
 * mRunnable; the response fills contactList and copyContactList through addHead, and only then are
 * the search and clear listeners installed. Three lists are shared: copyContactList holds the full
 * result, sxContactList the filter result, and contactList what is displayed. Filters always start
 * from copyContactList, searches from sxContactList, and each change rewrites contactList in place
 * before redrawing in the mode the checked radio button selects.
 */
package cn.com.calrezo.babytalk.doctor.module.pregnant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.module.baby.adapter.HZMyPregnantAdapter1;
import cn.com.calrezo.babytalk.doctor.module.baby.dialog.PopSelectPerson;
import cn.com.calrezo.babytalk.doctor.module.baby.view.BindCalcLayout;
import cn.com.calrezo.babytalk.doctor.module.baby.view.HZContactList;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;
import cn.com.calrezo.babytalk.doctor.utils.HzHospitalHttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.api.AlertDialogInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

/**
 * The activity is itself the click listener for the three filter labels and both sort radio
 * buttons; onClick dispatches on the view id.
 */
public class MyPregnantHZActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    /**
     * The displayed list. Its contents are replaced with clear/addAll rather than reassigning the
     * field, because this same object is handed to contactListLayout, layout_bind, each
     * HZMyPregnantAdapter1 and the broadcast intent.
     */
    List<MyPregnant> contactList= new ArrayList<>();
    /**
     * Full server result in letter order, appended once in addHead after initList has sorted
     * contactList; the filter methods read it and never change it.
     */
    private List<MyPregnant> copyContactList = new ArrayList<>();
    /**
     * Until the first filter runs, this is the same object as copyContactList, so filling the copy
     * in addHead also fills it; onSxYunFu later replaces it with a separate filtered list.
     */
    private List<MyPregnant> sxContactList = copyContactList;//筛选后的列表
    private TextView tv_title,tv_right;
    protected HZContactList contactListLayout;
    /**
     * 3 restores the filtered list and 4 searches by name; mRunnable reads it when it runs.
     */
    private int type;//搜索的类型
    private ImageButton searchClear;
    private EditText query;
    protected ListView listView;
    /**
     * Created lazily by checkPop and reused for all three filter labels.
     */
    private PopSelectPerson mPopSelectPerson;
    private TextView textView1, textView2, textView3;//文本筛选
    /**
     * Default label texts; each length marks where the arrow suffix starts when the label is
     * styled by spannable.
     */
    private String str1 = "筛选", str2 = "全部孕产期", str3 = "全部孕妇", typeName = "我管理的所有孕妇";
    private ImageView iv_no_data;
    private RadioButton radio1, radio2;
    /**
     * Receives contactList after loading and after each filter, but the search runnable does not
     * pass it the searched list.
     */
    BindCalcLayout layout_bind;//绑定统计

    @Override
    protected int getContentView() {
        return R.layout.activity_my_pregnant_h_z;
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView() {
        tv_title = $(R.id.tv_title);
        tv_right = $(R.id.tv_right);
        contactListLayout = (HZContactList) $(R.id.contact_list);
        textView1 = $(R.id.textView1);
        textView2 = $(R.id.textView2);
        textView3 = $(R.id.textView3);
        listView = contactListLayout.getListView();
        query = (EditText) findViewById(R.id.query);
        searchClear = (ImageButton) findViewById(R.id.search_clear);
        iv_no_data = $(R.id.iv_no_data);
        radio2 = $(R.id.radio2);
        radio1 = $(R.id.radio1);
        layout_bind = $(R.id.layout_bind);
        // Letter order is the starting mode, so initList, setFinil and mRunnable take the
        // letter-order branch until radio2 is chosen.
        radio1.setChecked(true);
        // Tapping the right header area asks for confirmation before opening the broadcast screen.
        findViewById(R.id.layout_right).setOnClickListener(view -> AlertDialogUtil.getInstance().DoubleAlertDialog(MyPregnantHZActivity.this, "确定要给筛选的人发送广播吗？", new AlertDialogInterface() {
            @Override
            public void buttonSelectedListener(Object obj) {
                //点击确定跳转
                Intent intent = new Intent(MyPregnantHZActivity.this, MailHzActivity.class);
                // The cast holds because contactList is an ArrayList. The extra carries whatever
                // is shown at that moment, after any filter or search.
                intent.putExtra("list", (Serializable) contactList);
                startActivity(intent);
            }
        }));

        // The prompt appears only when at least one of the three permissions is missing;
        // confirming requests them with code 199.
        if (super.lacksPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")) {
            AlertDialogUtil.getInstance().DoubleAlertDialog(MyPregnantHZActivity.this, "为了给用户回复图片信息需要授权读取存储权限和相机权限", v -> {
                checkPermission(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}, 199);
            }, v -> {
                // Declining the permission prompt closes this screen.
                finish();
            });
        }

    }

    @Override
    protected void initData() {
        tv_title.setText("我的孕妇");
        tv_right.setText("发广播");
        //调用获取列表的方法
        getData();
        // Builds mRunnable before the user can press Enter or tap the clear button, since both of
        // those post it.
        toRunnable();

        // For "筛选   ▼" the size span runs from index 2 to 6, so only the three spaces and the
        // arrow get size 25, while the whole text is grey.
        spannable(textView1, str1 + ("   ▼"), str1.length(), 25, Color.parseColor("#3a3a3a"));
        spannable(textView2, str2 + ("   ▼"), str2.length(), 25, Color.parseColor("#3a3a3a"));
        spannable(textView3, str3 + ("   ▼"), str3.length(), 25, Color.parseColor("#3a3a3a"));
    }

    /**
     * 获取列表
     */
    private void getData() {
        // Both callbacks dismiss this dialog, whether the request succeeds, is rejected or fails.
        setProgressDialog("正在加载...");
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("type", 371);
        jsonObj.put("mobile", WebService.getCurrentUser().getMobile());
        HzHospitalHttpUtils.postAuto(jsonObj.toString(), new HzHospitalHttpUtils.Callback() {
            @Override
            public void onResponse(String s, int i) {
                dismissProgressDialog();
                JSONObject jsonObject = (JSONObject) JSON.parse(s);
                int result = jsonObject.getInteger("result");
                // Only result 0 loads data; any other value shows the no-data image and leaves
                // every list as it was.
                if (result == 0) {
                    //请求成功
                    String list = jsonObject.getString("list");
                    iv_no_data.setVisibility(View.GONE);
                    // The "list" field is a JSON array string that addHead parses into MyPregnant
                    // objects.
                    addHead(list);
                } else {
                    iv_no_data.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                dismissProgressDialog();
                iv_no_data.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Sorts the loaded data by letter, hands it to contactListLayout, and installs the search and
     * clear handlers, which exist only once data has arrived.
     */
    private void initList() {
        //根据a-z进行排序源数据
        Collections.sort(contactList, new Comparator<MyPregnant>() {

            @Override
            public int compare(MyPregnant lhs, MyPregnant rhs) {
                // Equal initials fall back to the name. "#" sorts after every other initial, so
                // initials B, #, A come out as A, B, #.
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
            }
        });
        // contactListLayout is given the sorted contactList itself, which later code refills in
        // place.
        contactListLayout.init(contactList);
        queryEditListener();
        //清空
        searchClear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                query.setText("");
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(MyPregnantHZActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Restores the list the chosen filters give.
                type = 3;
                // Posting defers the rebuild to the main thread's queue, after this click handler
                // returns.
                handlerAnimation.post(mRunnable);
            }
        });
    }

    /**
     * Replaces the displayed list with the parsed response. initList runs before the copy is
     * filled, so copyContactList, and through the alias sxContactList, are stored in letter order.
     */
    private void addHead(String list) {
        //添加数据
        contactList.clear();
        contactList.addAll(JSON.parseArray(list, MyPregnant.class));
        initList();
        copyContactList.addAll(contactList);
        layout_bind.setVisibility(View.VISIBLE);
        layout_bind.setList(contactList);
        // An empty array still counts as success, so the no-data image is shown again here.
        if (contactList.size() == 0) {
            iv_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes contactList directly, which relies on both list views being
                // built from contactList in the same order.
                MyPregnant pregnant = contactList.get(position);
                UIHelper.startMyWebActivity(MyPregnantHZActivity.this, contactList.get(position));
            }
        });
        textView3.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView1.setOnClickListener(this);
        radio1.setOnClickListener(this);
        radio2.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio1://拼音排序
                if (radio1.isChecked()) {
                    // Same comparator as initList: initials first, "#" last, then names.
                    Collections.sort(contactList, new Comparator<MyPregnant>() {
                        @Override
                        public int compare(MyPregnant lhs, MyPregnant rhs) {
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

                        }
                    });
                    contactListLayout.init(contactList);
                    // The side bar is shown only in letter mode and hidden again by the visit-date
                    // branch.
                    contactListLayout.setShowSiderBar(true);
                }

                break;
            case R.id.radio2://时间排序
                if (radio2.isChecked()) {
                    // Visit dates are compared as strings, newest first. This gives time order
                    // only when every value uses the same fixed-width date text.
                    Collections.sort(contactList, new Comparator<MyPregnant>() {
                        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        @Override
                        public int compare(MyPregnant lhs, MyPregnant rhs) {
                            return rhs.getVisitdate().compareTo(lhs.getVisitdate());
                        }
                    });
                    // Visit mode swaps in a plain HZMyPregnantAdapter1 on the list view instead of
                    // going through contactListLayout.init.
                    HZMyPregnantAdapter1 adapter = new HZMyPregnantAdapter1(this, 0, contactList);
                    listView.setAdapter(adapter);
                    contactListLayout.setShowSiderBar(false);
                }
                break;

            case R.id.textView1://筛选
                // All three popups are anchored to textView1, so they open in the same place
                // whichever label was tapped.
                checkPop();
                mPopSelectPerson.showSX();
                mPopSelectPerson.showPopupWindow(textView1);
                break;
            case R.id.textView2:
                checkPop();
                mPopSelectPerson.showYQ();
                mPopSelectPerson.showPopupWindow(textView1);
                break;
            case R.id.textView3:
                checkPop();
                mPopSelectPerson.showWzYunFu();
                mPopSelectPerson.showPopupWindow(textView1);
                break;
        }
    }

    /**
     * Creates the popup on first use and resets its selection listener on every call, so the
     * latest listener replaces the earlier one.
     */
    private void checkPop() {
        if (mPopSelectPerson == null) {
            mPopSelectPerson = new PopSelectPerson(MyPregnantHZActivity.this);
        }
        mPopSelectPerson.setAlignBackground(false);
        mPopSelectPerson.setOnSelect(new PopSelectPerson.onSelect() {
            @Override
            public void onSxYunFu(int suoRu, int huoDong, int wzyunfu, int yunqi) {
                //所选择的条件
                List<MyPregnant> bindAndHd = getBindAndHd(suoRu, huoDong);
                List<MyPregnant> yunQi = getYunQi(yunqi, bindAndHd);
                List<MyPregnant> wzYunfu = getWzYunfu(wzyunfu, yunQi);
                // From here sxContactList is a separate list, and later searches and clear-button
                // restores read this filter result.
                sxContactList = wzYunfu;
                // The shown list becomes the filter result alone; search text is applied again
                // only when Enter is next pressed.
                setFinil(wzYunfu);
                // Closes the dialog that getBindAndHd opened.
                dismissProgressDialog();
                // Labels turn pink (#FF4081) when their filter is narrowed and return to grey with
                // the default text when it is set to 1.
                if (suoRu == 1 && huoDong == 1) {
                    MyPregnantActivity.spannable(textView1, str1 + ("   ▼"), str1.length(), 25, Color.parseColor("#3a3a3a"));
                } else {
                    MyPregnantActivity.spannable(textView1, str1 + ("   ▼"), str1.length(), 25, Color.parseColor("#FF4081"));
                }

                if (yunqi == 1) {
                    MyPregnantActivity.spannable(textView2, str2 + ("   ▼"), str2.length(), 25, Color.parseColor("#3a3a3a"));
                } else if (yunqi == 2) {
                    // The start index equals the number of characters before the arrow suffix,
                    // here 3.
                    MyPregnantActivity.spannable(textView2, "孕早期" + ("   ▼"), 3, 25, Color.parseColor("#FF4081"));
                } else if (yunqi == 3) {
                    MyPregnantActivity.spannable(textView2, "孕中期" + ("   ▼"), 3, 25, Color.parseColor("#FF4081"));
                } else if (yunqi == 4) {
                    MyPregnantActivity.spannable(textView2, "孕晚期" + ("   ▼"), 3, 25, Color.parseColor("#FF4081"));
                } else if (yunqi == 5) {
                    MyPregnantActivity.spannable(textView2, "产后" + ("   ▼"), 2, 25, Color.parseColor("#FF4081"));
                }

                // Values 3 to 6 show the labels that match high-risk details "A" to "D" in
                // getWzYunfu.
                if (wzyunfu == 1) {
                    MyPregnantActivity.spannable(textView3, str3 + ("   ▼"), str3.length(), 25, Color.parseColor("#3a3a3a"));
                } else if (wzyunfu == 2) {
                    MyPregnantActivity.spannable(textView3, "无高危" + ("   ▼"), 3, 25, Color.parseColor("#FF4081"));
                } else if (wzyunfu == 3) {
                    MyPregnantActivity.spannable(textView3, "黄色高危" + ("   ▼"), 4, 25, Color.parseColor("#FF4081"));
                } else if (wzyunfu == 4) {
                    MyPregnantActivity.spannable(textView3, "橙色高危" + ("   ▼"), 4, 25, Color.parseColor("#FF4081"));
                } else if (wzyunfu == 5) {
                    MyPregnantActivity.spannable(textView3, "红色高危" + ("   ▼"), 4, 25, Color.parseColor("#FF4081"));
                } else if (wzyunfu == 6) {
                    MyPregnantActivity.spannable(textView3, "紫色高危" + ("   ▼"), 4, 25, Color.parseColor("#FF4081"));
                } else if (wzyunfu == 7) {
                    MyPregnantActivity.spannable(textView3, "乙肝" + ("   ▼"), 2, 25, Color.parseColor("#FF4081"));
                } else if (wzyunfu == 8) {
                    MyPregnantActivity.spannable(textView3, "梅毒" + ("   ▼"), 2, 25, Color.parseColor("#FF4081"));
                }
            }
        });
    }

    /**
     * Copies persons into contactList and redraws in the current sort mode. persons must not be
     * contactList itself, or the clear would empty it before the copy.
     */
    private void setFinil(List<MyPregnant> persons) {
        contactList.clear();
        contactList.addAll(persons);
        //刷新列表
        if (radio1.isChecked()) {
            Collections.sort(contactList, new Comparator<MyPregnant>() {
                @Override
                public int compare(MyPregnant lhs, MyPregnant rhs) {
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

                }
            });
            contactListLayout.init(contactList);
        } else {

            Collections.sort(contactList, new Comparator<MyPregnant>() {
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                @Override
                public int compare(MyPregnant lhs, MyPregnant rhs) {
                    return rhs.getVisitdate().compareTo(lhs.getVisitdate());
                }
            });
            HZMyPregnantAdapter1 adapter = new HZMyPregnantAdapter1(this, 0, contactList);
            listView.setAdapter(adapter);
        }
        // Only the filter path refreshes layout_bind with the new list.
        layout_bind.setList(contactList);
    }

    /**
     * Two-step filter over copyContactList. suoRu 1 keeps all, 2 keeps hasbind == 1, and any other
     * value keeps the rest; huoDong applies the same rule to hashudong. It also opens the progress
     * dialog that onSxYunFu closes.
     */
    public List<MyPregnant> getBindAndHd(int suoRu, int huoDong) {
        List<MyPregnant> persons = new ArrayList<>();
        List<MyPregnant> persons1 = new ArrayList<>();
        setProgressDialog("正在加载...");
        for (int i = 0; i < copyContactList.size(); i++) {
            // For "all", the whole list is copied once and the loop stops; an empty source gives
            // an empty result either way.
            if (suoRu == 1) {
                persons.addAll(copyContactList);
                break;
            } else if (suoRu == 2) {
                //绑定
                if (copyContactList.get(i).getHasbind() == 1) {
                    persons.add(copyContactList.get(i));
                }
            } else {
                if (copyContactList.get(i).getHasbind() != 1) {
                    persons.add(copyContactList.get(i));
                }
            }
        }

        for (int i = 0; i < persons.size(); i++) {
            if (huoDong == 1) {
                persons1.addAll(persons);
                break;
            } else if (huoDong == 2) {
                if (persons.get(i).getHashudong() == 1) {
                    persons1.add(persons.get(i));
                }
            } else {
                if (persons.get(i).getHashudong() != 1) {
                    persons1.add(persons.get(i));
                }
            }
        }
        return persons1;
    }

    /**
     * Filters by the day count DateUtil returns for the due date. Value 2 keeps up to 84 days, 3
     * keeps 85–196, 4 keeps 197–279, 5 keeps 280 or more, and 1 keeps all. For example, 100 days
     * passes only value 3.
     */
    public List<MyPregnant> getYunQi(int yunqi, List<MyPregnant> persons1) {
        List<MyPregnant> persons2 = new ArrayList<>();
        for (int i = 0; i < persons1.size(); i++) {
            int days = DateUtil.getDaysByDueDate(persons1.get(i).getDateofprenatal());//孕期天数
            if (yunqi == 1) {
                persons2.addAll(persons1);
                break;
            } else if (yunqi == 2) {
                if (days <= 12 * 7) {
                    persons2.add(persons1.get(i));
                }
            } else if (yunqi == 3) {
                if (days > 12 * 7 && days <= 28 * 7) {
                    persons2.add(persons1.get(i));
                }
            } else if (yunqi == 4) {
                if (days > 28 * 7 && days < 40 * 7) {
                    persons2.add(persons1.get(i));
                }
            } else if (yunqi == 5) {
                if (days >= 40 * 7) {
                    persons2.add(persons1.get(i));
                }
            } else {
                persons2.add(persons1.get(i));
            }
        }
        return persons2;
    }


    /**
     * Value 1 keeps all, 2 keeps an empty high-risk detail, and 3–6 keep details "A" to "D".
     * Values 7 and 8 match text inside the risk dictionary string, and any value outside 1–8
     * returns an empty list.
     */
    public List<MyPregnant> getWzYunfu(int wzyunfu, List<MyPregnant> persons2) {
        List<MyPregnant> persons3 = new ArrayList<>();
        for (int i = 0; i < persons2.size(); i++) {

            String addtional = persons2.get(i).getHighriskdic();
            if (wzyunfu == 1) {
                persons3.addAll(persons2);
                break;
            } else if (wzyunfu == 2) {
                if ("".equals(persons2.get(i).getHighriskdetail())) {
                    persons3.add(persons2.get(i));
                }
            } else if (wzyunfu == 3) {
                if ("A".equals(persons2.get(i).getHighriskdetail())) {
                    persons3.add(persons2.get(i));
                }
            } else if (wzyunfu == 4) {
                if ("B".equals(persons2.get(i).getHighriskdetail())) {
                    persons3.add(persons2.get(i));
                }
            } else if (wzyunfu == 5) {
                if ("C".equals(persons2.get(i).getHighriskdetail())) {
                    persons3.add(persons2.get(i));
                }
            } else if (wzyunfu == 6) {
                if ("D".equals(persons2.get(i).getHighriskdetail())) {
                    persons3.add(persons2.get(i));
                }
            } else if (wzyunfu == 7) {
                // Substring match, so any risk text that contains "肝炎" anywhere qualifies.
                if (addtional.indexOf("肝炎") > -1) {
                    persons3.add(persons2.get(i));
                }
            } else if (wzyunfu == 8) {
                if (addtional.indexOf("梅毒") > -1) {
                    persons3.add(persons2.get(i));
                }
            }

        }
        return persons3;
    }


    /**
     * Enter starts a search, and text changes toggle the clear button. An empty query on Enter
     * does nothing; restoring the list is left to the clear button.
     */
    private void queryEditListener() {
        query.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(MyPregnantHZActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (query.getText().toString().trim().length() != 0) {
                        type = 4;
                        handlerAnimation.post(mRunnable);
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it.
                return false;
            }
        });
        query.addTextChangedListener(new EditChangedListener());
    }

    /**
     * Created with the field on the main thread, so posted runnables run there, after the current
     * event finishes.
     */
    private Handler handlerAnimation = new Handler();

    private Runnable mRunnable;

    /**
     * Rebuilds contactList from sxContactList, either in full or through souSuo, depending on
     * type.
     */
    private void toRunnable() {
        mRunnable = () -> {
            // 往通讯录中加载数据
            contactList.clear();
            // Search reads the filtered list, so it keeps any active filter, and matches names by
            // substring.
            if (type == 4) {
                souSuo();
            } else {
                contactList.addAll(sxContactList);
            }
            // In visit mode the result is re-sorted newest first and given a new adapter, matching
            // the radio2 branch of onClick.
            if (radio2.isChecked()) {
                Collections.sort(contactList, (lhs, rhs) -> rhs.getVisitdate().compareTo(lhs.getVisitdate()));
                listView.setAdapter(new HZMyPregnantAdapter1(this, 0, contactList));
            } else {
                // No letter sort is needed here, because sxContactList keeps the letter order of
                // copyContactList and souSuo keeps that order too.
                contactListLayout.refresh();
            }
        };
    }


    /**
     * Appends to contactList every entry of sxContactList whose name contains the trimmed query
     * (case-sensitive). It assumes the caller has already cleared contactList.
     */
    public void souSuo() {
        for (int i = 0; i < sxContactList.size(); i++) {
            if (sxContactList.get(i).getName().contains(query.getText().toString().trim())) {
                contactList.add(sxContactList.get(i));
            }
        }
    }


    /**
     * Shows the clear button only while the search box holds text.
     */
    class EditChangedListener implements TextWatcher {

        @Override
        public void afterTextChanged(Editable arg0) {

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

    /**
     * Sets text whose whole length is coloured colorId (an ARGB int from Color.parseColor) and
     * whose part from start to the end is drawn at size pixels.
     */
    public static void spannable(TextView textView, String str, int start, int size, int colorId) {
        SpannableString spanString = new SpannableString(str);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size);
        // Inclusive flags let the size span also cover text inserted at its edges.
        spanString.setSpan(span, start, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan span1 = new ForegroundColorSpan(colorId);
        spanString.setSpan(span1, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
    }


}
