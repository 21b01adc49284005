/*
 * Composes a broadcast to the pregnant women passed in through the intent and sends it as one
 * multipart request. The recipients' mobiles, the title, the content, up to four picked images and
 * an optional recorded voice clip are gathered in fields that the grid, picker result and voice
 * dialog fill in. The send button checks that the title and content are not blank, then
 * getQuestionList posts the form through HttpUtils. A response status of 200 closes the screen;
 * any other status shows the server message.
 */
package cn.com.calrezo.babytalk.doctor.module.pregnant;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.bean.wenda.OnLooker;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.PhotoPageActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.mail.ImageAddAdapter;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.ImgSelActivity;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.SelImageLoader;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.utils.FileUtils;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestParams;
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
 * 写邮件
 *
 */
public class MailHzActivity extends BaseSwipeBackActivity implements HttpCycleContext {
    /**
     * Request code for the image picker; onActivityResult acts only on results that carry it.
     */
    public static final int REQUEST_CODE = 0x66;
    private TextView titleTextView, rightTextView;
    private EditText titleEditText, contentEditText;
    private GridView gridView;
    private String name;
    private String mobile;
    private ImageAddAdapter addAdapter;
    /**
     * Image paths picked so far. The grid adapter, the click handlers, onActivityResult and the
     * upload all share this one list.
     */
    private ArrayList<String> list = new ArrayList<String>();
    /**
     * Caps the attachments at four: the picker is asked for only MAXSIZE minus the images already
     * chosen.
     */
    private final int MAXSIZE = 4;
    private TextView tv_type;
    /**
     * Empty until initView joins the recipients' mobiles; it is sent as the numList form field.
     */
    private String numList = "";
    private String notifyName = "全部孕妇";
    private String notifyType = "广播";
    private List<MyPregnant> pregnantList = new ArrayList<>();
    private int numType = 0;
    /**
     * An empty string means no voice part is added to the request.
     */
    String voiceFilePath = "";
    TextView tvMiao;

