/*
 * Handles the service's answer when the request carried no form fields. The raw answer is first
 * passed to CardPaddingUtil.record with the activity's context; then, if it contains the marker
 * from marker(), the list is shown, the part CardPaddingUtil.getSubString cuts out at the marker
 * is split on that marker, and each piece goes to its own ShortVideoTask on a fresh cached thread
 * pool. Exceptions are printed and swallowed, and onFailure does nothing, so a failed request
 * changes nothing on screen.
 */
package com.calvotec.filebrowser;

import android.annotation.SuppressLint;
import android.view.View;
import com.calvotec.mzrjk.databinding.ActivityShortVideoBinding;

import util.CardPaddingUtil;
import util.ResultCallback;
import app.callbacks.ShortVideoTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShortVideoLinkCallback extends ResultCallback {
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
            bytes[i] ^= 0x29dfc108;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    // Rebuilds a string from encodedChars[encodedIndex, endIndex) XOR-ed with the key.
    private static String decodeString(int encodedIndex, int endIndex, int key) {
        // endIndex below encodedIndex gives a negative array size and throws; endIndex past
        // encodedChars.length throws on the read.
        char[] chars = new char[endIndex - encodedIndex];
        for (int i = 0; i < endIndex - encodedIndex; i++) {
            // Each short is XOR-ed with the key and narrowed to char, keeping its low 16 bits.
            chars[i] = (char) (encodedChars[encodedIndex + i] ^ key);
        }
        return new String(chars);
    }

    /** The marker the answer's media addresses start with (AtlasActivity's answers are split the same way). */
    static String marker() {
        // Uses the same range and key as onSuccess, so both return the same marker; keep the two
        // in step.
        return decodeString(0, 4, -21179);
    }

    @SuppressLint("SimpleDateFormat") 
    @Override 
    public final void onSuccess(Object str) {
        String sniffStr;
        String keyword1;
        ShortVideoActivity activity;
        int key;
        do {
            // A non-String answer throws ClassCastException here, outside the try, so it reaches
            // the caller instead of being printed.
            sniffStr = (String) str;
            keyword1 = decodeString(0, 4, -21179);
            activity = this.activity;
            // Recording happens before the contents are checked, so answers without the marker are
            // recorded too.
            CardPaddingUtil.record(ShortVideoActivity.access$000(activity), sniffStr);
            key = keyTable[0];
        } while (key >= 0 && key % (key ^ 0x4ad5afe) == 0);
        try {
            // Without the marker nothing else happens; a null answer throws a NullPointerException
            // here, which the catch below prints.
            if (sniffStr.contains(keyword1)) {
                ((ActivityShortVideoBinding) ShortVideoActivity.access$100(activity)).rv.setVisibility(View.VISIBLE);
                int key1 = keyTable[1];
                if (key1 >= 0) {
                    int check;
                    do {
                        check = key1 & (key1 ^ 0x514961f);
                        key1 = 4284544;
                    } while (check != 4284544);
                }
                ShortVideoActivity.access$200(activity);
                int key2 = keyTable[2];
                if (key2 >= 0) {
                    while (key2 % (key2 ^ 0x598d912) <= 0) {
                    }
                }
                String ds = CardPaddingUtil.getSubString(sniffStr, keyword1, "");
                // split takes the marker as a regular expression; trailing empty pieces are
                // dropped, but a leading empty piece stays when ds begins with the marker.
                String[] urls = ds.split(keyword1);
                for (String url : urls) {
                    // One task per piece, each on its own thread, so pieces are processed
                    // concurrently and in no set order.
                    ShortVideoTask task = new ShortVideoTask(0, this, url);
                    ExecutorService service = Executors.newCachedThreadPool();
                    service.execute(task);
                }
            }
        } catch (Exception ex) {
            // Tasks already started keep running; pieces not yet reached are skipped.
            ex.printStackTrace();
            int key3 = keyTable[3];
            if (key3 >= 0) {
                int check;
                do {
                    check = key3 & (key3 ^ 0x3082158);
                    key3 = 76700193;
                } while (check != 76700193);
                return;
            }
        }
    }

    @Override 
    public final void onFailure(Exception ex) {
    }

    public ShortVideoLinkCallback(ShortVideoActivity activity) {
        super(1);
        this.activity = activity;
    }

    
    static {
        int[] ints = new int[]{97672224, 5629067, 89595783, 76700201};
        keyTable = ints;
        // Read only by decodeString; indices 0 to 4 hold the marker.
        short[] decoded = new short[]{(short)-21203, (short)-21199, (short)-21199, (short)-21195};
        encodedChars = decoded;
    }

    
}
