/*
 * Holds the Q&A tab: two pages (QuestionFragment and AnswerFragment) in a ViewPager, with two
 * header tabs that show counts fetched from the server. Tapping a tab moves the pager. The pager's
 * page-change callback then calls setTab, which restyles the headers and records currentPage, so
 * the headers follow both taps and swipes. The counts are requested under code 1001 in initData
 * and again on every DoctorQAEvent, since this fragment opts into the event bus. A user with no
 * mobile number is sent to the splash screen instead of getting the tab.
 */
package cn.com.calrezo.babytalk.doctor.ui.fragment.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.BaseFragment;
import cn.com.calrezo.babytalk.doctor.bean.event.DoctorQAEvent;
import cn.com.calrezo.babytalk.doctor.bean.wenda.LetterInfo;
import cn.com.calrezo.babytalk.doctor.ui.activity.SplashActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.ViewPagerAdapter;
import cn.com.calrezo.babytalk.doctor.ui.fragment.qa.AnswerFragment;
import cn.com.calrezo.babytalk.doctor.ui.fragment.qa.QuestionFragment;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class QAFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Index of the selected page (0 or 1). It is written only by setTab, so it follows the pager's
     * page-selected callback.
     */
    private int currentPage = 0;

    private TextView tvTitle;//标题

    private RelativeLayout rlTab1;
    private RelativeLayout rlTab2;
    private TextView tvTab1;
    private TextView tvTab2;
    private View lineTab1;
    private View lineTab2;
    private ViewPager viewPager;

    private List<Fragment> fragmentList;
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected void initView(View view) {
        tvTitle = $(view, R.id.tv_title);

        rlTab1 = $(view, R.id.rl_tab1);
        rlTab2 = $(view, R.id.rl_tab2);
        tvTab1 = $(view, R.id.tv_tab1);
        tvTab2 = $(view, R.id.tv_tab2);
        lineTab1 = $(view, R.id.line_tab1);
        lineTab2 = $(view, R.id.line_tab2);
        viewPager = $(view, R.id.viewPager);
    }

    @Override
    protected void initData() {
        // A null or empty mobile counts as not logged in. The fragment then opens SplashActivity,
        // finishes its activity, and builds no pages or request.
        if (WebService.getCurrentUser().getMobile() == null || "".equals(WebService.getCurrentUser().getMobile())) {
            startActivity(new Intent(getActivity(), SplashActivity.class));
            getActivity().finish();
        } else {
            tvTitle.setText("问答");
            fragmentList = new ArrayList<>();
            // The list order fixes the page index: 0 is questions (tab 1), 1 is answers (tab 2),
            // matching setTab and onClick.
            fragmentList.add(new QuestionFragment());
            fragmentList.add(new AnswerFragment());
            viewPagerAdapter = new ViewPagerAdapter(getActivity().getSupportFragmentManager(), fragmentList);
            viewPager.setAdapter(viewPagerAdapter);
            if (CommonUtils.isNetWorkConnected(getActivity())) {
                StringRequest stringRequest = HttpUtils.getBasicInsideLetterInfo(listener);
                // Code 1001 is the only one the listener acts on. Without a connection a toast is
                // shown and the tab labels keep their layout text.
                app.addRequestQueue(1001, stringRequest, this);
            } else {
                VToast.showShort(R.string.net_work_msg);
            }
        }
    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(pageChangeListener);
        rlTab1.setOnClickListener(this);
        rlTab2.setOnClickListener(this);
    }

    @Override
    protected void getIntent() {

    }

    public RequestListener<String> listener = new RequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String data) {
            if (requestCode == 1001) {
                JSONObject o = (JSONObject) JSON.parse(data);
                if (o.getInteger("status") == 200) {
                    LetterInfo letterInfo = JSON.parseObject(o.getString("data"), LetterInfo.class);
                    // Counts above 99 are capped in the label. For example, "150" becomes "99+",
                    // while "42" is shown as is. The values must parse as integers for this
                    // comparison.
                    tvTab1.setText(Integer.parseInt(letterInfo.getTotalAsked()) > 99 ? "99+" : letterInfo.getTotalAsked());
                    tvTab2.setText(Integer.parseInt(letterInfo.getTotalAnswered()) > 99 ? "99+" : letterInfo.getTotalAnswered());
                }
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String msg) {
            VToast.showShort(R.string.net_work_error);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_tab1:
                // Taps on the tab already shown are ignored. The header restyle happens later in
                // onPageSelected, not here.
                if (currentPage != 0)
                    viewPager.setCurrentItem(0);
                break;
            case R.id.rl_tab2:
                if (currentPage != 1)
                    viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Applies the enabled background and the visible underline to the chosen tab, and the opposite
     * to the other. Positions other than 0 and 1 change nothing.
     */
    private void setTab(int position) {
        switch (position) {
            case 0:
                tvTab1.setBackgroundResource(R.drawable.icon_biaoshi_enable);
                tvTab2.setBackgroundResource(R.drawable.icon_biaoshi_unenable);
                lineTab1.setVisibility(View.VISIBLE);
                lineTab2.setVisibility(View.GONE);
                currentPage = 0;
                break;
            case 1:
                tvTab1.setBackgroundResource(R.drawable.icon_biaoshi_unenable);
                tvTab2.setBackgroundResource(R.drawable.icon_biaoshi_enable);
                lineTab1.setVisibility(View.GONE);
                lineTab2.setVisibility(View.VISIBLE);
                currentPage = 1;
                break;
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Both swipes and tab taps reach the headers through this callback, keeping them and
            // currentPage in step with the pager.
            setTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Subscribe
    public void onEventMainThread(DoctorQAEvent event) {
        if (CommonUtils.isNetWorkConnected(getActivity())) {
            StringRequest stringRequest = HttpUtils.getBasicInsideLetterInfo(listener);
            app.addRequestQueue(1001, stringRequest, this);
        } else {
            VToast.showShort(R.string.net_work_msg);
        }
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_qa;
    }
}
