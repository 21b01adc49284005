/*
 * Shows an agreement dialog that cannot be cancelled. Its two links open web pages in
 * NewWebActivity. Agreeing stores a flag in the "agreement" preferences and dismisses the dialog,
 * while refusing ends the app's process.
 */
package cn.com.calrezo.babytalk.doctor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewWebActivity;
import cn.com.calrezo.babytalk.doctor.utils.AgreementUtils;

public class AgreementDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {
    private Unbinder mBind;
    String xiyi = "https://docs.example/agreement/doctor/agreement.html";
    String yinshi = "https://docs.example/agreement/doctor/privacy.html";
    public View mRootView;

    public Context mContext;

    public AgreementDialog(Context context) {
        super(context, R.style.action_dialog_style);
        init(context);
    }

    public void init(Context context) {
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(getContentResId(), (ViewGroup) null);
        mBind = ButterKnife.bind(this, mRootView);
        setOnDismissListener(this);
        // Because the dialog is not cancelable, back presses and outside taps cannot close it; it
        // closes only through the agree or refuse buttons.
        setCancelable(false);
        setContentView(mRootView);

        initView();
    }

    private void initView() {
        mRootView.findViewById(R.id.tv_xy).setOnClickListener(this);
        mRootView.findViewById(R.id.tv_ys).setOnClickListener(this);
        mRootView.findViewById(R.id.tv_agree).setOnClickListener(this);
        mRootView.findViewById(R.id.tv_noagree).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_xy:
                // Each link passes its page address as the "url" extra. The dialog is not
                // dismissed, so it is still there when the user returns from the web page.
                mContext.startActivity(new Intent(mContext, NewWebActivity.class).putExtra("url",xiyi));
                break;
            case R.id.tv_ys:
                mContext.startActivity(new Intent(mContext,NewWebActivity.class).putExtra("url",yinshi));
                break;

            case R.id.tv_agree:
                // 保存数据
                SharedPreferences preferences = DocTalkApplication.getInstance().getSharedPreferences("agreement", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = preferences.edit();
                // Agreeing stores false under AgreementUtils.KEY. commit writes synchronously, so
                // the value is saved before the dialog is dismissed.
                edit.putBoolean(AgreementUtils.KEY, false);
                edit.commit();

                dismiss();
                break;

            case R.id.tv_noagree:
                //杀死进程
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
        }
    }

    private int getContentResId() {
        return R.layout.dialog_agreement;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
