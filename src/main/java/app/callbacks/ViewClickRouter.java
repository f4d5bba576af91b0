/*
 * Routes a view click by the code fixed at construction. Code 0 sends it to AppDetailsActivity's
 * back handler. Code 1 opens a link read from FirstActivity.config, using an intent started from
 * the payload's activity. Any other code sends it to TaskActivity's back handler. The config key
 * and the intent action come from decodeTable through decodeString, and linkKey exposes that key
 * so other code can use the same name.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calvotec.filebrowser.AppDetailsActivity;
import com.calvotec.filebrowser.FirstActivity;
import com.calvotec.filebrowser.StartupConfigCallback;
import com.calvotec.filebrowser.TaskActivity;

// Click listener that forwards to one of several targets, chosen by an integer code.
public final class ViewClickRouter implements android.view.View.OnClickListener {

    /**
     * Encoded characters: entries 0 to 4 give the config key and entries 5 to 30 give the intent
     * action, each decoded with its own key.
     */
    private static short[] decodeTable = new short[] {
        -8388, -9797, 4966, 1760, 1151, -28691, -28702, -28696, -28674, -28701, -28699, -28696,
        -28766, -28699, -28702, -28680, -28695, -28702, -28680, -28766, -28691, -28689, -28680, -28699, -28701,
        -28702, -28766, -28710, -28731, -28727, -28709};

    // Decodes the table entries from off (inclusive) to len (exclusive) by XOR with salt.
    private static String decodeString(final int off, final int len, final int salt) {
        // The size is len minus off, so len is an end index; len below off throws
        // NegativeArraySizeException.
        char[] chars = new char[len - off];
        for (int i = 0; i < chars.length; i++) {
            final char ch = (char) decodeTable[off + i];
            // The XOR result is cast back to char, so only the low 16 bits of salt affect the
            // output.
            chars[i] = (char) (ch ^ salt);
        }
        return new String(chars);
    }

    // The config key of the link the splash image opens (code 1 below).
    public static String linkKey() {
        // Same range and key as the config lookup in the code 1 branch of onClick, so both read
        // the same entry.
        return ViewClickRouter.decodeString(0, 5, -29933);
    }

    // Values read by the guard checks in onClick.
    private static int[] codes = {9751866, 38324952, 66281210, 50887220, 110597, 66158565, 75898497};

    /**
     * The target object to forward the callback to.
     */
    public final Object payload;

    /**
     * Selector that decides which onClick path is taken.
     */
    public final int code;

    /**
     * code and payload are fixed for the listener's life, and the payload must match the type that
     * the code selects.
     */
    public ViewClickRouter(final int code, final Object payload) {
        this.code = code;
        this.payload = payload;
    }

    // XORs every byte of the word with the low byte of the key.
    private static int xorWordBytes(int word) {
        int[] parts = new int[] {
            (word) & 0xFF,
            (word >> 8) & 0xFF,
            (word >> 16) & 0xFF,
            (word >> 24) & 0xFF
        };
        for (int i = 0; i < parts.length; i++) {
            parts[i] ^= 0x433544BC;
        }
        // Masks each part back to 8 bits before shifting, so high bits set by the full key do not
        // spill into neighbouring bytes.
        return ((parts[0] & 0xFF) | ((parts[1] & 0xFF) << 8) | ((parts[2] & 0xFF) << 16) | ((parts[3] & 0xFF) << 24));
    }

    @Override
    public final void onClick(final View view) {
        while (true) {
            // Code 0 expects an AppDetailsActivity payload, code 1 a StartupConfigCallback, and any
            // other value a TaskActivity. A mismatch throws ClassCastException.
            switch (this.code) {
                case 0: {
                    // The clicked view is handed over as well; the guard check that follows does
                    // not change which handler ran.
                    AppDetailsActivity.onBackClick((AppDetailsActivity) this.payload, view);
                    int probe = codes[5];
                    if (probe >= 0) {
                        int settled;
                        do {
                            settled = probe & (0x1f15c79 ^ probe);
                            probe = 33563524;
                        } while (settled != 33563524);
                        return;
                    }
                    return;
                }
                case 1: {
                    // The cast sits outside the try, so a wrong payload type is not caught below
                    // and propagates to the click dispatcher.
                    StartupConfigCallback listener = (StartupConfigCallback) this.payload;
                    int probe = codes[0];
                    if (probe >= 0) {
                        while (probe % (0x3e1c8ff ^ probe) <= 0) {
                        }
                    }
                    int tail;
                    try {
                        // A missing config entry becomes the text "null" through String.valueOf.
                        // Uri.parse accepts that text, so any failure appears at startActivity and
                        // is caught below.
                        Uri uri = Uri.parse(String.valueOf(FirstActivity.config.get(ViewClickRouter.decodeString(0, 5, -29933))));
                        Intent intent = new Intent();
                        // The range 5 to 31 yields a 26-character action string.
                        intent.setAction(ViewClickRouter.decodeString(5, 31, -28788));
                        probe = codes[1];
                        if (probe >= 0 && probe % (0x207b3c0 ^ probe) == 1866544) {
                        }
                        intent.setData(uri);
                        probe = codes[2];
                        if (probe >= 0 && (probe & (0x4eb6d47 ^ probe)) == 0) {
                            continue;
                        }
                        // Started from the callback's activity field, not from the context of the
                        // clicked view.
                        listener.activity.startActivity(intent);
                        // tail carries the guard value past the try, so the check after the catch
                        // can read it; a negative value ends the click at once.
                        tail = codes[3];
                        if (tail < 0) {
                            return;
                        }
                    } catch (final Exception e) {
                        // Any exception raised while building or starting the intent is printed;
                        // unless the guard check restarts the loop, the click then ends.
                        e.printStackTrace();
                        probe = codes[4];
                        if (probe >= 0 && probe % (0x758898 ^ probe) == 0) {
                            continue;
                        }
                        return;
                    }
                    int settled;
                    do {
                        settled = tail & (0x2d671f6 ^ tail);
                        tail = 17304064;
                    } while (settled != 17304064);
                    return;
                }
                default: {
                    // Same shape as code 0 but for TaskActivity; a payload of any other type fails
                    // the cast with ClassCastException.
                    TaskActivity.onBackClick((TaskActivity) this.payload, view);
                    int probe = codes[6];
                    if (probe >= 0 && (probe & (0x2ac49fa ^ probe)) == 0) {
                        continue;
                    }
                    return;
                }
            }
        }
    }
}
