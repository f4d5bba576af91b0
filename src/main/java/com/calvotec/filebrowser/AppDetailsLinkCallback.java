/*
 * Resolves the download link from the page fetched by the download button. Two parts of the
 * response, each running from its own marker to a shared end marker, are joined and loaded into
 * the activity's webview. If that throws, an intent built from the url extra is started instead.
 * On a failed fetch, the progress dialog is dismissed. On success it stays up until the activity
 * handles the webview's download.
 */
package com.calvotec.filebrowser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import com.calvotec.mzrjk.databinding.ActivityAppDetailsBinding;

import util.CardPaddingUtil;
import util.ResultCallback;

public final class AppDetailsLinkCallback extends ResultCallback {
    /**
     * Read one per step, in index order, through onSuccess, including the catch path.
     */
    private static int[] checkCodes = new int[] {32157294,58778316,22640404,39834136,92883177,3940991,36227051,48305095,25540676};
    /**
     * Read after the progress dialog is dismissed in onError.
     */
    private static int[] dismissCodes = new int[] {72776595};
    public AppDetailsLinkCallback(AppDetailsActivity cls) {
        super(1);
        clsTag = cls;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onSuccess(Object data) {
        loop0:
        while (true) {
            String result = ((String) data);
            // A two-character end marker shared by both substrings.
            String base = decodeString(0, 2, -17546);

            AppDetailsActivity cls = clsTag;
            try {
                WebView webview = ((ActivityAppDetailsBinding) AppDetailsActivity.access$600(cls)).webview;

                StringBuilder h = new StringBuilder();
                AppDetailsActivity.access$400(cls);
                int base64Tag = checkCodes[0];
                if (base64Tag >= 0 && base64Tag % (0x1c6e2d6 ^ base64Tag) == 0) {
                    continue loop0;
                }
                h.append(CardPaddingUtil.getSubString(result, decodeString(2, 16, -18235), base));
                int first = checkCodes[1];
                if (first >= 0) {
                    while ((first & (0x1cac0a8 ^ first)) <= 0) {
                    }
                }
                AppDetailsActivity.access$500(cls);
                int second = checkCodes[2];
                if (second >= 0 && second % (0x298e11a ^ second) == 0) {
                    continue loop0;
                }
                // The two parts are joined with nothing between them: ab and cd give abcd.
                h.append(CardPaddingUtil.getSubString(result, decodeString(16, 30, -22295), base));

                int ll = checkCodes[3];
                // The webview loads the joined string as one URL.
                webview.loadUrl(h.toString());

                int s = checkCodes[4];
                if (s >= 0 && s % (0x187048a ^ s) == 0) {
                    continue loop0;
                }
            } catch (Exception e) {
                e.printStackTrace();

                int r = checkCodes[5];
                if (r >= 0 && r % (0x3780f4d ^ r) == 0) {
                    continue loop0;
                }

                // String.valueOf turns a missing extra into the text null, so Uri.parse never
                // receives null.
                Uri uri = Uri.parse(String.valueOf(cls.getIntent().getStringExtra(decodeString(30, 33, -27658))));
                Intent intent = new Intent();

                // The action string is rebuilt by decodeString from positions 33 to 59.
                intent.setAction(decodeString(33, 59, -20285));
                int ni = checkCodes[6];
                if (ni >= 0) {
                    while (ni % (0x372e0d6 ^ ni) <= 0) {
                    }
                }
                intent.setData(uri);

                int j = checkCodes[7];
                if (j >= 0) {
                    while (j % (0x5cbbbb3 ^ j) <= 0) {
                    }
                }

                cls.startActivity(intent);

                int k = checkCodes[8];
                if (k >= 0 && k % (0x34c353 ^ k) == 0) {
                    continue loop0;
                }
            }
            break;
        }
    }

    @Override
    public final void onError(Exception error) {

        loop0:
        while (true) {
            // This closes the dialog the download button opened, so it does not stay up after a
            // failed fetch.
            CardPaddingUtil.progressDialog.dismiss();

            int tag = dismissCodes[0];
            if (tag >= 0 && tag % (0x190bbfe ^ tag) == 0) {
                continue loop0;
            }
            break;
        }
    }

    /**
     * The activity passed to the constructor; it supplies the webview, the intent and
     * startActivity.
     */
    public final AppDetailsActivity clsTag;

    /**
     * decodeString XORs each stored short in [start, end) with key; for example, decodeString(0,
     * 2, k) gives 2 characters.
     */
    private static short[] encodedChars = new short[] {-17583,-17587,-18253,-18268,-18249,-18203,-18253,-18258,-18257,-18243,-18263,-18271,-18203,-18184,-18203,-18206,-22369,-22392,-22373,-22327,-22399,-22384,-22386,-22386,-22400,-22387,-22327,-22316,-22327,-22322,-27773,-27772,-27750,-20318,-20307,-20313,-20303,-20308,-20310,-20313,-20243,-20310,-20307,-20297,-20314,-20307,-20297,-20243,-20318,-20320,-20297,-20310,-20308,-20307,-20243,-20331,-20342,-20346,-20332}; private static String decodeString(int start, int end, int key) { char[] chars = new char[end - start]; for (int i = 0; i < end - start; i++) { chars[i] = (char) (encodedChars[start + i] ^ key); } return new String(chars); } private static int unmaskInt(int value){
        // Only the key's low byte, 0xe4, affects the result; 0 becomes 0xe4e4e4e4.
        int[] bytes = new int[4];
        bytes[3] = (value >> 24) & 0xFF;
        bytes[2] = (value >> 16) & 0xFF;
        bytes[1] = (value >> 8) & 0xFF;
        bytes[0] = value & 0xFF;

        // 使用异或运算对每个字节进行解密
        int key = 0xbafceae4;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key;
        }

        // 将解密后的字节组合成 value
        return bytes[0] & 0xFF |
                (bytes[1] & 0xFF) << 8 |
                (bytes[2] & 0xFF) << 16 |
                (bytes[3] & 0xFF) << 24;
    }

}
