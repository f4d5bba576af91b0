package com.calvotec.filebrowser;

import android.os.Bundle;
import android.view.View;

import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityTaskBinding;

import java.util.HashMap;

import nativebridge.Loader;

/**
 * Every method body here is native, bound through Loader. Renaming a member or changing its
 * signature breaks that binding.
 */
public class TaskActivity extends BaseActivity<ActivityTaskBinding> {
    private static  int[] keysP;

    private static  int[] keysQ;

    private static  int[] keysR;

    private static  int[] keysT;

    private static  int[] keysU;

    private static  int[] keysV;

    private static  int[] keysW;

    private static  int[] keysX;

    private static  int[] keysY;

    /**
     * None of these static tables is assigned in Java code. They are filled from native code while
     * the class initializes.
     */
    private static  short[] encodedStrings;

    private static native void native_special_clinit1();

    
    private static native String $(int encodedIndex, int endIndex, int key);

    private static native int In(int encoded);

    public static native void بﺙذن(TaskActivity activity, View v);
    public static native void ﺙلﺩج(TaskActivity activity, View v);
    public static native void ﺵﺱﻭع(TaskActivity activity, View v);
    private native void _lambda$initData$1(View v);

    private native void _lambda$initData$3(View v);

    private native void initData();
    public static native void ثيغه(View item, HashMap view, int position);

    // Registers the native implementations, then lets native code fill the static tables.
    static {
        // This must run before the first native call, native_special_clinit1 included, or that
        // call has no bound implementation.
        Loader.registerNativesForClass(11);
        native_special_clinit1();
    }
    private native void _lambda$initActivity$0(View v);

    private static native void _lambda$initData$2(View item, HashMap view, int position);

    @Override
    public native void initActivity(Bundle savedInstanceState);
}
