/*
 * Handles a click in two modes. In state 0 it gets the FirstActivity held by a
 * StartupConfigCallback, cancels the object returned by FirstActivity.access$200 and starts
 * MainActivity using the context from FirstActivity.access$1400. In any other state it dismisses a
 * BottomSheetDialog. Guard checks on entries of codes follow these steps.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvotec.filebrowser.FirstActivity;
import com.calvotec.filebrowser.StartupConfigCallback;
import com.calvotec.filebrowser.MainActivity;

public final class DismissAndOpenListener implements View.OnClickListener {
    // Inputs for the guard checks in onClick.
    private static int[] codes = {49003804, 81873396, 17759960};
    /**
     * State 0 needs payload to be a StartupConfigCallback. Any other state needs a BottomSheetDialog, or
     * the cast throws ClassCastException at click time.
     */
    public final int state;
    /**
     * Typed as Object so that one class serves both modes; the rule on state decides the real
     * type.
     */
    public final Object payload;

    public DismissAndOpenListener(int state, Object payload) {
        this.state = state;
        this.payload = payload;
    }

    @Override public final void onClick(View view) {
        while (true) {
            switch (state) {
                case 0: {
                    // The callback is used only to reach its activity, and the payload itself is
                    // not kept.
                    FirstActivity activity = ((StartupConfigCallback) payload).activity;
                    // The cancel happens before the new activity starts, so the object from
                    // access$200 is closed even if startActivity throws.
                    FirstActivity.access$200(activity).cancel();
                    int check = DismissAndOpenListener.codes[0];
                    if (check >= 0) {
                        while ((check & (0x3297ca3 ^ check)) <= 0) {
                        }
                    }
                    // The Intent takes its context from access$1400, while the activity variable
                    // is the one that starts it.
                    activity.startActivity(new Intent(FirstActivity.access$1400(activity), MainActivity.class));
                    check = DismissAndOpenListener.codes[1];
                    if (check >= 0 && check % (0x22a8ec4 ^ check) == 81873396) {
                    }
                    return;
                }
                default: {
                    ((BottomSheetDialog) payload).dismiss();
                    int check = DismissAndOpenListener.codes[2];
                    if (check >= 0 && check % (0x40579ec ^ check) == 0) {
                        // A restart would call dismiss again on the same dialog.
                        continue;
                    }
                    return;
                }
            }
        }
    }

    // XORs each byte of value with the low byte of the key and reassembles the word.
    private static int xorBytes(int value) {
        // Splits value into four bytes, with the lowest byte in bytes[0].
        int[] bytes = new int[4];
        bytes[3] = (value >> 24) & 0xFF;
        bytes[2] = (value >> 16) & 0xFF;
        bytes[1] = (value >> 8) & 0xFF;
        bytes[0] = value & 0xFF;
        for (int i = 0; i < bytes.length; i++) {
            // The & 0xFF masks below keep only the low byte of the key's effect on each byte.
            bytes[i] ^= 0xe7a2a285;
        }
        return (bytes[0] & 0xFF) |
                ((bytes[1] & 0xFF) << 8) |
                ((bytes[2] & 0xFF) << 16) |
                ((bytes[3] & 0xFF) << 24);
    }
}
