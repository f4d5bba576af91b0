/*
 * Splash screen that waits for a startup config before moving on. initActivity requests the config
 * address and hands the response to StartupConfigCallback. That callback stores the parsed lists
 * in the public static fields, fills the screen, sets duration and starts timer with timerTask.
 * Each timer tick posts its work back to the UI thread. The static access$ methods let the
 * callback and tick objects read and change this activity's private fields.
 */
package com.calvotec.filebrowser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityFirstBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import http.HttpRequest;

/**
 * @Description 处理程序启动初始化前的一些需要等待的事情
 */
public class FirstActivity extends BaseActivity<ActivityFirstBinding> {

	private static native int RM(int key);

	/**
	 * Returns the current countdown value without changing it.
	 */
	public static int access$000(FirstActivity activity) {
		return activity.duration;
	}

	/**
	 * Sets duration and returns the new value. For example, access$002(a, 3) stores 3 and returns
	 * 3.
	 */
	public static int access$002(FirstActivity activity, int value) {
		return activity.duration = value;
	}

	/**
	 * Post-decrement: returns the old value, then lowers the field by one. With duration 5 it
	 * returns 5 and leaves 4.
	 */
	public static int access$010(FirstActivity activity) {
		return activity.duration--;
	}

	public static ViewBinding access$100(FirstActivity activity) {
		return activity.binding;
	}

	public static ViewBinding access$1000(FirstActivity activity) {
		return activity.binding;
	}

	public static TimerTask access$1100(FirstActivity activity) {
		return activity.timerTask;
	}

	public static ViewBinding access$1200(FirstActivity activity) {
		return activity.binding;
	}

	public static Context access$1300(FirstActivity activity) {
		return activity.context;
	}

	public static Context access$1400(FirstActivity activity) {
		return activity.context;
	}

	public static Timer access$200(FirstActivity activity) {
		return activity.timer;
	}

	public static Context access$300(FirstActivity activity) {
		return activity.context;
	}

	public static Context access$400(FirstActivity activity) {
		return activity.context;
	}

	public static ViewBinding access$500(FirstActivity activity) {
		return activity.binding;
	}

	public static ViewBinding access$600(FirstActivity activity) {
		return activity.binding;
	}

	public static Context access$700(FirstActivity activity) {
		return activity.context;
	}

	public static ViewBinding access$800(FirstActivity activity) {
		return activity.binding;
	}

	public static ViewBinding access$900(FirstActivity activity) {
		return activity.binding;
	}

	private static native void native_special_clinit0();

	@Override
	public void initActivity(Bundle savedInstanceState) {
		initBars();
		// The startup config address is a setting of this project (res/values/first.xml, or the
		// system property program.config).
		HttpRequest request = new HttpRequest();
		// When the system property is set, it takes precedence over the resource string.
		request.url = System.getProperty("program.config", getString(R.string.config_url));
		// StartupConfigCallback.onSuccess or onFailure handles the response or the error.
		request.build().enqueue(new StartupConfigCallback(this));
	}

	/**
	 * These fields stay null until StartupConfigCallback.onSuccess parses the config response. Readers
	 * must cope with null before then or after a failed parse.
	 */
	public static HashMap<String,Object> config;
	public static ArrayList<HashMap<String,Object>> banner;
	public static ArrayList<HashMap<String,Object>> inform;
	public static ArrayList<HashMap<String,Object>> app_top;
	public static ArrayList<HashMap<String,Object>> atlas_api;
	public static ArrayList<HashMap<String,Object>> shortvideo_api;
	public static ArrayList<HashMap<String,Object>> find;
	public static ArrayList<String> hotTools;
	public static ArrayList<HashMap<String,Object>> lanzou;
	public static ArrayList<HashMap<String,Object>> task; 
	private static int[] eVE;
	/**
	 * Starts at 5, but onSuccess overwrites it with the config value before timer is scheduled.
	 */
	private int duration = 5;
	/**
	 * Scheduled only in StartupConfigCallback.onSuccess. A TimerTask can be scheduled just once,
	 * and a second schedule of timerTask throws IllegalStateException.
	 */
	private Timer timer= new Timer();
	private TimerTask timerTask = new TimerTask(){
			private static int[] keyTable = {88258506};

			private static int xorIntBytes(int value) {
				int[] bytes = new int[4];
				bytes[3] = (value >> 24) & 0xFF;
				bytes[2] = (value >> 16) & 0xFF;
				bytes[1] = (value >> 8) & 0xFF;
				bytes[0] = value & 0xFF;

				// XOR each byte with the key
				for (int i = 0; i < bytes.length; i++) {
					bytes[i] = bytes[i] ^ 0x77E9B5DF;
				}

				return (bytes[0] & 0xFF) |
						((bytes[1] & 0xFF) << 8) |
						((bytes[2] & 0xFF) << 16) |
						((bytes[3] & 0xFF) << 24);
			}

			@SuppressLint("SetTextI18n")
		@Override
		public final void run() {
				// run executes on the Timer's own thread, so any view work must go through
				// runOnUiThread, as the tick here does.
				int guard;
				do {
					runOnUiThread(new androidx.core.widget.SplashTick(1,FirstActivity.this));
					guard = keyTable[0];
				} while (guard >= 0 && (guard & (0x4696a03 ^ guard)) == 0);
			}
		};
}
