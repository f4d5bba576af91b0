package listeners;

import android.view.View;

import com.calvotec.applist.fragment.OneFragment;
import com.calvotec.mzrjk.base.BaseAdapter;

import java.util.HashMap;

/**
 * A notice row click of the home tab: hands the row to OneFragment.onItemClick.
 */
public final class ItemClickListener implements BaseAdapter.OnItemClickListener {
    public final OneFragment fragment;

    public ItemClickListener(OneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        OneFragment.onItemClick(fragment, view, (HashMap) data, position);
    }
}
