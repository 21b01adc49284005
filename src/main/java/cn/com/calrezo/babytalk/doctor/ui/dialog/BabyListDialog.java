/*
 * Presents a full-width dialog anchored to the bottom of the screen that lists BabyBean records in
 * a RecyclerView. Construction inflates the layout, sizes the window and creates the adapter over
 * an initially empty list. setList later swaps in new records, and the adapter renders each one as
 * a row of three text fields.
 */
package cn.com.calrezo.babytalk.doctor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.utils.ScreenUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BabyListDialog extends Dialog implements DialogInterface.OnDismissListener {
    private Unbinder mBind;
    private ArrayList<BabyBean> mList = new ArrayList<>();
    public View mRootView;
    private RecyclerView mRecyclerView;
    private MyAdapter mMyAdapter;

    public Context mContext;

    public BabyListDialog(Context context) {
        super(context, R.style.action_dialog_style);
        init(context);
    }

    public void init(Context context) {
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(getContentResId(), (ViewGroup) null);
        mBind = ButterKnife.bind(this, mRootView);
        setOnDismissListener(this);
        setContentView(mRootView);
        initManager();
        initView();
    }

    private void initManager() {
        // requireNonNull makes a missing window fail during construction. The width is set to the
        // full screen width and the gravity to bottom, and onWindowAttributesChanged applies both.
        WindowManager.LayoutParams attributes = Objects.requireNonNull(getWindow()).getAttributes();
        attributes.width = ScreenUtil.getInstance(mContext).getWidth();
        attributes.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(attributes);
    }

    public ArrayList<BabyBean> getList() {
        return mList;
    }

    public void setList(ArrayList<BabyBean> list) {
        // Replaces both the stored list and the adapter's data, so afterwards getList returns the
        // list passed here rather than the original empty one.
        this.mList = list;

        mMyAdapter.setNewData(list);

    }

    private void initView() {
        mRecyclerView = mRootView.findViewById(R.id.rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built over mList, so until setList is called it shares that same empty
        // list.
        mMyAdapter = new MyAdapter(mList);
        mRecyclerView.setAdapter(mMyAdapter);

    }


    private int getContentResId() {
        return R.layout.dialog_babylist;
    }



    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public class MyAdapter extends BaseQuickAdapter<BabyBean, BaseViewHolder> {

        public MyAdapter(List<BabyBean> data) {
            super(R.layout.recycle_item_baby, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BabyBean item) {
            helper.setText(R.id.tv_name, item.getXINGMING());   // 姓名
            helper.setText(R.id.tv_sr, item.getCHUSHENGRQ());   // 生日
            // The third field is shown after a fixed label prefix, while the first two are set as
            // they are.
            helper.setText(R.id.tv_id, "身份证号："+item.getSHENFENZHM());   // 身份证号

        }

    }
}
