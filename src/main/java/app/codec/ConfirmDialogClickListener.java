package app.codec;

import android.content.DialogInterface;

/**
 * The positive button of DragTouchListener's dialog: closes it.
 */
public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
