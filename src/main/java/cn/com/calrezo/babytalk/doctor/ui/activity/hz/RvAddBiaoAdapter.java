/*
 * Renders each chosen scale as a row holding its name, a spinner of its options and a three-column
 * grid of up to three photos. Both controls write straight into the EvaluationBean: the spinner
 * stores the picked text through setChooseStr, and the photo adapter works on the bean's own
 * select list, so the items hold all of the row's input.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.weekrw.EvaluationBean;
import cn.com.calrezo.babytalk.doctor.utils.PickerSelectHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe : 添加评价界面句选择的量表
 */

public class RvAddBiaoAdapter extends BaseQuickAdapter<EvaluationBean, BaseViewHolder> {
    public RvAddBiaoAdapter(List<EvaluationBean> mEvaluationBeen) {
        super(R.layout.recycle_item_add_biao, mEvaluationBeen);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EvaluationBean item) {
        Spinner spinner = helper.getView(R.id.spinner);
        RecyclerView imageRecycler = helper.getView(R.id.rv_img);
        imageRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));

        helper.setText(R.id.tv_name, item.getEvaliationName());

        spinner.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, item.getOptionList()));
        // A rebind shows the option already picked, so the listener below does not overwrite it.
        spinner.setSelection(item.getOptionList().indexOf(item.getChooseStr()));

        /**
         * spinner选择监听
         */
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The option is stored as text, looked up by position in the same option list the
                // spinner shows; Android spinners also report their initial selection, so this
                // also runs when the row is first laid out.
                String s = item.getOptionList().get(arg2);
                item.setChooseStr(s);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        final List mSelectList = item.getSelectList(); //此量表绑定图片list 因为拍图片时候之能给一个对象

        // The click reads getAdapterPosition at tap time, so it passes the row's current position,
        // and it casts mContext to Activity, which requires the adapter's context to be an
        // Activity.
        ChooseImageAdapter adapter = new ChooseImageAdapter(mContext, new ChooseImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                //点击加号拍照
                PickerSelectHelper.selectImage((Activity) mContext, mSelectList, 3, helper.getAdapterPosition());
            }
        });

        //绑定当前项的图片数组
        adapter.setList(mSelectList);
        // The same limit of three that is passed to the picker.
        adapter.setSelectMax(3);
        imageRecycler.setAdapter(adapter);


    }

}
