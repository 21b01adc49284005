/*
 * Offers a choice of post type before publishing. Picking the child option opens MomentsActivity,
 * and picking the diet option opens MomentsDietActivity. In both cases this screen is finished, so
 * pressing back from the posting screen skips it.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.pqy;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;

public class ChooseWeActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        TextView textView = (TextView) findViewById(R.id.tv_title);
        textView.setText("发表");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_gravida).setOnClickListener(this);
        findViewById(R.id.tv_child).setOnClickListener(this);
        findViewById(R.id.tv_diet).setOnClickListener(this);
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_child:

                startActivity(new Intent(this, MomentsActivity.class));
                finish();
                break;
            case R.id.tv_diet:

                startActivity(new Intent(this, MomentsDietActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_we_choose;
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

}
