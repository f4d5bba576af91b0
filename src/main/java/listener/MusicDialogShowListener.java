/*
 * Runs when the play sheet appears: it finds the sheet's container, expands it past its peek
 * height, and attaches BottomSheetListenerTwo with the owner and sheet binding.
 */
package listener;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.calvotec.applist.fragment.BottomSheetListenerTwo;
import com.calvotec.applist.fragment.MusicPlayCallback;
import com.calvotec.mzrjk.databinding.DialogMusicPlayBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** MusicTwoFragment's play sheet is shown: it opens fully, and its handle follows the slide. */
public final class MusicDialogShowListener implements DialogInterface.OnShowListener {
    public final MusicPlayCallback owner;
    public final BottomSheetDialog dialog;
    public final DialogMusicPlayBinding binding;

    public MusicDialogShowListener(MusicPlayCallback owner, BottomSheetDialog dialog, DialogMusicPlayBinding binding) {
        this.owner = owner;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Looked up at show time, because the sheet container is present in the dialog's window by
        // then.
        FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
        // Expanding here opens the sheet fully instead of at its collapsed peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetListenerTwo(owner, binding));
    }
}
