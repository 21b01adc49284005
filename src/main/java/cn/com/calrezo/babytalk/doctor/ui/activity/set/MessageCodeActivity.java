/*
 * Collects a mobile number for a password change, asks the server to send a verification code to
 * it, and on success hands the number to ResetPasswordActivity and closes. When started with
 * resetType "reset_login", the number field is locked and filled from the cached CurrentUser
 * instead of being typed. A click on bt_next checks the number and queues request 1001. The shared
 * listener closes the progress dialog and moves on or shows the server's message, depending on the
 * response status.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.set;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.CurrentUser;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.Validation;
import cn.com.calrezo.babytalk.doctor.utils.cache.CacheHelper;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 发送验证码
 * 修改密码
 * 跳到重置密码页面
 */
public class MessageCodeActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private EditText edMobile;
    private CurrentUser currentUser;
    private CacheHelper<CurrentUser> cacheHelper = new CacheHelper<>();
    /**
     * Read from the intent's resetType extra in initData. It is null when the extra is absent,
     * which the constant-first equals call tolerates.
     */
    private String resetType = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_message_code;
    }

    @Override
    protected void initView() {
        edMobile = (EditText) findViewById(R.id.ed_mobile);
    }

    @Override
    protected void initData() {
        resetType = getIntent().getStringExtra("resetType");
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("修改密码");
        if ("reset_login".equals(resetType)){
            // Locking the field keeps the number equal to the cached user's mobile, which the
            // setCacheHelper callback writes into it.
            edMobile.setEnabled(false);
            setCacheHelper();
        }
    }

    private void setCacheHelper() {
        // Loads the object stored under the key "CurrentUser" and, in the callback, copies its
        // mobile into the field, so the phone check in onClick sees that value.
        cacheHelper.openObject("CurrentUser", result -> {
            currentUser = result;
            edMobile.setText(currentUser.getMobile());
        });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.bt_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.bt_next){
            // Checks the trimmed text. On failure nothing is sent and no dialog is shown.
            if (!Validation.isPhone(edMobile.getText().toString().trim())){
                VToast.showShort("手机号不正确");
                return;
            }

            if (CommonUtils.isNetWorkConnected(this)) {
                setProgressDialog("正在获取验证码..");
                StringRequest stringRequest = HttpUtils.getVerificationCode(listener, edMobile.getText().toString().trim(), "doctor", "changePassword");
                // 1001 is the code onSuccess matches on. On success, the same trimmed number is
                // passed on as the "mobile" extra.
                app.addRequestQueue(1001, stringRequest, this);
            } else {
                VToast.showShort("网络异常");
            }

        }
    }
    private RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            // Dismissed before any branching, so the dialog closes whatever the result.
            pd.dismiss();
            if (requestCode == 1001) {
                JSONObject jsonObject = (JSONObject) JSON.parse(result);
                // Only status 200 moves on. Any other status shows the server's msg and keeps this
                // page for another try.
                if (jsonObject.getInteger("status") == 200) {
                    startActivity(new Intent(MessageCodeActivity.this, ResetPasswordActivity.class)
                            .putExtra("mobile", edMobile.getText().toString().trim()));
                    // Finishing removes this step from the back stack, so Back from the reset page
                    // does not return here.
                    finish();
                } else {
                    VToast.showShort(jsonObject.getString("msg"));
                }
            }
        }

        @Override
        protected void onError(int requestCode, int status, String result) {
            pd.dismiss();
            VToast.showShort("服务器错误");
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
