/*
 * Shows items fetched over HTTP in a two-column staggered grid, with pull-to-refresh for the first
 * page and load-more paging after it. The refresh and load-more listeners are built with this
 * fragment and its binding, and the static bridge methods give outside code a way to reach the
 * private loaders. lazyLoad starts an automatic refresh. A refresh resets pageOffset, replaces
 * listmap and installs a new adapter. Load-more only works after that, because it appends to
 * listmap and notifies the adapter already on the grid.
 */
package com.calvotec.applist.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import util.ResultCallback;
import http.HttpRequest;
import com.google.gson.JsonParseException;
import com.google.gson.Gson;
import loadmore.LoadMoreListener;
import com.calvotec.mzrjk.adapter.StickerAdapter;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.FragmentWallBinding;
import app.callbacks.SearchRefreshBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class StickerFragment extends BaseFragment<FragmentWallBinding> {
    /**
     * Result offset sent in each request URL. A refresh sets it to 0, each load-more adds 100
     * before sending, and a failed load-more takes the 100 back off.
     */
    private int pageOffset;
    /**
     * Appended last to every request URL. It is also kept in the arguments bundle, so a recreated
     * fragment gets the same value back.
     */
    private String string;
    private HashMap<String, Object> map;
    /**
     * Rows behind the adapter that the last successful refresh installed; load-more appends each
     * new page here.
     */
    private ArrayList<HashMap<String, Object>> listmap;
    /**
     * Only the most recently loaded page, used to work out where the inserted range starts and how
     * long it is.
     */
    private ArrayList<HashMap<String, Object>> listmap1;

    /**
     * Each request string is a slice of this table with its own XOR key, as passed to
     * decodeString.
     */
    private static final short[] encodedStrings = {8569, 8549, 8549, 8545, 8546, 8491, 8510, 8510, 8550, 8550, 8550, 8511, 8565, 8563, 8563, 8544, 8563, 8511, 8562, 8574, 8572, 8510, 8560, 8545, 8568, 8510, 8546, 8564, 8560, 8547, 8562, 8569, 8510, 8571, 8546, 8574, 8575, 8494, 8546, 8549, 8560, 8547, 8549, 8492, 5527, 5574, 5516, 344, 362, 365, 290, 334, 360, 362, 353, 379, 2010, 1927, 4629, 4617, 4617, 4621, 4622, 4679, 4690, 4690, 4618, 4618, 4618, 4691, 4633, 4639, 4639, 4620, 4639, 4691, 4638, 4626, 4624, 4690, 4636, 4621, 4628, 4690, 4622, 4632, 4636, 4623, 4638, 4629, 4690, 4631, 4622, 4626, 4627, 4674, 4622, 4617, 4636, 4623, 4617, 4672, 9375, 9422, 9348, 7366, 7412, 7411, 7356, 7376, 7414, 7412, 7423, 7397, 8036, 7993};

    // Decodes a slice of the table by XOR-ing each entry with the key
    private static String decodeString(int offset, int endIndex, int key) {
        // endIndex is exclusive, so decodeString(44, 47, key) reads entries 44, 45 and 46 and
        // returns three characters.
        char[] decoded = new char[endIndex - offset];
        for (int i = 0; i < endIndex - offset; i++) {
            decoded[i] = (char) (encodedStrings[offset + i] ^ key);
        }
        return new String(decoded);
    }

    /**
     * The framework makes the fragment again this way when it restores the screen; onCreate takes
     * string back from the arguments.
     */
    public StickerFragment() {
        this(null);
    }

    /**
     * Values are set here and also placed in the arguments bundle, so onCreate sees the same
     * string after the framework recreates the fragment.
     */
    public StickerFragment(String string) {
        this.map = new HashMap<>();
        this.listmap = new ArrayList<>();
        this.listmap1 = new ArrayList<>();
        this.pageOffset = 0;
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments never fails here, because both constructors set a bundle.
        string = requireArguments().getString("string");
    }

    @Override
    public void lazyLoad() {
        // The refresh listener set in onInitView responds to this, so the first page loads through
        // the normal refresh path.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views in the cache before they go to the recycled pool.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(new SearchRefreshBinder(this, binding));

        binding.srl.setOnLoadMoreListener(new LoadMoreListener(this, binding));
    }

    private void refreshContent(FragmentWallBinding binding, RefreshLayout callback) {
        this.pageOffset = 0;
        HttpRequest request = new HttpRequest();
        // pageOffset is always 0 at this point, so a refresh only ever asks for the first page.
        request.url = decodeString(0, 44, 8465) + pageOffset + decodeString(44, 47, 5553) + string;
        request.addParam(decodeString(47, 56, 271), decodeString(56, 58, 1970));
        request.build().enqueue(new ResultCallback(1) {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onSuccess(Object obj) {
                String presentDate = (String) obj;
                // The refresh indicator is stopped before parsing, so it ends even when the body
                // cannot be parsed.
                binding.srl.finishRefresh(true);

                try {
                    // If parsing throws, listmap keeps its old rows and the exception is only
                    // logged.
                    listmap = (ArrayList) new Gson().fromJson(presentDate, new ListMapTypeTokenAlt().getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A new adapter is built on every refresh, so the grid drops any pages that
                    // load-more had appended.
                    BaseAdapter r = new StickerAdapter(listmap);
                    r.setOnItemClickListener(new androidx.appcompat.widget.TextJoin());
                    StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    // With GAP_HANDLING_NONE, items are not moved between columns to fill gaps.
                    manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    binding.rv.addOnScrollListener(new StaggeredScrollListener(manager));
                    binding.rv.setLayoutManager(manager);
                    binding.rv.setItemAnimator(new DefaultItemAnimator());
                    binding.rv.setAdapter(r);
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.srl.finishRefresh(false);
            }
        });
    }

    public static void refreshBridge(StickerFragment fragment, FragmentWallBinding binding, SmartRefreshLayout layout) {
        fragment.refreshContent(binding, layout);
    }

    private void loadMoreContent(FragmentWallBinding binding, RefreshLayout callback) {
        // The offset goes up before the request is sent; onFailure undoes it.
        this.pageOffset += 100;
        HttpRequest request = new HttpRequest();
        request.url = decodeString(58, 102, 4733) + pageOffset + decodeString(102, 105, 9401) + string;
        request.addParam(decodeString(105, 114, 7313), decodeString(114, 116, 7948));
        request.build().enqueue(new ResultCallback(1) {
            @Override
            public void onSuccess(Object obj) {
                String stickerPagingResponse = (String) obj;
                binding.srl.finishLoadMore(true);

                try {
                    listmap1 = (ArrayList) new Gson().fromJson(stickerPagingResponse, new ListMapTypeTokenThree().getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // The new page goes into the same list the current adapter was built from.
                    listmap.addAll(listmap1);

                    // If no refresh has installed an adapter yet, this throws
                    // NullPointerException, which the catch below logs.
                    RecyclerView.Adapter adapter = Objects.requireNonNull(binding.rv.getAdapter());
                    // The range starts at the old size. For example, 100 rows plus a page of 40
                    // gives a size of 140, a start of 100 and a count of 40.
                    adapter.notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Restores the offset so the next load-more asks for the same page again. For
                // example, 100 goes to 200, the request fails, and the offset returns to 100.
                pageOffset -= 100;
                binding.srl.finishLoadMore(false);
            }
        });
    }

    public static void loadMoreBridge(StickerFragment fragment, FragmentWallBinding binding, RefreshLayout bindCallback) {
        fragment.loadMoreContent(binding, bindCallback);
    }
}
