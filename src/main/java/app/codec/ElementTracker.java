/*
 * Listener for view exposures that may schedule a ViewCheckTask on the tracker's handler and then
 * builds one event for the view. The event carries the view path, resource name, map tag and text,
 * plus the last touch position relative to the view and a key for a nested scrollable parent. Each
 * event goes into EventBatcher, and web elements are also sent to StatisticsAgent. Property keys
 * and the number pattern come from decodeString over a static char table.
 */
package app.codec;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import util.CardPaddingUtil;

/**
 * 接收曝光触发，收集元素信息（view path、resource name、点击坐标、可滚动父容器等）并入队。
 */
public final class ElementTracker implements Hooks.Listener {

    @Override
    public final void onViewExposed(Activity activity, View view, boolean isWebElement) {
        // A null view ends the call with nothing recorded or scheduled.
        if (view == null) return;
        // The ViewCheckTask is posted only when TimingConfig is disabled and the tracker is not
        // stopped; either way the method goes on to build and enqueue the event.
        if (!TimingConfig.INSTANCE.enabled && !ExposureTracker.INSTANCE.isStopped()) {
            WeakReference activityRef = new WeakReference(activity);
            WeakReference viewRef = new WeakReference(view);
            ExposureTracker.INSTANCE.handler.post(
                    new ViewCheckTask(ExposureTracker.INSTANCE, activityRef, viewRef, view, System.currentTimeMillis()));
        }

        JSONArray pathInfo = ViewTreeInspector.buildViewPath(activity, view);
        String resourceName = ViewTreeInspector.getViewResourceName(view);
        Map<String, String> dataTag = ViewTreeInspector.getMapTag(view);
        String text = ViewTreeInspector.getViewText(view);
        // activity must be non-null here, since it supplies the application context and the class
        // name sent with the event.
        Context context = activity.getApplicationContext();
        long timestamp = System.currentTimeMillis();
        JSONArray elementExtras = new JSONArray();
        String className = activity.getClass().getName();
        String pageAddr = "";

        // Web elements are recorded through StatisticsAgent as well, and are still enqueued below
        // like any other element.
        if (isWebElement) {
            StatisticsAgent.getInstance().recordEvent(
                    context, text, timestamp, pathInfo, elementExtras,
                    className, pageAddr, resourceName, dataTag, false);
        }
        JSONObject eventProps = null;
        // lastPoint is the last touch stored in AppState, not necessarily one on this view;
        // without it eventProps stays null.
        PointF touch = AppState.INSTANCE.lastPoint;
        if (touch != null) {
            int[] coord = new int[2];
            view.getLocationOnScreen(coord);
            // Touch offset from the view's on-screen top-left, clamped at 0 but not at the view's
            // size, so it can exceed the width or height.
            float x = touch.x - (float) coord[0];
            float y = touch.y - (float) coord[1];
            if (x < 0) x = 0f;
            if (y < 0) y = 0f;
            // Pixels become dp by dividing by density and adding 0.5: touch.x 300, view left 100,
            // density 2 gives 200 / 2 + 0.5 = 100.5.
            float xDp = x / activity.getResources().getDisplayMetrics().density + 0.5f;
            float yDp = y / activity.getResources().getDisplayMetrics().density + 0.5f;
            float width = CardPaddingUtil.toDp(activity, view.getWidth());
            float height = CardPaddingUtil.toDp(activity, view.getHeight());
            // A zero width or height leaves eventProps null, so the percentage division below
            // never runs with a zero divisor.
            if (width != 0f && height != 0f) {
                eventProps = new JSONObject();
                // Any exception is swallowed, so eventProps may keep only the keys put before the
                // failure.
                try {
                    DecimalFormat df = new DecimalFormat(decodeString(0, 3, -30503));
                    DecimalFormatSymbols sym = new DecimalFormatSymbols();
                    // The separator is forced to '.' so locales that use a comma still give the
                    // same output.
                    sym.setDecimalSeparator('.');
                    df.setDecimalFormatSymbols(sym);
                    eventProps.put(decodeString(3, 4, -24687), df.format((double) xDp));
                    eventProps.put(decodeString(4, 5, -17092), df.format((double) yDp));
                    // Position as a percentage of the view size: xDp 100.5 in a 200 dp wide view
                    // gives 50.25, and a touch past the edge gives more than 100.
                    eventProps.put(decodeString(5, 7, -27948), df.format((double) ((xDp * 100.0f) / width)));
                    eventProps.put(decodeString(7, 9, -25666), df.format((double) ((yDp * 100.0f) / height)));
                } catch (Exception e) {
                }
            }
        }
        View scrollView = ViewTreeInspector.findScrollableAncestor(activity, view);
        String parentElementId = "";
        // parentElementId is set only when the nearest scrollable ancestor's own parent is also
        // scrollable; a null or empty key leaves it "".
        if (scrollView != null) {
            ViewParent parent = scrollView.getParent();
            if (parent instanceof View) {
                View parentView = (View) parent;
                if (ViewTreeInspector.isScrollableView(parentView)) {
                    String eventKey = ExposureTracker.buildEventKey(
                            activity, scrollView, parentView);
                    parentElementId = TextUtils.isEmpty(eventKey) ? "" : eventKey;
                }
            }
        }

        String pageInfo = ViewTreeInspector.getDescendantText(view);
        JSONArray pathData = new JSONArray();
        String exposurePath = "";
        HashMap pathInfo2 = ViewTreeInspector.collectViewProperties(
                ViewTreeInspector.findScrollableAncestor(activity, view), false);
        // exposurePath is used only when a parent key was found, the map is non-empty and its
        // entry under the decoded key is non-empty; otherwise it stays "".
        if (!TextUtils.isEmpty(parentElementId) && pathInfo2.size() > 0) {
            if (!TextUtils.isEmpty((CharSequence) pathInfo2.get(decodeString(9, 16, -26237)))) {
                exposurePath = (String) pathInfo2.get(decodeString(9, 16, -26237));
            }
        }

        // Every non-null view reaches this call; pageAddr, elementExtras and pathData are sent
        // empty and eventProps may be null.
        EventBatcher.INSTANCE.enqueueEvent(context, pageInfo, exposurePath, timestamp,
                className, pathInfo, pageAddr, elementExtras, resourceName, dataTag,
                false, eventProps, parentElementId, pathData);
    }

