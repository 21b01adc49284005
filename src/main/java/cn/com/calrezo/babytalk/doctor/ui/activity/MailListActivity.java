/*
 * Lists the broadcasts sent by the signed-in doctor and opens the compose screen from the title
 * bar. getMail runs a GET against getPushMsg keyed by the user name. On status 200 it replaces the
 * adapter's list and toggles the empty-state image. It runs from initData and again on every
 * onResume, so returning from composing reloads the list.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.YBaseActivity;
import cn.com.calrezo.babytalk.doctor.bean.MailList;
import cn.com.calrezo.babytalk.doctor.ui.adapter.MailListAdapter;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MailListActivity extends YBaseActivity {
    private ListView listView;
    /**
     * Shared with MailListAdapter. It is cleared and refilled in place, so the adapter picks up
     * changes after notifyDataSetChanged.
     */
    private List<MailList> list = new ArrayList<MailList>();
    private MailListAdapter adapter;
    private ImageView tv_no_data;

    @Override
    protected int getContentView() {
        return R.layout.activity_mail_list;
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
        listView=$(R.id.listView);
        tv_no_data=$(R.id.tv_no_data);
    }

    @Override
    protected void initData() {
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.tv_title)).setText("我的广播");
        ((TextView)findViewById(R.id.tv_right)).setText("写广播");
        adapter=new MailListAdapter(this,list);
        listView.setAdapter(adapter);
        getMail();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.layout_right).setOnClickListener(v -> {
            // Opens MailActivity, not MailActivity2; on return, onResume reloads the list.
            startActivity(new Intent(MailListActivity.this, MailActivity.class));
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        getMail();
    }

    private void getMail() {
        // Without a network, a toast is shown and the current rows stay.
        if (CommonUtils.isNetWorkConnected(this)) {
            setProgressDialog("正在加载...");
            String strUrl = HttpUtils.BASE_URL+ "/hlservice/api/getPushMsg?appName=babyTalk&messageFrom="+ DocTalkApplication.getInstance().getUserName();
            Log.e("MailListActivity", strUrl);
            OkHttpUtils.get().
                    url(strUrl).
                    build().
                    execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int arg1) {
                            // The dialog is closed and a generic error is shown; the list keeps
                            // its previous rows.
                            dismissProgressDialog();
                            VToast.showShort(R.string.net_work_error);
                        }

                        @Override
                        public void onResponse(String result, int arg1) {
                            Log.e("MailListActivity", result);
                            JSONObject json = (JSONObject) JSON.parse(result);
                            dismissProgressDialog();
                            // Any status other than 200 leaves the list and the empty-state image
                            // unchanged, with no message. An empty data string still clears the
                            // list, which then shows the empty image.
                            if (json.getInteger("status") == 200) {
                                list.clear();
                                String listStr = json.getString("data");
                                if (!TextUtils.isEmpty(listStr)) {
                                    list.addAll(JSON.parseArray(listStr, MailList.class));
                                }
                                adapter.notifyDataSetChanged();
                                if (list.size() == 0) {
                                    tv_no_data.setVisibility(View.VISIBLE);
                                } else {
                                    tv_no_data.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    /**
     * Handles request id 1001 the same way the OkHttp callback does: on status 200 it replaces the
     * list and toggles the empty-state image.
     */
    private RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestId, String result) {
            JSONObject json = (JSONObject) JSON.parse(result);
            dismissProgressDialog();
            if (requestId == 1001) {
                if (json.getInteger("status") == 200) {
                    list.clear();
                    String listStr = json.getString("data");
                    if (!TextUtils.isEmpty(listStr)) {
                        list.addAll(JSON.parseArray(listStr, MailList.class));
                    }
                    adapter.notifyDataSetChanged();
                    if (list.size() == 0) {
                        tv_no_data.setVisibility(View.VISIBLE);
                    } else {
                        tv_no_data.setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        protected void onError(int requestId, int state, String msg) {
            // Failure shows the generic network error and closes the progress dialog, leaving the
            // list as it was.
            VToast.showShort(R.string.net_work_error);
            dismissProgressDialog();
        }
    };
}
