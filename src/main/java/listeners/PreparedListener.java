package listeners;

import android.media.MediaPlayer;

import com.calvotec.applist.fragment.MusicOneTrackCallback;

/** MusicOneFragment's track is ready: it starts, with the sheet's slider following it. */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicOneTrackCallback owner;

    public PreparedListener(MusicOneTrackCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        MusicOneTrackCallback.onPrepared(owner, mediaPlayer);
    }
}
