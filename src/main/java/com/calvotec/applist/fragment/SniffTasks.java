package com.calvotec.applist.fragment;

import java.net.HttpURLConnection;
import java.net.URL;

import standin.StandInServer;

/** Background work of the web sniffer. */
public final class SniffTasks {
    private SniffTasks() {
    }

    /**
     * Asks for one resource a page loaded and hands its content type and length (String[2]) to a
     * SniffResourceCallback, which sorts it into the image, video or audio tab.
     */
    public static final class ResourceLoadTask implements Runnable {
        public final SniffWebViewClient client;
        public final String url;

        public ResourceLoadTask(SniffWebViewClient client, String url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void run() {
            SniffResourceCallback callback = new SniffResourceCallback(client, url);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(StandInServer.redirect(url)).openConnection();
                try {
                    connection.getResponseCode();
                    callback.onSuccess(new String[]{connection.getContentType(), String.valueOf(connection.getContentLengthLong())});
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                callback.onFailure(e);
            }
        }
    }
}
