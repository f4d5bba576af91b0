/*
 * Loads a remote folder page into a refreshable list and offers the folder's description text in a
 * bottom sheet that can copy it. initActivity wires the back button, the content card, the
 * RecyclerView layout and the refresh and load-more listeners, then calls initData once. initData
 * clears the row lists and requests the link stored in the intent under
 * SearchResultHandler.urlKey(). Load-more first steps pg, then sends the same request to
 * LanzouFolderMorePageCallback. Listener classes reach the private handlers through public static
 * bridges such as refreshFolder and handleBind, and callbacks read fields through access$ methods
 * ending in 00 and write them through those ending in 02, so load-more needs pg to hold a decimal
 * string stored through access$1502.
 */
package com.calvotec.filebrowser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityLanzouFolderBinding;
import com.calvotec.mzrjk.databinding.DialogTextBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.DialogActionListener;
import app.callbacks.FolderTabClickListener;
import app.callbacks.LanzouDialogShowListener;
import app.callbacks.LanzouFolderListener;
import app.callbacks.LanzouRefreshListener;
import app.callbacks.MultiActivityClickListener;
import app.callbacks.SearchResultHandler;
import app.callbacks.SheetActionClickListener;
import http.HttpRequest;
import util.CardPaddingUtil;

/**
 * One cloud folder: its description card and its rows, with refresh and load-more. The
 * LanzouFolderActivity$N callbacks reach its fields and context only through the static access$
 * methods below.
 */
