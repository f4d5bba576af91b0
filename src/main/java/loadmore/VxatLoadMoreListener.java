/*
 * Forwards a pull-up to the static VxatAppFragment.loadMoreList.
 */
package loadmore;

import com.calvotec.applist.fragment.VxatAppFragment;
import com.calvotec.mzrjk.databinding.FragmentVxatAppBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** A list's pull-up; kind 1 is VxatAppFragment's, the only one that uses this class. */
public final class VxatLoadMoreListener implements OnLoadMoreListener {
    public final Object owner;
    public final Object binding;
    public final int kind;

    public VxatLoadMoreListener(Object owner, Object binding, int kind) {
        this.owner = owner;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // kind is not read here: owner and binding are always cast to VxatAppFragment and
        // FragmentVxatAppBinding, so other types throw ClassCastException.
        VxatAppFragment.loadMoreList((VxatAppFragment) owner, (FragmentVxatAppBinding) binding, refreshLayout);
    }
}
