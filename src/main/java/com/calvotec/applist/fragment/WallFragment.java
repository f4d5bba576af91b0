/*
 * Shows a paged list of JSON records in a RecyclerView inside a SmartRefreshLayout, fetched over
 * HTTP from a URL built from query and a running item offset. onInitView wires pull-to-refresh to
 * onRefreshAction and then doRefresh, and wires load-more to handleBind and then doLoadMore.
 * lazyLoad starts a refresh through autoRefresh, so it relies on those listeners being set first.
 * doRefresh resets pageOffset to 0, replaces listmap and installs a fresh adapter and grid.
 * doLoadMore advances pageOffset by 30, appends to that same listmap and notifies an insert, so it
 * needs an earlier refresh to have set the adapter. The is flag, kept in the fragment arguments,
 * picks one of two URL patterns and, on refresh, either a two-column WallTwoAdapter grid or a
 * three-column WallOneAdapter grid.
 */
package com.calvotec.applist.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.calvotec.mzrjk.adapter.WallOneAdapter;
import com.calvotec.mzrjk.adapter.WallTwoAdapter;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.FragmentWallBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import call.Call;
import util.ResultCallback;
import http.HttpRequest;

public class WallFragment extends BaseFragment<FragmentWallBinding> {
    // Guard values checked after each step; the checks never change the flow.
    private static int[] onInitViewCodes = new int[] { 53820475 };
    private static int[] initViewCodes = new int[] { 30005742, 50399733, 25602901 };
    private static int[] refreshActionCodes = new int[] { 33523843 };
    private static int[] lazyLoadCodes = new int[] { 20531647 };
    private static int[] loadMorePageCodes = new int[] { 40338733, 82222886, 21950984, 74364362, 33024543 };
    private static int[] loadMoreActionCodes = new int[] { 93744374 };
    private static int[] refreshPageCodes = new int[] { 94436713, 16733424, 67357146, 7617240, 86392256 };
    /**
     * Scratch holder for the parsed response, shared by all four callbacks. Each success
     * overwrites it twice: first with the whole body, then with one inner object taken from it.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows shown on screen. A successful refresh replaces this list and hands it to the new
     * adapter. A successful load-more appends to the same list object in place, so the insert
     * notice matches what the adapter was built from.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows of the last load-more page only. Its size gives the start and count for
     * notifyItemRangeInserted after it is appended to listmap.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Item offset sent in every request URL. It is reset to 0 on refresh and moves in steps of 30
     * on load-more. Example: refresh asks for 0, then load-more asks for 30 and then 60.
     */
    private int pageOffset = 0;
    /**
     * Appended as-is right after the URL prefix in all four request paths.
     */
    private String query;
    /**
     * Chooses the request variant. In doRefresh, true gives a two-column WallTwoAdapter grid and
     * false gives a three-column WallOneAdapter grid; doLoadMore tests the same flag the other way
     * round.
     */
    private boolean is;

    /**
     * The framework makes the fragment again this way when it restores the screen; onCreate takes
     * query and is back from the arguments.
     */
    public WallFragment() {
        this(null, false);
    }

    /**
     * Sets the fields at once so they hold before onCreate runs. It also copies them into the
     * arguments Bundle, which is where they survive re-creation of the fragment.
     */
    public WallFragment(String query, boolean is) {
        this.query = query;
        this.is = is;
        Bundle arguments = new Bundle();
        arguments.putString("query", query);
        arguments.putBoolean("is", is);
        setArguments(arguments);
    }

