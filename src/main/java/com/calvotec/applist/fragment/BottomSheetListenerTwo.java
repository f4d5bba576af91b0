/*
 * Resizes the dialog binding's line view as its bottom sheet slides. Each onSlide offset is turned
 * into a dp width and converted to pixels with the context reached through host.owner.owner.
 * onStateChanged is empty, and a private helper XORs each byte of an int with one key byte.
 */
package com.calvotec.applist.fragment;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calvotec.mzrjk.databinding.DialogMusicPlayBinding;

import util.CardPaddingUtil;

// BottomSheet callback 2: Slide progress handling
public final class BottomSheetListenerTwo extends BottomSheetBehavior.BottomSheetCallback {
    private static int[] slideKeys = new int[]{55174384};
    /**
     * Only walked through owner.owner to get the context that dp2px needs on every slide callback.
     */
    public final MusicPlayCallback host;
    public final DialogMusicPlayBinding binding;

    // Bind it (host) with binding (slide progress handling)
    public BottomSheetListenerTwo(MusicPlayCallback musicHostFragment, DialogMusicPlayBinding musicPlayBinding) {
        this.host = musicHostFragment;
        this.binding = musicPlayBinding;
    }

    @Override  // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(@NonNull View view, float slideOffset) {
        // The width example: an offset of -1 gives 0dp, 0 gives 40dp, and 1 gives 80dp. The new
        // width shows only once setLayoutParams is called below.
        DialogMusicPlayBinding dialogMusicPlayBinding = this.binding;
        // The line view must sit in a ConstraintLayout, or this cast throws ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams)dialogMusicPlayBinding.line.getLayoutParams();
        // Line width follows the slide offset: (offset + 1) * 40dp
        layoutParams.width = CardPaddingUtil.dp2px(host.owner.owner.context, ((slideOffset + 1) * 40));
        // Apply
        dialogMusicPlayBinding.line.setLayoutParams(layoutParams);
        // Constant check; completes after one pass
        int key = slideKeys[0];
        if (key >= 0) {
            int masked;
            do {
                // Every set bit of key (0x2088080) is also set in 0x161777d ^ key (0x369F7FD). The
                // AND therefore returns key, and the loop stops on its first pass.
                masked = key & (0x161777d ^ key);
                key = 34111616;
            } while (masked != 34111616);
            return;
        }
    }

    @Override  // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(@NonNull View view, int newState) {
    }

    // Decodes an int by XOR-ing each byte with the key
    private static int decodeXorInt(int encodedValue) {

        final int DECRYPTION_KEY = 0x2e2a8d48;
        int[] byteArray = new int[4];
        byteArray[3] = (encodedValue >> 24) & 0xFF;
        byteArray[2] = (encodedValue >> 16) & 0xFF;
        byteArray[1] = (encodedValue >> 8) & 0xFF;
        byteArray[0] = (encodedValue) & 0xFF;

        for (int index = 0; index < byteArray.length; index++) {
            // The & 0xFF masks keep only the key's low byte, 0x48. An input of 0 gives 0x48484848,
            // and a second call restores any input.
            byteArray[index] = byteArray[index] ^ DECRYPTION_KEY;
        }

        int decryptedValue = ((byteArray[0] & 0xFF) << 0);
        decryptedValue += ((byteArray[1] & 0xFF) << 8);
        decryptedValue += ((byteArray[2] & 0xFF) << 16);
        decryptedValue += ((byteArray[3] & 0xFF) << 24);

        return decryptedValue;
    }
}
