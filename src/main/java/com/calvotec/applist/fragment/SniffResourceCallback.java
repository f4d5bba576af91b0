/*
 * Takes the result of probing one resource URL and files that URL under images, videos or audios
 * by its content type. onSuccess gets a String array holding the content type and then the length,
 * and posts it with the URL to the activity's main thread. There, sortResource adds an item to the
 * owner fragment's list and to the matching SearchActivity fragment, then updates the tab count.
 * The owner fragment must be attached to a SearchActivity when the task runs. A failed probe
 * leaves the lists and tabs unchanged.
 */
package com.calvotec.applist.fragment;

import android.annotation.SuppressLint;

import com.calvotec.filebrowser.R;
import com.calvotec.filebrowser.SearchActivity;
import com.calvotec.mzrjk.adapter.AudioSniffAdapter;
import com.calvotec.mzrjk.adapter.ImageSniffAdapter;
import com.calvotec.mzrjk.adapter.VideoSniffAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class SniffResourceCallback extends util.ResultCallback {
    /**
     * Its owner field leads to the fragment that keeps the three lists, and through that to the
     * activity.
     */
    public final SniffWebViewClient webClient;
    /**
     * The resource URL that the result describes; it becomes the item's URL.
     */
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
        // Any result that is not a String[] throws ClassCastException here.
        String[] results = (String[]) result;

        // The lists, adapters and tab labels are UI state, so they change only on the main thread,
        // never on the probing thread.
        webClient.owner.context.runOnUiThread(new tasks.UiUpdateTask(this,results,url,1));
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

    /**
     * On the main thread (tasks.UiUpdateTask 1): a resource of an image, video or audio type (results =
     * its content type and length) joins that list and its tab, whose label then shows the count.
     */
    public static void sortResource(SniffResourceCallback callback, String[] results, String url) {
        SniffWebFragment fragment = callback.webClient.owner;
        SearchActivity activity = (SearchActivity) fragment.requireActivity();
        // String.valueOf turns a null type into "null", which matches no prefix, so such a
        // resource is dropped by the final else.
        String type = String.valueOf(results[0]);
        HashMap<String, Object> item = new HashMap<>();
        ArrayList<HashMap<String, Object>> list;
        int tab;
        // The match is on the MIME prefix. For example, "image/png" or "image/jpeg" goes to the
        // image list and tab 1.
        if (type.startsWith("image/")) {
            item.put(ImageSniffAdapter.urlKey(), url);
            item.put(ImageSniffAdapter.sizeKey(), results[1]);
            list = fragment.imageList;
            activity.sniffImageFragment.addImages(item);
            tab = 1;
        } else if (type.startsWith("video/")) {
            item.put(VideoSniffAdapter.urlKey(), url);
            // The URL also serves as the video's display name.
            item.put(VideoSniffAdapter.nameKey(), url);
            item.put(VideoSniffAdapter.sizeKey(), results[1]);
            list = fragment.videoList;
            activity.sniffVideoFragment.addImages(item);
            tab = 2;
        } else if (type.startsWith("audio/")) {
            item.put(AudioSniffAdapter.urlKey(), url);
            // Audio items carry the URL under two keys, the adapter's key and the one
            // SniffAudioFragment reads.
            item.put(SniffAudioFragment.urlKey(), url);
            item.put(AudioSniffAdapter.sizeKey(), results[1]);
            list = fragment.audioList;
            activity.sniffAudioFragment.addImages(item);
            tab = 3;
        } else {
            return;
        }
        // Nothing checks for duplicates, so a URL that loads twice is counted twice.
        list.add(item);
        // The label combines tabLabel(tab) with the list size; the third image found shows
        // tabLabel(1) with 3. Tab 0 is never relabelled here.
        activity.getBinding().tabs.getTabAt(tab).setText(
                activity.getString(R.string.search_sniff_count, SniffWebViewClient.tabLabel(tab), list.size()));
    }
}