    @Override
    protected int getContentView() {
        return R.layout.activity_mail3;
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
        titleTextView = (TextView) $(R.id.tv_title);
        rightTextView = (TextView) $(R.id.tv_right);
        titleEditText = (EditText) $(R.id.et_title);
        gridView = (GridView) $(R.id.gridView);
        tv_type = (TextView) $(R.id.tv_type);
        contentEditText = (EditText) $(R.id.et_content);
        gridView = (GridView) $(R.id.gridView);
        addAdapter = new ImageAddAdapter(this, list, MAXSIZE);
        gridView.setAdapter(addAdapter);

        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // The cell at position list.size() is the add slot only while fewer than four images
            // exist. For example, with 2 images, tapping position 2 opens the picker for up to 2
            // more. With 4 images, every tap opens the preview instead.
            if (MAXSIZE > list.size() && position == list.size()) {// 如果是最后一个
                // The picker opens only when checkPermission, called with request code 199,
                // returns false.
                if (!checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 199)) {
                    ImgSelActivity.startImgSelActivity(MailHzActivity.this, loader, REQUEST_CODE, MAXSIZE - list.size(), false, true);
                }
            } else {
                Intent intent = new Intent(MailHzActivity.this, PhotoPageActivity.class);
                // The preview receives the whole path list and the tapped index, so it can page
                // through all the attachments.
                intent.putExtra("LIST_PHOTO", list);
                intent.putExtra("POSITION", position);
                startActivity(intent);
            }
        });
        tvMiao = (TextView) $(R.id.tv_miao);
        // Defaults to 0 when the intent carries no value; it is sent unchanged as the numType
        // field.
        numType = getIntent().getIntExtra("numType", 0);
        // The filtered women are the recipients: their mobiles joined by commas, empty ones skipped.
        pregnantList = (List<MyPregnant>) getIntent().getSerializableExtra("list");
        for (int i = 0; i < pregnantList.size(); i++) {
            if (!"".equals(pregnantList.get(i).getMobilenumber())) {
                numList = "".equals(numList) ? pregnantList.get(i).getMobilenumber() : numList + "," + pregnantList.get(i).getMobilenumber();
            }
        }
        // The count covers every woman passed in, including those whose mobile is empty and so
        // were left out of numList.
        tv_type.setText("已筛选孕妇(" + pregnantList.size() + "人)");
        $(R.id.layout_voice).setOnClickListener(view -> {
            VoiceDialog dialog = new VoiceDialog(MailHzActivity.this, R.style.MyDialog, null, 0);
            dialog.setDialogClickListener(new VoiceDialog.VoiceListener() {
                @Override
                public void voiceOnclick(String voicePath, OnLooker look, int type) {
                    voiceFilePath = voicePath;
                    // The clip is opened only to read its length. getDuration returns
                    // milliseconds, so 2500 shows as 2.5 seconds, and the player is released at
                    // once.
                    MediaPlayer mediaPlayer = MediaPlayer.create(MailHzActivity.this, Uri.parse(voiceFilePath));
                    int minutes = mediaPlayer.getDuration();
                    mediaPlayer.release();
                    tvMiao.setText(minutes / 1000.0f + "秒");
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
        // Rebuilds the adapter over the same path list that initView used.
        addAdapter = new ImageAddAdapter(this, list, MAXSIZE);
        gridView.setAdapter(addAdapter);
    }

    @Override
    protected void initListener() {

        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (MAXSIZE > list.size() && position == list.size()) {// 如果是最后一个
                if (!checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 199)) {
                    ImgSelActivity.startImgSelActivity(MailHzActivity.this, loader, REQUEST_CODE, MAXSIZE - list.size(), false, true);
                }
            } else {
                Intent intent = new Intent(MailHzActivity.this, PhotoPageActivity.class);
                intent.putExtra("LIST_PHOTO", list);
                intent.putExtra("POSITION", position);
                startActivity(intent);
            }
        });
        findViewById(R.id.layout_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both title and content must be non-blank after trimming. Otherwise a toast is
                // shown and no request is made.
                if (titleEditText.getText().toString().trim().length() == 0) {
                    VToast.showShort("标题不能为空");
                    return;
                }
                if (contentEditText.getText().toString().trim().length() == 0) {
                    VToast.showShort("内容不能为空");
                    return;
                }
                getQuestionList();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked paths are appended to the list. Because the picker was limited to the remaining
        // slots, the total stays at or below MAXSIZE.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (null != data) {
                ArrayList<String> mSelectPath = data.getStringArrayListExtra("result");
                list.addAll(mSelectPath);
                addAdapter.notifyDataSetChanged();
            }
        }
    }

    private SelImageLoader loader = (context, path, imageView) -> ImageLoader.getInstance().displayImage("file://" + path,
            imageView, OptionsUtils.options());

    /**
     * Sends the broadcast when a network connection exists; otherwise it only shows a toast. The
     * progress dialog shown here is dismissed in both the success and failure callbacks.
     */
    private void getQuestionList() {
        if (CommonUtils.isNetWorkConnected(this)) {
            setProgressDialog("正在发送...");
            RequestParams params = new RequestParams(this);
            // The author id is the user name held by the application instance.
            params.addFormDataPart("authorid", DocTalkApplication.getInstance().getUserName());
            params.addFormDataPart("title", titleEditText.getText().toString());
            params.addFormDataPart("numList", numList);
            params.addFormDataPart("numType", numType);
            params.addFormDataPart("notifyName", notifyName);
            params.addFormDataPart("notifyType", notifyType);
            params.addFormDataPart("message", contentEditText.getText().toString());

            List<File> osList = new ArrayList<>();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    File sendFile = new File(list.get(i));
                    // Files above 500, in FileUtils.getFileSize units, are swapped for a
                    // compressed copy, or stay the original when compressing fails.
                    if (FileUtils.getFileSize(sendFile) > 500)
                        sendFile = FileUtils.compressFile(this, sendFile);
                    // A file becomes an upload part only when it is not null.
                    if (sendFile != null) {
                        osList.add(sendFile);
                    }
                }
            }


            // The voice part is added only when a clip was recorded. Any exception while adding it
            // is printed, and the send goes on without the voice.
            if (voiceFilePath != null && !voiceFilePath.isEmpty()) {
                try {
                    File voiceFile = new File(voiceFilePath);
                    params.addFormDataPart("voice", voiceFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // The image part is added only when at least one file remains after compression.
            if (osList.size() > 0) {
                params.addFormDataPartFiles("image", osList);
            }

            Log.e("MailActivity", params.toString());
            HttpUtils.getNotifyUsersNew(params, new BaseHttpRequestCallback<String>() {

                @Override
                protected void onSuccess(String t) {
                    super.onSuccess(t);
                    dismissProgressDialog();
                    // The body is parsed as JSON, and its status field decides the outcome. With
                    // 200 the screen closes; otherwise the server's msg is shown.
                    JSONObject object = (JSONObject) JSON.parse(t);
                    if (object.getInteger("status") == 200) {
                        VToast.showShort("操作成功");
                        finish();
                    } else
                        VToast.showShort(object.getString("msg"));
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    dismissProgressDialog();
                    // The toast joins the text, the message and the error code with no separators.
                    VToast.showShort("操作失败" + msg + errorCode);
                }
            });

        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    /**
     * Handles responses by their what code. For code 1001 the response gets the same status-200
     * check; for any other code the callback only dismisses the dialog.
     */
    private RequestListener<String> listener = new RequestListener<String>() {

        @Override
        protected void onError(int what, int status, String result) {
            VToast.showShort(R.string.net_work_error);
        }

        @Override
        protected void onSuccess(int what, String result) {
            JSONObject object = (JSONObject) JSON.parse(result);
            dismissProgressDialog();
            if (what == 1001) {
                if (object.getInteger("status") == 200) {
                    VToast.showShort("操作成功");
                    finish();
                } else
                    VToast.showShort(object.getString("msg"));
                return;
            }
        }
    };

    /**
     * Built from this instance's hashCode, so each activity instance gives its own key through
     * getHttpTaskKey.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();

    @Override
    public String getHttpTaskKey() {
        return HTTP_TASK_KEY;
    }

}