public class LanzouFolderActivity extends BaseActivity<ActivityLanzouFolderBinding> {
    /**
     * These String fields have no initializer, so each one is null until a value is stored.
     * LanzouFolderPageCallback stores response values through the access$1802 to access$902 calls,
     * and both callbacks pass the matching …00 results as request parameters.
     */
    private String vip;
    private String uid;
    private String up;
    private String t;
    private String str;
    private String rep;
    /**
     * Page number as a decimal string. _lambda$initData$6 parses it and stores the next value
     * before any request, so "3" becomes "4"; null or non-numeric text ends load-more as failed,
     * with no request and pg unchanged.
     */
    private String pg;
    private String lx;
    private String k;
    private String fid;
    private String webfoldersign;
    /**
     * Reached through onFolderClick; runs the same onBackPressed handling as the system back key.
     */
    private void _lambda$initActivity$0(View view) {
        onBackPressed();
    }
    /**
     * Pull-to-refresh handler, reached through refreshFolder. It reloads from the first request;
     * the layout argument is not used, so nothing in this method ends the refresh indicator.
     */
    private void _lambda$initData$5(final RefreshLayout bindCallback) {
        initData();
    }
    /**
     * Runs once the sheet is shown, with the arguments onDialogShow passes. It expands the sheet
     * so the whole text shows at once and adds LanzouFolderSheetCallback to widen the handle while
     * dragging. It wires button1 (labelled copy in _lambda$initActivity$4) to DialogActionListener
     * with 1, and button2 (labelled close) to SheetActionClickListener with 0.
     */
    private void _lambda$initActivity$1(final BottomSheetDialog dialog, final DialogTextBinding binding, DialogInterface dialogInterface) {
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.getBehavior().addBottomSheetCallback(new LanzouFolderSheetCallback(this, binding));
        binding.button1.setOnClickListener(new DialogActionListener(this, dialog, 1));
        binding.button2.setOnClickListener(new SheetActionClickListener(dialog, 0));
    }
    /**
     * Static because it needs only the dialog; reached through onFolderSheet, it closes the sheet
     * without touching the activity.
     */
    private static void _lambda$initActivity$2(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }
    /**
     * Empties the rows and fetches the folder page; LanzouFolderPageCallback reads it and posts the
     * list request.
     */
    private void initData() {
        // All three row lists are emptied before the request, so a pull-to-refresh replaces the
        // rows instead of adding the first page again; map, map1 and listmap1 are left as they
        // are.
        listmap.clear();
        folder.clear();
        list.clear();
        HttpRequest request = new HttpRequest();
        // The folder link comes from the intent that opened this screen; load-more reads the same
        // extra, so both requests target one address.
        request.url = getIntent().getStringExtra(SearchResultHandler.urlKey());
        // Sends the device's default WebView user agent under the header name
        // LanzouFolderPageCallback supplies; the load-more request sets the same header.
        request.addHeader(LanzouFolderPageCallback.agentHeader(), WebSettings.getDefaultUserAgent(context));
        // The callback gets this activity so it can store the response values and fill the rows
        // through the access$ methods.
        request.build().enqueue(new LanzouFolderPageCallback(this));
    }
    /**
     * Reached through onDismissClick. It copies the text of the activity's own content view, not
     * the sheet's subtitle, which holds a copy of that text taken when the sheet opened. The clip
     * has a null label; a toast then confirms and the sheet closes.
     */
    private void _lambda$initActivity$3(BottomSheetDialog dialog, View view) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, binding.content.getText()));
        CardPaddingUtil.showToast(context, getString(R.string.library_copied));
        dialog.dismiss();
    }
    /**
     * Reached through onFolderShare. Each call builds a new sheet and binding, so the subtitle is
     * a snapshot of binding.content at that moment, and later changes to it do not show in an open
     * sheet.
     */
    private void _lambda$initActivity$4(View view) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        DialogTextBinding textBinding = DialogTextBinding.inflate(getLayoutInflater());
        textBinding.title.setText(R.string.library_folder_info);
        textBinding.subTitle.setText(binding.content.getText());
        textBinding.button1.setText(R.string.library_copy);
        textBinding.button2.setText(R.string.library_close);
        dialog.setContentView(textBinding.getRoot());
        // The listener gets the sheet and its binding, the same arguments onDialogShow passes to
        // _lambda$initActivity$1, where the sheet is expanded and its buttons are wired.
        dialog.setOnShowListener(new LanzouDialogShowListener(this, dialog, textBinding));
        dialog.show();
    }
    /**
     * map, map1 and listmap1 are never cleared in this class; callbacks replace them whole through
     * access$4802, access$302 and access$402 and read them through the matching …00 methods.
     */
    private java.util.HashMap<String,Object> map = new java.util.HashMap<>();
    /**
     * listmap, list and folder are emptied by initData and reached through access$600, access$4900
     * and access$4500; list alone can also be replaced, through access$4902.
     */
    private java.util.ArrayList<java.util.HashMap<String,Object>> listmap = new java.util.ArrayList<>();
    private java.util.ArrayList<java.util.HashMap<String,Object>> list = new java.util.ArrayList<>();
    private java.util.ArrayList<java.util.HashMap<String,Object>> folder = new java.util.ArrayList<>();
    private java.util.HashMap<String,Object> map1 = new java.util.HashMap<>();
    private java.util.ArrayList<java.util.HashMap<String,Object>> listmap1 = new java.util.ArrayList<>();
    /** The next page: pg goes up by one, then LanzouFolderMorePageCallback posts the list request again. */
    private void _lambda$initData$6(final RefreshLayout bindCallback) {
        try {
            // Incremented before the request, so LanzouFolderMorePageCallback reads the new page
            // through access$1500. Integer.parseInt also throws NumberFormatException for null,
            // which the catch turns into a failed load-more.
            pg = String.valueOf(Integer.parseInt(pg) + 1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Ends this load-more as failed, since no request will follow.
            bindCallback.finishLoadMore(false);
            return;
        }
        // Same link and user agent as initData; only the callback differs, and the rows are not
        // cleared here.
        HttpRequest request = new HttpRequest();
        request.url = getIntent().getStringExtra(SearchResultHandler.urlKey());
        request.addHeader(LanzouFolderPageCallback.agentHeader(), WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new LanzouFolderMorePageCallback(this));
    }
    private static native void native_special_clinit1();

    @Override
    public void initActivity(Bundle state) {
        initBars();
        binding.back.setOnClickListener(new MultiActivityClickListener(0, this));
        binding.contentCard.setOnClickListener(new FolderTabClickListener(0, this));
        CardPaddingUtil.setCardPadding(context, binding.cardOne, 18, 18, 0, 0);
        CardPaddingUtil.setCardPadding(context, binding.cardTwo, 36, 36, 36, 36);
        // Only the layout manager is set here; no adapter is attached anywhere in this class.
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.srl.setOnRefreshListener(new LanzouRefreshListener(this));
        binding.srl.setOnLoadMoreListener(new LanzouFolderListener(this));
        // Called last, so the list layout and both listeners are in place before the first
        // response can arrive.
        initData();
    }
    
    /**
     * Public static bridges such as this one pass their arguments unchanged to a private handler,
     * so classes outside this one can trigger it.
     */
    public static void onFolderClick(final LanzouFolderActivity activity, final View view) {
        activity._lambda$initActivity$0(view);
    }
    
    public static void refreshFolder(final LanzouFolderActivity activity, final SmartRefreshLayout refreshLayout) {
        activity._lambda$initData$5(refreshLayout);
    }
    
    /**
     * Load-more entry: steps pg and requests the next page through _lambda$initData$6.
     */
    public static void handleBind(final LanzouFolderActivity activity, final RefreshLayout bindCallback) {
        activity._lambda$initData$6(bindCallback);
    }
    
    private static native int ayq(int key);
    
    private static native String $(int start, int end, int key);
    
    public static void onFolderShare(final LanzouFolderActivity activity, View view) {
        activity._lambda$initActivity$4(view);
    }
    
    public static void onDismissClick(final LanzouFolderActivity activity, final BottomSheetDialog dialog, View view) {
        activity._lambda$initActivity$3(dialog, view);
    }
    
    public static void onDialogShow(final LanzouFolderActivity activity, final BottomSheetDialog dialog, final DialogTextBinding binding, DialogInterface dialogInterface) {
        activity._lambda$initActivity$1(dialog, binding, dialogInterface);
    }
    
    public static void onFolderSheet(final BottomSheetDialog dialog, View view) {
        _lambda$initActivity$2(dialog, view);
    }

    /**
     * Many numbered accessors return the same context or binding field; the number chosen does not
     * change the result, and the binding is returned typed as plain ViewBinding.
     */
    public static Context access$000(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static ViewBinding access$100(LanzouFolderActivity activity) {
        return activity.binding;
    }

    public static String access$1000(LanzouFolderActivity activity) {
        return activity.vip;
    }

    /**
     * Setters ending in 02 store the value and return it, so a caller can assign it and use it in
     * one expression.
     */
    public static String access$1002(LanzouFolderActivity activity, String value) {
        return activity.vip = value;
    }

    public static String access$1100(LanzouFolderActivity activity) {
        return activity.up;
    }

    public static String access$1102(LanzouFolderActivity activity, String value) {
        return activity.up = value;
    }

    public static String access$1200(LanzouFolderActivity activity) {
        return activity.k;
    }

    public static String access$1202(LanzouFolderActivity activity, String value) {
        return activity.k = value;
    }

    public static String access$1300(LanzouFolderActivity activity) {
        return activity.t;
    }

    public static String access$1302(LanzouFolderActivity activity, String value) {
        return activity.t = value;
    }

    public static String access$1400(LanzouFolderActivity activity) {
        return activity.rep;
    }

    public static String access$1402(LanzouFolderActivity activity, String value) {
        return activity.rep = value;
    }

    public static String access$1500(LanzouFolderActivity activity) {
        return activity.pg;
    }

    /**
     * Stores pg; load-more afterwards needs this to be a decimal string.
     */
    public static String access$1502(LanzouFolderActivity activity, String value) {
        return activity.pg = value;
    }

    public static String access$1600(LanzouFolderActivity activity) {
        return activity.uid;
    }

    public static String access$1602(LanzouFolderActivity activity, String value) {
        return activity.uid = value;
    }

    public static String access$1700(LanzouFolderActivity activity) {
        return activity.fid;
    }

    public static String access$1702(LanzouFolderActivity activity, String value) {
        return activity.fid = value;
    }

    public static String access$1800(LanzouFolderActivity activity) {
        return activity.lx;
    }

    public static String access$1802(LanzouFolderActivity activity, String value) {
        return activity.lx = value;
    }

    public static Context access$1900(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static ViewBinding access$200(LanzouFolderActivity activity) {
        return activity.binding;
    }

    public static Context access$2000(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$2100(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$2200(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$2300(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$2400(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$2500(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$2600(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$2700(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$2800(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$2900(LanzouFolderActivity activity) {
        return activity.context;
    }

    /**
     * map1 is returned as a raw HashMap, so callers get no checked value types.
     */
    public static HashMap access$300(LanzouFolderActivity activity) {
        return activity.map1;
    }

    public static Context access$3000(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static HashMap access$302(LanzouFolderActivity activity, HashMap value) {
        return activity.map1 = value;
    }

    public static Context access$3100(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$3200(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$3300(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$3400(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$3500(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static ViewBinding access$3600(LanzouFolderActivity activity) {
        return activity.binding;
    }

    public static ViewBinding access$3700(LanzouFolderActivity activity) {
        return activity.binding;
    }

    public static Context access$3800(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static ViewBinding access$3900(LanzouFolderActivity activity) {
        return activity.binding;
    }

    public static ArrayList access$400(LanzouFolderActivity activity) {
        return activity.listmap1;
    }

    public static ViewBinding access$4000(LanzouFolderActivity activity) {
        return activity.binding;
    }

    public static ArrayList access$402(LanzouFolderActivity activity, ArrayList value) {
        return activity.listmap1 = value;
    }

    public static Context access$4100(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$4200(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$4300(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$4400(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static ArrayList access$4500(LanzouFolderActivity activity) {
        return activity.folder;
    }

    public static ViewBinding access$4600(LanzouFolderActivity activity) {
        return activity.binding;
    }

    public static ViewBinding access$4700(LanzouFolderActivity activity) {
        return activity.binding;
    }

    public static HashMap access$4800(LanzouFolderActivity activity) {
        return activity.map;
    }

    public static HashMap access$4802(LanzouFolderActivity activity, HashMap value) {
        return activity.map = value;
    }

    public static ArrayList access$4900(LanzouFolderActivity activity) {
        return activity.list;
    }

    public static ArrayList access$4902(LanzouFolderActivity activity, ArrayList value) {
        return activity.list = value;
    }

    public static ViewBinding access$500(LanzouFolderActivity activity) {
        return activity.binding;
    }

    public static ViewBinding access$5000(LanzouFolderActivity activity) {
        return activity.binding;
    }

    public static Context access$5100(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$5200(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$5300(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$5400(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$5500(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$5600(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$5700(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static Context access$5800(LanzouFolderActivity activity) {
        return activity.context;
    }

    public static ArrayList access$600(LanzouFolderActivity activity) {
        return activity.listmap;
    }

    public static ViewBinding access$700(LanzouFolderActivity activity) {
        return activity.binding;
    }

    public static ViewBinding access$800(LanzouFolderActivity activity) {
        return activity.binding;
    }

    /**
     * webfoldersign is the last parameter LanzouFolderMorePageCallback adds to its request.
     */
    public static String access$900(LanzouFolderActivity activity) {
        return activity.webfoldersign;
    }

    public static String access$902(LanzouFolderActivity activity, String value) {
        return activity.webfoldersign = value;
    }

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
}
