/*
 * Loads medicine names from the server once, turns each one into uppercase pinyin, files it under
 * a letter and sorts the whole list. initData wires the adapter and sidebar to the views found in
 * initView, then queues a GET request with code 1001. The listener fills medicines, hides the
 * loading panel and applies the current query. After that, each text change reruns filter, which
 * rebuilds the rows and section data that the sidebar reads through SectionIndexer. medicines is
 * written only by the listener and read only by filter.
 */
package cn.com.calrezo.babytalk.doctor.ui.medicine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import com.android.volley.Request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 药物查询：按拼音首字母分组的药品列表，右侧字母条跳转，顶部搜索框按药名筛选。
 * 药品来自服务器 GET {BASE_URL_TALK_API}medicine/list，返回 {status:200, data:[{name}]}。
 */
public class MedicineLibraryActivity extends BaseSwipeBackActivity {

    private ListView listView;
    private LinearLayout llLoading;
    private RelativeLayout rlList;
    private TextView tvLoading, floatingHeader;
    private EditText query;
    private ImageButton searchClear;
    private MedicineLibrarySidebar sidebar;
    /** 全部药品，每项 {首字母, 药名, 拼音}，按首字母、拼音排好 */
    private List<String[]> medicines = new ArrayList<>();
    /**
     * Created with the activity and empty until the first call to filter.
     */
    private MedicineAdapter adapter = new MedicineAdapter();

    /**
     * A status other than 200 leaves the loading panel on screen with the server's msg as its
     * text, and the list stays hidden.
     */
    private RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            JSONObject object = (JSONObject) JSON.parse(result);
            if (object.getInteger("status") != 200) {
                tvLoading.setText(object.getString("msg"));
                return;
            }
            JSONArray data = object.getJSONArray("data");
            for (int i = 0; i < data.size(); i++) {
                String name = data.getJSONObject(i).getString("name");
                String pinyin = toPinyin(name);
                // The group comes from the first pinyin character. "阿司匹林" starts with 'A' and goes
                // under "A". "5%葡萄糖" starts with '5' and goes under "#", as does an empty or null
                // name.
                char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
                medicines.add(new String[]{first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#", name, pinyin});
            }
            // "#" 排在 Z 后面
            Collections.sort(medicines, (a, b) -> a[0].equals(b[0]) ? a[2].compareTo(b[2])
                    : a[0].equals("#") ? 1 : b[0].equals("#") ? -1 : a[0].compareTo(b[0]));
            // The list must be sorted before filter runs, because filter opens a new section
            // whenever the letter changes between neighbouring rows. Only now is the list made
            // visible.
            llLoading.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
            // Applies any text typed while loading. With no text this is the empty string, which
            // every name contains, so all medicines are shown.
            adapter.filter(query.getText().toString());
        }

        @Override
        protected void onError(int requestCode, int errorCode, String msg) {
            // The loading panel stays visible with this message, and the list is never shown.
            tvLoading.setText("加载失败，请稍后重试");
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_medicine_library;
    }

    @Override
    protected void initView() {
        listView = (ListView) findViewById(R.id.list);
        llLoading = (LinearLayout) findViewById(R.id.ll_loading);
        rlList = (RelativeLayout) findViewById(R.id.rl_list);
        tvLoading = (TextView) findViewById(R.id.tv_loading);
        floatingHeader = (TextView) findViewById(R.id.floating_header);
        query = (EditText) findViewById(R.id.query);
        searchClear = (ImageButton) findViewById(R.id.search_clear);
        sidebar = (MedicineLibrarySidebar) findViewById(R.id.sidebar);
    }

    @Override
    protected void initData() {
        query.setHint("搜索药品");
        searchClear.setVisibility(View.INVISIBLE);
        tvLoading.setText("正在加载...");
        listView.setAdapter(adapter);
        sidebar.setListView(listView);
        sidebar.setFloatingHeader(floatingHeader);
        StringRequest request = new StringRequest(Request.Method.GET, HttpUtils.BASE_URL_TALK_API + "medicine/list", listener);
        // The code 1001 reaches the listener as requestCode, but the listener does not look at it.
        app.addRequestQueue(1001, request, this);
    }

    @Override
    protected void initListener() {
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refilters on every keystroke. Before the data arrives, this filters an empty
                // medicines list.
                adapter.filter(s.toString());
                searchClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Clearing the text fires onTextChanged, which refilters with an empty string and hides
        // this button again.
        searchClear.setOnClickListener(v -> query.getText().clear());
    }

    /**
     * 药名的拼音（大写），汉字取第一个读音，其它字符照原样
     */
    static String toPinyin(String name) {
        StringBuilder pinyin = new StringBuilder();
        // A null name is treated as empty and gives an empty string.
        for (char c : (name == null ? "" : name).toCharArray()) {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
            pinyin.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c));
        }
        // Uppercasing lets Latin letters join the A–Z groups, so "abc" becomes "ABC" and is filed
        // under "A".
        return pinyin.toString().toUpperCase();
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    /**
     * Keeps three parallel lists that filter rebuilds together: the shown rows, the distinct
     * letters in order, and the row where each letter starts. For example, shown rows A, A, B give
     * sections [A, B] and sectionStarts [0, 2].
     */
    private class MedicineAdapter extends BaseAdapter implements SectionIndexer {
        private List<String[]> shown = new ArrayList<>();
        private List<String> sections = new ArrayList<>();
        private List<Integer> sectionStarts = new ArrayList<>();

        /** 只留药名含有 text 的药品，并重排字母分节 */
        void filter(String text) {
            shown.clear();
            sections.clear();
            sectionStarts.clear();
            for (String[] medicine : medicines) {
                // Matching is a case-sensitive substring test on the trimmed text against the name
                // only, not the pinyin. Typed pinyin therefore finds nothing unless it appears in
                // the name itself.
                if (medicine[1].contains(text.trim())) {
                    // Because the source list is sorted, each letter is added once, at its first
                    // matching row.
                    if (sections.isEmpty() || !sections.get(sections.size() - 1).equals(medicine[0])) {
                        sections.add(medicine[0]);
                        sectionStarts.add(shown.size());
                    }
                    shown.add(medicine);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position)[1];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(MedicineLibraryActivity.this).inflate(R.layout.listitem_medicineitem, parent, false);
            }
            TextView header = (TextView) convertView.findViewById(R.id.header);
            TextView name = (TextView) convertView.findViewById(R.id.tv_medicineitem_name);
            // The section lookup searches the letters in a line, which is fine because sections
            // holds at most one entry per letter.
            int section = getSectionForPosition(position);
            // 每组第一行显示字母
            if (sectionStarts.get(section) == position) {
                header.setText(sections.get(section));
                header.setVisibility(View.VISIBLE);
            } else {
                header.setVisibility(View.GONE);
            }
            name.setText(shown.get(position)[1]);
            return convertView;
        }

        @Override
        public Object[] getSections() {
            return sections.toArray();
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // sectionIndex must be within sections, or an IndexOutOfBoundsException is thrown. The
            // sidebar only passes indexes taken from getSections.
            return sectionStarts.get(sectionIndex);
        }

        @Override
        public int getSectionForPosition(int position) {
            return sections.indexOf(shown.get(position)[0]);
        }
    }
}
