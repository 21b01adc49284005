/*
 * Holds direct references to the time, amount, record text and container views of one wallet
 * history row, each looked up once by id when the holder is built.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public class WalletHistoryHolder extends RecyclerView.ViewHolder {

    public TextView tvTime;
    public TextView tvNum;
    public TextView tvRecord;
    public LinearLayout llItem;

    public WalletHistoryHolder(View itemView) {
        super(itemView);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvNum = itemView.findViewById(R.id.tv_num);
        tvRecord = itemView.findViewById(R.id.tv_record);
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
