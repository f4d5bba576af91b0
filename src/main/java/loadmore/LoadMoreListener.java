/*
 * Holds StickerFragment and its wall binding so that a pull-up, which only supplies the layout,
 * can reach both.
 */
package loadmore;

import com.calvotec.applist.fragment.StickerFragment;
import com.calvotec.mzrjk.databinding.FragmentWallBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** StickerFragment's pull-up: loads the next page. */
public final class LoadMoreListener implements OnLoadMoreListener {
    public final StickerFragment fragment;
    public final FragmentWallBinding binding;

    public LoadMoreListener(StickerFragment fragment, FragmentWallBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The refresh layout is passed on, so the bridge can end the load-more state when the page
        // arrives.
        StickerFragment.loadMoreBridge(fragment, binding, refreshLayout);
    }
}
