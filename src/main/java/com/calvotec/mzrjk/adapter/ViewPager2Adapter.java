/*
 * Pages a list of existing fragments in a ViewPager2, identifying each page by its fragment's
 * hashCode.
 */
package com.calvotec.mzrjk.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewPager2Adapter extends FragmentStateAdapter {
  private List<Fragment> mFragments;

  private static int unmaskInt(int value) {
    int[] bytes = new int[4];
    bytes[3] = value >> 24 & 0xff;
    bytes[2] = value >> 16 & 0xff;
    bytes[1] = value >> 8 & 0xff;
    bytes[0] = value & 0xff;
    for (int i = 0; i < bytes.length; i++) bytes[i] ^= 0x9F89FC72;
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }

  /**
   * Keeps the caller's list itself, so later changes to it show up in the count and pages.
   */
  public ViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> mFragments) {
    super(fragmentActivity);
    this.mFragments = mFragments;
  }

  @Override
  public int getItemCount() {
    return mFragments.size();
  }

  @Override
  public long getItemId(int position) {
    // Ids are hashCodes, and containsItem scans the same list for them, so the two agree; two
    // fragments with equal hashCodes share one id.
    return mFragments.get(position).hashCode();
  }

  @Override
  public boolean containsItem(long itemId) {
    for (Fragment fragment : mFragments) {
      if (fragment.hashCode() == itemId) return true;
    }
    return false;
  }

  @Override
  @NonNull
  public Fragment createFragment(int position) {
    // Returns the stored instance, not a new fragment.
    return mFragments.get(position);
  }


}
