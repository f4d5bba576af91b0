/*
 * Keeps SearchActivity's header in step with its search box, checking on each change only whether
 * the box is empty. Empty text gives searchText one short label and hides the tabs and pager with
 * an animated transition. Non-empty text gives searchText another label and leaves the pages as
 * they are. Every view is reached through SearchActivity's access$ methods, with each ViewBinding
 * cast back to ActivitySearchBinding.
 */
package com.calvotec.filebrowser;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.calvotec.mzrjk.databinding.ActivitySearchBinding;

public final class SearchTextWatcher
implements TextWatcher {
    // Guard values checked between the steps of onTextChanged
    private static int[] guards = new int[]{76516956, 14436416, 68584987, 920617, 18589477};
    /**
     * Four entries: indexes 0–2 give the empty-box label and 2–4 the non-empty one.
     */
    private static short[] encoded = new short[]{-3658, -12312, -2512, -4338};
    /**
     * The screen whose views this watcher updates; set once in the constructor.
     */
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    // Decodes a slice of the encoded table by XOR with the given key
    private static String decodeChars(int start, int end, int key) {
        // The result has end - start chars, so (0, 2, key) yields two.
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(chars);
    }

    private static int xorInt(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x65da326b;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    /**
     * Only onTextChanged reacts to input; this callback and beforeTextChanged are empty.
     */
    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        while (true) {
            // Only emptiness counts, so start, before and count are ignored; SearchActivity calls
            // this with zeros to set the first state.
            boolean empty = TextUtils.isEmpty(charSequence);
            SearchActivity searchActivity = this.activity;
            if (empty) {
                ((ActivitySearchBinding) SearchActivity.access$000(searchActivity)).searchText.setText(decodeChars(0, 2, -23968));
                int guard1 = guards[0];
                if (guard1 >= 0 && guard1 % (0x13f5c6a ^ guard1) == 0) {
                    continue;
                }
                // Animates the hiding of the tabs and pager inside the app bar.
                TransitionManager.beginDelayedTransition(((ActivitySearchBinding) SearchActivity.access$100(searchActivity)).appBarLayout,
                        new AutoTransition());
                int guard2 = guards[1];
                if (guard2 >= 0 && (guard2 & (0x4f49179 ^ guard2)) == 0) {
                    continue;
                }
                ((ActivitySearchBinding) SearchActivity.access$200(searchActivity)).tabs.setVisibility(8);
                int guard3 = guards[2];
                if (guard3 >= 0 && (guard3 & (0x3f0bff8 ^ guard3)) == 0) {
                    continue;
                }
                ((ActivitySearchBinding) SearchActivity.access$300(searchActivity)).viewpager.setVisibility(8);
                int guard4 = guards[3];
                if (guard4 >= 0 && guard4 % (0x359c6c8 ^ guard4) == 0) {
                    continue;
                }
            } else {
                ((ActivitySearchBinding) SearchActivity.access$400(searchActivity)).searchText.setText(decodeChars(2, 4, -28116));
                int guard5 = guards[4];
                if (guard5 >= 0 && (guard5 & (0x1cfbdf9 ^ guard5)) == 0) {
                    continue;
                }
            }
            return;
        }
    }

}
