/*
 * Builds an AgentWeb view inside the scroll container and forwards back presses and lifecycle
 * calls to it. Listener objects from app.callbacks call back into the static methods here. A
 * download goes first to onDownloadStart, which builds a dialog; once the dialog is shown,
 * onDialogDismiss attaches the three button handlers. Menu rows reach onShareClick with their
 * position. The page URL is always read live from the WebView, never from the intent.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.HttpOption;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.calvotec.applist.fragment.OneFragment;
import com.calvotec.mzrjk.adapter.SwitchListAdapter;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityBrowserBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.BannerClickListener;
import app.callbacks.BrowserClickListener;
import app.callbacks.BrowserDialogClickListener;
import app.callbacks.BrowserDialogCancelListener;
import app.callbacks.BrowserDialogShowListener;
import app.callbacks.BrowserDownloadListener;
import app.callbacks.CopyLinkListener;
import app.callbacks.FragmentItemListener;
import util.CardPaddingUtil;
import util.UtilStrings;

/**
 * The in-app browser: shows the page OneFragment sends (its link and title extras), a menu of page actions, and a
 * save / open outside / copy dialog when the page starts a download. Back goes back through the page history first.
 */
public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {
    /**
     * Set in initData. The back, lifecycle, page-URL and refresh code all dereference it and
     * assume initActivity has already run.
     */
    public AgentWeb mAgentWeb;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        initBars();
        binding.back.setOnClickListener(v -> onBackPressed());
        CardPaddingUtil.setCardPadding(context, binding.cardOne, 18, 18, 0, 0);
        CardPaddingUtil.setCardPadding(context, binding.cardTwo, 36, 36, 36, 36);
        // iconCard opens and closes the menu, a tap beside it closes it; a tap on the title reloads the page.
        binding.iconCard.setOnClickListener(new BrowserClickListener(this));
        binding.switchLayout.setOnClickListener(new BrowserClickListener(this));
        binding.title.setOnClickListener(new BannerClickListener(0, this));
        // Runs after the click listeners are set, so the views are wired before the page starts
        // loading.
        initData();
    }

    private void initData() {
        binding.title.setText(getIntent().getStringExtra(OneFragment.titleExtra()));
        // The view fills the scroll container, because -1 is MATCH_PARENT. The DERECT way opens
        // other pages in this same view, and go starts loading the link extra.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.scroll, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.browser_indicator))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra(OneFragment.linkExtra()));
        // Taken from AgentWeb after creation so that downloads the page starts reach
        // BrowserDownloadListener.
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setDownloadListener(new BrowserDownloadListener(this));

        // Menu rows, in the order onShareClick acts on them.
        String[] items = {getString(R.string.browser_menu_share), getString(R.string.browser_menu_copy),
                getString(R.string.browser_menu_open)};
        // Must be at least as long as items, because the loop indexes both by items.length. For
        // example, i = 1 builds the copy row with its copy description.
        String[] contents = {getString(R.string.browser_menu_share_content), getString(R.string.browser_menu_copy_content),
                getString(R.string.browser_menu_open_content)};
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            HashMap<String, Object> row = new HashMap<>();
            row.put(SwitchListAdapter.nameKey(), items[i]);
            row.put(SwitchListAdapter.contentKey(), contents[i]);
            rows.add(row);
        }
        SwitchListAdapter adapter = new SwitchListAdapter(rows);
        // The listener gets items so that onShareClick can title the share chooser with the row's
        // own text.
        adapter.setOnItemClickListener(new FragmentItemListener(0, this, items));
        binding.switchRv.setLayoutManager(new LinearLayoutManager(this));
        binding.switchRv.setAdapter(adapter);
        // The menu starts hidden; onOpenClick toggles it.
        binding.switchLayout.setVisibility(View.GONE);
    }

    /**
     * Returns the URL the page is on now, which may differ from the link extra after navigation.
     */
    private String pageUrl() {
        return mAgentWeb.getWebCreator().getWebView().getUrl();
    }

    /**
     * The clip's label is the copy menu string, and a toast confirms the copy.
     */
    private void copy(String text) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(getString(R.string.browser_menu_copy), text));
        Toast.makeText(this, R.string.browser_copied, Toast.LENGTH_SHORT).show();
    }

    private void openOutside(String url) {
        // Guarded because starting an ACTION_VIEW with no app to handle it throws. The error is
        // only printed, and the user gets no message.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // AgentWeb returns true when it handled back, for example by going back in its history.
        // The activity closes only when it returns false.
        if (!mAgentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // Forwarding the lifecycle lets the web view pause and resume with the activity and be
        // released on destroy.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /** A download the page starts: asks whether to save it, open it outside or copy its link. */
    public static void onDownloadStart(BrowserActivity activity, String url, String userAgent, String contentDisposition,
                                       String mimeType, long contentLength) {
        // For example, a URL ending in a.zip with no Content-Disposition header gives the name
        // a.zip, which becomes both the dialog title and the saved file's name.
        String title = URLUtil.guessFileName(url, contentDisposition, mimeType);
        // The buttons get their listeners once shown (onDialogDismiss), so they no longer close the dialog by themselves.
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(url)
                .setPositiveButton(R.string.browser_save, null)
                .setNegativeButton(R.string.browser_menu_open, null)
                .setNeutralButton(R.string.browser_menu_copy, null)
                .create();
        // The page URL is captured now, when the download starts, and passed on as the message
        // that save later sends as the Referer.
        dialog.setOnShowListener(new BrowserDialogShowListener(activity, dialog, title, activity.pageUrl(), url));
        dialog.show();
    }

    /** The dialog is shown: wires save (with the page as referer), open outside and copy. */
    public static void onDialogDismiss(BrowserActivity activity, AlertDialog dialog, String title, String message,
                                       String url, DialogInterface dialogInterface) {
        // getButton returns the buttons only once the dialog exists, so this runs from the show
        // listener. Setting listeners directly keeps a tap from closing the dialog until each
        // handler calls dismiss.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                new BrowserDialogClickListener(activity, dialog, url, title, message));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new BrowserDialogCancelListener(activity, dialog, url));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new CopyLinkListener(activity, dialog, url));
    }

    /** Save: an Aria download of url into the download folder under title, then the download list. */
    public static void onSaveClick(BrowserActivity activity, AlertDialog dialog, String url, String title, String referer,
                                   View view) {
        dialog.dismiss();
        // The task is created without Aria's permission check, even if the path is taken. If
        // getBasePath gave /x, the file would go to /x/Download/a.zip.
        Aria.download(activity).load(url).ignoreCheckPermissions().ignoreFilePathOccupy()
                .option(new HttpOption().addHeader("Referer", referer))
                .setFilePath(UtilStrings.getBasePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + title)
                .create();
        // The download list opens straight after the task is created, without waiting for it to
        // start.
        activity.startActivity(new Intent(activity, DownActivity.class));
    }

    /** Open outside: hands url to another app. */
    public static void onCancelClick(BrowserActivity activity, AlertDialog dialog, String url, View view) {
        dialog.dismiss();
        activity.openOutside(url);
    }

    /** Copy: puts text on the clipboard. */
    public static void onConfirmClick(BrowserActivity activity, AlertDialog dialog, String text, View view) {
        dialog.dismiss();
        activity.copy(text);
    }

    /** A menu row: share, copy or open outside the page's link. */
    public static void onShareClick(BrowserActivity activity, String[] items, View view, HashMap data, int position) {
        // The menu closes before the chosen action runs.
        activity.binding.switchLayout.setVisibility(View.GONE);
        String url = activity.pageUrl();
        // Position 0 shares, position 1 copies, and any other position opens the page outside.
        switch (position) {
            case 0:
                Intent intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, url).setType("text/plain");
                activity.startActivity(Intent.createChooser(intent, items[position]));
                break;
            case 1:
                activity.copy(url);
                break;
            default:
                activity.openOutside(url);
        }
    }

    /** Opens the menu, or closes it when open. */
    public static void onOpenClick(BrowserActivity activity, View view) {
        View menu = activity.binding.switchLayout;
        // A visible menu becomes gone; a gone or invisible one becomes visible.
        menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Loads the page again. */
    public static void onRefreshClick(BrowserActivity activity, View view) {
        activity.mAgentWeb.getWebCreator().getWebView().reload();
    }
}
