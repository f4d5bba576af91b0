package app.codec;

import android.webkit.WebView;

/**
 * Told by ChromeClientDelegate when a page starts loading (progress leaves 0) and when it has loaded (100).
 */
public interface WebViewListener {
    void onLoadFinished(WebView view, LoadCallback bridge);

    void onLoadStarted(WebView view, LoadCallback bridge);
}
