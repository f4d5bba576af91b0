package adapter;

import android.view.View;

import com.calvotec.applist.fragment.SniffVideoFragment;
import com.calvotec.mzrjk.base.BaseAdapter;

import java.util.HashMap;

/**
 * A row click of the search hub's lists; kind picks the screen. 2 hands a sniffed video to
 * SniffVideoFragment; the app lists (1 HlxSqAppFragment, 3 VxatAppFragment, none HlxAppFragment) have no
 * action for a row.
 */
public final class ItemClickListener implements BaseAdapter.OnItemClickListener {
    public final int kind;

    public ItemClickListener() {
        this(0);
    }

    public ItemClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        if (kind == 2) {
            SniffVideoFragment.onItemClick(view, (HashMap) data, position);
        }
    }
}
