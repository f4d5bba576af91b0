/*
 * Handles a search response. It closes the shared progress dialog, parses the body into a map
 * stored on the search activity and extracts one entry as a list of result maps, using an empty
 * list when the entry is missing. It then animates the recycler view and installs a new
 * AppListAdapter whose item clicks carry the outer object's index. On failure it only closes the
 * dialog.
 */
package com.calvotec.filebrowser;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import com.calvotec.mzrjk.adapter.AppListAdapter;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ActivitySearchAppBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.SearchResultItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import util.CardPaddingUtil;
import util.ResultCallback;

public final class SearchAppCallback extends ResultCallback {
    // Guard values for the opaque checks in onFailure and onSuccess.
    private static int[] failureGuards = {62668216};
    private static int[] successGuards = {73556172, 12284190, 69239025, 25684335, 56121761, 88654254};
    // XOR-masked characters read through decode().
    private static short[] encoded = {-24020, -24015, -24032, -24024};
    /**
     * Enclosing search page callback; it supplies the activity and the index passed to item
     * clicks.
     */
    public final SearchAppPageCallback owner;

    /**
     * Returns a string of end - start chars, each the encoded value at start + index XORed with
     * key and cast to char.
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
            bytes[index] ^= 0xdc75bea8;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    // Parses the response body, giving an empty map when it is not valid JSON.
    private static HashMap parseResponse(String json) {
        // An empty body makes Gson return null rather than throw, so the caller then gets null,
        // not an empty map.
        try {
            return (HashMap) new Gson().fromJson(json, new MapTypeToken().getType());
        } catch (JsonParseException e) {
            return new HashMap();
        }
    }

    /**
     * Passes 1 to the ResultCallback constructor and keeps the page callback.
     */
    public SearchAppCallback(SearchAppPageCallback outer) {
        super(1);
        this.owner = outer;
    }

    @Override
    public final void onSuccess(Object result) {
        SearchAppActivity activity;
        BaseAdapter adapter;
        while (true) {
            // A non-string result throws ClassCastException here, before the dialog is dismissed.
            String json = (String) result;
            // The dialog is dismissed before parsing, so it still closes if the JSON fails to
            // parse; such a body gives an empty result.
            CardPaddingUtil.progressDialog.dismiss();
            int i = successGuards[0];
            SearchAppPageCallback outer = this.owner;
            SearchAppActivity.access$102(outer.activity,
                    parseResponse(json));
            int i1 = successGuards[1];
            if (i1 >= 0 && i1 % (0x3f37798 ^ i1) == 12284190) {}
            Gson parser = new Gson();
            Gson serializer = new Gson();
            activity = outer.activity;
            // Serializes the chosen entry and reads it back with SearchResultTypeToken; a missing
            // key becomes "null", then null, which the next step replaces with an empty list.
            ArrayList results = (ArrayList) parser.fromJson(serializer.toJson(SearchAppActivity.access$100(activity)
                    .get(decode(0, 4, -23995))), new SearchResultTypeToken().getType());
            SearchAppActivity.access$202(activity, results != null ? results : new ArrayList());
            int i2 = successGuards[2];
            if (i2 >= 0) {
                int i3;
                do {
                    i3 = i2 % (0x2fefb8a ^ i2);
                    i2 = 69239025;
                } while (i3 != 69239025);
            }
            // Slide(80) is Gravity.BOTTOM with a 400 ms duration, started before the adapter swap
            // so that the swap is animated.
            TransitionManager.beginDelayedTransition(((ActivitySearchAppBinding) SearchAppActivity.access$300(activity)).rv,
                    new Slide(80).setDuration(400L));
            int i3 = successGuards[3];
            if (i3 >= 0 && (i3 & (0x20908f4 ^ i3)) == 0) {
                continue;
            }
            // Each response builds a new adapter over the new results, which replaces the earlier
            // results instead of adding to them.
            adapter = new AppListAdapter(SearchAppActivity.access$200(activity));
            // Item clicks receive the source index held by the outer object.
            adapter.setOnItemClickListener(new SearchResultItemClickListener(this, outer.index));
            int i4 = successGuards[4];
            if (i4 < 0 || (i4 & (0x2d9438 ^ i4)) != 0) {
                break;
            }
        }
        ((ActivitySearchAppBinding) SearchAppActivity.access$400(activity)).rv.setAdapter(adapter);
        int i = successGuards[5];
        if (i >= 0) {
            while ((i & (0x46019cf ^ i)) <= 0) {}
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // The previous adapter and results stay on screen; only the dialog is closed.
        CardPaddingUtil.progressDialog.dismiss();
        int i = failureGuards[0];
        if (i >= 0) {
            while (i % (0x2f7a180 ^ i) <= 0) {}
        }
    }
}
