/*
 * Handles the image-set service's answer on the link path: it records the answer, then acts only
 * when ShortVideoLinkCallback's marker appears. In that case it shows the list in place of the
 * loading animation and starts one ImmersionStore per piece of the answer. The fab's download
 * listener is set once they are started.
 */
package com.calvotec.filebrowser;

import android.view.View;

import com.calvotec.mzrjk.databinding.ActivityAtlasBinding;

import java.util.concurrent.Executors;

import app.callbacks.ClickDispatcher;
import app.callbacks.ImmersionStore;
import util.CardPaddingUtil;
import util.ResultCallback;

/**
 * Turns the image-set service's answer into one ImmersionStore per address in it, and lets the fab
 * download them all (ClickDispatcher 0).
 */
public final class AtlasLinkCallback extends ResultCallback {
    public final AtlasActivity activity;

    public AtlasLinkCallback(AtlasActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object str) {
        String body = (String) str;
        String marker = ShortVideoLinkCallback.marker();
        // The answer is recorded on every success, before the marker check, even when it has no
        // marker.
        CardPaddingUtil.record(AtlasActivity.access$000(this.activity), body);
        if (body.contains(marker)) {
            ActivityAtlasBinding binding = (ActivityAtlasBinding) AtlasActivity.access$100(this.activity);
            binding.lottie.setVisibility(View.GONE);
            binding.rv.setVisibility(View.VISIBLE);
            for (String url : CardPaddingUtil.getSubString(body, marker, "").split(marker)) {
                // Each address runs in its own new cached thread pool.
                Executors.newCachedThreadPool().execute(new ImmersionStore(this, url));
            }
            binding.fab.setOnClickListener(new ClickDispatcher(0, this));
        }
    }

    /**
     * Errors are ignored, so the loading animation stays and the list is never shown.
     */
    @Override
    public final void onFailure(Exception ex) {
    }
}
