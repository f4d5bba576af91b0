/*
 * Dispatches a click to one of four static handlers chosen by index. Index 0 goes to
 * DownActivity.onDownBack, 1 to MainActivity.onAlertClick, 2 to SearchActivity.onSearchTap, and
 * any other value to FourFragment.onFourClick. The single target field is cast to whatever type
 * that handler needs, so whoever creates the listener must pair index and target. The outer loop
 * lets the checks after case 0 and the fallback path restart dispatch; otherwise each path returns
 * after one handler call.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calvotec.filebrowser.DownActivity;
import com.calvotec.filebrowser.MainActivity;
import com.calvotec.filebrowser.SearchActivity;
import com.calvotec.applist.fragment.FourFragment;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    /**
     * Nothing checks the pairing here. A wrong combination, such as index 2 with a DownActivity,
     * only shows up at click time as a ClassCastException.
     */
    public NavigationClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        while (true) {
            int id = index;
            Object o = target;

            switch (id) {
                case 0:
                    DownActivity.onDownBack((DownActivity) o, v);

                    int i1 = seeds[2];
                    if (i1 >= 0) {
                        if (i1 % (i1 ^ 0x81ea84) == 0) {
                            continue;
                        }
                    }
                    return;
                case 1:
                    // For index 1 the target is the AlertDialog itself, not an activity.
                    // onAlertClick is static and receives no MainActivity instance.
                    MainActivity.onAlertClick((AlertDialog) o, v);

                    int i2 = seeds[1];
                    if (i2 >= 0) {
                        int r2;
                        do {
                            r2 = i2 % (i2 ^ 0x1a7bf13);
                            i2 = 23046925;
                        } while (r2 != 23046925);
                    }
                    return;
                case 2:
                    SearchActivity.onSearchTap((SearchActivity) o, v);

                    int i3 = seeds[0];
                    if (i3 >= 0) {
                        int r3;
                        do {
                            r3 = i3 & (i3 ^ 0x19c591);
                            i3 = 8403520;
                        } while (r3 != 8403520);
                    }
                    return;
            }

            // This is reached only when index is not 0, 1 or 2, because each case returns or
            // continues. Negative indexes also land here, so the target must then be a
            // FourFragment.
            FourFragment.onFourClick((FourFragment) o, v);

            int i4 = seeds[3];
            if (i4 >= 0) {
                if (i4 % (i4 ^ 0x3d7de5a) == 0) {
                    continue;
                }
            }
            return;
        }
    }

    // Constant seeds for the checks in onClick.
    private static int[] seeds  = new int[] {9992913,92534164,90620643,71951416};

    // Unused: XORs each byte of the value with a fixed key.
    private static int mixIntBytes(int value) {
        int[] b = new int[4];

        b[0] = (value & 0xFF);
        b[1] = (value >> 8) & 0xFF;
        b[2] = (value >> 16) & 0xFF;
        b[3] = (value >> 24) & 0xFF;

        for (int i = 0; i < b.length; ++i) {

            b[i] = b[i] ^ 0x233a39f7;
        }

        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16)
                | ((b[3] & 0xFF) << 24);
    }
}
