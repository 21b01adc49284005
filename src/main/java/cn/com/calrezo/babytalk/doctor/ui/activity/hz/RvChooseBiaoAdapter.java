/*
 * Lists evaluation scales for a selection dialog, binding only each bean's name into the row.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.weekrw.EvaluationBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe : 选择量表 弹出框 列表
 */

public class RvChooseBiaoAdapter extends BaseQuickAdapter<EvaluationBean,BaseViewHolder> {
    public RvChooseBiaoAdapter(List<EvaluationBean> datas) {
        // Every row uses one item layout, and the passed list becomes the adapter's data.
        super(R.layout.recycle_item_choose_biao, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationBean item) {
        helper.setText(R.id.tv_name,item.getEvaliationName());
    }
}
