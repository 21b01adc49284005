/*
 * Searches pregnancy and child records by name. It sends the query to a different HTTP endpoint
 * depending on the current user's app name, and the tap handlers open a different record screen
 * for each app name. A query history is kept in a CacheHelper under the "SearchHistory" key, the
 * same key string SearchActivity uses. Pressing Enter runs postNet and prepends the query to the
 * history. onSuccess reads the reply's status/data structure, refills the two result lists in
 * place and switches from the history panel to the results panel. The adapters share those lists,
 * so each change is followed by notifyDataSetChanged.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.ui.adapter.SearchChildAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.SearchHistoryAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.SearchPregnantAdapter;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.cache.CacheHelper;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.MyListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SearchQuzActivity extends BaseSwipeBackActivity {

    private EditText query;
    private LinearLayout layout_history;
    private ImageView iv_no_data;//无搜索数据

    private MyListView listView;
    /**
     * History list, newest first, backed by historyAdapter and saved whole to the cache.
     */
    private List<String> listStr = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;

    private MyListView childListView;//儿童
    private MyListView pregnantListView;//孕妇
    private SearchChildAdapter childAdapter;
    /**
     * The result lists are cleared and refilled in place so the adapters built on them in initData
     * stay in step.
     */
    private List<MyPregnant> pregnantList = new ArrayList<>();
    private List<MyPregnant> childList = new ArrayList<>();
    private SearchPregnantAdapter pregnantAdapter;

    private LinearLayout layout_search;//搜索内容

    private CacheHelper<List<String>> cacheHelper = new CacheHelper<>();

    private final String SearchKey = "SearchHistory";

    @Override
    protected void initView() {
        query = (EditText) findViewById(R.id.query);
        layout_history = (LinearLayout) findViewById(R.id.layout_history);
        listView = (MyListView) findViewById(R.id.listView);
        childListView = (MyListView) findViewById(R.id.list_child);
        pregnantListView = (MyListView) findViewById(R.id.list_pregnant);
        layout_search = (LinearLayout) findViewById(R.id.layout_search);
        iv_no_data = (ImageView) findViewById(R.id.iv_no_data);
    }

    @Override
    protected void initData() {
        historyAdapter = new SearchHistoryAdapter(this, listStr);
        listView.setAdapter(historyAdapter);

        childAdapter = new SearchChildAdapter(this, childList);
        childListView.setAdapter(childAdapter);

        pregnantAdapter = new SearchPregnantAdapter(this, pregnantList);
        pregnantListView.setAdapter(pregnantAdapter);
        // Called after the adapters are attached, so the cache callback can notify historyAdapter.
        SearchStr();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected void initListener() {
        query.setOnKeyListener((view, i, keyEvent) -> {
            // Fires on key-up of Enter with no empty-text check; postNet itself drops an empty
            // trimmed query.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                layout_history.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                postNet(query.getText().toString().trim());
                // Stores the untrimmed text at index 0 and then saves the whole list under
                // SearchKey.
                listStr.add(0, query.getText().toString());
                historyAdapter.notifyDataSetChanged();
                cacheHelper.saveObject(SearchKey, listStr);
            }
            // false leaves the event unconsumed, so the EditText's own key handling still runs.
            return false;
        });


        findViewById(R.id.tv_delete).setOnClickListener(view -> {
            listStr.clear();
            historyAdapter.notifyDataSetChanged();
            cacheHelper.removeObject(SearchKey);
        });
        // Re-runs a history entry as a search without adding it to the history again.
        listView.setOnItemClickListener((adapterView, view, i, l) -> postNet(listStr.get(i)));

        //儿童健康档案
        childListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The app name is read on every tap, so the screen opened always follows the user
                // who is logged in now. Names with no branch of their own use
                // startMyWebActivity02.
                if("dltq".equals(WebService.getCurrentUser().getAppName())){
                    // childList.get(i) relies on childAdapter showing childList in the same order.
                    UIHelper.startMyWebActivity022(SearchQuzActivity.this, childList.get(i));
                } else if("wuy".equals(WebService.getCurrentUser().getAppName())){
                    UIHelper.startMyWebActivity0222(SearchQuzActivity.this, childList.get(i));
                } else if("huz".equals(WebService.getCurrentUser().getAppName())){
                    UIHelper.startMyWebActivityHuZhouChild(SearchQuzActivity.this, childList.get(i));
                } else {
                    UIHelper.startMyWebActivity02(SearchQuzActivity.this, childList.get(i));
                }
            }
        });

        //孕妇健康档案
        pregnantListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Pregnancy records have more app-name branches than child records; unmatched
                // names fall through to startMyWebActivity01.
                if("dltq".equals(WebService.getCurrentUser().getAppName())){
                    UIHelper.startMyWebActivity011(SearchQuzActivity.this, pregnantList.get(i));
                } else if("wuy".equals(WebService.getCurrentUser().getAppName())){
                    UIHelper.startMyWebActivity0111(SearchQuzActivity.this, pregnantList.get(i));
                } else if("jx-ganzhou".equals(WebService.getCurrentUser().getAppName())){
                    UIHelper.startGanZhouMyWebActivity(SearchQuzActivity.this, pregnantList.get(i));
                } else if("huz".equals(WebService.getCurrentUser().getAppName())) {
                    UIHelper.startMyWebActivityHuZhou(SearchQuzActivity.this, pregnantList.get(i));
                } else if("xj-hami".equals(WebService.getCurrentUser().getAppName())){
                    // For "xj-hami" no record screen is opened here. Instead a request carrying
                    // the user's phone is queued under code 1002, separate from the search's 1003.
                    // The tapped item is not used.
                    JSONObject json = new JSONObject();
                    json.put("phone", WebService.getCurrentUser().getMobile());
                    StringRequest request = HttpUtils.postXJHAMIPregnant(listener, json);
                    app.addRequestQueue(1002, request, this);
                } else {
                    UIHelper.startMyWebActivity01(SearchQuzActivity.this, pregnantList.get(i));
                }
            }
        });
    }

    //读取缓存的搜索记录
    private void SearchStr() {
        // A null callback value means nothing is cached, and the history panel then stays hidden.
        cacheHelper.openObject(SearchKey, o -> {
            if (o == null) {
                return;
            }
            // Adds the cached entries to the list already in memory instead of replacing it.
            listStr.addAll(o);

            // The history panel is shown only when at least one entry was loaded.
            if (listStr.size() != 0) {
                historyAdapter.notifyDataSetChanged();
                layout_history.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    private void postNet(String str) {
        // The empty check covers both trimmed Enter input and tapped history entries.
        if("".equals(str)) {
            return;
        }
        // Offline: a toast is shown, and neither the dialog nor a request is started.
        if (CommonUtils.isNetWorkConnected(SearchQuzActivity.this)) {
            // The dialog is opened before the app name is known; the final else branch closes it
            // again.
            setProgressDialog("正在加载...");
            JSONObject json = new JSONObject();
            json.put("name", str);
            json.put("mobile", WebService.getCurrentUser().getMobile());

            // Each branch builds the same JSON body but uses a different HttpUtils call. All of
            // them queue with code 1003, so onSuccess handles every endpoint the same way.
            if("quz".equals(WebService.getCurrentUser().getAppName())) {
                StringRequest request = HttpUtils.postNetQuz(listener, json);
                app.addRequestQueue(1003, request, this);
            } else if("dltq".equals(WebService.getCurrentUser().getAppName())){
                StringRequest request = HttpUtils.postNetDltq(listener, json);
                app.addRequestQueue(1003, request, this);
            } else if("wuy".equals(WebService.getCurrentUser().getAppName())){
                StringRequest request = HttpUtils.postNetWuy(listener, json);
                app.addRequestQueue(1003, request, this);
            } else if("jx-ganzhou".equals(WebService.getCurrentUser().getAppName())){
                StringRequest request = HttpUtils.postNetGanZhou(listener, json);
                app.addRequestQueue(1003, request, this);
            } else if("huz".equals(WebService.getCurrentUser().getAppName())) {
                StringRequest request = HttpUtils.postNetHuZhou(listener, json);
                app.addRequestQueue(1003, request, this);
            } else {
                // No endpoint matches this app name, so nothing is sent and the dialog just opened
                // is closed.
                dismissProgressDialog();
            }
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String response) {
            // Reacts only to code 1003; replies with any other code do nothing here.
            switch (requestCode) {
                case 1003:
                    dismissProgressDialog();
                    JSONObject json = (JSONObject) JSON.parse(response);
                    // Success is status 200. The records are inside "data", which is parsed again
                    // as its own JSON object.
                    if (json.getInteger("status") == 200) {
                        // Clearing before parsing keeps results from an earlier search out of this
                        // one.
                        pregnantList.clear();
                        childList.clear();
                        layout_search.setVisibility(View.VISIBLE);

                        JSONObject jsonNet = (JSONObject) JSON.parse(json.getString("data"));
                        String child = jsonNet.getString("children");
                        String pregnant = jsonNet.getString("pregnants");
                        // Separate try blocks mean a bad "pregnants" array does not stop
                        // "children" from loading, and the reverse.
                        try {
                            pregnantList.addAll(JSON.parseArray(pregnant, MyPregnant.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            childList.addAll(JSON.parseArray(child, MyPregnant.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        childAdapter.notifyDataSetChanged();
                        pregnantAdapter.notifyDataSetChanged();

                        // On success the history is hidden, whatever the result count.
                        listView.setVisibility(View.GONE);
                        layout_history.setVisibility(View.GONE);

                        // The results panel stays visible, and the no-data image shows on top of
                        // it only when both lists came back empty.
                        if (pregnantList.size() == 0 && childList.size() == 0) {
                            iv_no_data.setVisibility(View.VISIBLE);
                        } else {
                            iv_no_data.setVisibility(View.GONE);
                        }
                    } else {
                        // On any other status the results panel is hidden and the server's "msg"
                        // text is shown.
                        layout_search.setVisibility(View.GONE);
                        iv_no_data.setVisibility(View.VISIBLE);
                        VToast.showLong(json.getString("msg"));
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int ErrCode, String errorMsg) {
            pd.dismiss();
        }
    };
}
