/*
 * Shows a list for one list id, fetched over HTTP and parsed with Gson into maps, with
 * pull-to-refresh loading from offset 0 and load-more appending further pages 20 apart. doRefresh
 * rebuilds listmap and installs a new HlxSqAppAdapter, and doLoadMore appends to that same listmap
 * and notifies the adapter of the inserted range, so pageOffset and listmap are shared state
 * between the two. Request URLs and the JSON keys are produced at run time by XOR-decoding short
 * arrays. A MediaPlayer and a runnable that re-posts itself every second move a slider to the
 * playback position.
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
import com.calvotec.mzrjk.adapter.HlxSqAppAdapter;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.FragmentMusicTwoBinding;
import adapter.ItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import util.ResultCallback;
import http.HttpRequest;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

/**
 * lazyLoad starts the first load: autoRefresh fires the refresh listener set in onInitView, which
 * calls doRefresh.
 */
public class HlxSqAppFragment extends BaseFragment<FragmentMusicTwoBinding> {

    // 编码后的字符串数据，由 decode 解出
    private static final short[] DATA = {-6943, -6943, -6986, -6913, -6913, 5525, 5513, 5513, 5517, 5575, 5586, 5586, 5531, 5521,
            5522, 5522, 5519, 5587, 5525, 5512, 5521, 5512, 5509, 5524, 5532, 5587, 5534, 5522, 5520, 5586, 5517, 5522,
            5518, 5513, 5586, 5518, 5528, 5532, 5519, 5534, 5525, 5586, 5564, 5555, 5561, 5551, 5554, 5556, 5561, 5586,
            5577, 5587, 5580, 5587, 5573, 5570, 5517, 5521, 5532, 5513, 5531, 5522, 5519, 5520, 5568, 5583, 5595, 5530,
            5526, 5528, 5508, 5568, 5581, 5581, 5581, 5581, 5581, 5581, 5595, 5532, 5517, 5517, 5538, 5515, 5528, 5519,
            5518, 5524, 5522, 5523, 5568, 5577, 5587, 5583, 5587, 5580, 5587, 5579, 5595, 5515, 5528, 5519, 5518, 5524,
            5522, 5523, 5534, 5522, 5529, 5528, 5568, 5582, 5579, 5579, 5595, 5520, 5532, 5519, 5526, 5528, 5513, 5538,
            5524, 5529, 5568, 5513, 5522, 5522, 5521, 5538, 5514, 5528, 5535, 5595, 5538, 5526, 5528, 5508, 5568, 5578,
            5582, 5577, 5578, 5583, 5561, 5572, 5576, 5567, 5576, 5583, 5564, 5563, 5577, 5576, 5561, 5580, 5577, 5564,
            5579, 5572, 5566, 5577, 5572, 5572, 5579, 5580, 5564, 5578, 5573, 5563, 5576, 5567, 5561, 5567, 5573, 5578,
            5582, 5564, 5580, 5560, 5563, 5566, 5582, 5566, 5566, 5579, 5579, 5560, 5560, 5577, 5566, 5578, 5566, 5561,
            5560, 5580, 5561, 5578, 5566, 5563, 5582, 5566, 5573, 5567, 5566, 5576, 5578, 5566, 5560, 5572, 5580, 5560,
            5581, 5580, 5579, 5580, 5576, 5578, 5561, 5578, 5582, 5583, 5564, 5577, 5564, 5583, 5583, 5564, 5581, 5577,
            5580, 5579, 5567, 5579, 5561, 5581, 5579, 5572, 5561, 5567, 5578, 5583, 5580, 5578, 5573, 5567, 5583, 5577,
            5560, 5563, 5564, 5595, 5529, 5528, 5515, 5524, 5534, 5528, 5538, 5534, 5522, 5529, 5528, 5568, 5592, 5576,
            5567, 5529, 5592, 5576, 5561, 5578, 5577, 5573, 5582, 5580, 5572, 5531, 5578, 5584, 5534, 5531, 5577, 5582,
            5584, 5577, 5582, 5578, 5583, 5584, 5573, 5532, 5580, 5577, 5584, 5532, 5583, 5535, 5528, 5528, 5572, 5581,
            5580, 5534, 5576, 5579, 5583, 5595, 5517, 5525, 5522, 5523, 5528, 5538, 5535, 5519, 5532, 5523, 5529, 5538,
            5513, 5508, 5517, 5528, 5568, 5554, 5549, 5595, 5518, 5513, 5532, 5519, 5513, 5568, 5581, 5595, 5534, 5522,
            5512, 5523, 5513, 5568, 5583, 5581, 5595, 5534, 5532, 5513, 5538, 5524, 5529, 5568, 5577, 5582, 5595, 5531,
            5521, 5532, 5530, 5568, 5580, 5595, 5526, 5528, 5508, 5514, 5522, 5519, 5529, 5568, 6928, 6924, 6924, 6920,
            6978, 6999, 6999, 6942, 6932, 6935, 6935, 6922, 6998, 6928, 6925, 6932, 6925, 6912, 6929, 6937, 6998, 6939,
            6935, 6933, 6999, 6920, 6935, 6923, 6924, 6999, 6923, 6941, 6937, 6922, 6939, 6928, 6999, 6969, 6966, 6972,
            6954, 6967, 6961, 6972, 6999, 6988, 6998, 6985, 6998, 6976, 6983, 6920, 6932, 6937, 6924, 6942, 6935, 6922,
            6933, 6981, 6986, 7006, 6943, 6931, 6941, 6913, 6981, 6984, 6984, 6984, 6984, 6984, 6984, 7006, 6937, 6920,
            6920, 6951, 6926, 6941, 6922, 6923, 6929, 6935, 6934, 6981, 6988, 6998, 6986, 6998, 6985, 6998, 6990, 7006,
            6926, 6941, 6922, 6923, 6929, 6935, 6934, 6939, 6935, 6940, 6941, 6981, 6987, 6990, 6990, 7006, 6933, 6937,
            6922, 6931, 6941, 6924, 6951, 6929, 6940, 6981, 6924, 6935, 6935, 6932, 6951, 6927, 6941, 6938, 7006, 6951,
            6931, 6941, 6913, 6981, 6991, 6987, 6988, 6991, 6986, 6972, 6977, 6989, 6970, 6989, 6986, 6969, 6974, 6988,
            6989, 6972, 6985, 6988, 6969, 6990, 6977, 6971, 6988, 6977, 6977, 6990, 6985, 6969, 6991, 6976, 6974, 6989,
            6970, 6972, 6970, 6976, 6991, 6987, 6969, 6985, 6973, 6974, 6971, 6987, 6971, 6971, 6990, 6990, 6973, 6973,
            6988, 6971, 6991, 6971, 6972, 6973, 6985, 6972, 6991, 6971, 6974, 6987, 6971, 6976, 6970, 6971, 6989, 6991,
            6971, 6973, 6977, 6985, 6973, 6984, 6985, 6990, 6985, 6989, 6991, 6972, 6991, 6987, 6986, 6969, 6988, 6969,
            6986, 6986, 6969, 6984, 6988, 6985, 6990, 6970, 6990, 6972, 6984, 6990, 6977, 6972, 6970, 6991, 6986, 6985,
            6991, 6976, 6970, 6986, 6988, 6973, 6974, 6969, 7006, 6940, 6941, 6926, 6929, 6939, 6941, 6951, 6939, 6935,
            6940, 6941, 6981, 7005, 6989, 6970, 6940, 7005, 6989, 6972, 6991, 6988, 6976, 6987, 6985, 6977, 6942, 6991,
            6997, 6939, 6942, 6988, 6987, 6997, 6988, 6987, 6991, 6986, 6997, 6976, 6937, 6985, 6988, 6997, 6937, 6986,
            6938, 6941, 6941, 6977, 6984, 6985, 6939, 6989, 6990, 6986, 7006, 6920, 6928, 6935, 6934, 6941, 6951, 6938,
            6922, 6937, 6934, 6940, 6951, 6924, 6913, 6920, 6941, 6981, 6967, 6952, 7006, 6923, 6924, 6937, 6922, 6924,
            6981, 4610, 4679, 4683, 4689, 4682, 4688, 4633, 4630, 4628, 4610, 4679, 4677, 4688, 4731, 4685, 4672, 4633,
            4624, 4631, 4610, 4674, 4680, 4677, 4675, 4633, 4629, 4610, 4687, 4673, 4701, 4691, 4683, 4694, 4672, 4633};
    /**
     * Five entries decoded with key -17948 to get the JSON key whose value holds the first page's
     * rows.
     */
    private static final short[] REFRESH_KEY_DATA = {-18028, -18037, -18025, -18032, -18025};
    /**
     * Decoded with its own key, -20566, to get the JSON key read from load-more responses.
     */
    private static final short[] LOAD_MORE_KEY_DATA = {-20518, -20539, -20519, -20514, -20519};

