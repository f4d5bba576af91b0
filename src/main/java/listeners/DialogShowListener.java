/*
 * Routes a dialog's show event by owner type to ThreeFragment, SniffAudioFragment or
 * MusicOneTrackCallback. Each constructor fills only the fields its screen's handler reads. If the
 * owner is none of these types, nothing happens.
 */
package listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.calvotec.applist.fragment.ThreeFragment;

/**
 * A dialog's show listener for several screens; the owner's type picks the screen whose handler sets the
 * dialog's buttons up once it is shown.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Object owner;
    public final Object dialog;
    private FragmentActivity activity;
    private String url;
    private String contentDisposition;
    private String mimeType;

    /** ThreeFragment's download dialog for a page's download of url. */
    public DialogShowListener(Object owner, AlertDialog dialog, FragmentActivity activity, String url,
                              String contentDisposition, String mimeType) {
        // Download form: sheet stays null, and the dialog must be an AlertDialog for the
        // ThreeFragment branch's cast.
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
        this.url = url;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    private com.calvotec.mzrjk.databinding.DialogMusicPlayBinding sheet;

    /** A play sheet: MusicOneFragment's track answer (MusicOneTrackCallback), or SniffAudioFragment (with kind 0). */
    public DialogShowListener(Object owner, com.google.android.material.bottomsheet.BottomSheetDialog dialog,
                              com.calvotec.mzrjk.databinding.DialogMusicPlayBinding sheet) {
        // Play-sheet form: activity, url, contentDisposition and mimeType stay null, and only
        // sheet is filled.
        this.owner = owner;
        this.dialog = dialog;
        this.sheet = sheet;
    }

    public DialogShowListener(Object owner, com.google.android.material.bottomsheet.BottomSheetDialog dialog,
                              com.calvotec.mzrjk.databinding.DialogMusicPlayBinding sheet, int kind) {
        // kind is not stored, so this behaves exactly like the three-argument form.
        this(owner, dialog, sheet);
    }

    @Override
    public void onShow(DialogInterface d) {
        // ThreeFragment is checked first; instanceof is false for null, so a null owner reaches no
        // handler.
        if (owner instanceof ThreeFragment) {
            // The captured download details are passed along with the shown DialogInterface, so
            // the buttons can be bound once they exist.
            ThreeFragment.bindDialogButtons((ThreeFragment) owner, (AlertDialog) dialog, activity, url, contentDisposition,
                    mimeType, d);
        } else if (owner instanceof com.calvotec.applist.fragment.SniffAudioFragment) {
            // SniffAudioFragment also receives the shown DialogInterface, while
            // MusicOneTrackCallback below gets only the dialog and sheet.
            com.calvotec.applist.fragment.SniffAudioFragment.onDialogShow((com.calvotec.applist.fragment.SniffAudioFragment) owner,
                    (com.google.android.material.bottomsheet.BottomSheetDialog) dialog, sheet, d);
        } else if (owner instanceof com.calvotec.applist.fragment.MusicOneTrackCallback) {
            com.calvotec.applist.fragment.MusicOneTrackCallback.onDialogShow((com.calvotec.applist.fragment.MusicOneTrackCallback) owner,
                    (com.google.android.material.bottomsheet.BottomSheetDialog) dialog, sheet);
        }
    }
}
