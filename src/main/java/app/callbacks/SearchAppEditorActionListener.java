/*
 * Adapts TextView's editor-action callback to SearchAppActivity.onEditorAction. It passes the
 * captured activity plus the text view, action id and key event unchanged. The boolean result is
 * returned as-is, and TextView uses it to decide whether the action was consumed.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.widget.TextView;

import com.calvotec.filebrowser.SearchAppActivity;

public final class SearchAppEditorActionListener
        implements TextView.OnEditorActionListener {
    public final SearchAppActivity activity;

    public SearchAppEditorActionListener(SearchAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event is null when the action does not come from an enter key. It is forwarded without
        // filtering, so the handler has to cope with null.
        return SearchAppActivity.onEditorAction(
                activity, v, actionId, event
        );
    }

    // Unused: XORs each byte of the value with a fixed key.
    private static int mixIntBytes(int value) {
        int[] b = new int[4];

        b[0] = (value & 0xFF);
        b[1] = (value >> 8) & 0xFF;
        b[2] = (value >> 16) & 0xFF;
        b[3] = (value >> 24) & 0xFF;

        for (int i = 0; i < b.length; ++i) {

            b[i] = b[i] ^ 0x52a0e641;
        }

        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16)
                | ((b[3] & 0xFF) << 24);
    }
}
