/*
 * Hosts a chat screen: when data is initialised it places a new WeChatFragment into the
 * layout_content container of activity_we_chat, and it subscribes to no event bus.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.pqy;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.ui.fragment.chat.WeChatFragment;

public class WeChatActivity extends BaseSwipeBackActivity {
    @Override
    protected void initData() {
        // A new fragment is added on each initData call, and the transaction is committed
        // asynchronously.
        WeChatFragment weChatFragment = new WeChatFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.layout_content, weChatFragment)
                .show(weChatFragment)
                .commit();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_we_chat;
    }




    @Override
    protected boolean isApplyEventBus() {
        return false;
    }



    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
