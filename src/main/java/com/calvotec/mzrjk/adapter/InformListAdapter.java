/*
 * Binds rows of string-keyed maps into ItemInformListBinding views. Two values go through
 * RowText.show to the name and date views, and a third is loaded with Glide into imageview1. Each
 * of the three keys is decoded per bind by decodeString from a two-entry slice of charXorTable,
 * and each slice has its own XOR value.
 */
package com.calvotec.mzrjk.adapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import android.view.ViewGroup;

import androidx.constraintlayout.core.state.RowText;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemInformListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class InformListAdapter extends BaseAdapter<HashMap<String, Object>> {

    private static int[] informKeys = {12756205, 51683550, 23951350};
    private static short[] charXorTable = {-3477, 756, -7185, 5101, -14596, -7611};
    // Unused: XORs each byte of the value with the mask and repacks it
    private static int scrambleInt(int value) {
        int mask = 0xb9834750;
        int[] bytes = new int[4];
        bytes[0] = value & 0xFF;
        bytes[1] = (value >> 8) & 0xFF;
        bytes[2] = (value >> 16) & 0xFF;
        bytes[3] = (value >> 24) & 0xFF;
        for (int i = 0; i < bytes.length; ++i) {
            bytes[i] = bytes[i] ^ mask;
        }
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }
    // Decodes the chars [start, end) of the table with the given XOR key
    private static String decodeString(int start, int end, int xorKey) {
        // end - start sets the length, so decodeString(2, 4, k) reads table entries 2 and 3 and
        // builds a two-char string.
        char[] arr = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            // XOR with the key, then the char cast keeps the low 16 bits of the result.
            arr[i] = (char) (charXorTable[start + i] ^ xorKey);
        }
        return new String(arr);
    }

    public InformListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int viewType, HashMap<String, Object> data) {
        // Always 0, so every row uses the one layout whatever type the caller passes in.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemInformListBinding.class;
    }

    @Override
    public void onBindView(ViewBinding holder, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> allData) {

        ItemInformListBinding vb = (ItemInformListBinding) holder;
        RowText.show(data, decodeString(0, 2, -26004), vb.name);
        RowText.show(data, decodeString(2, 4, -31207), vb.date);

        // String.valueOf turns a missing entry into the text "null", and that text is what Glide
        // is asked to load. The image is center-cropped, kept on disk in both source and
        // transformed form, and cross-faded in over 300 ms.
        Glide.with(context)
                .load(String.valueOf(data.get(decodeString(4, 6, -28670))))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(vb.imageview1);
    }
}
