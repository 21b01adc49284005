/*
 * Hosts one AgentWeb page inside ll_group. initView finds the container, and initData builds the
 * web view over it and loads the url extra. The back key and onDestroy both go through that same
 * AgentWeb instance.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;

import com.just.agentweb.AgentWeb;

/**
 * 通用网页（互联网医院、家访报告及其它工具）：在 ll_group 里用 AgentWeb 打开 extra "url"。
 */
public class BaseWebViewActivity extends BaseSwipeBackActivity {

    private AgentWeb mAgentWeb;
    private LinearLayout llGroup;

    @Override
    protected int getContentView() {
        return R.layout.activity_base_web_view;
    }

    @Override
    protected void initView() {
        llGroup = (LinearLayout) findViewById(R.id.ll_group);
    }

    @Override
    protected void initData() {
        // Needs llGroup from initView; a missing url extra passes null to go.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(llGroup, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 3)
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onBackPressed() {
        // 网页能后退就后退，否则关闭
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the AgentWeb view created in initData before the activity runs its own
        // teardown.
        mAgentWeb.destroy();
        super.onDestroy();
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
