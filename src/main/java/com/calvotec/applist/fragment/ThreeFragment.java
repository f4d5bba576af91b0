/*
 * Shows a tabbed web viewer driven by the shared FirstActivity.find list, where each entry
 * supplies a tab title and a URL under keys decoded from ENCODED_CHARS. onInitView adds one tab
 * per entry, loads the first entry's URL into an AgentWeb view, and reloads that view with the
 * matching URL when another tab is selected. The public static wrappers let listener classes that
 * hold this fragment reach its private handlers. Those handlers show a dialog for a download, bind
 * its buttons once it is shown, and then queue the download, copy the URL, or open the selected
 * tab's URL through an intent.
 */
package com.calvotec.applist.fragment;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.calvotec.filebrowser.FirstActivity;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.FragmentThreeBinding;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ThreeTabClickListener;
import listeners.DialogShowListener;
import listeners.ThreeFragmentDownloadListener;
import listeners.NegativeDismissClick;
import listeners.PositiveDownloadClick;
import util.CardPaddingUtil;

public class ThreeFragment extends BaseFragment<FragmentThreeBinding> {
    /**
     * Stays null until onInitView assigns it, and stays null if that setup throws because the list
     * is empty.
     */
    public AgentWeb mAgentWeb;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> titles = new ArrayList<String>();
    /**
     * Both clients are handed to the AgentWeb builder in onInitView.
     */
    private WebViewClient mWebViewClient = new PageViewClient();
    private WebChromeClient mWebChromeClient = new TitleChromeClient();

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentThreeBinding binding, FragmentActivity activity) {
        // Each call passes FirstActivity.config, a key decoded from the ENCODED_CHARS slices 63–68
        // and 68–74, and the view that shows the text.
        androidx.constraintlayout.core.state.RowText.show(FirstActivity.config, decodeString(63, 68, 15261), binding.title);
        androidx.constraintlayout.core.state.RowText.show(FirstActivity.config, decodeString(68, 74, 2718), binding.subtitle);
        // cardOne gets 12 on the first two sides and 0 on the other two, and cardTwo gets 24 on
        // all four. CardPaddingUtil decides the units and the side order.
        CardPaddingUtil.setCardPadding(context, binding.cardOne, 12, 12, 0, 0);
        CardPaddingUtil.setCardPadding(context, binding.cardTwo, 24, 24, 24, 24);
        binding.iconCard.setOnClickListener(new ThreeTabClickListener(1, this, binding));

        // Adds one tab per entry of FirstActivity.find, titled with the entry's value under the
        // key at indices 74–76. String.valueOf turns a missing value into the text "null" instead
        // of failing.
        for (int i = 0; i < FirstActivity.find.size(); i++) {
            TabLayout tabs = binding.tabs;
            TabLayout.Tab tabTwo = tabs.newTab();
            tabTwo.setText(String.valueOf(FirstActivity.find.get(i).get(decodeString(74, 76, 2840))));
            // The selected flag is true only while the layout has no tabs. Starting from an empty
            // layout, only the first entry's tab starts selected, which matches the URL loaded by
            // go() below.
            tabs.addTab(tabTwo, (tabs.getTabCount() == 0));
        }

        // The listener is attached after the tabs are added, so selecting the first tab during
        // setup triggers no load; the initial page comes from go() instead.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            private final short[] encodedChars = {25106, -27319};

            // Decodes an obfuscated string from this listener's own character table.
            private String decodeListenerString(int start, int end, int mask) {
                char[] chars = new char[end - start];
                for (int i = 0; i < end - start; i++) {
                    chars[i] = (char) (encodedChars[start + i] ^ mask);
                }
                return new String(chars);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs were added in list order, so a tab's position is its index in
                // FirstActivity.find; position 2 loads the URL of the third entry.
                mAgentWeb.getWebCreator().getWebView().loadUrl(String.valueOf(FirstActivity.find.get(tab.getPosition()).get(decodeListenerString(0, 2, -2324))));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // If FirstActivity.find is empty, find.get(0) throws while the argument to go() is
        // evaluated. The exception is caught here, so mAgentWeb is never assigned and no download
        // listener is set.
        try {
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(binding.scroll, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator(this.getResources().getColor(unmaskInt(-1596268566)))
                    .setWebChromeClient(mWebChromeClient)
                    .setWebViewClient(mWebViewClient)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go(String.valueOf(FirstActivity.find.get(0).get(decodeString(76, 78, 16002))));

            WebView webView = mAgentWeb.getWebCreator().getWebView();
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            // Downloads requested by loaded pages go to ThreeFragmentDownloadListener, which
            // receives this fragment and the host activity.
            webView.setDownloadListener(new ThreeFragmentDownloadListener(this, activity));

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    // Unmasks a resource id that is stored in masked form.
    private static int unmaskInt(int masked) {
        // Only this mask's low byte, 0xdf, affects the result, because each value is cut to 0xff
        // before it is repacked.
        int mask = 0x285c72df;

        final int b1 = (masked >> 24) & 0xff;
        final int b2 = (masked >> 16) & 0xff;
        final int b3 = (masked >> 8) & 0xff;
        final int b4 = masked & 0xff;

        // The bytes are listed low to high and repacked low to high, so their order does not
        // change and the net effect is masked ^ 0xdfdfdfdf. For example, 0x000000ff gives
        // 0xdfdfdf20.
        final int[] result = new int[]{b4, b3, b2, b1};

        for (int i = 0; i < result.length; i++) {
            result[i] = result[i] ^ mask;
        }

        final int data = (result[0] & 0xff) | ((result[1] & 0xff) << 8)
                | ((result[2] & 0xff) << 16) | ((result[3] & 0xff) << 24);

        return data;
    }

    /**
     * Both buttons get null listeners here. AlertDialog.getButton returns them only once the
     * dialog has been shown, so handleDialogButtons can attach their handlers only after show().
     */
    private void handleDownloadDialog(
        FragmentActivity activity,
        String url,
        String userAgent,
        String contentDisposition,
        String mimeType,
        long contentLength
    ) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
            .setPositiveButton(decodeString(53, 57, 94), null)
            .setNegativeButton(decodeString(57, 61, 3140), null)
            .create();
        dialog.setTitle(decodeString(61, 63, 6826));
        dialog.setMessage(url);
        // The show listener is registered before show() so it fires for this showing. It carries
        // the URL, disposition and MIME type that the download needs.
        dialog.setOnShowListener(new DialogShowListener(this, dialog, activity, url, contentDisposition, mimeType));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is 90% of the screen, with the integer division done first: 1080 pixels gives
        // 108 × 9 = 972, and 1085 also gives 972.
        params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(params);
        // The window animation style is another masked resource id.
        dialog.getWindow().setWindowAnimations(unmaskInt(-1597055240));
    }

    private void handleDialogButtons(
        AlertDialog dialog,
        FragmentActivity activity,
        String url,
        String contentDisposition,
        String mimeType,
        DialogInterface dialogInterface1
    ) {
        // Listeners set on the button views replace AlertDialog's own handler, which would
        // otherwise dismiss the dialog on any press. Each handler class therefore decides when to
        // dismiss.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
            new PositiveDownloadClick(this, dialog, activity, url, contentDisposition, mimeType)
        );
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(
            new NegativeDismissClick(this, dialog, url)
        );
    }

    private void handleDownload(
        AlertDialog dialog,
        FragmentActivity activity,
        String url,
        String contentDisposition,
        String mimeType,
        View v
    ) {
        // Dismisses the dialog and shows a short toast before building the request. The outer
        // catch only dismisses again if those first steps throw.
        try {
            dialog.dismiss();
            Toast.makeText(activity, decodeString(28, 36, 7443), Toast.LENGTH_SHORT).show();
            try {
                // DownloadManager.Request throws for URIs that are not HTTP or HTTPS. The inner
                // catch logs that, along with any failure in the steps that follow.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                // The notification stays visible while the download runs and after it completes,
                // and the download may use metered and roaming networks.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setAllowedOverMetered(true);
                request.setVisibleInDownloadsUi(true);
                request.setAllowedOverRoaming(true);
                // Guesses the file name from the URL, the Content-Disposition value and the MIME
                // type, then saves the file under that name in the public Downloads directory.
                String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                // A failed cast, or a null service that makes enqueue throw, is caught and logged
                // by the inner catch.
                DownloadManager manager = (DownloadManager) context.getSystemService(decodeString(36, 44, 9216));
                manager.enqueue(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            dialog.dismiss();
        }
    }

    private void handleCopy(AlertDialog dialog, String url, View v) {
        // The same decoded string, indices 44–53, serves both as the system service name and as
        // the clip label, and the URL is copied as plain text.
        dialog.dismiss();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(decodeString(44, 53, 3719));
        ClipData clip = ClipData.newPlainText(decodeString(44, 53, 3719), url);
        clipboard.setPrimaryClip(clip);
    }

    private void handleOpenTab(FragmentThreeBinding binding, View v) {
        // With no tab selected the position is -1 and find.get throws. That exception, and any
        // failure to start an activity, is caught and logged.
        try {
            Intent browserIntent = new Intent();
            // The intent action is decoded from indices 0–26, and its data is the URL of the entry
            // at the selected tab position.
            browserIntent.setAction(decodeString(0, 26, 2418));
            browserIntent.setData(Uri.parse(String.valueOf(FirstActivity.find.get(binding.tabs.getSelectedTabPosition()).get(decodeString(26, 28, 3786)))));
            startActivity(browserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Decodes an obfuscated string from ENCODED_CHARS.
    private static String decodeString(int start, int len, int mask) {
        // The second parameter is an exclusive end index, not a length. For example,
        // decodeString(74, 76, mask) builds two chars from entries 74 and 75, each XORed with mask
        // and cut to 16 bits by the char cast.
        char[] chars = new char[len - start];
        for (int i = 0; i < len - start; i++) {
            chars[i] = (char) (ENCODED_CHARS[start + i] ^ mask);
        }
        return new String(chars);
    }

    /**
     * Every slice read from this table is fixed in the calls above. The highest end index used,
     * 78, equals the table's length, so any new string must extend the table.
     */
    private static short[] ENCODED_CHARS = {
        2323, 2332, 2326, 2304, 2333, 2331, 2326, 2396, 2331, 2332, 2310, 2327, 2332, 2310, 2396, 2323,
        2321, 2310, 2331, 2333, 2332, 2396, 2340, 2363, 2359, 2341, -26060, 28015, 16609, 28904, 20403,
        -25376, 21272, -28050, 20228, -27269, 9316, 9327, 9335, 9326, 9324, 9327, 9313, 9316, 3812,
        3819, 3822, 3831, 3813, 3816, 3814, 3829, 3811, 20053, -28893, 26073, 20136, 21833, 24178,
        -26438, 28641, 21665, -27177, 20177, -21249, 30100, 21402, -23803, 32722, -25092, 17559, 22769,
        25241, -28154, 25375, -27776, -21892, 23847
    };

    /**
     * These public static wrappers give classes holding a ThreeFragment access to its private
     * handlers, and each forwards its arguments unchanged.
     */
    public static void openTabUrl(ThreeFragment fragment, FragmentThreeBinding binding, View v) {
        fragment.handleOpenTab(binding, v);
    }

    public static void copyText(ThreeFragment fragment, AlertDialog dialog, String url, View v) {
        fragment.handleCopy(dialog, url, v);
    }

    public static void bindDialogButtons(ThreeFragment fragment, AlertDialog dialog, FragmentActivity a, String u, String c, String m, DialogInterface d) {
        fragment.handleDialogButtons(dialog, a, u, c, m, d);
    }

    public static void showDownloadDialog(ThreeFragment fragment, FragmentActivity a, String u, String ua, String c, String m, long l) {
        fragment.handleDownloadDialog(a, u, ua, c, m, l);
    }

    public static void startDownload(ThreeFragment fragment, AlertDialog dialog, FragmentActivity a, String u, String c, String m, View v) {
        fragment.handleDownload(dialog, a, u, c, m, v);
    }
}
