// Stand-in for AgentWeb's com.just.agentweb.DefaultWebClient: only its OpenOtherPageWays
// (how a link to another app is opened; ASK asks the user first).
package com.just.agentweb;

public final class DefaultWebClient {
    public enum OpenOtherPageWays { ASK }
}
