/*
 * Shows one tab for each entry of FirstActivity.lanzou. Each tab holds an AppListFragment built
 * from that entry's url, its index and its top list. initData fills mFragments and titles in the
 * same loop, so a tab position indexes both lists. The pager adapter takes the fragments, and
 * TabLayoutMediator labels the tabs from titles.
 */
package com.calvotec.filebrowser;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.calvotec.mzrjk.adapter.ViewPager2Adapter;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityLanzouBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.calvotec.applist.fragment.AppListFragment;
import com.calvotec.applist.fragment.TwoFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import app.callbacks.ItemAndTabListener;
import util.CardPaddingUtil;

public class LanzouActivity extends BaseActivity<ActivityLanzouBinding> {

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
	 * mFragments and titles are parallel lists, with one element per lanzou entry in the same
	 * order.
	 */
	private List<Fragment> mFragments = new ArrayList<>();
	private List<String> titles = new ArrayList<>();
	private ViewPager2Adapter mAdapter;

	@Override
	public void initActivity(Bundle savedInstanceState) {
		initBars();
		// The lambda goes through the static onBackClick bridge to _lambda$initActivity$0, which
		// calls onBackPressed.
		binding.back.setOnClickListener(view -> onBackClick(this, view));
		CardPaddingUtil.setCardPadding(context, binding.cardOne, 18, 18, 0, 0);
		CardPaddingUtil.setCardPadding(context, binding.cardTwo, 36, 36, 36, 36);
		initData();
	}

	/**
	 * One tab and one AppListFragment per FirstActivity.lanzou entry, as TwoFragment builds them.
	 */
	private void initData() {
		// FirstActivity.lanzou is null until the startup config has been parsed, and the size call
		// then throws NullPointerException. An empty list gives no tabs.
		for (int i = 0; i < FirstActivity.lanzou.size(); i++) {
			HashMap<String, Object> entry = FirstActivity.lanzou.get(i);
			// String.valueOf turns a missing url or title into the text "null".
			mFragments.add(new AppListFragment(String.valueOf(entry.get(TwoFragment.urlKey())), i,
					new Gson().fromJson(new Gson().toJson(entry.get(TwoFragment.topKey())), new LanzouTopTypeToken().getType())));
			titles.add(String.valueOf(entry.get(TwoFragment.titleKey())));
		}
		mAdapter = new ViewPager2Adapter(this, mFragments);
		binding.viewpager.setAdapter(mAdapter);
		new TabLayoutMediator(binding.tabs, binding.viewpager, new ItemAndTabListener(this, 1)).attach();
	}

	private void _lambda$initActivity$0(View view) {
		onBackPressed();
	}

	private void _lambda$initData$1(TabLayout.Tab tab, int position) {
		// The mediator supplies position, which matches the index used when titles was filled.
		tab.setText(titles.get(position));
	}

	public static void onBackClick(LanzouActivity instance, View view) {
		instance._lambda$initActivity$0(view);
	}

	public static void handleTabSelected(LanzouActivity instance, TabLayout.Tab tab, int position) {
		instance._lambda$initData$1(tab, position);
	}
}
