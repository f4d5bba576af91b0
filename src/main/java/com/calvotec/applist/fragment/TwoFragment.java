/*
 * Builds a tabbed screen whose pages are app lists taken from FirstActivity.lanzou. onInitView
 * fills the title and subtitle from FirstActivity.config and pads the two cards. It then creates
 * one AppListFragment and one tab title per lanzou entry, keeping mFragments and titles in the
 * same order. A ViewPager2 shows the fragments, and a TabLayoutMediator labels each tab from
 * titles at the same position, so the two lists must stay the same length; the icon card opens
 * DownActivity.
 */
package com.calvotec.applist.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calvotec.filebrowser.DownActivity;
import com.calvotec.filebrowser.FirstActivity;
import com.calvotec.mzrjk.adapter.ViewPager2Adapter;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.FragmentTwoBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import util.CardPaddingUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TwoFragment extends BaseFragment<FragmentTwoBinding> {

    private static int[] tabSelectKeys = new int[]{44663106};
    private static int[] iconClickKeys = new int[]{31269548};
    private static int[] tabTitleKeys = new int[]{86166116};
    private static int[] downClickKeys = new int[]{80042300};
    private static int[] initKeys = new int[]{40630456, 76405786, 61076749, 25576859, 15020005, 90030783};
    private static int[] initFlags = new int[]{93068523};

    /**
     * Holds five consecutive slices read by decodeString: 0–5 and 5–11 for the config keys of the
     * title and subtitle, then 11–13, 13–15 and 15–17 for the three keys of a lanzou entry.
     */
    private static short[] encodedStrings = new short[]{19846, -20568, 30278, 20685, -24494, 16758, -23720, 31414, 26197, 23613, -21342, -19575, 17618, 23630, -17578, 17197, -19534};

    // XORs every byte of the value with the low byte of the mask
    private static int unmaskInt(int val) {
        int[] mask = new int[4];
        mask[3] = (val >> 24) & 0xFF;
        mask[2] = (val >> 16) & 0xFF;
        mask[1] = (val >> 8) & 0xFF;
        mask[0] = val & 0xFF;
        for (int i = 0; i < mask.length; i++) {
            mask[i] = mask[i] ^ 0x284b1caf;
        }
        return (mask[0] & 0xFF) | ((mask[1] & 0xFF) << 8) | ((mask[2] & 0xFF) << 16) | ((mask[3] & 0xFF) << 24);
    }

    // Decodes the XOR-masked characters of encodedStrings in [start, length)
    private static String decodeString(int start, int length, int key) {
        char[] chars = new char[length - start];
        for (int i = 0; i < length - start; i++) {
            chars[i] = (char) (encodedStrings[start + i] ^ key);
        }
        return new String(chars);
    }

    /** The keys of a FirstActivity.lanzou entry (link, top rows, title), for the other screens that list them. */
    public static String urlKey() { return decodeString(11, 13, 10103); }

    /**
     * Two characters, 13–14, decoded with the same key that onInitView uses when reading an
     * entry's rows.
     */
    public static String topKey() { return decodeString(13, 15, 8992); }

    /**
     * Characters 15–16; the same slice that onInitView uses to read each tab's title.
     */
    public static String titleKey() { return decodeString(15, 17, 11050); }

    /**
     * Built once in onInitView from mFragments; the pager holds it, and this field only keeps a
     * reference.
     */
    private ViewPager2Adapter mAdapter;
    /**
     * Page fragments in lanzou order; index i here pairs with titles.get(i).
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();


    @Override
    public void onInitView(Bundle arg, FragmentTwoBinding inflate, FragmentActivity fragmentActivity) {
        int loopKey;
        do {
            AppCompatTextView title = inflate.title;
            androidx.constraintlayout.core.state.RowText.show(FirstActivity.config, decodeString(0, 5, 14538), title);
            int titleKey = initKeys[0];
            if (titleKey >= 0) {
                int titleCheck = titleKey % (0x55c3635 ^ titleKey);
            }
            AppCompatTextView subtitle = inflate.subtitle;
            androidx.constraintlayout.core.state.RowText.show(FirstActivity.config, decodeString(5, 11, 13370), subtitle);
            int subtitleKey = initKeys[1];
            if (subtitleKey >= 0) {
                int subtitleCheck;
                do {
                    subtitleCheck = subtitleKey & (0x37f8d25 ^ subtitleKey);
                    subtitleKey = 75517978;
                } while (subtitleCheck <= 0);
            }
            CardPaddingUtil.setCardPadding(context, inflate.cardOne, 12, 12, 0, 0);
            CardPaddingUtil.setCardPadding(context, inflate.cardTwo, 24, 24, 24, 24);
            // One page per lanzou entry; an empty lanzou gives an adapter with no pages and a tab
            // strip with no tabs.
            for (int i = 0; i < FirstActivity.lanzou.size(); i++) {
                // Each page gets the entry's link as text (String.valueOf turns a missing value
                // into "null"), its index, and its rows re-parsed through JSON so they arrive as
                // an ArrayList of HashMap; a missing rows value becomes a null list.
                mFragments.add(new AppListFragment(
                        String.valueOf(FirstActivity.lanzou.get(i).get((decodeString(11, 13, 10103)))),
                        i,
                        (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(FirstActivity.lanzou.get(i).get((decodeString(13, 15, 8992)))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType()))
                        );
                // Added in the same iteration as the page, so titles stays aligned with
                // mFragments.
                titles.add((String.valueOf(FirstActivity.lanzou.get(i).get((decodeString(15, 17, 11050))))));
            }

            mAdapter = new ViewPager2Adapter(context, mFragments);
            inflate.viewpager.setAdapter(mAdapter);
            // BaseFragment hands back this same root when the tab is shown again, pages and all, so
            // the pager keeps no saved state: restoring it into this adapter would throw.
            inflate.viewpager.setSaveEnabled(false);
            int adapterKey = initKeys[2];
            if (adapterKey >= 0) {
                int adapterCheck;
                do {
                    adapterCheck = adapterKey % (0x2693423 ^ adapterKey);
                    adapterKey = 946865;
                } while (adapterCheck <= 0);
            }

            // ViewPager2 keeps up to three pages created on each side of the current one, so with
            // four or fewer entries every page stays alive while swiping.
            inflate.viewpager.setOffscreenPageLimit(3); // 预加载页面数量
            int limitKey = initKeys[3];
            if (limitKey >= 0) {
                int limitCheck;
                do {
                    limitCheck = limitKey % (0x44dba57 ^ limitKey);
                    limitKey = 25576859;
                } while (limitCheck <= 0);
            }
            // attach() builds a tab for each adapter position and calls the lambda for it;
            // position indexes titles, which has one entry per page.
            new TabLayoutMediator(inflate.tabs, inflate.viewpager,
                    (tab, position) -> {
                        tab.setText(titles.get(position));
                        int tabTitleKey = tabTitleKeys[0];
                        if (tabTitleKey >= 0) {
                            while (tabTitleKey % (0xd5f53e ^ tabTitleKey) <= 0) {
                            }
                        }
                        int tabSelectKey = tabSelectKeys[0];
                        if (tabSelectKey >= 0) {
                            while (tabSelectKey % (0x2bb2ade ^ tabSelectKey) <= 0) {
                            }
                        }
                    }).attach();
            loopKey = initKeys[4];
        } while (loopKey >= 0 && loopKey % (0x52be7a2 ^ loopKey) == 0);

        // Each tap starts a new DownActivity from this fragment's context.
        inflate.iconCard.setOnClickListener(v -> {
            int clickKey;
            do {
                startActivity(new Intent(context, DownActivity.class));
                int downKey = downClickKeys[0];
                if (downKey >= 0) {
                    while ((downKey & (0x11580bd ^ downKey)) <= 0) {
                    }
                }
                clickKey = iconClickKeys[0];
            } while (clickKey >= 0 && (clickKey & (0x4c02f7a ^ clickKey)) == 0);
        });
        int listenerKey = initKeys[5];
        if (listenerKey >= 0) {
            int listenerCheck;
            do {
                listenerCheck = listenerKey % (0x4ec4de6 ^ listenerKey);
                listenerKey = 4789428;
            } while (listenerCheck <= 0);
        }

    }

    /**
     * The tab strategy's work (SearchResultHandler's): the tab at position gets its title.
     */
    public static void configureTab(TwoFragment fragment, TabLayout.Tab tab, int position) {
        // position must be below titles.size(), or get throws IndexOutOfBoundsException; positions
        // taken from this pager always are, because titles has one entry per page.
        tab.setText(fragment.titles.get(position));
    }

    /**
     * Nothing is deferred: the pages, tabs and listeners are all set up eagerly in onInitView.
     */
    @Override
    public void lazyLoad() {
    }

}
