/*
 * Shows and edits the signed-in user's profile. It loads the cached CurrentUser asynchronously
 * through CacheHelper and fills in name, gender, hospital, mobile and avatar. A gender change
 * sends an update with request id 1002, and a 200 status writes the in-memory user back to the
 * cache. For the avatar it opens the image picker, shows the chosen local file at once and uploads
 * it as a multipart post. The password row opens MessageCodeActivity for a login-password reset,
 * and the settings row opens SetActivity.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.set;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.CurrentUser;
import cn.com.calrezo.babytalk.doctor.ui.imgsel.SelImageLoader;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.api.MyHttpCycleContext;
import cn.com.calrezo.babytalk.doctor.utils.cache.CacheHelper;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置界面编辑个人资料及个人资料展示
 */
public class SettingActivity extends BaseSwipeBackActivity implements View.OnClickListener, MyHttpCycleContext {
    /**
     * Static handle set in getContentView; it always points to the most recently created instance.
     */
    public static SettingActivity settingActivity;
    private TextView tvTitle, tvRight;
    private ImageView ivRight, iv_avatar;
    private TextView tv_name, tv_sex, tv_hospital, tv_mobile;
    private LinearLayout layout_sex, layout_pass, layout_setting;
    private CurrentUser currentUser;

    public static final int IMAGE_REQUEST_CODE = 2;
    /**
     * Includes this instance's hash code, so each activity instance returns its own key through
     * getHttpTaskKey.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + this.hashCode();
    /**
     * Reads and writes the profile under the key "CurrentUser": it is loaded in setCacheHelper and
     * saved again after a successful update.
     */
    private CacheHelper<CurrentUser> cacheHelper = new CacheHelper<>();

    @Override
    protected int getContentView() {
        // Assigned here so the static reference is filled in whenever the base class asks for the
        // layout.
        settingActivity = this;
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        tv_name = (TextView) findViewById(R.id.tv_name);
        iv_avatar = (ImageView) findViewById(R.id.iv_avatar);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_mobile = (TextView) findViewById(R.id.tv_mobile);
        tv_hospital = (TextView) findViewById(R.id.tv_hospital);
        layout_sex = (LinearLayout) findViewById(R.id.layout_sex);
        layout_pass = (LinearLayout) findViewById(R.id.layout_pass);
        layout_setting = (LinearLayout) findViewById(R.id.layout_setting);
    }

    @Override
    protected void initData() {
        tvTitle.setText("个人设置");
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        setCacheHelper();
    }

    @Override
    protected void initListener() {
        layout_sex.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        iv_avatar.setOnClickListener(this);
        layout_pass.setOnClickListener(this);
        layout_setting.setOnClickListener(this);
    }


    private void setCacheHelper() {
        // The lambda parameter shadows the field, which is why SettingActivity.this is used to
        // store the cached user before the views are filled.
        cacheHelper.openObject("CurrentUser", currentUser -> {
            SettingActivity.this.currentUser = currentUser;
            initUser();

        });
    }

