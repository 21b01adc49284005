/*
 * Binds each TicketResponse to a recycle_item_myticket row showing its icon, title, author name
 * and send count. Tapping a row opens FastGiveTicketActivity for that ticket.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.activity.FastGiveTicketActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.bean.TicketResponse;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class RvMyTicketAdapter extends BaseQuickAdapter<TicketResponse, BaseViewHolder> {
    public RvMyTicketAdapter(List<TicketResponse> ticketResponses) {
        super(R.layout.recycle_item_myticket, ticketResponses);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TicketResponse item) {
        ImageView viewById = (ImageView) helper.getView(R.id.iv_head);
        // The myticket_head mipmap is handed to OptionsUtils to build the display options for this
        // image.
        ImageLoader.getInstance().displayImage(item.getIcon(), viewById, OptionsUtils.options(R.mipmap.myticket_head));
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_jg, item.getAuthorname())
                .setText(R.id.tv_num, item.getSendCount() + "");
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)mContext).startActivity(new Intent(mContext, FastGiveTicketActivity.class).putExtra("TicketResponse", item));
            }
        });
    }
}
