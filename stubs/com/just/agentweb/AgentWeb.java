// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: a WebView in a container, on android.webkit.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public final class AgentWeb {
    private final WebView webView;
    private final ProgressBar indicator;
    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(AgentBuilder b) {
        FrameLayout container = new FrameLayout(b.activity);
        webView = new WebView(b.activity);
        container.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        indicator = b.indicatorColor == null ? null : new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
        if (indicator != null) {
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
            int height = Math.round(2 * b.activity.getResources().getDisplayMetrics().density);
            container.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        }
        b.parent.addView(container, b.layoutParams);
        android.webkit.WebViewClient client = b.webViewClient != null ? b.webViewClient : new MiddlewareWebClientBase();
        if (client instanceof MiddlewareWebClientBase) {
            ((MiddlewareWebClientBase) client).openOtherPageWays = b.openOtherPageWays;
            ((MiddlewareWebClientBase) client).interceptUnknownUrl = b.interceptUnknownUrl;
        }
        webView.setWebViewClient(client);
        android.webkit.WebChromeClient chrome = b.webChromeClient != null ? b.webChromeClient : new MiddlewareWebChromeBase();
        if (chrome instanceof MiddlewareWebChromeBase) ((MiddlewareWebChromeBase) chrome).indicator = indicator;
        webView.setWebChromeClient(chrome);
        webCreator = new WebCreator(webView);
        webLifeCycle = new WebLifeCycle(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    /** Pages of the discover tab and of the sniffer run their own scripts and keep state in DOM storage. */
    public AgentWeb ready() {
        // ready only turns on JavaScript and DOM storage; AgentWeb's own ready applies its fuller
        // set of default web settings, such as zoom and cache settings.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        return this;
    }

    public AgentWeb go(String url) {
        if (indicator != null) {
            indicator.setProgress(0);
            indicator.setVisibility(android.view.View.VISIBLE);
        }
        webView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Goes one page back in the web view; false when there is no page to go back to. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public static final class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        Integer indicatorColor;
        android.webkit.WebViewClient webViewClient;
        android.webkit.WebChromeClient webChromeClient;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A thin progress bar of this colour along the top of the page while it loads. */
        public AgentBuilder useDefaultIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        /** Links of schemes no web page has (app links, intent://) are kept out of the web view. */
        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