    /**
     * Reads query and is back from the arguments. Both constructors always set arguments, so
     * requireArguments does not throw here, and getBoolean falls back to false if the key is
     * absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        query = requireArguments().getString("query");
        is = requireArguments().getBoolean("is");
    }

    /**
     * Requests the page after the current one for the active variant and enqueues a callback that
     * appends it to listmap. pageOffset is raised before sending and lowered again only in
     * onError.
     */
    private void doLoadMore(FragmentWallBinding binding, RefreshLayout refreshLayout) {
        Call call;
        ResultCallback resultCallback;
        while (true) {
            // Trailing URL part, decoded from the fragment's own table. It is shared by both
            // branches below.
            String suffix = decodeString(255, 265, 8575);
            if (!is) {
                // Advanced before the request is sent. onError rolls it back, so the next
                // load-more after a failure asks for the same offset again.
                pageOffset += 30;
                HttpRequest httpRequest = new HttpRequest();
                // URL layout: prefix slice, then query, then middle slice, then pageOffset, then
                // suffix. Every slice comes from the fragment's encodedChars with its own key.
                StringBuilder builder = new StringBuilder(decodeString(404, 460, 7369)).append(query);
                int guard0 = loadMorePageCodes[2];
                StringBuilder urlBuilder = builder.append(decodeString(460, 510, 8794));
                int guard1 = loadMorePageCodes[3];
                httpRequest.url = urlBuilder.append(pageOffset).append(suffix).toString();
                call = httpRequest.build();
                // Callback for the is == false page. It ends the footer and appends rows, and it
                // keeps its own encodedChars so the decodeString calls inside it read this table
                // and not the fragment's.
                resultCallback = new ResultCallback(1) {
                    private static int[] errorCodes = new int[] { 25331535 };
                    private static int[] successCodes = new int[] { 13751402, 6874442, 88509141, 86931455, 92422436, 24023927, 66771954, 94932403, 46291054 };
                    // Table read only by this callback's decodeString. Each call's index range and
                    // key belong together.
                    private static short[] encodedChars = new short[] { -19321, -19312, -19322, -19281, -19268, -19285, -19283, -19280, -19270, -19272, -19275 };

                    // Decodes an XOR-masked string from encodedChars.
                    private static String decodeString(int start, int end, int key) {
                        // Builds end - start chars by XOR of each entry with key. An empty string
                        // results when start equals end, and a range past the table throws
                        // ArrayIndexOutOfBoundsException. Calls made from inside this class
                        // resolve here, not to the fragment's method of the same name.
                        char[] result = new char[end - start];
                        for (int i = 0; i < end - start; i++) {
                            result[i] = (char) (encodedChars[start + i] ^ key);
                        }
                        return new String(result);
                    }

                    // Unused: XORs each byte of the value with a fixed mask.
                    private static int unmaskInt(int mask) {
                        int[] incoming = new int[4];
                        incoming[3] = mask >> 24 & 0xff;
                        incoming[2] = mask >> 16 & 0xff;
                        incoming[1] = mask >> 8 & 0xff;
                        incoming[0] = mask & 0xff;
                        for (int i = 0; i < incoming.length; i++) {
                            incoming[i] ^= 0x61100b15;
                        }
                        return incoming[0] & 0xff | (incoming[1] & 0xff) << 8 | (incoming[2] & 0xff) << 16 | (incoming[3] & 0xff) << 24;
                    }

                    @Override
                    public final void onSuccess(Object body) {
                        while (true) {
                            // The cast sits outside the try, so a non-String body throws
                            // ClassCastException here and is not caught below.
                            String json = (String) body;
                            WallFragment fragment = WallFragment.this;
                            // The footer is marked successful before parsing starts. A body that
                            // fails to parse still ends as a success and keeps the raised
                            // pageOffset, because only onError lowers it.
                            binding.srl.finishLoadMore(true);
                            int guard0 = successCodes[0];
                            if (guard0 >= 0) {
                                while (guard0 % (0x55c15d9 ^ guard0) <= 0) {}
                            }
                            try {
                                // Parses the whole body into a map. Malformed JSON raises
                                // JsonSyntaxException, which the catch below takes.
                                fragment.map = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());
                                int guard1 = successCodes[1];
                                if (guard1 >= 0 && guard1 % (0x1a4dc43 ^ guard1) == 0) {
                                    continue;
                                }
                                // Serializing the inner value and parsing it again turns whatever
                                // Gson produced for it (a LinkedTreeMap for an object) into the
                                // declared HashMap type. If the key is missing, the round trip
                                // yields null and the next get throws NullPointerException into
                                // the catch.
                                fragment.map = new Gson().fromJson(new Gson().toJson(fragment.map.get(decodeString(0, 3, -19211))), new TypeToken<HashMap<String, Object>>() {}.getType());
                                int guard2 = successCodes[2];
                                // Same round trip, giving the new page as a list of maps. A null
                                // result makes addAll below throw NullPointerException.
                                fragment.listmap1 = new Gson().fromJson(new Gson().toJson(fragment.map.get(decodeString(3, 11, -19239))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                                int guard3 = successCodes[3];
                                if (guard3 >= 0 && (guard3 & (0xf6cef5 ^ guard3)) == 0) {
                                    continue;
                                }
                                // Mutates listmap in place instead of replacing it, so the adapter
                                // given this list by doRefresh sees the new rows.
                                fragment.listmap.addAll(fragment.listmap1);
                                int guard4 = successCodes[4];
                                if (guard4 >= 0) {
                                    int nextRef;
                                    do {
                                        nextRef = guard4 & (0x5b237f6 ^ guard4);
                                        guard4 = 16384;
                                    } while (nextRef != 16384);
                                }
                                // Captures the list's current layout so the insert below animates
                                // with AutoTransition in the next frame.
                                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                int guard5 = successCodes[5];
                                if (guard5 >= 0 && (guard5 & (0x5b54c43 ^ guard5)) == 0) {
                                    continue;
                                }
                                RecyclerView.Adapter adapter = binding.rv.getAdapter();
                                // Throws when no refresh has set an adapter yet. By then listmap
                                // has already grown, and the catch only prints the trace.
                                Objects.requireNonNull(adapter);
                                int guard6 = successCodes[6];
                                if (guard6 >= 0 && guard6 % (0x4b1ece6 ^ guard6) == 0) {
                                    continue;
                                }
                                // A 30-item page grows listmap from 30 to 60, so items 30
                                // to 59 are notified.
                                adapter.notifyItemRangeInserted(fragment.listmap.size() - fragment.listmap1.size(), fragment.listmap1.size());
                                int guard7 = successCodes[7];
                                if (guard7 >= 0) {
                                    int nextRef;
                                    do {
                                        nextRef = guard7 % (0x5f5338f ^ guard7);
                                        guard7 = 2779183;
                                    } while (nextRef != 2779183);
                                    return;
                                }
                            } catch (JsonSyntaxException | NullPointerException e) {
                                // Both parse failures and missing keys end here. Only the stack
                                // trace is printed; the rows and offset stay as they are.
                                e.printStackTrace();
                                int guard8 = successCodes[8];
                            }
                            return;
                        }
                    }

                    @Override
                    public final void onError(Exception exception) {
                        // false ends the footer as failed, and pageOffset goes back.
                        pageOffset -= 30;
                        binding.srl.finishLoadMore(false);
                        int guard0 = errorCodes[0];
                        if (guard0 >= 0 && guard0 % (0x1b31584 ^ guard0) == 2589634) {}
                    }
                };
                break;
            }
            // Same advance-before-send rule as the other branch, also undone by this branch's
            // onError. Example: offset 60 goes to 90, and a failure brings it back to 60.
            pageOffset += 30;
            HttpRequest httpRequest = new HttpRequest();
            // URL for the is == true page, built from different prefix and middle slices, then
            // pageOffset and the shared suffix.
            StringBuilder builder = new StringBuilder(decodeString(265, 322, 260)).append(query);
            int guard0 = loadMorePageCodes[0];
            if (guard0 >= 0 && (guard0 & (0x4e8fa69 ^ guard0)) == 0) {
                continue;
            }
            StringBuilder urlBuilder = builder.append(decodeString(322, 404, 1867));
            int guard1 = loadMorePageCodes[1];
            httpRequest.url = urlBuilder.append(pageOffset).append(suffix).toString();
            call = httpRequest.build();
            // Callback for the is == true page. Its steps match the other load-more callback, but
            // it reads its own table and keys.
            resultCallback = new ResultCallback(1) {
                private static int[] errorCodes = new int[] { 53117795 };
                private static int[] successCodes = new int[] { 60213457, 39474986, 85412304, 39590396, 60846539, 87696402, 36566089, 34626763, 82389092 };
                // Read only by this callback's decodeString through the index ranges and keys used
                // in onSuccess.
                private static short[] encodedChars = new short[] { -19290, -19279, -19289, -17445, -17459, -17472, -17472, -17444, -17459, -17444, -17463, -17442 };

                // Decodes an XOR-masked string from encodedChars.
                private static String decodeString(int start, int end, int key) {
                    // Same XOR slice decoding as the other callbacks. Calls inside this class bind
                    // to this copy and its table.
                    char[] result = new char[end - start];
                    for (int i = 0; i < end - start; i++) {
                        result[i] = (char) (encodedChars[start + i] ^ key);
                    }
                    return new String(result);
                }

                // Unused: XORs each byte of the value with a fixed mask.
                private static int unmaskInt(int mask) {
                    int[] incoming = new int[4];
                    incoming[3] = mask >> 24 & 0xff;
                    incoming[2] = mask >> 16 & 0xff;
                    incoming[1] = mask >> 8 & 0xff;
                    incoming[0] = mask & 0xff;
                    for (int i = 0; i < incoming.length; i++) {
                        incoming[i] ^= 0x3bcb85bc;
                    }
                    return incoming[0] & 0xff | (incoming[1] & 0xff) << 8 | (incoming[2] & 0xff) << 16 | (incoming[3] & 0xff) << 24;
                }

                @Override
                public final void onSuccess(Object body) {
                    while (true) {
                        String json = (String) body;
                        WallFragment fragment = WallFragment.this;
                        // The footer ends as a success before parsing, so a later parse failure
                        // does not lower pageOffset.
                        binding.srl.finishLoadMore(true);
                        int guard0 = successCodes[0];
                        try {
                            fragment.map = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());
                            int guard1 = successCodes[1];
                            if (guard1 >= 0 && (guard1 & (0x2dbbd77 ^ guard1)) == 0) {
                                continue;
                            }
                            // A missing outer key leaves map null after the round trip, and the
                            // following get throws NullPointerException into the catch.
                            fragment.map = new Gson().fromJson(new Gson().toJson(fragment.map.get(decodeString(0, 3, -19244))), new TypeToken<HashMap<String, Object>>() {}.getType());
                            int guard2 = successCodes[2];
                            if (guard2 >= 0) {
                                int nextRef;
                                do {
                                    nextRef = guard2 % (0x4ea84ba ^ guard2);
                                    guard2 = 18591484;
                                } while (nextRef != 18591484);
                            }
                            // The page's rows as a list of maps, held separately so their count is
                            // known after appending.
                            fragment.listmap1 = new Gson().fromJson(new Gson().toJson(fragment.map.get(decodeString(3, 12, -17492))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                            int guard3 = successCodes[3];
                            if (guard3 >= 0) {
                                int nextRef;
                                do {
                                    nextRef = guard3 & (0xe3454d ^ guard3);
                                    guard3 = 35395760;
                                } while (nextRef != 35395760);
                            }
                            // Appends to the list object the adapter was built with, so no new
                            // adapter is needed.
                            fragment.listmap.addAll(fragment.listmap1);
                            int guard4 = successCodes[4];
                            if (guard4 >= 0) {
                                while ((guard4 & (0x4dd9e69 ^ guard4)) <= 0) {}
                            }
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            int guard5 = successCodes[5];
                            RecyclerView.Adapter adapter = binding.rv.getAdapter();
                            // Null adapter means load-more ran before any successful refresh. The
                            // exception is caught below after listmap has grown.
                            Objects.requireNonNull(adapter);
                            int guard6 = successCodes[6];
                            if (guard6 >= 0 && guard6 % (0xab2f85 ^ guard6) == 36566089) {}
                            // Start is the old size and the count is the page size. Example: 60
                            // rows after adding 30 notifies 30 to 59, and an empty page notifies a
                            // range of 0 items.
                            adapter.notifyItemRangeInserted(fragment.listmap.size() - fragment.listmap1.size(), fragment.listmap1.size());
                            int guard7 = successCodes[7];
                            if (guard7 >= 0 && guard7 % (0x5b3b552 ^ guard7) == 0) {
                                continue;
                            }
                        } catch (JsonSyntaxException | NullPointerException e) {
                            // Prints the trace only; the footer was already finished as a success.
                            e.printStackTrace();
                            int guard8 = successCodes[8];
                            if (guard8 >= 0) {
                                while (guard8 % (0xd65457 ^ guard8) <= 0) {}
                            }
                        }
                        return;
                    }
                }

                @Override
                public final void onError(Exception exception) {
                    // Undoes the advance made before sending. Example: a failed request for 90
                    // puts pageOffset back at 60, so the next load-more asks for 90 again.
                    pageOffset -= 30;
                    // false ends the footer as failed; no rows change.
                    binding.srl.finishLoadMore(false);
                    int guard0 = errorCodes[0];
                }
            };
            break;
        }
        // Sends whichever call and callback the loop built. The request is asynchronous, so
        // pageOffset has already moved when this returns, and the callback later keeps or lowers
        // it.
        call.enqueue(resultCallback);
        int guard = loadMorePageCodes[4];
    }

    /**
     * Reloads the first page for the active variant. On success it replaces listmap, builds a new
     * adapter and sets the grid's column count.
     */
    private void doRefresh(FragmentWallBinding binding, RefreshLayout refreshLayout) {
        Call call;
        ResultCallback resultCallback;
        while (true) {
            // Offset 0 for the first page. The next load-more then asks for 30.
            pageOffset = 0;
            // Trailing URL part for both refresh variants, from its own slice of the fragment's
            // table.
            String suffix = decodeString(0, 10, 857);
            if (is) {
                HttpRequest httpRequest = new HttpRequest();
                // URL for the is == true refresh: prefix slice, query, middle slice, pageOffset
                // (always 0 here), then suffix.
                StringBuilder builder = new StringBuilder(decodeString(10, 67, 1193)).append(query);
                int guard0 = refreshPageCodes[0];
                if (guard0 >= 0) {
                    int nextRef;
                    do {
                        nextRef = guard0 % (0x3513c2a ^ guard0);
                        guard0 = 94436713;
                    } while (nextRef != 94436713);
                }
                StringBuilder urlBuilder = builder.append(decodeString(67, 149, 1233));
                int guard1 = refreshPageCodes[1];
                httpRequest.url = urlBuilder.append(pageOffset).append(suffix).toString();
                call = httpRequest.build();
                // Callback for the two-column variant. It parses the page into listmap and
                // installs WallTwoAdapter.
                resultCallback = new ResultCallback(1) {
                    private static int[] errorCodes = new int[] { 18825749 };
                    private static int[] successCodes = new int[] { 97289461, 57782046, 44079779, 38265144, 12816701, 98632133, 3688359, 67288741, 40586372 };
                    private static short[] encodedChars = new short[] { -20920, -20897, -20919, -23755, -23773, -23762, -23762, -23758, -23773, -23758, -23769, -23760 };

                    // Decodes an XOR-masked string from encodedChars.
                    private static String decodeString(int start, int end, int key) {
                        // Decodes its own encodedChars slice by XOR with key. It shadows the
                        // fragment's decodeString inside this class.
                        char[] result = new char[end - start];
                        for (int i = 0; i < end - start; i++) {
                            result[i] = (char) (encodedChars[start + i] ^ key);
                        }
                        return new String(result);
                    }

                    // Unused: XORs each byte of the value with a fixed mask.
                    private static int unmaskInt(int mask) {
                        int[] incoming = new int[4];
                        incoming[3] = mask >> 24 & 0xff;
                        incoming[2] = mask >> 16 & 0xff;
                        incoming[1] = mask >> 8 & 0xff;
                        incoming[0] = mask & 0xff;
                        for (int i = 0; i < incoming.length; i++) {
                            incoming[i] ^= 0x50b75b8e;
                        }
                        return incoming[0] & 0xff | (incoming[1] & 0xff) << 8 | (incoming[2] & 0xff) << 16 | (incoming[3] & 0xff) << 24;
                    }

                    @Override
                    @SuppressLint("SimpleDateFormat")
                    public final void onSuccess(Object body) {
                        String json;
                        WallFragment fragment;
                        int guard0;
                        do {
                            json = (String) body;
                            fragment = WallFragment.this;
                            // Ends the header as a success before parsing, so a bad body leaves
                            // the previous rows and adapter on screen.
                            binding.srl.finishRefresh(true);
                            guard0 = successCodes[0];
                        } while (guard0 >= 0 && guard0 % (0x466a96a ^ guard0) == 0);
                        try {
                            // Full body into a map. A JsonSyntaxException goes to the catch, and
                            // listmap is untouched at this point.
                            fragment.map = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());
                            int guard1 = successCodes[1];
                            if (guard1 >= 0) {
                                while (guard1 % (0x1cb1d61 ^ guard1) <= 0) {}
                            }
                            fragment.map = new Gson().fromJson(new Gson().toJson(fragment.map.get(decodeString(0, 3, -20934))), new TypeToken<HashMap<String, Object>>() {}.getType());
                            int guard2 = successCodes[2];
                            // Replaces listmap with a new list object. Later load-more appends go
                            // into this list.
                            fragment.listmap = new Gson().fromJson(new Gson().toJson(fragment.map.get(decodeString(3, 12, -23742))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                            int guard3 = successCodes[3];
                            if (guard3 >= 0) {
                                while ((guard3 & (0x25785d6 ^ guard3)) <= 0) {}
                            }
                            // Lets the swap to the new layout manager and adapter animate in the
                            // next frame.
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            int guard4 = successCodes[4];
                            if (guard4 >= 0) {
                                while ((guard4 & (0x2276e94 ^ guard4)) <= 0) {}
                            }
                            // The adapter is built on the same listmap object that load-more
                            // appends to later.
                            BaseAdapter wallTwo = new WallTwoAdapter(fragment.listmap);
                            wallTwo.setOnItemClickListener(new androidx.constraintlayout.core.state.WallTwoRowClick());
                            int guard5 = successCodes[5];
                            if (guard5 >= 0 && guard5 % (0x5f51830 ^ guard5) == 1147123) {}
                            // Two columns for this variant. The layout manager is set before the
                            // adapter.
                            binding.rv.setLayoutManager(new GridLayoutManager(fragment.context, 2));
                            int guard6 = successCodes[6];
                            if (guard6 >= 0) {
                                int nextRef;
                                do {
                                    nextRef = guard6 % (0x59fd288 ^ guard6);
                                    guard6 = 3688359;
                                } while (nextRef != 3688359);
                            }
                            // Replacing the adapter redraws the whole list from the new rows. No
                            // change notices are needed.
                            binding.rv.setAdapter(wallTwo);
                            int guard7 = successCodes[7];
                            if (guard7 >= 0) {
                                while (guard7 % (0x4a50938 ^ guard7) <= 0) {}
                            }
                        } catch (JsonSyntaxException | NullPointerException e) {
                            // Prints the trace; the old adapter and rows remain as they were.
                            e.printStackTrace();
                            int guard8 = successCodes[8];
                            if (guard8 >= 0) {
                                int nextRef;
                                do {
                                    nextRef = guard8 % (0x1ccfca8 ^ guard8);
                                    guard8 = 40586372;
                                } while (nextRef != 40586372);
                                return;
                            }
                        }
                    }

                    @Override
                    public final void onError(Exception exception) {
                        // Marks the header as failed. listmap and the adapter keep the previous
                        // data, and pageOffset stays 0.
                        binding.srl.finishRefresh(false);
                        int guard0 = errorCodes[0];
                        if (guard0 >= 0 && guard0 % (0x56e34e ^ guard0) == 18825749) {}
                    }
                };
                break;
            }
            HttpRequest httpRequest = new HttpRequest();
            // URL for the is == false refresh, built from different prefix and middle slices than
            // the other variant.
            StringBuilder builder = new StringBuilder(decodeString(149, 205, 1487)).append(query);
            int guard0 = refreshPageCodes[2];
            if (guard0 >= 0) {
                while ((guard0 & (0x13b3db9 ^ guard0)) <= 0) {}
            }
            StringBuilder urlBuilder = builder.append(decodeString(205, 255, 4254));
            int guard1 = refreshPageCodes[3];
            if (guard1 < 0 || (guard1 & (0x23e7948 ^ guard1)) != 0) {
                // Assembled only on this path, with pageOffset 0 and the shared suffix.
                httpRequest.url = urlBuilder.append(pageOffset).append(suffix).toString();
                call = httpRequest.build();
                // Callback for the three-column variant. It parses the page into listmap and
                // installs WallOneAdapter.
                resultCallback = new ResultCallback(1) {
                    private static int[] successCodes = new int[] { 74128500, 92333994, 85762558, 4797017, 55728205, 52463023, 72431120, 67602955, 69335703 };
                    private static int[] errorCodes = new int[] { 44430327 };
                    private static short[] encodedChars = new short[] { -23060, -23045, -23059, -21737, -21756, -21741, -21739, -21752, -21758, -21760, -21747 };

                    // Decodes an XOR-masked string from encodedChars.
                    private static String decodeString(int start, int end, int key) {
                        char[] result = new char[end - start];
                        for (int i = 0; i < end - start; i++) {
                            result[i] = (char) (encodedChars[start + i] ^ key);
                        }
                        return new String(result);
                    }

                    // Unused: XORs each byte of the value with a fixed mask.
                    private static int unmaskInt(int mask) {
                        int[] incoming = new int[4];
                        incoming[3] = mask >> 24 & 0xff;
                        incoming[2] = mask >> 16 & 0xff;
                        incoming[1] = mask >> 8 & 0xff;
                        incoming[0] = mask & 0xff;
                        for (int i = 0; i < incoming.length; i++) {
                            incoming[i] ^= 0x19e90419;
                        }
                        return incoming[0] & 0xff | (incoming[1] & 0xff) << 8 | (incoming[2] & 0xff) << 16 | (incoming[3] & 0xff) << 24;
                    }

                    @Override
                    @SuppressLint("SimpleDateFormat")
                    public final void onSuccess(Object body) {
                        String json = (String) body;
                        WallFragment fragment = WallFragment.this;
                        // Header ends as a success before the body is parsed.
                        binding.srl.finishRefresh(true);
                        int guard0 = successCodes[0];
                        if (guard0 >= 0) {
                            while (guard0 % (0x579282e ^ guard0) <= 0) {}
                        }
                        try {
                            fragment.map = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());
                            int guard1 = successCodes[1];
                            if (guard1 >= 0) {
                                int nextRef;
                                do {
                                    nextRef = guard1 % (0x3ce41de ^ guard1);
                                    guard1 = 92333994;
                                } while (nextRef != 92333994);
                            }
                            fragment.map = new Gson().fromJson(new Gson().toJson(fragment.map.get(decodeString(0, 3, -23138))), new TypeToken<HashMap<String, Object>>() {}.getType());
                            int guard2 = successCodes[2];
                            if (guard2 >= 0) {
                                int nextRef;
                                do {
                                    nextRef = guard2 % (0x53ee161 ^ guard2);
                                    guard2 = 461412;
                                } while (nextRef != 461412);
                            }
                            // New listmap from the inner list. Missing keys lead to
                            // NullPointerException in the steps before or after this one.
                            fragment.listmap = new Gson().fromJson(new Gson().toJson(fragment.map.get(decodeString(3, 11, -21663))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                            int guard3 = successCodes[3];
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            int guard4 = successCodes[4];
                            if (guard4 >= 0) {
                                while (guard4 % (0x408047e ^ guard4) <= 0) {}
                            }
                            // New adapter over the fresh listmap, with the row click handler
                            // attached before it is shown.
                            BaseAdapter wallOne = new WallOneAdapter(fragment.listmap);
                            wallOne.setOnItemClickListener(new androidx.constraintlayout.core.state.WallOneRowClick());
                            int guard5 = successCodes[5];
                            if (guard5 >= 0) {
                                int nextRef;
                                do {
                                    nextRef = guard5 & (0x49dcc39 ^ guard5);
                                    guard5 = 52429190;
                                } while (nextRef != 52429190);
                            }
                            // Three columns for this variant. It is set before the adapter.
                            binding.rv.setLayoutManager(new GridLayoutManager(fragment.context, 3));
                            int guard6 = successCodes[6];
                            if (guard6 >= 0 && guard6 % (0x42904e7 ^ guard6) == 1534817) {}
                            binding.rv.setAdapter(wallOne);
                            int guard7 = successCodes[7];
                            if (guard7 >= 0) {
                                while (guard7 % (0x1435e19 ^ guard7) <= 0) {}
                            }
                        } catch (JsonSyntaxException | NullPointerException e) {
                            // Parse or missing-key failure; only the trace is printed.
                            e.printStackTrace();
                            int guard8 = successCodes[8];
                            if (guard8 >= 0) {
                                while (guard8 % (0xfc6e18 ^ guard8) <= 0) {}
                            }
                        }
                    }

                    @Override
                    public final void onError(Exception exception) {
                        // Marks the header as failed; on-screen data is not changed.
                        binding.srl.finishRefresh(false);
                        int guard0 = errorCodes[0];
                        if (guard0 >= 0) {
                            int nextRef;
                            do {
                                nextRef = guard0 % (0x5abc7b8 ^ guard0);
                                guard0 = 44430327;
                            } while (nextRef != 44430327);
                            return;
                        }
                    }
                };
                break;
            }
        }
        // Sends the first-page request. Its result lands asynchronously in the chosen callback.
        call.enqueue(resultCallback);
        int guard = refreshPageCodes[4];
        if (guard >= 0 && guard % (0x43e41a3 ^ guard) == 12864564) {}
    }

    /**
     * Load-more entry point registered in onInitView. It forwards to doLoadMore.
     */
    public static void handleBind(WallFragment fragment, FragmentWallBinding binding, RefreshLayout refreshLayout) {
        fragment.doLoadMore(binding, refreshLayout);
        int guard0 = loadMoreActionCodes[0];
    }

    /**
     * Refresh entry point registered in onInitView. It forwards to doRefresh with the layout
     * already cast.
     */
    public static void onRefreshAction(WallFragment fragment, FragmentWallBinding binding, SmartRefreshLayout layout) {
        int guard0;
        do {
            fragment.doRefresh(binding, layout);
            guard0 = refreshActionCodes[0];
        } while (guard0 >= 0 && (guard0 & (0x5871385 ^ guard0)) == 0);
    }

    /**
     * Starts the header animation, which makes SmartRefreshLayout fire the refresh listener. This
     * needs onInitView to have run first.
     */
    @Override
    public void lazyLoad() {
        int guard0;
        do {
            ((FragmentWallBinding) binding).srl.autoRefresh();
            guard0 = lazyLoadCodes[0];
        } while (guard0 >= 0 && (guard0 & (0x1b3bb8f ^ guard0)) == 0);
    }


    /**
     * Registers both SmartRefreshLayout listeners. Each lambda captures this binding for later
     * callbacks.
     */
    public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity context) {
        // Keeps up to 9999 off-screen item views cached rather than recycled, so scrolling back
        // reuses bound views.
        binding.rv.setItemViewCacheSize(9999);
        int guard0 = initViewCodes[0];
        if (guard0 >= 0) {
            while (guard0 % (0x52b830e ^ guard0) <= 0) {}
        }
        // Pull-to-refresh and autoRefresh both reach doRefresh through this listener.
        binding.srl.setOnRefreshListener(refreshLayout -> onRefreshAction(this, binding, (SmartRefreshLayout) refreshLayout));
        int guard1 = initViewCodes[1];
        if (guard1 >= 0) {
            int nextRef;
            do {
                nextRef = guard1 % (0x5a11a40 ^ guard1);
                guard1 = 50399733;
            } while (nextRef != 50399733);
        }
        // Scrolling to the footer reaches doLoadMore through this listener.
        binding.srl.setOnLoadMoreListener(refreshLayout -> handleBind(this, binding, refreshLayout));
        int guard2 = initViewCodes[2];
        if (guard2 >= 0 && guard2 % (0x18abedd ^ guard2) == 260693) {}
    }

    // Unused: XORs each byte of the value with a fixed mask.
    private static int unmaskInt(int mask) {
        int[] incoming = new int[4];
        incoming[3] = mask >> 24 & 0xff;
        incoming[2] = mask >> 16 & 0xff;
        incoming[1] = mask >> 8 & 0xff;
        incoming[0] = mask & 0xff;
        for (int i = 0; i < incoming.length; i++) {
            incoming[i] ^= 0x3e901098;
        }
        return incoming[0] & 0xff | (incoming[1] & 0xff) << 8 | (incoming[2] & 0xff) << 16 | (incoming[3] & 0xff) << 24;
    }

    /**
     * Source of every URL part used by doRefresh and doLoadMore. Each caller reads a start-to-end
     * slice with its own key, so inserting or removing entries shifts all later slices.
     */
    private static short[] encodedChars = new short[] { 895, 822, 811, 829, 828, 811, 868, 823, 828, 814, 1217, 1245, 1245, 1241, 1171, 1158, 1158, 1242, 1222, 1159, 1241, 1216, 1226, 1224, 1242, 1242, 1222, 1159, 1224, 1229, 1228, 1242, 1218, 1159, 1226, 1222, 1220, 1158, 1247, 1176, 1158, 1242, 1228, 1224, 1243, 1226, 1217, 1158, 1246, 1224, 1221, 1221, 1241, 1224, 1241, 1228, 1243, 1158, 1243, 1228, 1242, 1222, 1244, 1243, 1226, 1228, 1158, 1262, 1185, 1200, 1202, 1210, 1200, 1206, 1204, 1260, 1202, 1214, 1212, 1279, 1213, 1214, 1191, 1204, 1203, 1208, 1195, 1209, 1208, 1279, 1190, 1200, 1213, 1213, 1185, 1200, 1185, 1204, 1187, 1271, 1213, 1208, 1212, 1208, 1189, 1260, 1250, 1249, 1271, 1202, 1209, 1200, 1215, 1215, 1204, 1213, 1260, 1215, 1204, 1200, 1187, 1212, 1204, 1271, 1200, 1205, 1188, 1213, 1189, 1260, 1207, 1200, 1213, 1186, 1204, 1271, 1207, 1208, 1187, 1186, 1189, 1260, 1249, 1271, 1186, 1210, 1208, 1185, 1260, 1447, 1467, 1467, 1471, 1525, 1504, 1504, 1468, 1440, 1505, 1471, 1446, 1452, 1454, 1468, 1468, 1440, 1505, 1454, 1451, 1450, 1468, 1444, 1505, 1452, 1440, 1442, 1504, 1465, 1534, 1504, 1468, 1450, 1454, 1469, 1452, 1447, 1504, 1465, 1450, 1469, 1467, 1446, 1452, 1454, 1443, 1504, 1469, 1450, 1468, 1440, 1466, 1469, 1452, 1450, 1504, 4257, 4338, 4343, 4339, 4343, 4330, 4259, 4269, 4270, 4280, 4349, 4342, 4351, 4336, 4336, 4347, 4338, 4259, 4336, 4347, 4351, 4332, 4339, 4347, 4280, 4351, 4346, 4331, 4338, 4330, 4259, 4344, 4351, 4338, 4333, 4347, 4280, 4344, 4343, 4332, 4333, 4330, 4259, 4270, 4280, 4333, 4341, 4343, 4334, 4259, 8537, 8464, 8461, 8475, 8474, 8461, 8514, 8465, 8474, 8456, 364, 368, 368, 372, 318, 299, 299, 375, 363, 298, 372, 365, 359, 357, 375, 375, 363, 298, 357, 352, 353, 375, 367, 298, 359, 363, 361, 299, 370, 309, 299, 375, 353, 357, 374, 359, 364, 299, 371, 357, 360, 360, 372, 357, 372, 353, 374, 299, 374, 353, 375, 363, 369, 374, 359, 353, 299, 1908, 1851, 1834, 1832, 1824, 1834, 1836, 1838, 1910, 1832, 1828, 1830, 1893, 1831, 1828, 1853, 1838, 1833, 1826, 1841, 1827, 1826, 1893, 1852, 1834, 1831, 1831, 1851, 1834, 1851, 1838, 1849, 1901, 1831, 1826, 1830, 1826, 1855, 1910, 1912, 1915, 1901, 1832, 1827, 1834, 1829, 1829, 1838, 1831, 1910, 1829, 1838, 1834, 1849, 1830, 1838, 1901, 1834, 1839, 1854, 1831, 1855, 1910, 1837, 1834, 1831, 1848, 1838, 1901, 1837, 1826, 1849, 1848, 1855, 1910, 1915, 1901, 1848, 1824, 1826, 1851, 1910, 7329, 7357, 7357, 7353, 7411, 7398, 7398, 7354, 7334, 7399, 7353, 7328, 7338, 7336, 7354, 7354, 7334, 7399, 7336, 7341, 7340, 7354, 7330, 7399, 7338, 7334, 7332, 7398, 7359, 7416, 7398, 7354, 7340, 7336, 7355, 7338, 7329, 7398, 7359, 7340, 7355, 7357, 7328, 7338, 7336, 7333, 7398, 7355, 7340, 7354, 7334, 7356, 7355, 7338, 7340, 7398, 8805, 8758, 8755, 8759, 8755, 8750, 8807, 8809, 8810, 8828, 8761, 8754, 8763, 8756, 8756, 8767, 8758, 8807, 8756, 8767, 8763, 8744, 8759, 8767, 8828, 8763, 8766, 8751, 8758, 8750, 8807, 8764, 8763, 8758, 8745, 8767, 8828, 8764, 8755, 8744, 8745, 8750, 8807, 8810, 8828, 8745, 8753, 8755, 8746, 8807 };

    // Decodes an XOR-masked string from encodedChars.
    private static String decodeString(int start, int end, int key) {
        // Returns end - start chars, each entry XORed with key. An empty result comes when start
        // equals end, and a negative length throws NegativeArraySizeException.
        char[] decoded = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            decoded[i] = (char) (encodedChars[start + i] ^ key);
        }
        return new String(decoded);
    }
}
