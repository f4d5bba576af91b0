/*
 * Routes a click on a dialog view to one of four static handlers, chosen by state. State 0 goes to
 * AppDetailsActivity with an AlertDialog; state 1 goes to LanzouFolderActivity, state 2 to
 * MainActivity and any other value to FourFragment, each of these three with a BottomSheetDialog.
 * payload and dialog are cast to the types the chosen branch expects, so whoever creates the
 * listener must pair them with the matching state. A guard check on an entry of codes follows each
 * handler.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvotec.filebrowser.AppDetailsActivity;
import com.calvotec.filebrowser.LanzouFolderActivity;
import com.calvotec.filebrowser.MainActivity;
import com.calvotec.applist.fragment.FourFragment;

public final class DialogActionListener implements View.OnClickListener {
    // Inputs for the guard checks in onClick.
    private static int[] codes = {65048594, 76673782, 86611209, 21645247};
    /**
     * Selects the branch in onClick, and every value other than 0, 1 and 2 goes to the
     * FourFragment handler.
     */
    public final int state;
    public final Object payload;
    /**
     * Stored as AppCompatDialog and cast in onClick, so a wrong pairing fails with
     * ClassCastException only when the view is clicked.
     */
    public final AppCompatDialog dialog;

    public DialogActionListener(Object payload, AppCompatDialog dialog, int state) {
        this.state = state;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        // Only the continue in state 1 can repeat this loop, and a repeat would call that state's
        // handler again.
        while (true) {
            switch (state) {
                case 0: {
                    AppDetailsActivity.handleDialogClick((AppDetailsActivity) payload, (AlertDialog) dialog, view);
                    int check = DialogActionListener.codes[2];
                    // The test has an empty body, so this branch returns right after the handler
                    // whatever the result.
                    if (check >= 0 && check % (0x3299144 ^ check) == 86611209) {
                    }
                    return;
                }
                case 1: {
                    LanzouFolderActivity.onDismissClick((LanzouFolderActivity) payload, (BottomSheetDialog) dialog, view);
                    int check = DialogActionListener.codes[1];
                    if (check >= 0 && (check & (0x230c094 ^ check)) == 0) {
                        continue;
                    }
                    return;
                }
                case 2: {
                    MainActivity.onOpenClick((MainActivity) payload, (BottomSheetDialog) dialog, view);
                    int check = DialogActionListener.codes[0];
                    if (check >= 0) {
                        int result;
                        do {
                            result = check % (0x4753187 ^ check);
                            check = 65048594;
                        } while (result != 65048594);
                        return;
                    }
                    return;
                }
                default: {
                    // This branch returns right after the handler and runs no guard loop.
                    FourFragment.onMenuItemClick((FourFragment) payload, (BottomSheetDialog) dialog, view);
                    int check = DialogActionListener.codes[3];
                    return;
                }
            }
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
            // Only the low byte of this key counts, because the & 0xFF masks below drop the high
            // bits that the XOR brings in.
            bytes[i] ^= 0xd61189ed;
        }
        return (bytes[0] & 0xFF) |
                ((bytes[1] & 0xFF) << 8) |
                ((bytes[2] & 0xFF) << 16) |
                ((bytes[3] & 0xFF) << 24);
    }
}
