// Stand-in for AgentWeb's com.just.agentweb.AgentWeb (4.x): the builder chain puts a plain
// android.webkit.WebView (with a progress bar and the main-frame error view) into the given
// parent, applies the settings and clients, and loads the URL.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.reflect.Method;

public class AgentWeb {
    public enum SecurityType { STRICT_CHECK }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface IUrlLoader {
        void reload();
    }

    public interface JsInterfaceHolder {
        JsInterfaceHolder addJavaObject(String name, Object object);
    }

    private final Activity mActivity;
    private ViewGroup mParent;
    private ViewGroup.LayoutParams mLayoutParams;
    private int mIndicatorColor = -1;
    private int mIndicatorHeightDp;
    private IAgentWebSettings mSettings;
    private WebViewClient mWebViewClient = new WebViewClient();
    private WebChromeClient mWebChromeClient = new WebChromeClient();
    private PermissionInterceptor mPermissionInterceptor;
    private SecurityType mSecurityType;
    private int mErrorLayout;
    private int mErrorClickId = -1;
    private DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays;
    private boolean mInterceptUnknownUrl;

    private FrameLayout mFrame;
    private WebView mWebView;
    private ProgressBar mIndicator;
    private View mErrorView;

    private AgentWeb(Activity activity) {
        mActivity = activity;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(new AgentWeb(activity));
    }

    public static final class AgentBuilder {
        private final AgentWeb w;

        private AgentBuilder(AgentWeb agentWeb) {
            w = agentWeb;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            w.mParent = parent;
            w.mLayoutParams = lp;
            return this;
        }

        /** color -1: the theme's colour; height in dp */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            w.mIndicatorColor = color;
            w.mIndicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            w.mSettings = settings;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            w.mWebViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            w.mWebChromeClient = client;
            return this;
        }

        public AgentBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            w.mPermissionInterceptor = interceptor;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            w.mSecurityType = type;
            return this;
        }

        /** clickId -1: the whole error view reloads the page */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            w.mErrorLayout = layoutRes;
            w.mErrorClickId = clickId;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            w.mOpenOtherPageWays = ways;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            w.mInterceptUnknownUrl = true;
            return this;
        }

        /**
         * Here the view is built, attached and configured at once, and an AgentWeb is returned. In
         * AgentWeb 4.x this returns a PreAgentWeb, and its ready() does the setup. So ready()
         * below does nothing in this stub.
         */
        public AgentWeb createAgentWeb() {
            return w.create();
        }
    }

    private AgentWeb create() {
        mFrame = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mIndicatorHeightDp > 0) {
            // A framework horizontal ProgressBar stands in for AgentWeb's own indicator view. It
            // is added only when a positive height was given.
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            if (mIndicatorColor != -1) {
                mIndicator.setProgressTintList(ColorStateList.valueOf(mIndicatorColor));
            }
            int height = (int) (mIndicatorHeightDp * mActivity.getResources().getDisplayMetrics().density + 0.5f);
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        mParent.addView(mFrame, mLayoutParams);
        if (mSettings == null) {
            mSettings = new AbsAgentWebSettings() {
                @Override
                protected void bindAgentWebSupport(AgentWeb agentWeb) {
                }
            };
        }
        mSettings.toSetting(mWebView);
        if (mSettings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) mSettings).bindAgentWebSupport(this);
        }
        mWebViewClient.mAgentWeb = this;
        mWebView.setWebViewClient(mWebViewClient);
        mWebChromeClient.mAgentWeb = this;
        mWebView.setWebChromeClient(mWebChromeClient);
        return this;
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    /** goes back in the page history; false when there is none */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        mWebView.stopLoading();
        mParent.removeView(mFrame);
        mWebView.destroy();
    }

    public IUrlLoader getUrlLoader() {
        return mWebView::reload;
    }

    public WebCreator getWebCreator() {
        return () -> mWebView;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return this::addJavaObject;
    }

    private JsInterfaceHolder addJavaObject(String name, Object object) {
        if (mSecurityType == SecurityType.STRICT_CHECK && !hasJsMethod(object)) {
            throw new IllegalArgumentException(name + ": no @JavascriptInterface method");
        }
        mWebView.addJavascriptInterface(object, name);
        return this::addJavaObject;
    }

    private static boolean hasJsMethod(Object object) {
        for (Method m : object.getClass().getMethods()) {
            if (m.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    void setProgress(int progress) {
        if (mIndicator != null) {
            mIndicator.setProgress(progress);
            mIndicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    boolean intercepted(String url, String[] permissions, String action) {
        return mPermissionInterceptor != null && mPermissionInterceptor.intercept(url, permissions, action);
    }

    void showErrorView() {
        if (mErrorLayout == 0 || mErrorView != null) {
            return;
        }
        mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, mFrame, false);
        View retry = mErrorClickId == -1 ? mErrorView : mErrorView.findViewById(mErrorClickId);
        retry.setOnClickListener(v -> {
            mFrame.removeView(mErrorView);
            mErrorView = null;
            mWebView.reload();
        });
        mFrame.addView(mErrorView);
    }

    /** a link for another app: unknown ones are swallowed when asked to; ASK asks the user first */
    boolean openOtherPage(String url) {
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (Exception e) {
            return mInterceptUnknownUrl;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        if (mActivity.getPackageManager().resolveActivity(intent, 0) == null) {
            return mInterceptUnknownUrl;
        }
        if (mOpenOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(mActivity)
                    .setMessage("您是否要离开当前页面，打开其他应用？")
                    .setPositiveButton("打开", (d, which) -> mActivity.startActivity(intent))
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            mActivity.startActivity(intent);
        }
        return true;
    }
}
