/*
 * Click listener that dispatches on an action code to one of three outcomes. Action 0 passes the
 * tap to MainActivity.onSheetClick with target as a BottomSheetDialog. Action 1 passes it to
 * TaskActivity.onTaskClick with target as the activity. Any other value dismisses target as an
 * AlertDialog. Target's runtime type must match the action, since each branch casts it.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvotec.filebrowser.MainActivity;
import com.calvotec.filebrowser.TaskActivity;

public final class SwitchClickListener implements View.OnClickListener {
  // Constants for the no-op obfuscation checks in onClick.
private static int[] codes = new int[]{16547927, 60537266, 33615618};
  /**
   * Only 0 and 1 are special-cased, so every other value, negative ones included, is treated as a
   * dismiss request.
   */
  public final int action;
  public final Object target;

  public SwitchClickListener(int action, Object target) {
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
      bytes[index] = bytes[index] ^ 0x52cb2a84;
    }
    return (bytes[0] & 0xff) | ((bytes[1] & 0xff) << 8) | ((bytes[2] & 0xff) << 16) | ((bytes[3] & 0xff) << 24);
  }

  @Override
  public final void onClick(View view) {
    while (true) {
      switch (action) {
        case 0: {
          // Only the sheet and view are passed, with no MainActivity instance, so the handler
          // works from those alone.
          MainActivity.onSheetClick((BottomSheetDialog) target, view);
          int guard = codes[1];
          if (guard >= 0) {
            int check;
            do {
              check = guard & (0x3074b42 ^ guard);
              guard = 10006704;
            } while (check != 10006704);
            return;
          }
          return;
        }
        case 1: {
          TaskActivity.onTaskClick((TaskActivity) target, view);
          int guard = codes[0];
          if (guard >= 0 && guard % (0x8e3375 ^ guard) == 0) {
            continue;
          }
          return;
        }
        // Closes the dialog directly without calling any activity handler; the cast is to the
        // androidx appcompat AlertDialog, so a platform android.app.AlertDialog target would fail
        // it.
        default: {
          ((AlertDialog) target).dismiss();
          int guard = codes[2];
          if (guard >= 0) {
            while ((guard & (0x10a1766 ^ guard)) <= 0) {}
          }
          return;
        }
      }
    }
  }
}
