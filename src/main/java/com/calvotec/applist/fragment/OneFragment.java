/*
 * Builds the home tab: banner carousel, notice list and header text come from static data on
 * FirstActivity, and three click paths open a browser page, a share chooser or the app search
 * screen. onInitView fills the header from FirstActivity.config, sets card padding and wires the
 * two cards; lazyLoad fills the banner and list adapters. Keys, intent actions and extra names are
 * recovered at run time by decodeString from one shared short array. Guard blocks between
 * statements read the gate arrays and loop on those values and constants only, touching no field,
 * intent or view.
 */
package com.calvotec.applist.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import app.callbacks.DownloadClickListener;
import app.callbacks.TabClickListener;
import listeners.ItemClickListener;
import model.BannerItem;
import util.CardPaddingUtil;

import com.calvotec.filebrowser.BrowserActivity;
import com.calvotec.filebrowser.FirstActivity;
import com.calvotec.filebrowser.SearchAppActivity;
import com.calvotec.mzrjk.adapter.BannerAdapter;
import com.calvotec.mzrjk.adapter.InformListAdapter;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.FragmentOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class OneFragment extends BaseFragment<FragmentOneBinding> {
    // Values tested by the guard loops placed between statements.
    private static int[] initViewBindingGates = {93429622};
    private static int[] initViewGates = {57864746, 77365278, 9834953, 78163332, 98806470};
    private static int[] itemClickGate = {73132827};
    private static int[] lazyLoadGates = {82020029, 9880861, 72665957, 65432671, 60622052, 46755353};
    private static int[] shareClickGate = {90025461};
    private static int[] searchClickGate = {87477745};
    private static int[] shareGates = {6767383, 85791400, 57711080, 2338933};
    private static int[] searchGate = {23471894};
    private static int[] itemGates = {22074766, 59082488, 55235713};
    /**
     * Read only through decodeString; the slices passed by callers are adjacent and together cover
     * indices 0 to 95, so any new string must be given its own slice at the end.
     */
    private static short[] encodedStrings = {15890, -14007, -16186, -5929, -11288, 9079, 6252, 6243, 6249, 6271, 6242, 6244, 6249,
            6179, 6244, 6243, 6265, 6248, 6243, 6265, 6179, 6252, 6254, 6265, 6244, 6242, 6243, 6179, 6238, 6216, 6211,
            6217, 18057, 23076, 17674, 20278, 9135, 9120, 9130, 9148, 9121, 9127, 9130, 9184, 9127, 9120, 9146, 9131,
            9120, 9146, 9184, 9131, 9142, 9146, 9148, 9135, 9184, 9114, 9099, 9110, 9114, 4468, 4453, 4472, 4468, 4399,
            4464, 4460, 4449, 4457, 4462, 29195, 28326, 29245, -19041, -28378, 30209, -32422, -31443, 30130, 21635,
            -18771, 28623, 18888, -18089, 24365, -17149, 25697, 30734, 16998, -19719, 22566, -17912, 25450, 18669,
            30269};

    // Decodes encodedStrings[i..i2) by XOR with the key i3.
    private static String decodeString(int i, int i2, int i3) {
        // Length is i2 - i, so i2 must not be less than i and both must stay within the array, or
        // an exception is thrown here or in the loop.
        char[] cArr = new char[i2 - i];
        for (int i4 = 0; i4 < i2 - i; i4++) {
            // Each short is XORed with the key and narrowed to a 16-bit char, so one key serves
            // the whole slice.
            cArr[i4] = (char) (encodedStrings[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    /** The extra names under which handleItemClick sends a notice's link and its title to BrowserActivity. */
    public static String linkExtra() {
        // Same slice and key as the extra name written in handleItemClick, so both sides agree on
        // the name.
        return decodeString(2, 4, -16489);
    }

    public static String titleExtra() {
        // Returns the same string handleItemClick uses as both map key and extra name for the
        // title.
        return decodeString(4, 6, -17425);
    }

    /**
     * Splits i into its four bytes, XORs each with the constant and keeps the low 8 bits, so only
     * the constant's low byte 0x05 has effect: the result equals i ^ 0x05050505, e.g. 0 gives
     * 0x05050505.
     */
    private static int xorSwapBytes(int i) {
        int[] iArr = new int[4];
        iArr[3] = (i >> 24) & 255;
        iArr[2] = (i >> 16) & 255;
        iArr[1] = (i >> 8) & 255;
        iArr[0] = i & 255;
        for (int i2 = 0; i2 < iArr.length; i2++) {
            iArr[i2] = iArr[i2] ^ 0x17c99405;
        }
        return (iArr[0] & 255) | ((iArr[1] & 255) << 8) | ((iArr[2] & 255) << 16) | ((iArr[3] & 255) << 24);
    }

    /**
     * Opens BrowserActivity for one clicked notice, copying two values out of the notice's map
     * into the intent extras; the position argument i is not read.
     */
    private void handleItemClick(View view, HashMap hashMap, int i) {
        Intent intent;
        int gate;
        do {
            // A fresh Intent is built on every pass of the do-while, so repeating the body leaves
            // no stale extras.
            intent = new Intent(view.getContext(), BrowserActivity.class);
            // String.valueOf turns a missing map entry into the text "null" instead of failing.
            String value = String.valueOf(hashMap.get(decodeString(0, 2, -21780)));
            intent.putExtra(decodeString(2, 4, -16489), value);
            int i2 = itemGates[0];
            if (i2 >= 0) {
                int i3;
                do {
                    i3 = i2 % (0xf65b51 ^ i2);
                    i2 = 22074766;
                } while (i3 != 22074766);
            }
            String decodeString2 = decodeString(4, 6, -17425);
            // The decoded name is used both to read the map and to name the extra, so the title is
            // passed under its own key.
            intent.putExtra(decodeString2, String.valueOf(hashMap.get(decodeString2)));
            gate = itemGates[1];
        } while (gate >= 0 && gate % (0x2a4ee0c ^ gate) == 0);
        startActivity(intent);
        int i2 = itemGates[2];
        if (i2 >= 0) {
            int i3;
            do {
                i3 = i2 % (0x13e7e9f ^ i2);
                i2 = 14035555;
            } while (i3 != 14035555);
            return;
        }
    }

    /**
     * Builds an implicit intent whose action, extra text (taken from FirstActivity.config) and
     * MIME type are all decoded, then wraps it in a chooser.
     */
    private void handleShareClick(View view) {
        Intent intent;
        while (true) {
            intent = new Intent();
            intent.setAction(decodeString(6, 32, 6157));
            int i = shareGates[0];
            if (i >= 0) {
                int i1;
                do {
                    i1 = i & (0x3e09daf ^ i);
                    i = 475664;
                } while (i1 != 475664);
            }
            String value = String.valueOf(FirstActivity.config.get(decodeString(32, 36, 5263)));
            intent.putExtra(decodeString(36, 61, 9166), value);
            int i1 = shareGates[1];
            if (i1 >= 0 && (i1 & (0x4266094 ^ i1)) == 0) {
                // Restarting allocates a new Intent at the top, so a repeated pass never stacks
                // extras on the earlier one.
                continue;
            }
            intent.setType(decodeString(61, 71, 4352));
            int i2 = shareGates[2];
            if (i2 < 0 || i2 % (0xb166c0 ^ i2) != 0) {
                break;
            }
        }
        // createChooser lets the user pick the target app instead of relying on a default handler.
        startActivity(Intent.createChooser(intent, decodeString(71, 74, 8205)));
        int i = shareGates[3];
        if (i >= 0) {
            int i1;
            do {
                i1 = i & (0x16a1e47 ^ i);
                i = 106544;
            } while (i1 != 106544);
            return;
        }
    }

    private void handleSearchClick(View view) {
        // Uses the fragment's stored context rather than the clicked view's; the view argument is
        // not read.
        startActivity(new Intent(this.context, SearchAppActivity.class));
        int i = searchGate[0];
        if (i >= 0) {
            int i1;
            do {
                i1 = i & (0x210533 ^ i);
                i = 21373444;
            } while (i1 != 21373444);
            return;
        }
    }

    /**
     * Static forwarders take the fragment explicitly, so listener objects holding only a fragment
     * reference can reach the private handlers.
     */
    public static void onShareClick(OneFragment oneFragment, View view) {
        oneFragment.handleShareClick(view);
        int i = shareClickGate[0];
        if (i >= 0) {
            int i1;
            do {
                i1 = i & (0x9f7070 ^ i);
                i = 88116613;
            } while (i1 != 88116613);
            return;
        }
    }

    public static void onSearchClick(OneFragment oneFragment, View view) {
        oneFragment.handleSearchClick(view);
        int i = searchClickGate[0];
    }

    public static void onItemClick(OneFragment oneFragment, View view, HashMap hashMap, int i) {
        oneFragment.handleItemClick(view, hashMap, i);
        int i1 = itemClickGate[0];
    }

    @Override
    public void lazyLoad() {
        try {
            ArrayList arrayList = new ArrayList<>();
            // FirstActivity.banner is a list of maps; each entry yields one BannerItem from three
            // keyed values, missing ones becoming "null".
            for (int i = 0; i < FirstActivity.banner.size(); i++) {
                BannerItem bannerItem = new BannerItem();
                bannerItem.imageUrl = String.valueOf(FirstActivity.banner.get(i).get(decodeString(74, 76, -7327)));
                bannerItem.link = String.valueOf(FirstActivity.banner.get(i).get(decodeString(76, 78, -7425)));
                bannerItem.title = String.valueOf(FirstActivity.banner.get(i).get(decodeString(78, 80, -4822)));
                arrayList.add(bannerItem);
                int i1 = lazyLoadGates[0];
                if (i1 >= 0) {
                    while (i1 % (0x924be9 ^ i1) <= 0) {}
                }
                ((FragmentOneBinding) this.binding).banner.setAdapter(new BannerAdapter())
                        .setLifecycleRegistry(getLifecycle()).create(arrayList);
                int i2 = lazyLoadGates[1];
                if (i2 >= 0) {
                    while ((i2 & (0xa3e9f3 ^ i2)) <= 0) {}
                }
            }
            // Animates the layout change caused by the adapters attached below.
            TransitionManager.beginDelayedTransition(((FragmentOneBinding) this.binding).getRoot(), new AutoTransition());
            int i = lazyLoadGates[2];
            BaseAdapter rvAdapter = new InformListAdapter(FirstActivity.inform);
            // ItemClickListener receives this fragment so clicks can reach onItemClick.
            rvAdapter.setOnItemClickListener(new ItemClickListener(this));
            int i1 = lazyLoadGates[3];
            ((FragmentOneBinding) this.binding).rv.setAdapter(rvAdapter);
            int i2 = lazyLoadGates[4];
            if (i2 >= 0) {
                int i3;
                do {
                    i3 = i2 % (0x116337c ^ i2);
                    i2 = 17943884;
                } while (i3 != 17943884);
                return;
            }
        } catch (Exception e) {
            // Any exception, such as FirstActivity.banner being null, skips every later step, so
            // the list may be left without an adapter.
            e.printStackTrace();
            int i = lazyLoadGates[5];
        }
    }

    @Override
    public void onInitView(Bundle bundle, FragmentOneBinding fragmentOneBinding, FragmentActivity fragmentActivity) {
        int i;
        do {
            AppCompatTextView title = fragmentOneBinding.title;
            // Each header text view is filled from FirstActivity.config by a decoded key.
            androidx.constraintlayout.core.state.RowText.show(FirstActivity.config, decodeString(80, 85, 8655),
                    title);
            i = initViewGates[0];
        } while (i >= 0 && (i & (0x4c46110 ^ i)) == 0);
        AppCompatTextView subtitle = fragmentOneBinding.subtitle;
        androidx.constraintlayout.core.state.RowText.show(FirstActivity.config, decodeString(85, 91, 10849),
                subtitle);
        int i1 = initViewGates[1];
        if (i1 >= 0) {
            int i2;
            do {
                i2 = i1 % (0x3f5c092 ^ i1);
                i1 = 77365278;
            } while (i2 <= 0);
        }
        AppCompatTextView text = fragmentOneBinding.text;
        androidx.constraintlayout.core.state.RowText.show(FirstActivity.config, decodeString(91, 96, 11626),
                text);
        int i2 = initViewGates[2];
        if (i2 >= 0) {
            while (i2 % (0x111608b ^ i2) <= 0) {}
        }
        // RecyclerView needs a layout manager before it can show the adapter that lazyLoad
        // assigns.
        fragmentOneBinding.rv.setLayoutManager(new LinearLayoutManager(this.context));
        CardPaddingUtil.setCardPadding(this.context, fragmentOneBinding.cardOne, 12, 12, 0, 0);
        CardPaddingUtil.setCardPadding(this.context, fragmentOneBinding.cardTwo, 24, 24, 24, 24);
        // The two cards get different listener classes, each given a numeric code and this
        // fragment.
        fragmentOneBinding.iconCard.setOnClickListener(new TabClickListener(3, this));
        int i3 = initViewGates[3];
        if (i3 >= 0) {
            int i4;
            do {
                i4 = i3 & (0x131dcaf ^ i3);
                i3 = 76030208;
            } while (i4 <= 0);
        }
        fragmentOneBinding.searchCard.setOnClickListener(new DownloadClickListener(4, this));
        int i4 = initViewGates[4];
        if (i4 >= 0) {
            int i5;
            do {
                i5 = i4 & (0x3b7ad8b ^ i4);
                i4 = 71303748;
            } while (i5 <= 0);
            return;
        }
    }

}
