/*
 * Composes a message with a title, text, up to four images and an optional voice clip, and posts
 * it to the server as a multipart form. When launched with a "mobile" extra it runs in private
 * mode and sends straight to that number. Otherwise, tapping send first fetches the doctor's
 * pregnant-women or children records, narrows them with the stage or age spinner, and joins the
 * remaining mobile numbers into numList. The fetch callbacks, the filters preList/childList and
 * pregnantData share pregnantList and run in that order, ending in getQuestionList, which performs
 * the upload.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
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
import cn.com.calrezo.babytalk.doctor.bean.wenda.OnLooker;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.PhotoPageActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.mail.ImageAddAdapter;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.ImgSelActivity;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.SelImageLoader;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.utils.FileUtils;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestParams;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.VoiceDialog;
import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements HttpCycleContext so okhttpfinal requests can be tied to this screen through
 * getHttpTaskKey.
 */
public class MailActivity extends BaseSwipeBackActivity implements HttpCycleContext{
    private TextView titleTextView;
    private TextView rightTextView;
    private EditText titleEditText;
    private GridView gridView;
    /**
     * The same list instance is handed to ImageAddAdapter, so appending here and calling
     * notifyDataSetChanged refreshes the grid; getQuestionList reads it when uploading.
     */
    private ArrayList<String> list = new ArrayList<>();// 存放图片选择路径
    private ImageAddAdapter addAdapter;
    /**
     * The grid offers an add tile only while fewer images than this are chosen, and the picker is
     * asked for MAXSIZE minus the current count.
     */
    private final int MAXSIZE = 4; //允许最大图片张数
    private EditText contentEditText;
    private LinearLayout layout_type;
    private TextView typeTextView;
    /**
     * Non-null only when the screen was opened for one recipient; it then selects private mode in
     * initView and the direct send path on the send button.
     */
    private String mobile;
    private Spinner spinner;

    private TextView tv_name;
    /**
     * numList becomes the comma-separated recipient numbers sent as numList; in private mode it is
     * simply mobile.
     */
    private String name,numList = "";
    private LinearLayout layout_child;
    private LinearLayout layout_pregnant;

    private Spinner spinner_child;
    private Spinner spinner_pregnant;
    private TextView tv_child;
    private TextView tv_pregnant;
    /**
     * Sent as notifyName; in broadcast mode it tracks the target spinner label and decides whether
     * fetched records go through preList or childList.
     */
    private String notifyName = "全部孕妇";
    private String notifyType = "广播";
    /**
     * Holds the records from the last fetch; the filters replace its contents in place before
     * pregnantData reads the numbers.
     */
    private List<MyPregnant> pregnantList = new ArrayList<>();
    /**
     * Stays 0 unless the launching intent supplies numType; it is forwarded unchanged in the
     * upload form.
     */
    private int numType = 0;

    TextView tvMiao;
    /**
     * Empty until a recording is chosen; getQuestionList attaches a voice file only when this is
     * non-empty.
     */
    String voiceFilePath = "";
    @Override
    protected int getContentView() {
        return R.layout.activity_mail;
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
        spinner= $(R.id.spinner);
        tvMiao = $(R.id.tv_miao);
        // A mobile extra switches to private mode: the target picker is hidden and the recipient
        // is fixed, so sending skips the list fetch.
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
            // Broadcast mode starts with the stage row visible, matching the default notifyName
            // "全部孕妇".
            layout_pregnant.setVisibility(View.VISIBLE);
            layout_type.setVisibility(View.VISIBLE);
        }

