/*
 * Shows a bottom-anchored, screen-wide list of evaluation beans and reports the one the user taps.
 * initView builds the RecyclerView and its adapter over a list the dialog owns. setList later
 * refills that same list, so it relies on initView having run first, since both fields are null
 * before that. A tap passes the bean and its row position to the OnButtonAdd callback, if one is
 * set, and then closes the dialog. The close icon only dismisses.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.weekrw.EvaluationBean;
import cn.com.calrezo.babytalk.doctor.taopao.BaseDialog;
import cn.com.calrezo.babytalk.doctor.utils.ScreenUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChooseBiaoDialog extends BaseDialog {
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Backing list shared with the adapter and the click handler; setList refills this same
     * instance, so both index the same rows.
     */
    private ArrayList<EvaluationBean> mEvaluationBeans;
    private RvChooseBiaoAdapter mRvWeekRecordAdapter;
    OnButtonAdd mOnButtonAdd;

    public ChooseBiaoDialog(Context context) {
        super(context);
    }


    @Override
    public void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mEvaluationBeans = new ArrayList<>();
        mRvWeekRecordAdapter = new RvChooseBiaoAdapter(mEvaluationBeans);
        mRvWeekRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnButtonAdd != null) {
                    mOnButtonAdd.onAdd(mEvaluationBeans.get(position), position);
                }
                // Runs even when no callback is registered, so any row tap closes the dialog.
                ChooseBiaoDialog.this.dismiss();
            }
        });
        mRv.setAdapter(mRvWeekRecordAdapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.dialog_choose_biao;
    }


    public void setList(List<EvaluationBean> list) {
        // Clear then addAll keeps the same list object the adapter was built on; an empty input
        // leaves the dialog with no rows.
        mEvaluationBeans.clear();
        mEvaluationBeans.addAll(list);
        mRvWeekRecordAdapter.setNewData(mEvaluationBeans);
    }


    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        this.dismiss();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initAnimation() {
        super.initAnimation();
        // requireNonNull throws if the dialog has no window; otherwise the width is set to the
        // full screen width from ScreenUtil and the changed attributes are pushed back to the
        // window.
        WindowManager.LayoutParams attributes = Objects.requireNonNull(getWindow()).getAttributes();
        attributes.width = ScreenUtil.getInstance(mContext).getWidth();
        onWindowAttributesChanged(attributes);
    }


    public void setOnButtonAdd(OnButtonAdd onButtonAdd) {
        mOnButtonAdd = onButtonAdd;
    }

    public interface OnButtonAdd {
        void onAdd(EvaluationBean bean, int pos);
    }
}
