package com.calvotec.applist.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

// Slide touch listener: Triggered during start/end touch
public final class SliderTouchHandler implements Slider.OnSliderTouchListener {
    private static int[] stopKeys = new int[]{10848490, 44176419};
    private static int[] startKeys = new int[]{49589512};
    public final MusicOneTrackCallback fragment;
    public final MediaPlayer player;

    // Part1: Bind to MusicOneTrackCallback and MediaPlayer
    public SliderTouchHandler(MusicOneTrackCallback musicFragment, MediaPlayer mediaPlayer) {
         this.fragment = musicFragment;
        this.player = mediaPlayer;
    }


    // Slide start touch
    @Override
    public final void onStartTrackingTouch(@NonNull Slider obj) {
        // Loop condition is constant; body runs once
        int key;
        // The updateProgress flag stays false for the whole drag, and only onStopTrackingTouch sets it back to
        // true.
        do {
            Slider slider = (Slider)obj;
            // Part1: Clear the owner's updateProgress flag (on slide start)
            fragment.owner.updateProgress = false;
            key = startKeys[0];
        } while (key >= 0 && (key & (0x2350938 ^ key)) == 0);
    }

    // Slide stop touch
    @Override
    public final void onStopTrackingTouch(@NonNull Slider obj) {
        // obj must be a Slider, or this cast throws ClassCastException before any seek happens.
        Slider slider = (Slider)obj;
        // Loop condition is constant; body runs once
        int key;
        // The int cast truncates the slider value toward zero, so 1234.9 becomes a seek to 1234
        // ms.
        do {
            // Part1: Get slide progress (as millisecond offset for playback)
            int sliderProgress = (int) slider.getValue();
            // Part2: Set playback position for MediaPlayer (seek by offset)
            player.seekTo(sliderProgress);
            key = stopKeys[0];
        } while (key >= 0 && key % (0x4b1f486 ^ key) == 0);
        // Part3: Set the owner's updateProgress flag (on slide stop)
        fragment.owner.updateProgress = true;
        // The updateProgress flag goes back to true only after seekTo has been issued for the released
        // position.
        int secondKey = stopKeys[1];
        if (secondKey >= 0) {
            int masked;
            do {
                masked = secondKey & (0x4ae8783 ^ secondKey);
                secondKey = 33558560;
            } while (masked != 33558560);
            return;
        }
    }


    // Decodes an int by XOR-ing each byte with the key
    private static int decodeXorInt(int encodedValue) {

        final int DECRYPTION_KEY = 0x7202d07f;
        int[] byteArray = new int[4];
        byteArray[3] = (encodedValue >> 24) & 0xFF;
        byteArray[2] = (encodedValue >> 16) & 0xFF;
        byteArray[1] = (encodedValue >> 8) & 0xFF;
        byteArray[0] = (encodedValue) & 0xFF;

        for (int index = 0; index < byteArray.length; index++) {
            // Only the low key byte 0x7f survives the & 0xFF masks below, and += cannot carry
            // between bytes.
            byteArray[index] = byteArray[index] ^ DECRYPTION_KEY;
        }

        int decryptedValue = ((byteArray[0] & 0xFF) << 0);
        decryptedValue += ((byteArray[1] & 0xFF) << 8);
        decryptedValue += ((byteArray[2] & 0xFF) << 16);
        decryptedValue += ((byteArray[3] & 0xFF) << 24);

        return decryptedValue;
    }
}
