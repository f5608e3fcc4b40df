/*
 * Stand-in for AgentWeb's web creator (com.just.agentweb), which no registry serves.
 */
package com.just.agentweb;

import android.webkit.WebView;

public class WebCreator {
    private final WebView webView;

    WebCreator(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
