/*
 * Binds rows of string-keyed maps into ItemMusicOneBinding views by passing two values to
 * RowText.show, one for the song view and one for the singer view. The first key comes from
 * entries 0 to 7 of charXorTable and the second from entries 8 to 13, each decoded by decodeString
 * with its own XOR value.
 */
package com.calvotec.mzrjk.adapter;

import android.view.ViewGroup;

import androidx.constraintlayout.core.state.RowText;
import androidx.viewbinding.ViewBinding;

import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemMusicOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicOneAdapter extends BaseAdapter<HashMap<String, Object>> {

    private static int[] musicKeys = {64958215, 19367978};
    private static short[] charXorTable = {-27322, -27302, -27301, -27310, -27301, -27308, -27304, -27312, -24682, -24699, -24701, -24674, -24700, -24701};
    // Unused: XORs each byte of the value with the mask and repacks it
    private static int scrambleInt(int value) {
        int mask = 0x74a64771;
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
        // Length is end - start, so the slice [0, 8) gives eight chars and [8, 14) gives six.
        char[] arr = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            // Each entry is XORed with the key, and the char cast keeps only the low 16 bits.
            arr[i] = (char) (charXorTable[start + i] ^ xorKey);
        }
        return new String(arr);
    }

    public MusicOneAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int viewType, HashMap<String, Object> data) {
        // Returns the type it is given, so the caller alone decides the view type.
        return viewType;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding holder, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> allData) {
        ItemMusicOneBinding vb = (ItemMusicOneBinding) holder;
        // The two keys are decoded again on every bind; nothing is cached between rows.
        RowText.show(data, decodeString(0, 8, -27371), vb.song);
        RowText.show(data, decodeString(8, 14, -24617), vb.singer);
    }
}
