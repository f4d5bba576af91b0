/*
 * Each instance holds one sheet, and onCompletion ignores the player argument and only dismisses
 * that sheet.
 */
package listeners;

import android.media.MediaPlayer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** MusicOneFragment's track has ended: its sheet closes. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final BottomSheetDialog dialog;

    public CompletionListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        dialog.dismiss();
    }
}
