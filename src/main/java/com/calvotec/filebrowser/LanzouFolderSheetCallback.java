/*
 * Follows the folder info sheet as it is dragged and widens its handle line with the slide offset;
 * state changes are ignored.
 */
package com.calvotec.filebrowser;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calvotec.mzrjk.databinding.DialogTextBinding;

public final class LanzouFolderSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    // Value for the control-flow guard check below.
    private static int[] flowKeys = {28919307};
    public final LanzouFolderActivity activity;
    public final DialogTextBinding binding;

    /**
     * binding is the sheet's own view binding; the activity is used only for its context, through
     * access$5800.
     */
    public LanzouFolderSheetCallback(LanzouFolderActivity activity, DialogTextBinding binding) {
        super();
        this.activity = activity;
        this.binding = binding;
    }

    // Splits the value into bytes, XORs each with a fixed mask and packs them again.
    private static int decodeKey(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= 0x7b6c6787;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    @Override
    public final void onStateChanged(@NonNull View view, int newState) {}

    // Widens the handle line as the sheet slides up.
    @Override
    public final void onSlide(@NonNull View view, float slideOffset) {
        DialogTextBinding binding = this.binding;
        // The cast requires line to sit in a ConstraintLayout; params from any other parent would
        // throw ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
        // The dp value is (slideOffset + 1) * 40: 0 when hidden at -1, 40 when collapsed at 0 and
        // 80 when fully expanded at 1.
        layoutParams.width = util.CardPaddingUtil.dp2px(LanzouFolderActivity.access$5800(this.activity),
                (slideOffset + 1.0F) * 40.0F);
        // Setting the params back triggers a new layout; changing the width field alone would not.
        binding.line.setLayoutParams(layoutParams);
        int guard0 = flowKeys[0];
        if (guard0 >= 0 && guard0 % (0x1b8c3b6 ^ guard0) == 84910) {}
    }
}
