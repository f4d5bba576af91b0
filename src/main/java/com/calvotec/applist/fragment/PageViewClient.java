/*
 * Defers URL-loading decisions to AgentWeb's client, while page-start callbacks do nothing.
 */
package com.calvotec.applist.fragment;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public final class PageViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * There is no super call, so the base onPageStarted behaviour never runs.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }
}
