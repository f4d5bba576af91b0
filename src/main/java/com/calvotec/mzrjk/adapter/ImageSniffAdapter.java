/*
 * Binds rows of string-keyed maps into ItemImageSniffBinding views. Each row's image is fetched
 * with Glide from the value under one key. That same key's value goes to the name view through
 * RowText.show. A size value is parsed, rounded and formatted for the size view. Every key and
 * fixed label is rebuilt at call time by decodeString as a slice of charXorTable XORed with a
 * given value, and urlKey and sizeKey expose two of those keys to code that builds the rows.
 */
package com.calvotec.mzrjk.adapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.constraintlayout.core.state.RowText;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemImageSniffBinding;

import java.util.ArrayList;
import java.util.HashMap;

import util.CardPaddingUtil;

public class ImageSniffAdapter extends BaseAdapter<HashMap<String, Object>> {

    private static int[] sniffKeys = {64249422, 53918342, 23150175, 49572770, 97381122};
    private static short[] charXorTable = {3929, -2046, -15478, -6349, -3040, -3832, -25431,
            -25422, -25429, -25429, -30964};
    // Unused: XORs each byte of the value with the mask and repacks it
    private static int scrambleInt(int value) {
        int mask = 0xcbad1225;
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
        // The result has end - start chars: an end below start throws NegativeArraySizeException,
        // and an end past the table length throws ArrayIndexOutOfBoundsException.
        char[] arr = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            // Each short is XORed with the key and cast to char, keeping the low 16 bits;
            // decodeString(4, 6, k) reads entries 4 and 5 and yields two chars.
            arr[i] = (char) (charXorTable[start + i] ^ xorKey);
        }
        return new String(arr);
    }

    /** The row keys of a sniffed image's address and size (for code that builds rows). */
    public static String urlKey() { return decodeString(0, 2, -25689); }

    /**
     * Uses the same slice and XOR value as the size lookup in onBindView, so a map keyed by this
     * string feeds the size view.
     */
    public static String sizeKey() { return decodeString(4, 6, -21241); }

    public ImageSniffAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int viewType, HashMap<String, Object> data) {
        return viewType;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageSniffBinding.class;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindView(ViewBinding holder, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> allData) {
        ItemImageSniffBinding vb = (ItemImageSniffBinding) holder;
        RequestManager requestManager = Glide.with(context);
        // Decoded once and reused for the image address and the name text; same arguments as
        // urlKey.
        String key = decodeString(0, 2, -25689);
        requestManager.asDrawable()
                .load(String.valueOf(data.get(key)))
                .centerCrop()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(vb.image);
        RowText.show(data, key, vb.name);
        vb.content.setText(decodeString(2, 4, -27276));
        // String.valueOf turns a missing entry into "null", which parseDouble rejects with
        // NumberFormatException; otherwise one decoded substring is replaced by another before
        // parsing, and Math.round takes the nearest whole number, so 1536.6 becomes 1537.
        vb.size.setText(CardPaddingUtil.formatSize(
                Math.round(
                        Double.parseDouble(String.valueOf(data.get(decodeString(4, 6, -21241)))
                                .replace(decodeString(6, 10, -25401), decodeString(10, 11, -30916)))
                )
        ));
    }
}
