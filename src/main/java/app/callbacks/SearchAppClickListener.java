/*
 * Passes a click to SearchAppActivity.onSearchAppClick with the activity captured at construction
 * and the clicked view. It then runs a fixed check on a constant seed.
 */
package app.callbacks;

import android.view.View;

import com.calvotec.filebrowser.SearchAppActivity;

public final class SearchAppClickListener implements View.OnClickListener {
    public final SearchAppActivity activity;

    public SearchAppClickListener(SearchAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity is stored as given. The same instance is passed on every click, and a null
        // one reaches the handler unchanged.
        SearchAppActivity.onSearchAppClick(activity, v);

        int i1 = seeds[0];
        if (i1 >= 0) {
            if (i1 % (i1 ^ 0x59b1636) == 2095001) {
            }
        }
    }

    // Constant seeds for the check in onClick.
    private static int[] seeds  = new int[] {75754213};

    // Unused: XORs each byte of the value with a fixed key.
    private static int mixIntBytes(int value) {
        int[] b = new int[4];

        b[0] = (value & 0xFF);
        b[1] = (value >> 8) & 0xFF;
        b[2] = (value >> 16) & 0xFF;
        b[3] = (value >> 24) & 0xFF;

        for (int i = 0; i < b.length; ++i) {

            b[i] = b[i] ^ 0x8e0546c9;
        }

        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16)
                | ((b[3] & 0xFF) << 24);
    }
}
