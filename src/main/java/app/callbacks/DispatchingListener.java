/*
 * Routes two kinds of UI callback to static handlers, using fields fixed at construction. Item
 * clicks always go to DownActivity.handleItemClick, and load-more events go to MusicOneFragment or
 * WallFragment depending on kind. owner and extra are plain Objects that are cast only when a
 * callback fires, so they must match the handler the instance is used for.
 */
package app.callbacks;

import android.view.View;

import com.calvotec.filebrowser.DownActivity;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.FragmentMusicOneBinding;
import com.calvotec.mzrjk.databinding.FragmentWallBinding;
import com.calvotec.applist.fragment.MusicOneFragment;
import com.calvotec.applist.fragment.WallFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

public final class DispatchingListener implements BaseAdapter.ItemClickCallback, OnLoadMoreListener {
    /**
     * Chooses only the load-more target: 1 means MusicOneFragment and any other value means
     * WallFragment. It has no effect on item clicks.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    public DispatchingListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onItemClick(View view, int index, Object data) {
        // Casts owner to DownActivity, extra to String[] and data to HashMap, so a mismatch throws
        // ClassCastException. The position is passed last, after the data.
        DownActivity.handleItemClick((DownActivity) owner, (String[]) extra, view, (HashMap) data, index);
    }

    @Override
    public final void onLoadMore(RefreshLayout callback) {
        switch (kind) {
            case 1:
                MusicOneFragment.handleBind((MusicOneFragment) owner, (FragmentMusicOneBinding) extra, callback);
                break;
            // Catches every kind except 1, such as 0 or 2, so an unexpected kind is treated as a
            // wall fragment.
            default:
                WallFragment.handleBind((WallFragment) owner, (FragmentWallBinding) extra, callback);
                break;
        }
    }
}
