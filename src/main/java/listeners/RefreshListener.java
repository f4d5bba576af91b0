/*
 * Forwards a pull-to-refresh to the static MusicOneFragment.onRefresh.
 */
package listeners;

import com.calvotec.applist.fragment.MusicOneFragment;
import com.calvotec.mzrjk.databinding.FragmentMusicOneBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** A list's pull-to-refresh; kind 0 is MusicOneFragment's, the only one that uses this class. */
public final class RefreshListener implements OnRefreshListener {
    public final Object owner;
    public final Object binding;
    public final int kind;

    public RefreshListener(Object owner, Object binding, int kind) {
        this.owner = owner;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // kind is not read here: the owner, binding and layout are always cast to
        // MusicOneFragment, FragmentMusicOneBinding and SmartRefreshLayout, and any other type
        // throws ClassCastException.
        MusicOneFragment.onRefresh((MusicOneFragment) owner, (FragmentMusicOneBinding) binding, (SmartRefreshLayout) refreshLayout);
    }
}
