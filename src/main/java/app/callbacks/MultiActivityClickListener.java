/*
 * Click listener shared by three screens, with the branch chosen by an action code. Action 0 calls
 * LanzouFolderActivity.onFolderClick, 1 calls ShortVideoActivity.onVideoClick, and any other value
 * calls FourFragment.onFourClick. The single Object target is cast to the matching type in each
 * branch, so constructing the listener with the wrong pairing only fails when the view is clicked.
 */
package app.callbacks;

import android.view.View;

import com.calvotec.filebrowser.LanzouFolderActivity;
import com.calvotec.filebrowser.ShortVideoActivity;
import com.calvotec.applist.fragment.FourFragment;

public final class MultiActivityClickListener implements View.OnClickListener {
  // Constants for the no-op obfuscation checks in onClick.
private static int[] codes = new int[]{43410546, 52926302, 80283240};
  /**
   * For example, action 2 with a FourFragment target reaches the default branch, but action 1 with
   * that same target would throw ClassCastException.
   */
  public final int action;
  public final Object target;

  public MultiActivityClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  // Unused byte-wise XOR decoder.
  private static int unmask(int value) {
    int[] bytes = new int[4];
    bytes[3] = (value >> 24) & 0xff;
    bytes[2] = (value >> 16) & 0xff;
    bytes[1] = (value >> 8) & 0xff;
    bytes[0] = value & 0xff;
    for (int index = 0; index < bytes.length; ++index) {
      bytes[index] = bytes[index] ^ 0x96cf4ef8;
    }
    return (bytes[0] & 0xff) | ((bytes[1] & 0xff) << 8) | ((bytes[2] & 0xff) << 16) | ((bytes[3] & 0xff) << 24);
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        LanzouFolderActivity.onFolderClick((LanzouFolderActivity) target, view);
        int guard = codes[1];
        return;
      }
      case 1: {
        // Target is cast to ShortVideoActivity only in this branch; the other two branches never
        // see it.
        ShortVideoActivity.onVideoClick((ShortVideoActivity) target, view);
        int guard = codes[0];
        if (guard >= 0) {
          while (guard % (0x3d69515 ^ guard) <= 0) {}
        }
        return;
      }
      default: {
        FourFragment.onFourClick((FourFragment) target, view);
        int guard = codes[2];
        return;
      }
    }
  }
}
