/*
 * Forwards the dialog's show event to BrowserActivity.onDialogDismiss, together with the activity,
 * dialog, title, message and URL captured at construction. The static handler therefore gets both
 * the stored context and the live DialogInterface. The fields are final and set once, and nothing
 * here checks them for null.
 */
package app.callbacks;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.calvotec.filebrowser.BrowserActivity;

public final class BrowserDialogShowListener implements DialogInterface.OnShowListener {

	public final BrowserActivity activity;
	public final AlertDialog dialog;
	public final String message;
	public final String title;
	public final String url;

	public BrowserDialogShowListener (BrowserActivity activity, AlertDialog dialog, String title, String message, String url) {
		this.activity = activity; this.dialog = dialog; this.title = title; this.message = message; this.url = url;
	}

    // Unused byte-wise XOR helper.
    private static int xorKey(int i) {int[] arr = new int[4]; arr[3] = (i >> 24) & 0xFF; arr[2] = (i >> 16) & 0xFF; arr[1] = (i >> 8) & 0xFF; arr[0] = i & 0xFF; final int keyByte = 0xB0;
        for (int j=0; j<arr.length; j++) {arr[j] ^= keyByte;}
        return (arr[0] & 0xFF) | ((arr[1] & 0xFF) << 8) | ((arr[2] & 0xFF) << 16) | ((arr[3] & 0xFF) << 24);}

	@Override
	public void onShow(DialogInterface dialogInterface) {
		// Although the handler is named onDialogDismiss, it is invoked from onShow, so it runs
		// when the dialog appears.
		BrowserActivity.onDialogDismiss(activity, dialog, title, message, url, dialogInterface);
	}
}
