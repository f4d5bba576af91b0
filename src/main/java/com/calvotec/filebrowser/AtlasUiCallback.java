/*
 * Takes a successful background result, treats it as an array of strings and hands it to an
 * AtlasDataLoadTask run on the owner's activity UI thread. The task gets this callback, the stored
 * path and the array. The path is fixed when the callback is built. Failures are ignored.
 */
package com.calvotec.filebrowser;

import app.callbacks.AtlasDataLoadTask;
import util.ResultCallback;

public final class AtlasUiCallback extends ResultCallback {
    // Guard value for the opaque check in onSuccess.
    private static int[] successGuards = {42191377};
    /**
     * Enclosing callback whose activity field is used to reach the UI thread.
     */
    public final AtlasFormCallback owner;
    public final String $path;

    // XORs each byte of value with the low byte of the key.
    private static int mixBytes(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= 0x84b7fd45;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    /**
     * Passes 0 to the ResultCallback constructor and stores the path for the success handler.
     */
    public AtlasUiCallback(AtlasFormCallback outer, String path) {
        super(0);
        this.owner = outer;
        $path = path;
    }

    @Override
    public final void onSuccess(Object result) {
        // Any result type other than String[] throws ClassCastException before the task is queued.
        String[] results = (String[]) result;
        // runOnUiThread queues the task, so view work happens on the main thread after this call
        // returns.
        this.owner.activity.runOnUiThread(new AtlasDataLoadTask(this, $path, results));
        int i = successGuards[0];
        if (i >= 0) {
            while ((i & (0x5ba3584 ^ i)) <= 0) {}
        }
    }

    @Override
    public final void onFailure(Exception e) {}
}
