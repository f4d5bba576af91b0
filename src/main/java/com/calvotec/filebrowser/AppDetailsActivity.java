/*
 * Shows one file of a cloud folder from the intent extras, lists its sibling rows and fetches its
 * page twice: once for AppDetailsInfoCallback and once, on the download button, for
 * AppDetailsLinkCallback, which loads the resolved link into the webview. onDetailsDownload, whose
 * parameters match a webview download start, stores the link in url and shows a dialog. Its show
 * listener attaches the button handlers that download with Aria, open the link elsewhere, or copy
 * it. Each of these reads url, so it must be set before the dialog shows. Static wrappers route
 * listeners to the private lambdas, and the access$ methods hand binding and context to the
 * callbacks.
 */
package com.calvotec.filebrowser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.calvotec.mzrjk.adapter.AppListAdapter;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityAppDetailsBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.AppDetailsClickListener;
import app.callbacks.AppDetailsDialogClickListener;
import app.callbacks.AppDetailsDownloadListener;
import app.callbacks.AppDetailsShowListener;
import app.callbacks.DialogActionListener;
import app.callbacks.ItemAndTabListener;
import app.callbacks.SearchResultHandler;
import app.callbacks.ViewClickRouter;
import http.HttpRequest;
import util.CardPaddingUtil;
import util.UtilStrings;

