/*
 * Shows a paged list of music rows fetched over HTTP and plays a chosen row's track in a
 * bottom-sheet dialog with a seek bar. onInitView creates the shared MediaPlayer and wires the
 * refresh and load-more listeners. lazyLoad or refresh calls autoRefresh, which leads through
 * onRefresh to loadFirstPage; pull-up leads through handleBind to loadMoreData, which advances
 * page and appends rows to musicList. playMusic requests the track details, and its callback
 * resets mediaPlayer, gives it a new source and points seekBar at the new dialog's slider, which
 * runnable updates. mediaPlayer exists only after onInitView, so that must run before any row is
 * played.
 */
package com.calvotec.applist.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.calvotec.mzrjk.adapter.MusicOneAdapter;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.DialogMusicPlayBinding;
import com.calvotec.mzrjk.databinding.FragmentMusicOneBinding;

import app.callbacks.DispatchingListener;
import app.callbacks.ItemClickHandler;
import util.CardPaddingUtil;
import util.ResultCallback;
import http.HttpRequest;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public class MusicOneFragment extends BaseFragment<FragmentMusicOneBinding> {
    private static int[] onInitIds = {7651061, 57765847, 18470375};
    private static int[] refreshIds = {55103263};
    private static int[] lazyLoadIds = {93184744};
    private static int[] onInitViewIds = {88638618};
    private static int[] loadMoreIds = {32058626};
    private static int[] refreshWrapperIds = {64057044};
    private static int[] loadMoreDataIds = {11684509, 84624751, 32149300};
    private static int[] playMusicIds = {1894728, 550407, 64330070, 90544781, 73047840, 64902167};
    private static int[] loadFirstPageIds = {12531515, 27185798, 82033904};
    static int[] playMusicLoopIds = {54808338};
    /**
     * Character data for decodeString: each string is a slice [start, end) of this table,
     * recovered with the key passed alongside it.
     */
    private static short[] encodedStrings = {
        -13766, -13766, -13715, -13788, -13788, 20, 8, 8,
        12, 15, 70, 83, 83, 15, 25, 29,
        14, 31, 20, 82, 23, 9, 11, 19,
        82, 31, 18, 83, 14, 82, 15, 67,
        12, 18, 65, 302, 378, 358, 309, 315,
        312, 302, 361, 356, 356, 309, 8505, 8569,
        8555, 8482, 8562, 8554, 8556, 8566, 8572, 8505,
        8561, 8570, 8552, 8556, 8570, 8574, 8557, 8572,
        8567, 8482, 8494, 8505, 8574, 8563, 8569, 8563,
        8574, 8572, 8482, 8494, 8505, 8566, 8555, 8570,
        8562, 8556, 8570, 8555, 8482, 8552, 8570, 8573,
        8512, 8493, 8495, 8494, 8492, 8505, 8572, 8563,
        8566, 8570, 8561, 8555, 8482, 8564, 8555, 8505,
        8572, 8563, 8554, 8556, 8555, 8570, 8557, 8482,
        8495, 8505, 8553, 8570, 8557, 8562, 8570, 8557,
        8568, 8570, 8482, 8494, 8505, 8557, 8569, 8560,
        8557, 8562, 8574, 8555, 8482, 8565, 8556, 8560,
        8561, 8505, 8570, 8561, 8572, 8560, 8571, 8566,
        8561, 8568, 8482, 8554, 8555, 8569, 8487, 8505,
        8556, 8567, 8560, 8552, 8512, 8572, 8560, 8559,
        8550, 8557, 8566, 8568, 8567, 8555, 8512, 8560,
        8569, 8569, 8482, 8494, 8505, 8559, 8572, 8562,
        8559, 8491, 8482, 8494, 8505, 8553, 8570, 8557,
        8482, 8562, 8573, 8560, 8551, 8505, 8559, 8563,
        8574, 8555, 8482, 8559, 8572, 8505, 8553, 8566,
        8559, 8553, 8570, 8557, 8482, 8530, 8522, 8524,
        8534, 8540, 8512, 8486, 8497, 8494, 8497, 8494,
        8497, 8493, 8512, 8541, 8540, 8524, 8493, 8505,
        8571, 8570, 8553, 8566, 8571, 8482, 8492, 8487,
        8489, 8489, 8487, 8487, 8487, 8487, 8505, 8561,
        8570, 8552, 8553, 8570, 8557, 8482, 8494, 8505,
        8566, 8556, 8556, 8554, 8573, 8555, 8566, 8555,
        8563, 8570, 8482, 8494, 8505, 8559, 8572, 8565,
        8556, 8560, 8561, 8482, 8494, 2791, 2811, 2811,
        2815, 2812, 2741, 2720, 2720, 2812, 2794, 2798,
        2813, 2796, 2791, 2721, 2788, 2810, 2808, 2784,
        2721, 2796, 2785, 2720, 2813, 2721, 2812, 2736,
        2815, 2785, 2738, 9666, 9622, 9610, 9689, 9687,
        9684, 9666, 9605, 9608, 9608, 9689, 3228, 3292,
        3278, 3207, 3287, 3279, 3273, 3283, 3289, 3228,
        3284, 3295, 3277, 3273, 3295, 3291, 3272, 3289,
        3282, 3207, 3211, 3228, 3291, 3286, 3292, 3286,
        3291, 3289, 3207, 3211, 3228, 3283, 3278, 3295,
        3287, 3273, 3295, 3278, 3207, 3277, 3295, 3288,
        3301, 3208, 3210, 3211, 3209, 3228, 3289, 3286,
        3283, 3295, 3284, 3278, 3207, 3281, 3278, 3228,
        3289, 3286, 3279, 3273, 3278, 3295, 3272, 3207,
        3210, 3228, 3276, 3295, 3272, 3287, 3295, 3272,
        3293, 3295, 3207, 3211, 3228, 3272, 3292, 3285,
        3272, 3287, 3291, 3278, 3207, 3280, 3273, 3285,
        3284, 3228, 3295, 3284, 3289, 3285, 3294, 3283,
        3284, 3293, 3207, 3279, 3278, 3292, 3202, 3228,
        3273, 3282, 3285, 3277, 3301, 3289, 3285, 3274,
        3267, 3272, 3283, 3293, 3282, 3278, 3301, 3285,
        3292, 3292, 3207, 3211, 3228, 3274, 3289, 3287,
        3274, 3214, 3207, 3211, 3228, 3276, 3295, 3272,
        3207, 3287, 3288, 3285, 3266, 3228, 3274, 3286,
        3291, 3278, 3207, 3274, 3289, 3228, 3276, 3283,
        3274, 3276, 3295, 3272, 3207, 3319, 3311, 3305,
        3315, 3321, 3301, 3203, 3220, 3211, 3220, 3211,
        3220, 3208, 3301, 3320, 3321, 3305, 3208, 3228,
        3294, 3295, 3276, 3283, 3294, 3207, 3209, 3202,
        3212, 3212, 3202, 3202, 3202, 3202, 3228, 3284,
        3295, 3277, 3276, 3295, 3272, 3207, 3211, 3228,
        3283, 3273, 3273, 3279, 3288, 3278, 3283, 3278,
        3286, 3295, 3207, 3211, 3228, 3274, 3289, 3280,
        3273, 3285, 3284, 3207, 3211, 17156, 17176, 17176,
        17180, 17238, 17219, 17219, 17165, 17154, 17176, 17157,
        17183, 17161, 17182, 17178, 17161, 17182, 17218, 17159,
        17177, 17179, 17155, 17218, 17167, 17154, 17219, 17165,
        17154, 17176, 17157, 17218, 17183, 17235, 17182, 17161,
        17183, 17180, 17155, 17154, 17183, 17161, 17233, 17177,
        17182, 17152, 17226, 17182, 17157, 17160, 17233, 17185,
        17209, 17215, 17189, 17199, 17203, 17804, 17793, 19839,
        19757, 19744, 19753, 19772, 19812, 19770, 19766,
        19767, 19759, 19772, 19755, 19757, 19718, 19756, 19755,
        19765, 19818, 19839, 19771, 19755, 19812, 19816, 19819,
        19809, 19762, 19764, 19753, 19818, 19839, 19775, 19755,
        19766, 19764, 19812, 19758, 19772, 19771, 19839, 19757,
        19812, 19816, 19823, 19822, 19809, 19820, 19817,
        19822, 19821, 19818, 19820, 19839, 19761, 19757,
        19757, 19753, 19754, 19722, 19757, 19768, 19757,
        19756, 19754, 19812, 19816, 19839, 19755, 19772,
        19752, 19728, 19773, 19812, 19809, 19822, 19772,
        19820, 19816, 19816, 19771, 19816, 19828, 19821,
        19809, 19772, 19816, 19828, 19816, 19816, 19772,
        19771, 19828, 19768, 19773, 19770, 19818, 19828,
        19771, 19773, 19775, 19771, 19773, 19809, 19773,
        19808, 19818, 19817, 19823, 19772, 30161, 30199,
        30177, 30198, 30121, 30149, 30179, 30177, 30186,
        30192, 23882, 23894, 23894, 23890, 23832, 23821,
        23821, 23893, 23893, 23893, 23820, 23881, 23895,
        23893, 23885, 23820, 23873, 23884, 23821, 23889,
        23879, 23875, 23888, 23873, 23882, 23821, 23886,
        23883, 23889, 23894, 23837, 23881, 23879, 23899,
        23839, 18763, 18812, 18815, 18812, 18795, 18812, 18795
    };

    // Decodes encodedStrings[start, end) by XOR-ing each element with key.
    private static String decodeString(int start, int end, int key) {
        // The result has end - start characters, so start must not exceed end and end must not
        // exceed the table length; otherwise the array allocation or indexing throws.
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            // The short is widened to int with its sign, XORed with the key, and the cast back to
            // char keeps the low 16 bits; for example 0x0005 ^ 0x0003 gives 0x0006.
            chars[i] = (char) (encodedStrings[start + i] ^ key);
        }
        return new String(chars);
    }

    // XORs every byte of num with the low byte of a fixed mask.
    private static int xorWord(int num) {
        int[] wordBytes = new int[4];
        wordBytes[3] = (num >> 24) & 0xFF;
        wordBytes[2] = (num >> 16) & 0xFF;
        wordBytes[1] = (num >> 8) & 0xFF;
        wordBytes[0] = num & 0xFF;
        for (int i = 0; i < wordBytes.length; i++) {
            // Only the low byte 0xAF of the mask survives the & 0xFF in the return, so every byte
            // is flipped with 0xAF: 0x00000000 becomes 0xAFAFAFAF, and applying xorWord twice
            // gives back the input.
            wordBytes[i] ^= 0x485dd4af;
        }
        return (wordBytes[0] & 0xFF) | ((wordBytes[1] & 0xFF) << 8) | ((wordBytes[2] & 0xFF) << 16) | ((wordBytes[3] & 0xFF) << 24);
    }
    /**
     * Created once in onInitView and reused for every track; the play callback resets it before
     * each new source.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Slider of the play dialog shown most recently; the play callback reassigns it, and runnable
     * writes the playback position to it.
     */
    public Slider seekBar;
    /**
     * Rows shown so far; each load-more appends a page here and then tells the RecyclerView
     * adapter which range was inserted.
     */
    ArrayList<HashMap<String, Object>> musicList = new ArrayList<>();
    /**
     * Rows of the last page loaded only, replaced on every successful load-more; its size gives
     * the length and start of the inserted range.
     */
    private ArrayList<HashMap<String, Object>> moreMusicList = new ArrayList<>();
    /**
     * Zero-based page index: loadFirstPage sets it to 0, loadMoreData raises it before each
     * request, and a failed load-more lowers it again.
     */
    private int page = 0;
    /**
     * runnable writes to the seek bar only while this is true.
     */
    boolean updateProgress = true;

    /**
     * Bound to the looper of the thread that builds the fragment, so runnable and its repeats run
     * on that thread.
     */
    public Handler handler = new Handler(Looper.myLooper());
    // Moves the seek bar to the current playback position once a second.
    public Runnable runnable = new Runnable() {
        private static int[] runnableIds = {87533306, 83224306};

        private static int xorWord(int num) {
            int[] wordBytes = new int[4];
            wordBytes[3] = (num >> 24) & 0xFF;
            wordBytes[2] = (num >> 16) & 0xFF;
            wordBytes[1] = (num >> 8) & 0xFF;
            wordBytes[0] = num & 0xFF;
            for (int i = 0; i < wordBytes.length; i++) {
                wordBytes[i] ^= 0x310dc854;
            }
            return (wordBytes[0] & 0xFF) | ((wordBytes[1] & 0xFF) << 8) | ((wordBytes[2] & 0xFF) << 16) | ((wordBytes[3] & 0xFF) << 24);
        }

        @Override
        public final void run() {
            int i2;
            do {
                // When the player is paused or stopped, the update is skipped but the task is
                // still scheduled again below.
                if (mediaPlayer.isPlaying()) {
                    long currentPosition = mediaPlayer.getCurrentPosition();
                    if (updateProgress) {
                        // getCurrentPosition is in milliseconds, so the slider's range must be in
                        // milliseconds too; a position of 1:05 arrives as 65000.
                        seekBar.setValue((int) currentPosition);
                        int i = runnableIds[0];
                        if (i >= 0 && i % (0x5b94879 ^ i) == 3228767) {
                        }
                    }
                }
                // The task re-posts itself every second, so the loop continues until its callbacks
                // are removed from handler.
                handler.postDelayed(this, 1000L);
                i2 = runnableIds[1];
            } while (i2 >= 0 && i2 % (0x34e6dba ^ i2) == 0);
        }
    };
    /**
     * Server base inserted into the list URLs and appended to a header value in playMusic;
     * onCreate restores it from the arguments.
     */
    private String baseUrl;

    /**
     * The framework makes the fragment again this way when it restores the screen; onCreate takes
     * baseUrl back from the arguments.
     */
    public MusicOneFragment() {
        // baseUrl is null on this path; a later refresh call is what supplies a value before
        // loading.
        this(null);
    }

    /**
     * Keeps baseUrl both in the field and in the argument bundle, so it survives the fragment
     * being recreated.
     */
    public MusicOneFragment(String baseUrl) {
        this.baseUrl = baseUrl;
        Bundle arguments = new Bundle();
        arguments.putString("baseUrl", baseUrl);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the no-argument constructor has left the field null, so this read is
        // what restores the value.
        baseUrl = requireArguments().getString("baseUrl");
    }

    /**
     * Static entry point used by MusicInfoCallback to start playback for the clicked row's details.
     */
    public static void access$1300(MusicOneFragment fragment, HashMap map) {
        int i;
        do {
            // Forwards the row map unchanged; playMusic reads its track key and the callback reads
            // its title and subtitle.
            fragment.playMusic(map);
            i = playMusicLoopIds[0];
        } while (i >= 0 && i % (0x420e47e ^ i) == 0);
    }

    /**
     * Treats i as milliseconds since the epoch and formats it with a five-character pattern from
     * the string table, using the default locale and time zone.
     */
    public final String formatTime(int i) {
        Date date = new Date(i);
        return new SimpleDateFormat(decodeString(0, 5, -13737)).format(date);
    }

    private void loadFirstPage(FragmentMusicOneBinding binding, RefreshLayout refreshLayout) {
        // Reset before the request, so the first pull-up after a refresh asks for page 1.
        page = 0;
        HttpRequest httpRequest = new HttpRequest();
        // URL prefix followed by the page number, which is always 0 here.
        StringBuilder sb = new StringBuilder(decodeString(5, 35, 124)).append(page);
        int i = loadFirstPageIds[0];
        if (i >= 0) {
            int j;
            do {
                j = i % (0x4c217ad ^ i);
                i = 12531515;
            } while (j != 12531515);
        }
        StringBuilder sb2 = sb.append(decodeString(35, 46, 264));
        int i2 = loadFirstPageIds[1];
        if (i2 >= 0) {
            int j;
            do {
                j = i2 % (0x1751abd ^ i2);
                i2 = 11733579;
            } while (j != 11733579);
        }
        // BuilderText.finish receives the builder so far, baseUrl and a long suffix, and its
        // result becomes the request URL.
        httpRequest.url = androidx.activity.result.BuilderText.finish(sb2, baseUrl, decodeString(46, 269, 8479));
        // The first page's response goes to MusicOneFirstPageCallback together with the binding.
        httpRequest.build().enqueue(new MusicOneFirstPageCallback(this, binding));
        int i3 = loadFirstPageIds[2];
        if (i3 >= 0) {
            while (i3 % (0x3dd1798 ^ i3) <= 0) {
            }
        }
    }

    private void loadMoreData(FragmentMusicOneBinding binding, RefreshLayout refreshLayout) {
        HttpRequest httpRequest;
        StringBuilder sb2;
        int i2;
        do {
            // Raised before building the URL, so after page 0 the first pull-up requests page 1,
            // the next page 2, and so on.
            page++;
            httpRequest = new HttpRequest();
            StringBuilder sb = new StringBuilder(decodeString(269, 299, 2703)).append(page);
            int i = loadMoreDataIds[0];
            if (i >= 0) {
                while (i % (0x380aa31 ^ i) <= 0) {
                }
            }
            sb2 = sb.append(decodeString(299, 310, 9700));
            i2 = loadMoreDataIds[1];
        } while (i2 >= 0 && (i2 & (0x1749326 ^ i2)) == 0);
        // Assembled the same way as the first page: prefix, page, middle part, baseUrl and suffix.
        httpRequest.url = androidx.activity.result.BuilderText.finish(sb2, baseUrl, decodeString(310, 533, 3258));
        httpRequest.build().enqueue(new ResultCallback(1) {
            private static int[] failIds = {89260567};
            private static int[] successIds = {94838866, 23535838, 74499085, 71830026, 9960888, 12250999, 87352385};
            private static short[] encodedStrings = {-17197, -17200, -17215, -17186, -17189, -17215, -17210};

            private static String decodeString(int start, int end, int key) {
                char[] chars = new char[end - start];
                for (int i = 0; i < end - start; i++) {
                    chars[i] = (char) (encodedStrings[start + i] ^ key);
                }
                return new String(chars);
            }

            private static int xorWord(int num) {
                int[] wordBytes = new int[4];
                wordBytes[3] = (num >> 24) & 0xFF;
                wordBytes[2] = (num >> 16) & 0xFF;
                wordBytes[1] = (num >> 8) & 0xFF;
                wordBytes[0] = num & 0xFF;
                for (int i = 0; i < wordBytes.length; i++) {
                    wordBytes[i] ^= 0x1392a62a;
                }
                return (wordBytes[0] & 0xFF) | ((wordBytes[1] & 0xFF) << 8) | ((wordBytes[2] & 0xFF) << 16) | ((wordBytes[3] & 0xFF) << 24);
            }

            @Override
            public final void onSuccess(Object responseBody) {
                String responseText;
                MusicOneFragment musicOneFragment;
                int i;
                do {
                    responseText = (String) responseBody;
                    musicOneFragment = MusicOneFragment.this;
                    // The load-more footer is finished as successful before parsing, so it stops
                    // even when the body cannot be parsed.
                    binding.getRoot().finishLoadMore(true);
                    i = successIds[0];
                } while (i >= 0 && i % (0x191ae0a ^ i) == 0);
                try {
                    // The whole body is parsed into a map; the row list sits under a key from this
                    // callback's own string table.
                    HashMap hashMap = (HashMap) new com.google.gson.Gson().fromJson(responseText, new LoadMoreMapTypeToken().getType());
                    // The value under that key is turned back into JSON and parsed again as a list
                    // of maps, so it gets the element type musicList holds; a missing key
                    // serializes as null, parses to null, and addAll then throws a
                    // NullPointerException caught below.
                    musicOneFragment.moreMusicList = (ArrayList<HashMap<String, Object>>) new com.google.gson.Gson().fromJson(
                        new com.google.gson.Gson().toJson(hashMap.get(decodeString(0, 7, -17230))), new ListMapTypeTokenSix().getType());
                    int i2 = successIds[1];
                    if (i2 >= 0) {
                        while ((i2 & (0x5401176 ^ i2)) <= 0) {
                        }
                    }
                    // New rows go after the existing ones, keeping earlier positions stable for
                    // the adapter.
                    musicOneFragment.musicList.addAll(musicOneFragment.moreMusicList);
                    int i3 = successIds[2];
                    // The view cache grows with the row count, so every row's view stays cached
                    // instead of being rebound.
                    binding.rv.setItemViewCacheSize(musicOneFragment.musicList.size());
                    int i4 = successIds[3];
                    if (i4 >= 0) {
                        while ((i4 & (0x4edaf81 ^ i4)) <= 0) {
                        }
                    }
                    RecyclerView.Adapter adapter = binding.rv.getAdapter();
                    // Without an adapter this throws a NullPointerException, which the catch below
                    // absorbs.
                    Objects.requireNonNull(adapter);
                    int i5 = successIds[4];
                    // Start of the inserted range is the new size minus the page size: 20 rows
                    // plus a page of 10 gives size 30, so 10 items are inserted at position 20.
                    adapter.notifyItemRangeInserted(musicOneFragment.musicList.size() - musicOneFragment.moreMusicList.size(), musicOneFragment.moreMusicList.size());
                    int i6 = successIds[5];
                } catch (com.google.gson.JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    int i7 = successIds[6];
                    if (i7 >= 0) {
                        while ((i7 & (0x3e9c5af ^ i7)) <= 0) {
                        }
                    }
                }
            }

            @Override
            public final void onFailure(Exception exception) {
                // page is rolled back here, so the next load-more requests the page that failed
                // again.
                MusicOneFragment.this.page--;
                // Passing false tells the refresh layout that loading more failed.
                binding.getRoot().finishLoadMore(false);
                int i = failIds[0];
                if (i >= 0) {
                    while (i % (0x3b412c7 ^ i) <= 0) {
                    }
                }
            }
        });
        int i3 = loadMoreDataIds[2];
        if (i3 >= 0) {
            while ((i3 & (0x521bed0 ^ i3)) <= 0) {
            }
        }
    }

    /**
     * Requests the track details for one row. The URL is a prefix, the row's value under a
     * two-character key, and a suffix; the request carries the WebView default user agent and a
     * header built from a prefix plus baseUrl. The callback below builds and shows the play
     * dialog.
     */
    final void playMusic(HashMap<String, Object> music) {
        HttpRequest httpRequest;
        StringBuilder sb3;
        while (true) {
            httpRequest = new HttpRequest();
            // A missing key makes music.get return null, which StringBuilder appends as the text
            // null.
            StringBuilder sb = new StringBuilder(decodeString(533, 589, 17260)).append(music.get(decodeString(589, 591, 17893)));
            int i = playMusicIds[0];
            if (i >= 0) {
                while ((i & (0x2c7f0b0 ^ i)) <= 0) {
                }
            }
            StringBuilder sb2 = sb.append(decodeString(591, 699, 19801));
            int i2 = playMusicIds[1];
            if (i2 >= 0 && i2 % (0x4946e87 ^ i2) == 0) {
                continue;
            }
            httpRequest.url = sb2.toString();
            // context comes from BaseFragment and must be non-null here, which means the fragment
            // has to be attached.
            String defaultUserAgent = WebSettings.getDefaultUserAgent(context);
            httpRequest.addHeader(decodeString(699, 709, 30084), defaultUserAgent);
            int j2 = playMusicIds[2];
            if (j2 >= 0) {
                int k2;
                do {
                    k2 = j2 & (0x5abe9c9 ^ j2);
                    j2 = 39063574;
                } while (k2 != 39063574);
            }
            sb3 = new StringBuilder(decodeString(709, 744, 23842)).append(baseUrl);
            int j3 = playMusicIds[3];
            if (j3 < 0 || j3 % (0x485823b ^ j3) != 0) {
                break;
            }
        }
        String sb4 = sb3.toString();
        httpRequest.addHeader(decodeString(744, 751, 18713), sb4);
        int j5 = playMusicIds[4];
        if (j5 >= 0) {
            int k;
            do {
                k = j5 % (0x2ef3afa ^ j5);
                j5 = 73047840;
            } while (k != 73047840);
        }
        httpRequest.build().enqueue(new MusicOneTrackCallback(this) {
            private static int[] dialogIds = {12225361, 69419929, 68343991, 81156048, 32670274, 76664463, 15039915, 42756069, 72138065, 9130007, 35869565, 7970240, 14520894, 13346524, 76793014, 33714081, 4674532};
            private static int[] failIds = {69091890};
            private static short[] encodedStrings = {-28095, -28067, -28068, -28075, -28036, -28077, -28065, -28073, -16716, -16729, -16735, 
                        -16708, -16730, -16735, -20072, -20065, -20095};

            private static String decodeString(int start, int end, int key) {
                char[] chars = new char[end - start];
                for (int i = 0; i < end - start; i++) {
                    chars[i] = (char) (encodedStrings[start + i] ^ key);
                }
                return new String(chars);
            }

            private static int xorWord(int num) {
                int[] wordBytes = new int[4];
                wordBytes[3] = (num >> 24) & 0xFF;
                wordBytes[2] = (num >> 16) & 0xFF;
                wordBytes[1] = (num >> 8) & 0xFF;
                wordBytes[0] = num & 0xFF;
                for (int i = 0; i < wordBytes.length; i++) {
                    wordBytes[i] ^= 0x5a23d486;
                }
                return (wordBytes[0] & 0xFF) | ((wordBytes[1] & 0xFF) << 8) | ((wordBytes[2] & 0xFF) << 16) | ((wordBytes[3] & 0xFF) << 24);
            }

            @Override
            public final void onSuccess(Object responseBody) {
                while (true) {
                    String responseText = (String) responseBody;
                    HashMap item = music;
                    MusicOneFragment fragment = MusicOneFragment.this;
                    // The progress dialog is dismissed first, on success and on failure alike,
                    // before any parsing.
                    CardPaddingUtil.progressDialog.dismiss();
                    int i = dialogIds[0];
                    if (i >= 0 && i % (0x2022069 ^ i) == 0) {
                        continue;
                    }
                    try {
                        // The response is parsed into a map that supplies the playable URL further
                        // down.
                        HashMap hashMap = (HashMap) new com.google.gson.Gson().fromJson(responseText, new PlayMapTypeToken().getType());
                        // A new dialog view is inflated for every track played; nothing from an
                        // earlier dialog is reused.
                        DialogMusicPlayBinding binLambda = DialogMusicPlayBinding.inflate(LayoutInflater.from(fragment.context));
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment.context, xorWord(-107509879));
                        bottomSheetDialog.setContentView(binLambda.getRoot());
                        int i2 = dialogIds[1];
                        if (i2 >= 0) {
                            while ((i2 & (0x307a80d ^ i2)) <= 0) {
                            }
                        }
                        // Show and dismiss listeners receive this callback and the dialog or its
                        // views; the code they run is in the listeners package.
                        bottomSheetDialog.setOnShowListener(new listeners.DialogShowListener(this, bottomSheetDialog, binLambda));
                        int i3 = dialogIds[2];
                        if (i3 >= 0) {
                            int k = i3 & (0x3398b3c ^ i3);
                        }
                        bottomSheetDialog.setOnDismissListener(new listeners.DialogDismissListener(this));
                        int i4 = dialogIds[3];
                        if (i4 >= 0) {
                            int k = i4 & (0x15ef37e ^ i4);
                        }
                        bottomSheetDialog.show();
                        int i5 = dialogIds[4];
                        if (i5 >= 0) {
                            int k = i5 & (0x3dda0f1 ^ i5);
                        }
                        // Window animations are set after show, once the dialog has a window.
                        bottomSheetDialog.getWindow().setWindowAnimations(xorWord(-107509880));
                        int i6 = dialogIds[5];
                        if (i6 >= 0 && i6 % (0x3721524 ^ i6) == 0) {
                            continue;
                        }
                        // Pads the dialog's root view with 36 on the first two sides and 0 on the
                        // other two.
                        CardPaddingUtil.setCardPadding(fragment.context, binLambda.getRoot(), 36, 36, 0, 0);
                        // Title and subtitle come from the clicked row map, not from the response;
                        // a missing key shows as the text null.
                        binLambda.title.setText(String.valueOf(item.get(decodeString(0, 8, -28110))));
                        int i7 = dialogIds[6];
                        if (i7 >= 0 && i7 % (0x272b81b ^ i7) == 0) {
                            continue;
                        }
                        binLambda.subTitle.setText(String.valueOf(item.get(decodeString(8, 14, -16683))));
                        int i8 = dialogIds[7];
                        if (i8 >= 0) {
                            int k;
                            do {
                                k = i8 % (0x53daf53 ^ i8);
                                i8 = 42756069;
                            } while (k <= 0);
                        }
                        // Points the shared seekBar at this dialog's slider, so runnable updates
                        // the dialog opened last.
                        fragment.seekBar = binLambda.seekbar;
                        int i9 = dialogIds[8];
                        if (i9 >= 0) {
                            int k = i9 % (0x2ab07bb ^ i9);
                        }
                        try {
                            // reset returns the player to the idle state, the only state in which
                            // setDataSource is allowed, even if a track is still playing.
                            fragment.mediaPlayer.reset();
                            int i10 = dialogIds[9];
                            if (i10 >= 0) {
                                int k = i10 & (0x2fd5b02 ^ i10);
                            }
                            // The source URL comes from the parsed response; String.valueOf turns
                            // a missing value into the text null instead of throwing.
                            fragment.mediaPlayer.setDataSource(String.valueOf(hashMap.get(decodeString(14, 17, -19987))));
                            int i11 = dialogIds[10];
                            if (i11 >= 0) {
                                while ((i11 & (0x19e978c ^ i11)) <= 0) {
                                }
                            }
                            // prepareAsync returns before the player is ready, so anything that
                            // starts playback has to wait for the prepared callback.
                            fragment.mediaPlayer.prepareAsync();
                            int i12 = dialogIds[11];
                            if (i12 >= 0) {
                                while ((i12 & (0x251d0f1 ^ i12)) <= 0) {
                                }
                            }
                            fragment.mediaPlayer.setOnPreparedListener(new listeners.PreparedListener(this));
                            int i13 = dialogIds[12];
                            if (i13 >= 0) {
                                int k = i13 & (0x336589a ^ i13);
                            }
                            // The completion listener is given the dialog, so the end of the track
                            // can act on it.
                            fragment.mediaPlayer.setOnCompletionListener(new listeners.CompletionListener(bottomSheetDialog));
                            int i14 = dialogIds[13];
                            if (i14 >= 0) {
                                int k = i14 % (0x31e4d34 ^ i14);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            int i15 = dialogIds[14];
                            if (i15 >= 0 && i15 % (0xde4e2d ^ i15) == 0) {
                                continue;
                            }
                        }
                        // button1 receives a listener created with mode 1 and the dialog.
                        binLambda.button1.setOnClickListener(new app.callbacks.DismissAndOpenListener(1, bottomSheetDialog));
                        int i16 = dialogIds[15];
                        if (i16 >= 0) {
                            while (i16 % (0x4de979c ^ i16) <= 0) {
                            }
                        }
                    } catch (com.google.gson.JsonSyntaxException | NullPointerException e2) {
                        e2.printStackTrace();
                        int i17 = dialogIds[16];
                        if (i17 >= 0 && i17 % (0x16df700 ^ i17) == 0) {
                            continue;
                        }
                    }
                    return;
                }
            }

            @Override
            public final void onFailure(Exception exception) {
                // On failure only the progress dialog is closed; nothing else is shown.
                CardPaddingUtil.progressDialog.dismiss();
                int i = failIds[0];
                if (i >= 0) {
                    while (i % (0x29cb9fb ^ i) <= 0) {
                    }
                }
            }
        });
        int j6 = playMusicIds[5];
        if (j6 >= 0) {
            int k;
            do {
                k = j6 % (0x459b9b3 ^ j6);
                j6 = 64902167;
            } while (k != 64902167);
            return;
        }
    }

    /**
     * Static bridge that lets listener classes reach the private loadMoreData; refreshLayout is
     * passed along unchanged.
     */
    public static void handleBind(MusicOneFragment musicOneFragment, FragmentMusicOneBinding fragmentMusicOneBinding, RefreshLayout refreshLayout) {
        int i;
        do {
            musicOneFragment.loadMoreData(fragmentMusicOneBinding, refreshLayout);
            i = loadMoreIds[0];
        } while (i >= 0 && i % (0x485f854 ^ i) == 0);
    }

    /**
     * Static bridge to the private loadFirstPage, used the same way for pull-down refresh.
     */
    public static void onRefresh(MusicOneFragment musicOneFragment, FragmentMusicOneBinding fragmentMusicOneBinding, SmartRefreshLayout smartRefreshLayout) {
        musicOneFragment.loadFirstPage(fragmentMusicOneBinding, smartRefreshLayout);
        int i = refreshWrapperIds[0];
        if (i >= 0) {
            while ((i & (0x4ce7dba ^ i)) <= 0) {
            }
        }
    }

    @Override
    public void lazyLoad() {
        ((FragmentMusicOneBinding) binding).srl.autoRefresh();
        int i = lazyLoadIds[0];
    }


    public void onInitView(Bundle bundle, FragmentMusicOneBinding binding, FragmentActivity activity) {
        while (true) {
            // A cache of 9999 views keeps effectively every row cached from the start.
            binding.rv.setItemViewCacheSize(9999);
            int i = onInitIds[0];
            // Must exist before any row is played, because the play callback calls reset and
            // setDataSource on it.
            mediaPlayer = new MediaPlayer();
            // Pull-down refresh is handled by a RefreshListener created with mode 0, this fragment
            // and the binding.
            binding.srl.setOnRefreshListener(new listeners.RefreshListener(this, binding, 0));
            int i2 = onInitIds[1];
            if (i2 >= 0 && (i2 & (0x22240e9 ^ i2)) == 0) {
                continue;
            }
            // Pull-up ends in loadMoreData through handleBind.
            binding.srl.setOnLoadMoreListener(new DispatchingListener(1, this, binding));
            int i3 = onInitIds[2];
            if (i3 < 0 || (i3 & (0x2988ccc ^ i3)) != 0) {
                return;
            }
        }
    }

    /**
     * Switches to another server base and reloads from page 0.
     */
    public void refresh(String str) {
        int i;
        do {
            // Only the field changes; the argument bundle keeps the earlier value, and onCreate
            // reads that back if the fragment is recreated.
            baseUrl = str;
            ((FragmentMusicOneBinding) binding).srl.autoRefresh();
            i = refreshIds[0];
        } while (i >= 0 && (i & (0x3f93283 ^ i)) == 0);
    }
}
