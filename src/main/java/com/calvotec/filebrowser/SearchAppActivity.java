/*
 * Runs an app search screen in which the keyboard's search action opens a dialog listing the
 * titles of FirstActivity.lanzou sources. Picking a row stores that source's url, shows a progress
 * dialog and requests the url. SearchAppPageCallback handles the response and reads the stored
 * url, the context and the box's text back through the static access$ methods. The map and listmap
 * fields are reached from outside only through their access$ getters and setters.
 */
package com.calvotec.filebrowser;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.calvotec.applist.fragment.TwoFragment;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivitySearchAppBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.SearchAppClickListener;
import app.callbacks.SearchAppEditorActionListener;
import app.callbacks.SearchDialogClickListener;
import http.HttpRequest;
import util.CardPaddingUtil;

/**
 * App search: the typed words are searched in one FirstActivity.lanzou source, picked from a list,
 * and the found rows fill the list.
 */
public class SearchAppActivity extends BaseActivity<ActivitySearchAppBinding> {
    // Tables filled in by the native class initializer
    private static short[] encodedChars;
    private static int[] guardTable1;
    private static int[] guardTable2;
    private static int[] guardTable3;
    private static int[] guardTable4;
    private static int[] guardTable5;
    private static int[] guardTable6;
    private static int[] guardTable7;
    /**
     * The access$102 and access$202 forms replace the field and return the new value, as an
     * assignment expression does.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Set when a source is picked and read back by SearchAppPageCallback through access$700; null
     * until the first pick.
     */
    private String url;

    private native static int eQ(int value);
    private native static String $(int start, int end, int key);
    /**
     * Static accessors that take the activity first. SearchAppPageCallback reads the binding,
     * context and the String from access$700 through them.
     */
    public static Context access$000(SearchAppActivity activity) {
        return activity.context;
    }
    public static HashMap access$100(SearchAppActivity activity) {
        return activity.map;
    }
    public static ViewBinding access$1000(SearchAppActivity activity) {
        return activity.binding;
    }
    public static HashMap access$102(SearchAppActivity activity, HashMap map) {
        return activity.map = map;
    }
    public static Context access$1100(SearchAppActivity activity) {
        return activity.context;
    }
    public static Context access$1200(SearchAppActivity activity) {
        return activity.context;
    }
    public static ArrayList access$200(SearchAppActivity activity) {
        return activity.listmap;
    }
    public static ArrayList access$202(SearchAppActivity activity, ArrayList list) {
        return activity.listmap = list;
    }
    public static ViewBinding access$300(SearchAppActivity activity) {
        return activity.binding;
    }
    public static ViewBinding access$400(SearchAppActivity activity) {
        return activity.binding;
    }
    public static Context access$500(SearchAppActivity activity) {
        return activity.context;
    }
    public static Context access$600(SearchAppActivity activity) {
        return activity.context;
    }
    public static String access$700(SearchAppActivity activity) {
        return activity.url;
    }
    public static Context access$800(SearchAppActivity activity) {
        return activity.context;
    }
    public static Context access$900(SearchAppActivity activity) {
        return activity.context;
    }
    private native static void native_special_clinit1();
    /**
     * Static bridges that take the activity first and forward to one private handler.
     */
    public static void handleDialogClick(SearchAppActivity activity, DialogInterface dialog, int which) {
        activity._lambda$initData$1(dialog, which);
    }
    public static boolean onEditorAction(SearchAppActivity activity, TextView textView, int actionId, KeyEvent event) {
        return activity._lambda$initData$2(textView, actionId, event);
    }
    public static void onSearchAppClick(SearchAppActivity activity, View view) {
        activity._lambda$initActivity$0(view);
    }
    @Override
    public void initActivity(Bundle savedInstanceState) {
        initBars();
        binding.back.setOnClickListener(new SearchAppClickListener(this));
        CardPaddingUtil.setCardPadding(context, binding.cardOne, 18, 18, 0, 0);
        CardPaddingUtil.setCardPadding(context, binding.cardTwo, 36, 36, 36, 36);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        initData();
    }
    private void initData() {
        binding.searchText.setOnEditorActionListener(new SearchAppEditorActionListener(this));
    }
    private void _lambda$initActivity$0(View view) {
        onBackPressed();
    }
    /** The picked source is searched: its page, then SearchAppPageCallback posts the words. */
    private void _lambda$initData$1(DialogInterface dialog, int which) {
        // which is the index of the tapped row, and the rows were built from lanzou in index
        // order, so tapping the third title reads lanzou.get(2). If lanzou changed between showing
        // the dialog and the tap, the index could point to another source.
        url = String.valueOf(FirstActivity.lanzou.get(which).get(TwoFragment.urlKey()));
        // SearchAppPageCallback dismisses this dialog if the request fails.
        CardPaddingUtil.showProgress(context);
        HttpRequest request = new HttpRequest();
        request.url = url;
        // The callback reads url again through access$700, so url must be assigned before this
        // request is sent.
        request.build().enqueue(new SearchAppPageCallback(this, which));
    }
    /** The search key asks which FirstActivity.lanzou source to search. */
    private boolean _lambda$initData$2(TextView textView, int actionId, KeyEvent event) {
        // One title per source, in lanzou order; an empty lanzou gives a dialog with no items.
        String[] titles = new String[FirstActivity.lanzou.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = String.valueOf(FirstActivity.lanzou.get(i).get(TwoFragment.titleKey()));
        }
        new MaterialAlertDialogBuilder(this).setTitle(R.string.library_source)
                .setItems(titles, new SearchDialogClickListener(this)).show();
        // The box's text is not checked here, so every search action opens the dialog; true
        // consumes the action.
        return true;
    }
}
