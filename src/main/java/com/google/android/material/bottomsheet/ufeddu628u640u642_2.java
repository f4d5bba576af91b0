package com.google.android.material.bottomsheet;

import android.view.View;

import com.calvotec.applist.fragment.MusicTwoFragment$3;
import com.calvotec.mzrjk.base.BaseAdapter;

import java.util.HashMap;

/** A row click of MusicTwoFragment's list (its page callback set the list up). */
public final class ufeddu628u640u642_2 implements BaseAdapter.OnItemClickListener {
    public final MusicTwoFragment$3 owner;

    public ufeddu628u640u642_2(MusicTwoFragment$3 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        MusicTwoFragment$3.onItemClick(owner, view, (HashMap) data);
    }
}
