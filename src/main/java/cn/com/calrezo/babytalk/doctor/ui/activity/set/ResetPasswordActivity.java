/*
 * Completes a password reset for the mobile number passed in the intent. The user enters the SMS
 * code and a new password twice. The code is confirmed with the server, and the password is then
 * saved as an MD5 hash. Requests chain through one listener by code: 1002 confirms the code and
 * returns the user, whose heleNum is then sent as the huanxinId in update request 1003, while 1001
 * resends a code. A 200 on 1003 marks the app logged out, closes the main screen if it exists, and
 * opens login. A 60-second resend countdown starts on opening and is cancelled in onDestroy.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.set;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.Constant;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.CurrentUser;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewLoginActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewMainActivity;
import cn.com.calrezo.babytalk.doctor.utils.AppUtils;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.SPUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.cache.CacheHelper;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 重置密码
 */
public class ResetPasswordActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private CurrentUser currentUser;
    private EditText edYanzheng;
    private EditText edPassword;
    private EditText edPasswordAgain;
    private Button btConfirm;
    private Button btResent;
    private CacheHelper<CurrentUser> cacheHelper = new CacheHelper<>();
    private TimeCount timer;
    /**
     * Taken from the "mobile" extra in initView. Both resending and code confirmation use it
     * rather than any input field.
     */
    private String mobile;
    /**
     * Holds the validated new password between makeSure and the 1002 response, because the code
     * must be confirmed before the password is submitted.
     */
    private String password = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initView() {
        mobile = getIntent().getStringExtra("mobile");
        btConfirm = (Button) findViewById(R.id.bt_confirm);
        btResent = (Button) findViewById(R.id.bt_resent);
        edPassword = (EditText) findViewById(R.id.ed_password);
        edPasswordAgain = (EditText) findViewById(R.id.ed_password_again);
        edYanzheng = (EditText) findViewById(R.id.ed_yanzheng);
    }

    @Override
    protected void initData() {
        edYanzheng.setFocusable(true);
        edYanzheng.requestFocus();
        edYanzheng.setFocusableInTouchMode(true);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("重置密码");
        // Started at once, so the resend button stays blocked for the first 60 seconds after the
        // page opens.
        timer = new TimeCount(60000, 1000);
        timer.start();
        //获取用户信息
        cacheHelper.openObject("CurrentUser", result -> currentUser = result);
    }

    @Override
    protected void initListener() {
        btResent.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
    }

    /**
     * The same 60000/1000 countdown as elsewhere, but on btResent. The text shows whole seconds
     * left, for example 30999 ms gives "30秒", and the button becomes clickable again only in
     * onFinish.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btResent.setText("重新验证");
            btResent.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btResent.setClickable(false);
            btResent.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * Validates in order: the code is non-empty, the trimmed password is 6 to 16 characters, and
     * the confirmation is non-empty and equal. Only when all of these pass and the network is up
     * does it show the dialog and start code confirmation. No request is sent on any failed check.
     */
    public void makeSure() {
        if (edYanzheng.getText().toString().length() == 0){
            VToast.showShort("请输入验证码");
            return;
        }
        String password = edPassword.getText().toString().trim();
        String passwordAgain = edPasswordAgain.getText().toString().trim();
        // Length is counted after trimming. "abc12" (5) fails as non-conforming, "abc123" (6)
        // passes, and "  abc123 " trims to the same passing value.
        if (!TextUtils.isEmpty(password) && password.length() <= 16 && password.length() >= 6) {
            if (TextUtils.isEmpty(passwordAgain)) {
                VToast.showShort("确认密码不能为空");
                edPasswordAgain.requestFocus();
                return;
            } else if (!password.equals(passwordAgain)){
                // A mismatch shows a message and stops, leaving both fields as typed.
                VToast.showShort("两次输入的密码不一致，请重新输入");
            } else {
                this.password = password;
                if (CommonUtils.isNetWorkConnected(this)) {
                    setProgressDialog("正在提交...");
                    confirmVerificationCode();
                } else {
                    VToast.showShort("网络异常");
                }
            }
        } else {
            VToast.showShort("密码不符合规范");
            edPassword.requestFocus();
        }
    }

    /**
     * Builds a body holding the prefixed huanxinId plus one field named by type, here "password"
     * with the hashed value, and queues it as 1003. It opens no dialog itself; resetPassword does
     * that beforehand.
     */
    public void updateUserInfo(String value, String type, String huanxinId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("huanxinId", "d_" + huanxinId);
        jsonObject.put(type, value);
        if (CommonUtils.isNetWorkConnected(this)) {
            StringRequest stringRequest = HttpUtils.update(listener, jsonObject);
            app.addRequestQueue(1003, stringRequest, this);
        } else
            VToast.showShort(R.string.net_work_msg);
    }

    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            // The dialog is dismissed first for every code. On a 1002 success, resetPassword opens
            // a fresh dialog, which the 1003 response then closes.
            pd.dismiss();
            switch (requestCode) {
                case 1001:
                    JSONObject jsonObject = (JSONObject) JSON.parse(result);
                    if (jsonObject.getInteger("status") == 200) {
                        // Restarting the countdown blocks the resend button again after a
                        // successful resend.
                        timer.start();
                        VToast.showShort("验证码已发送");
                    } else {
                        VToast.showShort(jsonObject.getString("msg"));
                    }
                    break;
                case 1002:
                    JSONObject jsonObject2 = (JSONObject) JSON.parse(result);
                    if (jsonObject2.getInteger("status") == 200) {
                        CurrentUser currentUser = JSON.parseObject(jsonObject2.getString("data"), CurrentUser.class);

                        // A null or empty heleNum is treated as an unregistered number, and no
                        // update is sent.
                        if (currentUser.getHeleNum() != null && !"".equals(currentUser.getHeleNum())) {
                            resetPassword(password, currentUser.getHeleNum());
                        } else {
                            VToast.showShort("该手机号还未注册");
                        }
                    } else {
                        VToast.showShort(jsonObject2.getString("msg"));
                    }
                    break;
                case 1003:
                    JSONObject jsonObject3 = (JSONObject) JSON.parse(result);
                    if (jsonObject3.getInteger("status") == 200) {
                        VToast.showShort("密码重置成功，请重新登录。");
                        // Clearing IS_LOGIN and finishing the static NewMainActivity instance, if
                        // it is set, makes the user sign in again with the new password.
                        SPUtils.putTalk(Constant.IS_LOGIN, false);
                        if (NewMainActivity.newMainActivity != null) {
                            NewMainActivity.newMainActivity.finish();
                        }
                        startActivity(new Intent(ResetPasswordActivity.this, NewLoginActivity.class));
                        finish();
                    } else {
                        VToast.showShort(jsonObject3.getString("msg"));
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int status, String result) {
            pd.dismiss();
            VToast.showShort(R.string.net_work_error);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_resent:
                if (CommonUtils.isNetWorkConnected(this)) {
                    setProgressDialog("正在获取验证码..");
                    StringRequest stringRequest = HttpUtils.getVerificationCode(listener, mobile, "doctor", "changePassword");
                    app.addRequestQueue(1001, stringRequest, this);
                } else {
                    VToast.showShort("网络异常");
                }
                break;
            case R.id.bt_confirm:
                makeSure() ;
                break;
        }
    }

    public void confirmVerificationCode(){
        // Sends the stored mobile and the untrimmed code as request 1002. The password is not part
        // of this request; it goes out only after this request returns 200.
        StringRequest request = HttpUtils.confirmVerificationCode(listener,mobile,edYanzheng.getText().toString());
        app.addRequestQueue(1002, request, this);
    }

    public void resetPassword(String password,String huanxinId){
        if (CommonUtils.isNetWorkConnected(this)){
            setProgressDialog("正在提交...");
            // The password is hashed with AppUtils.md5 before being put in the update body, so the
            // plain text is not part of this request.
            updateUserInfo(AppUtils.md5(password), "password", huanxinId);
        }else {
            VToast.showShort("网络异常");
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from updating btResent after the page is destroyed. It runs
        // before super.onDestroy.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
