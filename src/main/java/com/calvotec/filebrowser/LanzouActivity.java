package com.calvotec.filebrowser;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.calvotec.mzrjk.adapter.ViewPager2Adapter;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityLanzouBinding;

import java.util.ArrayList;
import java.util.List;

import nativebridge.Loader;

public class LanzouActivity extends BaseActivity<ActivityLanzouBinding> {

   	static {
		// Class index 5 is registered before native_special_clinit1 runs, in the same order used
		// by DownActivity and FirstActivity.
		Loader.registerNativesForClass(5);
		native_special_clinit1();
	}

	private static native int EO(int key);

	private static native String $(int offset, int length, int key);

	private static int[] cYQ;
	private static int[] cYR;
	private static int[] cYS;
	private static int[] cYT;
	private static int[] cYU;
	private static int[] cYV;
	private static short[] $;
	private static native void native_special_clinit1();

	/**
	 * Both lists start empty and are never reassigned here.
	 */
	private List<Fragment> mFragments = new ArrayList<>();
	private List<String> titles = new ArrayList<>();
	private ViewPager2Adapter mAdapter;

	@Override
	public native void initActivity(Bundle savedInstanceState);

	private native void initData();

	private native void _lambda$initActivity$0(View view);

	private native void _lambda$initData$1(TabLayout.Tab tab, int position);

	public static native void بﺙذن(LanzouActivity instance, View view);

	/**
	 * Static counterpart of _lambda$initData$1, taking the activity as an explicit first argument.
	 */
	public static native void ﺵﺱﻭع(LanzouActivity instance, TabLayout.Tab tab, int position);
}
