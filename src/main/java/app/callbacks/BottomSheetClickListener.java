/*
 * Routes a click from a bottom-sheet dialog to one of two static handlers chosen by mode. Mode 0
 * sends the click to MainActivity.onBottomSheetClick, and any other value sends it to
 * FourFragment.onFourDialogClick. The target is cast to the host type for that mode and passed
 * with the dialog and the clicked view. Each branch then runs a fixed check on its own seed.
 */
package app.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvotec.filebrowser.MainActivity;
import com.calvotec.applist.fragment.FourFragment;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final BottomSheetDialog dialog;

    /**
     * The argument order differs from the field order: target and dialog come first and mode comes
     * last. A caller that swaps these still compiles if the types line up.
     */
    public BottomSheetClickListener(Object target, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int type = mode;
        BottomSheetDialog d = dialog;
        Object o = target;

        // Only 0 picks the activity path. Values such as 1, 7 or -1 all go to the fragment, so a
        // MainActivity target paired with a non-zero mode fails the FourFragment cast.
        if (type == 0) {
            MainActivity.onBottomSheetClick((MainActivity) o, d, v);

            int i1 = seeds[0];
            if (i1 >= 0) {
                int r1;
                do {
                    r1 = i1 & (i1 ^ 0x584d7fa);
                    i1 = 198657;
                } while (r1 != 198657);
            }
        } else {
            FourFragment.onFourDialogClick((FourFragment) o, d, v);

            int i1 = seeds[1];
            if (i1 >= 0) {
                while (i1 % (i1 ^ 0x4f9f45e) <= 0) {
                }
            }
        }
    }

    // Constant seeds for the checks in onClick.
    private static int[] seeds  = new int[] {75734065,1127705};

    // Unused: XORs each byte of the value with a fixed key.
    private static int mixIntBytes(int value) {
        int[] b = new int[4];

        b[0] = (value & 0xFF);
        b[1] = (value >> 8) & 0xFF;
        b[2] = (value >> 16) & 0xFF;
        b[3] = (value >> 24) & 0xFF;

        for (int i = 0; i < b.length; ++i) {

            b[i] = b[i] ^ 0x714035fc;
        }

        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16)
                | ((b[3] & 0xFF) << 24);
    }
}
