/*
 * Starts the prepared track and sets the slider up around it, reaching MusicTwoFragment through
 * owner.owner.owner.
 */
package listener;

import android.media.MediaPlayer;

import com.calvotec.applist.fragment.MusicPlayCallback;
import com.calvotec.applist.fragment.MusicTwoFragment;
import com.calvotec.applist.fragment.SliderSeekListener;

/** MusicTwoFragment's track is ready: it starts, and the sheet's slider follows and moves it. */
public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicPlayCallback owner;

    public MusicPreparedListener(MusicPlayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        MusicTwoFragment fragment = owner.owner.owner;
        mediaPlayer.start();
        // The range is set before the value, so 0 falls inside it; getDuration is in milliseconds,
        // so a 3-minute track gives 180000.
        fragment.seekBar.setValueTo(mediaPlayer.getDuration());
        fragment.seekBar.setValue(0);
        fragment.seekBar.setLabelFormatter(value -> fragment.formatTime((int) value));
        fragment.seekBar.addOnSliderTouchListener(new SliderSeekListener(owner, mediaPlayer));
        // Posting the runnable starts the repeating slider updates that the dismiss listener
        // removes.
        fragment.handler.post(fragment.runnable);
    }
}
