/*
 * Each instance is tied to the one sheet it was given, and onCompletion ignores the MediaPlayer
 * argument and only dismisses that sheet.
 */
package listener;

import android.media.MediaPlayer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** MusicTwoFragment's track has ended: its sheet closes. */
public final class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BottomSheetDialog dialog;

    public MusicCompletionListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        dialog.dismiss();
    }
}
