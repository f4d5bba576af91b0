/*
 * Runnable that builds one HTTP request from url and queues it. run() removes every occurrence of
 * a decoded one-character string from url and puts a decoded four-character prefix in front. It
 * passes the result to XorHelper.findFirstMatch and uses what that returns as the request URL. The
 * reply is handled by an AtlasRefreshCallback built with the same owner and the unchanged url.
 */
package app.callbacks;

import com.calvotec.filebrowser.AtlasLinkCallback;
import com.calvotec.filebrowser.AtlasRefreshCallback;
import app.crypto.XorHelper;
import http.HttpRequest;

public final class ImmersionStore implements Runnable {
    // Inputs for the guard checks in run.
    private static int[] codes = {51554345, 85448378, 16382020};
    private static short[] encodedChars = {-19571, -19567, -19567, -19563, -22152};
    public final AtlasLinkCallback owner;
    public final String url;

    // Decodes encodedChars[start..end) by XOR-ing each entry with key.
    private static String decodeString(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int index = 0; index < end - start; index++) {
            chars[index] = (char) (encodedChars[start + index] ^ key);
        }
        return new String(chars);
    }

    public ImmersionStore(AtlasLinkCallback owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override public final void run() {
        // The field is final, so this local and owner always refer to the same object.
        AtlasLinkCallback callbackOwner = owner;
        int check = ImmersionStore.codes[0];
        if (check >= 0) {
            while (check % (0x2f376a2 ^ check) <= 0) {
            }
        }
        HttpRequest request = new HttpRequest();
        // replace removes all matches, not only the first, and a null url throws
        // NullPointerException here before any request is made.
        String source = ImmersionStore.decodeString(0, 4, -19483) + url.replace(ImmersionStore.decodeString(4, 5, -22236), "");
        check = ImmersionStore.codes[1];
        if (check >= 0) {
            while (check % (0x2725fb1 ^ check) <= 0) {
            }
        }
        // The value returned by findFirstMatch is used as the URL without further changes.
        request.url = XorHelper.findFirstMatch(source);
        // The callback receives the original url, not the rewritten source string.
        request.build().enqueue(new AtlasRefreshCallback(callbackOwner, url));
        check = ImmersionStore.codes[2];
        if (check >= 0) {
            while ((check & (0x47150d ^ check)) <= 0) {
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
            // Only the low byte of this key survives the & 0xFF masks below.
            bytes[i] ^= 0x4691635d;
        }
        return (bytes[0] & 0xFF) |
                ((bytes[1] & 0xFF) << 8) |
                ((bytes[2] & 0xFF) << 16) |
                ((bytes[3] & 0xFF) << 24);
    }
}
