/*
 * Runs when a bottom-sheet dialog is shown and passes the activity, the dialog, its view binding
 * and the shown DialogInterface to MainActivity.setupInformDialog. The three fields are fixed at
 * construction, so one listener serves one dialog. A guard check on codes[0] follows the call.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvotec.filebrowser.MainActivity;
import com.calvotec.mzrjk.databinding.DialogInformBinding;

public final class InformDialogSetupListener implements DialogInterface.OnShowListener {
    // Input for the guard check in onShow.
    private static int[] codes = {32112934};
    public final DialogInformBinding binding;
    public final MainActivity activity;
    public final BottomSheetDialog dialog;

    /**
     * Setup is deferred to onShow, so the binding is used only after the dialog is displayed.
     */
    public InformDialogSetupListener(MainActivity activity, BottomSheetDialog dialog, DialogInformBinding binding) {
        this.activity = activity;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override public final void onShow(DialogInterface it) {
        // The dialog is passed twice, once as the stored BottomSheetDialog and once as the
        // DialogInterface that fired the event.
        MainActivity.setupInformDialog(activity, dialog, binding, it);
        int check = InformDialogSetupListener.codes[0];
        if (check >= 0) {
            int result;
            do {
                result = check & (0x5101543 ^ check);
                check = 15335460;
            } while (result != 15335460);
            return;
        }
    }

    // XORs each byte of value with the low byte of the key and reassembles the word.
    private static int xorWord(int value) {
        // Splits value into four bytes, with the lowest byte in bytes[0].
        int[] bytes = new int[4];
        bytes[3] = (value >> 24) & 0xFF;
        bytes[2] = (value >> 16) & 0xFF;
        bytes[1] = (value >> 8) & 0xFF;
        bytes[0] = value & 0xFF;
        for (int i = 0; i < bytes.length; i++) {
            // Only the low byte of this key survives the & 0xFF masks below.
            bytes[i] ^= 0xc9f8f6f9;
        }
        return (bytes[0] & 0xFF) |
                ((bytes[1] & 0xFF) << 8) |
                ((bytes[2] & 0xFF) << 16) |
                ((bytes[3] & 0xFF) << 24);
    }
}
