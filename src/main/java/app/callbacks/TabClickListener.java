/*
 * Dispatches a click to one of four static handlers chosen by index. Index 0 goes to
 * DownActivity.onDownClick, 1 to SearchActivity.onClearClick, 2 to FourFragment.onFourTap, and any
 * other value to OneFragment.onShareClick. The host is cast to the type each handler expects, so
 * creators must pair index and host. Each path calls its handler once and returns; only the check
 * after case 2 can continue and repeat the dispatch.
 */
package app.callbacks;

import android.view.View;

import com.calvotec.filebrowser.DownActivity;
import com.calvotec.filebrowser.SearchActivity;
import com.calvotec.applist.fragment.FourFragment;
import com.calvotec.applist.fragment.OneFragment;

public final class TabClickListener implements View.OnClickListener {
    public final int index;
    public final Object host;

    /**
     * The constructor takes the index first and the object second, as NavigationClickListener
     * does, but the index meanings differ. Here 0 means onDownClick rather than onDownBack.
     */
    public TabClickListener(int index, Object host) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        while (true) {
            int id = index;
            Object t = host;

            switch (id) {
                case 0:
                    DownActivity.onDownClick((DownActivity) t, v);

                    int i3 = seeds[2];
                    if (i3 >= 0) {
                        if (i3 % (i3 ^ 0x3f71b93) == 13687642) {
                        }
                    }
                    return;
                case 1:
                    SearchActivity.onClearClick((SearchActivity) t, v);

                    int i1 = seeds[1];
                    if (i1 >= 0) {
                        while (i1 % (i1 ^ 0x1b2a6c9) <= 0) {
                        }
                    }
                    return;
                case 2:
                    FourFragment.onFourTap((FourFragment) t, v);

                    int i2 = seeds[0];
                    if (i2 >= 0) {
                        if ((i2 & (i2 ^ 0x3566979)) == 0) {
                            continue;
                        }
                    }
                    return;
            }

            // This is reached when index is outside 0 to 2, including negatives. The host must
            // then be a OneFragment, or the cast throws.
            OneFragment.onShareClick((OneFragment) t, v);

            int i4 = seeds[3];
            if (i4 >= 0) {
                while (i4 % (i4 ^ 0x25d0c62) <= 0) {
                }
            }
            return;
        }
    }

    // Constant seeds for the checks in onClick.
    private static int[] seeds  = new int[] {86849106,66421255,13687642,82402378};

    // Unused: XORs each byte of the value with a fixed key.
    private static int mixIntBytes(int value) {
        int[] b = new int[4];

        b[0] = (value & 0xFF);
        b[1] = (value >> 8) & 0xFF;
        b[2] = (value >> 16) & 0xFF;
        b[3] = (value >> 24) & 0xFF;

        for (int i = 0; i < b.length; ++i) {

            b[i] = b[i] ^ 0x63c059e3;
        }

        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16)
                | ((b[3] & 0xFF) << 24);
    }
}
