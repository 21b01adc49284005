/*
 * Searches pregnancy and child records by name and keeps a cached history of past queries.
 * initView binds the widgets, and initData then attaches each adapter to the field list it
 * displays and loads the saved history. Pressing Enter in the query box calls postNet and puts the
 * text at the top of the history. The listener's onSuccess refills both result lists and swaps the
 * history panel for the results panel. The adapters share the field lists, so the code changes
 * those lists in place and then calls notifyDataSetChanged.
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

public class SearchActivity extends BaseSwipeBackActivity {

    private EditText query;
    private LinearLayout layout_history;

    private MyListView listView;
    /**
     * Search history, newest first; the same list backs historyAdapter and is what gets written to
     * the cache.
     */
    private List<String> listStr = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;

    private MyListView childListView;
    private SearchChildAdapter childAdapter;
    /**
     * Both result lists hold MyPregnant items; they are cleared and refilled, never reassigned, so
     * the adapters keep seeing them.
     */
    private List<MyPregnant> pregnantList = new ArrayList<>();
    private List<MyPregnant> childList = new ArrayList<>();

    private MyListView pregnantListView;
    private SearchPregnantAdapter pregnantAdapter;
    private ImageView iv_no_data;

    private LinearLayout layout_search;

    private CacheHelper<List<String>> cacheHelper = new CacheHelper<>();

    /**
     * Cache key under which the whole history list is saved, loaded and removed.
     */
    private final String SearchKey = "SearchHistory";

    @Override
    protected void initView() {
        query = (EditText) findViewById(R.id.query);
        layout_history = (LinearLayout) findViewById(R.id.layout_history);
        iv_no_data = (ImageView) findViewById(R.id.iv_no_data);
        listView = (MyListView) findViewById(R.id.listView);
        childListView = (MyListView) findViewById(R.id.list_child);
        pregnantListView = (MyListView) findViewById(R.id.list_pregnant);
        layout_search = (LinearLayout) findViewById(R.id.layout_search);
    }

    @Override
    protected void initData() {
        historyAdapter = new SearchHistoryAdapter(this, listStr);
        listView.setAdapter(historyAdapter);

        childAdapter = new SearchChildAdapter(this, childList);
        childListView.setAdapter(childAdapter);

        pregnantAdapter = new SearchPregnantAdapter(this, pregnantList);
        pregnantListView.setAdapter(pregnantAdapter);
        // Runs after the adapters exist, so the notify call in the cache callback reaches
        // historyAdapter.
        SearchStr();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected void initListener() {
        query.setOnKeyListener((view, i, keyEvent) -> {
            // Reacts only once per Enter press (on key-up) and only when the trimmed text is
            // non-empty.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP && !"".equals(query.getText().toString().trim())) {
                postNet(query.getText().toString().trim());
                layout_history.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                // The search uses the trimmed text, but the history stores the raw text; a
                // repeated query is added again rather than moved.
                listStr.add(0, query.getText().toString());
                historyAdapter.notifyDataSetChanged();
                // Saves the entire list on every search, replacing the cached copy.
                cacheHelper.saveObject(SearchKey, listStr);
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles it
            // normally.
            return false;
        });

        findViewById(R.id.tv_delete).setOnClickListener(view -> {
            listStr.clear();
            historyAdapter.notifyDataSetChanged();
            // Clears the cached copy as well as the on-screen list, so a later open starts with no
            // history.
            cacheHelper.removeObject(SearchKey);
        });
        // Tapping a history entry searches for it again without adding a new history entry.
        listView.setOnItemClickListener((adapterView, view, i, l) -> postNet(listStr.get(i)));

        childListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes childList directly; this matches because childAdapter was
                // built on that same list.
                UIHelper.startMyWebActivity2(SearchActivity.this, childList.get(i));
            }
        });

        pregnantListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UIHelper.startMyWebActivity(SearchActivity.this, pregnantList.get(i));
            }
        });
    }

    //读取缓存的搜索记录
    private void SearchStr() {
        // The callback receives null when nothing is cached under the key, and then leaves the
        // history hidden.
        cacheHelper.openObject(SearchKey, o -> {
            if (o == null) {
                return;
            }
            // Appends to the current list instead of replacing it; on first load the list is
            // empty.
            listStr.addAll(o);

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
        // Guards against empty text, which can arrive through a tapped history entry.
        if("".equals(str)) {
            return;
        }
        // When offline, only a toast is shown; no dialog is opened and no request is sent.
        if (CommonUtils.isNetWorkConnected(SearchActivity.this)) {
            setProgressDialog("正在加载...");
            JSONObject json = new JSONObject();
            json.put("type", 379);
            json.put("name", str);
            json.put("mobile", WebService.getCurrentUser().getMobile());
            StringRequest request = HttpUtils.postNet(listener, json);
            // Request code 1003 is how onSuccess recognises the reply to this search.
            app.addRequestQueue(1003, request, this);
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String response) {
            if (requestCode == 1003) {
                dismissProgressDialog();
                JSONObject json = (JSONObject) JSON.parse(response);
                // A result value of 0 marks success; any other value takes the error branch below.
                if (json.getInteger("result") == 0) {
                    // Clearing first keeps earlier search results from mixing with this reply.
                    pregnantList.clear();
                    childList.clear();
                    layout_search.setVisibility(View.VISIBLE);
                    String child = json.getString("children");
                    String pregnant = json.getString("pregnants");
                    // Each array is parsed in its own try block, so a bad "children" value still
                    // lets "pregnants" fill, and the reverse.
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

                    // Success hides the history and the no-data image even when both arrays are
                    // empty.
                    listView.setVisibility(View.GONE);
                    layout_history.setVisibility(View.GONE);
                    iv_no_data.setVisibility(View.GONE);
                } else {
                    // On a failure result the results panel is hidden, and the server's errormsg
                    // text is shown.
                    layout_search.setVisibility(View.GONE);
                    iv_no_data.setVisibility(View.VISIBLE);
                    VToast.showLong(json.getString("errormsg"));
                }
            }
        }

        @Override
        protected void onError(int requestCode, int ErrCode, String errorMsg) {
            // A network error only closes the progress dialog, so the earlier results stay on
            // screen.
            dismissProgressDialog();
        }
    };
}
