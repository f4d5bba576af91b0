/*
 * Shows a pull-to-refresh list of items fetched over HTTP, using a query value passed in as a
 * fragment argument. lazyLoad starts a refresh, and the refresh listener registered in onInitView
 * runs refreshData. refreshData requests the first page, parses the JSON and installs a new
 * HlxAppAdapter over listmap. loadMoreData asks for the next page at pageOffset and appends it to
 * the same listmap, so it depends on a refresh having set up the adapter first. The fields also
 * hold a MediaPlayer, a slider and a one-second runnable that moves the slider to the playback
 * position.
 */
package com.calvotec.applist.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.calvotec.mzrjk.adapter.HlxAppAdapter;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.FragmentMusicTwoBinding;

import util.ResultCallback;
import http.HttpRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import adapter.ItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public class HlxAppFragment extends BaseFragment<FragmentMusicTwoBinding> {
    /**
     * Query value appended to the end of every request URL; if it is null, Java string
     * concatenation appends the text "null".
     */
    private String string;

    /**
     * The framework makes the fragment again this way when it restores the screen; onCreate takes
     * string back from the arguments.
     */
    public HlxAppFragment() {
        // Stores a null value under the "string" key, so onCreate still finds the key and reads
        // back null.
        this(null);
    }

    public HlxAppFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reloads the field from the arguments, so a fragment rebuilt through the no-argument
        // constructor regains the value that was saved.
        string = requireArguments().getString("string");
    }

    private MediaPlayer mediaPlayer;

    /**
     * Slider that the runnable moves; it must be non-null whenever the runnable runs while
     * playback is active.
     */
    private Slider seekBar;

    /**
     * Wraps the millisecond count in a Date and formats it with a pattern decoded from slice 0–5
     * of encryptedChars.
     */
    private String formatTime(int milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(decryptString(0, 5, -190));
        return simpleDateFormat.format(date);
    }


    /**
     * Rows currently shown; each refresh replaces the list and each load-more appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Index of the first row to request, stepped in units of 20 rows per page.
     */
    private int pageOffset = 0;

    // Swaps each byte of the value through an XOR with a fixed key
    private static int decodeInt(int intValue) {
        // Splits the int into four bytes, low byte first. Only the low 8 bits survive the final
        // masks, so each byte is in effect XORed with 0x65; for example, 0x00 becomes 0x65.
        int[] intArray = new int[4];
        intArray[3] = (intValue >> 24) & 0xFF;
        intArray[2] = (intValue >> 16) & 0xFF;
        intArray[1] = (intValue >> 8) & 0xFF;
        intArray[0] = intValue & 0xFF;
        for (int index = 0; index < intArray.length; index++) {
            int value = intArray[index];
            intArray[index] = (int) (value ^ (long) 0xb11d8565);
        }
        return ((intArray[3] & 0xFF) << 24)
                | ((intArray[2] & 0xFF) << 16)
                | ((intArray[1] & 0xFF) << 8)
                | (intArray[0] & 0xFF);
    }

    private void refreshData(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        // 当前页数 表示从第几条开始取
        pageOffset = 0;
        HttpRequest httpRequest = new HttpRequest();
        // The URL is a decoded prefix followed by string; the first page carries no offset.
        httpRequest.url = decryptString(5, 354, 4016) + string;
        httpRequest.build()
                .enqueue(new ResultCallback(1) {
                    // The eight values are decoded together by decryptKey(0, 8, …) into the name
                    // of the response field that holds the rows.
                    private final short[] keyChars = {-17804, -17806, -17794, -17802, -17806, -17821, -17821, -17824};

                    // Decodes a string from keyChars by XOR with the key
                    private String decryptKey(int begin, int end, int randomN) {
                        // Needs 0 <= begin <= end <= 8. A larger range throws an index exception,
                        // and end < begin throws NegativeArraySizeException.
                        char[] rawChars = new char[end - begin];
                        for (int index = 0; index < end - begin; ++index) {
                            rawChars[index] = (char) (keyChars[begin + index] ^ randomN);
                        }
                        return new String(rawChars);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        String result = (String) data;
                        // Ends the refresh animation before parsing, so the spinner stops as a
                        // success even if the body then fails to parse.
                        binding.getRoot().finishRefresh(true);

                        try {
                            // Gson returns null for an empty body, and the get below then throws a
                            // NullPointerException. The catch handles it, and the old list and
                            // adapter stay on screen.
                            HashMap<String, Object> mapData = (HashMap<String, Object>) new Gson()
                                    .fromJson(result, new XorCodecOv().getType());

                            // Turns the chosen field back into a JSON tree and parses it a second
                            // time, to get typed row maps out of the generic map.
                            listmap = (ArrayList<HashMap<String, Object>>) new Gson()
                                    .fromJson(
                                            new Gson().toJsonTree(mapData.get(decryptKey(0, 8, -17901))),
                                            new ListMapTypeTokenTwo().getType());

                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            // A new adapter is built on every refresh, so loadMoreData later adds
                            // rows to this adapter through the shared listmap.
                            BaseAdapter adapter = new HlxAppAdapter(listmap);
                            adapter.setOnItemClickListener(new ItemClickListener());
                            binding.rv.setAdapter(adapter);

                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // No offset rollback is needed here because refreshData has already reset
                        // pageOffset to 0.
                        binding.getRoot().finishRefresh(false);
                    }
                });
    }

    private void loadMoreData(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        // 当前页数 表示从第几条开始取
        pageOffset = pageOffset + 20;
        HttpRequest httpRequest = new HttpRequest();
        // The offset sits between two decoded pieces and string goes last, giving prefix + 20 +
        // middle + string on the first load-more.
        httpRequest.url = decryptString(354, 684, 2807) + pageOffset + decryptString(684, 702, 333) + string;
        httpRequest.build()
                .enqueue(new ResultCallback(1) {
                    private final short[] keyChars = {-20242, -20248, -20252, -20244, -20248, -20231, -20231, -20230};

                    // Decodes a string from keyChars by XOR with the key
                    private String decryptKey(int begin, int end, int randomN) {
                        char[] rawChars = new char[end - begin];
                        for (int index = 0; index < end - begin; ++index) {
                            rawChars[index] = (char) (keyChars[begin + index] ^ randomN);
                        }
                        return new String(rawChars);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        String result = (String) data;
                        binding.getRoot().finishLoadMore(true);

                        try {
                            HashMap<String, Object> mapData = (HashMap<String, Object>) new Gson()
                                    .fromJson(result, new XorCodecAwg().getType());

                            morelistmap = (ArrayList<HashMap<String, Object>>) new Gson()
                                    .fromJson(
                                            new Gson().toJsonTree(mapData.get(decryptKey(0, 8, -20343))),
                                            new ListMapTypeToken().getType());

                            // New rows are appended to the same list object the adapter holds, so
                            // the adapter only needs to be told about the insertion.
                            listmap.addAll(morelistmap);

                            // Sets the view cache size to the current row count, replacing the
                            // 9999 set in onInitView.
                            binding.rv.setItemViewCacheSize(listmap.size());

                            // The insert starts at the old size. With 20 rows and 20 new ones, the
                            // list now holds 40 and the range is start 20, count 20. If no refresh
                            // has installed an adapter yet, requireNonNull throws an exception
                            // that the catch below handles.
                            Objects.requireNonNull(binding.rv.getAdapter())
                                    .notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());

                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Takes the offset back so the next pull asks for the same page again. A
                        // parse failure in onSuccess does not take it back.
                        pageOffset -= 20;
                        binding.getRoot().finishLoadMore(false);
                    }
                });
    }

    @Override
    public void lazyLoad() {
        FragmentMusicTwoBinding binding = (FragmentMusicTwoBinding) this.binding;
        // Starts the refresh through the listener set in onInitView, so onInitView must have run
        // before this.
        binding.srl.autoRefresh();
    }


    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        // A large cache keeps the row views alive instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);

        //播放器
        mediaPlayer = new MediaPlayer();

        // 设置上下拉刷新
        binding.srl.setOnRefreshListener(refreshLayout -> refreshData(binding, refreshLayout));
        // Both listeners pass the same binding, so refresh and load-more update the same list and
        // refresh layout.
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(binding, refreshLayout));

    }

    /**
     * When false, the runnable stops moving the slider but keeps rescheduling itself.
     */
    private boolean seekEnabled = true;
    /**
     * Bound to the looper of the thread that builds the fragment, so the runnable runs on that
     * thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * While the player is playing, moves the slider to the current position in milliseconds. It
     * then always reposts itself one second later, so the loop continues until its callbacks are
     * removed from the handler.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                long currentPosition = mediaPlayer.getCurrentPosition();
                if (seekEnabled) {
                    // 更新Slider的位置
                    seekBar.setValue((int) currentPosition);
                }
            }
            handler.postDelayed(this, 1000); // 每1000毫秒执行一次
        }
    };


    /**
     * One shared array read in slices, each with its own key: 0–5 for the time pattern, 5–354 for
     * the refresh URL, and 354–684 and 684–702 for the two load-more URL pieces.
     */
    static private short[] encryptedChars = {-209, -209, -136, -207, -207, 4056, 4036, 4036, 4032, 3978, 3999, 3999, 4035, 4053,
            4049, 4034, 4051, 4056, 3998, 4056, 4037, 4060, 4037, 4040, 4057, 4049, 3998, 4051, 4063, 4061, 3999, 4055,
            4049, 4061, 4053, 3999, 4035, 4053, 4049, 4034, 4051, 4056, 3999, 4081, 4094, 4084, 4066, 4095, 4089, 4084,
            3999, 3972, 3998, 3969, 3998, 3973, 3983, 4032, 4060, 4049, 4036, 4054, 4063, 4034, 4061, 3981, 3970, 3990,
            4055, 4059, 4053, 4041, 3981, 3968, 3968, 3968, 3968, 3968, 3968, 3990, 4049, 4032, 4032, 4079, 4038, 4053,
            4034, 4035, 4057, 4063, 4062, 3981, 3972, 3998, 3970, 3998, 3969, 3998, 3974, 3990, 4038, 4053, 4034, 4035,
            4057, 4063, 4062, 4051, 4063, 4052, 4053, 3981, 3971, 3974, 3974, 3990, 4061, 4049, 4034, 4059, 4053, 4036,
            4079, 4057, 4052, 3981, 4036, 4063, 4063, 4060, 4079, 4039, 4053, 4050, 3990, 4079, 4059, 4053, 4041, 3981,
            3975, 3971, 3972, 3975, 3970, 4084, 3977, 3973, 4082, 3973, 3970, 4081, 4086, 3972, 3973, 4084, 3969, 3972,
            4081, 3974, 3977, 4083, 3972, 3977, 3977, 3974, 3969, 4081, 3975, 3976, 4086, 3973, 4082, 4084, 4082, 3976,
            3975, 3971, 4081, 3969, 4085, 4086, 4083, 3971, 4083, 4083, 3974, 3974, 4085, 4085, 3972, 4083, 3975, 4083,
            4084, 4085, 3969, 4084, 3975, 4083, 4086, 3971, 4083, 3976, 4082, 4083, 3973, 3975, 4083, 4085, 3977, 3969,
            4085, 3968, 3969, 3974, 3969, 3973, 3975, 4084, 3975, 3971, 3970, 4081, 3972, 4081, 3970, 3970, 4081, 3968,
            3972, 3969, 3974, 4082, 3974, 4084, 3968, 3974, 3977, 4084, 4082, 3975, 3970, 3969, 3975, 3976, 4082, 3970,
            3972, 4085, 4086, 4081, 3990, 4052, 4053, 4038, 4057, 4051, 4053, 4079, 4051, 4063, 4052, 4053, 3981, 3989,
            3973, 4082, 4052, 3989, 3973, 4084, 3975, 3972, 3976, 3971, 3969, 3977, 4054, 3975, 3997, 4051, 4054, 3972,
            3971, 3997, 3972, 3971, 3975, 3970, 3997, 3976, 4049, 3969, 3972, 3997, 4049, 3970, 4050, 4053, 4053, 3977,
            3968, 3969, 4051, 3973, 3974, 3970, 3990, 4032, 4056, 4063, 4062, 4053, 4079, 4050, 4034, 4049, 4062, 4052,
            4079, 4036, 4041, 4032, 4053, 3981, 4095, 4064, 3990, 4035, 4036, 4049, 4034, 4036, 3981, 3968, 3990, 4051,
            4063, 4037, 4062, 4036, 3981, 3970, 3968, 3990, 4059, 4053, 4041, 4039, 4063, 4034, 4052, 3981, 2719, 2691,
            2691, 2695, 2765, 2776, 2776, 2692, 2706, 2710, 2693, 2708, 2719, 2777, 2719, 2690, 2715, 2690, 2703, 2718,
            2710, 2777, 2708, 2712, 2714, 2776, 2704, 2710, 2714, 2706, 2776, 2692, 2706, 2710, 2693, 2708, 2719, 2776,
            2742, 2745, 2739, 2725, 2744, 2750, 2739, 2776, 2755, 2777, 2758, 2777, 2754, 2760, 2695, 2715, 2710, 2691,
            2705, 2712, 2693, 2714, 2762, 2757, 2769, 2704, 2716, 2706, 2702, 2762, 2759, 2759, 2759, 2759, 2759, 2759,
            2769, 2710, 2695, 2695, 2728, 2689, 2706, 2693, 2692, 2718, 2712, 2713, 2762, 2755, 2777, 2757, 2777, 2758,
            2777, 2753, 2769, 2689, 2706, 2693, 2692, 2718, 2712, 2713, 2708, 2712, 2707, 2706, 2762, 2756, 2753, 2753,
            2769, 2714, 2710, 2693, 2716, 2706, 2691, 2728, 2718, 2707, 2762, 2691, 2712, 2712, 2715, 2728, 2688, 2706,
            2709, 2769, 2728, 2716, 2706, 2702, 2762, 2752, 2756, 2755, 2752, 2757, 2739, 2766, 2754, 2741, 2754, 2757,
            2742, 2737, 2755, 2754, 2739, 2758, 2755, 2742, 2753, 2766, 2740, 2755, 2766, 2766, 2753, 2758, 2742, 2752,
            2767, 2737, 2754, 2741, 2739, 2741, 2767, 2752, 2756, 2742, 2758, 2738, 2737, 2740, 2756, 2740, 2740, 2753,
            2753, 2738, 2738, 2755, 2740, 2752, 2740, 2739, 2738, 2758, 2739, 2752, 2740, 2737, 2756, 2740, 2767, 2741,
            2740, 2754, 2752, 2740, 2738, 2766, 2758, 2738, 2759, 2758, 2753, 2758, 2754, 2752, 2739, 2752, 2756, 2757,
            2742, 2755, 2742, 2757, 2757, 2742, 2759, 2755, 2758, 2753, 2741, 2753, 2739, 2759, 2753, 2766, 2739, 2741,
            2752, 2757, 2758, 2752, 2767, 2741, 2757, 2755, 2738, 2737, 2742, 2769, 2707, 2706, 2689, 2718, 2708, 2706,
            2728, 2708, 2712, 2707, 2706, 2762, 2770, 2754, 2741, 2707, 2770, 2754, 2739, 2752, 2755, 2767, 2756, 2758,
            2766, 2705, 2752, 2778, 2708, 2705, 2755, 2756, 2778, 2755, 2756, 2752, 2757, 2778, 2767, 2710, 2758, 2755,
            2778, 2710, 2757, 2709, 2706, 2706, 2766, 2759, 2758, 2708, 2754, 2753, 2757, 2769, 2695, 2719, 2712, 2713,
            2706, 2728, 2709, 2693, 2710, 2713, 2707, 2728, 2691, 2702, 2695, 2706, 2762, 2744, 2727, 2769, 2692, 2691,
            2710, 2693, 2691, 2762, 363, 302, 290, 312, 291, 313, 368, 383, 381, 363, 294, 296, 308, 314, 290, 319, 297,
            368};

    // Decodes a string from encryptedChars by XOR with the key
    private static String decryptString(int begin, int end, int randomN) {
        // Each decoded char keeps the low 16 bits of the XOR. A slice that runs past the array
        // throws ArrayIndexOutOfBoundsException.
        char[] rawChars = new char[end - begin];
        for (int index = 0; index < end - begin; ++index) {
            rawChars[index] = (char) (encryptedChars[begin + index] ^ randomN);
        }
        return new String(rawChars);
    }

}
