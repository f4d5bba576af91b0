/*
 * Acts both as an adapter item-click callback and as a pull-to-refresh listener, and the meaning
 * of its two untyped fields depends on which callback fires. Item clicks always go to
 * BrowserActivity.onShareClick, with activity read as the BrowserActivity and content as a String
 * array. Refreshes choose a fragment by action code: 1 reloads HlxSqAppFragment, and any other
 * value reloads VxatAppFragment, each with its own view-binding type held in content.
 */
package app.callbacks;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvotec.filebrowser.BrowserActivity;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.FragmentMusicTwoBinding;
import com.calvotec.mzrjk.databinding.FragmentVxatAppBinding;
import com.calvotec.applist.fragment.HlxSqAppFragment;
import com.calvotec.applist.fragment.VxatAppFragment;

import java.util.HashMap;

public final class FragmentItemListener implements BaseAdapter.ItemClickCallback, OnRefreshListener {
  // Constants for the no-op obfuscation checks below.
private static int[] refreshCodes = new int[]{47500514, 51720576};
private static int[] clickCodes = new int[]{93740815};
  /**
   * Read only by onRefresh; onItemClick ignores it.
   */
  public final int action;
  public final Object activity;
  /**
   * Its type differs per use: a String[] for item clicks, a FragmentMusicTwoBinding for action 1
   * refreshes, and a FragmentVxatAppBinding otherwise. A mismatch throws ClassCastException at the
   * cast.
   */
  public final Object content;

  public FragmentItemListener(int action, Object activity, Object content) {
    this.action = action;
    this.activity = activity;
    this.content = content;
  }

  // Unused byte-wise XOR decoder.
  private static int unmask(int value) {
    int[] bytes = new int[4];
    bytes[3] = (value >> 24) & 0xff;
    bytes[2] = (value >> 16) & 0xff;
    bytes[1] = (value >> 8) & 0xff;
    bytes[0] = value & 0xff;
    for (int index = 0; index < bytes.length; ++index) {
      bytes[index] = bytes[index] ^ 0x6c13c6ab;
    }
    return (bytes[0] & 0xff) | ((bytes[1] & 0xff) << 8) | ((bytes[2] & 0xff) << 16) | ((bytes[3] & 0xff) << 24);
  }

  @Override
  public final void onItemClick(View view, int position, Object item) {
    // The clicked item is cast to a raw HashMap, so the adapter feeding this callback must supply
    // map rows, and position is passed last, after the item.
    BrowserActivity.onShareClick((BrowserActivity) activity, (String[]) content, view, (HashMap) item, position);
    int guard = clickCodes[0];
    if (guard >= 0) {
      while ((guard & (0x14bfed ^ guard)) <= 0) {}
    }
  }

  @Override
  public final void onRefresh(RefreshLayout refreshLayout) {
    switch (action) {
      case 1: {
        // With action 1, activity must be the HlxSqAppFragment and content its
        // FragmentMusicTwoBinding, while the refresh layout passes through uncast.
        HlxSqAppFragment.refresh((HlxSqAppFragment) activity, (FragmentMusicTwoBinding) content, refreshLayout);
        int guard = refreshCodes[0];
        if (guard >= 0) {
          while (guard % (0x779c33 ^ guard) <= 0) {}
        }
        return;
      }
      default: {
        // Only this branch casts the refresh layout down to SmartRefreshLayout, so it needs that
        // concrete class, whereas action 1 accepts any RefreshLayout.
        VxatAppFragment.refreshList((VxatAppFragment) activity, (FragmentVxatAppBinding) content, (SmartRefreshLayout) refreshLayout);
        int guard = refreshCodes[1];
        if (guard >= 0) {
          while ((guard & (0x2f0c0cd ^ guard)) <= 0) {}
        }
        return;
      }
    }
  }
}
