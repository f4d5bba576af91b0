package androidx.core.widget;

import android.content.Intent;

import com.calvotec.filebrowser.FirstActivity;
import com.calvotec.filebrowser.MainActivity;
import com.calvotec.filebrowser.R;
import com.calvotec.mzrjk.databinding.ActivityFirstBinding;

/**
 * The splash countdown tick (selector 1, target a FirstActivity), posted to the main thread once a
 * second by FirstActivity's TimerTask: counts duration down on the skip button and opens
 * MainActivity when it has run out.
 */
public final class SplashTick implements Runnable {
    public final int selector;
    public final Object target;

    public SplashTick(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        if (selector != 1) {
            return;
        }
        FirstActivity activity = (FirstActivity) target;
        if (FirstActivity.access$010(activity) <= 0) {
            FirstActivity.access$200(activity).cancel();
            activity.startActivity(new Intent(FirstActivity.access$300(activity), MainActivity.class));
            activity.finish();
        } else {
            ((ActivityFirstBinding) FirstActivity.access$100(activity)).materialbutton1
                    .setText(activity.getString(R.string.skip_seconds, FirstActivity.access$000(activity)));
        }
    }
}
