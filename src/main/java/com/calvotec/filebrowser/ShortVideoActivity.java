package com.calvotec.filebrowser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arialyy.aria.core.Aria;
import com.calvotec.mzrjk.adapter.ShortVideoAdapter;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityShortVideoBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callbacks.MultiActivityClickListener;
import app.callbacks.ShortVideoItemClickListener;
import http.HttpRequest;
import util.CardPaddingUtil;
import util.UtilStrings;

/**
 * Parses a shared short-video link: the "link" extra goes to the service (the shortvideo_service
 * setting), each media address in the answer is probed and listed; a row opens, plays or downloads
 * its media.
 */
public class ShortVideoActivity extends BaseActivity<ActivityShortVideoBinding> {
    private ShortVideoAdapter shortVideoAdapter;
    /**
     * Starts as an empty list rather than null.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * None of these static tables is assigned in Java code; the packer's native initializer that
     * filled them is not part of this build, so they stay null.
     */
    private static  short[] encodedStrings;

    private static  int[] keysE;

    private static  int[] keysG;

    private static  int[] keysI;

    private static  int[] keysJ;

    private static  int[] keysK;

    private static native void native_special_clinit1();

    
    private static native String $(int encodedIndex, int endIndex, int key);

    private static native int auD(int encoded);

    public static Context access$000(ShortVideoActivity activity) {
        return activity.context;
    }

    public static ViewBinding access$100(ShortVideoActivity activity) {
        return activity.binding;
    }

    public static Context access$200(ShortVideoActivity activity) {
        return activity.context;
    }

    public static ShortVideoAdapter access$300(ShortVideoActivity activity) {
        return activity.shortVideoAdapter;
    }

    public static ViewBinding access$400(ShortVideoActivity activity) {
        return activity.binding;
    }

    public static Context access$500(ShortVideoActivity activity) {
        return activity.context;
    }

    public static void onVideoClick(ShortVideoActivity activity, View v) {
        activity._lambda$initActivity$0(v);
    }

    private void initData() {
        Intent intent = getIntent();
        getVideoUrl(getString(R.string.shortvideo_service), intent.getStringExtra("referer"),
                parseMap(intent.getStringExtra("headers"), new ShortVideoHeadersTypeToken().getType()),
                parseMap(intent.getStringExtra("tags"), new ShortVideoTagsTypeToken().getType()), intent.getStringExtra("link"));
    }

    /** A JSON object of strings as a map; none gives an empty map. */
    static HashMap<String, String> parseMap(String json, Type type) {
        HashMap<String, String> map = json == null ? null : new Gson().fromJson(json, type);
        return map == null ? new HashMap<>() : map;
    }

    /**
     * Asks the service at url about oldUrl (appended URL-encoded), with the referer and headers; tags
     * are sent as form fields, and such an answer goes through $3, any other through $1.
     */
    private void getVideoUrl(String url, String referer, HashMap<String, String> headers, HashMap<String, String> tags, String oldUrl) {
        HttpRequest request = request(url, referer, headers, tags, oldUrl);
        request.build().enqueue(tags.isEmpty() ? new ShortVideoLinkCallback(this) : new ShortVideoFormCallback(this));
    }

    static HttpRequest request(String url, String referer, HashMap<String, String> headers, HashMap<String, String> tags, String oldUrl) {
        HttpRequest request = new HttpRequest();
        request.url = url + Uri.encode(oldUrl == null ? "" : oldUrl);
        if (referer != null) {
            request.addHeader("Referer", referer);
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> tag : tags.entrySet()) {
            request.addParam(tag.getKey(), tag.getValue());
        }
        return request;
    }

    public static void handleItemClick(View view, HashMap item, int position) {
        _lambda$initActivity$1(view, item, position);
    }

    private void _lambda$initActivity$0(View v) {
        onBackPressed();
    }

    /** A row offers to open its media (a viewer or player by its type) or to download it with Aria. */
    private static void _lambda$initActivity$1(View view, HashMap hashMap, int position) {
        Context context = view.getContext();
        String url = String.valueOf(hashMap.get(ShortVideoAdapter.urlKey()));
        String type = String.valueOf(hashMap.get(ShortVideoAdapter.typeKey()));
        new MaterialAlertDialogBuilder(context)
                .setItems(new CharSequence[]{context.getString(R.string.media_open), context.getString(R.string.media_download)}, (dialog, which) -> {
                    if (which == 0) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(url), type);
                        context.startActivity(intent);
                    } else {
                        File file = new File(UtilStrings.getBasePath() + "/" + context.getString(R.string.media_download_folder),
                                safeName(String.valueOf(Uri.parse(url).getLastPathSegment())));
                        file.getParentFile().mkdirs();
                        Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy()
                                .setFilePath(file.getPath()).create();
                        context.startActivity(new Intent(context, DownActivity.class));
                    }
                }).show();
    }

    /** A path segment as a plain file name inside its folder. */
    private static String safeName(String name) {
        name = name.replace('/', '_').replace('\\', '_');
        return name.equals(".") || name.equals("..") ? name.replace('.', '_') : name;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        initBars();
        binding.back.setOnClickListener(new MultiActivityClickListener(1, this));
        CardPaddingUtil.setCardPadding(context, binding.cardOne, 18, 18, 0, 0);
        CardPaddingUtil.setCardPadding(context, binding.cardTwo, 36, 36, 36, 36);
        binding.title.setText(R.string.media_title_shortvideo);
        binding.rv.setVisibility(View.GONE);
        shortVideoAdapter = new ShortVideoAdapter(listmap);
        shortVideoAdapter.setOnItemClickListener(new ShortVideoItemClickListener());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(shortVideoAdapter);
        initData();
    }
}
