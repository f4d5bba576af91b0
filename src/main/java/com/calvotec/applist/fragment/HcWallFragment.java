/*
 * Shows a two-column grid of records scraped from a web page for one category. A pull-to-refresh,
 * started automatically by lazyLoad, calls refreshData, which builds a page-one URL from decoded
 * string slices plus the category and loads it into an HtmlWebView. The page HTML comes back
 * through the callback set in onInitView to bindListData, which splits it into records, fills
 * listMap and installs a new adapter. onInitView must run before any refresh, because it creates
 * webView and registers both listeners.
 */
package com.calvotec.applist.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvotec.mzrjk.adapter.HcWallAdapter;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.FragmentWallBinding;

import com.google.gson.JsonParseException;
import util.CardPaddingUtil;
import web.HtmlWebView;

import java.util.ArrayList;
import java.util.HashMap;

public class HcWallFragment extends BaseFragment<FragmentWallBinding> {
    private HtmlWebView webView;

    /**
     * Backing list for the adapter; it is cleared on each non-empty load, so a reload replaces the
     * records rather than appending to them.
     */
    private ArrayList<HashMap<String, Object>> listMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listMap1 = new ArrayList<>();
    private String category;
    /**
     * Page index placed in the URL; refreshData sets it back to 1 before every load.
     */
    private int pageNumber = 1;
 
    private static int[] probeIds = new int[] {22333581};
 
    private static int[] callbackIds = new int[] {42326728, 63518477, 54784706};
 
    private static int[] loadIds = new int[] {267759};
 
    private static int[] clickIds = new int[] {20757134};
 
    private static int[] resultIds = new int[] {48459913};
 
    private static int[] listIds = new int[] {90687310, 69860206, 5834782, 98031628, 82433490, 89532499, 30008882, 11900974, 57783358, 92547805, 69602962, 59786161, 28302536, 46392901};
 
    private static int[] urlIds = new int[] {83786558, 19265673, 38710098, 85143810, 39157579};
    private static short[] encodedData = {3507, 3503, 3503, 3499, 3496, 3553, 3572, 3572, 3500, 3500, 3500, 3573, 3507, 3512, 3489, 3510, 3562, 3573, 3512, 3508, 3510, 3572, 3503, 3514, 3516, 3574, 1154, 9308, 9242, 9222, 9247, 9246, 1003, 947, 958, 929, 1015, 948, 955, 950, 932, 932, 1002, 1013, 954, 949, 958, 944, 904, 935, 958, 948, 904, 955, 958, 932, 931, 904, 955, 958, 1013, 1015, 953, 950, 954, 946, 1002, 1013, 954, 949, 958, 944, 904, 935, 958, 948, 904, 955, 958, 932, 931, 904, 955, 958, 1013, 1001, 8956, 7282, 7286, 7292, 2752, 2753, 2768, 2702, 2705, 477, 451, 462, 478, 450, 508, 450, 490, 500, 505, 489, 501, 416, 447, 4836, 4841, 4837, 4843, 4836, 4856, 9966, 9936, 9959, 9962, 9958, 9960, 9959, 9979, 9906, 9901};

    // Decodes a slice of the XOR-encoded string table
    private static String decryptString(int start, int end, int key) {
        // The end index is exclusive, so the output has end minus start characters; the slice 26
        // to 27 gives a one-character string.
        char[] data = new char[end - start];
        for (int index = 0; index < end - start; index++) {
            data[index] = (char) (encodedData[start + index] ^ key);
        }
        return new String(data);
    }

    /**
     * Splits value into four bytes, low byte first, XORs each with the constant and puts them back
     * in the same order. Each byte is masked with 0xFF when reassembled, so only the constant's
     * low byte 0xA9 has any effect: an input of 0 comes out as 0xA9A9A9A9.
     */
    private static int xorWordBytes(int value) {
        int[] bytes = new int[4];
        bytes[3] = (value >> 24) & 0xFF;
        bytes[2] = (value >> 16) & 0xFF;
        bytes[1] = (value >> 8) & 0xFF;
        bytes[0] = value & 0xFF;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x4331f6a9;
        }

        return (bytes[0] & 0xFF) |
                ((bytes[1] & 0xFF) << 8) |
                ((bytes[2] & 0xFF) << 16) |
                ((bytes[3] & 0xFF) << 24);
    }

    public HcWallFragment(String category) {
        this.category = category;
    }

    private void refreshData(SmartRefreshLayout srl) {
        pageNumber = 1;
        // Nothing is returned here; the loaded HTML reaches bindListData through the callback
        // registered in onInitView, and that method ends the refresh.
        webView.loadUrl(new StringBuilder(decryptString(0, 26, 3547)).append(category).append(decryptString(26, 27, 1197)).append(pageNumber).append(decryptString(27, 32, 9330)).toString());
    }

    private static void handleItemClick(View view, HashMap map, int position) {

    }

    private boolean bindListData(FragmentWallBinding binding, String str) {
        String delimiter = decryptString(32, 86, 983);
        String click = decryptString(86, 87, 8926);
        // Null or empty HTML ends the refresh as failed and leaves the current list and adapter as
        // they are.
        if (TextUtils.isEmpty(str)) {
            binding.srl.finishRefresh(false);
            return true;
        } else {
            binding.srl.finishRefresh(true);
        }
        try {
            // Because the list is cleared first, an exception inside the loop leaves listMap
            // partly filled, and the catch then skips the adapter setup.
            listMap.clear();
            // The same delimiter both trims the input through getSubString and acts as the split
            // pattern, which String.split reads as a regular expression.
            String[] split = CardPaddingUtil.getSubString(str, delimiter, "").split(delimiter);
            if (split.length != 0) {
                for (String data : split) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    // Each record becomes one map with three keys, and each value is cut out by
                    // getSubString between its own start marker and the shared end marker click.
                    hashMap.put(decryptString(87, 90, 7195), CardPaddingUtil.getSubString(data, decryptString(90, 95, 2739), click));
                    hashMap.put(decryptString(95, 100, 426), CardPaddingUtil.getSubString(data, decryptString(100, 109, 413), click));
                    hashMap.put(decryptString(109, 115, 4748), CardPaddingUtil.getSubString(data, decryptString(115, 125, 9871), click));
                    listMap.add(hashMap);
                }
            }
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            BaseAdapter adapter = new HcWallAdapter(listMap);
            adapter.setOnItemClickListener((view, i, hashMap) -> {
				handleItemClick(view, (HashMap) hashMap, i);
			});
            // Two spans; the second argument 1 is the vertical orientation.
            StaggeredGridLayoutManager sg = new StaggeredGridLayoutManager(2, 1);
            sg.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            binding.rv.setLayoutManager(sg);
            binding.rv.setItemAnimator(new DefaultItemAnimator());
            binding.rv.setAdapter(adapter);
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // Returns true on every path, including empty input and caught exceptions.
        return true;
    }

    @Override
    public void lazyLoad() {
        ((FragmentWallBinding) binding).srl.autoRefresh();
    }


    public void onInitView(Bundle bundle, FragmentWallBinding binding, FragmentActivity activity) {
        webView = new HtmlWebView(context);
        // The very large cache keeps item views that are already bound instead of rebinding them
        // while scrolling.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener((srl) -> {
			refreshData((SmartRefreshLayout) srl);
		});
        webView.setHtmlCallback((result) -> {
			return bindListData(binding, result);
		});
    }
}
