/*
 * Shows the broadcast messages that the logged-in user has sent, and gives a title-bar button that
 * opens MailActivity2 to write a new one. getMail sends a GET request with the user name as
 * messageFrom. On a 200 status it replaces the shared list in place, refreshes the adapter, and
 * toggles a no-data image. It reloads both in initData and on every onResume. initView must run
 * before initData, because initData attaches the adapter to the ListView that initView finds.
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

public class MailListActivity2 extends YBaseActivity {
    private ListView listView;
    private MailListAdapter adapter;
    /**
     * The adapter holds this same list object, so updates clear and refill it rather than
     * replacing it; assigning a new list would leave the adapter showing stale rows.
     */
    private List<MailList> list = new ArrayList<MailList>();
    private ImageView tv_no_data;

    @Override
    protected void initData() {
        // Hides the right-hand icon so the title bar shows only the text label set just below.
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.tv_title)).setText("母婴阻断");
        ((TextView)findViewById(R.id.tv_right)).setText("写广播");
        adapter = new MailListAdapter(this, list);
        listView.setAdapter(adapter);
        getMail();
    }
    @Override
    protected void initView() {
        listView = (ListView) $(R.id.listView);
        tv_no_data = (ImageView) $(R.id.tv_no_data);
    }

    @Override
    protected void initListener() {
        // Returning from the compose screen triggers onResume, which reloads the list so the new
        // broadcast appears.
        findViewById(R.id.layout_right).setOnClickListener(view -> startActivity(new Intent(this, MailActivity2.class)));
    }

    @Override
    public void onResume(){
        super.onResume();
        // Runs on every resume, so the list stays current after the user returns from any other
        // screen.
        getMail();
    }

    private void getMail() {
        // Without a connection only a toast is shown, and the current rows and no-data image stay
        // as they were.
        if(CommonUtils.isNetWorkConnected(this)){
            setProgressDialog("正在加载...");
            String url = HttpUtils.BASE_URL + "/hlservice/api/getPushMsg?appName=babyTalk&messageFrom=" + DocTalkApplication.getInstance().getUserName();
            Log.e("MailListActivity", url);
            OkHttpUtils.get().url(url)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed request only closes the dialog; the list and the empty-state image
                    // are left untouched and no message is shown.
                    dismissProgressDialog();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("MailListActivity", response);
                    JSONObject jsonResponse = (JSONObject) JSON.parse(response);
                    dismissProgressDialog();
                    // Any other status leaves the previous rows in place, since the clear below
                    // runs only on success.
                    if (jsonResponse.getInteger("status") == 200) {
                        list.clear();
                        String jsonData = jsonResponse.getString("data");
                        // Empty or absent data leaves the list empty after the clear; for example,
                        // data "" gives zero rows, so the no-data image becomes visible.
                        if (!TextUtils.isEmpty(jsonData)) {
                            list.addAll(JSON.parseArray(jsonData, MailList.class));
                        }
                        adapter.notifyDataSetChanged();
                        if(list.size()==0){
                            tv_no_data.setVisibility(View.VISIBLE);
                        }else{
                            tv_no_data.setVisibility(View.GONE);
                        }
                    }
                }
            });

        }else{
            VToast.showShort(R.string.net_work_msg);
        }
    }

    /**
     * Parses responses the same way as the OkHttp callback in getMail, but only for request code
     * 1001; failures show a network-error toast.
     */
    private RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onError(int requestCode, int responseCode, String responseMsg) {
            VToast.showShort(R.string.net_work_error);
            dismissProgressDialog();
        }

        @Override
        protected void onSuccess(int requestCode, String responseMsg) {
            JSONObject jsonResponse = (JSONObject) JSON.parse(responseMsg);
            dismissProgressDialog();
            // Any other request code only closes the dialog and ignores the body.
            if (requestCode == 1001) {
                if (jsonResponse.getInteger("status") == 200) {
                    list.clear();
                    String jsonData = jsonResponse.getString("data");
                    if (!TextUtils.isEmpty(jsonData)) {
                        list.addAll(JSON.parseArray(jsonData, MailList.class));
                    }
                    adapter.notifyDataSetChanged();
                    if(list.size()==0){
                        tv_no_data.setVisibility(View.VISIBLE);
                    }else{
                        tv_no_data.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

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
}
