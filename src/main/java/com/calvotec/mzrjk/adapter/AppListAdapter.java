/*
 * Binds each row map to the app-list item layout. Field keys and literals are stored XOR-masked in
 * encodedShorts and rebuilt by decode on every bind. onBindView fills the name and size text,
 * picks the image source and button visibility, then sets the slanted label's text and color or
 * hides it. The colors come from mixBytes.
 */
package com.calvotec.mzrjk.adapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.haozhang.lib.SlantedTextView;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemAppListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AppListAdapter extends BaseAdapter<HashMap<String, Object>> {

	/**
	 * decode reads this array in fixed slices, and each call's start, end and key must match its
	 * slice.
	 */
	private static short[] encodedShorts = {-28855, -28858, -28854, -28862, -28808, -28858, -28853, -28853, -30782, -30835, -30820, -30841, -30758, -30784, -30765, -30772, -25890, -25917, -25913, -25905, -30801, -30796, -30803, -30803, -14005, -7622, -2571, -22201, -22181, -22181, -22177, -22180, -22251, -22272, -22272, -22202, -22206, -22194, -22200, -22198, -22271, -22184, -22208, -22208, -22187, -22208, -22208, -22208, -22271, -22196, -22208, -22206, -22272, -22202, -22206, -22194, -22200, -22198, -22272, -22202, -22196, -22208, -22272, -30870, -30880, -30868, -752, 6664, -15547, -1348, -16038, 1987, -7602, -13836};

// Decodes an XOR-masked string from encodedShorts
private static String decode(int start, int end, int key) {
		// The result has end - start chars, one per short. A reversed range throws
		// NegativeArraySizeException, and a slice past the array end throws
		// ArrayIndexOutOfBoundsException.
		char[] chars = new char[end - start];
		for (int i = 0; i < end - start; i++)
			chars[i] = (char) (encodedShorts[start + i] ^ key);
		return new String(chars);
}



	public AppListAdapter(ArrayList<HashMap<String, Object>> mData) {
		super(mData);
	}

	@Override
	public int getItemViewType(int _position, HashMap<String, Object> _data) {
		return 0;
	}

	// XOR-masks each byte of the value and reassembles it
	private static int mixBytes(int v) {
      int[] k = new int[4];
      k[3] = (v >> 24) & 0xff;
      k[2] = (v >> 16) & 0xff;
      k[1] = (v >>  8) & 0xff;
      k[0] = v & 0xff;
   
      // Only this mask's low byte 0xf9 survives the 0xff masks below, so each byte of v is XORed
      // with 0xf9.
      final int s = 0x259abbf9;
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
		ItemAppListBinding binding = (ItemAppListBinding) _viewBinding;
		// String.valueOf turns a missing value into the text null rather than failing, and replace
		// strips every occurrence of the decoded substring.
		binding.name.setText(String.valueOf(_data.get(decode(0, 8, -28889))).replace(decode(8, 12, -30740), ""));
		// The cast throws ClassCastException if the stored value is not a CharSequence.
		binding.size.setText((CharSequence) _data.get(decode(12, 16, -30807)));
		// If the content field differs from the decoded marker, it is shown and decides the image
		// source. Otherwise the prefixed source is used.
		if (String.valueOf(_data.get(decode(16, 20, -25942))).equals(decode(20, 24, -30783)) == false) {
			binding.content.setText(String.valueOf(_data.get(decode(16, 20, -25942))));
			if (String.valueOf(_data.get(decode(16, 20, -25942))).contains(decode(24, 27, -21300))) {
				// Integer.MIN_VALUE in override is Glide's original-size value, so the image is
				// not downscaled, and the cross-fade lasts 300 ms.
				Glide.with(context)
						.load((String.valueOf(_data.get(decode(63, 66, -30973)))))
						.centerCrop()
						.override(
								Integer.MIN_VALUE,
								Integer.MIN_VALUE)
						.priority(Priority.HIGH)
						.transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
						.into(binding.imageview1);
				binding.materialbutton1.setVisibility(View.GONE);
			} else {
				// The field is appended to a decoded prefix, and a missing field appends the text
				// null.
				Glide.with(context)
						.load(((new StringBuilder(decode(27, 63, -22225)).append(_data.get(decode(63, 66, -30973)))).toString()))
						.centerCrop()
						.override(
								Integer.MIN_VALUE,
								Integer.MIN_VALUE)
						.priority(Priority.HIGH)
						.transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
						.into(binding.imageview1);
				binding.materialbutton1.setVisibility(View.VISIBLE);
			}
		} else {
			Glide.with(context)
					.load((new StringBuilder(decode(27, 63, -22225)).append(_data.get(decode(63, 66, -30973)))).toString())
					.centerCrop()
					.override(
							Integer.MIN_VALUE,
							Integer.MIN_VALUE)
					.priority(Priority.HIGH)
					.transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
					.into(binding.imageview1);
			binding.materialbutton1.setVisibility(View.VISIBLE);
		}
		// This runs after the branch above. When it matches, it starts a new load into imageview1
		// from the raw field, replacing the request made above.
		if (String.valueOf(_data.get(decode(12, 16, -30807))).equals(decode(20, 24, -30783)) && String.valueOf(_data.get(decode(16, 20, -25942))).contains(decode(24, 27, -21300)) == false) {
			Glide.with(context)
					.load(String.valueOf(_data.get(decode(63, 66, -30973))))
					.centerCrop()
					.override(
							Integer.MIN_VALUE,
							Integer.MIN_VALUE)
					.priority(Priority.HIGH)
					.transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
					.into(binding.imageview1);
			binding.materialbutton1.setVisibility(View.VISIBLE);
			binding.st.setVisibility(View.VISIBLE);
			// The label field is set directly, so postInvalidate is needed to redraw it.
			binding.st.فمضﺝ = decode(66, 68, -32130);
			binding.st.postInvalidate();
			// The value mixBytes derives is passed to getColor as the color resource id.
			binding.st.ﻝبـق(ContextCompat.getColor(context, mixBytes(-2030240860)));
			return;
		} else {
			// This is reached only when the test above fails. Content containing either decoded
			// substring gets a second label text and color.
			if (String.valueOf(_data.get(decode(16, 20, -25942))).contains(decode(68, 70, -24758)) || String.valueOf(_data.get(decode(16, 20, -25942))).contains(decode(70, 72, -27812))) {
				binding.st.setVisibility(View.VISIBLE);
				binding.st.فمضﺝ = decode(72, 74, -21436);
				binding.st.postInvalidate();
				binding.st.ﻝبـق(ContextCompat.getColor(context, mixBytes(-2030241332)));
				return;
			} else {
				// Every path sets the label's visibility, so its state never carries over from an
				// earlier bind.
				binding.st.setVisibility(View.GONE);
				return;
			}
		}
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int _viewType) {
		return ItemAppListBinding.class;
	}
}
