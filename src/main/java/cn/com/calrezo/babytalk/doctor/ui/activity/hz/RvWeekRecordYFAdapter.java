/*
 * Binds one visit-task record per row, showing name, status, start time and address, and wires two
 * buttons. One button opens PutHZWeekRecordActivity with the whole record serialized in the
 * extras. The other opens the phone dialer on the record's mobile number.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.weekrw.WeekRwBaby;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RvWeekRecordYFAdapter extends BaseQuickAdapter<WeekRwBaby, BaseViewHolder> {

    public RvWeekRecordYFAdapter(List<WeekRwBaby> data) {
        super(R.layout.recycle_item_week_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WeekRwBaby item) {
        helper.setText(R.id.tv_name, item.getPersonname())
                .setText(R.id.tv_statue, item.getProcessStatus())
                .setText(R.id.tv_time, item.getBeginTime())
                .setText(R.id.tv_location, item.getHomeaddress());
        // Listeners are set again on every bind, so a recycled row always acts on the item it
        // currently shows. The item is final so the anonymous classes can capture it.
        helper.getView(R.id.tv_fast_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PutHZWeekRecordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("WeekRwBaby", item);
                bundle.putBoolean("isBaby", false);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        helper.getView(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty number does nothing, so the dialer never opens on a bare "tel:"
                // URI.
                if (item.getMobilenumber() == null || item.getMobilenumber().isEmpty()) {
                    return;
                }
                // ACTION_DIAL only prefills the dialer, so the user still confirms the call and no
                // call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getMobilenumber()));
                // NEW_TASK lets startActivity work even when mContext is not an Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }
}
