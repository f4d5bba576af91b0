package com.calvotec.filebrowser;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.calvotec.mzrjk.adapter.DownAdapter;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityDownBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nativebridge.Loader;

public class DownActivity extends BaseActivity<ActivityDownBinding> {

   	static {
		// Registration runs before native_special_clinit1, which is itself native. Keep this order
		// when editing the static block.
		Loader.registerNativesForClass(3);
		native_special_clinit1();
	}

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
	 * Starts empty and is never reassigned here, so code reading it never sees null.
	 */
	private List<AbsEntity> mData = new ArrayList<>();
	private DownAdapter mAdapter;

	@Override
	public native void initActivity(Bundle savedInstanceState);

	@SuppressLint("NotifyDataSetChanged")
	private native void initData();

	private native void _lambda$initActivity$0(View view);

	private native void _lambda$initData$1(String[] items, View view, HashMap data, int position);

	private native void _lambda$initData$2(View view);

	private native void _lambda$initData$3(View view);

	/**
	 * The callbacks from onPre through taskComplete are reached through
	 * DownActivity$$DownloadListenerProxy. Each one receives the task the proxy was given.
	 */
	public native void onPre(DownloadTask task);

	public native void taskStart(DownloadTask task);

	public native void taskRunning(DownloadTask task);

	public native void onWait(DownloadTask task);

	public native void taskResume(DownloadTask task);

	public native void taskStop(DownloadTask task);

	public native void taskCancel(DownloadTask task);

	public native void taskFail(DownloadTask task);

	public native void taskComplete(DownloadTask task);

	public static native void بﺙذن(DownActivity instance, View view);

	/**
	 * Takes the same parameters as _lambda$initData$1, with the activity passed explicitly first
	 * because this method is static.
	 */
	public static native void ﺵﺱﻭع(DownActivity instance, String[] items, View view, HashMap data, int position);

	public static native void ثيغه(DownActivity instance, View v);

	public static native void ﺙلﺩج(DownActivity instance, View v);
}
