package com.calvotec.filebrowser;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.calvotec.mzrjk.adapter.SwitchListAdapter;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivitySearchBinding;
import com.calvotec.applist.fragment.HlxAppFragment;
import com.calvotec.applist.fragment.HlxSqAppFragment;
import com.calvotec.applist.fragment.MusicOneFragment;
import com.calvotec.applist.fragment.MusicTwoFragment;
import com.calvotec.applist.fragment.SniffAudioFragment;
import com.calvotec.applist.fragment.SniffImageFragment;
import com.calvotec.applist.fragment.SniffVideoFragment;
import com.calvotec.applist.fragment.SniffWebFragment;
import com.calvotec.applist.fragment.StickerFragment;
import com.calvotec.applist.fragment.VxatAppFragment;
import com.calvotec.applist.fragment.WallFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nativebridge.Loader;

/**
 * Activity whose behavior runs in native methods; the Java side holds only fields and the native
 * entry points that are bound when the class loads.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    // Tables filled in by the native class initializer
    private static short[] encodedChars;
    private static int[] guardTable1;
    private static int[] guardTable2;
    private static int[] guardTable3;
    private static int[] guardTable4;
    private static int[] guardTable5;
    private static int[] guardTable6;
    private static int[] guardTable7;
    private static int[] guardTable8;
    private static int[] guardTable9;
    private static int[] guardTable10;
    private static int[] guardTable11;
    private static int[] guardTable12;
    private static int[] guardTable13;
    private static int[] guardTable14;
    private static int[] guardTable15;
    private static int[] guardTable16;
    private static int[] guardTable17;
    private static int[] guardTable18;
    private static int[] guardTable19;
    private static int[] guardTable20;
    private static int[] guardTable21;
    /**
     * Both lists start empty rather than null when the activity is constructed.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    public StickerFragment stickerFragment;
    public WallFragment wallFragment1;
    public WallFragment wallFragment2;
    public MusicOneFragment musicOneFragment;
    public MusicTwoFragment musicTwoFragment;
    public SniffAudioFragment sniffAudioFragment;
    public SniffVideoFragment sniffVideoFragment;
    public SniffImageFragment sniffImageFragment;
    public VxatAppFragment vxatAppFragment;
    public HlxAppFragment hlxAppFragment;
    public HlxSqAppFragment hlxSqAppFragment;
    public SniffWebFragment sniffWebFragment;

    static {
        // Registration has to come first, because native_special_clinit1 is itself native and
        // cannot run until it is bound.
        Loader.registerNativesForClass(8);
        native_special_clinit1();
    }

    private native static int aRp(int value);
    private native static String $(int start, int end, int key);
    /**
     * Each access$ method returns the activity's binding typed as ViewBinding, and callers such as
     * SearchActivity$1 cast it back to ActivitySearchBinding.
     */
    public native static ViewBinding access$000(SearchActivity activity);
    public native static ViewBinding access$100(SearchActivity activity);
    public native static ViewBinding access$200(SearchActivity activity);
    public native static ViewBinding access$300(SearchActivity activity);
    public native static ViewBinding access$400(SearchActivity activity);
    private native static void native_special_clinit1() ;
    /**
     * These static forms take the activity as their first argument, and their remaining parameters
     * match the _lambda$ instance methods declared below.
     */
    public native static void بﺙذن(SearchActivity activity, View view) ;
    public native static void ﺙلﺩج(SearchActivity activity, View view) ;
    public native static void ثيغه(SearchActivity activity, View view) ;
    public native static void ﺵﺱﻭع(SearchActivity activity, SwitchListAdapter adapter, View view, HashMap item, int position) ;
    public native static void فمضﺝ(SearchActivity activity, TabLayout.Tab tab, int position) ;
    public native static void غﻝزث(SearchActivity activity, TabLayout.Tab tab, int position) ;
    public native static void ﻝجﻭق(SearchActivity activity, TabLayout.Tab tab, int position) ;
    public native static void ﻭﻍﺫﻉ(SearchActivity activity, TabLayout.Tab tab, int position) ;
    public native static boolean ﺹﻅﻍز(SearchActivity activity, TextView textView, int actionId, KeyEvent event) ;
    public native ActivitySearchBinding getBinding();
    @Override
    public native void initActivity(Bundle savedInstanceState);
    private native void initData();
    private native void _lambda$initActivity$0(SwitchListAdapter adapter, View view, HashMap item, int position);
    private native void _lambda$initActivity$1(View view);
    private native void _lambda$initActivity$2(View view);
    private native void _lambda$initActivity$3(View view);
    private native boolean _lambda$initActivity$4(TextView textView, int actionId, KeyEvent event);
    /**
     * Takes a tag and a search keyword. Its four _lambda$switchTab methods share the tab and
     * position signature used by the static TabLayout.Tab forms above.
     */
    private native void switchTab(String tag, String keyword);
    private native void _lambda$switchTab$5(TabLayout.Tab tab, int position);
    private native void _lambda$switchTab$6(TabLayout.Tab tab, int position);
    private native void _lambda$switchTab$7(TabLayout.Tab tab, int position);
    private native void _lambda$switchTab$8(TabLayout.Tab tab, int position);
    @Override
    public native void onBackPressed();
    @Override
    public native void onDestroy();
}
