/*
 * Handles the answer to the fragment's first-page request. On success it ends the pull-to-refresh
 * as successful, reads the JSON body as a map, takes one entry's value as the fragment's
 * musicList, and shows that list with an animated change; row clicks reach an ItemClickHandler
 * that holds this callback. On failure it only ends the refresh as failed. The fragment's
 * musicList is the state this callback fills and the adapter reads.
 */
package com.calvotec.applist.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.calvotec.mzrjk.adapter.MusicOneAdapter;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.FragmentMusicOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.ItemClickHandler;
import util.ResultCallback;

/**
 * The answer to MusicOneFragment's first page (loadFirstPage). The list's row click
 * (app.callbacks.ItemClickHandler) reaches the fragment through owner.
 */
public final class MusicOneFirstPageCallback extends ResultCallback {
    public final MusicOneFragment owner;
    /**
     * Its root is the refresh layout whose finishRefresh ends the pull gesture; rv is the list the
     * adapter is set on.
     */
    private final FragmentMusicOneBinding binding;

    public MusicOneFirstPageCallback(MusicOneFragment fragment, FragmentMusicOneBinding binding) {
        super(1);
        this.owner = fragment;
        this.binding = binding;
    }

    private static int[] failIds = {12961689};
    private static int[] successIds = {34180304, 72238246, 52859696, 82518253, 13445672, 84975542};
    private static short[] encodedStrings = {-18002, -18003, -17988, -18013, -18010, -17988, -17989};

    /**
     * Builds a string from encodedStrings[start, end), XOR-ing each element with key and keeping
     * the low 16 bits as a char; end below start fails at the array allocation.
     */
    private static String decodeString(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char) (encodedStrings[start + i] ^ key);
        }
        return new String(chars);
    }

    private static int xorWord(int num) {
        int[] wordBytes = new int[4];
        wordBytes[3] = (num >> 24) & 0xFF;
        wordBytes[2] = (num >> 16) & 0xFF;
        wordBytes[1] = (num >> 8) & 0xFF;
        wordBytes[0] = num & 0xFF;
        for (int i = 0; i < wordBytes.length; i++) {
            wordBytes[i] ^= 0x173a86f2;
        }
        return (wordBytes[0] & 0xFF) | ((wordBytes[1] & 0xFF) << 8) | ((wordBytes[2] & 0xFF) << 16) | ((wordBytes[3] & 0xFF) << 24);
    }

    @Override
    public final void onSuccess(Object responseBody) {
        while (true) {
            String responseText = (String) responseBody;
            FragmentMusicOneBinding fragmentMusicOneBinding = binding;
            // The refresh ends before parsing, so a malformed body still stops the spinner.
            fragmentMusicOneBinding.getRoot().finishRefresh(true);
            int i = successIds[0];
            if (i >= 0) {
                while ((i & (0xa1be00 ^ i)) <= 0) {
                }
            }
            try {
                // A null body makes hashMap null, and the NullPointerException from get lands in
                // the catch below. The entry's value is written back to JSON and read again so its
                // rows take the list token's type.
                HashMap hashMap = (HashMap) new com.google.gson.Gson().fromJson(responseText, new RefreshMapTypeToken().getType());
                this.owner.musicList = (ArrayList<HashMap<String, Object>>) new com.google.gson.Gson().fromJson(
                    new com.google.gson.Gson().toJson(hashMap.get(decodeString(0, 7, -17969))), new RefreshListTypeToken().getType());
                int i2 = successIds[1];
                if (i2 >= 0 && i2 % (0x3a8a407 ^ i2) == 72238246) {
                }
                // The transition starts before setAdapter, so the swap to the new rows is
                // animated.
                TransitionManager.beginDelayedTransition(fragmentMusicOneBinding.rv, new AutoTransition());
                int i3 = successIds[2];
                if (i3 >= 0 && i3 % (0x4290a1 ^ i3) == 0) {
                    continue;
                }
                BaseAdapter adapter = new MusicOneAdapter(this.owner.musicList);
                // The handler gets this callback, and through owner the fragment and its
                // musicList.
                adapter.setOnItemClickListener(new ItemClickHandler(this, 1));
                int i4 = successIds[3];
                if (i4 >= 0) {
                    int j;
                    do {
                        j = i4 % (0x1f045c1 ^ i4);
                        i4 = 82518253;
                    } while (j != 82518253);
                }
                fragmentMusicOneBinding.rv.setAdapter(adapter);
                int i5 = successIds[4];
                if (i5 >= 0) {
                    int j;
                    do {
                        j = i5 % (0x2a7d48b ^ i5);
                        i5 = 13445672;
                    } while (j != 13445672);
                    return;
                }
            } catch (com.google.gson.JsonSyntaxException | NullPointerException e) {
                e.printStackTrace();
                int i6 = successIds[5];
                if (i6 >= 0 && (i6 & (0x5e48178 ^ i6)) == 0) {
                    continue;
                }
            }
            return;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // The list keeps whatever it showed before.
        binding.getRoot().finishRefresh(false);
        int i = failIds[0];
        if (i >= 0 && i % (0x58ba096 ^ i) == 12961689) {
        }
    }
}
