/*
 * Click listener for bottom-sheet buttons that picks a static handler by action code. Action 0
 * goes to LanzouFolderActivity.onFolderSheet, 1 goes to MainActivity.onMenuClick, and other values
 * go to SniffAudioFragment.dismissSheet. The dialog field is typed, and every branch receives that
 * same sheet plus the clicked view, with no activity or fragment instance passed.
 */
package app.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvotec.filebrowser.LanzouFolderActivity;
import com.calvotec.filebrowser.MainActivity;
import com.calvotec.applist.fragment.SniffAudioFragment;

public final class SheetActionClickListener implements View.OnClickListener {
  // Constants for the no-op obfuscation checks in onClick.
private static int[] codes = new int[]{94907810, 21963652, 64422354};
  public final int action;
  public final BottomSheetDialog dialog;

  /**
   * The constructor takes the dialog before the action, the reverse of the field order; swapping
   * them would not compile because the types differ.
   */
  public SheetActionClickListener(BottomSheetDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  // Unused byte-wise XOR decoder.
  private static int unmask(int value) {
    int[] bytes = new int[4];
    bytes[3] = (value >> 24) & 0xff;
    bytes[2] = (value >> 16) & 0xff;
    bytes[1] = (value >> 8) & 0xff;
    bytes[0] = value & 0xff;
    for (int index = 0; index < bytes.length; ++index) {
      bytes[index] = bytes[index] ^ 0x9ecb093f;
    }
    return (bytes[0] & 0xff) | ((bytes[1] & 0xff) << 8) | ((bytes[2] & 0xff) << 16) | ((bytes[3] & 0xff) << 24);
  }

  @Override
  public final void onClick(View view) {
    while (true) {
      switch (action) {
        case 0: {
          // The handler gets only the sheet and view, so whatever it does must be reachable
          // through those two objects.
          LanzouFolderActivity.onFolderSheet(dialog, view);
          int guard = codes[1];
          if (guard >= 0) {
            while (guard % (0x2019f72 ^ guard) <= 0) {}
          }
          return;
        }
        case 1: {
          MainActivity.onMenuClick(dialog, view);
          int guard = codes[0];
          if (guard >= 0) {
            while ((guard & (0x385b3f1 ^ guard)) <= 0) {}
          }
          return;
        }
        default: {
          // Any action other than 0 and 1 lands here, so an unexpected code still reaches the
          // fragment's dismiss handler instead of doing nothing.
          SniffAudioFragment.dismissSheet(dialog, view);
          int guard = codes[2];
          if (guard >= 0 && (guard & (0x56c6c6e ^ guard)) == 0) {
            continue;
          }
          return;
        }
      }
    }
  }
}
