package com.calvotec.filebrowser;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityLanzouFolderBinding;
import com.calvotec.mzrjk.databinding.DialogTextBinding;

import java.util.ArrayList;
import java.util.HashMap;

import nativebridge.Loader;

/**
 * Screen whose logic lives in native methods that are bound when the class loads. The nested
 * LanzouFolderActivity$N callbacks reach its fields and context only through the static access$
 * methods below.
 */
public class LanzouFolderActivity extends BaseActivity<ActivityLanzouFolderBinding> {
    /**
     * These String fields have no initializer, so each one is null until a value is stored.
     * LanzouFolderActivity$2 stores response values through the access$1802 to access$902 calls,
     * and both callbacks pass the matching …00 results as request parameters.
     */
    private String vip;
    private String uid;
    private String up;
    private String t;
    private String str;
    private String rep;
    private String pg;
    private String lx;
    private String k;
    private String fid;
    private String webfoldersign;
    private native void _lambda$initActivity$0(View view);
    private native void _lambda$initData$5(final callback.BindCallback bindCallback);
    private native void _lambda$initActivity$1(final BottomSheetDialog dialog, final DialogTextBinding binding, DialogInterface dialogInterface);
    private static native void _lambda$initActivity$2(BottomSheetDialog dialog, View view);
    private native void initData();
    private native void _lambda$initActivity$3(BottomSheetDialog dialog, View view);
    private native void _lambda$initActivity$4(View view);
    /**
     * The collections are created with each instance, so they are never null and items can be
     * added before any response arrives.
     */
    private java.util.HashMap<String,Object> map = new java.util.HashMap<>();
    private java.util.ArrayList<java.util.HashMap<String,Object>> listmap = new java.util.ArrayList<>();
    private java.util.ArrayList<java.util.HashMap<String,Object>> list = new java.util.ArrayList<>();
    private java.util.ArrayList<java.util.HashMap<String,Object>> folder = new java.util.ArrayList<>();
    private java.util.HashMap<String,Object> map1 = new java.util.HashMap<>();
    private java.util.ArrayList<java.util.HashMap<String,Object>> listmap1 = new java.util.ArrayList<>();
    private native void _lambda$initData$6(final callback.BindCallback bindCallback);
    private static native void native_special_clinit1();

    @Override
    public native void initActivity(Bundle state);
    
    /**
     * Each of these static methods takes the activity as an explicit first argument, followed by
     * the view, dialog, refresh layout or bind callback it acts on.
     */
    public static native void ثيغه(final LanzouFolderActivity activity, final View view);
    
    public static native void ﻭﻍﺫﻉ(final LanzouFolderActivity activity, final SmartRefreshLayout refreshLayout);
    
    public static native void ﺙلﺩج(final LanzouFolderActivity activity, final callback.BindCallback bindCallback);
    
    private static native int ayq(int key);
    
    private static native String $(int start, int end, int key);
    
    public static native void فمضﺝ(final LanzouFolderActivity activity, View view);
    
    public static native void بﺙذن(final LanzouFolderActivity activity, final BottomSheetDialog dialog, View view);
    
    public static native void ﺵﺱﻭع(final LanzouFolderActivity activity, final BottomSheetDialog dialog, final DialogTextBinding binding, DialogInterface dialogInterface);
    
    public static native void ﻝجﻭق(final BottomSheetDialog dialog, View view);

    /**
     * Paired accessors share a number and differ by suffix. The …00 form takes only the activity.
     * The …02 form also takes a value of the type it returns.
     */
    public static native Context access$000(LanzouFolderActivity activity);

    public static native ViewBinding access$100(LanzouFolderActivity activity);

    public static native String access$1000(LanzouFolderActivity activity);

    public static native String access$1002(LanzouFolderActivity activity, String value);

    public static native String access$1100(LanzouFolderActivity activity);

    public static native String access$1102(LanzouFolderActivity activity, String value);

    public static native String access$1200(LanzouFolderActivity activity);

    public static native String access$1202(LanzouFolderActivity activity, String value);

    public static native String access$1300(LanzouFolderActivity activity);

    public static native String access$1302(LanzouFolderActivity activity, String value);

    public static native String access$1400(LanzouFolderActivity activity);

    public static native String access$1402(LanzouFolderActivity activity, String value);

    public static native String access$1500(LanzouFolderActivity activity);

    public static native String access$1502(LanzouFolderActivity activity, String value);

    public static native String access$1600(LanzouFolderActivity activity);

    public static native String access$1602(LanzouFolderActivity activity, String value);

    public static native String access$1700(LanzouFolderActivity activity);

    public static native String access$1702(LanzouFolderActivity activity, String value);

    public static native String access$1800(LanzouFolderActivity activity);

