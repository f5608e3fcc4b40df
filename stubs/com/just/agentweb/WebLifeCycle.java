/*
 * Stand-in for AgentWeb's web lifecycle (com.just.agentweb), which no registry serves: passes the
 * screen's lifecycle on to its WebView.
 */
package com.just.agentweb;

import android.webkit.WebView;

public class WebLifeCycle {
    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        webView.destroy();
    }
}
