/*
 * Screen that shows a baby's information from the activity_child_detail layout. Its only runtime
 * work is setting the title text; event bus use is turned off, and it does no view setup and adds
 * no listeners.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity;

import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;

/**
 * 宝宝信息
 */
public class ChildDetailActivity extends BaseSwipeBackActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_child_detail;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("宝宝信息");


    }

    @Override
    protected boolean isApplyEventBus() {
        // Returning false opts this screen out of the base activity's event bus handling.
        return false;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
