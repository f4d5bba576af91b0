package tasks;

import com.calvotec.mzrjk.adapter.ShortVideoAdapter;
import com.calvotec.mzrjk.databinding.ItemShortVideoBinding;

import java.util.HashMap;

/**
 * A task handed to a thread pool: type 0 loads a short-video row's frame off the main thread; type 1
 * (run on the main thread) sorts a resource the web sniffer found into its tab.
 */
public final class UiUpdateTask implements Runnable {
    private final Object owner;
    private final Object data;
    private final Object target;
    private final int type;

    public UiUpdateTask(Object owner, Object data, Object target, int type) {
        this.owner = owner;
        this.data = data;
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                ShortVideoAdapter.runLoadImage((ShortVideoAdapter) owner, (HashMap) data, (ItemShortVideoBinding) target);
                break;
            case 1:
                com.calvotec.applist.fragment.SniffResourceCallback.sortResource(
                        (com.calvotec.applist.fragment.SniffResourceCallback) owner, (String[]) data, (String) target);
                break;
        }
    }
}
