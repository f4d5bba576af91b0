/*
 * Static hooks for MusicOneFragment's track sheet, all working on the owner fragment's shared
 * mediaPlayer, seekBar, handler and runnable. onDialogShow expands the sheet and listens for its
 * state changes. onPrepared starts playback, sizes the slider to the track and posts the runnable.
 * onDialogDismiss resets the player and removes pending posts of that runnable.
 */
package com.calvotec.applist.fragment;

import android.media.MediaPlayer;
import android.widget.FrameLayout;

import com.calvotec.mzrjk.databinding.DialogMusicPlayBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.callbacks.SearchTabTimeLabelListener;
import util.ResultCallback;

/**
 * The answer to MusicOneFragment's track request (its body is in playMusic), and its play sheet:
 * opened fully when shown, the track started when ready with the slider following it, stopped when
 * the sheet closes.
 */
public abstract class MusicOneTrackCallback extends ResultCallback {
    public final MusicOneFragment owner;

    public MusicOneTrackCallback(MusicOneFragment owner) {
        super(1);
        this.owner = owner;
    }

    public static void onDialogShow(MusicOneTrackCallback callback, BottomSheetDialog dialog, DialogMusicPlayBinding binding) {
        FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
        // Expanded, the sheet opens at full height instead of at its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetListener(callback, binding));
    }

    public static void onPrepared(MusicOneTrackCallback callback, MediaPlayer mediaPlayer) {
        MusicOneFragment fragment = callback.owner;
        mediaPlayer.start();
        // getDuration is in milliseconds, so the slider runs from 0 to the track length.
        fragment.seekBar.setValueTo(mediaPlayer.getDuration());
        fragment.seekBar.setValue(0);
        fragment.seekBar.setLabelFormatter(new SearchTabTimeLabelListener(callback));
        fragment.seekBar.addOnSliderTouchListener(new SliderTouchHandler(callback, mediaPlayer));
        fragment.handler.post(fragment.runnable);
    }

    public static void onDialogDismiss(MusicOneTrackCallback callback) {
        // reset returns the shared player to idle so the next track can use it, and removing the
        // runnable stops its pending posts.
        callback.owner.mediaPlayer.reset();
        callback.owner.handler.removeCallbacks(callback.owner.runnable);
    }
}
