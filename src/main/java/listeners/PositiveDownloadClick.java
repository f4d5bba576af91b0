/*
 * Holds the same download details that DialogShowListener's ThreeFragment constructor takes, fixed
 * when the page started the download.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.calvotec.applist.fragment.ThreeFragment;

/** The download dialog's positive button: ThreeFragment queues the download. */
public final class PositiveDownloadClick implements View.OnClickListener {
    public final ThreeFragment fragment;
    public final AlertDialog dialog;
    public final FragmentActivity activity;
    public final String url;
    public final String contentDisposition;
    public final String mimeType;

    /**
     * url, contentDisposition and mimeType come from the page's download request.
     */
    public PositiveDownloadClick(ThreeFragment fragment, AlertDialog dialog, FragmentActivity activity, String url,
                                 String contentDisposition, String mimeType) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.activity = activity;
        this.url = url;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    @Override
    public void onClick(View v) {
        // Forwards every captured value plus the clicked view, so startDownload gets the dialog,
        // activity and request details in one call.
        ThreeFragment.startDownload(fragment, dialog, activity, url, contentDisposition, mimeType, v);
    }
}
