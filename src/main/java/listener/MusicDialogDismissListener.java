package listener;

import android.content.DialogInterface;

import com.calvotec.applist.fragment.MusicPlayCallback;
import com.calvotec.applist.fragment.MusicTwoFragment;

/** MusicTwoFragment's play sheet closed: the player stops and the slider no longer follows it. */
public final class MusicDialogDismissListener implements DialogInterface.OnDismissListener {
    public final MusicPlayCallback owner;

    public MusicDialogDismissListener(MusicPlayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MusicTwoFragment fragment = owner.owner.owner;
        fragment.mediaPlayer.reset();
        fragment.handler.removeCallbacks(fragment.runnable);
    }
}
