/*
 * Shows a splash screen that fades in, then opens the main screen if the saved login flag is set,
 * or the login screen if not. The first check runs after half of sleepTime and reschedules itself
 * until a full sleepTime has passed since onCreate. Back press and onDestroy remove the pending
 * runnable so it cannot start a screen afterwards.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.Constant;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.utils.SPUtils;

/**
 * 启动界面的Activity
 */
public class SplashActivity extends AppCompatActivity {
    private LinearLayout rootLayout;
    /**
     * Milliseconds; half of it sets the first check delay and the fade length.
     */
    private static final int sleepTime = 1000; // 跳转前至少等待的时间
    private Handler handler = new Handler();
    private Runnable mRunnable;
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        rootLayout = (LinearLayout) findViewById(R.id.splash_root);
        mRunnable = () -> pullActivity();
        startTime = System.currentTimeMillis();
        // First check at 500 ms; it will find about 500 ms still left and post itself again for
        // the rest.
        handler.postDelayed(mRunnable, sleepTime / 2);

        // Fades the root layout from 30% to full opacity over 500 ms, ending about when the first
        // check runs.
        AlphaAnimation aa = new AlphaAnimation(0.3f, 1.0f);
        aa.setDuration(sleepTime / 2);
        rootLayout.startAnimation(aa);
    }

    /**
     * 根据登录状态跳转到主界面或登录界面
     */
    private void pullActivity() {
        long loadingTime = startTime;
        // costTime counts from onCreate; if the minimum wait has not passed yet, the jump is
        // rescheduled for the remainder instead of blocking the main thread.
        long costTime = System.currentTimeMillis() - loadingTime;
        if (costTime < sleepTime) {
            // Example: costTime 503 gives a second post after 497 ms, which lands near 1000 ms in
            // total.
            handler.postDelayed(mRunnable, sleepTime - costTime);
            return;
        }
        // IS_LOGIN is read with false as the default, so a missing flag leads to the login screen.
        if ((Boolean) SPUtils.getTalk(Constant.IS_LOGIN, false)) {
            toTime(costTime);
            startActivity(new Intent(this, NewMainActivity.class));
        } else {
            toTime(costTime);
            startActivity(new Intent(this, NewLoginActivity.class));
        }

        // Finishing the splash removes it from the back stack, so Back from the next screen does
        // not return here.
        this.finish();
    }

    /**
     * 如果加载速度小于sleepTime 则等待 直到超过 sleepTime时间为止
     *
     * @param costTime 已耗费的时间
     */
    public void toTime(long costTime) {
        long time = sleepTime - costTime;
        if (time > 0) {
            try {
                Thread.sleep(time);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //点击返回时取消
        if (mRunnable != null) {
            // Removing the callback stops a pending check from opening a screen after the user has
            // left.
            handler.removeCallbacks(mRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRunnable != null && handler != null) {
            handler.removeCallbacks(mRunnable);
        }
    }
}
