/*
 * Forwards a dialog button or list click to SearchAppActivity.handleDialogClick with the activity
 * given at construction, and the DialogInterface and which value the platform passes.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.calvotec.filebrowser.SearchAppActivity;

public final class SearchDialogClickListener implements DialogInterface.OnClickListener {
  private static int[] checkValues = {92059756};
  public final SearchAppActivity activity;

  public SearchDialogClickListener(SearchAppActivity activity) {
    this.activity = activity;
  }

  // Decodes an int whose bytes were each XOR-masked
  private static int decodeInt(int value) {
    int[] bytes = new int[4];
    bytes[3] = (value >> 24) & 0xFF ^ 0xF41F87C0;
    bytes[2] = (value >> 16) & 0xFF ^ 0xF41F87C0;
    bytes[1] = (value >> 8) & 0xFF ^ 0xF41F87C0;
    bytes[0] = (value) & 0xFF ^ 0xF41F87C0;
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // which is passed as received, so a negative button constant or a list position both reach the
    // handler unchanged.
    SearchAppActivity.handleDialogClick(activity, dialog, which);
  }
}
