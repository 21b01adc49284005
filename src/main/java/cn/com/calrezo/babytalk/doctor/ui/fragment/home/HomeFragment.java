/*
 * Hosts the home screen's tiles and turns each tap into a screen launch, a web page, or a toast,
 * depending on the current user's app name. The views are looked up in initView, filled in
 * initData, and wired in initListener. The app name is read from WebService.getCurrentUser() both
 * when deciding which tiles to show and again on every click. onResume sends the user back to
 * SplashActivity when no current user exists. Clicks on the two visit tiles build a query-string
 * URL from the stored phone number and fields of the current user, then open NewWebActivity.
 */
package cn.com.calrezo.babytalk.doctor.ui.fragment.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.Constant;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.BaseFragment;
import cn.com.calrezo.babytalk.doctor.module.baby.MyChildActivity;
import cn.com.calrezo.babytalk.doctor.module.pregnant.MyPregnantActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewWebActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.SplashActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.WeChatActivity;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.SPUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView ivBack;

    private ImageView ivChanhou;//产后咨询
    private ImageView ivXinshenger;//新生儿咨询
    private ImageView ivPyq;//朋友圈咨询
    private ImageView ivChild;//宝宝健康
    private ImageView ivPregnant;//孕期健康

    private LinearLayout layout1;
    private LinearLayout layout2;

    /**
     * Phone number read from SPUtils in initData, or an empty string when nothing is stored; used
     * only in the two visit URLs.
     */
    private String userPhone;


    @Override
    protected void getIntent() {

    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View rootView) {
        layout1 = (LinearLayout) rootView.findViewById(R.id.layout1);
        layout2 = (LinearLayout) rootView.findViewById(R.id.layout2);

        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ivChanhou = (ImageView) rootView.findViewById(R.id.iv_chanhou);
        ivXinshenger = (ImageView) rootView.findViewById(R.id.iv_xinshenger);
        ivPyq = (ImageView) rootView.findViewById(R.id.iv_pyq);
        ivChild = (ImageView) rootView.findViewById(R.id.iv_child);
        ivPregnant = (ImageView) rootView.findViewById(R.id.iv_pregnant);

    }

    @Override
    protected void initData() {
        userPhone = (String) SPUtils.get(Constant.USER_PHONE, "");
        tvTitle.setText("首页");
        // The home tab shows no back arrow.
        ivBack.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        // For "nb" the two tile rows are hidden and the four tiles in them get no listener.
        // layout1 collapses (GONE), while layout2 keeps its space (INVISIBLE). Only ivPyq, wired
        // below, gets a listener in every case.
        if ("nb".equals(WebService.getCurrentUser().getAppName())) {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.INVISIBLE);
        } else {
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);

            ivChanhou.setOnClickListener(this);
            ivXinshenger.setOnClickListener(this);
            ivChild.setOnClickListener(this);
            ivPregnant.setOnClickListener(this);
        }
        ivPyq.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        // Runs before super.onResume(): with no logged-in user the splash screen is opened and the
        // host activity is finished, so the rest of the home flow never sees a null user.
        if (WebService.getCurrentUser() == null) {
            startActivity(new Intent(getActivity(), SplashActivity.class));
            getActivity().finish();
        }
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_child://宝宝健康
                // The log entry is posted before the app-name check, so a tap is recorded even
                // when the feature then only shows the toast.
                WebService.postLog(getActivity(), "Children");//日志统计
                if ("hz".equals(WebService.getCurrentUser().getAppName())) {
                    startActivity(new Intent(getActivity(), MyChildActivity.class));
                } else {
                    VToast.showLong("该城市暂未开通");
                }
                break;
            case R.id.iv_pregnant://孕期健康
                WebService.postLog(getContext(), "PregnantWoman");//日志统计
                if ("hz".equals(WebService.getCurrentUser().getAppName())) {
                    startActivity(new Intent(getActivity(), MyPregnantActivity.class));
                } else {
                    VToast.showLong("该城市暂未开通");
                }
                break;
            case R.id.iv_chanhou://产后访视
                if ("wz".equals(WebService.getCurrentUser().getAppName())) {
                    WebService.postLog(getContext(), "CHFS");//日志统计
                    // The URL is plain concatenation with no encoding. For example, with no stored
                    // phone it starts "...pregnant-interview-search.html?doctorPhone=&doctorName="
                    // followed by the user's name, appName, jobCode and huanxinId.
                    startActivity(new Intent(getContext(), NewWebActivity.class).
                            putExtra("url", HttpUtils.BASE_WEB_URL + "/mz/mz-tools/html/Interview/pregnant-interview-search.html?doctorPhone=" + userPhone + "&doctorName="
                                    + WebService.currentUser.getName() + "&appName=" + WebService.currentUser.getAppName()
                                    + "&jobCode=" + WebService.currentUser.getJobCode() + "&huanxinId=" + WebService.currentUser.getHuanxinId()));
                } else {
                    VToast.showLong("该城市暂未开通");
                }
                break;
            case R.id.iv_xinshenger://新生儿访视
                if ("wz".equals(WebService.getCurrentUser().getAppName())) {
                    // Unlike the child and pregnant tiles, the visit tiles post their log entry
                    // only when the feature is available for "wz".
                    WebService.postLog(getContext(), "XSEFS");//日志统计
                    startActivity(new Intent(getContext(), NewWebActivity.class).
                            putExtra("url", HttpUtils.BASE_WEB_URL + "/mz/mz-tools/html/Interview/children-interview-search.html?doctorPhone=" + userPhone + "&doctorName="
                                    + WebService.currentUser.getName() + "&appName=" + WebService.currentUser.getAppName()
                                    + "&jobCode=" + WebService.currentUser.getJobCode() + "&huanxinId=" + WebService.currentUser.getHuanxinId()));
                } else {
                    VToast.showLong("该城市暂未开通");
                }
                break;
            case R.id.iv_pyq://朋友圈
                // The friend-circle tile is the only tile without an app-name check; it always
                // logs and opens WeChatActivity.
                WebService.postLog(getContext(), "FriendCircle");//日志统计
                startActivity(new Intent(getActivity(), WeChatActivity.class));
                break;
        }
    }

    public void setNewMsg(int msgCount) {

    }
}
