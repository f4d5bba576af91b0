/*
 * Click listener that forwards each tap to the static MainActivity.onDialogClick handler,
 * supplying the activity and the BottomSheetDialog fixed at construction so the handler knows
 * which sheet the tap came from.
 */
package app.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvotec.filebrowser.MainActivity;

public final class MainDialogClickListener implements View.OnClickListener {
  // Constant for the no-op obfuscation check in onClick.
private static int[] codes = new int[]{47437565};
  public final MainActivity activity;
  public final BottomSheetDialog dialog;

  /**
   * Both fields are typed, so a mismatched activity or dialog is caught at compile time rather
   * than by a cast at click time.
   */
  public MainDialogClickListener(MainActivity activity, BottomSheetDialog dialog) {
    this.activity = activity;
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
      bytes[index] = bytes[index] ^ 0x8495e28c;
    }
    return (bytes[0] & 0xff) | ((bytes[1] & 0xff) << 8) | ((bytes[2] & 0xff) << 16) | ((bytes[3] & 0xff) << 24);
  }

  @Override
  public final void onClick(View view) {
    // Arguments go in the order activity, dialog, view, and the handler does all the work.
    MainActivity.onDialogClick(activity, dialog, view);
    int guard = codes[0];
    if (guard >= 0 && guard % (0x398e008 ^ guard) == 4024595) {}
  }
}
