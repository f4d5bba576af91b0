/*
 * Passes each click on a view inside a bottom sheet to MainActivity.handleSheetClick, together
 * with the activity and BottomSheetDialog supplied at construction, so the handler receives the
 * clicked view and the sheet in one call.
 */
package app.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvotec.filebrowser.MainActivity;

public final class MainSheetClickListener implements View.OnClickListener {
  private static int[] checkValues = {78650403};
  public final MainActivity activity;
  public final BottomSheetDialog dialog;

  public MainSheetClickListener(MainActivity activity, BottomSheetDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  // Decodes an int whose bytes were each XOR-masked
  private static int decodeInt(int value) {
    int[] bytes = new int[4];
    bytes[3] = (value >> 24) & 0xFF ^ 0xDB8D1C58;
    bytes[2] = (value >> 16) & 0xFF ^ 0xDB8D1C58;
    bytes[1] = (value >> 8) & 0xFF ^ 0xDB8D1C58;
    bytes[0] = (value) & 0xFF ^ 0xDB8D1C58;
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }

  @Override
  public final void onClick(View v) {
    // This method does no branching of its own on which view was clicked.
    MainActivity.handleSheetClick(activity, dialog, v);
  }
}
