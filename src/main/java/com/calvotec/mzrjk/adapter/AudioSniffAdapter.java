/*
 * Binds each row map to the audio-sniff item layout, showing a file name guessed from one field
 * and a formatted size parsed from another. decode rebuilds the field keys from encodedShorts, and
 * urlKey and sizeKey return those same keys so rows can be built to match.
 */
package com.calvotec.mzrjk.adapter;

import android.view.ViewGroup;
import android.webkit.URLUtil;
import androidx.viewbinding.ViewBinding;

import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemAudioSniffBinding;

import java.util.ArrayList;
import java.util.HashMap;

import util.CardPaddingUtil;

public class AudioSniffAdapter extends BaseAdapter<HashMap<String, Object>> {

	private static short[] encodedShorts = {4500, -6449, -9416, -8688, -30015, -29990, -30013, -30013, -31541};

// Decodes an XOR-masked string from encodedShorts
private static String decode(int start, int end, int key) {
		char[] chars = new char[end - start];
		for (int i = 0; i < end - start; i++)
			chars[i] = (char) (encodedShorts[start + i] ^ key);
		return new String(chars);
}

	/** The row keys of a sniffed audio's address and size (for code that builds rows). */
	public static String urlKey() { return decode(0, 2, -31382); }

	public static String sizeKey() { return decode(2, 4, -32225); }



	public AudioSniffAdapter(ArrayList<HashMap<String, Object>> mData) {
		super(mData);
	}

	@Override
	public int getItemViewType(int _position, HashMap<String, Object> _data) {
		// Each position is its own view type, so no two rows share a type.
		return _position;
	}

	// XOR-masks each byte of the value and reassembles it
	private static int mixBytes(int v) {
      int[] k = new int[4];
      k[3] = (v >> 24) & 0xff;
      k[2] = (v >> 16) & 0xff;
      k[1] = (v >>  8) & 0xff;
      k[0] = v & 0xff;
   
      // Only this mask's low byte 0xcc affects the result, since each byte is masked with 0xff
      // afterwards.
      final int s = 0xf27a1cc;
      int i = 0;
 while (i < k.length) {
      k[i] = k[i] ^ s;
      i++;
 }
   
      return (k[0] & 0xff) |
             ((k[1] & 0xff) << 8) |
             ((k[2] & 0xff) << 16) |
             ((k[3] & 0xff) << 24);
}

	@Override
	public void onBindView(ViewBinding _viewBinding, final HashMap<String, Object> _data, final int _position, int _viewType, final ArrayList<HashMap<String, Object>> _list) {
		ItemAudioSniffBinding binding = (ItemAudioSniffBinding) _viewBinding;
		// With null content disposition and MIME type, guessFileName works from the URL string
		// alone.
		binding.name.setText(URLUtil.guessFileName(String.valueOf(_data.get(decode(0, 2, -31382))), null, null));
		// A decoded substring is replaced before Double.parseDouble, which throws
		// NumberFormatException when the result is not numeric, including the text null from a
		// missing key. Math.round gives a long, which is passed to formatSize.
		binding.content.setText(CardPaddingUtil.formatSize(Math.round(Double.parseDouble(String.valueOf(_data.get(decode(2, 4, -32225))).replace(decode(4, 8, -30033), decode(8, 9, -31493))))));
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int _viewType) {
		return ItemAudioSniffBinding.class;
	}
}
