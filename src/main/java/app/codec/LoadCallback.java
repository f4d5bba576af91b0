/*
 * Bridges a WebView page and native analytics. `inject` keeps the activity and WebView as weak
 * references, stores the latest config payload and loads a script into the WebView that embeds a
 * small JSON object and the caller's string. The page then calls back through the two
 * `JavascriptInterface` methods. One stores a tree string in a static field. The other parses
 * event JSON, builds path strings from the native view path and the page-supplied previous path,
 * and checks them against the payload. Matching events go to `StatisticsAgent`, and each parsed
 * event whose references are still alive is queued on `EventBatcher`.
 */
package app.codec;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class LoadCallback {
	
	/**
	 * Static, so every instance shares it and the last call from any page wins.
	 */
	public static String viewportTree;
	
	/**
	 * Weak so the bridge does not keep the activity alive; only `inject` sets it.
	 */
	public WeakReference<Activity> activityRef;
	
	public WeakReference<WebView> webViewRef;
	
	/**
	 * The `jsonObject` from the last `inject` call with latest set to true; `setEventToNative`
	 * reads it as the matching config.
	 */
	public JSONObject payload;
	
	/**
	 * The latest flag of the last `inject` that got past the skip check.
	 */
	public boolean started;
	
	private static short[] encodedStrings = {};
	
	// Decodes a slice of the XOR-encoded string table.
	private static String decryptString(int start, int end, int key) {
		// Each char is the table entry XORed with key, cut to its low 16 bits by the cast; end is
		// exclusive, so (0, 2, k) yields two chars.
		char[] chars = new char[end - start];
		for (int i = 0; i < end - start; i++) {
			chars[i] = (char) (encodedStrings[start + i] ^ key);
		}
		return new String(chars);
	}
	
	@JavascriptInterface
	public void setViewportTreeToNative(String originTree) {
		// Runs on the thread the page calls in on, with no locking around the static write.
		viewportTree = originTree;
	}
	
	@JavascriptInterface
	public void setEventToNative(String frontData) {
		// Returns silently until `inject` has stored both references, or once either referent has
		// been collected.
		if (null == this.activityRef) {
			return;
		}
		Activity activityObj = this.activityRef.get();
		if (null == activityObj) {
			return;
		}
		if (null == this.webViewRef) {
			return;
		}
		WebView webViewObj = this.webViewRef.get();
		if (null == webViewObj) {
			return;
		}
		String prevEventPath = null;
		String currentEventId = null;
		org.json.JSONArray prevEventPathList = null;
		String clickTypeList = null;
		JSONObject goalObj = null;
		try {
			JSONObject frontDataObj = new JSONObject(frontData);
			prevEventPathList = frontDataObj.optJSONArray(decryptString(0, 2, 8981));
			currentEventId = frontDataObj.optString(decryptString(2, 4, 9411));
			clickTypeList = frontDataObj.optString(decryptString(4, 5, 3906));
			goalObj = frontDataObj.optJSONObject(decryptString(5, 10, 9365));
		} catch (Exception e) {
			// Malformed front data drops the event entirely, so nothing is recorded or queued.
			return;
		}
		final String firstPos = decryptString(10, 11, 9281);
		// `optString` gives "" for a missing key, so an absent id also takes this fallback.
		if (TextUtils.isEmpty(currentEventId)) {
			currentEventId = firstPos;
		}
		final String lastClickPos = decryptString(11, 12, 3348);
		final String midPos = decryptString(12, 13, 75);
		final String ePathPos = decryptString(13, 14, 2378);
		final String clickTypePos = decryptString(14, 15, 6585);
		// Each element becomes one segment: `firstPos`, the value under `clickTypePos`, `midPos`,
		// the value under `ePathPos`, then `lastClickPos`; a two-element path yields two such
		// segments joined back to back.
		org.json.JSONArray tempCurrentEventPathList = ViewTreeInspector.buildViewPath(activityObj, webViewObj);
		String activityName = activityObj.getClass().getName();
		String currentEventPath = "";
		if (0 != tempCurrentEventPathList.length()) {
			try {
				StringBuilder currentEventPathBuilder = new StringBuilder();
				for (int i = 0; i < tempCurrentEventPathList.length(); i++) {
					JSONObject execObj = (JSONObject) tempCurrentEventPathList.get(i);
					String ePath = execObj.getString(clickTypePos);
					String clickType = execObj.getString(ePathPos);
					currentEventPathBuilder.append(
							new StringBuilder().append(firstPos)
									.append(ePath).append(midPos).append(clickType).append(lastClickPos)
									.toString());
				}
				// Any element that is not an object, or lacks a key, throws into the empty catch
				// and leaves the path as "", which later blocks matching.
				currentEventPath = currentEventPathBuilder.toString();
			} catch (Exception e) {
			}
		}
		// Same segment format as the native path, with an optional separator plus `subPath`
		// appended after each segment that has one.
		if (null != prevEventPathList && 0 != prevEventPathList.length()) {
			try {
				StringBuilder prevEventPathBuilder = new StringBuilder();
				for (int i = 0; i < prevEventPathList.length(); i++) {
					JSONObject execObj = (JSONObject) prevEventPathList.get(i);
					String ePath = execObj.getString(clickTypePos);
					String clickType = execObj.getString(ePathPos);
					prevEventPathBuilder.append(
							new StringBuilder().append(firstPos)
									.append(ePath).append(midPos).append(clickType).append(lastClickPos)
									.toString());
					String subPath = execObj.optString(decryptString(15, 16, 6627));
					if (!TextUtils.isEmpty(subPath)) {
						prevEventPathBuilder.append(new StringBuilder()
								.append(decryptString(16, 17, 2293)).append(subPath).toString());
					}
				}
				prevEventPath = prevEventPathBuilder.toString();
			} catch (Exception e) {
			}
		}
		// A null or failed previous path becomes "" so the equals calls in the matching loop never
		// run on null.
		if (null == prevEventPath || 0 == prevEventPath.length()) {
			prevEventPath = "";
		}
		String mark = ViewTreeInspector.getViewResourceName(webViewObj);
		Map<String, String> idValueMapping = ViewTreeInspector.getMapTag(webViewObj);
		Context appContext = activityObj.getApplicationContext();
		// Taken before matching and used for the queue; `recordEvent` gets its own later
		// timestamp.
		long logIntervalTime = System.currentTimeMillis();
		JSONObject snCodeLib = this.payload;
		String activityNameTrim = activityObj.getClass().getName();
		String remoteConfigKey = decryptString(17, 21, 8960);
		boolean isBrowserLog = false;
		// Matching runs only when the payload exists and is not "{}", and all four compared
		// strings are non-empty.
		if (null != snCodeLib
				&& !snCodeLib.toString()
						.equals(new JSONObject().toString())
				&& !TextUtils.isEmpty(activityNameTrim)
				&& !TextUtils.isEmpty(currentEventId)
				&& !TextUtils.isEmpty(currentEventPath)
				&& !TextUtils.isEmpty(prevEventPath)) {
			try {
				// A nested object in the payload with a non-zero int under this key marks every
				// event as a match; a missing key or wrong type leaves the flag false.
				String keystore = decryptString(21, 29, 5709);
				JSONObject hbridgeObj = (JSONObject) snCodeLib.get(remoteConfigKey);
				isBrowserLog = 0 != hbridgeObj.getInt(keystore);
			} catch (Exception e) {
			}
			if (!isBrowserLog) {
				// An entry matches only when all four fields are equal. The stored event path is
				// compared with the current path and the stored current path with the previous
				// one. A non-string value makes the cast throw and ends the scan, but a match
				// found earlier stays true.
				try {
					String whiteListKey = decryptString(29, 33, 7433);
					org.json.JSONArray storeArray = (org.json.JSONArray) snCodeLib.get(whiteListKey);
					for (int i = 0; i < storeArray.length(); i++) {
						JSONObject storeObj = (JSONObject) storeArray.get(i);
						String keyActivityName = storeObj.optString(decryptString(33, 37, 4565));
						String keyEventPath = storeObj.optString(decryptString(37, 43, 5417));
						String keyEventId = (String) storeObj.opt(decryptString(43, 46, 8654));
						String keyCurrentEventPath = (String) storeObj.opt(decryptString(46, 55, 2994));
						if (activityNameTrim.equals(keyActivityName)
								&& currentEventId.equals(keyEventId)
								&& currentEventPath.equals(keyEventPath)
								&& prevEventPath.equals(keyCurrentEventPath)) {
							isBrowserLog = true;
						}
					}
				} catch (Exception e) {
				}
			}
		}
		if (isBrowserLog) {
			StatisticsAgent.getInstance().recordEvent(appContext, clickTypeList,
					System.currentTimeMillis(), tempCurrentEventPathList, prevEventPathList,
					activityName, currentEventId, mark, idValueMapping, true);
		}
		// Queued whether or not the event matched; only the `recordEvent` call above depends on
		// the match.
		EventBatcher.INSTANCE.enqueueEvent(appContext, clickTypeList, "",
				logIntervalTime, activityName, tempCurrentEventPathList, currentEventId,
				prevEventPathList, mark, idValueMapping, true, goalObj, "", null);
	}
	
	public final void inject(Activity wv, WebView context, String str,
			final JSONObject jsonObject, boolean latest) {
		String jsonObjectStr;
		// An empty script argument returns before the payload is updated.
		if (TextUtils.isEmpty(str)) {
			return;
		}
		if (latest) {
			this.payload = jsonObject;
		}
		if (latest) {
			Objects.toString(jsonObject);
		}
		// A repeat call for the same WebView is skipped when its latest flag differs from the
		// stored one, but the payload may already have been replaced above.
		if (null != this.webViewRef
				&& this.webViewRef.get() == context
				&& this.started != latest) {
			return;
		}
		// Null arguments keep the previously stored references.
		if (null != wv) {
			this.activityRef = new WeakReference<>(wv);
		}
		if (null != context) {
			this.webViewRef = new WeakReference<>(context);
		}
		this.started = latest;
		try {
			// Builds a two-level object holding 1 under an inner key; if `put` fails, "{}" is
			// embedded instead.
			JSONObject jsonSnCodeLib = new JSONObject();
			jsonSnCodeLib.put(decryptString(55, 63, -30790), 1);
			JSONObject jsonSourceData = new JSONObject();
			jsonSourceData.put(decryptString(63, 67, -25767), jsonSnCodeLib);
			jsonObjectStr = jsonSourceData.toString();
		} catch (Exception e) {
			jsonObjectStr = new JSONObject().toString();
		}
		if (TextUtils.isEmpty(jsonObjectStr)) {
			jsonObjectStr = new JSONObject().toString();
		}
		// The script is a prefix, the JSON, a middle piece, the caller's string and a suffix, and
		// `loadUrl` runs it with one more prefix.
		String jscStr = new StringBuilder(decryptString(67, 179, -28775))
			.append(jsonObjectStr).append(decryptString(179, 181, -27687))
			.append(str).append(decryptString(181, 185, -32757)).toString();
		if (null != context) {
			context.loadUrl(new StringBuilder(decryptString(185, 196, -31150)).append(jscStr).toString());
		}
	}

}
