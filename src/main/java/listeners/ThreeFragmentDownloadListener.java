/*
 * Receives a WebView's download request and passes all five of its values, plus the stored
 * fragment and activity, to the static ThreeFragment.showDownloadDialog.
 */
package listeners;

import androidx.fragment.app.FragmentActivity;

import com.calvotec.applist.fragment.ThreeFragment;

/** A discover page's download start: ThreeFragment asks whether to download it. */
public final class ThreeFragmentDownloadListener implements android.webkit.DownloadListener {
    public final ThreeFragment fragment;
    public final FragmentActivity activity;

    public ThreeFragmentDownloadListener(ThreeFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // userAgent and contentLength are forwarded too, though the download dialog's constructors
        // above don't take them.
        ThreeFragment.showDownloadDialog(fragment, activity, url, userAgent, contentDisposition, mimeType, contentLength);
    }
}
