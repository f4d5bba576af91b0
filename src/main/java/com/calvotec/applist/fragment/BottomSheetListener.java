/*
 * Keeps the width of the dialog binding's line view tied to how far its bottom sheet is dragged.
 * BottomSheetBehavior calls onSlide with each new offset, and the width is recomputed in dp. That
 * width is converted to pixels with the context reached through the fragment's owner.
 * onStateChanged does nothing, and a private helper XORs an int's bytes with one key byte.
 */
package com.calvotec.applist.fragment;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calvotec.mzrjk.databinding.DialogMusicPlayBinding;

import util.CardPaddingUtil;

// BottomSheet callback 1: Slide progress handling
public final class BottomSheetListener extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Used only to reach owner.context for the dp-to-pixel conversion in onSlide.
     */
    public final MusicOneTrackCallback fragment;
    public final DialogMusicPlayBinding binding;

    // Bind fragment and dialogBinding (slide progress handling)
    public BottomSheetListener(MusicOneTrackCallback musicOneFragment, DialogMusicPlayBinding musicPlayBinding) {
        this.fragment = musicOneFragment;
        this.binding = musicPlayBinding;
    }

    private static int[] slideKeys = new int[]{12475871};

    @Override  // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(@NonNull View view, float slideOffset) {
        DialogMusicPlayBinding dialogBinding = this.binding;
        // The cast requires the line view's parent to be a ConstraintLayout; params from any other
        // parent would throw ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams)dialogBinding.line.getLayoutParams();
        // Line width follows the slide offset: (offset + 1) * 40dp
        layoutParams.width = CardPaddingUtil.dp2px(fragment.owner.context, ((slideOffset + 1) * 40));
        // The offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), giving widths of
        // 0, 40 and 80dp. setLayoutParams makes the view lay out again with the new width.
        dialogBinding.line.setLayoutParams(layoutParams);

        // Constant check; completes after one pass
        int key = slideKeys[0];
        if (key >= 0) {
            int remainder;
            do {
                // The divisor, 0x5a50f28 ^ key, is larger than key, so the remainder equals key.
                // The loop therefore ends on its first test, after the width update is already
                // applied.
                remainder = key % (0x5a50f28 ^ key);
                key = 12475871;
            } while (remainder != 12475871);
            return;
        }
    }

    @Override  // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(@NonNull View view, int newState) {
    }

    // Decodes an int by XOR-ing each byte with the key
    private static int decodeXorInt(int encodedValue) {

        final int DECRYPTION_KEY = 0x1adcd358;
        int[] byteArray = new int[4];
        byteArray[3] = (encodedValue >> 24) & 0xFF;
        byteArray[2] = (encodedValue >> 16) & 0xFF;
        byteArray[1] = (encodedValue >> 8) & 0xFF;
        byteArray[0] = (encodedValue) & 0xFF;

        for (int index = 0; index < byteArray.length; index++) {
            // Only the key's low byte, 0x58, survives the & 0xFF masks below. An input of 0
            // returns 0x58585858.
            byteArray[index] = byteArray[index] ^ DECRYPTION_KEY;
        }

        int decryptedValue = ((byteArray[0] & 0xFF) << 0);
        decryptedValue += ((byteArray[1] & 0xFF) << 8);
        decryptedValue += ((byteArray[2] & 0xFF) << 16);
        decryptedValue += ((byteArray[3] & 0xFF) << 24);

        return decryptedValue;
    }
}