    /**
     * Rows on screen: replaced wholesale by each successful refresh and grown in place by each
     * successful load-more.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the page returned by the latest load-more, so its size is the count of rows just
     * appended.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();

    /**
     * Appended as the last part of both request URLs.
     */
    private String listId;
    /**
     * Offset of the last page requested: 0 after a refresh, then 20, 40 and so on.
     */
    private int pageOffset = 0;

    private MediaPlayer mediaPlayer; // 媒体播放器
    private Slider seekBar;
    private boolean seekEnabled = true; // 进度条是否跟随播放进度

    /**
     * The framework makes the fragment again this way when it restores the screen; onCreate takes
     * listId back from the arguments.
     */
    public HlxSqAppFragment() {
        this(null);
    }

    /**
     * Writes listId both to the field and to the arguments bundle under "listId", so the id
     * survives when the framework recreates the fragment through the no-argument constructor.
     */
    public HlxSqAppFragment(String listId) {
        this.listId = listId;
        Bundle arguments = new Bundle();
        arguments.putString("listId", listId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field set by the constructor is not restored with the fragment, so it is always
        // reread from the arguments here.
        listId = requireArguments().getString("listId");
    }

    // 解码编码后的字符串
    private static String decode(short[] data, int start, int end, int key) {
        // Decodes the range [start, end) into end - start characters, each element XORed with key
        // and cut to 16 bits by the char cast. Every DATA range has its own key (5..370 uses 5629,
        // 370..699 uses 7032, 699..734 uses 4644), so a range decoded with another key gives
        // different text. An end before start or past the array throws.
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    // 格式化时间
    private String formatTime(int mediaPos) {
        // mediaPos is read as milliseconds since the epoch and formatted with the pattern decoded
        // from the first five entries of DATA.
        Date date = new Date(mediaPos);
        SimpleDateFormat df = new SimpleDateFormat(decode(DATA, 0, 5, -7028));
        return df.format(date);
    }


    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views cached instead of recycling them. doLoadMore
        // later sets the cache size to the current row count.
        binding.rv.setItemViewCacheSize(9999);


        // Created before any refresh, so the progress runnable always finds a player to ask
        // isPlaying of.
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(refreshLayout -> doRefresh(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> doLoadMore(binding, refreshLayout));
    }

    /**
     * 定时更新进度条
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Created on the fragment's constructing thread, so the Handler above uses that thread's
     * looper and run() executes there.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // When nothing is playing, only the re-post happens, so the loop keeps polling until
            // its callbacks are removed from the handler.
            if (mediaPlayer.isPlaying()) {
                // 当前播放位置
                long mediaPos = mediaPlayer.getCurrentPosition();
                if (seekEnabled) {
                    // The position in milliseconds is narrowed to int. While seekEnabled is false,
                    // the slider keeps its value as playback continues.
                    seekBar.setValue((int) mediaPos);
                }
            }
            // Re-posts itself, giving one update per 1000 ms once started.
            handler.postDelayed(this,1000);
        }
    };

    /**
     * 下拉刷新，从第一页重新加载
     */
    private void doRefresh(FragmentMusicTwoBinding binding, RefreshLayout callback) {
        // Resetting here makes the next load-more request offset 20, right after the first page.
        pageOffset = 0;
        HttpRequest request = new HttpRequest();
        request.url = decode(DATA, 5, 370, 5629) + listId;
        request.build().enqueue(new ResultCallback(1) {
            @Override
            public void onSuccess(Object result) {
                String jsonStr = (String) result;
                // The spinner is stopped before parsing, so it also stops when the body cannot be
                // parsed.
                binding.getRoot().finishRefresh(true);
                try {
                    // Parses the whole body into a map, then serialises the value under the
                    // decoded key back to JSON and parses that again as a list of maps. An empty
                    // or literal-null body yields a null map, so get throws NullPointerException,
                    // which the catch absorbs together with malformed JSON, leaving listmap as it
                    // was.
                    HashMap<String, Object> hashMapOne = (HashMap<String, Object>) new Gson()
                            .fromJson(jsonStr, new RefreshMapType().getType());
                    listmap = (ArrayList<HashMap<String, Object>>) new Gson()
                            .fromJson(new Gson()
                            .toJson(hashMapOne.get(decode(REFRESH_KEY_DATA, 0, 5, -17948))), new RefreshListType().getType());

                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A new adapter per refresh drops the old rows at once. doLoadMore appends to
                    // this listmap object and notifies whichever adapter is set here.
                    BaseAdapter adapter = new HlxSqAppAdapter(listmap);
                    adapter.setOnItemClickListener(new ItemClickListener(1));
                    binding.rv.setAdapter(adapter);

                } catch (JsonSyntaxException | NullPointerException e) {
                    // 解析错误！
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Exception error) {
                // On failure the old list and adapter stay on screen.
                binding.getRoot().finishRefresh(false);
            }
        });
    }

    /**
     * The pull-to-refresh entry app.callbacks.FragmentItemListener (kind 1) calls.
     */
    public static void refresh(HlxSqAppFragment fragment, FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        fragment.doRefresh(binding, refreshLayout);
    }

    /**
     * 加载更多
     */
    private void doLoadMore(FragmentMusicTwoBinding binding, RefreshLayout callback) {
        // Advanced before the request. If the request fails, onError subtracts it again, so a
        // retry asks for the same offset: after 0 and 20, a failed load for 40 goes back to 20,
        // and the next try asks for 40 again.
        pageOffset += 20;

        HttpRequest request = new HttpRequest();
        // The URL is built from decoded text, the offset, more decoded text and then listId, in
        // that order.
        request.url = decode(DATA, 370, 699, 7032) + pageOffset + decode(DATA, 699, 734, 4644) + listId;
        request.build().enqueue(new ResultCallback(1) {
            @Override
            public void onSuccess(Object result) {
                String jsonStr = (String) result;
                // A parse failure below still reports success and keeps the advanced offset, so
                // the next load-more asks for the following page.
                binding.getRoot().finishLoadMore(true);
                try {
                    HashMap<String, Object> hashMapOne = (HashMap<String, Object>) new Gson()
                            .fromJson(jsonStr, new MoreMapType().getType());
                    morelistmap = (ArrayList<HashMap<String, Object>>) new Gson()
                            .fromJson(new Gson()
                            .toJson(hashMapOne.get(decode(LOAD_MORE_KEY_DATA, 0, 5, -20566))), new MoreListType().getType());
                    // Cache size covers the total rows after the append: 20 shown plus 20 new
                    // gives 40.
                    binding.rv.setItemViewCacheSize(listmap.size() + morelistmap.size());
                    listmap.addAll(morelistmap);
                    // The insert starts at the old size. With 20 rows plus 20 new, listmap.size()
                    // is 40 and the range is 40 - 20 = 20 for 20 items. If no adapter has been set
                    // yet, requireNonNull throws NullPointerException and the catch takes it.
                    Objects.requireNonNull(
                            binding.rv.getAdapter())
                            .notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {

                    // 解析错误！
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception error) {
                pageOffset -= 20;
                binding.getRoot().finishLoadMore(false);

            }
        });
    }


    @Override
    public void lazyLoad() {
        ((FragmentMusicTwoBinding) this.binding).srl.autoRefresh();
    }
}
