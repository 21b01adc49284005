/*
 * Composes and sends a doctor's message, either a private note to one mobile number passed in the
 * Intent or a broadcast to all pregnant women or all children, with the audience narrowed by a
 * stage or age spinner. A private send goes straight to getQuestionList. A broadcast first fetches
 * the doctor's recipients through getPregnant or getChild. The reply is filtered in pregnantList
 * by preList or childList, and pregnantData joins the mobiles into numList; only then does
 * getQuestionList post the message. numList, notifyName, numType and pregnantList carry the state
 * between these steps.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.PhotoPageActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.mail.ImageAddAdapter;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.ImgSelActivity;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.SelImageLoader;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MailActivity2 extends BaseSwipeBackActivity {

    private TextView titleTextView, typeTextView, rightTextView;
    private EditText contentEditText, titleEditText;
    private GridView gridView;
    /**
     * Paths of the picked images. The same list object is handed to ImageAddAdapter and
     * PhotoPageActivity, so changes made here show in the grid after notifyDataSetChanged.
     */
    private ArrayList<String> list = new ArrayList<String>();
    private ImageAddAdapter addAdapter;
    public static final int REQUEST_CODE = 102;
    /**
     * Upper bound on picked images; the grid click uses it both to decide whether to open the
     * picker and to compute how many more may be chosen.
     */
    private final int MAXSIZE = 4;
    private String mobile, name;
    /**
     * Comma-separated recipient mobiles. It starts as the passed mobile in private mode and as ""
     * for a broadcast. pregnantData rebuilds it from the fetched list.
     */
    private String numList = "";
    /**
     * Audience label sent to the server. For a broadcast it also decides which fetch and which
     * filter run, and the audience spinner replaces it on each selection.
     */
    private String notifyName = "全部孕妇";
    /**
     * Switched to "私信" in private mode.
     */
    private String notifyType = "广播";
    /**
     * Read from the Intent in private mode; stays 0 for a broadcast.
     */
    private int numType = 0;
    private Spinner spinner, spinner_pregnant, spinner_child;
    private LinearLayout layout_type, layout_pregnant, layout_child;
    private TextView tv_child, tv_name, tv_pregnant;

    @Override
    protected int getContentView() {
        return R.layout.activity_mail2;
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
        spinner_child = $(R.id.spinner_child);
        spinner_pregnant = $(R.id.spinner_pregnant);
        layout_child = $(R.id.layout_child);
        layout_pregnant = $(R.id.layout_pregnant);
        titleTextView = $(R.id.tv_title);
        rightTextView = $(R.id.tv_right);
        titleEditText = $(R.id.et_title);
        gridView = $(R.id.gridView);
        contentEditText = $(R.id.et_content);
        layout_type = $(R.id.layout_type);
        typeTextView = $(R.id.tv_type);
        tv_name = $(R.id.tv_name);
        tv_pregnant = $(R.id.tv_pregnant);
        tv_child = $(R.id.tv_child);
        spinner = $(R.id.spinner);
        // A non-null mobile extra puts the screen in private mode. The recipient is fixed, so the
        // audience selector is hidden and numList is seeded with that one number.
        mobile = getIntent().getStringExtra("mobile");
        if (mobile != null) {
            name = getIntent().getStringExtra("name");
            notifyName = name;
            notifyType = "私信";
            numType = getIntent().getIntExtra("numType", 0);
            layout_type.setVisibility(View.GONE);
            tv_name.setText(name);
            numList = mobile;
        } else {
            // Broadcast mode: the stage row starts visible because the default audience is "全部孕妇".
            layout_pregnant.setVisibility(View.VISIBLE);
            layout_type.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        titleTextView.setText("写广播");
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        rightTextView.setText("发送");
        // Declining the rationale dialog closes the screen; accepting asks for storage and camera
        // access with request code 199.
        if (lacksPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            AlertDialogUtil.getInstance().DoubleAlertDialog(this, "为了给用户回复图片信息需要授权读取存储权限和相机权限", dialog -> {
                checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 199);
            }, dialog -> {
                finish();
            });
        }
        addAdapter = new ImageAddAdapter(this, list, MAXSIZE);
        gridView.setAdapter(addAdapter);
        List<String> listStr = new ArrayList<String>();
        listStr.add("全部孕妇");
        listStr.add("全部儿童");
        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.my_spinner, listStr);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each pick rewrites notifyName, which both the send button and the 1002 response
                // branch read. Choosing children swaps the stage row for the age row.
                typeTextView.setText(listStr.get(position));
                notifyName = listStr.get(position);
                if ("全部孕妇".equals(notifyName)) {
                    layout_pregnant.setVisibility(View.VISIBLE);
                    layout_child.setVisibility(View.GONE);
                } else {
                    layout_pregnant.setVisibility(View.GONE);
                    layout_child.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        pre();
        child();
    }


    private void pre() {
        List<String> listStr = new ArrayList<String>();
        listStr.add("全部孕期");
        listStr.add("孕早期");
        listStr.add("孕中期");
        listStr.add("孕晚期");
        listStr.add("产后");
        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.my_spinner, listStr);
        spinner_pregnant.setAdapter(adapter);
        spinner_pregnant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // preList reads the stage from tv_pregnant's text rather than from the spinner, so
                // this callback is what carries the choice into the filter.
                tv_pregnant.setText(listStr.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void child() {
        List<String> listStr = new ArrayList<String>();
        listStr.add("全部年龄");
        listStr.add("0~1岁");
        listStr.add("1~2岁");
        listStr.add("2~3岁");
        listStr.add("3岁以上");
        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.my_spinner, listStr);
        spinner_child.setAdapter(adapter);
        spinner_child.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // childList reads the age band from tv_child's text, so this callback is what
                // carries the choice into the filter.
                tv_child.setText(listStr.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void initListener() {
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // The picker opens only for a tap at position list.size() while fewer than MAXSIZE
            // images are held, and only when checkPermission returns false. It asks for the
            // remaining room: with 1 image, tapping position 1 allows 3 more. Any other position
            // previews the images starting at that index.
            if (MAXSIZE > list.size() && position == list.size()) {
                if (!checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 199)) {
                    ImgSelActivity.startImgSelActivity(MailActivity2.this, loader, REQUEST_CODE, MAXSIZE - list.size(), false, true);
                }
            } else {
                Intent intent = new Intent(this, PhotoPageActivity.class);
                intent.putExtra("LIST_PHOTO", list);
                intent.putExtra("POSITION", position);
                startActivity(intent);
            }
        });
        typeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner.performClick();
            }
        });
        findViewById(R.id.layout_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A title or content that is empty or only whitespace stops the send before any
                // network call.
                if (titleEditText.getText().toString().trim().length() == 0) {
                    VToast.showShort("标题不能为空");
                    return;
                }
                if (contentEditText.getText().toString().trim().length() == 0) {
                    VToast.showShort("内容不能为空");
                    return;
                }
                // A private message is sent directly. A broadcast is two steps: fetch recipients
                // first, and the response handler then calls getQuestionList.
                if (mobile != null) {
                    getQuestionList();
                } else if ("全部孕妇".equals(notifyName)) {
                    getPregnant();
                } else {
                    getChild();
                }
            }
        });
        layout_pregnant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner_pregnant.performClick();
            }
        });
        layout_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner_child.performClick();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker is taken. The returned paths are appended, so
        // repeated picks accumulate up to the room requested.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            //获取选择器返回的数据
            ArrayList<String> images = data.getStringArrayListExtra("result");
            //通知刷新
            list.addAll(images);
            addAdapter.notifyDataSetChanged();
        }
    }

    SelImageLoader loader = (context, path, imageView) -> {
        //加载图片
        ImageLoader.getInstance().displayImage("file://" + path, imageView, OptionsUtils.options());
    };

    /**
     * A mobile extra is set, so the screen opens in private mode; name is shown and sent as
     * notifyName.
     */
    public static void startMailActivity(Context context, String mobile, String name, int numType) {
        Intent intent = new Intent(context, MailActivity2.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("name", name);
        intent.putExtra("numType", numType);
        context.startActivity(intent);
    }

    /**
     * 只选择肝炎或梅毒，且在所选孕期（周数的分段与 MailActivity 相同）
     */
    public void preList(List<MyPregnant> list) {
        // A record is kept only if it passes the stage test and its highriskdic matches. The week
        // comes from the due date. 孕早期 keeps week ≤ 12, 孕中期 keeps 13–28, and any other stage,
        // including 产后, keeps week > 28; for example, week 20 passes only for 孕中期 or 全部孕期. Matches
        // are collected separately first because callers pass pregnantList itself, which is
        // cleared before the copy-back.
        List<MyPregnant> pregnants = new ArrayList<MyPregnant>();
        String stage = tv_pregnant.getText().toString();
        for (int i = 0; i < list.size(); i++) {
            MyPregnant pregnant = list.get(i);
            if (!"全部孕期".equals(stage)) {
                int week = DateUtil.getWeekAndDaysByDueDate(pregnant.getDateofprenatal());
                if ("孕早期".equals(stage) ? week > 12 : "孕中期".equals(stage) ? week <= 12 || week > 28 : week <= 28) {
                    continue;
                }
            }
            String highriskdic = pregnant.getHighriskdic();
            if (highriskdic.indexOf("肝炎") > -1 || highriskdic.indexOf("梅毒") > -1) {
                pregnants.add(pregnant);
            }
        }
        pregnantList.clear();
        pregnantList.addAll(pregnants);
    }

    /**
     * 按所选年龄段筛选
     */
    public void childList(List<MyPregnant> list) {
        // Filters by the age band in tv_child. 全部年龄 copies the whole input and stops on the first
        // pass; an empty input gives an empty result. Ages are compared as strings, so bands share
        // edges: age "1" matches both 0~1岁 and 1~2岁, while "3" matches only 2~3岁, because 3岁以上
        // needs a parsed value above 3. Integer.valueOf throws NumberFormatException on a
        // non-numeric age.
        List<MyPregnant> pregnants = new ArrayList<MyPregnant>();
        for (int i = 0; i < list.size(); i++) {
            if ("全部年龄".equals(tv_child.getText().toString())) {
                pregnants.addAll(list);
                break;
            }
            if ("0~1岁".equals(tv_child.getText().toString())) {
                if ("0".equals(list.get(i).getAge()) || "1".equals(list.get(i).getAge())) {
                    pregnants.add(list.get(i));
                }
            } else if ("1~2岁".equals(tv_child.getText().toString())) {
                if ("1".equals(list.get(i).getAge()) || "2".equals(list.get(i).getAge())) {
                    pregnants.add(list.get(i));
                }
            } else if ("2~3岁".equals(tv_child.getText().toString())) {
                if ("2".equals(list.get(i).getAge()) || "3".equals(list.get(i).getAge())) {
                    pregnants.add(list.get(i));
                }
            } else if ("3岁以上".equals(tv_child.getText().toString())) {
                if (Integer.valueOf(list.get(i).getAge()) > 3) {
                    pregnants.add(list.get(i));
                }
            }
        }
        pregnantList.clear();
        pregnantList.addAll(pregnants);
    }

    private void pregnantData() {
        // Rebuilds numList from pregnantList, skipping empty mobiles: the mobiles "a", "", "b"
        // give "a,b". With no usable mobile, numList stays "" and getQuestionList still sends.
        numList = "";
        for (int i = 0; i < pregnantList.size(); i++) {
            if ("".equals(pregnantList.get(i).getMobilenumber())) {
                continue;
            } else {
                if ("".equals(numList)) {
                    numList = pregnantList.get(i).getMobilenumber();
                } else {
                    numList = numList + "," + pregnantList.get(i).getMobilenumber();
                }
            }
        }
        getQuestionList();
    }

    private void getQuestionList() {
        // Without a network only a toast appears and nothing is sent. The reply reaches listener
        // under id 1001, and the screen closes on status 200.
        if (CommonUtils.isNetWorkConnected(this)) {
            setProgressDialog("正在发送...");
            JSONObject obj = new JSONObject();
            obj.put("authorid", DocTalkApplication.getInstance().getUserName());
            obj.put("title", titleEditText.getText().toString());
            obj.put("numList", numList);
            obj.put("numType", numType);
            obj.put("notifyName", notifyName);
            obj.put("notifyType", notifyType);
            obj.put("message", contentEditText.getText().toString());
            Log.e("MailActivity", obj.toJSONString());
            StringRequest stringRequest = HttpUtils.getNotifyUsers(listener, obj);
            app.addRequestQueue(1001, stringRequest, this);
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    private List<MyPregnant> pregnantList = new ArrayList<MyPregnant>();

    private void getPregnant() {
        if (CommonUtils.isNetWorkConnected(this)) {
            setProgressDialog("正在查找孕妇信息...");
            // The "quz" app uses a phone-keyed endpoint that answers with status/data under id
            // 1002. Other apps use postNet, which answers with result/list under id 1003. The id
            // selects the parsing branch in listener.
            if ("quz".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject obj = new JSONObject();
                obj.put("phone", WebService.getCurrentUser().getMobile());
                StringRequest stringRequest = HttpUtils.postQuzPregnant(listener, obj);
                app.addRequestQueue(1002, stringRequest, this);
            } else {
                JSONObject obj = new JSONObject();
                obj.put("type", 371);
                obj.put("mobile", WebService.getCurrentUser().getMobile());
                StringRequest stringRequest = HttpUtils.postNet(listener, obj);
                app.addRequestQueue(1003, stringRequest, this);
            }
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    private void getChild() {
        if (CommonUtils.isNetWorkConnected(this)) {
            setProgressDialog("正在查找儿童信息...");
            // This 1002 request shares listener. That branch sees that notifyName is not the
            // pregnant option and applies childList.
            if ("quz".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject obj = new JSONObject();
                obj.put("phone", WebService.getCurrentUser().getMobile());
                StringRequest stringRequest = HttpUtils.postQuzChild(listener, obj);
                app.addRequestQueue(1002, stringRequest, this);
            } else {
                JSONObject obj = new JSONObject();
                obj.put("type", 373);
                obj.put("mobile", WebService.getCurrentUser().getMobile());
                // An inline listener is used because listener's 1003 branch always applies
                // preList; this one applies childList to the same result/list reply. Its onError
                // only dismisses the progress dialog and shows no toast.
                StringRequest stringRequest = HttpUtils.postNet(new RequestListener<String>() {
                    @Override
                    protected void onSuccess(int requestId, String result) {
                        JSONObject ret = (JSONObject) JSON.parse(result);
                        dismissProgressDialog();
                        int CODE = ret.getInteger("result");
                        if (CODE == 0) {
                            pregnantList.clear();
                            String listStr = ret.getString("list");
                            pregnantList.addAll(JSON.parseArray(listStr, MyPregnant.class));
                            childList(pregnantList);
                            pregnantData();
                        } else {
                            VToast.showShort("没有查询到孕妇信息");
                        }
                    }

                    @Override
                    protected void onError(int requestId, int state, String msg) {
                        dismissProgressDialog();
                    }
                }, obj);
                app.addRequestQueue(1003, stringRequest, this);
            }
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    private RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestId, String result) {
            JSONObject json = (JSONObject) JSON.parse(result);
            // The progress dialog is dismissed before routing by request id, so every success path
            // closes it.
            dismissProgressDialog();
            switch (requestId) {
                case 1001:
                    // Status 200 means the message went out and the screen closes; otherwise the
                    // server's msg is shown and the user can retry.
                    if (json.getInteger("status") == 200) {
                        VToast.showShort("操作成功");
                        finish();
                    } else {
                        VToast.showShort(json.getString("msg"));
                    }
                    break;
                case 1002:
                    if (json.getInteger("status") == 200) {
                        pregnantList.clear();
                        String listStr = json.getString("data");
                        pregnantList.addAll(JSON.parseArray(listStr, MyPregnant.class));
                        // notifyName picks the filter: the pregnant option goes through preList,
                        // anything else through childList.
                        if ("全部孕妇".equals(notifyName)) {
                            preList(pregnantList);//只发送梅毒肝炎
                        } else {
                            childList(pregnantList);
                        }
                        Log.i("ywl", "size2:" + pregnantList.size());
                        pregnantData();
                    } else {
                        VToast.showShort("没有查询到孕妇信息");
                    }
                    break;
                case 1003:
                    // Only getPregnant reaches this id, since getChild's 1003 request has its own
                    // listener, so preList is applied without checking the audience.
                    if (json.getInteger("result") == 0) {
                        pregnantList.clear();
                        String listStr = json.getString("list");
                        pregnantList.addAll(JSON.parseArray(listStr, MyPregnant.class));
                        preList(pregnantList);//只发送梅毒肝炎
                        pregnantData();
                    } else {
                        VToast.showShort("没有查询到孕妇信息");
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestId, int state, String msg) {
            // On any failure, whatever the id, the progress dialog closes and a generic network
            // error is shown. A broadcast stops there, before numList is rebuilt or anything is
            // sent.
            dismissProgressDialog();
            VToast.showShort(R.string.net_work_error);
        }
    };
}
