/*
 * Hosts the sniffing browser: an AgentWeb view opened at url, with SniffChromeClient and
 * SniffWebViewClient attached. It also holds the three public lists of image, video and audio
 * items that those clients fill and clear. The URL travels through the arguments Bundle, so a
 * recreated fragment gets it back in onCreate before onInitView loads the page. SniffWebViewClient
 * clears the lists at each page start, and SniffResourceCallback appends to them on the main
 * thread.
 */
package com.calvotec.applist.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.FragmentSniffWebBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class SniffWebFragment extends BaseFragment<FragmentSniffWebBinding> {

    /**
     * Null until onInitView builds it.
     */
    public AgentWeb mAgentWeb;

    /**
     * Each entry is a HashMap keyed by the adapter keys; each list's size is the number shown on
     * its tab.
     */
    public ArrayList<HashMap<String, Object>> imageList = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> videoList = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> audioList = new ArrayList<>();

    private final WebChromeClient mWebChromeClient = new SniffChromeClient();
    /**
     * The client receives this fragment so it can reach the lists and the SearchActivity.
     */
    private final WebViewClient mWebViewClient = new SniffWebViewClient(this);
    private String url;

    private static int[] initGuards = {
            1573138
    };

    /**
     * The framework makes the fragment again this way when it restores the screen; onCreate takes
     * url back from the arguments.
     */
    public SniffWebFragment() {
        this(null);
    }

    public SniffWebFragment(String url) {
        this.url = url;
        // The URL is stored in the arguments, not only in the field, so it survives recreation by
        // the framework.
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both constructors set arguments, so requireArguments finds them here. After the
        // no-argument constructor the URL read back is null.
        url = requireArguments().getString("url");
    }

    // XORs each byte of the value with the low byte of the key
    private static int xorBytes(int value) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) ((value >> 24) & 0xFF);
        bytes[2] = (byte) ((value >> 16) & 0xFF);
        bytes[1] = (byte) ((value >> 8) & 0xFF);
        bytes[0] = (byte) (value & 0xFF);

        byte key = (byte) 0x8252c280;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key;
        }

        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

    @Override
    public void lazyLoad() {
    }

    private static int[] viewGuards = {
            97578387
    };
    @SuppressLint("ResourceAsColor")
    public void onInitView(Bundle bundle, FragmentSniffWebBinding binding, FragmentActivity fragmentActivity) {
        // -1, -1 is MATCH_PARENT in both directions, so the web view fills the binding root.
        // DISALLOW and interceptUnkownUrl stop links that would hand off to other apps from being
        // opened from here.
        mAgentWeb = AgentWeb.with(context)
                .setAgentWebParent(binding.getRoot(), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(indicator.DefaultIndicatorFactory.getAttrColor(context,xorBytes(-8158832),xorBytes(-8027979)))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        // Turns off the over-scroll edge effect of the underlying WebView.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        int guard = viewGuards[0];
        if (guard >= 0) {
            int rest;
            do {
                rest = guard % (0x5c6a2e1 ^ guard);
                guard = 1077807;
            } while (rest != 1077807);
        }
    }

}
