/*
 * Handles the image-set service's answer only when it contains ShortVideoFormCallback's marker. It
 * then swaps the loading animation for the list and starts one background task per piece of the
 * answer. The fab can fetch all of them afterwards, so its listener is set only after the tasks
 * start.
 */
package com.calvotec.filebrowser;

import android.view.View;

import com.calvotec.mzrjk.databinding.ActivityAtlasBinding;

import java.util.concurrent.Executors;

import app.callbacks.BackgroundTask;
import app.callbacks.DownloadClickListener;
import util.CardPaddingUtil;
import util.ResultCallback;

/**
 * Turns the image-set service's answer (form-field request) into one BackgroundTask per address in
 * it, and lets the fab download them all (DownloadClickListener 1).
 */
public final class AtlasFormCallback extends ResultCallback {
    public final AtlasActivity activity;

    public AtlasFormCallback(AtlasActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        String body = (String) result;
        String marker = ShortVideoFormCallback.marker();
        // Without the marker nothing changes, and the loading animation stays on screen.
        if (body.contains(marker)) {
            ActivityAtlasBinding binding = (ActivityAtlasBinding) AtlasActivity.access$100(this.activity);
            binding.lottie.setVisibility(View.GONE);
            binding.rv.setVisibility(View.VISIBLE);
            // The text getSubString cuts from the body at the marker is split on the same marker,
            // and each piece is taken as one address.
            for (String url : CardPaddingUtil.getSubString(body, marker, "").split(marker)) {
                // Every address gets its own new cached thread pool to run its task.
                Executors.newCachedThreadPool().execute(new BackgroundTask(0, this, url));
            }
            binding.fab.setOnClickListener(new DownloadClickListener(1, this));
        }
    }

    /**
     * Errors are dropped, so on failure the list stays hidden.
     */
    @Override
    public final void onFailure(Exception ex) {
    }
}
