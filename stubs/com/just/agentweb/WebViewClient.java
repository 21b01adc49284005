// Stand-in for AgentWeb's com.just.agentweb.WebViewClient: an android.webkit.WebViewClient that
// shows the AgentWeb's main-frame error view and hands links with other schemes (tel:, intent:)
// to other apps.
package com.just.agentweb;

import android.net.Uri;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb mAgentWeb;

    // the framework's main-frame error (the request form calls this one for the main frame)
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (mAgentWeb != null) {
            mAgentWeb.showErrorView();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        if (mAgentWeb == null || scheme == null || scheme.startsWith("http") || scheme.equals("file")
                || scheme.equals("about") || scheme.equals("javascript")) {
            return false;
        }
        return mAgentWeb.openOtherPage(url);
    }
}
