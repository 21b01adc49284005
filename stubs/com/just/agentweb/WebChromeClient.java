// Stand-in for AgentWeb's com.just.agentweb.WebChromeClient: an android.webkit.WebChromeClient
// that moves the AgentWeb's progress indicator and asks its PermissionInterceptor before a page
// gets the location.
package com.just.agentweb;

import android.Manifest;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb mAgentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mAgentWeb != null) {
            mAgentWeb.setProgress(newProgress);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        boolean blocked = mAgentWeb != null && mAgentWeb.intercepted(origin, permissions, "Location");
        callback.invoke(origin, !blocked, false);
    }
}
