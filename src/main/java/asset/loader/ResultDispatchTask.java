/*
 * Runs one of two actions chosen by a type fixed at construction. Type 0 treats the target as a
 * ResultSource: a non-null value goes to deliver; otherwise the exception goes to every registered
 * listener, or to a warning log if there are none. Any other type casts the target to
 * BannerViewPager and calls a static method on it.
 */
package asset.loader;

import com.zhpan.bannerview.BannerViewPager;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * A Runnable that, for task type 0, delivers the result of a {@link ResultSource} to it or to its
 * listeners, and for any other type calls into the given {@link BannerViewPager}.
 */
public final class ResultDispatchTask
        implements Runnable {
    /**
     * Selects the branch in run: 0 for result dispatch, any other value for the BannerViewPager
     * call.
     */
    public final int taskType;
    /**
     * Its runtime type must match taskType, because run casts it without a check and a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public ResultDispatchTask(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                ResultSource target = (ResultSource) this.target;
                LottieResult result = target.result;
                // With no stored result the task returns without notifying anyone.
                if(result != null) {
                    Object value = result.getValue();
                    if (value != null) {
                        target.deliver(value);
                    } else {
                        Throwable error = result.getException();
                        // Copying under the target's lock keeps concurrent changes to listeners
                        // from disturbing the loop; listeners are then called while the lock is
                        // still held.
                        synchronized (target) {
                            List<LottieListener> listenersCopy = new ArrayList<>(target.listeners);
                            if (listenersCopy.isEmpty()) {
                                // Logs the error with a fixed message when no listener would
                                // receive it.
                                Logger.warning(decodeChars(0,62, -19651), error);
                            } else {
                                for (LottieListener listener : listenersCopy) {
                                    listener.onResult(error);
                                }
                            }
                        }
                    }

                }
                return;
            default:
                BannerViewPager.ﺯﺵتﻝ((BannerViewPager) this.target);
                return;
        }
    }
    private static short[] encodedChars = {-19599, -19630, -19639, -19639, -19628, -19624, -19683, -19624, -19629, -19618, -19630, -19640, -19629, -19639, -19624, -19633, -19624, -19623, -19683, -19620, -19629, -19683, -19624, -19633, -19633, -19630, -19633, -19683, -19617, -19640, -19639, -19683, -19629, -19630, -19683, -19621, -19620, -19628, -19631, -19640, -19633, -19624, -19683, -19631, -19628, -19634, -19639, -19624, -19629, -19624, -19633, -19683, -19638, -19620, -19634, -19683, -19620, -19623, -19623, -19624, -19623, -19705};
    /**
     * Builds a string from encodedChars between the offset and end by XOR-ing each entry with
     * magicStart.
     */
    private static String decodeChars(int encodedCharsOffset, int end, int magicStart) {
        char[] chars = new char[end - encodedCharsOffset];
        for (int decodedCharsOffset = 0; decodedCharsOffset < end - encodedCharsOffset; decodedCharsOffset++) {
            chars[decodedCharsOffset] = (char) (magicStart ^ encodedChars[encodedCharsOffset + decodedCharsOffset]);
        }
        return (new String(chars));
    }
}
