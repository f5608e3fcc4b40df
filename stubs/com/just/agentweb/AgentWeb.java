/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry serves: the builder chain the app
 * calls puts a WebView into the given parent, applies the settings and loads the URL.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb {
    private final WebView webView;
    private final IAgentWebSettings<?> settings;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebView webView, IAgentWebSettings<?> settings) {
        this.webView = webView;
        this.settings = settings;
        this.webLifeCycle = new WebLifeCycle(webView);
    }

    public static AgentWebBuilder with(Activity activity) {
        return new AgentWebBuilder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public IAgentWebSettings<?> getAgentWebSettings() {
        return settings;
    }

    public WebCreator getWebCreator() {
        return new WebCreator(webView);
    }

    public static class AgentWebBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private IAgentWebSettings<?> settings;

        AgentWebBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentWebBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** The default progress indicator; the stand-in shows none. */
        public AgentWebBuilder useDefaultIndicator() {
            return this;
        }

        public AgentWebBuilder setAgentWebWebSettings(IAgentWebSettings<?> settings) {
            this.settings = settings;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            parent.addView(webView, layoutParams);
            IAgentWebSettings<?> applied = (settings != null ? settings : new AbsAgentWebSettings() {
                @Override
                protected void bindAgentWebSupport(AgentWeb agentWeb) {
                }
            }).toSetting(webView);
            return new PreAgentWeb(new AgentWeb(webView, applied), settings);
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;
        private final IAgentWebSettings<?> settings;

        PreAgentWeb(AgentWeb agentWeb, IAgentWebSettings<?> settings) {
            this.agentWeb = agentWeb;
            this.settings = settings;
        }

        public PreAgentWeb ready() {
            if (settings instanceof AbsAgentWebSettings) {
                ((AbsAgentWebSettings) settings).bindAgentWebSupport(agentWeb);
            }
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
