/*
 * Once FourFragment's text sheet is shown, hands the fragment, the sheet dialog, its text binding
 * and the shown DialogInterface to FourFragment.setupSheet. The stored mode value is not read in
 * onShow.
 */
package dialogs;

import android.content.DialogInterface;

import com.calvotec.applist.fragment.FourFragment;
import com.calvotec.mzrjk.databinding.DialogTextBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** FourFragment's text sheet (mode 1), once shown: FourFragment opens it fully and follows its slide. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final FourFragment fragment;
    public final BottomSheetDialog dialog;
    public final DialogTextBinding binding;
    public final int mode;

    public DialogShowListener(FourFragment fragment, BottomSheetDialog dialog, DialogTextBinding binding, int mode) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.binding = binding;
        this.mode = mode;
    }

    @Override
    public void onShow(DialogInterface d) {
        // Runs only after show, so setupSheet works on a sheet whose views already exist.
        FourFragment.setupSheet(fragment, dialog, binding, d);
    }
}
