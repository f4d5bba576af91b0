/*
 * Holds the dialog and link captured for one download.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calvotec.applist.fragment.ThreeFragment;

/** The download dialog's negative button: ThreeFragment closes it and copies the link. */
public final class NegativeDismissClick implements View.OnClickListener {
    public final ThreeFragment fragment;
    public final AlertDialog dialog;
    public final String url;

    public NegativeDismissClick(ThreeFragment fragment, AlertDialog dialog, String url) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Passes the clicked view along, so copyText receives the button as well as the dialog and
        // url.
        ThreeFragment.copyText(fragment, dialog, url, v);
    }
}
