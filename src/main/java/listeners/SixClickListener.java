/*
 * Stores an action and a target object.
 */
package listeners;

import android.view.View;

import com.calvotec.applist.fragment.FourFragment;

/** FourFragment's card six (action 3): opens the download manager. */
public final class SixClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SixClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // action is not read; target is always cast to FourFragment, so any other target throws
        // ClassCastException.
        FourFragment.openDownloads((FourFragment) target, view);
    }
}
