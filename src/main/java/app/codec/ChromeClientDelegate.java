/*
 * Adapts WebView chrome callbacks. Page-load progress becomes start and finish notifications for a
 * shared list of WebViewListener objects, and every callback is then handed to an inner
 * WebChromeClient when one is set. Each override checks delegate for null first. Void callbacks
 * then do nothing, while boolean ones fall back to the WebChromeClient default through super. The
 * only state kept between calls is the last progress value, which decides when a load counts as
 * started.
 */
package app.codec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The class and every override are declared final, so the forwarding order below can only be
 * changed here.
 */
public final class ChromeClientDelegate extends WebChromeClient {
    private static int[] customViewTokens = {342442};
    private static int[] showViewTokens = {75144699};
    private static int[] hideViewTokens = {47755455};
    private static int[] permissionCancelTokens = {299715};
    private static int[] permissionTokens = {42227181};
    private static int[] closeWindowTokens = {12655145};
    private static int[] consoleTokens = {52767987};
    private static int[] geoHideTokens = {2473825};
    private static int[] geoShowTokens = {8329105};
    private static int[] titleTokens = {28024603};
    private static int[] iconTokens = {3096807};
    private static int[] touchIconTokens = {2514967};
    private static int[] focusTokens = {16609644};
    private static int[] progressTokens = {95278839, 63157878, 54994743};
    /**
     * Inner client that receives each callback. It is final and set to null in the only
     * constructor, so as shown every override takes its null branch.
     */
    public final WebChromeClient delegate;
    /**
     * Caller-owned list that is walked on each progress callback. Null entries are skipped, and a
     * null list means no listener is notified.
     */
    public final ArrayList<WebViewListener> listeners;
    /**
     * Passed unchanged to each listener's onLoadStarted and onLoadFinished.
     */
    public final LoadCallback loadState;
    /**
     * Last progress reported by the WebView, from 0 to 100. It starts at 0, and while it is 0 the
     * next progress callback is treated as the start of a load.
     */
    public int progress = 0;

    /**
     * The context is not stored. The list and the initializer are kept by reference, so later
     * changes the caller makes to the list are seen by onProgressChanged.
     */
    public ChromeClientDelegate(Context context, ArrayList<WebViewListener> listeners, LoadCallback initializer) {
        new WeakReference<>(context);
        this.delegate = null;
        this.listeners = listeners;
        this.loadState = initializer;
    }

    /**
     * Splits the int into four bytes, XORs each with the mask and cuts it back to 8 bits, so only
     * the mask's low byte 0xEE takes effect. The result equals bits ^ 0xEEEEEEEE: for example 0
     * becomes 0xEEEEEEEE, and applying the method twice gives back the input.
     */
    private static int mixBits(int bits) {
        int[] mixed = new int[4];
        mixed[3] = bits >>> 24 & 0xFF;
        mixed[2] = bits >>> 16 & 0xFF;
        mixed[1] = bits >>> 8 & 0xFF;
        mixed[0] = bits & 0xFF;
        int mask = 0x8b65bdee;

        for (int i = 0; i < mixed.length; i++) {
            mixed[i] ^= mask;
        }

        bits = mixed[0] & 0xFF;
        bits = bits | (mixed[1] & 0xFF) << 8;
        bits = bits | (mixed[2] & 0xFF) << 16;
        return bits | (mixed[3] & 0xFF) << 24;
    }

    @Override
    public final void onCloseWindow(WebView window) {
        if (delegate != null) {
            delegate.onCloseWindow(window);
        }
    }

    @Deprecated
    @Override
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        if (delegate != null) {
            delegate.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returns the delegate's answer. Without a delegate, the WebChromeClient default decides
        // whether the message counts as handled.
        return delegate != null ? delegate.onConsoleMessage(consoleMessage) : super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Without a delegate the superclass result is returned and resultMsg is left to it.
        return this.delegate != null
                ? this.delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                : super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Deprecated
    @Override
    public final void onExceededDatabaseQuota(
            String databaseId, String databaseName, long currentQuota,
            long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater
    ) {
        if (delegate != null) {
            delegate.onExceededDatabaseQuota(
                    databaseId, databaseName, currentQuota, estimatedDatabaseSize, totalQuota, quotaUpdater
            );
        }
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        if (this.delegate != null) {
            delegate.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (delegate != null) {
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public final void onHideCustomView() {
        if (delegate != null) {
            delegate.onHideCustomView();
        }
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The alert, beforeunload, confirm and prompt overrides all follow this pattern: the
        // delegate's boolean, or else the superclass default, tells the WebView whether the
        // JsResult has been handled.
        return delegate != null
                ? delegate.onJsAlert(view, url, message, result)
                : super.onJsAlert(view, url, message, result);
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        if (this.delegate != null) {
            return delegate.onJsBeforeUnload(view, url, message, result);
        } else {
            return super.onJsBeforeUnload(view, url, message, result);
        }
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return this.delegate != null
                ? delegate.onJsConfirm(view, url, message, result)
                : super.onJsConfirm(view, url, message, result);
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return this.delegate != null
                ? delegate.onJsPrompt(view, url, message, defaultValue, result)
                : super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Deprecated
    @Override
    public final boolean onJsTimeout() {
        return delegate != null ? delegate.onJsTimeout() : super.onJsTimeout();
    }

    @SuppressLint("NewApi")
    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        // Without a delegate the request is neither granted nor denied here.
        if (delegate != null) {
            delegate.onPermissionRequest(request);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        if (delegate != null) {
            delegate.onPermissionRequestCanceled(request);
        }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (listeners != null) {
            // Fires only while the stored progress is still 0, which means after construction or
            // after a callback that reported 0. Trace: 10, 60, 100 gives one onLoadStarted at 10
            // and one onLoadFinished at 100. A later load that starts at 15 gets no start event,
            // because progress is then 100.
            if (progress == 0) {
                for (WebViewListener listener : listeners) {
                    if (listener == null)
                        continue;
                    view.getUrl();
                    listener.onLoadStarted(view, loadState);
                }
            }

            // Stored before the finish check, so a first callback of 100 produces both a start and
            // a finish.
            progress = newProgress;

            // Each callback with exactly 100 notifies again, so repeated 100s give repeated
            // onLoadFinished calls.
            if (newProgress == 100) {
                for (WebViewListener listener : listeners) {
                    if (listener == null)
                        continue;
                    view.getUrl();
                    listener.onLoadFinished(view, loadState);
                }
            }
        }

        // Forwarding happens after the listeners have run, and it also happens when listeners is
        // null.
        if (this.delegate != null) {
            this.delegate.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        if (delegate != null) {
            delegate.onReceivedIcon(view, icon);
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        if (this.delegate != null) {
            this.delegate.onReceivedTitle(view, title);
        }
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        if (delegate != null) {
            delegate.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    @Override
    public final void onRequestFocus(WebView view) {
        if (delegate != null) {
            delegate.onRequestFocus(view);
        }
    }

    @Deprecated
    @SuppressLint("NewApi")
    @Override
    public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        // The deprecated orientation variant is forwarded as it is, not redirected to the
        // two-argument form.
        if (delegate != null) {
            delegate.onShowCustomView(view, requestedOrientation, callback);
        }
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        if (delegate != null) {
            delegate.onShowCustomView(view, callback);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public final boolean onShowFileChooser(
            WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams
    ) {
        // Without a delegate the superclass default is returned, and filePathCallback is not
        // invoked here.
        return this.delegate != null
                ? this.delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                : super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
