/*
 * Holds the fragment that the prepared player is handed back to.
 */
package listeners;

import android.media.MediaPlayer;

import com.calvotec.applist.fragment.SniffAudioFragment;

/** The sniffed audio is ready: SniffAudioFragment starts it. */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SniffAudioFragment fragment;

    public PlayerPreparedListener(SniffAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The static handler receives the prepared player together with the fragment that asked
        // for it.
        SniffAudioFragment.onPrepared(fragment, mediaPlayer);
    }
}
