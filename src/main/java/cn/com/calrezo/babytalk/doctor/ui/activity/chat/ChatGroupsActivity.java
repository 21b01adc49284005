/*
 * Shows two pages in a ViewPager under a two-tab header: a conversation list at index 0 under
 * ll_pregnant and a service list at index 1 under ll_children. The header is kept in step with the
 * pager from both directions. Tapping a tab calls setTopTag and moves the pager. Swiping fires
 * onPageSelected, which calls setTopTag. Both paths rely on the page order fixed in initData.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.chat;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.huanxin.ui.ConversationListFragment;
import cn.com.calrezo.babytalk.doctor.ui.adapter.ViewPagerAdapter;
import cn.com.calrezo.babytalk.doctor.ui.fragment.chat.ServiceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务群
 */
public class ChatGroupsActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private TextView tvTitle;
    private LinearLayout llPregnant, llChildren;
    private TextView tvPregnant, tvChildren;
    private View viewPregnant, viewChildren;
    private ViewPager viewPager;
    private List<Fragment> fragmentList;
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        llPregnant = (LinearLayout) findViewById(R.id.ll_pregnant);
        llChildren = (LinearLayout) findViewById(R.id.ll_children);
        tvPregnant = (TextView) findViewById(R.id.tv_pregnant);
        tvChildren = (TextView) findViewById(R.id.tv_children);
        viewPregnant = findViewById(R.id.view_pregnant);
        viewChildren = findViewById(R.id.view_children);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
    }

    @Override
    protected void initData() {
        fragmentList = new ArrayList<>();
        ConversationListFragment chatFragment = new ConversationListFragment();
        ServiceFragment serviceFragment = new ServiceFragment();
        // The order of these adds fixes the page indexes that setTopTag and onClick use; swapping
        // them would highlight the wrong tab.
        fragmentList.add(chatFragment);
        fragmentList.add(serviceFragment);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(0);
        tvTitle.setText("签约服务群");
    }

    @Override
    protected void initListener() {
        llPregnant.setOnClickListener(this);
        llChildren.setOnClickListener(this);
        // Keeps the header highlight correct when the user swipes instead of tapping a tab.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTopTag(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Colours the selected tab's text and underline 0xFFF06D89, the other tab's text 0xFFF59DB0
     * and its underline 0xFFFFFFFF. For example, position 1 gives tvChildren and viewChildren
     * 0xFFF06D89, tvPregnant 0xFFF59DB0 and viewPregnant white. Any position other than 0 or 1
     * changes nothing.
     */
    public void setTopTag(int position) {
        switch (position) {
            case 0:
                tvPregnant.setTextColor(0xFFF06D89);
                tvChildren.setTextColor(0xFFF59DB0);
                viewPregnant.setBackgroundColor(0xFFF06D89);
                viewChildren.setBackgroundColor(0xFFFFFFFF);
                break;
            case 1:
                tvChildren.setTextColor(0xFFF06D89);
                tvPregnant.setTextColor(0xFFF59DB0);
                viewChildren.setBackgroundColor(0xFFF06D89);
                viewPregnant.setBackgroundColor(0xFFFFFFFF);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pregnant:
                // setTopTag is called directly because ViewPager raises onPageSelected only when
                // the page actually changes, so the header is set even when the tapped tab's page
                // is already shown.
                setTopTag(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_children:
                setTopTag(1);
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_chat_groups;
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
