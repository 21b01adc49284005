/*
 * Binds one weekly task row per WeekRwBaby and wires two buttons: one opens
 * PutHZWeekRecordActivity for that record, the other opens the phone dialer with the record's
 * mobile number.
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

/**
 * Describe : 本周任务adapter
 */

public class RvWeekRecordAdapter extends BaseQuickAdapter<WeekRwBaby, BaseViewHolder> {
    public RvWeekRecordAdapter(List<WeekRwBaby> weekRwBabies) {
        super(R.layout.recycle_item_week_record, weekRwBabies);
    }

    @Override
    protected void convert(BaseViewHolder helper,final WeekRwBaby item) {

        helper.setText(R.id.tv_name,item.getBabyName());
        helper.setText(R.id.tv_statue,item.getAgestr());
        helper.setText(R.id.tv_time,item.getBeginTime());
        helper.setText(R.id.tv_location,item.getAddress());

        helper.getView(R.id.tv_fast_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PutHZWeekRecordActivity.class);

                Bundle bundle = new Bundle();
                // The record travels as a Serializable extra under the key WeekRwBaby, and isBaby
                // is true for every row of this adapter.
                bundle.putSerializable("WeekRwBaby", item);
                bundle.putBoolean("isBaby", true);
                intent.putExtras(bundle);

                mContext.startActivity(intent);
            }
        });

        helper.getView(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty number does nothing; otherwise ACTION_DIAL opens the dialer with
                // a URI such as tel:123 without placing the call, and FLAG_ACTIVITY_NEW_TASK lets
                // the start work even when mContext is not an Activity.
                if (item.getMobilenumber()!=null && !item.getMobilenumber().isEmpty()){
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel"+":"+item.getMobilenumber()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
