/*
 * Runs a search screen in which a typed keyword is searched in one of four modes, each shown as
 * its own set of fragment pages in a ViewPager2 with tabs. The text box, the buttons and the
 * keyboard action are handed to listener objects in initActivity, and the mode list is built in
 * initData. Each search goes through switchTab, which rebuilds the fragments and titles lists
 * together, detaches the previous TabLayoutMediator and attaches a new one. The mode in use is
 * held only as the text of switchButton, which is compared against the mode name strings.
 * SearchTextWatcher hides the tabs and pager again whenever the box becomes empty.
 */
package com.calvotec.filebrowser;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import app.callbacks.DownloadClickListener;
import app.callbacks.ItemAndTabListener;
import app.callbacks.NavigationClickListener;
import app.callbacks.SearchEditorListener;
import app.callbacks.SearchRefreshBinder;
import app.callbacks.SearchResultHandler;
import app.callbacks.SearchTabListener;
import app.callbacks.SearchTabTimeLabelListener;
import app.callbacks.TabClickListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calvotec.mzrjk.adapter.SwitchListAdapter;
import com.calvotec.mzrjk.adapter.ViewPager2Adapter;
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

/**
 * The search hub: a search box, a list of search modes, and the tabs of the chosen mode's fragments
 * for the typed keyword.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    // Tables the native class initializer filled; unused here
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
     * Kept index-aligned with titles by addTab, so page i is labelled by titles.get(i); switchTab
     * replaces both with fresh lists on every search.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * The mediator from the latest switchTab, null until the first search; it is detached before
     * the pager gets a new adapter.
     */
    private TabLayoutMediator mediator;
    /**
     * These fields hold the fragments of the latest search in each mode. A field keeps its old
     * fragment after a search in another mode, so onBackPressed checks fragments.contains before
     * it uses sniffWebFragment.
     */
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

    private native static int aRp(int value);
    private native static String $(int start, int end, int key);
    /**
     * Each access$ method returns the activity's binding typed as ViewBinding, and callers such as
     * SearchTextWatcher cast it back to ActivitySearchBinding.
     */
    public static ViewBinding access$000(SearchActivity activity) {
        return activity.binding;
    }
    public static ViewBinding access$100(SearchActivity activity) {
        return activity.binding;
    }
    public static ViewBinding access$200(SearchActivity activity) {
        return activity.binding;
    }
    public static ViewBinding access$300(SearchActivity activity) {
        return activity.binding;
    }
    public static ViewBinding access$400(SearchActivity activity) {
        return activity.binding;
    }
    private native static void native_special_clinit1() ;
    /**
     * Static bridges that take the activity first, each forwarding its arguments to one private
     * handler and returning that handler's result, if any.
     */
    public static void handleSearchClick(SearchActivity activity, View view) {
        activity._lambda$initActivity$1(view);
    }
    public static void onSearchTap(SearchActivity activity, View view) {
        activity._lambda$initActivity$2(view);
    }
    public static void onClearClick(SearchActivity activity, View view) {
        activity._lambda$initActivity$3(view);
    }
    public static void onSwitchItemClick(SearchActivity activity, SwitchListAdapter adapter, View view, HashMap item, int position) {
        activity._lambda$initActivity$0(adapter, view, item, position);
    }
    public static void configureTab(SearchActivity activity, TabLayout.Tab tab, int position) {
        activity._lambda$switchTab$5(tab, position);
    }
    public static void handleTabSelected(SearchActivity activity, TabLayout.Tab tab, int position) {
        activity._lambda$switchTab$6(tab, position);
    }
    public static void onTabSelected(SearchActivity activity, TabLayout.Tab tab, int position) {
        activity._lambda$switchTab$7(tab, position);
    }
    public static void onTabChanged(SearchActivity activity, TabLayout.Tab tab, int position) {
        activity._lambda$switchTab$8(tab, position);
    }
    public static boolean handleEditorAction(SearchActivity activity, TextView textView, int actionId, KeyEvent event) {
        return activity._lambda$initActivity$4(textView, actionId, event);
    }
    public ActivitySearchBinding getBinding() {
        return binding;
    }
    @Override
    public void initActivity(Bundle savedInstanceState) {
        initBars();
        // The watcher also sets the box's first state (empty: no tabs, searchText as cancel).
        SearchTextWatcher watcher = new SearchTextWatcher(this);
        binding.searchEdit.addTextChangedListener(watcher);
        // Fired once by hand, because adding a TextWatcher does not report text that is already in
        // the box. The watcher reads only the text, so the zero offsets do not matter.
        watcher.onTextChanged(binding.searchEdit.getText(), 0, 0, 0);
        binding.searchEdit.setOnEditorActionListener(new SearchEditorListener(this));
        binding.searchText.setOnClickListener(new DownloadClickListener(2, this));
        binding.switchButton.setOnClickListener(new NavigationClickListener(2, this));
        binding.switchCard.setOnClickListener(new TabClickListener(1, this));
        initData();
    }
    /**
     * The mode list: one row (name, content) per mode; the mode's name is its tag, shown on
     * switchButton. The first mode is chosen at start.
     */
    private void initData() {
        // Each row is a {name, info} pair of string resource ids, and the row order is the list
        // order. A name here must equal the one switchTab compares with, or that mode falls into
        // switchTab's last branch.
        int[][] modes = {{R.string.search_mode_wall, R.string.search_mode_wall_info},
                {R.string.search_mode_music, R.string.search_mode_music_info},
                {R.string.search_mode_app, R.string.search_mode_app_info},
                {R.string.search_mode_sniff, R.string.search_mode_sniff_info}};
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        for (int[] mode : modes) {
            HashMap<String, Object> row = new HashMap<>();
            row.put(SwitchListAdapter.nameKey(), getString(mode[0]));
            row.put(SwitchListAdapter.contentKey(), getString(mode[1]));
            rows.add(row);
        }
        SwitchListAdapter adapter = new SwitchListAdapter(rows);
        adapter.setOnItemClickListener(new SearchRefreshBinder(this, adapter));
        binding.switchRv.setLayoutManager(new LinearLayoutManager(this));
        binding.switchRv.setAdapter(adapter);
        // Shows the wall mode name, which matches none of switchTab's comparisons and so selects
        // its last branch, the sticker and wallpaper pages.
        binding.switchButton.setText(modes[0][0]);
        binding.switchLayout.setVisibility(View.GONE);
    }
    // A mode row: choose it, close the list and search again with the box's text.
    private void _lambda$initActivity$0(SwitchListAdapter adapter, View view, HashMap item, int position) {
        adapter.setSelection(position);
        // The label is read back from the row map with the same key initData used, so the button
        // shows the row's mode name.
        binding.switchButton.setText(String.valueOf(item.get(SwitchListAdapter.nameKey())));
        binding.switchLayout.setVisibility(View.GONE);
        Editable text = binding.searchEdit.getText();
        // With an empty box only the mode changes, and the next search uses it.
        if (!TextUtils.isEmpty(text)) {
            switchTab(binding.switchButton.getText().toString(), text.toString());
        }
    }
    // searchText: with an empty box it cancels (closes the screen), else it searches.
    private void _lambda$initActivity$1(View view) {
        Editable text = binding.searchEdit.getText();
        if (TextUtils.isEmpty(text)) {
            finish();
            return;
        }
        switchTab(binding.switchButton.getText().toString(), text.toString());
    }
    // switchButton: opens or closes the mode list.
    private void _lambda$initActivity$2(View view) {
        // Animates the opening or closing of the list inside the app bar.
        TransitionManager.beginDelayedTransition(binding.appBarLayout, new AutoTransition());
        binding.switchLayout.setVisibility(binding.switchLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
    // switchCard: closes the mode list.
    private void _lambda$initActivity$3(View view) {
        binding.switchLayout.setVisibility(View.GONE);
    }
    // The keyboard's action searches in the chosen mode; an empty box stays as the watcher left it.
    private boolean _lambda$initActivity$4(TextView textView, int actionId, KeyEvent event) {
        // Returning true consumes the action even when the box is empty, so the keyboard's default
        // action does not run.
        if (!TextUtils.isEmpty(textView.getText())) {
            switchTab(binding.switchButton.getText().toString(), textView.getText().toString());
        }
        return true;
    }
    private void switchTab(String tag, String keyword) {
        // Fresh lists each time, so a second search never appends to the pages of the first.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        TabLayoutMediator.TabConfigurationStrategy strategy;
        // The mode is chosen by comparing the button text with the mode names. For example, the
        // music name builds two pages, the app name three, the sniff name four, and any other text
        // the three wall pages.
        if (tag.equals(getString(R.string.search_mode_music))) {
            musicOneFragment = new MusicOneFragment(keyword);
            musicTwoFragment = new MusicTwoFragment(keyword);
            addTab(musicOneFragment, R.string.search_tab_music_one);
            addTab(musicTwoFragment, R.string.search_tab_music_two);
            strategy = new ItemAndTabListener(this, 0);
        } else if (tag.equals(getString(R.string.search_mode_app))) {
            vxatAppFragment = new VxatAppFragment(keyword);
            hlxAppFragment = new HlxAppFragment(keyword);
            hlxSqAppFragment = new HlxSqAppFragment(keyword);
            addTab(vxatAppFragment, R.string.search_tab_app_one);
            addTab(hlxAppFragment, R.string.search_tab_app_two);
            addTab(hlxSqAppFragment, R.string.search_tab_app_three);
            strategy = new SearchResultHandler(0, this);
        } else if (tag.equals(getString(R.string.search_mode_sniff))) {
            // SniffWebViewClient fills tabs 1, 2 and 3 in this order.
            sniffWebFragment = new SniffWebFragment(keyword);
            // These three pages take no keyword; their content comes from the web page, as the
            // comment above says.
            sniffImageFragment = new SniffImageFragment();
            sniffVideoFragment = new SniffVideoFragment();
            sniffAudioFragment = new SniffAudioFragment();
            addTab(sniffWebFragment, R.string.search_tab_web);
            addTab(sniffImageFragment, R.string.search_tab_image);
            addTab(sniffVideoFragment, R.string.search_tab_video);
            addTab(sniffAudioFragment, R.string.search_tab_audio);
            strategy = new SearchTabTimeLabelListener(this);
        } else {
            stickerFragment = new StickerFragment(keyword);
            wallFragment1 = new WallFragment(keyword, true);
            wallFragment2 = new WallFragment(keyword, false);
            addTab(stickerFragment, R.string.search_tab_sticker);
            addTab(wallFragment1, R.string.search_tab_wall_one);
            addTab(wallFragment2, R.string.search_tab_wall_two);
            strategy = new SearchTabListener(this);
        }
        // Detaching unlinks the old mediator from the tabs and pager, so it does not rebuild tabs
        // from the adapter that is about to be replaced.
        if (mediator != null) {
            mediator.detach();
        }
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, fragments));
        // Every page of the mode is made at once: the sniffed results reach the other pages
        // while the web page is shown.
        binding.viewpager.setOffscreenPageLimit(fragments.size() - 1);
        // attach creates one tab per adapter page and asks the strategy for each tab's text, so
        // titles must already hold this mode's labels.
        mediator = new TabLayoutMediator(binding.tabs, binding.viewpager, strategy);
        mediator.attach();
        // SearchTextWatcher hides these views again when the box is emptied.
        TransitionManager.beginDelayedTransition(binding.appBarLayout, new AutoTransition());
        binding.tabs.setVisibility(View.VISIBLE);
        binding.viewpager.setVisibility(View.VISIBLE);
    }
    /**
     * Adds to both lists in step, keeping a page and its title at the same index.
     */
    private void addTab(Fragment fragment, int title) {
        fragments.add(fragment);
        titles.add(getString(title));
    }
    /**
     * Each of the four tab labelers sets the tab text from titles at the tab's position.
     */
    private void _lambda$switchTab$5(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }
    private void _lambda$switchTab$6(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }
    private void _lambda$switchTab$7(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }
    private void _lambda$switchTab$8(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }
    // Back closes the mode list, then goes back in the sniffed page, then leaves.
    @Override
    public void onBackPressed() {
        if (binding.switchLayout.getVisibility() == View.VISIBLE) {
            binding.switchLayout.setVisibility(View.GONE);
            return;
        }
        // Only the sniff web page can take back presses. Its fragment must be among the current
        // pages, and back() returning false falls through to leaving the screen.
        if (sniffWebFragment != null && sniffWebFragment.mAgentWeb != null && fragments.contains(sniffWebFragment)
                && sniffWebFragment.mAgentWeb.back()) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    public void onDestroy() {
        // Ends the web view lifecycle of the latest sniff page even when another mode is showing
        // now.
        if (sniffWebFragment != null && sniffWebFragment.mAgentWeb != null) {
            sniffWebFragment.mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
