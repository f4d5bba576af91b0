/*
 * Forwards a click on a sniffed audio row to the static SniffAudioFragment.onItemClick, together
 * with the fragment given at construction.
 */
package listeners;

import android.view.View;

import com.calvotec.applist.fragment.SniffAudioFragment;
import com.calvotec.mzrjk.base.BaseAdapter;

import java.util.HashMap;

/** A sniffed audio row: SniffAudioFragment plays it in its sheet. */
public final class AudioItemClickListener implements BaseAdapter.OnItemClickListener {
    public final SniffAudioFragment fragment;

    public AudioItemClickListener(SniffAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        // The adapter's data must be a HashMap row, or this cast throws ClassCastException.
        SniffAudioFragment.onItemClick(fragment, view, (HashMap) data, position);
    }
}
