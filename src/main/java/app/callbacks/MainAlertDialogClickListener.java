/*
 * Forwards a click on a view in an AlertDialog to MainActivity.onDialogClick, together with the
 * activity and dialog captured at construction. After the handler returns, onClick runs a fixed
 * check on a constant seed.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calvotec.filebrowser.MainActivity;

public final class MainAlertDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public MainAlertDialogClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The handler is called once per click, before the seed check. Nothing here catches its
        // exceptions, so they propagate to the view's click dispatch.
        MainActivity.onDialogClick(activity, dialog, v);

        int i1 = opaqueSeeds[0];
        if (i1 >= 0) {
            while ((i1 & (i1 ^ 0x4893ea9)) <= 0) {
            }
        }
    }

    // Constant seeds for the check in onClick.
    private static int[] opaqueSeeds = new int[]{22831578};

    // Unused: XORs each byte of the value with a fixed key.
    private static int mixIntBytes(int value) {
        int[] b = new int[4];

        b[0] = (value & 0xFF);
        b[1] = (value >> 8) & 0xFF;
        b[2] = (value >> 16) & 0xFF;
        b[3] = (value >> 24) & 0xFF;

        for (int i = 0; i < b.length; ++i) {

            b[i] = b[i] ^ 0x8a2d07f4;
        }

        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16)
                | ((b[3] & 0xFF) << 24);
    }
}
