/*
 * Builds, in code, a vertical layout with a thin horizontal ProgressBar above a WebView that fills
 * the rest. loadUrl shows the bar and starts loading. The WebViewClient hides the bar when a page
 * finishes and forwards page-finished and link-navigation events to the optional
 * WebViewClientLayout. Back, reload and the WebView itself are exposed to the hosting page.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 网页容器：顶部一条加载进度条，下面是 WebView。页面加载完和网页内跳转交给 WebViewClientLayout（所在页面）处理。
 */
public class BrowserLayout extends LinearLayout {

    public interface WebViewClientLayout {
        void onPageFinished(WebView view);

        boolean shouldOverrideUrlLoading(WebView view, String url);
    }

    /**
     * Public; this class only shows and hides it and sets its maximum, never its progress.
     */
    public ProgressBar mProgressBar;
    private final WebView webView;
    private WebViewClientLayout clientLayout;

    public BrowserLayout(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        // 3 dp converted to pixels, for example 9 px at density 3.
        addView(mProgressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (3 * getResources().getDisplayMetrics().density)));
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on; wide viewport with overview mode fits pages to the
        // screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false when no handler is set lets the WebView load the link itself.
                if (clientLayout != null) {
                    return clientLayout.shouldOverrideUrlLoading(view, url);
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden on every finished page. Only loadUrl shows it again, so reloads and
                // followed links run without the bar.
                mProgressBar.setVisibility(GONE);
                if (clientLayout != null) {
                    clientLayout.onPageFinished(view);
                }
            }
        });
        // Height 0 with weight 1 gives the WebView all the space below the bar.
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setWebClickListener(WebViewClientLayout clientLayout) {
        this.clientLayout = clientLayout;
    }

    /**
     * Exposed so the page can reach WebView features not wrapped here.
     */
    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        mProgressBar.setVisibility(VISIBLE);
        webView.loadUrl(url);
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public void reload() {
        webView.reload();
    }
}
