/*
 * Handles the response to a load-more request on the folder page. It closes the load-more
 * indicator, parses the body into a map, extracts one entry as a list of folder items, starts a
 * bottom slide animation on the recycler view and appends the items to the shared list. It then
 * tells the existing adapter about the new range only. A parse or null error is printed and the
 * load-more indicator is closed again, this time as failed. When the request itself fails, the
 * page counter steps back by one so the next attempt asks for the same page.
 */
package com.calvotec.filebrowser;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import com.calvotec.mzrjk.databinding.ActivityLanzouFolderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.google.gson.JsonParseException;
import com.google.gson.Gson;
import util.ResultCallback;

public final class LanzouFolderLoadMoreCallback extends ResultCallback {
    // Guard values for the opaque checks in onSuccess and onFailure.
    private static int[] successGuards = {70157848, 43846600, 54032575, 71481764, 65973470, 67592874, 32755926, 47104729, 1675916};
    private static int[] failureGuards = {89757832};
    // XOR-masked characters read through decode().
    private static short[] encoded = {-22032, -22047, -22020, -22032};
    /**
     * Enclosing page callback that gives access to the folder activity.
     */
    public final LanzouFolderMorePageCallback outer;

    /**
     * Returns end - start chars, each taken from encoded at start + index and XORed with key; the
     * range must stay inside encoded.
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
            bytes[index] ^= 0x26c9bed;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    /**
     * Passes 1 to the ResultCallback constructor and stores the page callback.
     */
    public LanzouFolderLoadMoreCallback(LanzouFolderMorePageCallback outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public final void onSuccess(Object result) {
        while (true) {
            // The cast is outside the try, so a non-string result is not caught by the handler
            // below.
            String json = (String) result;
            LanzouFolderMorePageCallback outer = this.outer;
            try {
                // finishLoadMore(true) runs first, and the catch calls finishLoadMore(false) if a
                // later step fails, so an error leaves the indicator reporting failure.
                LanzouFolderActivity activity = outer.activity;
                ((ActivityLanzouFolderBinding) LanzouFolderActivity.access$200(activity)).srl.finishLoadMore(true);
                int i = successGuards[0];
                if (i >= 0) {
                    int i1;
                    do {
                        i1 = i & (0x5220ff5 ^ i);
                        i = 819208;
                    } while (i1 != 819208);
                }
                // An empty body makes Gson return null, and the lookup below then throws
                // NullPointerException, which the catch handles.
                LanzouFolderActivity.access$302(activity,
                        (HashMap) new Gson()
                        .fromJson(json, new LoadMoreResponseTypeToken().getType()));
                int i1 = successGuards[1];
                if (i1 >= 0) {
                    int i2;
                    do {
                        i2 = i1 & (0x4678d7d ^ i1);
                        i1 = 43516544;
                    } while (i2 != 43516544);
                }
                // Round-trips the chosen entry through JSON so FolderListTypeToken can rebuild it
                // as an ArrayList of maps; a missing key gives null, and addAll then throws into
                // the catch.
                LanzouFolderActivity.access$402(activity,
                        (ArrayList) new Gson()
                        .fromJson(new Gson()
                        .toJson(LanzouFolderActivity.access$300(activity).get(decode(0, 4, -22140))),
                        new FolderListTypeToken().getType()));
                int i2 = successGuards[2];
                if (i2 >= 0 && i2 % (0x25496d9 ^ i2) == 6200307) {}
                // Slide(80) is Gravity.BOTTOM, so rows slide in from the bottom over 400 ms. The
                // transition must start before the list changes so that the change is animated.
                TransitionManager.beginDelayedTransition(((ActivityLanzouFolderBinding) LanzouFolderActivity.access$500(activity)).rv,
                        new Slide(80).setDuration(400L));
                int i3 = successGuards[3];
                if (i3 >= 0 && i3 % (0x2c853aa ^ i3) == 0) {
                    continue;
                }
                // Appends the new page to the shared list that the adapter reads from.
                LanzouFolderActivity.access$600(activity).addAll(LanzouFolderActivity.access$400(activity));
                int i4 = successGuards[4];
                if (i4 >= 0) {
                    int i5;
                    do {
                        i5 = i4 % (0x4459994 ^ i4);
                        i4 = 65973470;
                    } while (i5 != 65973470);
                }
                // If the recycler view has no adapter yet, requireNonNull throws
                // NullPointerException and the load-more is reported as failed, although the items
                // have already been appended.
                RecyclerView.Adapter adapter = ((ActivityLanzouFolderBinding) LanzouFolderActivity.access$700(activity)).rv
                        .getAdapter();
                Objects.requireNonNull(adapter);
                int i5 = successGuards[5];
                if (i5 >= 0) {
                    int i6;
                    do {
                        i6 = i5 % (0x54ddc30 ^ i5);
                        i5 = 2565852;
                    } while (i6 != 2565852);
                }
                // The start position is the new total minus the page size. For example, 20 items
                // after adding 5 gives position 15 and count 5, so only the new rows are bound.
                adapter.notifyItemRangeInserted(LanzouFolderActivity.access$600(activity).size()
                        - LanzouFolderActivity.access$400(activity).size(),
                        LanzouFolderActivity.access$400(activity).size());
                int i6 = successGuards[6];
                if (i6 >= 0) {
                    int i7 = i6 % (0x2367e56 ^ i6);
                }
            } catch (JsonParseException | NullPointerException e) {
                // The stack trace is printed, and the indicator is then switched to failed.
                e.printStackTrace();
                int i = successGuards[7];
                if (i >= 0) {
                    int i1;
                    do {
                        i1 = i % (0x534fe8d ^ i);
                        i = 47104729;
                    } while (i1 != 47104729);
                }
                ((ActivityLanzouFolderBinding) LanzouFolderActivity.access$800(outer.activity)).srl
                        .finishLoadMore(false);
                int i1 = successGuards[8];
            }
            // The return ends the while (true) after a single pass; only the guard continue above
            // sends control back to parsing.
            return;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // pg goes back by one, so the next load-more asks for this page again.
        LanzouFolderActivity activity = this.outer.activity;
        // pg is stored as text, so it is parsed, decremented and written back, e.g. "3" becomes
        // "2"; a non-numeric value throws NumberFormatException here.
        LanzouFolderActivity.access$1502(activity, String.valueOf(Integer.parseInt(LanzouFolderActivity.access$1500(activity)) - 1));
        ((ActivityLanzouFolderBinding) LanzouFolderActivity.access$100(this.outer.activity)).srl
                .finishLoadMore(false);
        int i = failureGuards[0];
        if (i >= 0) {
            while (i % (0x1d0f821 ^ i) <= 0) {}
        }
    }
}
