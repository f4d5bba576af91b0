package com.calvotec.applist.fragment;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.calvotec.filebrowser.R;
import com.calvotec.mzrjk.adapter.MusicTwoAdapter;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.FragmentMusicTwoBinding;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;

import http.HttpRequest;
import util.CardPaddingUtil;
import util.ResultCallback;

/**
 * The answer to MusicTwoFragment's first page (refreshData). A row click asks for the row's track
 * and MusicPlayCallback plays it in a sheet.
 */
public final class MusicTwoFirstPageCallback extends ResultCallback {
    public final MusicTwoFragment owner;
    private final FragmentMusicTwoBinding binding;

    public MusicTwoFirstPageCallback(MusicTwoFragment fragment, FragmentMusicTwoBinding binding) {
        super(1);
        this.owner = fragment;
        this.binding = binding;
    }

    @Override
    public void onSuccess(Object result) {
        String returnData = (String) result;
        // The refresh indicator is closed before parsing, so it stops even when the body
        // cannot be parsed.
        binding.getRoot().finishRefresh(true);
        try {
            Gson gson = new Gson();
            Type type = new ArrayListPageSeven().getType();
            // This replaces listmap with a new list, and later load-more calls append to
            // that list.
            this.owner.listmap = gson.fromJson(returnData, type);
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            //setAdapter AutoTransition
            BaseAdapter adapter1 = new MusicTwoAdapter(this.owner.listmap);
            //item's click
            adapter1.setOnItemClickListener(new com.google.android.material.bottomsheet.MusicTwoRowClick(this));
            binding.rv.setAdapter(adapter1);
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        binding.getRoot().finishRefresh(false);
    }

    /**
     * No class of the code holds the track address, so it is the setting music_two_play_url, filled
     * with the row's field named by music_two_id_key.
     */
    public static void onItemClick(MusicTwoFirstPageCallback callback, View view, HashMap item) {
        MusicTwoFragment fragment = callback.owner;
        CardPaddingUtil.showProgress(fragment.context);
        HttpRequest request = new HttpRequest();
        request.url = fragment.getString(R.string.music_two_play_url,
                String.valueOf(item.get(fragment.getString(R.string.music_two_id_key))));
        request.build().enqueue(new MusicPlayCallback(callback, item));
    }
}
