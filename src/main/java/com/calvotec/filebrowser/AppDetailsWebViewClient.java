/*
 * Keeps every link a page follows inside the same WebView: the override loads the new address into
 * the view it came from and reports the navigation as handled.
 */
package com.calvotec.filebrowser;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * This extends android.webkit.WebViewClient, not the agentweb class of the same name.
 */
public final class AppDetailsWebViewClient extends WebViewClient {
    private static int[] overrideCodes = new int[] {20513065};
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);

        int zzz = overrideCodes[0];
        // Returning true after the explicit loadUrl stops the WebView from starting a second load
        // of the same address on its own.
        return true;
    }
    private static int unmaskInt(int value){
        int[] bytes = new int[4];
        bytes[3] = (value >> 24) & 0xFF;
        bytes[2] = (value >> 16) & 0xFF;
        bytes[1] = (value >> 8) & 0xFF;
        bytes[0] = value & 0xFF;

        // 使用异或运算对每个字节进行解密
        int key = 0xfa482cb8;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key;
        }

        // 将解密后的字节组合成 value
        return bytes[0] & 0xFF |
                (bytes[1] & 0xFF) << 8 |
                (bytes[2] & 0xFF) << 16 |
                (bytes[3] & 0xFF) << 24;
    }
}
