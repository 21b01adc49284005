// Stand-in for AgentWeb's com.just.agentweb.PermissionInterceptor: asked before a page is
// granted a permission; true blocks it.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
