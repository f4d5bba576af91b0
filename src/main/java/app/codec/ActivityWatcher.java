/*
 * Couples a main-thread Handler to a host adapter: when message 100 arrives, the handler calls
 * checkActivity on the adapter's outer object. TouchGestureListener posts and cancels that message
 * from touch input and sets the shared static enabled flag.
 */
package app.codec;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ActivityWatcher {
    public Activity activity;
    public static volatile boolean enabled = true;
    public final ActivityHost host;
    /**
     * Bound to the main Looper, so handleMessage runs on the UI thread whichever thread sent the
     * message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == 100) {
                // host is final and set only from an ActivityHostAdapter in the constructor, so
                // the cast below holds.
                ActivityHost host = ActivityWatcher.this.host;
                if (host != null) {
                    ((ActivityHostAdapter) host).outer.checkActivity();
                }
            }
        }
    };

    // Unused byte-wise XOR unmasking helper.
    private static int unmaskInt(int masked) {
        int[] c = new int[4];
        c[3] = (masked >> 24) & 0xFF;
        c[2] = (masked >> 16) & 0xFF;
        c[1] = (masked >> 8) & 0xFF;
        c[0] = masked & 0xFF;
        for (int k = 0; k < c.length; k++) {
            c[k] ^= 0x5abfbff7;
        }
        return (c[0] & 0xFF) | ((c[1] & 0xFF) << 8) | ((c[2] & 0xFF) << 16) | ((c[3] & 0xFF) << 24);
    }

    public interface ActivityHost {
    }

    public ActivityWatcher(ActivityHostAdapter adapter) {
        host = adapter;
    }
}
