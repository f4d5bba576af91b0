package com.calvotec.filebrowser;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.calvotec.mzrjk.adapter.ShortVideoAdapter;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityShortVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;

import nativebridge.Loader;

/**
 * Every method body here is native, bound through Loader. Renaming a member or changing its
 * signature breaks that binding.
 */
public class ShortVideoActivity extends BaseActivity<ActivityShortVideoBinding> {
    private ShortVideoAdapter shortVideoAdapter;
    /**
     * Starts as an empty list rather than null.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * None of these static tables is assigned in Java code. They are filled from native code while
     * the class initializes.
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

    public static native Context access$000(ShortVideoActivity activity);

    public static native ViewBinding access$100(ShortVideoActivity activity);

    public static native Context access$200(ShortVideoActivity activity);

    public static native ShortVideoAdapter access$300(ShortVideoActivity activity);

    public static native ViewBinding access$400(ShortVideoActivity activity);

    public static native Context access$500(ShortVideoActivity activity);

    public static native void بﺙذن(ShortVideoActivity activity, View v);

    private native void initData();
    private native void getVideoUrl(String url, String referer, HashMap<String, String> headers, HashMap<String, String> tags, String oldUrl);

    public static native void ﺵﺱﻭع(View view, HashMap item, int position);

    // Registers the native implementations, then lets native code fill the static tables.
    static {
        // This must run before the first native call, native_special_clinit1 included, or that
        // call has no bound implementation.
        Loader.registerNativesForClass(10);
        native_special_clinit1();
    }

    private native void _lambda$initActivity$0(View v);

    private static native void _lambda$initActivity$1(View view, HashMap hashMap, int position);

    @Override
    public native void initActivity(Bundle savedInstanceState);
}
