/*
 * Shows interaction and binding statistics for a list of MyPregnant records in an inflated layout.
 * setList counts the records whose hashudong flag and whose hasbind flag equal 1. It writes each
 * count next to the total and turns each count into a whole percent, shown both as text and as a
 * progress-bar value.
 */
package cn.com.calrezo.babytalk.doctor.module.baby.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.databinding.LayoutBindrateBinding;

import java.util.List;

public class BindCalcLayout extends LinearLayout {
    private LayoutBindrateBinding mBinding;

    public BindCalcLayout(Context context) {
        super(context);
        init(context);
    }

    public BindCalcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BindCalcLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot set to true, the inflated layout is added as this view's children, and
        // the returned binding gives setList its text and progress views.
        mBinding = LayoutBindrateBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setList(List<MyPregnant> mList) {
        int all = mList.size();
        int hudong = 0;
        int bind = 0;
        for (int i = 0; i < mList.size(); i++) {
            MyPregnant myPregnant = mList.get(i);
            if (myPregnant.getHashudong() == 1)
                hudong++;
            if (myPregnant.getHasbind() == 1)
                bind++;
        }
        mBinding.tvNumAll1.setText("/" + all);
        mBinding.tvNumAll2.setText("/" + all);
        mBinding.tvHdNum.setText(hudong + "");
        mBinding.tvNumBind.setText(bind + "");
        // Float division followed by a cast truncates: 2 of 3 gives 66.66 and shows 66%. An empty
        // list gives 0/0, which is NaN and casts to 0, so both rates read 0%.
        int hdRate = (int) ((hudong * 1.0f / all) * 100);
        int bindRate = (int) ((bind * 1.0f / all) * 100);
        mBinding.tvHdRate.setText(hdRate + "%");
        mBinding.tvBindRate.setText(bindRate + "%");
        mBinding.proHd.setProgress(hdRate);
        mBinding.proBind.setProgress(bindRate);
    }
}
