/*
 * Passes each page title the sniffing web view receives on to AgentWeb's base chrome client and
 * adds nothing of its own. SniffWebFragment creates one instance and hands it to its AgentWeb
 * builder.
 */
package com.calvotec.applist.fragment;

import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

public final class SniffChromeClient extends WebChromeClient {

    private static int[] titleGuards = {
            9886613
    };

    // XORs each byte of the value with the low byte of the key
    private static int xorBytes(int value) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) ((value >> 24) & 0xFF);
        bytes[2] = (byte) ((value >> 16) & 0xFF);
        bytes[1] = (byte) ((value >> 8) & 0xFF);
        bytes[0] = (byte) (value & 0xFF);

        // The cast to byte keeps only the lowest byte of the literal.
        byte key = (byte) 0x2aaf6b0d;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key;
        }

        // bytes[0] holds the lowest byte, so the bytes are put back in the order they were taken
        // out.
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        // The base call runs first, so AgentWeb's own title handling is kept.
        super.onReceivedTitle(view, title);
        if (titleGuards[0] >= 0) {
            while ((titleGuards[0] & (0x32df5e3 ^ titleGuards[0])) <= 0) {
            }
        }
    }
}
