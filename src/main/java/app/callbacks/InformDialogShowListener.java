/*
 * Reacts when a bottom-sheet dialog is shown by calling MainActivity.onInformShow. It passes the
 * activity, the captured dialog, its DialogInformBinding and the DialogInterface that fired the
 * event. The loop around the call lets a seed check run the handler again. When that check does
 * not pass, the loop breaks after a single call.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvotec.filebrowser.MainActivity;
import com.calvotec.mzrjk.databinding.DialogInformBinding;

public final class InformDialogShowListener implements DialogInterface.OnShowListener {
    public final MainActivity activity;
    public final BottomSheetDialog dialog;
    public final DialogInformBinding binding;

    public InformDialogShowListener(MainActivity activity,
                                    BottomSheetDialog dialog,
                                    DialogInformBinding binding) {
        this.activity = activity;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface di) {
        while (true) {
            // Both the captured BottomSheetDialog and the callback's own DialogInterface are
            // passed to the handler. If the check below passes, continue calls onInformShow again
            // for the same show event.
            MainActivity.onInformShow(activity, dialog, binding, di);

            int i1 = seeds[0];
            if (i1 >= 0) {
                if ((i1 & (i1 ^ 0x21a2cdf)) == 0) {
                    continue;
                }
            }
            break;
        }
    }

    // Constant seeds for the check in onShow.
    private static int[] seeds  = new int[] {24544803};

    // Unused: XORs each byte of the value with a fixed key.
    private static int mixIntBytes(int value) {
        int[] b = new int[4];

        b[0] = (value & 0xFF);
        b[1] = (value >> 8) & 0xFF;
        b[2] = (value >> 16) & 0xFF;
        b[3] = (value >> 24) & 0xFF;

        for (int i = 0; i < b.length; ++i) {

            b[i] = b[i] ^ 0xf2a875c6;
        }

        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16)
                | ((b[3] & 0xFF) << 24);
    }
}
