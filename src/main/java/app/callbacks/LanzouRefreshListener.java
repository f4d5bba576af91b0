/*
 * Pull-to-refresh listener that forwards each refresh gesture to LanzouFolderActivity's static
 * refreshFolder, together with the activity captured at construction. The layout argument is cast
 * to SmartRefreshLayout, so a RefreshLayout of any other class throws ClassCastException before
 * the folder is refreshed.
 */
package app.callbacks;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvotec.filebrowser.LanzouFolderActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class LanzouRefreshListener implements OnRefreshListener {

    // Value read by the guard check in onRefresh.
    private static int[] codes = new int[] {84248015};
    public final LanzouFolderActivity activity;

    /**
     * The activity is stored without checks and is the same for every refresh this listener
     * receives.
     */
    public LanzouRefreshListener(final LanzouFolderActivity activity) {
        this.activity = activity;
    }

    // XORs every byte of the word with the low byte of the key.
    private static int xorWordBytes(int word) {
        int[] parts = new int[] {
            (word) & 0xFF,
            (word >> 8) & 0xFF,
            (word >> 16) & 0xFF,
            (word >> 24) & 0xFF
        };
        for (int i = 0; i < parts.length; i++) {
            parts[i] ^= 0xF3152C53;
        }
        return ((parts[0] & 0xFF) | ((parts[1] & 0xFF) << 8) | ((parts[2] & 0xFF) << 16) | ((parts[3] & 0xFF) << 24));
    }

    @Override
    public final void onRefresh(final RefreshLayout layout) {
        // The refresh is requested first, so the folder reload starts before the guard check that
        // follows.
        LanzouFolderActivity.refreshFolder(this.activity, (SmartRefreshLayout) layout);
        int probe = LanzouRefreshListener.codes[0];
        if (probe >= 0) {
            while ((probe & (0x1587478 ^ probe)) <= 0) {
            }
        }
    }
}
