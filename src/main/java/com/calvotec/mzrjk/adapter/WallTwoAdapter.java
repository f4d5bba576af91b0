package com.calvotec.mzrjk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calvotec.mzrjk.databinding.ItemWallTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * WallFragment's wallpaper grid in 2 columns: WallOneAdapter's rows in the other row layout.
 */
public class WallTwoAdapter extends WallOneAdapter {
    public WallTwoAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallTwoBinding.class;
    }
}
