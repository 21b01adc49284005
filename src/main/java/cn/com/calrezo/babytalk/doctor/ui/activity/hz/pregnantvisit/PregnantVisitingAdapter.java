/*
 * Binds each follow-up record to a recycle_item_vis row, showing its creation time and content
 * text. PregnantVisitingActivity passes in the list it pages into.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz.pregnantvisit;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.VisitList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PregnantVisitingAdapter extends BaseQuickAdapter<VisitList, BaseViewHolder> {

    public PregnantVisitingAdapter(List<VisitList> data) {
        super(R.layout.recycle_item_vis, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitList item) {
        helper.setText(R.id.tv_time,item.getCreatedAt())
                .setText(R.id.tv_content,item.getContentText());

    }
}