/**
 * One file of a cloud folder: its details from the extras and its page, its sibling rows, and the
 * download button, whose resolved link the hidden webview starts.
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

    private static native String $(int start, int end, int key);
    private static native int akb(int v);
    private static native void native_special_clinit1();
    @Override
    public void initActivity(Bundle savedInstanceState) {
        initBars();
        binding.back.setOnClickListener(new ViewClickRouter(0, this));
        CardPaddingUtil.setCardPadding(context, binding.cardOne, 18, 18, 0, 0);
        CardPaddingUtil.setCardPadding(context, binding.cardTwo, 36, 36, 36, 36);
        Intent intent = getIntent();
        // The same name extra fills both the title and the name field.
        binding.title.setText(intent.getStringExtra(SearchResultHandler.nameKey()));
        binding.name.setText(intent.getStringExtra(SearchResultHandler.nameKey()));
        binding.size.setText(intent.getStringExtra(SearchResultHandler.firstFieldKey()));
        binding.content.setText(intent.getStringExtra(SearchResultHandler.secondFieldKey()));
        Glide.with(this).load(intent.getStringExtra(SearchResultHandler.iconKey())).into(binding.image);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new AppDetailsWebViewClient());
        binding.webview.setDownloadListener(new AppDetailsDownloadListener(this));
        // The click goes through the static onDownloadClick wrapper.
        binding.download.setOnClickListener(view -> onDownloadClick(this, view));
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        initData();
    }

    /**
     * The sibling rows from the list extra (absent when the sender has none), then the file's page,
     * which AppDetailsInfoCallback reads.
     */
    private void initData() {
        // When the extra is absent, list keeps its field initializer, so the adapter still gets a
        // non-null empty list.
        String json = getIntent().getStringExtra(SearchResultHandler.listKey());
        if (json != null) {
            list = new Gson().fromJson(json, new AppDetailsListTypeToken().getType());
        }
        AppListAdapter adapter = new AppListAdapter(list);
        adapter.setOnItemClickListener(new ItemAndTabListener(this, 0));
        binding.rv.setAdapter(adapter);
        HttpRequest request = new HttpRequest();
        // The same url extra is fetched again by the download button, so the page is requested
        // once here and once per click.
        request.url = getIntent().getStringExtra(SearchResultHandler.urlKey());
        request.build().enqueue(new AppDetailsInfoCallback(this));
    }

    /**
     * access$000 to access$300 are read by AppDetailsInfoCallback, which uses the root, the
     * download button, info and infoImage. access$400 and access$500 are called by
     * AppDetailsLinkCallback. access$600 gives that callback the webview.
     */
    public static ViewBinding access$000(AppDetailsActivity cls) {
        return cls.binding;
    }

    public static ViewBinding access$100(AppDetailsActivity cls) {
        return cls.binding;
    }

    public static ViewBinding access$200(AppDetailsActivity cls) {
        return cls.binding;
    }

    public static ViewBinding access$300(AppDetailsActivity cls) {
        return cls.binding;
    }

    public static Context access$400(AppDetailsActivity cls) {
        return cls.context;
    }

    public static Context access$500(AppDetailsActivity cls) {
        return cls.context;
    }

    public static ViewBinding access$600(AppDetailsActivity cls) {
        return cls.binding;
    }


    /**
     * Back closes the screen; the view is ignored.
     */
    private void _lambda$initActivity$0(View v) {
        finish();
    }

    public static void onBackClick(AppDetailsActivity cls, View title) {
        cls._lambda$initActivity$0(title);
    }

    /** The download button: the page is fetched again and AppDetailsLinkCallback resolves the link. */
    private void _lambda$initActivity$6(View v) {
        // The progress dialog shown here is dismissed either by the download dialog path in
        // _lambda$initActivity$1 or by AppDetailsLinkCallback.onError.
        CardPaddingUtil.showProgress(context);
        HttpRequest request = new HttpRequest();
        request.url = getIntent().getStringExtra(SearchResultHandler.urlKey());
        request.build().enqueue(new AppDetailsLinkCallback(this));
    }

    public static void onDownloadClick(AppDetailsActivity cls, View title) {
        cls._lambda$initActivity$6(title);
    }
    /**
     * Initialized at construction, before initActivity runs, which is why initData can pass it
     * when no list extra arrives.
     */
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Set when the webview starts a download. It is read by the download, open and copy handlers.
     */
    private String url;

    /** A sibling row: its details, with the extras its sender gives, the list and position kept. */
    private void _lambda$initActivity$7(View view, HashMap item, int position) {
        // Copying the current intent carries every other extra over, including the list, so the
        // new screen shows the same siblings.
        Intent intent = new Intent(getIntent());
        intent.putExtra(SearchResultHandler.nameKey(), String.valueOf(item.get(SearchResultHandler.rowNameKey()))
                .replace(SearchResultHandler.rowNameSuffix(), ""));
        intent.putExtra(SearchResultHandler.firstFieldKey(), String.valueOf(item.get(SearchResultHandler.firstFieldKey())));
        intent.putExtra(SearchResultHandler.secondFieldKey(), String.valueOf(item.get(SearchResultHandler.secondFieldKey())));
        // The icon is the base string followed by the row's icon value; a missing value appends
        // the text null.
        intent.putExtra(SearchResultHandler.iconKey(), SearchResultHandler.iconBase() + item.get(SearchResultHandler.rowIconKey()));
        String link = getIntent().getStringExtra(SearchResultHandler.urlKey());
        String separator = SearchResultHandler.linkSeparator();
        // The link keeps everything up to and including the first separator, and the row id is
        // appended. For example, A<sep>B becomes A<sep> plus the id. If the separator is absent,
        // indexOf gives -1, so the link's first separator-length-minus-one characters are kept.
        intent.putExtra(SearchResultHandler.urlKey(), link.substring(0, link.indexOf(separator) + separator.length())
                + item.get(SearchResultHandler.rowIdKey()));
        startActivity(intent);
    }

    public static void handleItemClick(AppDetailsActivity cls, View v, HashMap e, int position) {
        cls._lambda$initActivity$7(v, e, position);
    }

    /** The webview starts a download: the link is asked about in a dialog. */
    private void _lambda$initActivity$1(String url,
                                   String userAgent,
                                   String contentDisposition,
                                   String mimetype,
                                   long contentLength) {
        // This closes the progress dialog shown by the download button.
        CardPaddingUtil.progressDialog.dismiss();
        this.url = url;
        // The buttons are built with null listeners. The real handlers replace them through
        // getButton once the dialog is shown, so a click no longer closes the dialog on its own,
        // and each handler dismisses it itself.
        AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.library_download_title)
                .setMessage(url)
                .setPositiveButton(R.string.library_download, null)
                .setNeutralButton(R.string.library_open, null)
                .setNegativeButton(R.string.library_copy, null)
                .create();
        dialog.setOnShowListener(new AppDetailsShowListener(this, dialog));
        dialog.show();
    }

    public static void onDetailsDownload(AppDetailsActivity cls, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        cls._lambda$initActivity$1(url, userAgent, contentDisposition, mimetype, contentLength);
    }


    /** Download: Aria fetches the link into Downloads, and the download list opens. */
    private void _lambda$initActivity$2(AlertDialog dialog, View view) {
        // The file goes to the base path, then Downloads, then the name URLUtil guesses from the
        // link. For example, a link ending in /docs/report.pdf gives report.pdf. Permission and
        // occupied-path checks are skipped.
        Aria.download(this).load(url).ignoreCheckPermissions().ignoreFilePathOccupy()
                .setFilePath(UtilStrings.getBasePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/"
                        + URLUtil.guessFileName(url, null, null))
                .create();
        dialog.dismiss();
        startActivity(new Intent(context, DownActivity.class));
    }

    public static void onActionClick(AppDetailsActivity cls, AlertDialog dialog, View view) {
        cls._lambda$initActivity$2(dialog, view);
    }

    /** Open outside: another app shows the link. */
    private void _lambda$initActivity$3(AlertDialog dialog, View view) {
        dialog.dismiss();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void onDetailsOpen(AppDetailsActivity cls, AlertDialog dialog, View view) {
        cls._lambda$initActivity$3(dialog, view);
    }

    /** Copy: the link goes on the clipboard. */
    private void _lambda$initActivity$4(AlertDialog dialog, View view) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, url));
        CardPaddingUtil.showToast(context, getString(R.string.library_copied));
        dialog.dismiss();
    }

    public static void handleDialogClick(AppDetailsActivity cls, AlertDialog dialog, View view) {
        cls._lambda$initActivity$4(dialog, view);
    }

    private void _lambda$initActivity$5(AlertDialog dialog, DialogInterface view) {
        // getButton returns these buttons only after the dialog is shown, which is why this runs
        // from the show listener.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new AppDetailsClickListener(this, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new AppDetailsDialogClickListener(this, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogActionListener(this, dialog, 0));
    }

    public static void handleDialogShow(AppDetailsActivity cls, AlertDialog dialog, DialogInterface view) {
        cls._lambda$initActivity$5(dialog, view);
    }
}
