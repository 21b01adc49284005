/*
 * Shows the signed-in doctor's children as a sorted list that the user can narrow with popup
 * filters and a name search. initData fetches the children once using the user's mobile number.
 * addHead appends the parsed records to contactList, sorts them and copies them into
 * copyContactList, which keeps the full set. Popup selections rebuild sxContactList from
 * copyContactList through three chained filters, and sxFinl puts the result into contactList.
 * Search and clear actions post mRunnable, which refills contactList from sxContactList, either
 * with search matches or with the whole list, depending on type.
 */
package cn.com.calrezo.babytalk.doctor.module.baby;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.module.baby.dialog.PopSelectPerson;
import cn.com.calrezo.babytalk.doctor.module.baby.view.BindCalcLayout;
import cn.com.calrezo.babytalk.doctor.module.baby.view.HZContactChildList;
import cn.com.calrezo.babytalk.doctor.module.pregnant.MyPregnantActivity;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;
import cn.com.calrezo.babytalk.doctor.utils.HzHospitalHttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class MyChildHZActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    protected ListView listView;
    protected HZContactChildList contactListLayout;
    /**
     * The list handed to the layout and indexed by item clicks. It is changed in place and never
     * reassigned, and refresh() is called after each change.
     */
    private List<MyPregnant> contactList = new ArrayList<>();//联系人列表
    /**
     * Holds every fetched child in sorted order. Each popup filter starts from here, not from the
     * list currently shown.
     */
    private List<MyPregnant> copyContactList = new ArrayList<>();//联系人列表
    /**
     * Starts as the same object as copyContactList, so clearing a search before any popup filter
     * brings back every child. onSxBaby later points it at a new filtered list.
     */
    private List<MyPregnant> sxContactList = copyContactList;//筛选后的列表
    private ImageButton searchClear;
    private ImageView iv_no_data;
    BindCalcLayout layout_bind;
    private TextView tv_title;//标题
    private TextView textView1, textView2, textView3;
    private String filterText = "筛选";
    private String allChildText = "全部儿童";
    private String allAgeText = "全部年龄";
    private PopSelectPerson mPopSelectPerson;
    private EditText query;
    private Runnable mRunnable;
    /**
     * Set to 4 by a non-blank enter, to 0 by a blank enter and to 3 by the clear button. Its
     * starting value of 0 lets a blank enter with no earlier search skip the refresh.
     */
    private int type;
    private String typeName = "我管理的所有儿童";

    @Override
    protected int getContentView() {
        return R.layout.activity_my_child_h_z;
    }

    @Override
    protected void initView() {
        tv_title = $(R.id.tv_title);
        contactListLayout = $(R.id.contact_list);
        listView = contactListLayout.getListView();
        findViewById(R.id.tv_right).setVisibility(View.GONE);
        query = (EditText) findViewById(R.id.query);
        textView1 = $(R.id.textView1);
        textView2 = $(R.id.textView2);
        textView3 = $(R.id.textView3);
        iv_no_data = $(R.id.iv_no_data);
        layout_bind = $(R.id.layout_bind);
        searchClear = (ImageButton) findViewById(R.id.search_clear);

        // If any of the three permissions is missing, a dialog explains why they are needed.
        // Confirming requests them with code 199, and declining closes the activity.
        if (lacksPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})) {
            AlertDialogUtil.getInstance().DoubleAlertDialog(this, "为了给用户回复图片信息需要授权读取存储权限和相机权限", o -> {
                checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA}, 199);
            }, o -> {
                finish();
            });
        }
    }

    @Override
    protected void initData() {
        tv_title.setText("我的儿童");
        query.setHint("输入姓名查找儿童...");
        // The request body carries a fixed type of 373 and the current user's mobile number.
        JSONObject object = new JSONObject();
        object.put("type", 373);
        object.put("mobile", WebService.getCurrentUser().getMobile());
        setProgressDialog("正在加载...");
        HzHospitalHttpUtils.postAuto(object.toString(), new HzHospitalHttpUtils.Callback() {
            @Override
            public void onResponse(String json, int id) {
                dismissProgressDialog();
                // A result of 0 means the "list" field holds a JSON array of children for addHead
                // to parse. Any other result, or a network error, shows the empty-state image
                // instead.
                JSONObject jsonObject = (JSONObject) JSON.parse(json);
                int result = jsonObject.getInteger("result");
                if (result == 0) {
                    String _json = jsonObject.getString("list");
                    iv_no_data.setVisibility(View.GONE);
                    addHead(_json);
                } else {
                    iv_no_data.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProgressDialog();
                iv_no_data.setVisibility(View.VISIBLE);
            }
        });
        // mRunnable must exist before the search or clear actions post it. It reads type and
        // sxContactList when it runs, not when it is created.
        toRunnable();
        // The three labels start with their default text in #3a3a3a. onSxBaby recolors a label to
        // #FF4081 when its selection narrows the list.
        MyPregnantActivity.spannable(textView1, filterText + "   ▼", filterText.length(), 25, Color.parseColor("#3a3a3a"));
        MyPregnantActivity.spannable(textView2, allChildText + "   ▼", allChildText.length(), 25, Color.parseColor("#3a3a3a"));
        MyPregnantActivity.spannable(textView3, allAgeText + "   ▼", allAgeText.length(), 25, Color.parseColor("#3a3a3a"));
    }

    private void initList() {
        // Children with the same initial letter are ordered by name, and "#" sorts after every
        // letter. For example, initials "B", "#", "A" end up in the order A, B, #.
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

        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                query.setText("");
                //点击查询框右边的清除按钮，隐藏软键盘,并显示筛选后的数据
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // type 1 leaves the list unchanged. Otherwise type 3 restores the filtered list.
                if (type == 1) {
                    return;
                }
                type = 3;
                handlerAnimation.post(mRunnable);
            }
        });
        dismissProgressDialog();
    }

    private void addHead(String json) {
        // Records are appended, not replacing the list. Sorting happens in initList before the
        // copy, so copyContactList receives them already sorted.
        contactList.addAll(JSON.parseArray(json, MyPregnant.class));
        initList();
        copyContactList.addAll(contactList);
        // An empty response still makes layout_bind visible with the empty list, and it also shows
        // the empty-state image.
        layout_bind.setVisibility(View.VISIBLE);
        layout_bind.setList(contactList);
        if (contactList.size() == 0) {
            iv_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes contactList, which after filtering or searching holds only the
                // visible children, so the row that was clicked is the child that opens.
                UIHelper.startMyWebActivity2(MyChildHZActivity.this, contactList.get(position));
            }
        });
        textView1.setOnClickListener(this);
        textView3.setOnClickListener(this);
        textView2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView1:
                // checkPop creates the popup only the first time and reuses it afterwards. It
                // registers the selection callback again on every click.
                checkPop();
                mPopSelectPerson.showSX();
                mPopSelectPerson.showPopupWindow(textView1);
                break;
            case R.id.textView2:
                checkPop();
                mPopSelectPerson.showWzBaby();
                mPopSelectPerson.showPopupWindow(textView1);
                break;
            case R.id.textView3:
                checkPop();
                mPopSelectPerson.showBabyAge();
                mPopSelectPerson.showPopupWindow(textView1);
                break;
        }
    }

    private void checkPop() {
        if (mPopSelectPerson == null) {
            mPopSelectPerson = new PopSelectPerson(this);
        }
        mPopSelectPerson.setAlignBackground(false);
        mPopSelectPerson.setOnSelect(new PopSelectPerson.onSelect() {
            @Override
            public void onSxBaby(int flag, int hd_flag, int wz_flag, int flag_age) {
                List<MyPregnant> listFinal;
                //flag是否绑定（1全部，2已绑定，3未绑定），hd此儿童是否互动,wz危重症,flag_age年龄
                listFinal = getBindAndHd(flag, hd_flag);
                listFinal = getWzBaby(wz_flag, listFinal);
                listFinal = getBabyAge(flag_age, listFinal);
                sxContactList = listFinal;

                // The filtered list replaces whatever is shown, including search results, even
                // though the query text stays in the box.
                sxFinl(listFinal);
                dismissProgressDialog();
                // The first label stays grey only when both the binding and the interaction
                // choices are 1, meaning all. Any other value for wz_flag or flag_age leaves its
                // label unchanged.
                if (flag == 1 && hd_flag == 1) {
                    MyPregnantActivity.spannable(textView1, filterText + "   ▼", filterText.length(), 25, Color.parseColor("#3a3a3a"));
                } else {
                    MyPregnantActivity.spannable(textView1, filterText + "   ▼", filterText.length(), 25, Color.parseColor("#FF4081"));
                }
                if (wz_flag == 2) {
                    MyPregnantActivity.spannable(textView2, "危重儿   ▼", 3, 25, Color.parseColor("#FF4081"));
                } else if (wz_flag == 3) {
                    MyPregnantActivity.spannable(textView2, "非危重   ▼", 3, 25, Color.parseColor("#FF4081"));
                } else if (wz_flag == 1) {
                    MyPregnantActivity.spannable(textView2, allChildText + "   ▼", allChildText.length(), 25, Color.parseColor("#3a3a3a"));
                }
                if (flag_age == 1) {
                    MyPregnantActivity.spannable(textView3, allAgeText + "   ▼", allAgeText.length(), 25, Color.parseColor("#3a3a3a"));
                } else if (flag_age == 2) {
                    MyPregnantActivity.spannable(textView3, "0~1岁   ▼", 4, 25, Color.parseColor("#FF4081"));
                } else if (flag_age == 3) {
                    MyPregnantActivity.spannable(textView3, "1~2岁   ▼", 4, 25, Color.parseColor("#FF4081"));
                } else if (flag_age == 4) {
                    MyPregnantActivity.spannable(textView3, "2~3岁   ▼", 4, 25, Color.parseColor("#FF4081"));
                } else if (flag_age == 5) {
                    MyPregnantActivity.spannable(textView3, "0~3岁   ▼", 4, 25, Color.parseColor("#FF4081"));
                } else if (flag_age == 6) {
                    MyPregnantActivity.spannable(textView3, "3岁以上   ▼", 4, 25, Color.parseColor("#FF4081"));
                }
            }
        });
    }

    /**
     * Uses the same ordering as initList. listFinal keeps copyContactList's order anyway, so
     * sorting again only matters if that order changes.
     */
    private void sxFinl(List<MyPregnant> listFinal) {
        contactList.clear();
        contactList.addAll(listFinal);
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
        contactListLayout.refresh();
        layout_bind.setList(contactList);
    }

    /**
     * First keeps children by binding status, then filters that result by interaction. For
     * example, three children with hasbind [1,0,1] and hashudong [1,1,0] under flag 2 and hd_flag
     * 2 give list_one as the first and third children and list_two as just the first.
     */
    public List<MyPregnant> getBindAndHd(int flag, int hd_flag) {
        List<MyPregnant> list_one = new ArrayList<>();
        List<MyPregnant> list_two = new ArrayList<>();
        // Shows a progress dialog that onSxBaby dismisses after sxFinl, so the two calls stay
        // paired on that path.
        setProgressDialog("正在加载...");
        //flag是否绑定（1全部，2已绑定，3未绑定），hd此儿童是否互动（1，2）,wz危重症,flag_age年龄
        for (int i = 0; i < copyContactList.size(); i++) {
            // With flag 1 the whole list is copied on the first pass and the loop stops. An empty
            // source list returns an empty list for every flag.
            if (flag == 1) {
                list_one.addAll(copyContactList);
                break;
            }
            if (flag == 2) {
                if (copyContactList.get(i).getHasbind() == 1) {
                    list_one.add(copyContactList.get(i));
                }
            } else {
                if (copyContactList.get(i).getHasbind() != 1) {
                    list_one.add(copyContactList.get(i));
                }
            }
        }

        for (int i = 0; i < list_one.size(); i++) {
            if (hd_flag == 1) {
                list_two.addAll(list_one);
                break;
            }
            if (hd_flag == 2) {
                if (list_one.get(i).getHashudong() == 1) {
                    //有互动的
                    list_two.add(list_one.get(i));
                }

            } else {
                if (list_one.get(i).getHashudong() != 1) {
                    list_two.add(list_one.get(i));
                }
            }
        }
        return list_two;
    }

    /**
     * Flag 2 keeps children with a non-empty highriskdetail, and flag 3 keeps those whose
     * highriskdetail is empty. Any flag outside 1 to 3 returns an empty list.
     */
    public List<MyPregnant> getWzBaby(int flag, List<MyPregnant> list) {
        List<MyPregnant> list_one = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (flag == 1) {
                list_one.addAll(list);
                break;
            }
            if (flag == 2) {
                if (!"".equals(list.get(i).getHighriskdetail())) {
                    list_one.add(list.get(i));
                }
            } else if (flag == 3) {
                if ("".equals(list.get(i).getHighriskdetail())) {
                    list_one.add(list.get(i));
                }
            }
        }
        return list_one;
    }

    /**
     * Flags 2 to 4 compare the age as text, and their ranges overlap. For example, an age of "1"
     * passes both flag 2 and flag 3, while "2" passes flags 3 and 4. Any flag outside 1 to 6
     * returns an empty list.
     */
    public List<MyPregnant> getBabyAge(int flag, List<MyPregnant> list) {
        List<MyPregnant> list_one = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (flag == 1) {
                list_one.addAll(list);
                break;
            }
            if (flag == 2) {
                if ("0".equals(list.get(i).getAge()) || "1".equals(list.get(i).getAge())) {
                    list_one.add(list.get(i));
                }
            } else if (flag == 3) {
                if ("1".equals(list.get(i).getAge()) || "2".equals(list.get(i).getAge())) {
                    list_one.add(list.get(i));
                }
            } else if (flag == 4) {
                if ("2".equals(list.get(i).getAge()) || "3".equals(list.get(i).getAge())) {
                    list_one.add(list.get(i));
                }
            } else if (flag == 5) {
                // Flags 5 and 6 parse the age as an integer, so every age must be numeric text
                // when these flags are chosen.
                if (Integer.valueOf(list.get(i).getAge()) <= 3) {
                    list_one.add(list.get(i));
                }
            } else if (flag == 6) {
                if (Integer.valueOf(list.get(i).getAge()) > 3) {
                    list_one.add(list.get(i));
                }
            }
        }
        return list_one;
    }

    //编辑框的监听事件
    private void queryEditListener() {
        query.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The listener receives both key down and key up, so checking ACTION_UP handles
                // each press of enter once.
                if (keyCode == event.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //软键盘回车键的监听，隐藏软键盘后检索
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Non-blank text searches (type 4). Blank text restores the filtered list (type
                    // 0), but nothing is posted if type is already 0.
                    if (query.getText().toString().trim().length() != 0) {
                        type = 4;//搜索
                        handlerAnimation.post(mRunnable);
                    } else {
                        if (type == 0) {
                            return false;
                        }
                        // Every type except 4 makes mRunnable restore the filtered list.
                        type = 0;
                        handlerAnimation.post(mRunnable);
                    }
                }
                return false;
            }
        });
        // The text watcher only toggles the clear button. Results change only on enter or when the
        // clear button is tapped.
        query.addTextChangedListener(new EditChangedListener());
    }

    class EditChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            // The clear button is visible only while the box has text.
            if (s.length() == 0) {
                searchClear.setVisibility(View.GONE);
            } else {
                searchClear.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private void toRunnable() {
        mRunnable = () -> {
            // contactList is emptied first, so either branch rebuilds it from sxContactList
            // instead of adding to what is already shown.
            contactList.clear();
            if (type == 4) {
                souSuo();
            } else {
                //搜索之后点击“X”显示筛选后的数据
                contactList.addAll(sxContactList);
            }
            contactListLayout.refresh();
        };
    }

    public void souSuo() {
        //按姓名或拼音搜索儿童
        for (int i = 0; i < sxContactList.size(); i++) {
            // The name match is case-sensitive, while the pinyin is compared in lowercase. For
            // example, typing "Wang" matches a pinyin of "wangxiaoming". Only the current filter
            // result is searched, not the full set.
            if (sxContactList.get(i).getName().contains(query.getText().toString().trim()) ||
                    sxContactList.get(i).getPinyin().toLowerCase().contains(query.getText().toString().trim().toLowerCase())) {
                contactList.add(sxContactList.get(i));
            }
        }
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    /**
     * Code 1002 expects status 200 with the children in "data". Code 1003 expects result 0 with
     * the children in "list", as in initData. Both pass them to addHead, and any other status
     * shows the empty-state image.
     */
    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int code, String result) {
            switch (code) {
                case 1002:
                    dismissProgressDialog();
                    JSONObject json = (JSONObject) JSON.parse(result);
                    int status = json.getInteger("status");
                    if (status == 200) {
                        result = json.getString("data");
                        iv_no_data.setVisibility(View.GONE);
                        addHead(result);
                    } else {
                        iv_no_data.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1003:
                    dismissProgressDialog();
                    JSONObject jsonObject = (JSONObject) JSON.parse(result);
                    int state = jsonObject.getInteger("result");
                    if (state == 0) {
                        result = jsonObject.getString("list");
                        iv_no_data.setVisibility(View.GONE);
                        addHead(result);
                    } else {
                        iv_no_data.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        protected void onError(int what, int code, String message) {
            // Errors only close the progress dialog and leave the list and the empty-state image
            // as they were.
            dismissProgressDialog();
        }
    };

    /**
     * Created while the activity is constructed, so posted runnables run later on that thread's
     * looper, after the current key or click handler returns.
     */
    private Handler handlerAnimation = new Handler();

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
