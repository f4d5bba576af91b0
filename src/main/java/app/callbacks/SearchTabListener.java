/*
 * Supplies the tab setup step for a TabLayoutMediator. Each tab and its position are forwarded to
 * SearchActivity.configureTab along with the stored activity, and the mediator invokes this once
 * per tab it creates.
 */
package app.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calvotec.filebrowser.SearchActivity;

public final class SearchTabListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final SearchActivity activity;

    public SearchTabListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        SearchActivity.configureTab(activity, tab, position);
    }
}