        LinearLayout layout = $(R.id.layout_voice);
        layout.setOnClickListener(v-> {
            VoiceDialog dialog = new VoiceDialog(this, R.style.MyDialog, null, 0);
            dialog.setDialogClickListener(new VoiceDialog.VoiceListener() {
                @Override
                public void voiceOnclick(String path, OnLooker voice, int vetime) {
                    voiceFilePath = path;
                    // The recording is opened with MediaPlayer only to read its length in
                    // milliseconds, then released; for example 3500 ms shows as "3.5秒".
                    MediaPlayer mp = MediaPlayer.create(MailActivity.this, Uri.parse(voiceFilePath));
                    int duration = mp.getDuration();
                    mp.release();
                    tvMiao.setText((duration / 1000f) + "秒");
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        });

    }

    @Override
    protected void initData() {
        titleTextView.setText("写广播");
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        rightTextView.setText("发送");
        // If any of the three permissions is missing, confirming the dialog requests them and
        // cancelling closes the screen.
        if (lacksPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                AlertDialogUtil.getInstance().DoubleAlertDialog(this, "为了给用户回复图片信息需要授权读取存储权限和相机权限", (paramView -> {
                    checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},199);
                }), (paramView -> {
                    finish();
                }) );
        }
        // The adapter receives MAXSIZE so it can decide when to show the add tile after the chosen
        // images.
        addAdapter = new ImageAddAdapter(this, list, MAXSIZE);
        gridView.setAdapter(addAdapter);
        final List<String> listStr = new ArrayList<>();
        listStr.add("全部孕妇");
        listStr.add("全部儿童");
        ArrayAdapter<String> arr = new ArrayAdapter<String>(this, R.layout.my_spinner, listStr);
        spinner.setAdapter(arr);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView< ?> adapterView, View view, int i, long l) {
                // The label is copied into typeTextView, which the send button reads to choose
                // between the pregnant and child fetch.
                typeTextView.setText(listStr.get(i));
                notifyName = listStr.get(i);
                // Shows only the filter row that applies to the chosen target, so preList or
                // childList later reads the visible label.
                if ("全部孕妇".equals(notifyName)) {
                    layout_pregnant.setVisibility(View.VISIBLE);
                    layout_child.setVisibility(View.GONE);
                } else {
                    layout_pregnant.setVisibility(View.GONE);
                    layout_child.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView< ?> adapterView) {

            }
        });
        pre();
        child();
    }

    /**
     * Fills the stage spinner; the chosen label is copied into tv_pregnant, and preList compares
     * that text literally, so these labels must match the ones there.
     */
    private void pre() {
        final List<String> listStr = new ArrayList<String>();
        listStr.add("全部孕期");
        listStr.add("孕早期");
        listStr.add("孕中期");
        listStr.add("孕晚期");
        listStr.add("产后");
        ArrayAdapter<String> arr1 = new ArrayAdapter<String>(this, R.layout.my_spinner, listStr);
        spinner_pregnant.setAdapter(arr1);
        spinner_pregnant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView< ?> adapterView, View view, int i, long l) {
                tv_pregnant.setText(listStr.get(i));

            }

            @Override
            public void onNothingSelected(AdapterView< ?> adapterView) {

            }
        });
    }
    /**
     * Fills the age spinner; the chosen label goes into tv_child, whose text childList matches
     * literally against these same strings.
     */
    private void child() {
        final List<String> listStr = new ArrayList<String>();
        listStr.add("全部年龄");
        listStr.add("0~1岁");
        listStr.add("1~2岁");
        listStr.add("2~3岁");
        listStr.add("3岁以上");
        ArrayAdapter<String> arr2 = new ArrayAdapter<String>(this, R.layout.my_spinner, listStr);
        spinner_child.setAdapter(arr2);
        spinner_child.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView< ?> adapterView, View view, int i, long l) {
                tv_child.setText(listStr.get(i));

            }

            @Override
            public void onNothingSelected(AdapterView< ?> adapterView) {

            }
        });
    }
    @Override
    protected void initListener() {
        gridView.setOnItemClickListener((parent, v, position, id) -> {
            // With two images chosen, the add tile sits at position 2; tapping it opens the picker
            // for up to 4 - 2 = 2 more. Once four are chosen, every tap previews.
            if (MAXSIZE > list.size() && position == list.size()) {//点击最后一张
                /**
                 * 动态申请获取外部存储读写功能
                 */
                if (!checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 199)) {
                    // The picker opens only when checkPermission returns false; its result comes
                    // back in onActivityResult under REQUEST_CODE.
                    ImgSelActivity.startImgSelActivity(this, loader, REQUEST_CODE, MAXSIZE - list.size(), false, true);
                }
            } else {//预览相册
                // Previews the whole chosen list starting at the tapped position.
                Intent intent = new Intent(this, PhotoPageActivity.class);
                intent.putExtra("LIST_PHOTO", list);
                intent.putExtra("POSITION", position);
                startActivity(intent);
            }
        });
        typeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the shown label opens the hidden target spinner.
                spinner.performClick();
            }
        });
        findViewById(R.id.layout_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Title and content must be non-blank after trimming before anything is fetched or
                // sent.
                if (titleEditText.getText().toString().trim().length() == 0) {
                    VToast.showShort("标题不能为空");
                    return;
                }
                if (contentEditText.getText().toString().trim().length() == 0) {
                    VToast.showShort("内容不能为空");
                    return;
                }
                // Broadcast mode chooses the fetch by typeTextView's text, which the target
                // spinner keeps in step with notifyName.
                if (mobile == null) {
                    if ("全部孕妇".equals(typeTextView.getText().toString().trim())) {
                        //查询孕妇
                        getPregnant();
                    } else {
                        getChild();
                    }
                } else {
                    getQuestionList();
                }
            }
        });
        layout_pregnant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinner_pregnant.performClick();
            }
        });
        layout_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinner_child.performClick();
            }
        });
    }

    private SelImageLoader loader = (context, path, imageView) -> {
        ImageLoader.getInstance().displayImage("file://" + path, imageView, OptionsUtils.options());
    };

    public static final int REQUEST_CODE = 102;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker started in initListener are handled; their paths are
        // appended after the images already chosen.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> strList = data.getStringArrayListExtra("result");//图片地址
                list.addAll(strList);
                addAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Static launcher; a non-null mobile opens the screen in private mode addressed to name.
     */
    public static void startMailActivity(Context paramContext,String mobile,String name,int numType) {
        Intent intent = new Intent(paramContext, MailActivity.class);
        intent.putExtra("mobile",mobile);
        intent.putExtra("name",name);
        intent.putExtra("numType",numType);
        paramContext.startActivity(intent);
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Shared callback for the list fetches. The request code picks how to read the reply: 1002
     * replies carry status 200 and records under data, and 1003 replies carry result 0 and records
     * under list.
     */
    private RequestListener<String> listener = new RequestListener<String>() {

        @Override
        protected void onSuccess(int requestCode, String result) {
            JSONObject resultObj = (JSONObject) JSON.parse(result);
            // The progress dialog from the fetch is dismissed before any branch, so it also closes
            // on a non-success status.
            dismissProgressDialog();
            switch (requestCode) {
                case 1001://提交
                    if (resultObj.getInteger("status") == 200) {
                        VToast.showShort("操作成功");
                        finish();
                    } else {
                        VToast.showShort(resultObj.getString("msg"));
                    }
                    break;
                case 1002:
                    if (resultObj.getInteger("status") == 200) {
                        pregnantList.clear();
                        String result1 = resultObj.getString("data");
                        pregnantList.addAll(JSON.parseArray(result1, MyPregnant.class));
                        // The target label picks the filter, so the same 1002 branch serves both
                        // the pregnant and child fetch.
                        if ("全部孕妇".equals(notifyName)) {
                            preList(pregnantList);
                        } else {
                            childList(pregnantList);
                        }
                        Log.i("devlog", "size2:" + pregnantList.size());
                        pregnantData();
                    } else {
                        VToast.showShort("没有查询到孕妇信息");
                    }
                    break;
                case 1003:
                    if (resultObj.getInteger("result") == 0) {
                        pregnantList.clear();
                        String result1 = resultObj.getString("list");
                        pregnantList.addAll(JSON.parseArray(result1, MyPregnant.class));
                        if ("全部孕妇".equals(notifyName)) {
                            preList(pregnantList);
                        } else {
                            childList(pregnantList);
                        }
                        pregnantData();
                    } else {
                        VToast.showShort("没有查询到孕妇信息");

                    }
                    break;
            }
        }


        @Override
        protected void onError(int status, int requestCode, String result) {
            dismissProgressDialog();
            VToast.showShort(R.string.net_work_error);
        }
    };

    /**
     * Keeps records matching the tv_pregnant label by the value DateUtil.getWeekAndDaysByDueDate
     * returns for getDateofprenatal: 12 or less for "孕早期", 13 to 28 for "孕中期", and above 28
     * otherwise.
     */
    public void preList(List<MyPregnant> list) {
        List<MyPregnant> newList = new ArrayList<MyPregnant>();
        for (int i = 0; i < list.size(); i++) {
            // "全部孕期" copies everything on the first pass and stops; an empty input list leaves an
            // empty result.
            if ("全部孕期".equals(tv_pregnant.getText().toString())) {
                newList.addAll(list);
                break;
            } else if ("孕早期".equals(tv_pregnant.getText().toString())) {
                if (DateUtil.getWeekAndDaysByDueDate(list.get(i).getDateofprenatal()) <= 12) {
                    newList.add(list.get(i));
                }
            } else if ("孕中期".equals(tv_pregnant.getText().toString())) {
                if (DateUtil.getWeekAndDaysByDueDate(list.get(i).getDateofprenatal()) > 12
                        && DateUtil.getWeekAndDaysByDueDate(list.get(i).getDateofprenatal()) <= 28) {
                    newList.add(list.get(i));
                }
            } else {
                // Any other label, including "产后", takes this branch; for example a value of 30 is
                // kept and 28 is not.
                if ((DateUtil.getWeekAndDaysByDueDate(list.get(i).getDateofprenatal())) > 28) {
                    newList.add(list.get(i));
                }
            }
        }
        // Results are collected in newList first because callers pass pregnantList itself, and
        // clearing it before copying would lose the records.
        pregnantList.clear();
        pregnantList.addAll(newList);
    }

    /**
     * Keeps records whose getAge string matches the tv_child bracket; the brackets share edge
     * ages, so an age of "1" passes both "0~1岁" and "1~2岁".
     */
    public void childList(List<MyPregnant> list) {
        List<MyPregnant> newList = new ArrayList<MyPregnant>();
        for (int i = 0; i < list.size(); i++) {
            if ("全部年龄".equals(tv_child.getText().toString())) {
                newList.addAll(list);
                break;
            } else if ("0~1岁".equals(tv_child.getText().toString())) {
                if ("0".equals(list.get(i).getAge()) ||
                        "1".equals(list.get(i).getAge())) {
                    newList.add(list.get(i));
                }
            } else if ("1~2岁".equals(tv_child.getText().toString())) {
                if ("1".equals(list.get(i).getAge()) ||
                        "2".equals(list.get(i).getAge())) {
                    newList.add(list.get(i));
                }

            } else if ("2~3岁".equals(tv_child.getText().toString())) {
                if ("2".equals(list.get(i).getAge()) ||
                        "3".equals(list.get(i).getAge())) {
                    newList.add(list.get(i));
                }
            } else if ("3岁以上".equals(tv_child.getText().toString())) {
                // Only "3岁以上" parses the age as a number; the other brackets compare strings.
                if (Integer.valueOf(list.get(i).getAge()) > 3) {
                    newList.add(list.get(i));
                }

            }
        }
        pregnantList.clear();
        pregnantList.addAll(newList);
    }

    //处理孕妇数据
    private void pregnantData() {
        // An empty list after filtering stops the send with a message naming the current target.
        if (pregnantList.size() == 0) {
            if ("全部孕妇".equals(notifyName)) {
                VToast.showShort("没有查询到孕妇信息");
            } else {
                VToast.showShort("没有查询到儿童信息");
            }
            return;
        }
        numList = "";
        // Skips records whose number is empty and joins the rest with commas, so numbers "A", ""
        // and "B" give "A,B".
        for (int i = 0; i < pregnantList.size(); i++) {
            if (!"".equals(pregnantList.get(i).getMobilenumber())) {
                if ("".equals(numList)) {
                    numList = pregnantList.get(i).getMobilenumber();
                } else {
                    numList = numList + "," + pregnantList.get(i).getMobilenumber();
                }
            }
        }
        // Records that all have empty numbers also stop the send here.
        if ("".equals(numList)) {
            if ("全部孕妇".equals(notifyName)) {
                VToast.showShort("没有查询到孕妇信息");
            } else {
                VToast.showShort("没有查询到儿童信息");
            }
            return;
        }
        getQuestionList();
    }

    /**
     * Builds the upload form from the current fields and posts it; used directly in private mode
     * and after pregnantData in broadcast mode.
     */
    private void getQuestionList() {
        if (CommonUtils.isNetWorkConnected(this)) {
            setProgressDialog("正在发送...");

            RequestParams params = new RequestParams(this);
            params.addFormDataPart("authorid", DocTalkApplication.getInstance().getUserName());
            params.addFormDataPart("title", titleEditText.getText().toString());
            params.addFormDataPart("numList", numList);
            params.addFormDataPart("numType", numType);
            params.addFormDataPart("notifyName", notifyName);
            params.addFormDataPart("notifyType", notifyType);
            params.addFormDataPart("message", contentEditText.getText().toString());

            // This local list holds the files to upload and shadows the path field, which is
            // reached through this.list.
            List<File> list = new ArrayList<>();
            if (this.list.size() > 0) {
                for (int i = 0; i < this.list.size(); i++) {
                    File file = new File(this.list.get(i));
                    long fileSize = FileUtils.getFileSize(file);
                    // Files above 500 by FileUtils.getFileSize are swapped for compressFile's
                    // result, which is the original when compressing fails.
                    if (fileSize > 500) {
                        file = FileUtils.compressFile(this, file);
                    }
                    if (file != null) {
                        list.add(file);
                    }
                }
            }

            // A voice file that cannot be attached only prints its stack trace; the message is
            // still sent without it.
            if(voiceFilePath != null && !voiceFilePath.isEmpty()){
                try{
                    params.addFormDataPart("voice", new File(voiceFilePath));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // The image part is added only when at least one file survived compression.
            if (list.size() > 0) {
                params.addFormDataPartFiles("image", list);
            }
            Log.e("MailActivity", params.toString());
            // Status 200 closes the screen; any other status shows the server's msg and keeps the
            // draft.
            HttpUtils.getNotifyUsersNew(params,new BaseHttpRequestCallback<String>(){

                @Override
                protected void onSuccess(String s) {
                    super.onSuccess(s);
                    dismissProgressDialog();
                    JSONObject resultObj = (JSONObject) JSON.parse(s);
                    if (resultObj.getInteger("status") == 200) {
                        VToast.showShort("操作成功");
                        finish();
                    } else {
                        VToast.showShort(resultObj.getString("msg"));
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    dismissProgressDialog();
                    // The toast shows the failure message followed by the error code.
                    VToast.showShort("操作失败"+msg + errorCode);
                }
            });
        } else {
            // Without a network connection nothing is sent and the dialog is never shown.
            VToast.showShort(R.string.net_work_msg);
        }
    }

    //查询孕妇
    private void getPregnant() {
        // Accounts whose app name is "quz" use the dedicated endpoint with request code 1002;
        // others use the generic endpoint with type 371 and code 1003, and both replies reach the
        // shared listener.
        if (CommonUtils.isNetWorkConnected(this)) {
            setProgressDialog("正在查找孕妇信息...");
            if ("quz".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject json = new JSONObject();
                json.put("phone", WebService.getCurrentUser().getMobile());
                StringRequest request = HttpUtils.postQuzPregnant(listener, json);
                app.addRequestQueue(1002, request, this);
            } else {
                JSONObject json = new JSONObject();
                json.put("type", 371);
                json.put("mobile", WebService.getCurrentUser().getMobile());
                StringRequest request = HttpUtils.postNet(listener, json);
                app.addRequestQueue(1003, request, this);
            }
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    /**
     * Same split as getPregnant, but the generic-endpoint branch uses its own callback that always
     * applies childList instead of checking notifyName.
     */
    private void getChild() {
        if (CommonUtils.isNetWorkConnected(this)) {
            setProgressDialog("正在查找儿童信息...");
            if ("quz".equals(WebService.getCurrentUser().getAppName())) {
                JSONObject json = new JSONObject();
                json.put("phone", WebService.getCurrentUser().getMobile());
                StringRequest request = HttpUtils.postQuzChild(listener, json);
                // The quz branch reuses the shared listener, whose 1002 case sends these records
                // to childList because notifyName is then not "全部孕妇".
                app.addRequestQueue(1002, request, this);
            } else {
                JSONObject json = new JSONObject();
                json.put("type", 373);
                json.put("mobile", WebService.getCurrentUser().getMobile());
                StringRequest request = HttpUtils.postNet(new RequestListener<String>() {
                    @Override
                    protected void onSuccess(int requestCode, String result) {
                        JSONObject resultObj = (JSONObject) JSON.parse(result);
                        dismissProgressDialog();
                        if (resultObj.getInteger("result") == 0) {
                            pregnantList.clear();
                            String result1 = resultObj.getString("list");
                            pregnantList.addAll(JSON.parseArray(result1, MyPregnant.class));
                            childList(pregnantList);
                            pregnantData();
                        } else {
                            VToast.showShort("没有查询到孕妇信息");

                        }
                    }

                    @Override
                    protected void onError(int status, int requestCode, String result) {
                        dismissProgressDialog();
                        VToast.showShort(R.string.net_work_error);
                    }
                }, json);
                app.addRequestQueue(1003, request, this);
            }
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }


    /**
     * Derived from this instance's hash code and returned through HttpCycleContext for okhttpfinal
     * requests made by this screen.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + this.hashCode();

    @Override
    public String getHttpTaskKey() {
        return HTTP_TASK_KEY;
    }


}
