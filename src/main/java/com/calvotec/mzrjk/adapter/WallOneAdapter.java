package com.calvotec.mzrjk.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.calvotec.filebrowser.R;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemWallOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * WallFragment's wallpaper grid (3 columns): each row's picture. No class of the code holds the
 * picture's field, so its name is the setting wall_image_key.
 */
public class WallOneAdapter extends BaseAdapter<HashMap<String, Object>> {
    public WallOneAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int position, int viewType,
                           ArrayList<HashMap<String, Object>> list) {
        // WallTwoAdapter's rows bind the same way: both row layouts hold one picture, image.
        ImageView image = binding.getRoot().findViewById(R.id.image);
        Glide.with(context).load(String.valueOf(data.get(context.getString(R.string.wall_image_key))))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(image);
    }
}
