/*
 * Routes one click to one of three static handlers, chosen by the action code fixed at
 * construction, and passes along the stored target cast to the type that handler expects. Action 0
 * goes to BrowserActivity.onRefreshClick, 1 goes to MainActivity.onDialogClick, and any other
 * value goes to BannerAdapter.openBannerLink.
 */
package app.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvotec.filebrowser.BrowserActivity;
import com.calvotec.filebrowser.MainActivity;
import com.calvotec.mzrjk.adapter.BannerAdapter;

import model.BannerItem;

public final class BannerClickListener implements View.OnClickListener {

	public final Object target;
	/**
	 * The caller must pair action with a target of the matching type; a mismatch throws
	 * ClassCastException only when the click happens, not at construction.
	 */
	public final int action;
	private static int[] bannerKeys = {6701811, 39486340, 29809890};public BannerClickListener (int action, Object target) {
		this.action = action; this.target = target;
	}

    // Unused byte-wise XOR helper.
    private static int xorKey(int i) {int[] arr = new int[4]; arr[3] = (i >> 24) & 0xFF; arr[2] = (i >> 16) & 0xFF; arr[1] = (i >> 8) & 0xFF; arr[0] = i & 0xFF; final int keyByte = 0x7A;
        for (int j=0; j<arr.length; j++) {arr[j] ^= keyByte;}
        return (arr[0] & 0xFF) | ((arr[1] & 0xFF) << 8) | ((arr[2] & 0xFF) << 16) | ((arr[3] & 0xFF) << 24);}

	@Override
	public void onClick(View v) {
		do {
			switch (action) {
				case 0: {
					BrowserActivity.onRefreshClick((BrowserActivity) target, v);
					break;
				}
				case 1: {
					MainActivity.onDialogClick((BottomSheetDialog) target, v);
					break;
				}
				// Every action other than 0 and 1 lands here, so an out-of-range code still treats
				// target as a BannerItem.
				default: {
					BannerAdapter.openBannerLink((BannerItem) target, v);
				}
			}
		} while (false);
	}
}
