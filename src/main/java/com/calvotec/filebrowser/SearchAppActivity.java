package com.calvotec.filebrowser;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivitySearchAppBinding;

import java.util.ArrayList;
import java.util.HashMap;

import nativebridge.Loader;

/**
 * Same structure as SearchActivity: fields in Java and behavior in native methods bound at class
 * load.
 */
public class SearchAppActivity extends BaseActivity<ActivitySearchAppBinding> {
    // Tables filled in by the native class initializer
    private static short[] encodedChars;
    /**
     * Null until the native class initializer fills them.
     */
    private static int[] guardTable1;
    private static int[] guardTable2;
    private static int[] guardTable3;
    private static int[] guardTable4;
    private static int[] guardTable5;
    private static int[] guardTable6;
    private static int[] guardTable7;
    /**
     * map and listmap start empty, not null. url has no initializer and stays null until something
     * assigns it.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String url;

    static {
        // Must run before native_special_clinit1, which is native and needs the registered
        // bindings.
        Loader.registerNativesForClass(9);
        native_special_clinit1();
    }

    private native static int eQ(int value);
    private native static String $(int start, int end, int key);
    /**
     * Static accessors that take the activity first. SearchAppActivity$1 reads the binding,
     * context and the String from access$700 through them.
     */
    public native static Context access$000(SearchAppActivity activity);
    public native static HashMap access$100(SearchAppActivity activity);
    public native static ViewBinding access$1000(SearchAppActivity activity);
    public native static HashMap access$102(SearchAppActivity activity, HashMap map);
    public native static Context access$1100(SearchAppActivity activity);
    public native static Context access$1200(SearchAppActivity activity);
    public native static ArrayList access$200(SearchAppActivity activity);
    public native static ArrayList access$202(SearchAppActivity activity, ArrayList list);
    public native static ViewBinding access$300(SearchAppActivity activity);
    public native static ViewBinding access$400(SearchAppActivity activity);
    public native static Context access$500(SearchAppActivity activity);
    public native static Context access$600(SearchAppActivity activity);
    public native static String access$700(SearchAppActivity activity);
    public native static Context access$800(SearchAppActivity activity);
    public native static Context access$900(SearchAppActivity activity);
    private native static void native_special_clinit1();
    /**
     * Static forms whose parameters after the activity match the dialog, editor-action and click
     * lambdas declared below.
     */
    public native static void بﺙذن(SearchAppActivity activity, DialogInterface dialog, int which);
    public native static boolean ثيغه(SearchAppActivity activity, TextView textView, int actionId, KeyEvent event);
    public native static void ﺵﺱﻭع(SearchAppActivity activity, View view);
    @Override
    public native void initActivity(Bundle savedInstanceState);
    private native void initData();
    private native void _lambda$initActivity$0(View view);
    private native void _lambda$initData$1(DialogInterface dialog, int which);
    private native boolean _lambda$initData$2(TextView textView, int actionId, KeyEvent event);
}
