/*
 * Shows pregnancy records in the same row layout as the alphabetical list, but groups them by
 * visit date: a header with the date appears on the first row of each run of equal getVisitdate
 * values. The adapter reads the caller's list by reference and has no filtering, sections or
 * snapshot, so changes to that list appear once the caller notifies the adapter.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;

import java.util.List;

public class MyPregnantAdapter2 extends BaseAdapter {
    private Context context;
    /**
     * The same object the caller passed in; it is not copied.
     */
    private List<MyPregnant> list;

    public MyPregnantAdapter2(Context context, List<MyPregnant> list) {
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
        Holder holder = null;
        View view;
        // Row views are reused: the Holder stored in the view tag spares recycled rows the
        // findViewById lookups.
        if (convertView == null) {
            holder = new Holder();
            view = LayoutInflater.from(context).inflate(R.layout.item_my_pregnant, null);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_week = (TextView) view.findViewById(R.id.tv_week);
            holder.tv_status = (TextView) view.findViewById(R.id.tv_status);
            holder.headerView = (TextView) view.findViewById(R.id.header);
            holder.iv_status = (ImageView) view.findViewById(R.id.iv_status);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) view.getTag();
        }
        // Visit dates d1, d1, d2 put headers on rows 0 and 2. A null date after row 0, or an empty
        // date, hides the header.
        final String nickName = list.get(position).getVisitdate();
        if (position != 0 && (nickName == null || nickName.equals(getItem(position - 1).getVisitdate()))) {
            holder.headerView.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(nickName)) {
                holder.headerView.setVisibility(View.GONE);
            } else {
                holder.headerView.setVisibility(View.VISIBLE);
                holder.headerView.setText(nickName);
            }
        }


        holder.tv_name.setText(list.get(position).getName());
        // A bound record hides the status text; any other record shows the unbound label in
        // main_color.
        if (list.get(position).getHasbind() == 1) {
            holder.tv_status.setText("已绑定 ");
            holder.tv_status.setVisibility(View.GONE);
        } else {
            holder.tv_status.setVisibility(View.VISIBLE);
            holder.tv_status.setText("未绑定");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.main_color));
        }
        holder.iv_status.setVisibility(View.VISIBLE);
        String status = "";
        // For the xian app, the risk value is getLevel and the status text is hidden regardless of
        // binding; other apps use getHighriskdetail.
        if ("xian".equals(WebService.getCurrentUser().getAppName())) {
            status = list.get(position).getLevel();
            holder.tv_status.setVisibility(View.GONE);
        } else {
            status = list.get(position).getHighriskdetail();
        }
        holder.tv_week.setText(DateUtil.getWeekAndDaysByDueDate(list.get(position).getDateofprenatal(), true));
        // A null or empty risk shows the green dot, A yellow, B shape_orgen and C red, and any
        // other value hides the dot. The dot is reset to visible above so a recycled row does not
        // keep it hidden.
        if (status == null || status.isEmpty()) {
            holder.iv_status.setImageResource(R.drawable.shape_green);
        } else if (status.equals("A")) {
            holder.iv_status.setImageResource(R.drawable.shape_yellow);
        } else if ("B".equals(status)) {
            holder.iv_status.setImageResource(R.drawable.shape_orgen);
        } else if ("C".equals(status)) {
            holder.iv_status.setImageResource(R.drawable.shape_red);
        } else {
            holder.iv_status.setVisibility(View.GONE);
        }

        return view;
    }



    // 内存对象
    private class Holder {

        TextView tv_name;
        TextView headerView;
        TextView tv_status;
        ImageView iv_status;
        TextView tv_week;
    }
}
