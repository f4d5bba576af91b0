package app.callbacks;

import com.calvotec.filebrowser.MainActivity;

/**
 * Keeps a reference to the activity and declares no methods of its own.
 */
public final class MainActivityListener implements com.google.android.material.navigation.ufeafufeb5u62aufedd_2.ufeafufeb5u62aufedd_3 {
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }
}
