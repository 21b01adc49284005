/*
 * Shows a web page in the app's browser widget. The address comes from the launching intent's
 * "url" extra, back navigation walks the page history before closing, and the embedded WebView is
 * destroyed when the screen goes away.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.widget.BrowserLayout;

/**
 * 打开随应用打包的网页（转诊表单），地址在 extra "url"。
 */
public class NewWebActivity2 extends BaseSwipeBackActivity {

    private BrowserLayout webView;

    @Override
    protected int getContentView() {
        return R.layout.activity_new_web2;
    }

    @Override
    protected void initView() {
        webView = (BrowserLayout) findViewById(R.id.webView);
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onBackPressed() {
        // Back steps through pages visited inside the browser, and the screen closes only when
        // there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        webView.getWebView().destroy();
        super.onDestroy();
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
