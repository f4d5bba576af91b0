/*
 * Click listener that routes a tap by its action code. Action 0 calls MainActivity.onSheetAction
 * with host as the activity and content as a BottomSheetDialog. Any other value calls a static
 * method on BaseBannerAdapter with host as the adapter and content as a BaseViewHolder. The two
 * Object fields are cast per branch, so the action chosen at construction fixes what they must
 * hold.
 */
package app.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvotec.filebrowser.MainActivity;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public final class MainBannerClickListener implements View.OnClickListener {
  // Constants for the no-op obfuscation checks in onClick.
private static int[] codes = new int[]{59906247, 52363341};
  /**
   * Only 0 is special-cased; every other value takes the banner-adapter branch.
   */
  public final int action;
  public final Object host;
  public final Object content;

  public MainBannerClickListener(int action, Object host, Object content) {
    this.action = action;
    this.host = host;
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
      bytes[index] = bytes[index] ^ 0x7ae11efc;
    }
    return (bytes[0] & 0xff) | ((bytes[1] & 0xff) << 8) | ((bytes[2] & 0xff) << 16) | ((bytes[3] & 0xff) << 24);
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        // The activity, sheet and tapped view are passed in that order to the static MainActivity
        // handler.
        MainActivity.onSheetAction((MainActivity) host, (BottomSheetDialog) content, view);
        int guard = codes[0];
        if (guard >= 0) {
          int check;
          do {
            check = guard & (0x2193cb6 ^ guard);
            guard = 25296961;
          } while (check != 25296961);
          return;
        }
        return;
      }
      default: {
        // In this branch host must be a BaseBannerAdapter rather than an activity, because the
        // same field serves both branches.
        BaseBannerAdapter.ﻝبـق((BaseBannerAdapter) host, (BaseViewHolder) content, view);
        int guard = codes[1];
        if (guard >= 0) {
          int check;
          do {
            check = guard % (0x157413b ^ guard);
            guard = 14073559;
          } while (check != 14073559);
          return;
        }
        return;
      }
    }
  }
}
