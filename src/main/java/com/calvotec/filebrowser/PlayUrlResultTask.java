/*
 * A result callback tied to one ShortVideoFormCallback and one media url. On success it takes the
 * result as a string array and hands the url and the array to a ShortVideoUploadTask, which is
 * posted to the activity's UI thread; failures are dropped.
 */
package com.calvotec.filebrowser;

import util.ResultCallback;
import app.callbacks.ShortVideoUploadTask;

public final class PlayUrlResultTask extends ResultCallback {
    private static  int[] sizeKey;

    
    public final ShortVideoFormCallback outerTask;

    public final String url;

    // XORs every byte of the value with a fixed mask.
    private static int unscrambleKey(int encoded) {
        int[] bytes = new int[4];
        bytes[3] = encoded >> 24 & 0xff;
        bytes[2] = encoded >> 16 & 0xff;
        bytes[1] = encoded >> 8 & 0xff;
        bytes[0] = encoded & 0xff;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x6eb2d409;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    @Override 
    public final void onSuccess(Object result) {
        // A result that is not a String[] throws ClassCastException here, before any task is
        // built.
        String[] array = (String[]) result;
        ShortVideoUploadTask task = new ShortVideoUploadTask(this, url, array);
        ShortVideoActivity activity = outerTask.activity;
        // Posting to the UI thread lets the task touch views whatever thread delivers the result.
        activity.runOnUiThread(task);
        int key = sizeKey[0];
        if (key >= 0) {
            while (key % (key ^ 0x3d713c3) <= 0) {
            }
        }
    }

    @Override 
    public final void onFailure(Exception ex) {
    }

    /**
     * The form callback supplies the activity whose UI thread runs the task; url is passed through
     * unchanged.
     */
    public PlayUrlResultTask(ShortVideoFormCallback task, String v) {
        super(0);
        outerTask = task;
        url = v;
    }

    
    static {
        int[] ints = new int[]{86609956};
        sizeKey = ints;
    }

    
}
