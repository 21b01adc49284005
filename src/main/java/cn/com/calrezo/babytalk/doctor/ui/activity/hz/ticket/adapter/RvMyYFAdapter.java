/*
 * Lists MyPregnant entries with a name, a week-and-day status computed from the due date, and a
 * check image. Tapping a row flips that entry's check flag, redraws the row and reports its
 * position to an optional CheckListiner.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.adapter;

import android.view.View;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RvMyYFAdapter extends BaseQuickAdapter<MyPregnant, BaseViewHolder> {
    public RvMyYFAdapter(List<MyPregnant> pregnants) {
        super(R.layout.recycle_item_myyf, pregnants);
    }
    @Override
    protected void convert(final BaseViewHolder helper, final MyPregnant item) {
        String status = DateUtil.getWeekAndDaysByDueDate(item.getDateofprenatal(), true);
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_yustate, status);
        // The image follows isCheck(), so the redraw queued after a toggle shows the new state.
        if(item.isCheck()){
            helper.setImageResource(R.id.iv_check, R.mipmap.ticket_checked);
        }else{
            helper.setImageResource(R.id.iv_check, R.mipmap.ticket_nocheck);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored on the item itself, so it survives rebinding and recycling of
                // the row view.
                item.setCheck(!item.isCheck());
                notifyItemChanged(helper.getAdapterPosition());
                // A listener is optional; without one the toggle still updates the row.
                if(mCheckListiner!=null){
                    mCheckListiner.onChanage(helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Set through setCheckListiner and may remain null.
     */
    CheckListiner mCheckListiner;

    public void setCheckListiner(CheckListiner checkListiner) {
        mCheckListiner = checkListiner;
    }

    public interface CheckListiner{
        void onChanage(int position);
    }


}
