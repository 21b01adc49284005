/*
 * Reuses the item_my_pregnant row layout for search results. Each bind hides the row's header,
 * then fills in the name, the week text derived from the due date, and the bound status. It sets
 * the risk icon through HZMyPregnantAdapter1.setRiskIcon, so the icon follows the same rule as
 * that adapter.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.module.baby.adapter.HZMyPregnantAdapter1;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;

import java.util.List;

/**
 * 搜索结果里的孕妇: 姓名、孕周、绑定状态和高危颜色, 没有分组头. 列表由调用方持有.
 */
public class SearchPregnantAdapter extends BaseAdapter {

    private Context context;
    private List<MyPregnant> list;

    public SearchPregnantAdapter(Context context, List<MyPregnant> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_pregnant, parent, false);
        }
        MyPregnant pregnant = list.get(position);
        // The shared layout contains a group header. It is set to GONE on every bind so no search
        // row shows it, whether the row is new or recycled.
        convertView.findViewById(R.id.header).setVisibility(View.GONE);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(pregnant.getName());
        ((TextView) convertView.findViewById(R.id.tv_week)).setText(DateUtil.getWeekAndDaysByDueDate(pregnant.getDateofprenatal(), true));
        ((TextView) convertView.findViewById(R.id.tv_status)).setText(pregnant.getHasbind() == 1 ? "已绑定" : "未绑定");
        // The static helper chooses and sets the icon on the ImageView from highriskdetail. This
        // adapter passes the value on unchanged.
        HZMyPregnantAdapter1.setRiskIcon((ImageView) convertView.findViewById(R.id.iv_status), pregnant.getHighriskdetail());
        return convertView;
    }
}
