/*
 * Signs a doctor in and opens the main screen. The button handler requires a non-blank user name,
 * then toNext posts the identity, the trimmed key and the hashed password, tagged with request
 * code 1003, but only while a network is connected. The shared listener parses the reply: status
 * 200 stores the returned CurrentUser in the application, WebService, preferences and a cache,
 * sets the login flag and moves on, while any other status shows the server's message. The static
 * newLoginActivity field exposes the live instance until it is destroyed.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.Constant;
import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.CurrentUser;
import cn.com.calrezo.babytalk.doctor.ui.activity.set.MessageCodeActivity;
import cn.com.calrezo.babytalk.doctor.utils.AgreementUtils;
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
 * Describes:登录
 */

public class NewLoginActivity extends BaseSwipeBackActivity implements View.OnClickListener{

    private EditText mobileEditText, pwEditText;
    private Button nextButton;
    private TextView tvForget;
    /**
     * Trimmed name captured at click time, written to preferences only after a successful login.
     */
    private String userPhone;
    private ProgressDialog mProgressDialog;

    /**
     * Set in initView; onDestroy clears it only when it still refers to this instance.
     */
    public static NewLoginActivity newLoginActivity;

    @Override
    protected void initView() {
        // One dialog serves every attempt: toNext shows it and each response branch dismisses it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在加载");
        newLoginActivity = this;
        mobileEditText = (EditText) $(R.id.et_name);
        pwEditText = (EditText) $(R.id.et_pw);
        nextButton = (Button) $(R.id.bt_next);
        tvForget = (TextView) $(R.id.tv_forget);
        findViewById(R.id.tv_fwxi).setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        AgreementUtils.isShow(this);

    }

    @Override
    protected void initListener() {
        nextButton.setOnClickListener(this);
        tvForget.setOnClickListener(this);
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return Base.TransitionMode.FADE;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_next) {
            // Whitespace-only input counts as empty, so "  " is rejected before any request is
            // built.
            if (mobileEditText.getText().toString().trim().isEmpty()) {
                VToast.showShort("请输入用户名/手机号");
                return;
            }
            userPhone = mobileEditText.getText().toString().trim();
            toNext();
        } else if(id== R.id.tv_forget){
            //忘记密码页面
            startActivity(new Intent(NewLoginActivity.this, MessageCodeActivity.class));
        }else if(id== R.id.tv_fwxi){
            startActivity(new Intent(this, NewWebActivity.class).putExtra("url", AgreementUtils.xiyi));
        }

    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    private void toNext() {
        // When offline, the dialog is never shown, so this branch has nothing to dismiss.
        if (CommonUtils.isNetWorkConnected(this)) {
            Log.e("===","正在加载");
            mProgressDialog.show();
            JSONObject param=new JSONObject();
            param.put("identity","doctor");
            // Same trimmed text as userPhone, because toNext runs directly after onClick captures
            // it.
            param.put("key",mobileEditText.getText().toString().trim());
            param.put("password",AppUtils.md5(pwEditText.getText().toString().trim()));
            StringRequest stringRequest=HttpUtils.postLogin(listener,param);
            // Code 1003 is what onSuccess checks, so replies to requests carrying other codes are
            // ignored.
            app.addRequestQueue(1003,stringRequest,this);
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    public RequestListener<String> listener=new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String response) {
            if (requestCode==1003){
                JSONObject object= (JSONObject) JSON.parse(response);
                if (object.getInteger("status")== 200){
                    // The user object comes from the nested "data" string, parsed into
                    // CurrentUser.
                    CurrentUser currentUser=JSON.parseObject(object.getString("data"), CurrentUser.class);
                    DocTalkApplication.getInstance().setUserName(currentUser.getHuanxinId());
                    DocTalkApplication.getInstance().setUserPass(currentUser.getHuanxinPwd());
                    WebService.setCurrentUser(currentUser);
                    SPUtils.put(Constant.USER_PHONE,userPhone);
                    new CacheHelper<CurrentUser>().saveObject("CurrentUser",currentUser);
                    SPUtils.putTalk(Constant.IS_LOGIN,true);
                    // The dialog is closed before the activity finishes, so its window is not left
                    // attached.
                    mProgressDialog.dismiss();
                    startActivity(new Intent(NewLoginActivity.this, NewMainActivity.class));
                    finish();
                }else {
                    mProgressDialog.dismiss();
                    VToast.showShort(object.getString("msg"));
                }

            }
        }

        // Any failure closes the base class's dialog as well as this one and shows a generic
        // network error.
        @Override
        protected void onError(int requestCode, int errorCode, String message) {
            dismissProgressDialog();
            mProgressDialog.dismiss();
            VToast.showShort(R.string.net_work_error);
        }
    };

    @Override
    protected void onDestroy() {
        // Keeps a newer instance that has already replaced the static field from being cleared.
        if (newLoginActivity == this) {
            newLoginActivity = null;
        }
        super.onDestroy();
    }
}
