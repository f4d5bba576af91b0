/*
 * Binds a list of maps into ItemMusicOneBinding rows. For each row, one map value becomes the song
 * text. Another map value is read as a millisecond timestamp, and its formatted date fills the
 * singer view. Map keys and the date pattern are decoded from encodedSongStrings by
 * decodeSongString.
 */
package com.calvotec.mzrjk.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemMusicOneBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class HlxSqAppAdapter extends BaseAdapter<HashMap<String, Object>> {
    private static int[] encodedSongCodes = {38773792, 62258384};
    /**
     * Slices [0,5) and [5,15) are map keys and [15,26) is the date pattern, each with its own XOR
     * key.
     */
    private static short[] encodedSongStrings = {-31110, -31129, -31110, -31134, -31125, -31065, -31050, -31071, -31067,
            -31056, -31071, -31088, -31059, -31063, -31071, -21279, -21279, -21279, -21279, -3348, -21291, -21291, -13424,
            -21252, -21252, -13955};

    /**
     * 按 key 异或还原字符串
     */
    private static String decodeSongString(int dataStartIndex, int dataEndIndex, int dataDecodeKey) {
        // An empty range gives an empty string; a reversed one throws NegativeArraySizeException.
        char[] dataChars = new char[dataEndIndex - dataStartIndex];
        for (int index = 0; index < dataEndIndex - dataStartIndex; index++) {
            dataChars[index] = (char) (encodedSongStrings[dataStartIndex + index] ^ dataDecodeKey);
        }
        return new String(dataChars);
    }

    public HlxSqAppAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    /**
     * 按字节异或还原整数
     */
    private static int unmaskSongInt(int encodedValue) {
        int[] tempBuffer = new int[4];
        tempBuffer[3] = (encodedValue >> 24) & 0xFF;
        tempBuffer[2] = (encodedValue >> 16) & 0xFF;
        tempBuffer[1] = (encodedValue >> 8) & 0xFF;
        tempBuffer[0] = encodedValue & 0xFF;
        for (int index = 0; index < tempBuffer.length; index++) {
            // Only the low byte 0xCA matters after masking, so the result is encodedValue ^
            // 0xCACACACA.
            tempBuffer[index] ^= 0x89264ACA;
        }
        return (tempBuffer[0] & 0xFF) | ((tempBuffer[1] & 0xFF) << 8) | ((tempBuffer[2] & 0xFF) << 16) | ((tempBuffer[3] & 0xFF) << 24);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int viewType) {
        return ItemMusicOneBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> hashMap, int position, int count,
            ArrayList<HashMap<String, Object>> data) {
        ItemMusicOneBinding item;
        int code0;
        do {
            item = (ItemMusicOneBinding) viewBinding;
            // A missing key shows the text "null" instead of throwing.
            item.song.setText(String.valueOf(hashMap.get(decodeSongString(0, 5, -31218))));
            code0 = encodedSongCodes[0];
        } while (code0 >= 0 && (code0 & (0x20028d2 ^ code0)) == 0);
        // Going through String and Double accepts both numeric and text values, and rounding gives
        // whole milliseconds: 1.5E12 becomes 1500000000000. A missing key yields "null" and throws
        // NumberFormatException.
        long sjc = Math.round(Double.parseDouble(String.valueOf(hashMap.get(decodeSongString(5, 15, -31036)))));
        // Date takes milliseconds since the Unix epoch, so values stored in seconds would show
        // dates in early 1970.
        Date date = new Date(sjc);
        // A new formatter per bind uses the device's default locale and time zone, so the same
        // timestamp can read differently across devices.
        SimpleDateFormat sdf = new SimpleDateFormat(decodeSongString(15, 26, -21352));
        item.singer.setText(sdf.format(date));
        int code1 = encodedSongCodes[1];
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> hashMap) {
        // Every position is its own view type, so holders are not reused between rows.
        return position;
    }
}
