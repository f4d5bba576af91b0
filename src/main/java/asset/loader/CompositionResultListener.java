package asset.loader;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

/**
 * Sets the {@link LottieComposition} on a LottieAnimationView.
 */
public final class CompositionResultListener implements LottieListener {
    public final LottieAnimationView view;

    public CompositionResultListener(LottieAnimationView view) {
        this.view = view;
    }

    @Override
    public final void onResult(Object composition) {
        // The result must be a LottieComposition, because any other type throws ClassCastException.
        view.setComposition((LottieComposition) composition);
    }
}
