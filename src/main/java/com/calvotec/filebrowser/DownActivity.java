/*
 * Shows Aria's download tasks in a list and keeps the list current from download events.
 * initActivity registers the activity with Aria. initData then fills mData from Aria's task list
 * and builds the list view and a hidden action menu. Events arrive through
 * DownActivity$$DownloadListenerProxy at the public task methods. Most of them go through update,
 * which finds the row by task key and refreshes or appends it, while taskCancel removes the row.
 * The static methods at the end let click-listener objects reach the private handlers, and
 * onDestroy unregisters from Aria.
 */
package com.calvotec.filebrowser;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.calvotec.mzrjk.adapter.DownAdapter;
import com.calvotec.mzrjk.adapter.SwitchListAdapter;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityDownBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callbacks.ClickDispatcher;
import app.callbacks.DispatchingListener;
import app.callbacks.NavigationClickListener;
import app.callbacks.TabClickListener;
import util.CardPaddingUtil;

public class DownActivity extends BaseActivity<ActivityDownBinding> {

	private static native int aut(int key);

	private static native String $(int offset, int length, int key);

	private static int[] iPU;
	private static int[] iPV;
	private static int[] iPW;
	private static int[] iPX;
	private static int[] iPY;
	private static int[] iPZ;
	private static int[] iQa;
	private static int[] iQb;
	private static int[] iQc;
	private static int[] iQd;
	private static int[] iQe;
	private static int[] iQf;
	private static int[] iQg;
	private static int[] iQh;
	private static int[] iQi;
	private static int[] iQj;
	private static int[] iQk;
	private static int[] iQl;
	private static int[] iQm;
	private static short[] $;
	private static native void native_special_clinit1();

	/**
	 * Row data for mAdapter. loadTasks clears and refills this same list, and the event methods
	 * edit it by index. The positions they notify are therefore indexes into this list.
	 */
	private List<AbsEntity> mData = new ArrayList<>();
	/**
	 * Null until initData runs. update and taskCancel call it, so no event may be handled before
	 * then.
	 */
	private DownAdapter mAdapter;

	@Override
	public void initActivity(Bundle savedInstanceState) {
		initBars();
		binding.back.setOnClickListener(new NavigationClickListener(0, this));
		CardPaddingUtil.setCardPadding(context, binding.cardOne, 18, 18, 0, 0);
		CardPaddingUtil.setCardPadding(context, binding.cardTwo, 36, 36, 36, 36);
		binding.title.setText(R.string.down_title);
		// From here on, Aria events can reach this activity, even before initData has built the
		// adapter. onDestroy undoes the registration.
		Aria.download(this).register();
		initData();
	}

	/**
	 * Lists Aria's download tasks and builds the menu (resume all, stop all, remove all) shown in
	 * switchLayout.
	 */
	@SuppressLint("NotifyDataSetChanged")
	private void initData() {
		loadTasks();
		// The cast holds only while mData is created as an ArrayList.
		mAdapter = new DownAdapter((ArrayList<AbsEntity>) mData);
		binding.rv.setLayoutManager(new LinearLayoutManager(this));
		binding.rv.setAdapter(mAdapter);
		String[] items = getResources().getStringArray(R.array.down_menu);
		ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
		for (String item : items) {
			HashMap<String, Object> row = new HashMap<>();
			// Each menu row maps the name key to the item text and the content key to an empty
			// string.
			row.put(SwitchListAdapter.nameKey(), item);
			row.put(SwitchListAdapter.contentKey(), "");
			rows.add(row);
		}
		SwitchListAdapter menu = new SwitchListAdapter(rows);
		menu.setOnItemClickListener(new DispatchingListener(0, this, items));
		binding.switchRv.setLayoutManager(new LinearLayoutManager(this));
		binding.switchRv.setAdapter(menu);
		// The menu starts hidden. _lambda$initData$2 toggles it, while the row handler and
		// _lambda$initData$3 both hide it.
		binding.switchLayout.setVisibility(View.GONE);
		binding.iconCard.setOnClickListener(new TabClickListener(0, this));
		binding.switchCard.setOnClickListener(new ClickDispatcher(1, this));
	}

