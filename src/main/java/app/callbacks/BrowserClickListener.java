/*
 * Click listener that hands each tap to the static BrowserActivity.onOpenClick handler along with
 * the activity stored at construction.
 */
package app.callbacks;

import android.view.View;

import com.calvotec.filebrowser.BrowserActivity;

public final class BrowserClickListener implements View.OnClickListener {
  // Constant for the no-op obfuscation read in onClick.
private static int[] codes = new int[]{45796511};
  public final BrowserActivity activity;

  public BrowserClickListener(BrowserActivity activity) {
    this.activity = activity;
  }

  // Unused byte-wise XOR decoder.
  private static int unmask(int value) {
    int[] bytes = new int[4];
    bytes[3] = (value >> 24) & 0xff;
    bytes[2] = (value >> 16) & 0xff;
    bytes[1] = (value >> 8) & 0xff;
    bytes[0] = value & 0xff;
    for (int index = 0; index < bytes.length; ++index) {
      bytes[index] = bytes[index] ^ 0x2186eb01;
    }
    return (bytes[0] & 0xff) | ((bytes[1] & 0xff) << 8) | ((bytes[2] & 0xff) << 16) | ((bytes[3] & 0xff) << 24);
  }

  @Override
  public final void onClick(View view) {
    // Because the handler is static, the stored activity is passed as its first argument to give
    // it access to that instance's state.
    BrowserActivity.onOpenClick(activity, view);
    int guard = codes[0];
  }
}
