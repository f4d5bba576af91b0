/*
 * Shows the rows of FirstActivity.task in a vertical RecyclerView and wires the screen's controls.
 * A row click opens the link stored under the task_link_key string; an open handler sends the
 * typed text to ACTION_VIEW, and a copy handler puts it on the clipboard with a toast. The static
 * onBackClick, onOpenClick and onTaskClick forward a click to the private handlers, so listener
 * objects outside this class can reach them; initActivity must run first, since it builds the
 * bars, cards and title and then calls initData.
 */
package com.calvotec.filebrowser;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvotec.mzrjk.adapter.TaskAdapter;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityTaskBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.SwitchClickListener;
import app.callbacks.ViewClickRouter;
import util.CardPaddingUtil;

/**
 * The task list of the startup config (FirstActivity.task): a row opens its link; the input's two
 * buttons open the typed link or copy it.
 */
public class TaskActivity extends BaseActivity<ActivityTaskBinding> {
    private static  int[] keysP;

    private static  int[] keysQ;

    private static  int[] keysR;

    private static  int[] keysT;

    private static  int[] keysU;

    private static  int[] keysV;

    private static  int[] keysW;

    private static  int[] keysX;

    private static  int[] keysY;

    /**
     * None of these static tables is assigned in Java code; the packer's native initializer that
     * filled them is not part of this build, so they stay null.
     */
    private static  short[] encodedStrings;

    private static native void native_special_clinit1();

    
    private static native String $(int encodedIndex, int endIndex, int key);

    private static native int In(int encoded);

    /**
     * Each static bridge only forwards the clicked view to the matching private handler of the
     * given activity.
     */
    public static void onBackClick(TaskActivity activity, View v) {
        activity._lambda$initActivity$0(v);
    }

    public static void onOpenClick(TaskActivity activity, View v) {
        activity._lambda$initData$1(v);
    }

    public static void onTaskClick(TaskActivity activity, View v) {
        activity._lambda$initData$3(v);
    }

    /** button: opens the typed link. */
    private void _lambda$initData$1(View v) {
        // String.valueOf turns a null text into the word null instead of throwing; trim makes
        // input of only spaces count as empty.
        String text = String.valueOf(binding.searchEdit.getText()).trim();
        if (text.isEmpty()) {
            CardPaddingUtil.showToast(context, getString(R.string.media_no_link));
            return;
        }
        try {
            // Uri.parse does not validate; text that no app can open raises
            // ActivityNotFoundException, answered with the same toast as empty input.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
        } catch (ActivityNotFoundException e) {
            CardPaddingUtil.showToast(context, getString(R.string.media_no_link));
        }
    }

    /** button1: copies the typed text. */
    private void _lambda$initData$3(View v) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, String.valueOf(binding.searchEdit.getText())));
        // Unlike the open button, the copied text is not trimmed, so surrounding spaces are kept.
        CardPaddingUtil.showToast(context, getString(R.string.task_copied));
    }

    private void initData() {
        // A null task list becomes an empty list, so the adapter always gets a list and shows no
        // rows.
        TaskAdapter adapter = new TaskAdapter(FirstActivity.task != null ? FirstActivity.task : new ArrayList<>());
        // The row data is cast to HashMap, so every row in the list must be a map.
        adapter.setOnItemClickListener((view, position, data) -> onItemClick(view, (HashMap) data, position));
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        binding.button.setOnClickListener(v -> onOpenClick(this, v));
        // button uses a lambda to reach the open handler, while button1 gets a SwitchClickListener
        // built with this activity.
        binding.button1.setOnClickListener(new SwitchClickListener(1, this));
    }

    public static void onItemClick(View item, HashMap view, int position) {
        _lambda$initData$2(item, view, position);
    }

    private void _lambda$initActivity$0(View v) {
        onBackPressed();
    }

    /** A row opens its link (the row key is the task_link_key setting). */
    private static void _lambda$initData$2(View item, HashMap view, int position) {
        Context context = item.getContext();
        // A row missing the key yields the text null via String.valueOf, parsed as a relative Uri;
        // unlike the typed-link path, no catch surrounds this startActivity.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.valueOf(view.get(context.getString(R.string.task_link_key))))));
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        initBars();
        binding.back.setOnClickListener(new ViewClickRouter(2, this));
        CardPaddingUtil.setCardPadding(context, binding.cardOne, 18, 18, 0, 0);
        CardPaddingUtil.setCardPadding(context, binding.cardTwo, 36, 36, 36, 36);
        binding.title.setText(R.string.task_title);
        // Called last, once the bars, cards and title are set, so the list and buttons are wired
        // only after the screen is laid out.
        initData();
    }
}
