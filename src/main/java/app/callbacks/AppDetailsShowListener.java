/*
 * Routes the show event of an AlertDialog to AppDetailsActivity.handleDialogShow, handing over the
 * activity and dialog captured at construction plus the DialogInterface the platform passes in.
 */
package app.callbacks;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.calvotec.filebrowser.AppDetailsActivity;

public final class AppDetailsShowListener implements DialogInterface.OnShowListener {
  private static int[] checkValues = {8596397};
  public final AlertDialog alertDialog;

  public final AppDetailsActivity activity;

  public AppDetailsShowListener(AppDetailsActivity activity,AlertDialog alertDialog) {
    this.activity = activity;
    this.alertDialog = alertDialog;
  }

  // Decodes an int whose bytes were each XOR-masked
  private static int decodeInt(int value) {
    int[] bytes = new int[4];
    // Since & binds tighter than ^, each byte is masked to 0..255 before the XOR, and the final &
    // 0xFF masks keep only the key's low byte.
    bytes[3] = (value >> 24) & 0xFF ^ 0x0014766BC;
    bytes[2] = (value >> 16) & 0xFF ^ 0x0014766BC;
    bytes[1] = (value >> 8) & 0xFF ^ 0x0014766BC;
    bytes[0] = (value) & 0xFF ^ 0x0014766BC;
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    AppDetailsActivity.handleDialogShow(activity, alertDialog, dialog);
  }
}
