package com.calvotec.filebrowser;

import com.calvotec.mzrjk.databinding.ActivitySearchAppBinding;
import http.HttpRequest;
import util.CardPaddingUtil;
import util.ResultCallback;

/**
 * ResultCallback that, on success, builds and sends a follow-up request from the response.
 * A failure closes the progress dialog.
 */
public final class SearchAppPageCallback
extends ResultCallback {
    public final SearchAppActivity activity;
    public final int index;
    private static short[] encoded = new short[]{-20373, -20361, -20361, -20365, -22567, -22582, -22575, -22564, -22581, -22570, -22576, -22575, -22625, -22580, -22560, -22577, -22576, -22580, -22581, -22633, -22634, -22588, -994, 10250, -17230, -17153, -17165, -17167, -17229, -28623, -28548, -28560, -28558, -28624, -28564, -28550, -28546, -28563, -28548, -28553, -28624, -28564, -28623, -28561, -28553, -28561, -19796, -19786, -19784, -19791, -17792, -17708, -17714, -17728, -17719, -17792, -17763, -28396, -28385, -19542, -19527};
    // Guard values checked between the steps of onSuccess
    private static int[] guards = new int[]{30225328, 72361318, 86758464, 6241789, 92228177, 28404726, 26109729, 52991841, 86066789};

    public SearchAppPageCallback(SearchAppActivity searchAppActivity, int n) {
        super(1);
        this.activity = searchAppActivity;
        this.index = n;
    }

    // Decodes a slice of the encoded table by XOR with the given key
    private static String decodeChars(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Only the low byte 0x63 of the constant survives the per-byte mask. For example, 0 becomes
     * 0x63636363.
     */
    private static int xorInt(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x85213063;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    @Override
    public final void onSuccess(Object object) {
        while (true) {
            // The cast sits outside the try, so a non-String result leaves onSuccess as a
            // ClassCastException instead of reaching the catch.
            String response = (String) object;
            SearchAppActivity searchAppActivity = this.activity;
            // This decoded value serves as both the start of the URL and the start marker inside
            // the access$700 value.
            String string = decodeChars(0, 4, -20477);
            try {
                SearchAppActivity.access$000(searchAppActivity);
                int guard0 = guards[0];
                if (guard0 >= 0 && (guard0 & (0xad7924 ^ guard0)) == 0) {
                    continue;
                }
                // The part of the response between two markers is kept, and the part of it between
                // two more markers is sent as a parameter value.
                String cleaned = CardPaddingUtil.getSubString(response, decodeChars(4, 22, -22593), decodeChars(22, 24, -23249));
                HttpRequest requestBuilder = new HttpRequest();
                StringBuilder stringBuilder = new StringBuilder(string);
                SearchAppActivity.access$1200(searchAppActivity);
                int guard1 = guards[1];
                if (guard1 >= 0 && guard1 % (0x238759 ^ guard1) == 72361318) {
                }
                StringBuilder stringBuilder2 = stringBuilder.append(CardPaddingUtil.getSubString(SearchAppActivity.access$700(searchAppActivity),
                        string, decodeChars(24, 29, -17252)));
                int guard2 = guards[2];
                StringBuilder stringBuilder3 = stringBuilder2.append(decodeChars(29, 46, -28641));
                int guard3 = guards[3];
                if (guard3 >= 0 && guard3 % (0x11f476e ^ guard3) == 6241789) {
                }
                // The URL is the prefix, then the access$700 value's part after the prefix, then a
                // fixed suffix. It is set before any parameter is added.
                requestBuilder.url = stringBuilder3.toString();
                String string3 = decodeChars(46, 50, -19745);
                SearchAppActivity.access$1100(searchAppActivity);
                int guard4 = guards[4];
                if (guard4 >= 0) {
                    while ((guard4 & (0x3bfad2a ^ guard4)) <= 0) {
                    }
                }
                requestBuilder.addParam(string3,
                        CardPaddingUtil.getSubString(cleaned, decodeChars(50, 57, -17753), decodeChars(57, 59, -28365)));
                int guard5 = guards[5];
                if (guard5 >= 0 && guard5 % (0x11037a1 ^ guard5) == 7254856) {
                }
                // String.valueOf returns the current field text, and gives "null" rather than
                // throwing if getText returns null.
                requestBuilder.addParam(decodeChars(59, 61, -19491),
                        String.valueOf(((ActivitySearchAppBinding) SearchAppActivity.access$1000(searchAppActivity)).searchText
                        .getText()));
                int guard6 = guards[6];
                if (guard6 >= 0) {
                    while (guard6 % (0x38ee207 ^ guard6) <= 0) {
                    }
                }
                // The new callback receives this callback, giving it access to the activity and
                // the index.
                requestBuilder.build().enqueue(new SearchAppCallback(this));
                int guard7 = guards[7];
                if (guard7 >= 0) {
                    while (guard7 % (0x3f35b04 ^ guard7) <= 0) {
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                int guard8 = guards[8];
                if (guard8 >= 0) {
                    while (guard8 % (0x56d6504 ^ guard8) <= 0) {
                    }
                }
            }
            return;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        CardPaddingUtil.progressDialog.dismiss();
    }

}
