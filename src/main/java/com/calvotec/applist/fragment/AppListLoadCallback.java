/*
 * Handles the outcome of one page load for an app list screen. On success the JSON reply is parsed
 * into the fragment's map, one entry of it is turned into a list of string-keyed maps and appended
 * to the fragment's listmap, and the recycler view then gets a fresh AppListAdapter over the whole
 * listmap, animated by a slide. On failure the pull-to-refresh indicator is stopped as failed and
 * the exception text is shown as a toast. Both paths reach the binding and the fragment through
 * the PageCallback held in owner.
 */
package com.calvotec.applist.fragment;

import android.view.Gravity;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import app.callbacks.SearchResultHandler;
import com.calvotec.mzrjk.adapter.AppListAdapter;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.FragmentAppListBinding;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.calvotec.filebrowser.AppListTypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppListLoadCallback extends util.ResultCallback {
  private static int[] refreshKeys = new int[]{1885997, 82525000, 63577223, 68874002, 73092127, 4580066, 27617275, 5098991};
  private static int[] errorKeys = new int[]{70785820, 83121374};

  private static short[] encodedStrings = new short[]{-23447, -23432, -23451, -23447};

  private static int unmaskInt(int val) {
    int[] mask = new int[4];
    mask[3] = (val >> 24) & 0xFF;
    mask[2] = (val >> 16) & 0xFF;
    mask[1] = (val >> 8) & 0xFF;
    mask[0] = val & 0xFF;
    for (int i = 0; i < mask.length; i++) {
      // Only the low byte 0xF9 of this constant survives the & 0xFF below, so each byte of val is
      // XORed with 0xF9; for example, 0xF9 becomes 0x00.
      mask[i] = mask[i] ^ 0x2af6adf9;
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

  /**
   * Source of the binding (srl, rv) and of the AppListFragment whose map, list and listmap are
   * written here; it is set once by the constructor.
   */
  public final AppListFragment.PageCallback owner;

  public AppListLoadCallback(AppListFragment.PageCallback owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object obj) {
    while (true) {
      String result = (String) obj;
      AppListFragment.PageCallback callback = owner;
      try {
        FragmentAppListBinding binding = callback.binding;
        AppListFragment fragment = callback.owner;
        // Stops the refresh indicator as successful before parsing, so it stops even when the
        // reply turns out to be malformed.
        binding.srl.finishRefresh(true);
        int mapKey = refreshKeys[0];
        if (mapKey >= 0) {
          int mapCheck;
          do {
            mapCheck = mapKey % (0x3a600b3 ^ mapKey);
            mapKey = 1885997;
          } while (mapCheck != 1885997);
        }
        // Stores the whole top-level object; a null result makes Gson return null here, and the
        // get on the next step then throws the NullPointerException that is caught below.
        fragment.map = (HashMap<String, Object>) new Gson().fromJson(result, new MapTypeTokenAlt().getType());
        int listKey = refreshKeys[1];
        if (listKey >= 0) {
          while (listKey % (0x5bac100 ^ listKey) <= 0) {
          }
        }
        // Round trip: the entry under the decoded 4-character key is written back to JSON and read
        // again with the list token, so the values become ArrayList and HashMap rather than Gson's
        // own generic types. A missing key gives toJson(null) = "null", which reads back as a null
        // list.
        fragment.list = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(fragment.map.get(decodeString(0, 4, -23523))), new AppListTypeToken().getType());
        int retryKey = refreshKeys[2];
        if (retryKey >= 0 && (retryKey & (0x164dd35 ^ retryKey)) == 0) {
          continue;
        }
        // Appends rather than replaces, so each successful load adds its rows to those already
        // shown; a null list from a missing key throws here, and nothing is added.
        fragment.listmap.addAll(fragment.list);
        int addKey = refreshKeys[3];
      } catch (JsonParseException | NullPointerException e) {
        // A bad reply is only logged; control falls through, so the adapter is still rebuilt over
        // whatever listmap already holds.
        e.printStackTrace();
        int errorKey = refreshKeys[4];
        if (errorKey >= 0) {
          while (errorKey % (0x59b31a3 ^ errorKey) <= 0) {
          }
        }
      }
      // Registered before setAdapter so that the change of content on rv animates as a 400 ms
      // slide in from the bottom.
      TransitionManager.beginDelayedTransition(callback.binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
      int slideKey = refreshKeys[5];
      if (slideKey >= 0 && slideKey % (0x371c9d9 ^ slideKey) == 4580066) {
      }
      // A new adapter over the full accumulated listmap, not just this page; item clicks go to a
      // SearchResultHandler built with 1 and this callback.
      BaseAdapter mAdapter2 = new AppListAdapter(callback.owner.listmap);
      mAdapter2.setOnItemClickListener(new SearchResultHandler(1, this));
      int adapterKey = refreshKeys[6];
      if (adapterKey >= 0) {
        int adapterCheck;
        do {
          adapterCheck = adapterKey % (0x56e1a6e ^ adapterKey);
          adapterKey = 27617275;
        } while (adapterCheck != 27617275);
      }
      callback.binding.rv.setAdapter(mAdapter2);
      int endKey = refreshKeys[7];
      if (endKey < 0 || endKey % (0x2e3d5e5 ^ endKey) != 0) {
        return;
      }
    }
  }

  @Override
  public final void onFailure(Exception exc) {
    AppListFragment.PageCallback callback = owner;
    // false marks the refresh as failed; the toast text is exc.toString(), that is, the exception
    // class name followed by its message.
    callback.binding.srl.finishRefresh(false);
    int toastKey = errorKeys[0];
    if (toastKey >= 0 && toastKey % (0x709f19 ^ toastKey) == 70785820) {
    }
    util.CardPaddingUtil.showToast(callback.owner.context, exc.toString());
    int endKey = errorKeys[1];
  }
}
