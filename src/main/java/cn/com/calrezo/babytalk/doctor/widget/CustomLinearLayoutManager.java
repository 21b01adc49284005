/*
 * Differs from the stock LinearLayoutManager only by reporting predictive item animations as
 * unsupported, so RecyclerView skips the pre-layout pass those animations need.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 问答列表用的纵向 LinearLayoutManager。列表在刷新时先清空再重新加载，
 * 所以不做预测动画，避免清空后的旧位置参与布局。
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
