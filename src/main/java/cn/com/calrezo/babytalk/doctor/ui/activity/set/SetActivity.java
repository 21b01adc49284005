/*
 * Runs the app's settings screen: a notification on/off switch stored through SPUtils under
 * SETTING_JPUSH, the app version label, a rating row that opens a market detail page, and logout.
 * The switch is two image views, and only one of them is visible at a time. initData reads the
 * stored flag to choose which one shows, and onClick flips the flag and swaps the images. Logout
 * goes through the asynchronous DemoHelper callback, and only on success does it clear stored
 * values and move to the login screen.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.set;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.Constant;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.huanxin.DemoHelper;
import cn.com.calrezo.babytalk.doctor.ui.activity.MainActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewLoginActivity;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.MarketUtils;
import cn.com.calrezo.babytalk.doctor.utils.SPUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;

import com.hyphenate.EMCallBack;

public class SetActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    private TextView titleTextView;
    /**
     * The two images together form one switch: the visible one mirrors the stored SETTING_JPUSH
     * flag, and each click hands visibility to the other.
     */
    private ImageView iv_switch_open, iv_switch_close;
    private LinearLayout layout_statement, layout_grade;
    private Button logoutButton;

    private TextView tv_version;

    @Override
    protected void initView() {
        titleTextView = $(R.id.tv_title);
        logoutButton = $(R.id.btn_logout);
        iv_switch_open = $(R.id.iv_switch_open);
        iv_switch_close = $(R.id.iv_switch_close);

        tv_version = $(R.id.tv_version);
        layout_statement = $(R.id.layout_statement);
        layout_grade = $(R.id.layout_grade);
    }

    @Override
    protected void initData() {
        titleTextView.setText("设置");
        // The default is true, so with no stored value the switch shows as on.
        boolean isNotification = (boolean) SPUtils.getTalk(Constant.SETTING_JPUSH, true);
        if (isNotification) {
            iv_switch_close.setVisibility(View.GONE);
            iv_switch_open.setVisibility(View.VISIBLE);
        } else {
            iv_switch_close.setVisibility(View.VISIBLE);
            iv_switch_open.setVisibility(View.GONE);
        }

        // Wrapped in try because getVersionName is allowed to throw; if it does, the label keeps
        // its layout text and only the stack trace is printed.
        try {
            tv_version.setText(CommonUtils.getVersionName(this));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initListener() {
        logoutButton.setOnClickListener(this);
        iv_switch_open.setOnClickListener(this);
        iv_switch_close.setOnClickListener(this);

        layout_statement.setOnClickListener(this);
        layout_grade.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_logout:
                logout();
                break;
            case R.id.iv_switch_open:
                // Tapping the visible "on" image stores false, then shows the "off" image, so the
                // stored value and the visible image stay in step.
                SPUtils.putTalk(Constant.SETTING_JPUSH, false);
                iv_switch_open.setVisibility(View.GONE);
                iv_switch_close.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_switch_close:
                SPUtils.putTalk(Constant.SETTING_JPUSH, true);
                iv_switch_close.setVisibility(View.GONE);
                iv_switch_open.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_grade:
                // Opens the market detail page for this app's own package name, passing a fixed
                // market package as the store to use.
                MarketUtils.launchAppDetail(getPackageName(), "com.tencent.android.qqdownloader", this);
                break;
        }
    }

    public void logout() {
        // The progress dialog pd is dismissed in both the success and the error branch, so it
        // never outlives the request.
        setProgressDialog("正在退出登录");
        DemoHelper.getInstance().logout(false, new EMCallBack() {

            @Override
            public void onSuccess() {
                // Both outcomes switch to the UI thread with runOnUiThread before touching the
                // dialog, the views or activities.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // clear wipes all stored values first; the two login flags are written
                        // afterwards so they read false, and doing it the other way round would
                        // erase them again.
                        SPUtils.clear();
                        SPUtils.putTalk(Constant.IS_LOGIN, false);
                        SPUtils.putTalk(Constant.IS_HUANXIN_LOGIN, false);
                        pd.dismiss();
                        startActivity(new Intent(SetActivity.this, NewLoginActivity.class));
                        // The main screen is finished through its static reference as well as this
                        // screen, so going back from the login screen does not reach signed-in
                        // screens.
                        MainActivity.mainActivity.finish();
                        finish();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.dismiss();
                        // On failure nothing local is cleared; the user stays signed in and sees a
                        // "server error" toast.
                        VToast.showLong("服务器出错");
                    }
                });
            }
        });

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
    protected int getContentView() {
        return R.layout.activity_set;
    }
}
