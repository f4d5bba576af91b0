/*
 * Handles a click in one of two modes, chosen by which constructor built the listener. Mode 0
 * passes the click, the dialog and the text to BrowserActivity.onConfirmClick. Mode 1 closes the
 * dialog, puts the text on the system clipboard as a plain-text clip and shows a short toast. The
 * strings for the clipboard and toast steps come from decodeString, which reads slices of the
 * shared encodedChars table. After each step a guard check runs on an entry of codes, and that
 * check may loop or restart the switch.
 */
package app.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.calvotec.filebrowser.BrowserActivity;

public final class CopyLinkListener implements View.OnClickListener {
    // Inputs for the guard checks in onClick.
    private static int[] codes = {91009026, 56295086, 2295550, 48058223};
    /**
     * Read only by decodeString: the clipboard step uses entries 0 to 8 and the toast uses entries
     * 9 to 12, each slice with its own key.
     */
    private static short[] encodedChars = {-29140, -29149, -29146, -29121, -29139, -29152, -29138, -29123, -29141, -9142, -10383, -6313, -10280};
    public final int state;
    public final Context context;
    public final String text;
    public final AlertDialog dialog;

    // Decodes encodedChars[start..end) by XOR-ing each entry with key.
    private static String decodeString(int start, int end, int key) {
        // The result has end - start characters. Start must not exceed end and end must not pass
        // the table length, or the allocation or the read throws.
        char[] chars = new char[end - start];
        for (int index = 0; index < end - start; index++) {
            // The XOR is done on int values and the cast keeps the low 16 bits, so each table
            // entry yields exactly one char.
            chars[index] = (char) (encodedChars[start + index] ^ key);
        }
        return new String(chars);
    }

    public CopyLinkListener(BrowserActivity activity, AlertDialog dialog, String text) {
        // State 0 belongs to this constructor because onClick casts context back to
        // BrowserActivity in that branch.
        this.state = 0;
        this.context = activity;
        this.dialog = dialog;
        this.text = text;
    }

    public CopyLinkListener(AlertDialog dialog, Context context, String text) {
        // State 1 needs only a plain Context, which is used to look up the clipboard service and
        // to show the toast.
        this.state = 1;
        this.dialog = dialog;
        this.context = context;
        this.text = text;
    }

    @Override public final void onClick(View view) {
        // The loop repeats only through continue; otherwise every branch returns after a single
        // pass.
        while (true) {
            switch (state) {
                case 0: {
                    BrowserActivity.onConfirmClick((BrowserActivity) context, dialog, text, view);
                    int check = CopyLinkListener.codes[0];
                    if (check >= 0) {
                        while ((check & (0x2f8d0ef ^ check)) <= 0) {
                        }
                    }
                    return;
                }
                default: {
                    // The dialog is dismissed before the copy, so it stays closed even if the
                    // clipboard step throws.
                    dialog.dismiss();
                    int check = CopyLinkListener.codes[1];
                    if (check >= 0) {
                        int result;
                        do {
                            result = check % (0x4af28f4 ^ check);
                            check = 56295086;
                        } while (result != 56295086);
                    }
                    ((ClipboardManager) context.getSystemService(CopyLinkListener.decodeString(0, 9, -29105))).setPrimaryClip(ClipData.newPlainText(CopyLinkListener.decodeString(0, 9, -29105), text));
                    // The service name and the clip label above come from the same decodeString
                    // slice. A restart through the continue below would dismiss the dialog and
                    // copy the text a second time.
                    check = CopyLinkListener.codes[2];
                    if (check >= 0 && check % (0xcdb6c3 ^ check) == 0) {
                        continue;
                    }
                    // A duration of 0 equals Toast.LENGTH_SHORT, and the message is built from
                    // entries 9 to 12 of encodedChars.
                    Toast.makeText(context, CopyLinkListener.decodeString(9, 13, -31417), 0).show();
                    check = CopyLinkListener.codes[3];
                    if (check >= 0) {
                        int result;
                        do {
                            result = check & (0x562edfc ^ check);
                            check = 43844099;
                        } while (result != 43844099);
                        return;
                    }
                    return;
                }
            }
        }
    }

    // XORs each byte of value with the low byte of the key and reassembles the word.
    private static int xorWord(int value) {
        // Splits value into four bytes, with the lowest byte in bytes[0].
        int[] bytes = new int[4];
        bytes[3] = (value >> 24) & 0xFF;
        bytes[2] = (value >> 16) & 0xFF;
        bytes[1] = (value >> 8) & 0xFF;
        bytes[0] = value & 0xFF;
        for (int i = 0; i < bytes.length; i++) {
            // The whole int key is XOR-ed in, so bytes[i] also picks up the key's high bits, and
            // only the low byte survives the & 0xFF masks below. For example, low key byte 0x6c
            // turns byte 0x12 into 0x7e.
            bytes[i] ^= 0xdfda376c;
        }
        return (bytes[0] & 0xFF) |
                ((bytes[1] & 0xFF) << 8) |
                ((bytes[2] & 0xFF) << 16) |
                ((bytes[3] & 0xFF) << 24);
    }
}
