/*
 * Has no fields, so one instance can serve any list.
 */
package listeners;

import android.view.View;

import com.calvotec.applist.fragment.SniffImageFragment;
import com.calvotec.mzrjk.base.BaseAdapter;

import java.util.HashMap;

/** A sniffed image row, handed to SniffImageFragment. */
public final class ImageItemClickListener implements BaseAdapter.OnItemClickListener {
    @Override
    public void onItemClick(View view, int position, Object data) {
        // Calls the static handler with the row's view, its HashMap data and its position.
        SniffImageFragment.onItemClick(view, (HashMap) data, position);
    }
}
