package app.callbacks;

import com.calvotec.filebrowser.LanzouFolderActivity;

import refreshlayout.BindCallback;
import refreshlisteners.BindListener;

public final class LanzouFolderListener implements BindListener {
    public final LanzouFolderActivity activity;

    public LanzouFolderListener(LanzouFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBind(BindCallback callback) {
        // Each bind request is passed to the activity's static handler with the activity captured
        // at construction.
        LanzouFolderActivity.handleBind(activity, callback);
    }
}