    private void initUser() {
        // With nothing cached, the views keep their layout defaults and currentUser stays null.
        if (currentUser == null)
            return;
        tv_name.setText(currentUser.getNickName());
        tv_sex.setText(currentUser.getGender());
        tv_hospital.setText(currentUser.getHospitalName());
        tv_mobile.setText(currentUser.getMobile());
        // The stored avatar is a relative path joined to BASE_RESOURSE_URL; the default avatar is
        // the placeholder, with round options at 500.
        ImageLoader.getInstance().displayImage(HttpUtils.BASE_RESOURSE_URL + currentUser.getAvatar(), iv_avatar,
                OptionsUtils.optionsWithRound(R.drawable.default_avatar,500));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_pass:
                // The resetType extra "reset_login" tells MessageCodeActivity which reset flow to
                // run.
                startActivity(new Intent(SettingActivity.this, MessageCodeActivity.class).putExtra("resetType", "reset_login"));
                break;
            case R.id.layout_sex:
                setGender();
                break;
            case R.id.iv_avatar://上传头像
                // Launches the picker with the loader below and IMAGE_REQUEST_CODE, so
                // onActivityResult can recognise the picked image.
                UIHelper.startImgSelActivity(this, loader, IMAGE_REQUEST_CODE, 1, true);
                break;
            case R.id.layout_setting://设置
                startActivity(new Intent(SettingActivity.this, SetActivity.class));
                break;
        }
    }


    @Override
    public String getHttpTaskKey() {
        return HTTP_TASK_KEY;
    }

    private SelImageLoader loader = new SelImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            ImageLoader.getInstance().displayImage("file://" + path, imageView, OptionsUtils.options());
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code and a non-null intent are checked; the first path in the "result"
        // list is both previewed and uploaded.
        if (requestCode == IMAGE_REQUEST_CODE && data != null) {
            //显示图片
            addAvatar(data.getExtras().getStringArrayList("result").get(0));
            final File file = new File(data.getExtras().getStringArrayList("result").get(0));
            final List<File> files = new ArrayList<>();
            files.add(file);
            //上传头像
            upLoadFileRequest(files);
        }

        // super runs for every request code, including the picker's.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends a body of the user's huanxinId plus one key/value pair; with no network it shows a
     * toast and sends nothing.
     */
    public void updateUserInfo(String value, final String key) {
        JSONObject json = new JSONObject();
        json.put("huanxinId", DocTalkApplication.getInstance().getUserName());
        json.put(key, value);
        if (CommonUtils.isNetWorkConnected(SettingActivity.this)) {
            StringRequest stringRequest = HttpUtils.update(listener, json);
            // Request id 1002 routes the response to the matching case in listener.onSuccess.
            app.addRequestQueue(1002, stringRequest, this);
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    public void addAvatar(String path) {
        ImageLoader.getInstance().displayImage("file://" + path, iv_avatar,
                OptionsUtils.optionsWithRound(R.drawable.default_avatar,500));
    }

    /**
     * 上传头像
     */
    public void upLoadFileRequest(List<File> files) {
        // The params are bound to this activity as an HTTP cycle context, through getHttpTaskKey
        // and getContext.
        RequestParams params = new RequestParams(this);
        params.addFormDataPart("huanxinId", DocTalkApplication.getInstance().getUserName());// 上传服务器的参数
        // The files go in a form part named "avatar"; from onActivityResult this list always holds
        // exactly one file.
        params.addFormDataPartFiles("avatar", files);

        HttpRequest.post(HttpUtils.BASE_URL_TALK_API + "user/uploadAvatar", params, new BaseHttpRequestCallback<org.json.JSONObject>() {
            @Override
            public void onSuccess(org.json.JSONObject result) {
                super.onSuccess(result);
                VToast.showShort("头像上传成功");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                VToast.showShort("头像上传失败" + msg);
            }

            @Override
            public void onProgress(int progress, long networkSpeed, boolean done) {
            }
        });
    }

    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestId, String res) {
            switch (requestId) {
                case 1002://修改信息
                    JSONObject object1 = (JSONObject) JSON.parse(res);
                    // setGender has already changed currentUser before this response arrives, so a
                    // 200 saves the new gender to the cache; any other status leaves the cache
                    // unchanged while the screen keeps the new value.
                    if (object1.getInteger("status") == 200) {
                        cacheHelper.saveObject("CurrentUser", currentUser);
                    }

                    break;
            }
        }

        @Override
        protected void onError(int requestId, int errorCode, String error) {
            VToast.showShort(R.string.net_work_error);
        }
    };

    public void setGender() {
        final String[] items = {"男", "女"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择您的性别");
        // which indexes items, with 0 for "男" and 1 for "女". The request goes out first, then the
        // label and in-memory user change at once without waiting for the response.
        builder.setItems(items, (dialog, which) -> {
            updateUserInfo(items[which], "gender");
            tv_sex.setText(items[which]);
            if (currentUser != null)
                currentUser.setGender(items[which]);
        });
        builder.show();
    }

    @Override
    public android.content.Context getContext() {
        // Supplies this activity as the context for MyHttpCycleContext.
        return this;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
