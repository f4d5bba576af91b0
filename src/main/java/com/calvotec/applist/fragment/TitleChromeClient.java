/*
 * Title notifications are only forwarded to AgentWeb's base chrome client, and nothing else
 * changes.
 */
package com.calvotec.applist.fragment;

import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

public final class TitleChromeClient extends WebChromeClient {
    @Override
    public void onReceivedTitle(WebView view, String receivedTitle) {
        super.onReceivedTitle(view, receivedTitle);
    }
}
