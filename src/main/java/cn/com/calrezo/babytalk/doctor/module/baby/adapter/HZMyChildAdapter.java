/*
 * Binds child rows and keeps two lists: list, which the adapter shows, and copyList, the full data
 * that every filter pass starts from. When the page changes the data and calls
 * notifyDataSetChanged, list is copied into copyList. A change made by the filter sets
 * notifyByFilter first, so the full copy survives. getSections recomputes the letter groups from
 * the rows currently shown, and getPositionForSection and getSectionForPosition read offsets from
 * the last such call, so they stay stale until it runs again.
 */
package cn.com.calrezo.babytalk.doctor.module.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;

import java.util.ArrayList;
import java.util.List;

/**
 * 按首字母排好的儿童列表 (湖州): 每个字母的第一行显示字母头, 侧边字母条经 SectionIndexer 跳行.
 * getFilter 按姓名或拼音 (不分大小写) 包含查询词筛选; 空查询恢复全部.
 */
public class HZMyChildAdapter extends ArrayAdapter<MyPregnant> implements SectionIndexer {

    protected Context context;
    /**
     * This is the same list object handed to the super constructor; publishResults rewrites it in
     * place so the shown rows change.
     */
    private List<MyPregnant> list;
    // 全部数据; 筛选总是从这里出发. 非筛选引起的刷新时与 list 同步.
    private List<MyPregnant> copyList = new ArrayList<>();
    /**
     * True only while publishResults calls notifyDataSetChanged, so that refresh does not
     * overwrite copyList with the filtered rows.
     */
    private boolean notifyByFilter;
    private Filter filter;
    private List<String> sections = new ArrayList<>();
    private List<Integer> sectionStarts = new ArrayList<>();

    public HZMyChildAdapter(Context context, int resource, List<MyPregnant> objects) {
        super(context, resource, objects);
        this.context = context;
        this.list = objects;
        copyList.addAll(objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_child_hz, parent, false);
        }
        MyPregnant child = getItem(position);
        bindHeader((TextView) convertView.findViewById(R.id.header), position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(child.getName());
        ((TextView) convertView.findViewById(R.id.tv_age)).setText(child.getAgestr());
        // The age box is hidden when agestr is null or empty and shown otherwise, so a reused row
        // never keeps an earlier child's state.
        convertView.findViewById(R.id.fl_age).setVisibility(TextUtils.isEmpty(child.getAgestr()) ? View.GONE : View.VISIBLE);
        ((TextView) convertView.findViewById(R.id.tv_bind)).setText(child.getHasbind() == 1 ? "已绑定" : "未绑定");
        // 有互动的儿童显示互动标记
        convertView.findViewById(R.id.view_hd).setVisibility(child.getHashudong() == 1 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * 每个字母的第一行显示字母头.
     */
    protected void bindHeader(TextView header, int position) {
        String letter = getItem(position).getInitialLetter();
        // This relies on the rows being sorted by letter: with letters A, A, B the header shows on
        // rows 0 and 2 only. TextUtils.equals also treats two null letters as equal.
        if (position == 0 || !TextUtils.equals(letter, getItem(position - 1).getInitialLetter())) {
            header.setVisibility(View.VISIBLE);
            header.setText(letter);
        } else {
            header.setVisibility(View.GONE);
        }
    }

    @Override
    public Object[] getSections() {
        sections.clear();
        sectionStarts.clear();
        // One pass over the shown rows opens a new section whenever the letter changes: letters A,
        // A, B, C, C give sections A, B, C starting at rows 0, 2 and 3.
        for (int i = 0; i < getCount(); i++) {
            String letter = getItem(i).getInitialLetter();
            if (sections.isEmpty() || !sections.get(sections.size() - 1).equals(letter)) {
                sections.add(letter);
                sectionStarts.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int section) {
        if (sectionStarts.isEmpty()) {
            return 0;
        }
        // Out-of-range sections are clamped: with starts 0, 2, 3, section 5 maps to row 3 and
        // section -1 maps to row 0.
        return sectionStarts.get(Math.max(0, Math.min(section, sectionStarts.size() - 1)));
    }

    @Override
    public int getSectionForPosition(int position) {
        int section = 0;
        // The loop walks forward while the next section starts at or before the position: with
        // starts 0, 2, 3, position 4 gives section 2 and position 1 gives section 0.
        while (section + 1 < sectionStarts.size() && sectionStarts.get(section + 1) <= position) {
            section++;
        }
        return section;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (!notifyByFilter) {
            copyList.clear();
            copyList.addAll(list);
        }
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Works on a snapshot of copyList, because Filter runs this method on a worker
                    // thread while the list may change.
                    List<MyPregnant> all = new ArrayList<>(copyList);
                    List<MyPregnant> found = new ArrayList<>();
                    String query = constraint == null ? "" : constraint.toString().trim();
                    for (MyPregnant person : all) {
                        String name = person.getName() == null ? "" : person.getName();
                        String pinyin = person.getPinyin() == null ? "" : person.getPinyin().toLowerCase();
                        // The name test is case-sensitive, while pinyin and query are both
                        // lowercased: the query Zh matches the pinyin zhangsan.
                        if (name.contains(query) || pinyin.contains(query.toLowerCase())) {
                            found.add(person);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = found;
                    results.count = found.size();
                    return results;
                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    list.clear();
                    list.addAll((List<MyPregnant>) results.values);
                    notifyByFilter = true;
                    notifyDataSetChanged();
                    notifyByFilter = false;
                }
            };
        }
        return filter;
    }
}
