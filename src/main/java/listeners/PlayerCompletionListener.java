/*
 * Unlike CompletionListener, this does not dismiss the sheet itself.
 */
package listeners;

import android.media.MediaPlayer;

import com.calvotec.applist.fragment.SniffAudioFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The sniffed audio has ended: its sheet closes. */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BottomSheetDialog dialog;

    public PlayerCompletionListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Passes both the sheet and the finished player to the static handler, which decides what
        // closing involves.
        SniffAudioFragment.onCompletion(dialog, mediaPlayer);
    }
}
