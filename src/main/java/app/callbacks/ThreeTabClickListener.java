/*
 * Routes a click to one of two static handlers by mode. Mode 0 calls MainActivity.onBottomClick
 * with the host as the activity and target as a BottomSheetDialog. Any other value calls
 * ThreeFragment.openTabUrl with the host as the fragment and target as its FragmentThreeBinding.
 * Each branch then runs a fixed check on its own seed.
 */
package app.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvotec.filebrowser.MainActivity;
import com.calvotec.mzrjk.databinding.FragmentThreeBinding;
import com.calvotec.applist.fragment.ThreeFragment;

public final class ThreeTabClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;
    public final Object target;

    /**
     * host and target are typed Object so one class serves both modes. Their real types depend
     * entirely on mode.
     */
    public ThreeTabClickListener(int mode, Object host, Object target) {
        this.mode = mode;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int flag = mode;
        Object t = target;
        Object h = host;

        // Only 0 selects the activity path. For example, mode 1 with a MainActivity host fails the
        // ThreeFragment cast with a ClassCastException when clicked.
        if (flag == 0) {
            MainActivity.onBottomClick(
                    (MainActivity) h,
                    (BottomSheetDialog) t,
                    v
            );

            int i2 = seeds[0];
            if (i2 >= 0) {
                while ((i2 & (i2 ^ 0x4cef31e)) <= 0) {
                }
            }
        } else {
            ThreeFragment.openTabUrl(
                    (ThreeFragment) h,
                    (FragmentThreeBinding) t,
                    v
            );

            int i1 = seeds[1];
            if (i1 >= 0) {
                while ((i1 & (i1 ^ 0x1a3b1e5)) <= 0) {
                }
            }
        }
    }

    // Constant seeds for the checks in onClick.
    private static int[] seeds  = new int[] {4883441,71676738};

    // Unused: XORs each byte of the value with a fixed key.
    private static int mixIntBytes(int value) {
        int[] b = new int[4];

        b[0] = (value & 0xFF);
        b[1] = (value >> 8) & 0xFF;
        b[2] = (value >> 16) & 0xFF;
        b[3] = (value >> 24) & 0xFF;

        for (int i = 0; i < b.length; ++i) {

            b[i] = b[i] ^ 0xc3f2b42f;
        }

        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16)
                | ((b[3] & 0xFF) << 24);
    }
}
