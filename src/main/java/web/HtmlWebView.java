package web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView that loads a page out of sight and hands the page's HTML, once loaded, to its callback
 * on the main thread (HcWallFragment reads its list from it).
 */
public class HtmlWebView extends WebView {
    private HtmlCallback htmlCallback;

    public interface HtmlCallback {
        boolean onHtml(String html);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public HtmlWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void html(String html) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (htmlCallback != null) htmlCallback.onHtml(html);
                });
            }
        }, "htmlSource");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.loadUrl("javascript:window.htmlSource.html(document.documentElement.outerHTML);");
            }
        });
    }

    public void setHtmlCallback(HtmlCallback callback) {
        htmlCallback = callback;
    }
}
