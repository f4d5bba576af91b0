/*
 * Connects a Material slider to a MediaPlayer for seeking. Touching the thumb clears the flag
 * named is on the object reached through owner.owner.owner. Releasing it seeks the player to the
 * slider's value and sets the flag again. Each drag is thus bracketed by the two callbacks, and
 * the player jumps only once, at the end of the drag.
 */
package com.calvotec.applist.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderSeekListener implements Slider.OnSliderTouchListener {
  private static int[] seekKeys = new int[]{98823669};
  private static int[] trackKeys = new int[]{4475894, 51177527};

  private static int unmaskInt(int val) {
    int[] mask = new int[4];
    mask[3] = (val >> 24) & 0xFF;
    mask[2] = (val >> 16) & 0xFF;
    mask[1] = (val >> 8) & 0xFF;
    mask[0] = val & 0xFF;
    for (int i = 0; i < mask.length; i++) {
      mask[i] = mask[i] ^ 0x1e350b53;
    }
    return (mask[0] & 0xFF) | ((mask[1] & 0xFF) << 8) | ((mask[2] & 0xFF) << 16) | ((mask[3] & 0xFF) << 24);
  }

  public final MusicPlayCallback owner;
  /**
   * The player that is seeked; it is held for the listener's lifetime.
   */
  public final MediaPlayer player;

  public SliderSeekListener(MusicPlayCallback callback, MediaPlayer mediaPlayer) {
    this.owner = callback;
    this.player = mediaPlayer;
  }

  @Override
  public final void onStopTrackingTouch(@NonNull Slider obj) {
    Slider slider = (Slider) obj;
    // The float value is truncated, so 12345.9 becomes 12345; MediaPlayer.seekTo reads it as
    // milliseconds, so the slider's range must be in milliseconds too.
    int progress = (int) slider.getValue();
    player.seekTo(progress);
    int seekKey = trackKeys[0];
    if (seekKey >= 0 && seekKey % (0x68094a ^ seekKey) == 1575226) {
    }
    // The slider follows the player again once the touch ends; a new touch stops that.
    owner.owner.owner.is = true;
    int trackKey = trackKeys[1];
    if (trackKey >= 0) {
      while (trackKey % (0x55ef72 ^ trackKey) <= 0) {
      }
    }
  }

  @Override
  public final void onStartTrackingTouch(@NonNull Slider obj) {
    // While the thumb is held the player's position does not move it.
    owner.owner.owner.is = false;
    int touchKey = seekKeys[0];
    if (touchKey >= 0) {
      int touchCheck;
      do {
        touchCheck = touchKey % (0xc17e68 ^ touchKey);
        touchKey = 12671576;
      } while (touchCheck != 12671576);
    }
  }
}
