/*
 * Sends free-text feedback to the server. Tapping the tv_right title-bar action checks that the
 * content is not blank. It then builds a JSON body with appName, the content and the current
 * user's huanxinId, and queues it as request 1001. The listener closes the progress dialog and,
 * when the status is 200, confirms with a toast and closes the page.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.set;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 意见反馈
 */
public class OptionActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private TextView tvRight;
    private TextView tvTitle;
    private EditText et_content;

    @Override
    protected int getContentView() {
        return R.layout.activity_option;
    }

    @Override
    protected void initView() {
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        et_content = (EditText) findViewById(R.id.et_content);
    }

    @Override
    protected void initData() {
        tvTitle.setText("意见反馈");
        tvRight.setText("提交");
    }

    @Override
    protected void initListener() {
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // Blank means empty after trimming, so text made only of spaces or newlines is
                // refused. The text actually sent is taken untrimmed.
                if (et_content.getText().toString().trim().length() == 0) {
                    VToast.showShort("内容不能为空");
                    return;
                }
                getMail();
                break;
            default:
                break;
        }
    }


    private void getMail() {
        // With no connection nothing is queued and no dialog opens, so the typed content stays for
        // another attempt.
        if (CommonUtils.isNetWorkConnected(this)) {
            setProgressDialog("正在发送...");
            JSONObject jsonObject  = new JSONObject();
            jsonObject.put("appName","babyTalk");
            jsonObject.put("content",et_content.getText().toString());
            // The user is identified by the application singleton's user name, sent under the
            // huanxinId key.
            jsonObject.put("huanxinId", DocTalkApplication.getInstance().getUserName());
            StringRequest request = HttpUtils.addFeedback(listener,jsonObject);
            // 1001 is the code onSuccess checks before reading the status.
            app.addRequestQueue(1001,request,this);
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }
    private RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            JSONObject jsonObject = (JSONObject) JSON.parse(result);
            dismissProgressDialog();
            if (requestCode == 1001) {
                // For any status other than 200, the dialog closes and the page stays open with
                // the text kept.
                if (jsonObject.getInteger("status") == 200) {
                    VToast.showShort("提交成功");
                    finish();
                }
            }
        }

        @Override
        protected void onError(int requestCode, int status, String result) {
            // Network or server failures show a generic error and keep both the page and its text.
            VToast.showShort(R.string.net_work_error);
            dismissProgressDialog();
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
