/*
 * Forwards load-more events from the refresh layout to the static LanzouFolderActivity.handleBind.
 * It passes the activity given at construction together with the layout that fired the event.
 */
package app.callbacks;

import com.calvotec.filebrowser.LanzouFolderActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class LanzouFolderListener implements OnLoadMoreListener {
    public final LanzouFolderActivity activity;

    public LanzouFolderListener(LanzouFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout callback) {
        LanzouFolderActivity.handleBind(activity, callback);
    }
}
