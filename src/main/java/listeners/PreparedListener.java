package listeners;

import android.media.MediaPlayer;

import com.calvotec.applist.fragment.MusicOneFragment$3;

/** MusicOneFragment's track is ready: it starts, with the sheet's slider following it. */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicOneFragment$3 owner;

    public PreparedListener(MusicOneFragment$3 owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        MusicOneFragment$3.onPrepared(owner, mediaPlayer);
    }
}
