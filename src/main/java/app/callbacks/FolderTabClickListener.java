/*
 * One click listener shared by three places, with the branch chosen by the action code given at
 * construction. Action 0 forwards the tap to LanzouFolderActivity.onFolderShare, 1 forwards it to
 * FourFragment.onFourConfirm, and any other value dismisses a BottomSheetDialog. The untyped
 * target is cast inside onClick, so it must match the action or the click throws
 * ClassCastException.
 */
package app.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvotec.filebrowser.LanzouFolderActivity;
import com.calvotec.applist.fragment.FourFragment;

public final class FolderTabClickListener implements View.OnClickListener {
  // Constants for the no-op obfuscation checks in onClick.
private static int[] codes = new int[]{51997671, 86992608, 45975996};
  /**
   * Selects the branch in onClick, and only 0 and 1 are special-cased; for example 2 or -1 both
   * fall to the dismiss branch.
   */
  public final int action;
  public final Object target;

  public FolderTabClickListener(int action, Object target) {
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
      bytes[index] = bytes[index] ^ 0x9f646428;
    }
    return (bytes[0] & 0xff) | ((bytes[1] & 0xff) << 8) | ((bytes[2] & 0xff) << 16) | ((bytes[3] & 0xff) << 24);
  }

  @Override
  public final void onClick(View view) {
    while (true) {
      switch (action) {
        case 0: {
          // Here target must be the LanzouFolderActivity itself, passed explicitly because the
          // handler is static.
          LanzouFolderActivity.onFolderShare((LanzouFolderActivity) target, view);
          int guard = codes[1];
          if (guard >= 0) {
            int check;
            do {
              check = guard % (0x31eacdf ^ guard);
              guard = 86992608;
            } while (check != 86992608);
            return;
          }
          return;
        }
        case 1: {
          FourFragment.onFourConfirm((FourFragment) target, view);
          int guard = codes[0];
          if (guard >= 0 && guard % (0x195497f ^ guard) == 0) {
            continue;
          }
          return;
        }
        // Any action besides 0 and 1 treats target as a BottomSheetDialog and closes it directly,
        // without calling back into an activity or fragment.
        default: {
          ((BottomSheetDialog) target).dismiss();
          int guard = codes[2];
          if (guard >= 0 && guard % (0x9c96e5 ^ guard) == 10250851) {}
          return;
        }
      }
    }
  }
}
