/*
 * Adapts WebView's DownloadListener to a static handler: each download request is passed
 * unchanged, with all five WebView arguments, to BrowserActivity.onDownloadStart along with the
 * activity captured at construction.
 */
package app.callbacks;

import android.webkit.DownloadListener;

import com.calvotec.filebrowser.BrowserActivity;

public final class BrowserDownloadListener implements DownloadListener {

	public final BrowserActivity activity;

	public BrowserDownloadListener (BrowserActivity activity) {
		this.activity = activity;
	}

    // Unused byte-wise XOR helper.
    private static int xorKey(int i) {int[] arr = new int[4]; arr[3] = (i >> 24) & 0xFF; arr[2] = (i >> 16) & 0xFF; arr[1] = (i >> 8) & 0xFF; arr[0] = i & 0xFF; final int keyByte = 0x31;
        for (int j=0; j<arr.length; j++) {arr[j] ^= keyByte;}
        return (arr[0] & 0xFF) | ((arr[1] & 0xFF) << 8) | ((arr[2] & 0xFF) << 16) | ((arr[3] & 0xFF) << 24);}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
		// The activity goes first because the handler is static and needs the instance to act on;
		// no filtering or validation happens here.
		BrowserActivity.onDownloadStart(activity, url, userAgent, contentDisposition, mimeType, contentLength);
	}
}
