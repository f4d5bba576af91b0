/*
 * Forwards a bottom-sheet dialog's show event to LanzouFolderActivity.onDialogShow, passing the
 * activity, the dialog, its text binding and the DialogInterface that Android supplies. Holding
 * these in final fields lets a static handler act on the instance objects captured when the
 * listener was created.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvotec.filebrowser.LanzouFolderActivity;
import com.calvotec.mzrjk.databinding.DialogTextBinding;

public final class LanzouDialogShowListener implements DialogInterface.OnShowListener {

	public final DialogTextBinding binding;
	public final BottomSheetDialog dialog;
	public final LanzouFolderActivity activity;
	private static int[] folderKeys = {69311813};public LanzouDialogShowListener (LanzouFolderActivity activity, BottomSheetDialog dialog, DialogTextBinding binding) {
		this.activity = activity; this.dialog = dialog; this.binding = binding;
	}

    // Unused byte-wise XOR helper.
    private static int xorKey(int i) {int[] arr = new int[4]; arr[3] = (i >> 24) & 0xFF; arr[2] = (i >> 16) & 0xFF; arr[1] = (i >> 8) & 0xFF; arr[0] = i & 0xFF; final int keyByte = 0x45;
        for (int j=0; j<arr.length; j++) {arr[j] ^= keyByte;}
        return (arr[0] & 0xFF) | ((arr[1] & 0xFF) << 8) | ((arr[2] & 0xFF) << 16) | ((arr[3] & 0xFF) << 24);}

	@Override
	public void onShow(DialogInterface dialogInterface) {
		// When this listener is registered on the stored dialog, Android passes that same dialog
		// as dialogInterface, so the handler receives it twice.
		LanzouFolderActivity.onDialogShow(activity, dialog, binding, dialogInterface);
	}
}
