/*
 * Click listener for a dialog's cancel button that hands each press to BrowserActivity's static
 * onCancelClick. It passes along the activity, dialog and url captured at construction, plus the
 * clicked view. The three fields are final, so each instance stays bound to one dialog and one url
 * for its whole life.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calvotec.filebrowser.BrowserActivity;

public final class BrowserDialogCancelListener implements android.view.View.OnClickListener {

    // Value read by the guard check in onClick.
    private static int[] codes = new int[] {93910936};
    public final BrowserActivity activity;
    public final AlertDialog dialog;
    public final String url;

    /**
     * Stores the three values as given, with no checks, so any null is passed straight on to the
     * handler.
     */
    public BrowserDialogCancelListener(final BrowserActivity activity, final AlertDialog dialog, final String url) {
        this.activity = activity;
        this.dialog = dialog;
        this.url = url;
    }

    // XORs every byte of the word with the low byte of the key.
    private static int xorWordBytes(int word) {
        int[] parts = new int[] {
            (word) & 0xFF,
            (word >> 8) & 0xFF,
            (word >> 16) & 0xFF,
            (word >> 24) & 0xFF
        };
        for (int i = 0; i < parts.length; i++) {
            parts[i] ^= 0x7CD52BCE;
        }
        return ((parts[0] & 0xFF) | ((parts[1] & 0xFF) << 8) | ((parts[2] & 0xFF) << 16) | ((parts[3] & 0xFF) << 24));
    }

    @Override
    public final void onClick(final View view) {
        // The handler call comes before the guard check, so the cancel handling has already run
        // whatever the check computes afterwards.
        BrowserActivity.onCancelClick(this.activity, this.dialog, this.url, view);
        int probe = BrowserDialogCancelListener.codes[0];
        if (probe >= 0) {
            int settled;
            do {
                settled = probe & (0x5a403d1 ^ probe);
                probe = 1635336;
            } while (settled != 1635336);
            return;
        }
    }
}
