/*
 * Handles the refresh response of the folder page. It closes the pull-to-refresh indicator as
 * successful, parses the JSON body into a map kept on the activity, pulls one entry out as a list
 * of item maps and appends that list to the activity's shared list. It then builds a fresh
 * AppListAdapter over the shared list and sets it on the recycler view. A parse or null error is
 * printed and skipped, but the adapter is still rebuilt from whatever the list holds. On request
 * failure only the indicator is closed, reporting false.
 */
package com.calvotec.filebrowser;

import com.calvotec.mzrjk.adapter.AppListAdapter;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ActivityLanzouFolderBinding;
import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.ItemClickHandler;
import com.google.gson.JsonParseException;
import com.google.gson.Gson;
import util.ResultCallback;

public final class LanzouFolderLoadCallback extends ResultCallback {
    // Guard values for the opaque checks in onFailure and onSuccess.
    private static int[] failureGuards = {65843026};
    private static int[] successGuards = {36305400, 18675167, 47320773, 79067814, 78356991, 87895657, 7064737};
    // XOR-masked characters read through decode().
    private static short[] encoded = {-22335, -22320, -22323, -22335};
    /**
     * Enclosing page callback; its activity field is the target of every access$ call here.
     */
    public final LanzouFolderPageCallback outer;

    /**
     * Builds a string of end - start chars, each the encoded entry at start + index XORed with key
     * and narrowed to a char; end must not exceed encoded.length and must not be below start.
     */
    private static String decode(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int index = 0; index < end - start; index++) {
            chars[index] = (char) (encoded[start + index] ^ key);
        }
        return new String(chars);
    }

    // XORs each byte of value with the low byte of the key.
    private static int mixBytes(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= 0x7e74fdec;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    /**
     * Passes 1 to the ResultCallback constructor and keeps the page callback for reaching the
     * activity.
     */
    public LanzouFolderLoadCallback(LanzouFolderPageCallback outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public final void onSuccess(Object result) {
        int i;
        do {
            // The cast sits outside the try, so a non-string result throws ClassCastException,
            // which the catch does not handle.
            String json = (String) result;
            LanzouFolderPageCallback outer = this.outer;
            try {
                // The indicator is closed as successful before parsing, so it is already closed
                // when a later parse error lands in the catch.
                LanzouFolderActivity activity = outer.activity;
                ((ActivityLanzouFolderBinding) LanzouFolderActivity.access$4700(activity)).srl.finishRefresh(true);
                int i1 = successGuards[0];
                if (i1 >= 0) {
                    int i2;
                    do {
                        i2 = i1 & (0x37ab92f ^ i1);
                        i1 = 82128;
                    } while (i2 != 82128);
                }
                // Gson returns null for an empty body rather than throwing, so the lookup in the
                // next step then throws NullPointerException and ends up in the catch.
                LanzouFolderActivity.access$4802(activity,
                        (HashMap) new Gson()
                        .fromJson(json, new RefreshResponseTypeToken().getType()));
                int i2 = successGuards[1];
                if (i2 >= 0) {
                    while ((i2 & (0x2c5aa ^ i2)) <= 0) {}
                }
                // The chosen entry is turned back into JSON and read again with ItemListTypeToken,
                // giving an ArrayList of string-keyed maps. A missing key serializes to "null",
                // reads back as null, and makes addAll throw NullPointerException below.
                LanzouFolderActivity.access$4902(activity,
                        (ArrayList) new Gson()
                        .fromJson(new Gson()
                        .toJson(LanzouFolderActivity.access$4800(activity).get(decode(0, 4, -22347))),
                        new ItemListTypeToken().getType()));
                int i3 = successGuards[2];
                if (i3 >= 0) {
                    int i4;
                    do {
                        i4 = i3 & (0x520f0fe ^ i3);
                        i3 = 47320577;
                    } while (i4 != 47320577);
                }
                // New items are appended, so entries already in the shared list stay in front of
                // them.
                LanzouFolderActivity.access$600(activity).addAll(LanzouFolderActivity.access$4900(activity));
                int i4 = successGuards[3];
                if (i4 >= 0) {
                    int i5;
                    do {
                        i5 = i4 % (0x20d612d ^ i4);
                        i4 = 79067814;
                    } while (i5 != 79067814);
                }
            } catch (JsonParseException | NullPointerException e) {
                // The error is only printed; the refresh indicator still shows the success
                // reported earlier.
                e.printStackTrace();
                int i1 = successGuards[4];
                if (i1 >= 0) {
                    int i2;
                    do {
                        i2 = i1 % (0x52a0217 ^ i1);
                        i1 = 2537031;
                    } while (i2 != 2537031);
                }
            }
            // The adapter is rebuilt on every success, including after a caught error, so the view
            // shows the shared list as it now stands.
            BaseAdapter adapter = new AppListAdapter(LanzouFolderActivity.access$600(outer.activity));
            // Item clicks go to ItemClickHandler, which receives this callback and 0.
            adapter.setOnItemClickListener(new ItemClickHandler(this, 0));
            int i1 = successGuards[5];
            if (i1 >= 0) {
                while ((i1 & (0x30d9b8c ^ i1)) <= 0) {}
            }
            ((ActivityLanzouFolderBinding) LanzouFolderActivity.access$5000(outer.activity)).rv.setAdapter(adapter);
            i = successGuards[6];
        } while (i >= 0 && i % (0x2d4af9 ^ i) == 0);
    }

    @Override
    public final void onFailure(Exception e) {
        int i;
        do {
            ((ActivityLanzouFolderBinding) LanzouFolderActivity.access$4600(this.outer.activity)).srl
                    .finishRefresh(false);
            i = failureGuards[0];
        } while (i >= 0 && (i & (0x5b00632 ^ i)) == 0);
    }
}