    public static native String access$1802(LanzouFolderActivity activity, String value);

    public static native Context access$1900(LanzouFolderActivity activity);

    public static native ViewBinding access$200(LanzouFolderActivity activity);

    public static native Context access$2000(LanzouFolderActivity activity);

    public static native Context access$2100(LanzouFolderActivity activity);

    public static native Context access$2200(LanzouFolderActivity activity);

    public static native Context access$2300(LanzouFolderActivity activity);

    public static native Context access$2400(LanzouFolderActivity activity);

    public static native Context access$2500(LanzouFolderActivity activity);

    public static native Context access$2600(LanzouFolderActivity activity);

    public static native Context access$2700(LanzouFolderActivity activity);

    public static native Context access$2800(LanzouFolderActivity activity);

    public static native Context access$2900(LanzouFolderActivity activity);

    public static native HashMap access$300(LanzouFolderActivity activity);

    public static native Context access$3000(LanzouFolderActivity activity);

    public static native HashMap access$302(LanzouFolderActivity activity, HashMap value);

    public static native Context access$3100(LanzouFolderActivity activity);

    public static native Context access$3200(LanzouFolderActivity activity);

    public static native Context access$3300(LanzouFolderActivity activity);

    public static native Context access$3400(LanzouFolderActivity activity);

    public static native Context access$3500(LanzouFolderActivity activity);

    public static native ViewBinding access$3600(LanzouFolderActivity activity);

    public static native ViewBinding access$3700(LanzouFolderActivity activity);

    public static native Context access$3800(LanzouFolderActivity activity);

    public static native ViewBinding access$3900(LanzouFolderActivity activity);

    public static native ArrayList access$400(LanzouFolderActivity activity);

    public static native ViewBinding access$4000(LanzouFolderActivity activity);

    public static native ArrayList access$402(LanzouFolderActivity activity, ArrayList value);

    public static native Context access$4100(LanzouFolderActivity activity);

    public static native Context access$4200(LanzouFolderActivity activity);

    public static native Context access$4300(LanzouFolderActivity activity);

    public static native Context access$4400(LanzouFolderActivity activity);

    public static native ArrayList access$4500(LanzouFolderActivity activity);

    public static native ViewBinding access$4600(LanzouFolderActivity activity);

    public static native ViewBinding access$4700(LanzouFolderActivity activity);

    public static native HashMap access$4800(LanzouFolderActivity activity);

    public static native HashMap access$4802(LanzouFolderActivity activity, HashMap value);

    public static native ArrayList access$4900(LanzouFolderActivity activity);

    public static native ArrayList access$4902(LanzouFolderActivity activity, ArrayList value);

    public static native ViewBinding access$500(LanzouFolderActivity activity);

    public static native ViewBinding access$5000(LanzouFolderActivity activity);

    public static native Context access$5100(LanzouFolderActivity activity);

    public static native Context access$5200(LanzouFolderActivity activity);

    public static native Context access$5300(LanzouFolderActivity activity);

    public static native Context access$5400(LanzouFolderActivity activity);

    public static native Context access$5500(LanzouFolderActivity activity);

    public static native Context access$5600(LanzouFolderActivity activity);

    public static native Context access$5700(LanzouFolderActivity activity);

    public static native Context access$5800(LanzouFolderActivity activity);

    public static native ArrayList access$600(LanzouFolderActivity activity);

    public static native ViewBinding access$700(LanzouFolderActivity activity);

    public static native ViewBinding access$800(LanzouFolderActivity activity);

    public static native String access$900(LanzouFolderActivity activity);

    public static native String access$902(LanzouFolderActivity activity, String value);

    /**
     * These fields are declared without an initializer and are not assigned anywhere in the Java
     * code here, so they hold null unless the native static initializer sets them.
     */
    private static int[] jumpTableH;
    private static int[] jumpTableZ;
    private static int[] jumpTableG;
    private static int[] jumpTableJ;
    private static int[] jumpTableA;
    private static short[] encodedStrings;
    private static int[] jumpTableN;
    private static int[] jumpTableE;
    private static int[] jumpTableK;
    private static int[] jumpTableD;
    private static int[] jumpTableF;
    private static int[] jumpTableB;
    private static int[] jumpTableM;
    private static int[] jumpTableY;
    private static int[] jumpTableC;
    private static int[] jumpTableL;
    private static int[] jumpTableI;

    // Registers the native methods of this class and runs the native static initializer.
    static {
        // Registration has to come first. Calling native_special_clinit1, or any other native
        // method of this class, before it is bound throws UnsatisfiedLinkError.
        Loader.registerNativesForClass(6);
        // Runs once per class load, after registration and before any instance of the activity
        // exists.
        native_special_clinit1();
    }
}