	/** mData again holds Aria's task list (none: empty); mData itself is kept. */
	private void loadTasks() {
		mData.clear();
		List<DownloadEntity> tasks = Aria.download(this).getTaskList();
		if (tasks != null) {
			mData.addAll(tasks);
		}
	}

	private void _lambda$initActivity$0(View view) {
		onBackPressed();
	}

	/** Menu row: 0 resumes every task, 1 stops every task, 2 removes every task (files stay). */
	@SuppressLint("NotifyDataSetChanged")
	private void _lambda$initData$1(String[] items, View view, HashMap data, int position) {
		// Any position other than 0 or 1 removes all tasks. That covers position 2 and any further
		// row in down_menu.
		switch (position) {
			case 0:
				Aria.download(this).resumeAllTask();
				break;
			case 1:
				Aria.download(this).stopAllTask();
				break;
			default:
				Aria.download(this).removeAllTask(false);
				break;
		}
		binding.switchLayout.setVisibility(View.GONE);
		// Each action can change many tasks at once, so the whole list is reloaded and redrawn
		// rather than patched row by row.
		loadTasks();
		mAdapter.notifyDataSetChanged();
	}

	private void _lambda$initData$2(View view) {
		// Only VISIBLE switches to GONE. Both GONE and INVISIBLE become VISIBLE.
		binding.switchLayout.setVisibility(binding.switchLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	private void _lambda$initData$3(View view) {
		binding.switchLayout.setVisibility(View.GONE);
	}

	public void onPre(DownloadTask task) {
		update(task);
	}

	public void taskStart(DownloadTask task) {
		update(task);
	}

	public void taskRunning(DownloadTask task) {
		update(task);
	}

	public void onWait(DownloadTask task) {
		update(task);
	}

	public void taskResume(DownloadTask task) {
		update(task);
	}

	public void taskStop(DownloadTask task) {
		update(task);
	}

	public void taskCancel(DownloadTask task) {
		// A task with no row (index -1) is ignored. Removing from mData before notifying keeps
		// adapter positions in step with the list.
		int index = indexOf(task);
		if (index >= 0) {
			mData.remove(index);
			mAdapter.notifyItemRemoved(index);
		}
	}

	/** Aria reports a task that failed before it could start with no task (null): nothing to show then. */
	public void taskFail(DownloadTask task) {
		if (task != null) {
			update(task);
		}
	}

	public void taskComplete(DownloadTask task) {
		update(task);
	}

	/** The row of the task's entity (by key) takes the task's live entity; a task not listed yet is added. */
	private void update(DownloadTask task) {
		// Worked case: a running task whose key matches row 3 replaces row 3, and only that row is
		// redrawn. A key that is not found, such as a new download, is appended through the
		// adapter.
		int index = indexOf(task);
		if (index >= 0) {
			mData.set(index, task.getEntity());
			mAdapter.notifyItemChanged(index);
		} else {
			mAdapter.addData(task.getEntity());
		}
	}

	private int indexOf(DownloadTask task) {
		// Linear scan comparing each entity key with the task key. With duplicate keys the first
		// row wins, and -1 means there is no row.
		for (int i = 0; i < mData.size(); i++) {
			if (mData.get(i).getKey().equals(task.getKey())) {
				return i;
			}
		}
		return -1;
	}

	@Override
	protected void onDestroy() {
		// Unregistering before super.onDestroy stops Aria events from reaching an activity that is
		// being torn down.
		Aria.download(this).unRegister();
		super.onDestroy();
	}

	/**
	 * Static bridges to the private handlers, each taking the activity as its first argument.
	 */
	public static void onDownBack(DownActivity instance, View view) {
		instance._lambda$initActivity$0(view);
	}

	public static void handleItemClick(DownActivity instance, String[] items, View view, HashMap data, int position) {
		instance._lambda$initData$1(items, view, data, position);
	}

	public static void onDownClick(DownActivity instance, View v) {
		instance._lambda$initData$2(v);
	}

	public static void handleClick(DownActivity instance, View v) {
		instance._lambda$initData$3(v);
	}
}
