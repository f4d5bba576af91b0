/*
 * Shows sniffed images as rows in a list whose additions slide in over 200 ms, keeping each row as
 * a string-keyed map. Rows are appended one at a time with addImages and cleared with
 * removeDataAll, both delegated to the adapter created in onInitView; item clicks go to a handler
 * that does nothing.
 */
package com.calvotec.applist.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvotec.mzrjk.adapter.ImageSniffAdapter;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.FragmentSniffImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import listeners.ImageItemClickListener;

/**
 * 嗅探图片Fragment
 */
public class SniffImageFragment extends BaseFragment<FragmentSniffImageBinding> {

	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ImageSniffAdapter imageSniffAdapter;

	public void onInitView(final Bundle savedInstanceState, final FragmentSniffImageBinding dataBinding,
											 final FragmentActivity activity) {
		RecyclerView.ItemAnimator animator = new SlideInUpAnimator();
		animator.setAddDuration(200);
		dataBinding.rv.setItemAnimator(animator);
		// Caches up to 9999 off-screen rows so scrolling back does not rebind them.
		dataBinding.rv.setItemViewCacheSize(9999);
		this.imageSniffAdapter = new ImageSniffAdapter(listmap);
		this.imageSniffAdapter.setOnItemClickListener(new ImageItemClickListener());
		dataBinding.rv.setAdapter(this.imageSniffAdapter);
	}

	// 条目点击处理（空实现）
	private static void handleItemClick(final View b, final HashMap a, final int c){

	}

	/**
	 * Public entry for click listeners; forwards to an empty handler, so clicking a row has no
	 * effect.
	 */
	public static void onItemClick(final View b, final HashMap a, final int c) {
		handleItemClick(b, a, c);
	}

	// 按字节异或还原整数
	private static int unmaskInt(int codedDigits) {
		// Each byte is XORed with the constant and masked to 8 bits, so only the constant's low
		// byte matters before reassembly.
		final int[] digits = new int[4];
		digits[3] = codedDigits >> 24 & 0xFF;
		digits[2] = codedDigits >> 16 & 0xFF;
		digits[1] = codedDigits >> 8 & 0xFF;
		digits[0] = codedDigits & 0xFF;
		for (int i = 0; i < digits.length; i++) {
			digits[i] = digits[i] ^ 0xe1d425c8;
		}
		return (digits[0] & 0xFF) | ((digits[1] & 0xFF) << 8) | ((digits[2] & 0xFF) << 16) | ((digits[3] & 0xFF) << 24);
	}

	@SuppressLint("NotifyDataSetChanged")
	public void addImages(final HashMap<String, Object> item) {
		// Requires onInitView to have run, since the adapter is created there.
		this.imageSniffAdapter.addData(item);
	}

	@Override
	public void lazyLoad() {

	}


	// 清空元素
	public void removeDataAll() {
		this.imageSniffAdapter.removeDataAll();
	}
}
