/*
 * Handles the reply to a load-more request for a paged list. On success it parses the JSON text
 * into the owner fragment's map1, reads one entry from it into listmap1, appends that to listmap
 * and tells the RecyclerView adapter which range was inserted. The refresh layout srl is told
 * load-more finished before parsing starts. If parsing throws and the guard sends control out of
 * the loop, srl is told again that load-more failed. onFailure hands the exception to the page
 * callback and then marks load-more as failed.
 */
package com.calvotec.applist.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import com.calvotec.mzrjk.databinding.FragmentAppListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import util.ResultCallback;
import com.google.gson.JsonParseException;
import com.google.gson.Gson;

/**
 * Result handler bound to one page callback; it reads and writes state on the fragment reached
 * through owner.owner.
 */
public final class AppListLoadMoreCallback extends ResultCallback {
    /**
     * Source of both the view binding (binding.srl, binding.rv) and the fragment whose lists are
     * updated.
     */
    public final AppListFragment.PageCallback owner;
    // Constants for the guard checks between the steps below.
    private static int[] loopGuardsSingle = {94313194};
    /**
     * Read in order by onSuccess, one entry after each step; index 7 is used in the catch and
     * index 8 after the loop.
     */
    private static int[] loopGuardsList = {82835409, 86193990, 65959443, 75917040, 98314266, 51822561, 71060110, 98647957, 21051882};
    private static short[] encryptedChars = {-20123, -20108, -20119, -20123};

    // Decodes an XOR-encoded string from encryptedChars.
    private static String decodeString(int startIdx, int endIdx, int xorKey) {
        // Takes encryptedChars[startIdx..endIdx-1]; for example (0, 4, key) yields four
        // characters, and a range past the array throws ArrayIndexOutOfBoundsException.
        int length = endIdx - startIdx;
        char[] chars = new char[length];
        int idx = 0;

        while (idx < length) {
            chars[idx] = (char) (encryptedChars[startIdx + idx] ^ xorKey);
            idx++;
        }
        return new String(chars);
    }

    public AppListLoadMoreCallback(AppListFragment.PageCallback appListFragment) {
        super(1);
        this.owner = appListFragment;
    }

    /**
     * Only the low byte of the XOR constant (0xb8) survives the & 255, so each byte is flipped by
     * the same mask; an input of 0 gives 0xb8b8b8b8, and applying the method twice returns the
     * input.
     */
    private static int decodeInt(int encoded) {
        int[] nums = new int[4];
        nums[3] = (encoded >> 24) & 255;
        nums[2] = (encoded >> 16) & 255;
        nums[1] = (encoded >> 8) & 255;
        nums[0] = encoded & 255;

        for (int idx = 0; idx < nums.length; idx++) {
            nums[idx] = (nums[idx] ^ 0xb47033b8) & 255;
        }
        return (nums[0] & 255) | ((nums[1] & 255) << 8) | ((nums[2] & 255) << 16) | ((nums[3] & 255) << 24);
    }

    @Override // common.ResultCallback
    public final void onSuccess(Object obj) {
        int guard;
        while (true) {
            // A non-String argument throws ClassCastException, which the catch below does not
            // handle.
            String jsonData = (String) obj;
            try {
                FragmentAppListBinding binding = this.owner.binding;
                AppListFragment appListFragment = this.owner.owner;
                binding.srl.finishLoadMore(true);
                guard = loopGuardsList[0];
                if (guard >= 0) {
                    // guard does not change inside this empty loop, so it either exits at once or
                    // never exits.
                    while (guard % (0x300f1e4 ^ guard) <= 0) {
                    }
                }
                // Gson returns null for an empty string; the map1.get below then throws
                // NullPointerException, which the catch handles.
                appListFragment.map1 = (HashMap) new Gson().fromJson(jsonData, new HashMapPageSix().getType());
                guard = loopGuardsList[1];
                if (guard >= 0 && (guard & (0x55d53da ^ guard)) == 0) {
                    // continue restarts from the cast, so finishLoadMore(true) and the parse run
                    // again.
                    continue;
                }
                // The entry is serialised back to JSON and parsed again to get a typed list; a
                // missing key gives null, toJson gives "null", the list is null and addAll then
                // throws NullPointerException.
                appListFragment.listmap1 = (ArrayList) new Gson().fromJson(new Gson().toJson(appListFragment.map1.get(decodeString(0, 4, -20207))), new ListTypeToken().getType());
                guard = loopGuardsList[2];
                if (guard >= 0 && guard % (0x4340961 ^ guard) == 65959443) {
                }
                // Gravity 80 is bottom; the transition must start before the data changes so it
                // records the old layout.
                TransitionManager.beginDelayedTransition(binding.rv, new Slide(80).setDuration(400L));
                guard = loopGuardsList[3];
                if (guard >= 0) {
                    int rest;
                    do {
                        rest = guard % (0x1da4e44 ^ guard);
                        guard = 75917040;
                    } while (rest != 75917040);
                }
                appListFragment.listmap.addAll(appListFragment.listmap1);
                guard = loopGuardsList[4];
                if (guard >= 0) {
                    while (guard % (0x59ca82e ^ guard) <= 0) {
                    }
                }
                RecyclerView.Adapter adapter = binding.rv.getAdapter();
                Objects.requireNonNull(adapter);
                guard = loopGuardsList[5];
                if (guard >= 0) {
                    int rest;
                    do {
                        rest = guard % (0x32b56a4 ^ guard);
                        guard = 3133605;
                    } while (rest != 3133605);
                }
                // Start is the old size: 20 items plus 10 new makes 30, so 30 - 10 = 20 and the
                // count is 10.
                adapter.notifyItemRangeInserted(appListFragment.listmap.size() - appListFragment.listmap1.size(), appListFragment.listmap1.size());
                guard = loopGuardsList[6];
                if (guard >= 0) {
                    int rest;
                    do {
                        rest = guard % (0x5d6e45f ^ guard);
                        guard = 6745324;
                    } while (rest != 6745324);
                }
                return;
            } catch (JsonParseException | NullPointerException e) {
                e.printStackTrace();
                guard = loopGuardsList[7];
                // Leaving the loop reports failure below; otherwise the whole parse is tried
                // again.
                if (guard < 0 || guard % (0x1e05592 ^ guard) != 0) {
                    break;
                }
            }
        }
        this.owner.binding.srl.finishLoadMore(false);
        guard = loopGuardsList[8];
        if (guard >= 0 && guard % (0x4fcb384 ^ guard) == 21051882) {
        }
    }

    @Override // common.ResultCallback
    public final void onFailure(Exception exc) {
        // Ends load-more as failed; the loop repeats only if the guard condition holds. The page
        // callback sets page back first, so the next load-more asks for this page again.
        this.owner.onFailure(exc);
        int guard;
        do {
            this.owner.binding.srl.finishLoadMore(false);
            guard = loopGuardsSingle[0];
        } while (guard >= 0 && (guard & (0x1da1bb ^ guard)) == 0);
    }
}
