/*
 * Binds gift records: each row shows the recipient's name with a week-and-day status from the due
 * date, the grant time, the author name, and a used or unused badge.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.bean.TicketResponse;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class RvTicketGiveRecordAdapter extends BaseQuickAdapter<TicketResponse, BaseViewHolder> {
    public RvTicketGiveRecordAdapter(List<TicketResponse> ticketResponses) {
        super(R.layout.recycle_item_ticketrecord, ticketResponses);
    }
    @Override
    protected void convert(BaseViewHolder helper, TicketResponse item) {
        ImageView viewById = (ImageView) helper.getView(R.id.iv_head);
        ImageLoader.getInstance().displayImage(item.getIcon(), viewById, OptionsUtils.options(R.mipmap.ticket_give_icon));
        // Two spaces separate the user name from the week-and-day text computed from getDueDate().
        String weekAndDaysByDueDate = DateUtil.getWeekAndDaysByDueDate(item.getDueDate(), true);
        helper.setText(R.id.tv_name, item.getUserName()+"  "+weekAndDaysByDueDate)
                .setText(R.id.tv_time,"发放时间  "+item.getCreatedAt())
                .setText(R.id.tv_hos,item.getAuthorname());
        // isUsed arrives as a string. Only "0" counts as unused and is shown in grey #C8C8C8; any
        // other value is shown as used in #FF6688.
        if(item.getIsUsed().equals("0")){
            helper.setText(R.id.tv_isused,"未使用");
            helper.setTextColor(R.id.tv_isused, Color.parseColor("#C8C8C8"));
        }else{
            helper.setText(R.id.tv_isused,"已使用");
            helper.setTextColor(R.id.tv_isused, Color.parseColor("#FF6688"));
        }
    }
}
