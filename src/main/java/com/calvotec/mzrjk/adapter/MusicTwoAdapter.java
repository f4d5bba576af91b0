/*
 * Binds rows of string-keyed maps into ItemMusicTwoBinding views. A name value is written as plain
 * text, and a list value is rebuilt through Gson and shown as bracketed text in the content view.
 * An image address is loaded with Glide. The three keys are the slices [0, 4), [4, 10) and [10,
 * 17) of charXorTable, each decoded by decodeString with its own XOR value.
 */
package com.calvotec.mzrjk.adapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemMusicTwoBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class MusicTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    private static int[] musicTwoKeys = {85189207, 93479393, 14556757};
    private static short[] charXorTable = {-26166, -26171, -26167, -26175, -26598, -26615,
            -26609, -26606, -26616, -26609, -26348, -26355, -26361, -26309, -26351, -26346, -26360};
    // Unused: XORs each byte of the value with the mask and repacks it
    private static int scrambleInt(int value) {
        int mask = 0xfb9988a6;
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
        // end - start chars are built, so [10, 17) yields a seven-char key.
        char[] arr = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            // The XOR result is cast to char, which keeps its low 16 bits.
            arr[i] = (char) (charXorTable[start + i] ^ xorKey);
        }
        return new String(arr);
    }

    public MusicTwoAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int viewType, HashMap<String, Object> data) {
        return viewType;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding holder, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> allData) {
        ItemMusicTwoBinding vb = (ItemMusicTwoBinding) holder;
        // Text is set directly rather than through RowText.show, so a missing entry shows as the
        // word "null".
        vb.name.setText(String.valueOf(data.get(decodeString(0, 4, -26204))));
        // Round-trips the value through JSON to get it as a list of strings
        ArrayList<String> arr = new Gson().fromJson(new Gson().toJson(data.get(decodeString(4, 10, -26501))), new TypeToken<ArrayList<String>>(){}.getType());
        // Arrays.toString renders a list of "a" and "b" as "[a, b]". If the entry is missing, Gson
        // writes "null", reads it back as a null list, and the toArray call then throws
        // NullPointerException.
        vb.content.setText(Arrays.toString(arr.toArray(new String[0])));
        Glide.with(context)
                .load(String.valueOf(data.get(decodeString(10, 17, -26268))))
                .centerCrop()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(vb.image);
    }
}
