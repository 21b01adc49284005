/*
 * Fills a list of past search terms from a List<String>, with one TextView per row, reusing rows
 * inflated from item_search_history.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

import java.util.List;

/**
 * 搜索历史, 每行一条搜索词. 列表由调用方持有并修改, 改后调用 notifyDataSetChanged.
 */
public class SearchHistoryAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    public SearchHistoryAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the term string itself, so a click listener can read the chosen term without
        // reaching into the list.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row only has its text replaced. Inflation happens only when there is no view
        // to reuse.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false);
        }
        ((TextView) view.findViewById(R.id.textView)).setText(list.get(position));
        return view;
    }
}
