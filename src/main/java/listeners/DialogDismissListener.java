/*
 * Picks the dismiss handler from the owner's runtime type; only a SniffAudioFragment also receives
 * the dialog.
 */
package listeners;

import android.content.DialogInterface;

import com.calvotec.applist.fragment.MusicOneTrackCallback;
import com.calvotec.applist.fragment.SniffAudioFragment;

/** A play sheet closed: its owner (SniffAudioFragment, or MusicOneFragment's track answer) stops playing. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Object owner;

    public DialogDismissListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (owner instanceof SniffAudioFragment) {
            SniffAudioFragment.onDialogDismiss((SniffAudioFragment) owner, dialog);
        } else {
            // Any owner that is not a SniffAudioFragment is cast here, so an owner of a third type
            // throws ClassCastException.
            MusicOneTrackCallback.onDialogDismiss((MusicOneTrackCallback) owner);
        }
    }
}
