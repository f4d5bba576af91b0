package app.callbacks;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.calvotec.filebrowser.SearchActivity;
import com.calvotec.mzrjk.adapter.SwitchListAdapter;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.FragmentWallBinding;
import com.calvotec.applist.fragment.StickerFragment;

import java.util.HashMap;

// Forwards item clicks and refresh events to the owner together with the paired object.
public final class SearchRefreshBinder implements BaseAdapter.OnItemClickListener, OnRefreshListener {

    // Value read by the guard check in onItemClick.
    private static int[] firstCodes = new int[] {8010037};
    // Value read by the guard check in onRefresh.
    private static int[] secondCodes = new int[] {65447196};

    /**
     * Primary target of the callbacks.
     */
    public final Object owner;
    /**
     * Secondary context object paired with this dispatcher.
     */
    public final Object extra;

    /**
     * owner and extra are untyped, so each callback casts them to the types it needs. An instance
     * fits only one of the two callbacks.
     */
    public SearchRefreshBinder(final Object owner, final Object extra) {
        this.owner = owner;
        this.extra = extra;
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
            parts[i] ^= 0x625DEAD8;
        }
        return ((parts[0] & 0xFF) | ((parts[1] & 0xFF) << 8) | ((parts[2] & 0xFF) << 16) | ((parts[3] & 0xFF) << 24));
    }

    @Override
    public final void onItemClick(final View view, final int position, final Object object) {
        // Needs a SearchActivity owner, a SwitchListAdapter extra and a HashMap item. Otherwise
        // the cast throws before forwarding.
        SearchActivity.onSwitchItemClick((SearchActivity) this.owner, (SwitchListAdapter) this.extra, view,
                (HashMap) object, position);
        // The check runs after forwarding, so the click is delivered once whatever it computes.
        int probe = SearchRefreshBinder.firstCodes[0];
        if (probe >= 0) {
            int settled;
            do {
                settled = probe % (0x39cbe8c ^ probe);
                probe = 8010037;
            } while (settled != 8010037);
            return;
        }
    }

    @Override
    public final void onRefresh(final RefreshLayout layout) {
        // Needs a StickerFragment owner and a FragmentWallBinding extra, so the same instance
        // cannot also serve onItemClick.
        StickerFragment.refreshBridge((StickerFragment) this.owner, (FragmentWallBinding) this.extra, (SmartRefreshLayout) layout);
        int probe = SearchRefreshBinder.secondCodes[0];
        if (probe >= 0) {
            while ((probe & (0x1e532b1 ^ probe)) <= 0) {
            }
        }
    }
}
