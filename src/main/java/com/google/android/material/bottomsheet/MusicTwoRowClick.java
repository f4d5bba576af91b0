package com.google.android.material.bottomsheet;

import android.view.View;

import com.calvotec.applist.fragment.MusicTwoFirstPageCallback;
import com.calvotec.mzrjk.base.BaseAdapter;

import java.util.HashMap;

/** A row click of MusicTwoFragment's list (its page callback set the list up). */
public final class MusicTwoRowClick implements BaseAdapter.OnItemClickListener {
    public final MusicTwoFirstPageCallback owner;

    public MusicTwoRowClick(MusicTwoFirstPageCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        MusicTwoFirstPageCallback.onItemClick(owner, view, (HashMap) data);
    }
}
