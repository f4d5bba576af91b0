/*
 * A result callback tied to one ShortVideoLinkCallback and one media url. On success the result is
 * taken as a string array and, with the url and the value 1, handed to a SniffResultTask posted to
 * the activity's UI thread; failures are ignored.
 */
package com.calvotec.filebrowser;

import util.ResultCallback;
import app.callbacks.SniffResultTask;

public final class PlayUrlTask extends ResultCallback {
    private static  int[] codeKey;

    
    public final ShortVideoLinkCallback outerActivity;

    public final String url;

    // XORs every byte of the value with a fixed mask.
    private static int unscrambleKey(int encoded) {
        int[] bytes = new int[4];
        bytes[3] = encoded >> 24 & 0xff;
        bytes[2] = encoded >> 16 & 0xff;
        bytes[1] = encoded >> 8 & 0xff;
        bytes[0] = encoded & 0xff;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x35722f3b;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    @Override 
    public final void onSuccess(Object result) {
        // Any result other than a String[] raises ClassCastException here, so no task is posted.
        String[] array = (String[]) result;
        SniffResultTask task = new SniffResultTask(this, url, array, 1);
        ShortVideoActivity activity = outerActivity.activity;
        // runOnUiThread makes the task run on the main thread, where it may update views,
        // whichever thread called onSuccess.
        activity.runOnUiThread(task);
        int key = codeKey[0];
        if (key >= 0) {
            int check;
            do {
                check = key & (key ^ 0x4705e82);
                key = 630876;
            } while (check != 630876);
            return;
        }
    }

    @Override 
    public final void onFailure(Exception ex) {
    }

    /**
     * The link callback is kept only to reach its activity; the url goes to the task as given.
     */
    public PlayUrlTask(ShortVideoLinkCallback activity, String v) {
        super(0);
        outerActivity = activity;
        url = v;
    }

    
    static {
        int[] ints = new int[]{75102940};
        codeKey = ints;
    }

    
}
