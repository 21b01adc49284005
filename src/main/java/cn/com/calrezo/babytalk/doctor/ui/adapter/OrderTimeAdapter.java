/*
 * Binds a list of OrderTime days to a RecyclerView strip. Each cell is inflated from item_age and
 * filled with three texts from the day, plus a marker view whose visibility follows the day's
 * count. The adapter keeps the caller's list reference, so changes the caller makes to that list
 * appear after the caller notifies the adapter.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.OrderTime;

import java.util.List;

/**
 * 服务记录的日期条: 每格是公历日、农历日和星期; 当天有任务 (count > 0) 时显示标记.
 */
public class OrderTimeAdapter extends RecyclerView.Adapter<OrderTimeAdapter.Holder> {

    /**
     * Caches the four child views once per inflated cell, so binding a recycled cell does not
     * search the view tree again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        TextView tvDate, tvDate2, tvWeek;
        View imageView;

        Holder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvDate2 = itemView.findViewById(R.id.tv_date2);
            tvWeek = itemView.findViewById(R.id.tv_week);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

    private Context context;
    private List<OrderTime> list;

    public OrderTimeAdapter(Context context, List<OrderTime> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_age, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OrderTime day = list.get(position);
        holder.tvDate.setText(day.getTime());
        holder.tvDate2.setText(day.getDate2());
        holder.tvWeek.setText(day.getWeek());
        // INVISIBLE rather than GONE keeps the marker's space, so cells with and without tasks
        // keep the same size. A count of 0 or below hides it.
        holder.imageView.setVisibility(day.getCount() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
