/*
 * Click listener that forwards each tap to the static AppDetailsActivity.onDetailsOpen handler. It
 * passes the activity and AlertDialog captured at construction together with the tapped view, so
 * the handler can act on that dialog while the listener holds no logic of its own.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calvotec.filebrowser.AppDetailsActivity;

public final class AppDetailsDialogClickListener implements View.OnClickListener {
  // Constant for the no-op obfuscation read in onClick.
private static int[] codes = new int[]{83697130};
  public final AppDetailsActivity activity;
  public final AlertDialog dialog;

  /**
   * Both references are stored as given with no null check, so a null only surfaces when the
   * handler uses it.
   */
  public AppDetailsDialogClickListener(AppDetailsActivity activity, AlertDialog dialog) {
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
      bytes[index] = bytes[index] ^ 0xcdd447f5;
    }
    return (bytes[0] & 0xff) | ((bytes[1] & 0xff) << 8) | ((bytes[2] & 0xff) << 16) | ((bytes[3] & 0xff) << 24);
  }

  @Override
  public final void onClick(View view) {
    AppDetailsActivity.onDetailsOpen(activity, dialog, view);
    int guard = codes[0];
  }
}
