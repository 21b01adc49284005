/*
 * Hosts two weekly-task tabs in a ViewPager driven by a SlidingTabLayout, under a title bar whose
 * left area closes the screen. The fragment list and the titles array are paired by index, so tab
 * 0, titled 孕妇, shows HZWeekYFFragment and tab 1, titled 儿童, shows HZWeekRTFragment. The activity
 * itself does not subscribe to EventBus; the two fragments do.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * Describe : 护士本周任务列表
 */

public class HZWeekRecordActivity extends BaseSwipeBackActivity implements View.OnClickListener {


    private ImageView iv_back;
    private LinearLayout layout_left;
    private TextView tv_title;
    private TextView tv_right;
    private ImageView iv_right;
    private LinearLayout layout_right;
    private LinearLayout layout_top;
    private SwipeRefreshLayout swiperefresh;
    SlidingTabLayout mSlidingTab;
    ViewPager mViewPager;



    /**
     * Filled in initView in the same order as titles; adding or reordering one without the other
     * mismatches tab labels and pages.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    String[] titles = {"孕妇", "儿童"};

    @Override
    protected int getContentView() {
        return R.layout.activity_hzweek_record;
    }

    @Override
    protected void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        layout_left = (LinearLayout) findViewById(R.id.layout_left);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        iv_right = (ImageView) findViewById(R.id.iv_right);
        layout_right = (LinearLayout) findViewById(R.id.layout_right);
        layout_top = (LinearLayout) findViewById(R.id.layout_top);
        swiperefresh = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        mSlidingTab = (SlidingTabLayout) findViewById(R.id.slidingTab);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);

        fragments.add(new HZWeekYFFragment());
        fragments.add(new HZWeekRTFragment());

        // Hands the pager, titles, this activity and the fragments to the tab layout, which builds
        // the pager's pages from them.
        mSlidingTab.setViewPager(mViewPager, titles, this, fragments);

        tv_title.setText("本周任务");
    }

    @Override
    protected void initListener() {

        // Only the left title area gets a click listener, so onClick handles just that id.
        layout_left.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_left) {
            finish();
        }
    }


}
