/*
 * Binds a list of maps into app rows of ItemImageVxatBinding, one row per map. For each row,
 * onBindView loads an icon from one map key with Glide and passes the name view to RowText.show.
 * It then builds a content line from two further map values joined by decoded text. All keys and
 * fixed text come from slices of encodedAppStrings, decoded by decodeAppString.
 */
package com.calvotec.mzrjk.adapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemImageVxatBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * app 列表
 */
public class HlxAppAdapter extends BaseAdapter<HashMap<String, Object>> {
    private static int[] encodedAppCodes = {73073289, 41423952, 98820603, 64531242, 2226812, 49086078, 25864557};
    /**
     * Slices used by onBindView are [0,7), [7,15), [15,27), [27,30), [30,37) and [37,39), each
     * with its own key.
     */
    private static short[] encodedAppStrings = {-31561, -31578, -31578, -31558, -31559, -31567, -31559, -20860, -20843,
            -20843, -20847, -20852, -20847, -20855, -20864, -20922, -20924, -20911, -20928, -20926, -20918, -20905, -20900,
            -20917, -20924, -20920, -20928, -31460, -31460, -31460, -24585, -24602, -24602, -24603, -24577, -24596, -24589,
            -26338, -26351};

    /**
     * 按 key 异或还原字符串
     */
    private static String decodeAppString(int dataStartIndex, int dataEndIndex, int dataDecodeKey) {
        // Equal bounds give an empty string; bad bounds throw before any char is decoded.
        char[] dataChars = new char[dataEndIndex - dataStartIndex];
        for (int index = 0; index < dataEndIndex - dataStartIndex; index++) {
            dataChars[index] = (char) (encodedAppStrings[dataStartIndex + index] ^ dataDecodeKey);
        }
        return new String(dataChars);
    }

    public HlxAppAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    /**
     * 按字节异或还原整数
     */
    private static int unmaskAppInt(int encodedValue) {
        int[] tempBuffer = new int[4];
        tempBuffer[3] = (encodedValue >> 24) & 0xFF;
        tempBuffer[2] = (encodedValue >> 16) & 0xFF;
        tempBuffer[1] = (encodedValue >> 8) & 0xFF;
        tempBuffer[0] = encodedValue & 0xFF;
        for (int index = 0; index < tempBuffer.length; index++) {
            // Only the low byte 0xAC survives the masks, so the method equals encodedValue ^
            // 0xACACACAC.
            tempBuffer[index] ^= 0x76EEFAAC;
        }
        return (tempBuffer[0] & 0xFF) | ((tempBuffer[1] & 0xFF) << 8) | ((tempBuffer[2] & 0xFF) << 16) | ((tempBuffer[3] & 0xFF) << 24);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int viewType) {
        return ItemImageVxatBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> hashMap, int position, int count,
            ArrayList<HashMap<String, Object>> data) {
        // content and builder are assigned inside the loop but used after it, so they are declared
        // here.
        TextView content;
        StringBuilder builder;
        // Each pass reassigns everything from scratch, so repeating it leaves the same views and
        // text as a single pass; leaving it happens only through the break below.
        while (true) {
            ItemImageVxatBinding item = (ItemImageVxatBinding) viewBinding;
            Glide.with(context)
                    .load(String.valueOf(hashMap.get(decodeAppString(0, 7, -31530)))).centerCrop()
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                    .into(item.image);
            int code0 = encodedAppCodes[0];
            AppCompatTextView name = item.name;
            // Filling the name view is handed to RowText.show with the whole map and a decoded
            // key.
            androidx.constraintlayout.core.state.RowText.show(hashMap, decodeAppString(7, 15, -20763), name);
            int code1 = encodedAppCodes[1];
            if (code1 >= 0) {
                while ((code1 & (0x79438b ^ code1)) <= 0) {}
            }
            content = item.content;
            // The content text is: value of the first key, then a fixed separator, then value of
            // the second key, then a fixed suffix; null values appear as the text "null".
            StringBuilder sb = new StringBuilder().append(String.valueOf(hashMap.get(decodeAppString(15, 27, -20955))));
            int code2 = encodedAppCodes[2];
            if (code2 >= 0 && code2 % (0xcd5946 ^ code2) == 0) {
                continue;
            }
            StringBuilder sb2 = sb.append(decodeAppString(27, 30, -31428));
            int code3 = encodedAppCodes[3];
            if (code3 >= 0 && (code3 & (0x1d14fa1 ^ code3)) == 0) {
                continue;
            }
            builder = sb2.append(hashMap.get(decodeAppString(30, 37, -24682)));
            int code4 = encodedAppCodes[4];
            if (code4 < 0 || (code4 & (0x55044b2 ^ code4)) != 0) {
                break;
            }
        }
        // The closing slice [37,39) is appended last, after the loop has produced builder.
        StringBuilder result = builder.append(decodeAppString(37, 39, -26285));
        int code5 = encodedAppCodes[5];
        if (code5 >= 0) {
            int mixed;
            do {
                mixed = code5 & (0xc50997 ^ code5);
                code5 = 36238952;
            } while (mixed != 36238952);
        }
        // The whole concatenation is set at once, so a rebound row never shows text from its
        // previous item.
        content.setText(result.toString());
        int code6 = encodedAppCodes[6];
        if (code6 >= 0) {
            while (code6 % (0x3a40638 ^ code6) <= 0) {}
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> hashMap) {
        // One view type per position, so rows are never recycled across positions.
        return position;
    }
}
