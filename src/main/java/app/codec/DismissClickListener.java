package app.codec;

import android.content.DialogInterface;

/**
 * The negative button of DragTouchListener's dialog: closes it.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
