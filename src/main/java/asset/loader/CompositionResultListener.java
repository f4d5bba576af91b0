package asset.loader;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Sets the {@link Composition} on a LottieAnimationView.
 */
public final class CompositionResultListener implements ResultCallback {
    public final LottieAnimationView view;

    public CompositionResultListener(LottieAnimationView view) {
        this.view = view;
    }

    @Override
    public final void onResult(Object composition) {
        // The result must be a Composition, because any other type throws ClassCastException.
        view.setComposition((Composition) composition);
    }
}
