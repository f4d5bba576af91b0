/*
 * Forwards a click on a view inside an app-details dialog to the static
 * AppDetailsActivity.onActionClick handler. It passes along the activity and dialog captured when
 * the listener was built, plus the clicked view. After the handler returns, onClick runs a fixed
 * check on a constant seed, so the handler call always comes first.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calvotec.filebrowser.AppDetailsActivity;

public final class AppDetailsClickListener implements View.OnClickListener {
    public final AppDetailsActivity activity;
    public final AlertDialog dialog;

    /**
     * Both references are stored exactly as given. No null check is made here, so a null reaches
     * onActionClick unchanged at click time.
     */
    public AppDetailsClickListener(AppDetailsActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppDetailsActivity.onActionClick(activity, dialog, v);

        int i1 = opaqueSeeds[0];
        if (i1 >= 0) {
            while ((i1 & (i1 ^ 0x23c83bc)) <= 0) {
            }
        }
    }

    // Constant seeds for the check in onClick.
    private static int[] opaqueSeeds = new int[]{24821716};

    // Unused: XORs each byte of the value with a fixed key.
    private static int unscrambleInt(int value) {
        int[] b = new int[4];

        b[0] = (value & 0xFF);
        b[1] = (value >> 8) & 0xFF;
        b[2] = (value >> 16) & 0xFF;
        b[3] = (value >> 24) & 0xFF;

        for (int i = 0; i < b.length; ++i) {

            b[i] = b[i] ^ 0xb65cebef;
        }

        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16)
                | ((b[3] & 0xFF) << 24);
    }
}
