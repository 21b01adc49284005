/*
 * Binds MyPregnant search hits as child rows from item_search_child: name, the preformatted age
 * string from getAgestr, and a bound or unbound label. Rows are recycled, but their child views
 * are looked up again on every bind.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;

import java.util.List;

/**
 * 搜索结果里的儿童: 姓名、月龄和绑定状态. 列表由调用方持有.
 */
public class SearchChildAdapter extends BaseAdapter {

    private Context context;
    private List<MyPregnant> list;

    public SearchChildAdapter(Context context, List<MyPregnant> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MyPregnant getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_child, parent, false);
        }
        // Only a hasbind value of exactly 1 shows "已绑定". Zero and every other value show "未绑定".
        MyPregnant child = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(child.getName());
        ((TextView) convertView.findViewById(R.id.tv_age)).setText(child.getAgestr());
        ((TextView) convertView.findViewById(R.id.tv_status)).setText(child.getHasbind() == 1 ? "已绑定" : "未绑定");
        return convertView;
    }
}
