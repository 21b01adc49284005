/*
 * Base for the app's fragments. onCreateView gets the application and a progress dialog, inflates
 * the subclass layout, then runs the subclass hooks and optionally registers with EventBus.
 * onDestroyView dismisses the dialog and unregisters. Because initView runs before initData, views
 * are already found when data is loaded into them.
 */
package cn.com.calrezo.babytalk.doctor.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类: onCreateView 依次 inflate(layoutId()) → getIntent → initView(view) → initData → initListener
 */
public abstract class BaseFragment extends Fragment {

    protected DocTalkApplication app;
    protected ProgressDialog progressDialog;
    protected View view;

    /**
     * 读取 arguments
     */
    protected abstract void getIntent();

    protected abstract int layoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract boolean isApplyEventBus();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        app = DocTalkApplication.getInstance();
        progressDialog = new ProgressDialog(getActivity());
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(layoutId(), container, false);
        getIntent();
        initView(view);
        initData();
        initListener();
        // EventBus throws if an already registered subscriber registers again. This check matters
        // because onCreateView runs again each time the view is recreated.
        if (isApplyEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The dialog is created in onCreateView, so it exists whenever a view was created.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (isApplyEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    protected void setProgressDialog(String message) {
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(View parent, int id) {
        return (T) parent.findViewById(id);
    }
}
