/*
 * One object serves two roles. As an adapter item-click callback it always forwards to
 * AppDetailsActivity.handleItemClick. As a TabLayoutMediator strategy it picks the tab handler
 * from the mode given at construction: mode 1 routes tab setup to LanzouActivity, and any other
 * mode routes to SearchActivity. The stored activity is cast to whichever activity the chosen
 * handler needs, so the caller must match the activity to the use.
 */
package app.callbacks;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calvotec.filebrowser.AppDetailsActivity;
import com.calvotec.filebrowser.LanzouActivity;
import com.calvotec.filebrowser.SearchActivity;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.base.BaseAdapter;

import java.util.HashMap;

public final class ItemAndTabListener implements BaseAdapter.ItemClickCallback, TabLayoutMediator.TabConfigurationStrategy {

	public final BaseActivity activity;
	public final int mode;
	private static int[] primaryKeys =     {97001084, 29347735};
    private static int[] secondaryKeys = {30664562};

    // Unused byte-wise XOR helper.
    private static int xorKey(int i) {int[] arr = new int[4]; arr[3] = (i >> 24) & 0xFF; arr[2] = (i >> 16) & 0xFF; arr[1] = (i >> 8) & 0xFF; arr[0] = i & 0xFF; final int keyByte = 0x9C;
        for (int j=0; j<arr.length; j++) {arr[j] ^= keyByte;}
        return (arr[0] & 0xFF) | ((arr[1] & 0xFF) << 8) | ((arr[2] & 0xFF) << 16) | ((arr[3] & 0xFF) << 24);}

	public ItemAndTabListener (BaseActivity activity, int mode) {
		this.mode = mode; this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onItemClick(View view, int position, Object data) {
		do {
			// The cast to AppDetailsActivity happens regardless of mode, and data is cast
			// unchecked to HashMap<String, String>. Position moves after data in the handler's
			// argument order.
			AppDetailsActivity.handleItemClick((AppDetailsActivity) activity, view, (HashMap<String, String>) data, position);
		} while (false);
	}

	@Override
	public void onConfigureTab(TabLayout.Tab tabItem, int mode) {
		switch (this.mode){
			// Default is written first but is still chosen only when no case matches, so mode 1
			// reaches LanzouActivity.
			default: SearchActivity.handleTabSelected((SearchActivity) activity, tabItem, mode); break;
			case 1: do {LanzouActivity.handleTabSelected((LanzouActivity) activity, tabItem, mode);} while (false); break;
		}
	}
}
