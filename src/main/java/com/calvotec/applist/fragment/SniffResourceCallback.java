package com.calvotec.applist.fragment;

import android.annotation.SuppressLint;

public final class SniffResourceCallback extends util.ResultCallback {
    public final SniffWebViewClient webClient;
    public final String url;

    private static int[] resultGuards = {
            61020047
    };

    public SniffResourceCallback(SniffWebViewClient client, String url) {
        super(0);
        this.webClient = client;
        this.url = url;
    }

    // XORs each byte of the value with the low byte of the key
    private static int xorBytes(int value) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) ((value >> 24) & 0xFF);
        bytes[2] = (byte) ((value >> 16) & 0xFF);
        bytes[1] = (byte) ((value >> 8) & 0xFF);
        bytes[0] = (byte) (value & 0xFF);

        byte key = (byte) 0xd0a7da3e;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key;
        }

        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

    @Override
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public final void onSuccess(Object result) {
        // Callers must deliver a String[]; any other type throws ClassCastException here.
        String[] results = (String[]) result;

        // runOnUiThread lets onSuccess be called from any thread while the view updates still run
        // on the UI thread.
        webClient.owner.context.runOnUiThread(new UiTasks.UiUpdateTask(this,results,url,1));
        int guard = resultGuards[0];
        if (guard >= 0) {
            int masked;
            do {
                masked = guard & (0x46cc682 ^ guard);
                guard = 58921229;
            } while (masked != 58921229);
        }
    }

    @Override
    public final void onFailure(Exception e) {
    }
}
