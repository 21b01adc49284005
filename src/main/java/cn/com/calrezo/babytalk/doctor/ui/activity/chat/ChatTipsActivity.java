/*
 * Deprecated entry screen for the service-group feature: it sets its title and opens
 * ChatGroupsActivity when the ll_create row is tapped.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.chat;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;

/**
 * 服务群提示页面
 */
@Deprecated
public class ChatTipsActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private LinearLayout llCreate;
    private TextView tvTitle;

    @Override
    protected void initView() {
        llCreate = (LinearLayout) findViewById(R.id.ll_create);
        tvTitle = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    protected void initData() {
        tvTitle.setText("签约服务群");
    }

    @Override
    protected void initListener() {
        // Only ll_create is wired; onClick ignores any other view id.
        llCreate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_create:
                // Starts ChatGroupsActivity without finishing this screen, so pressing back
                // returns here.
                startActivity(new Intent(this,ChatGroupsActivity.class));
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_chat_tips;
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
