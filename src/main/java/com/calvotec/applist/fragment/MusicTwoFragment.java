/*
 * Shows a paged list fetched over HTTP with pull-to-refresh and load-more, and holds a MediaPlayer
 * whose position is copied to a slider once a second. lazyLoad calls autoRefresh on srl, which
 * fires the refresh listener that onInitView registered, so onInitView must run first; it also
 * creates mediaPlayer. refreshData restarts at page 1, and loadMoreData parses each later page and
 * appends it to listmap. Every request sends the fragment's string argument as a parameter, and
 * its URL and other parameters are rebuilt at runtime by decodeString.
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
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.calvotec.mzrjk.adapter.MusicTwoAdapter;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.FragmentMusicTwoBinding;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import util.ResultCallback;
import http.HttpRequest;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {
    /**
     * Rows from all pages loaded so far; loadMoreData appends to it and computes the inserted
     * range from its size.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<HashMap<String, Object>>();
    /**
     * Only the rows of the most recent load-more page; its size is the count passed to
     * notifyItemRangeInserted.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<HashMap<String, Object>>();

    /**
     * Page number of the last requested page: reset to 1 on refresh, raised before each load-more
     * and lowered again if that request fails.
     */
    private int pageIndex = 1;
    private String string;

    public MediaPlayer mediaPlayer;

    /**
     * The framework makes the fragment again this way when it restores the screen; onCreate takes
     * string back from the arguments.
     */
    public MusicTwoFragment() {
        this(null);
    }

    /**
     * Stores the value in the arguments Bundle too, so a fragment the framework recreates through
     * the no-argument constructor can read it back in onCreate.
     */
    public MusicTwoFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        string = requireArguments().getString("string");
    }

    //Note: 纯代码实现秒计时器
    public Slider seekBar;
    /**
     * When false, the timer keeps running but leaves the slider alone.
     */
    boolean is = true;
    public Handler handler = new Handler(Looper.myLooper());
    /**
     * Starts nothing by itself; something must post it to handler. From then on it reposts itself
     * every 1000 ms whether or not playback is running, so the loop lasts until it is removed from
     * handler.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                long currentPosition = mediaPlayer.getCurrentPosition();
                if (is) {
                    // The position is in milliseconds, so the slider's range must be in
                    // milliseconds too.
                    seekBar.setValue((int) currentPosition);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    //Note:时间格式化
    public String formatTime(int time) {
        // The int is read as milliseconds since the epoch and formatted with a pattern rebuilt by
        // decodeString.
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat(decodeString(0,5,-6874));
        String dateString = formatter.format(date);
        return dateString;
    }

    private void refreshData(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        pageIndex = 1;
        HttpRequest request = new HttpRequest();
        request.url = decodeString(5,27,3607);
        request.addParam(decodeString(27,32,8809),decodeString(32,34,1238));
        request.addParam(decodeString(34,38,6479), String.valueOf(pageIndex));
        request.addParam(decodeString(38,42,8859), decodeString(42,49,6712));
        request.addParam(decodeString(49,56,726), string);

        // The first-page result is handled by MusicTwoFirstPageCallback, which gets this fragment
        // and the binding.
        request.build().enqueue(new MusicTwoFirstPageCallback(this, binding));
    }

    private void loadMoreData(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        // Raised before sending. If the current page is 3, the request asks for page 4, and
        // onFailure sets it back to 3 so the next load-more asks for 4 again.
        pageIndex++;
        HttpRequest request = new HttpRequest();
        request.url = decodeString(56,78,1058);
        request.addParam(decodeString(78,83,2045),decodeString(83,85,9232));
        request.addParam(decodeString(85,89,4565), String.valueOf(pageIndex));
        request.addParam(decodeString(89,93,1763), decodeString(93,100,6886));
        request.addParam(decodeString(100,107,8948), string);

        request.build().enqueue(new ResultCallback(1) {
            @Override
            public void onSuccess(Object result) {
                String returnData = (String) result;
                // Called before parsing, so the load-more indicator stops even when the JSON can't
                // be parsed.
                binding.getRoot().finishLoadMore(true);
                try {
                    Gson gson = new Gson();
                    Type type = new ListMapTypeTokenFive().getType();
                    morelistmap = gson.fromJson(returnData, type);

                    listmap.addAll(morelistmap);

                    binding.rv.setItemViewCacheSize(listmap.size());

                    // Example: with 20 rows already shown and 10 arriving, listmap grows to 30 and
                    // the insert starts at 30 - 10 = 20 with a count of 10.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size()-morelistmap.size(), morelistmap.size());
                    //要点,新的数组节点从数组末尾累加.
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                pageIndex--;
                binding.getRoot().finishLoadMore(false);
            }
        });
    }


    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        // A cache this large keeps almost every item view alive instead of recycling it.
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();

        binding.srl.setOnRefreshListener(refreshLayout -> refreshData(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(binding, refreshLayout));
    }

    @Override
    public void lazyLoad() {
        ((FragmentMusicTwoBinding) binding).srl.autoRefresh();
    }

    private static short[] shorts = new short[] {-6837,-6837,-6884,-6827,-6827,(short)3711,(short)3683,(short)3683,(short)3687,(short)3629,(short)3640,(short)3640,(short)3706,(short)3682,(short)3684,(short)3710,(short)3700,(short)3641,(short)3697,(short)3694,(short)3617,(short)3701,(short)3641,(short)3700,(short)3704,(short)3706,(short)3640,(short)8709,(short)8704,(short)8708,(short)8704,(short)8733,(short)1251,(short)1254,(short)6463,(short)6446,(short)6440,(short)6442,(short)8943,(short)8930,(short)8939,(short)8958,(short)6742,(short)6749,(short)6732,(short)6749,(short)6745,(short)6731,(short)6749,(short)701,(short)691,(short)687,(short)673,(short)697,(short)676,(short)690,(short)1098,(short)1110,(short)1110,(short)1106,(short)1048,(short)1037,(short)1037,(short)1103,(short)1111,(short)1105,(short)1099,(short)1089,(short)1036,(short)1092,(short)1115,(short)1044,(short)1088,(short)1036,(short)1089,(short)1101,(short)1103,(short)1037,(short)1937,(short)1940,(short)1936,(short)1940,(short)1929,(short)9253,(short)9248,(short)4517,(short)4532,(short)4530,(short)4528,(short)1687,(short)1690,(short)1683,(short)1670,(short)6792,(short)6787,(short)6802,(short)6787,(short)6791,(short)6805,(short)6787,(short)8863,(short)8849,(short)8845,(short)8835,(short)8859,(short)8838,(short)8848,};

    // XORs shorts[start..end) with the key to rebuild a string
    private static String decodeString(int start, int end, int k) {
        // Each output char is shorts[start + i] XOR k, so the result has end - start chars. For
        // example, (27, 32, 8809) reads shorts[27] through shorts[31].
        char[] cArr = new char[end-start];
        for (int i = 0; i < end-start; i++) {
            cArr[i] = (char) (shorts[i + start] ^ k);
        }
        return new String(cArr);
    }
}
