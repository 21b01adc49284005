/*
 * Base for the app's activities. onCreate gets the application and a progress dialog, applies the
 * subclass's transition and sets the layout. It binds an optional back view to finish, runs the
 * subclass hooks in order and registers with EventBus if asked. finish replays the same
 * transition, and onDestroy dismisses the dialog and unregisters. Two helpers check and request
 * runtime permissions.
 */
package cn.com.calrezo.babytalk.doctor.base;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 界面基类: onCreate 依次 setContentView(getContentView()) → initView → initData → initListener
 */
public abstract class YBaseActivity extends AppCompatActivity {

    protected DocTalkApplication app;
    /**
     * Created in onCreate; the dialog helpers need onCreate to have run.
     */
    protected ProgressDialog pd;
    /**
     * okhttpfinal 上传请求的标识 (getHttpTaskKey)
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * 进出界面的动画, null 为系统默认
     */
    protected abstract Base.TransitionMode getOverridePendingTransitionMode();

    protected abstract boolean isApplyEventBus();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = DocTalkApplication.getInstance();
        pd = new ProgressDialog(this);
        Base.TransitionMode mode = getOverridePendingTransitionMode();
        if (mode != null) {
            // Called before setContentView, so the animation applies to this activity's opening
            // transition.
            overridePendingTransition(mode.enterAnim, mode.exitAnim);
        }
        setContentView(getContentView());
        // Layouts without this id get no back handler; layouts with it close the activity on a
        // tap.
        View left = findViewById(R.id.layout_left);
        if (left != null) {
            left.setOnClickListener(v -> finish());
        }
        initView();
        initData();
        initListener();
        // Registers last, so event handlers can rely on views and data already being set up.
        if (isApplyEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Android applies the override only if it directly follows finish, so this order matters.
        Base.TransitionMode mode = getOverridePendingTransitionMode();
        if (mode != null) {
            overridePendingTransition(mode.enterAnim, mode.exitAnim);
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        if (isApplyEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected void setProgressDialog(String message) {
        pd.setMessage(message);
        pd.show();
    }

    protected void dismissProgressDialog() {
        // Skips dismiss when the dialog is not showing; onDestroy calls this unconditionally.
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) findViewById(id);
    }

    /**
     * 缺少任一权限时返回 true
     */
    protected boolean lacksPermissions(String... permissions) {
        // Returns at the first permission not granted. An empty list returns false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 权限都已授予时返回 false; 否则申请权限并返回 true
     */
    protected boolean checkPermission(String[] permissions, int requestCode) {
        // Example: with CAMERA already granted it returns false and shows no prompt. Otherwise it
        // requests every permission passed, not just the missing ones. The answer arrives in
        // onRequestPermissionsResult with requestCode.
        if (!lacksPermissions(permissions)) {
            return false;
        }
        ActivityCompat.requestPermissions(this, permissions, requestCode);
        return true;
    }
}
