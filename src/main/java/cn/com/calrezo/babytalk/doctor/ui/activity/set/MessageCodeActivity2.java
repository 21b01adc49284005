/*
 * Verifies a mobile number by SMS code before a password change. Tapping tv_message sends code
 * request 1001, and bt_next sends the typed code for confirmation as request 1002. One listener
 * handles both by request code. A 200 on 1001 starts a 60-second countdown that blocks resending.
 * A 200 on 1002 reads the user from the response data and opens ResetPasswordActivity with that
 * user's mobile. On that path the countdown is cancelled and the page closes itself.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.set;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.CurrentUser;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 短信验证码校验，通过后跳到重置密码页面
 */
public class MessageCodeActivity2 extends BaseSwipeBackActivity implements View.OnClickListener {

    private TextView tv_message;
    private LinearLayout layout_message;
    private EditText et_code;

    private EditText etUsername;
    /**
     * Built in initView with 60000 ms in total and a tick every 1000 ms. It is started only after
     * the server accepts a code request.
     */
    private TimeCount time;                                                                                  //倒计时

    @Override
    protected int getContentView() {
        return R.layout.activity_message_code2;
    }

    @Override
    protected void initView() {
        time = new TimeCount(60000, 1000);
        tv_message = (TextView) $(R.id.tv_message);
        layout_message = (LinearLayout) $(R.id.layout_message);
        et_code = (EditText) $(R.id.et_code);
        etUsername = (EditText) $(R.id.ed_mobile);
    }

    @Override
    protected void initData() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("修改密码");
    }

    @Override
    protected void initListener() {
        tv_message.setOnClickListener(this);
        layout_message.setOnClickListener(this);
        findViewById(R.id.bt_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_message:
                // The number is trimmed but not otherwise checked here. A number the server
                // refuses is reported through the non-200 branch with the server's msg.
                if (CommonUtils.isNetWorkConnected(this)) {
                    setProgressDialog("正在获取验证码..");
                    StringRequest stringRequest = HttpUtils.getVerificationCode(listener, etUsername.getText().toString().trim(), "doctor", "changePassword");
                    app.addRequestQueue(1001, stringRequest, this);
                } else {
                    VToast.showShort("网络异常");
                }
                break;
            case R.id.bt_next:
                // Only an empty code is rejected locally. A wrong code is left for the server to
                // reject with its own msg.
                if (et_code.getText().toString().length() == 0){
                    VToast.showShort("验证码错误");
                    return;
                }
                setProgressDialog("正在加载...");
                // Reads the same ed_mobile view that etUsername holds, so the number and the code
                // travel together in request 1002.
                StringRequest request = HttpUtils.confirmVerificationCode(listener,((TextView)findViewById(R.id.ed_mobile)).getText().toString(),et_code.getText().toString());
                app.addRequestQueue(1002,request,this);
                break;
        }
    }

    /**
     * Drives the resend label on tv_message. While it runs, the label is grey and unclickable.
     * When it finishes, the label turns back to the main colour and becomes clickable.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_message.setText("重新验证");
            tv_message.setBackgroundResource(R.color.main_color);
            tv_message.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_message.setClickable(false);
            tv_message.setBackgroundResource(R.color.text_hint_color);
            // Integer division floors the remaining time. For example, 45300 ms left shows "45秒".
            tv_message.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    private RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            // Dismissed before branching, so every response, successful or not, closes the dialog.
            dismissProgressDialog();
            if (requestCode == 1001) {
                JSONObject jsonObject = (JSONObject) JSON.parse(result);
                if (jsonObject.getInteger("status") == 200) {
                    time.start();
                }
                else {
                    VToast.showShort(jsonObject.getString("msg"));
                }
            }else if(requestCode == 1002){
                JSONObject jsonObject = (JSONObject) JSON.parse(result);
                if (jsonObject.getInteger("status") == 200) {
                    // The mobile passed on comes from the server's data object, not from the input
                    // field.
                    CurrentUser currentUser = JSON.parseObject(jsonObject.getString("data"),CurrentUser.class);
                    startActivity(new Intent(MessageCodeActivity2.this,ResetPasswordActivity.class)
                            .putExtra("mobile", currentUser.getMobile()));
                    // Cancelled before finishing so that no further ticks update tv_message on a
                    // closed page.
                    time.cancel();
                    finish();
                }else {
                    VToast.showShort(jsonObject.getString("msg"));
                }
            }
        }

        @Override
        protected void onError(int requestCode, int status, String result) {
            // Both request codes get the same generic message, and the page stays open for a
            // retry.
            dismissProgressDialog();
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
