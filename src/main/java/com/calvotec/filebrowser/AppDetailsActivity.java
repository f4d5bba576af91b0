package com.calvotec.filebrowser;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityAppDetailsBinding;

import java.util.ArrayList;
import java.util.HashMap;

import nativebridge.Loader;

/**
 * Nearly all behaviour here is native. The Java side only declares fields, a static initialiser
 * and signatures.
 */
public class AppDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {
    // Filled and read by the native code, which finds these fields by name
    private static short[] $;
    private static int[] hqA;
    private static int[] hqB;
    private static int[] hqC;
    private static int[] hqE;
    private static int[] hqF;
    private static int[] hqo;
    private static int[] hqp;
    private static int[] hqq;
    private static int[] hqr;
    private static int[] hqs;
    private static int[] hqt;
    private static int[] hqu;
    private static int[] hqv;
    private static int[] hqw;
    private static int[] hqx;
    private static int[] hqy;
    private static int[] hqz;

    static {
        // Registration must come first, because native_special_clinit1 is itself native and needs
        // its implementation bound.
        Loader.registerNativesForClass(0);
        native_special_clinit1();
    }

    /**
     * This has the same start, end and key shape as decodeString in the callback classes.
     */
    private static native String $(int start, int end, int key);
    private static native int akb(int v);
    private static native void native_special_clinit1();
    @Override
    public native void initActivity(Bundle savedInstanceState);
    private native void initData();

    /**
     * The callback classes reach the binding and context through these: $3 uses 000 to 300, and $2
     * uses 400 to 600.
     */
    public static native ViewBinding access$000(AppDetailsActivity cls);

    public static native ViewBinding access$100(AppDetailsActivity cls);

    public static native ViewBinding access$200(AppDetailsActivity cls);

    public static native ViewBinding access$300(AppDetailsActivity cls);

    public static native Context access$400(AppDetailsActivity cls);

    public static native Context access$500(AppDetailsActivity cls);

    public static native ViewBinding access$600(AppDetailsActivity cls);


    /**
     * Each private lambda pairs with a public static method that takes the activity first. Native
     * code binds by name and signature, so keep both unchanged.
     */
    private native void _lambda$initActivity$0(View v);

    public static native void بﺙذن(AppDetailsActivity cls, View title) ;
    private native void _lambda$initActivity$6(View v);

    public static native void فمضﺝ(AppDetailsActivity cls, View title) ;
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String url;

    private native void _lambda$initActivity$7(View view, HashMap item, int position);

    public static native void ﺵﺱﻭع(AppDetailsActivity cls, View v, HashMap e, int position);

    private native void _lambda$initActivity$1(String url,
                                   String userAgent,
                                   String contentDisposition,
                                   String mimetype,
                                   long contentLength);

    public static native void ﻝجﻭق(AppDetailsActivity cls, String url, String userAgent, String contentDisposition, String mimetype, long contentLength);


    private native void _lambda$initActivity$2(AlertDialog dialog, View view);

    public static native void غﻝزث(AppDetailsActivity cls, AlertDialog dialog, View view);

    private native void _lambda$initActivity$3(AlertDialog dialog, View view);

    public static native void ﺙلﺩج(AppDetailsActivity cls, AlertDialog dialog, View view);

    private native void _lambda$initActivity$4(AlertDialog dialog, View view);

    public static native void ﻭﻍﺫﻉ(AppDetailsActivity cls, AlertDialog dialog, View view);

    private native void _lambda$initActivity$5(AlertDialog dialog, DialogInterface view);

    public static native void ثيغه(AppDetailsActivity cls, AlertDialog dialog, DialogInterface view);
}
