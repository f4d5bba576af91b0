/*
 * Handles the service's answer when the request carried form fields. If the answer contains the
 * marker from marker(), the activity's list is made visible, the part CardPaddingUtil.getSubString
 * cuts out at the marker is split on that marker, and each piece goes to its own BackgroundTask on
 * a fresh cached thread pool. Exceptions thrown while doing this are printed and swallowed;
 * onFailure does nothing, so a failed request leaves the screen as it was.
 */
package com.calvotec.filebrowser;

import android.annotation.SuppressLint;
import android.view.View;
import com.calvotec.mzrjk.databinding.ActivityShortVideoBinding;

import util.CardPaddingUtil;
import util.ResultCallback;
import app.callbacks.BackgroundTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShortVideoFormCallback extends ResultCallback {
    private static  int[] keyTable;

    private static  short[] encodedChars;

    public final ShortVideoActivity activity;

    // XORs every byte of the value with a fixed mask.
    private static int unscrambleKey(int encoded) {
        int[] bytes = new int[4];
        bytes[3] = encoded >> 24 & 0xff;
        bytes[2] = encoded >> 16 & 0xff;
        bytes[1] = encoded >> 8 & 0xff;
        bytes[0] = encoded & 0xff;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0xe32dafc;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    // Rebuilds a string from encodedChars[encodedIndex, endIndex) XOR-ed with the key.
    private static String decodeString(int encodedIndex, int endIndex, int key) {
        // endIndex must not be below encodedIndex, or the array size is negative and this throws;
        // it must also stay within encodedChars.length.
        char[] chars = new char[endIndex - encodedIndex];
        for (int i = 0; i < endIndex - encodedIndex; i++) {
            // XOR with the key then narrowing to char keeps the low 16 bits of each result.
            chars[i] = (char) (encodedChars[encodedIndex + i] ^ key);
        }
        return new String(chars);
    }

    /** The marker the answer's media addresses start with (AtlasActivity's answers are split the same way). */
    static String marker() {
        // Same range and key as the lookup in onSuccess, so both produce the identical marker;
        // change them together.
        return decodeString(0, 4, -19201);
    }

    @SuppressLint("SimpleDateFormat") 
    @Override 
    public final void onSuccess(Object result) {
        String str = (String) result;
        ShortVideoActivity activity = this.activity;
        // Must stay equal to marker(), which splits answers the same way.
        String keyword1 = decodeString(0, 4, -19201);
        try {
            // An answer without the marker leaves the list hidden and starts no task; a null
            // answer fails here with a NullPointerException, caught below.
            if (str.contains(keyword1)) {
                ((ActivityShortVideoBinding) ShortVideoActivity.access$400(activity)).rv.setVisibility(View.VISIBLE);
                int key = keyTable[0];
                if (key >= 0) {
                    int check;
                    do {
                        check = key % (key ^ 0x27d7574);
                        key = 3318702;
                    } while (check != 3318702);
                }
                ShortVideoActivity.access$500(activity);
                int key1 = keyTable[1];
                String ds = CardPaddingUtil.getSubString(str, keyword1, "");
                // String.split reads the marker as a regular expression; trailing empty pieces are
                // dropped, but a leading empty piece remains if ds starts with the marker.
                String[] urls = ds.split(keyword1);
                for (String url : urls) {
                    // Each piece gets its own task on a background thread, so pieces are handled
                    // in parallel and finish in no fixed order.
                    BackgroundTask task = new BackgroundTask(1, this, url);
                    ExecutorService service = Executors.newCachedThreadPool();
                    service.execute(task);
                }
            }
        } catch (Exception ex) {
            // Tasks already submitted before the exception keep running; the rest of the pieces
            // are skipped.
            ex.printStackTrace();
            int key2 = keyTable[2];
        }
    }

    @Override 
    public final void onFailure(Exception ex) {
    }

    public ShortVideoFormCallback(ShortVideoActivity activity) {
        super(1);
        this.activity = activity;
    }

    
    static {
        int[] ints = new int[]{3318702, 60936852, 45167416};
        keyTable = ints;
        // Read only by decodeString; the marker occupies indices 0 to 4.
        short[] decoded = new short[]{(short)-19305, (short)-19317, (short)-19317, (short)-19313};
        encodedChars = decoded;
    }

    
}
