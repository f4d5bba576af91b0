/*
 * Sets up the image-set screen with its list hidden, then sends one request built from the
 * intent's link, referer, headers and tags. Whether tags is empty picks which of two callbacks
 * handles the answer. The callbacks live in other classes and reach the activity's context,
 * binding, list and adapter only through the static access$ methods.
 */
package com.calvotec.filebrowser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.calvotec.mzrjk.adapter.ShortVideoAdapter;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityAtlasBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.ShortVideoItemClickListener;
import util.CardPaddingUtil;

/**
 * Parses a shared image-set link as ShortVideoActivity does (the atlas_service setting), lists the
 * images, and the fab downloads them all with Aria and opens DownActivity.
 */
public class AtlasActivity extends BaseActivity<ActivityAtlasBinding> {
    /**
     * Handed to the adapter when it is built and exposed to the callbacks through access$500, so
     * both work on this one list object.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ShortVideoAdapter adapter;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        initBars();
        binding.back.setOnClickListener(v -> onBackPressed());
        CardPaddingUtil.setCardPadding(context, binding.cardOne, 18, 18, 0, 0);
        CardPaddingUtil.setCardPadding(context, binding.cardTwo, 36, 36, 36, 36);
        binding.title.setText(R.string.media_title_atlas);
        // The list stays hidden until a callback finds the expected marker in the service's
        // answer; the callback then hides the loading animation and shows the list.
        binding.rv.setVisibility(View.GONE);
        adapter = new ShortVideoAdapter(listmap);
        adapter.setOnItemClickListener(new ShortVideoItemClickListener());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Tags are parsed first because they go into the request and also decide the callback.
        HashMap<String, String> tags = ShortVideoActivity.parseMap(intent.getStringExtra("tags"), new ShortVideoTagsTypeToken().getType());
        // An empty tags map means AtlasLinkCallback handles the answer; a non-empty one means
        // AtlasFormCallback does.
        ShortVideoActivity.request(getString(R.string.atlas_service), intent.getStringExtra("referer"),
                ShortVideoActivity.parseMap(intent.getStringExtra("headers"), new ShortVideoHeadersTypeToken().getType()),
                tags, intent.getStringExtra("link")).build().enqueue(tags.isEmpty() ? new AtlasLinkCallback(this) : new AtlasFormCallback(this));
    }

    /**
     * Static accessors for the callback classes; access$000, access$600, access$700, access$1400
     * and access$1500 all return the same context.
     */
    public static Context access$000(AtlasActivity activity) {
        return activity.context;
    }

    public static ViewBinding access$100(AtlasActivity activity) {
        return activity.binding;
    }

    public static ArrayList<HashMap<String, Object>> access$500(AtlasActivity activity) {
        return activity.listmap;
    }

    public static Context access$600(AtlasActivity activity) {
        return activity.context;
    }

    public static Context access$700(AtlasActivity activity) {
        return activity.context;
    }

    public static ShortVideoAdapter access$800(AtlasActivity activity) {
        return activity.adapter;
    }

    public static Context access$1400(AtlasActivity activity) {
        return activity.context;
    }

    public static Context access$1500(AtlasActivity activity) {
        return activity.context;
    }
}
