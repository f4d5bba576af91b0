/*
 * Carries everything a save action in the browser's dialog needs: the activity, dialog, url, title
 * and referer. On click it passes all five, plus the clicked view, to BrowserActivity.onSaveClick.
 * It holds no logic of its own, so the same captured values are reused on every click.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calvotec.filebrowser.BrowserActivity;

public final class BrowserDialogClickListener implements View.OnClickListener {
    public final BrowserActivity activity;
    public final AlertDialog dialog;
    public final String url;
    public final String title;
    public final String referer;

    public BrowserDialogClickListener(
            BrowserActivity activity,
            AlertDialog dialog,
            String url,
            String title,
            String referer
    ) {
        this.activity = activity;
        this.dialog = dialog;
        this.url = url;
        this.title = title;
        this.referer = referer;
    }

    @Override
    public final void onClick(View v) {
        // url, title and referer are all Strings, so the argument order must match onSaveClick
        // exactly. Swapping two of them still compiles but sends the wrong values.
        BrowserActivity.onSaveClick(activity, dialog, url, title, referer, v);
    }

    // Unused: XORs each byte of the value with a fixed key.
    private static int mixIntBytes(int value) {
        int[] b = new int[4];

        b[0] = (value & 0xFF);
        b[1] = (value >> 8) & 0xFF;
        b[2] = (value >> 16) & 0xFF;
        b[3] = (value >> 24) & 0xFF;

        for (int i = 0; i < b.length; ++i) {

            b[i] = b[i] ^ 0xa984505b;
        }

        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16)
                | ((b[3] & 0xFF) << 24);
    }
}