    /**
     * Table read by decodeString; the calls above use the ranges 0–3, 3–4, 4–5, 5–7, 7–9 and 9–16,
     * which cover all 16 entries.
     */
    private static short[] encodedChars = {-30487, -30473, -30487, -24599, -17083, -27988, -27996, -25657, -25650,
            -26144, -26132, -26131, -26121, -26138, -26131, -26121};
    /**
     * Returns the chars from start up to but not including end, each XORed with key in 16 bits; an
     * end past the table length throws ArrayIndexOutOfBoundsException.
     */
    private static String decodeString(int start, int end, int key) {
        int length = end - start;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[start + i] ^ key);
        }
        return new String(chars);
    }

    private static int mixBits(int x) {
        int seed = 0x885549b1;
        byte[] b = new byte[4];
        b[3] = (byte)((x >> 24) & 0xFF);
        b[2] = (byte)((x >> 16) & 0xFF);
        b[1] = (byte)((x >> 8) & 0xFF);
        b[0] = (byte)(x & 0xFF);
        int len = b.length;
        for (int i = 0; i < len; i++) {
            b[i] ^= seed;
        }
        int res = 0;
        res |= (b[0] & 0xFF) << 0;
        res |= (b[1] & 0xFF) << 8;
        res |= (b[2] & 0xFF) << 16;
        res |= (b[3] & 0xFF) << 24;
        return res;
    }
}
