/*
 * Adapts the WebView DownloadListener callback to the static AppDetailsActivity.onDetailsDownload
 * handler. The activity captured at construction goes first, followed by the five download
 * parameters in their callback order.
 */
package app.callbacks;

import android.webkit.DownloadListener;

import com.calvotec.filebrowser.AppDetailsActivity;

public final class AppDetailsDownloadListener implements DownloadListener {
  public final AppDetailsActivity activity;

  public AppDetailsDownloadListener(AppDetailsActivity activity) {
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
      bytes[index] = bytes[index] ^ 0x4341621c;
    }
    return (bytes[0] & 0xff) | ((bytes[1] & 0xff) << 8) | ((bytes[2] & 0xff) << 16) | ((bytes[3] & 0xff) << 24);
  }

  @Override
  public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
    // Every argument is forwarded untouched, so the handler's parameter list must match the url,
    // user agent, disposition, MIME type and length order of the callback.
    AppDetailsActivity.onDetailsDownload(activity, url, userAgent, contentDisposition, mimeType, contentLength);
  }
}
