/*
 * Runs one of three jobs chosen by taskId, casting payload and extra to the types that job needs.
 * Ids 0 and 1 build a request URL from a decoded prefix plus the extra string with a decoded
 * fragment removed. They pass that text through XorHelper.findFirstMatch and enqueue an
 * HttpRequest whose result goes to AtlasUiCallback or PlayUrlResultTask. Any other id hands a
 * Bitmap to VideoSniffAdapter.setImageBitmap for a list-item binding. The outer loop lets a check
 * restart dispatch, and every case ends with return.
 */
package app.callbacks;

import android.graphics.Bitmap;
import app.crypto.XorHelper;
import http.HttpRequest;

import com.calvotec.filebrowser.AtlasFormCallback;
import com.calvotec.filebrowser.AtlasUiCallback;
import com.calvotec.filebrowser.PlayUrlResultTask;
import com.calvotec.filebrowser.ShortVideoFormCallback;
import com.calvotec.mzrjk.adapter.VideoSniffAdapter;
import com.calvotec.mzrjk.databinding.ItemVideoSniffBinding;

/**
 * The fields are final and set once, so a task object always performs the same job. Callers must
 * pair each taskId with matching payload and extra types, or the casts throw ClassCastException
 * when run executes.
 */
public final class BackgroundTask implements Runnable {
    public final int taskId;
    public final Object payload;
    public final Object extra;

    public BackgroundTask(int taskId, Object payload, Object extra) {
        this.taskId = taskId;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        while (true) {
            int id = taskId;
            // Both strings are decoded from encodedChars on every pass. Slice 0 to 1 gives a
            // one-character fragment that is removed from the id, and slice 1 to 5 gives a
            // four-character URL prefix.
            String removedPart = decodeString(0, 1, -24476);
            String leadingPart = decodeString(1, 5, -19094);
            Object dynamicValue = extra;
            Object dynamicContext = payload;

            switch (id) {
                case 0: {
                    // For id 0 the payload must be an AtlasFormCallback and the extra a String. A
                    // null extra fails at replace with a NullPointerException before any request
                    // is built.
                    AtlasFormCallback ctx = (AtlasFormCallback) dynamicContext;
                    String resoluteId = (String) dynamicValue;

                    int i3 = seeds[3];
                    if (i3 >= 0) {
                        if (i3 % (i3 ^ 0x144ea13) == 1824827) {
                        }
                    }

                    HttpRequest req = new HttpRequest();
                    StringBuilder sb = new StringBuilder(leadingPart);
                    // String.replace removes every occurrence of the fragment, not only the first,
                    // before the result is appended after the prefix.
                    sb.append(resoluteId.replace(removedPart, ""));

                    int i4 = seeds[4];
                    if (i4 >= 0) {
                        while ((i4 & (i4 ^ 0x1b91ace)) <= 0) {
                        }
                    }

                    // The request URL is whatever findFirstMatch returns for the assembled text,
                    // not the assembled text itself.
                    req.url = XorHelper.findFirstMatch(sb.toString());

                    // build creates the call and enqueue hands it off. AtlasUiCallback receives
                    // the context and the original id, not the stripped one.
                    req.build().enqueue(new AtlasUiCallback(ctx, resoluteId));

                    int i5 = seeds[5];
                    if (i5 >= 0) {
                        if (i5 % (i5 ^ 0x20d3c61) == 75783295) {
                        }
                    }
                    return;
                }
                case 1: {
                    // Id 1 follows the same steps as id 0, with a ShortVideoFormCallback context
                    // and a slug. Only the callback that receives the response differs.
                    ShortVideoFormCallback ctx = (ShortVideoFormCallback) dynamicContext;
                    String seriesSlug = (String) dynamicValue;

                    int i6 = seeds[0];

                    HttpRequest request = new HttpRequest();
                    StringBuilder sb = new StringBuilder(leadingPart);
                    sb.append(seriesSlug.replace(removedPart, ""));

                    int i7 = seeds[1];
                    if (i7 >= 0) {
                        if ((i7 & (i7 ^ 0x4cd4bf4)) == 0) {
                            // A continue here restarts run from the top. The strings are decoded
                            // again and a new request is built, and the one created above is
                            // dropped.
                            continue;
                        }
                    }

                    request.url = XorHelper.findFirstMatch(sb.toString());

                    request.build().enqueue(new PlayUrlResultTask(ctx, seriesSlug));

                    int i8 = seeds[2];
                    if (i8 >= 0) {
                        int r8;
                        do {
                            r8 = i8 & (i8 ^ 0x57d6301);
                            i8 = 4238;
                        } while (r8 != 4238);
                    }
                    return;
                }
                default: {
                    // Any id other than 0 or 1, including negative ids, lands here and expects an
                    // ItemVideoSniffBinding payload and a Bitmap extra.
                    ItemVideoSniffBinding binding = (ItemVideoSniffBinding) dynamicContext;
                    Bitmap qrImage = (Bitmap) dynamicValue;

                    VideoSniffAdapter.setImageBitmap(binding, qrImage);

                    int i9 = seeds[6];
                    if (i9 >= 0) {
                        int r9;
                        do {
                            r9 = i9 % (i9 ^ 0x5be4e05);
                            i9 = 19074109;
                        } while (r9 != 19074109);
                    }
                    return;
                }
            }
        }
    }

    private static short[] encodedChars = new short[]{-24520, -19198, -19170, -19170, -19174};

    // Decodes a slice of encodedChars with the given XOR key.
    private static String decodeString(int from, int to, int key) {
        // Each output char is the short at from+i XORed with key and narrowed to 16 bits. The
        // range must satisfy 0 <= from <= to <= 5, or the allocation or the array index throws.
        char[] key_chars = new char[to - from];
        for (int i = 0; i < to - from; i++) {
            key_chars[i] = (char) ((encodedChars[from + i]) ^ key);
        }
        return new String(key_chars);
    }

    // Constant seeds for the checks in run.
    private static int[] seeds = new int[]{47354118, 87515000, 2642063, 30092489, 14813294, 75783295, 77141734};

    // Unused: XORs each byte of the value with a fixed key.
    private static int mixIntBytes(int value) {
        int[] b = new int[4];

        b[0] = (value & 0xFF);
        b[1] = (value >> 8) & 0xFF;
        b[2] = (value >> 16) & 0xFF;
        b[3] = (value >> 24) & 0xFF;

        for (int i = 0; i < b.length; ++i) {

            b[i] = b[i] ^ 0xf1aeb4bf;
        }

        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16)
                | ((b[3] & 0xFF) << 24);
    }
}
