/*
 * Base for dialogs built from a layout that each subclass supplies through getContentResId. The
 * constructor applies the action_dialog_style theme and runs init. init inflates the layout, binds
 * its views with ButterKnife, registers the dialog as its own dismiss listener and sets the
 * content, then calls initView and initAnimation in that order. Subclasses can override
 * getAnimation and getGravity to tune the window.
 */
package cn.com.calrezo.babytalk.doctor.taopao;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.calrezo.babytalk.doctor.R;

public abstract class BaseDialog extends Dialog implements DialogInterface.OnDismissListener {

    /**
     * 上下文对象
     */
    public Context mContext;
    public View mRootView;
    private Unbinder mBind;

    public BaseDialog(Context context) {
        super(context, R.style.action_dialog_style);
        init(context);
    }

    public void init(Context context) {
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(getContentResId(), null);
        // Binding runs before initView, so bound fields are already set when a subclass uses them
        // there.
        mBind = ButterKnife.bind(this, mRootView);
        this.setOnDismissListener(this);
        this.setContentView(mRootView);
        initView();
        initAnimation();
    }

    /**
     * 初始化动画
     */
    public void initAnimation() {
        Window window = getWindow();
        // A zero animation id leaves the theme's window animations unchanged, while gravity is
        // always applied and defaults to center.
        if (getAnimation() != 0) {
            window.setWindowAnimations(getAnimation());
        }
        window.setGravity(getGravity());
    }

    public abstract int getContentResId();

    public void initView() {
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * 获取对话框动画
     */
    public int getAnimation() {
        return 0;
    }

    /**
     * 获取Gravity
     */
    public int getGravity() {
        return Gravity.CENTER;
    }


}
