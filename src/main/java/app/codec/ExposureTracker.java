/*
 * Measures how long the children of registered container views stay visible in an Activity, and
 * collects the scrollable containers worth registering. collectVisibleViews walks a view tree
 * depth-first and fills three caller-owned collections with scrollable, visible or sized
 * containers. reportExposures is called with a timestamp: it first extends every stored payload
 * that is still open, then checks each child of each visible, unblocked container in trackedViews
 * against an area threshold. For each child that passes, it either extends a matching open
 * EventPayload or files a new one under that container in pageViewEvents. trackingState, read by
 * isBlocked, decides which containers take part.
 */
package app.codec;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public final class ExposureTracker {

  /**
   * XORs each of the four bytes with the mask and masks the result back to 8 bits, so only the low
   * mask byte 0xF8 matters; for example, an input of 0 comes back as 0xF8F8F8F8.
   */
  private static int unmaskInt(int masked) {
    int mask = 0x4C23CEF8;
    int[] bytes = new int[4];
    bytes[3] = (masked >> 24) & 0xFF;
    bytes[2] = (masked >> 16) & 0xFF;
    bytes[1] = (masked >> 8) & 0xFF;
    bytes[0] = masked & 0xFF;
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = bytes[i] ^ mask;
    }
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) |
        ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }

  private static int[] collectGates = {87540647, 22875535, 12388863, 83538853};

  private static int[] reportGates = {98801922, 99984856, 72600881, 51439551, 53036576, 11808088, 73770582,
      22061692, 71598952};

  /**
   * Character codes read by s(start, end, key), where each string takes a contiguous index range;
   * the thread name, for instance, uses indices 0 to 21.
   */
  private static short[] strings = {4606, 4605, 4605, 4604, 4558, 4593, 4605, 4591, 4571, 4586, 4601, 4591, 4596,
      4605, 4586, 4556, 4592, 4586, 4605, 4601, 4604, -26840, -26827, -26840, -26832, -26823, 8927, 8898, 8927,
      8903, 8910, 10382, 10370, 10371, 10393, 10376, 10371, 10393};

  /**
   * The constructor stays public, so this shared instance is not the only possible one, and every
   * construction starts another background thread.
   */
  public static final ExposureTracker INSTANCE = new ExposureTracker();

  public boolean enabled = true;

  public boolean debug;

  /**
   * Builds a string of end - start chars by XORing each table entry with key and narrowing it to
   * char, so s(0, 21, k) yields 21 chars; end below start or past the table's length throws.
   */
  private static String s(int start, int end, int key) {
    char[] result = new char[end - start];
    for (int i = 0; i < end - start; i++) {
      result[i] = (char) (strings[start + i] ^ key);
    }
    return new String(result);
  }

  /**
   * Weak references let containers be collected while still registered; the synchronized list
   * makes single calls atomic, but index loops can still see it shrink between size() and get().
   */
  public final List<WeakReference<View>> trackedViews =
      Collections.synchronizedList(new ArrayList<WeakReference<View>>());
  /**
   * Values: 1 lets every container through, 2 lets through only containers tagged -97002 with a
   * Boolean, and 3 blocks all of them; isBlocked treats any other value as blocked.
   */
  public volatile int trackingState = 1;
  public WeakReference<Activity> activityRef;
  public String pageName;
  public String referrer;
  public ScrollExposureListener config;
  public String currentPageId;
  public long startTime;
  public long lastTime;
  public ArrayList pending = new ArrayList();
  public final HashMap<WeakReference<View>, ArrayList<Snapshot>> viewEvents = new HashMap<>();
  public Context context;
  /**
   * Maps a container to event ids, each with its payload list. WeakReference does not override
   * equals, so finding a container means scanning entries and comparing referents, as
   * reportExposures does.
   */
  public final HashMap<WeakReference<View>, HashMap<String, ArrayList<EventPayload>>> pageViewEvents = new HashMap<>();
  public String sessionId;
  public boolean active;
  public String durationText;
  public DelayedCallTask listener = null;
  public float minAreaRatio = 0f;
  public float minVisibleRatio = 0f;

  public final Object lock = new Object();
  /**
   * Bound to the background thread's looper, so anything posted here runs off the UI thread.
   */
  public final Handler handler;

  public ExposureTracker() {
    HandlerThread handlerThread = new HandlerThread(
        s(0, 21, 4504));
    // The thread must be started before getLooper, or no looper exists to bind the handler to.
    handlerThread.start();
    this.handler = new Handler(handlerThread.getLooper());
  }

  /**
   * True for the same reference, including two nulls; otherwise both must be non-empty and equal.
   * So null versus an empty string is false, and two distinct empty instances are also false.
   */
  public static boolean equalsSafe(String a, String b) {
    return a == b || (!TextUtils.isEmpty(a) && !TextUtils.isEmpty(b) && a.equals(b));
  }

  /**
   * Gathers the same identity fields reportExposures uses for a child view, namely tag -97004,
   * activity class name, view path, src property, position in the parent list, session token and
   * the hasStringTag flag, and hands them to EventPayload.buildPayload for a key string.
   */
  public static String buildEventKey(Activity activity, View view, View realyView) {
    HashMap<String, String> options = ViewTreeInspector.collectViewProperties(view, true);
    // src is empty when the property map is empty or the entry is missing or empty.
    String src = options.size() > 0 ? (!TextUtils.isEmpty(options.get(s(21, 26, -26788))) ?
        options.get(s(21, 26, -26788)) : "") : "";
    String tag = "";
    if (view != null) {
      // Only a String under tag -97004 is used; any other tag type leaves tag empty.
      Object tagValue = view.getTag(-97004);
      if (tagValue != null && tagValue instanceof String) {
        tag = (String) tagValue;
      }
    }
    String appKey = ViewTreeInspector.getActivityClassName(activity);
    boolean isFrag = ViewTreeInspector.hasStringTag(realyView);
    // The activity class name is passed as the default token for when realyView supplies none.
    String sessionToken = ViewTreeInspector.getStringTagOrDefault(realyView,
        ViewTreeInspector.getActivityClassName(activity));
    String payloads = EventPayload
        .buildPayload(
            tag, appKey, ViewTreeInspector.buildViewPath(activity, view), src,
            ViewTreeInspector.getPositionInParentList(view,
                ViewTreeInspector.getViewTypeName(realyView)),
            sessionToken,
            isFrag);
    return payloads;
  }

  /**
   * In state 2, any Boolean tag under -97002 enables the view, even Boolean.FALSE, because only
   * the tag's type is checked.
   */
  public final boolean isBlocked(View view) {
    switch (trackingState) {
      case 1:
        return false;
      case 2:
        boolean enable = false;
        if (view != null) {
          Object tagValue = view.getTag(-97002);
          if (tagValue != null && tagValue instanceof Boolean) {
            enable = true;
          }
        }
        return !enable;
      case 3:
        return true;
    }
    return true;
  }

  public final boolean isStopped() {
    return trackingState == 3;
  }

  /**
   * Runs in two phases over the same timestamp. Phase one refreshes open payloads already stored;
   * phase two records current exposures of children of tracked containers. Durations in title are
   * now - startTime as decimal strings, so a startTime of 1000 and a now of 4000 give "3000".
   */
  public final void reportExposures(Activity activity, long now) {
    // a firing gate starts the whole pass over again
    restart:
    while (true) {
      HashMap<WeakReference<View>, HashMap<String, ArrayList<EventPayload>>> pageViews = this.pageViewEvents;
      if (pageViews != null && pageViews.size() != 0) {
        for (Map.Entry<WeakReference<View>, HashMap<String, ArrayList<EventPayload>>> entry : pageViews
            .entrySet()) {
          HashMap<String, ArrayList<EventPayload>> viewEvents = entry.getValue();
          if (viewEvents != null) {
            for (Map.Entry<String, ArrayList<EventPayload>> viewEntry0 : viewEvents
                .entrySet()) {
              ArrayList<EventPayload> payloads = viewEntry0.getValue();
              if (payloads != null && payloads.size() != 0) {
                for (EventPayload payload : payloads) {
                  // Equal endTime and lastTime mark a payload refreshed in the previous pass.
                  // Phase one moves lastTime to now, and phase two sets both back to now if the
                  // view is still exposed; otherwise endTime stays behind and the payload is never
                  // extended again.
                  if (payload.endTime == payload.lastTime) {
                    payload.lastTime = now;
                    payload.title = String.valueOf(now - payload.startTime);
                  }
                }
              }
            }
          }
        }
      }
      List<WeakReference<View>> views = this.trackedViews;
      if (views != null && views.size() > 0) {
        // Index access can fail if the list shrinks mid-loop, so a failed get is treated as a
        // missing reference.
        for (int ti = 0; ti < views.size(); ti++) {
          WeakReference<View> viewRef;
          try {
            viewRef = views.get(ti);
          } catch (Exception e) {
            viewRef = null;
          }
          if (viewRef != null) {
            View realyView = viewRef.get();
            // Only ViewGroup containers are examined; their direct children are what gets
            // measured.
            if (realyView != null && ViewTreeInspector.isGloballyVisible(realyView) &&
                !isBlocked(realyView) && (realyView instanceof ViewGroup)) {
              ViewGroup group = (ViewGroup) realyView;
              for (int gi = 0; gi < group.getChildCount(); gi++) {
                View view = group.getChildAt(gi);
                if (view != null && ViewTreeInspector.isGloballyVisible(view)) {
                  boolean isVisible = false;
                  // The threshold is a percentage clamped to 0..100, so 150 becomes a ratio of
                  // 1.0, -5 becomes 0, and 50 becomes 0.5.
                  float threshold = TimingConfig.INSTANCE.threshold;
                  float configValue = threshold;
                  if (configValue < 0.0f) {
                    configValue = 0.0f;
                  } else if (configValue > 100.0f) {
                    configValue = 100.0f;
                  }
                  float minRatio = configValue / 100.0f;
                  int width = view.getWidth();
                  int height = view.getHeight();
                  int totalArea = width * height;
                  // Views with zero width or height are never counted as visible.
                  if (totalArea > 0) {
                    Rect visibleRect = null;
                    if (view.getVisibility() == View.VISIBLE) {
                      visibleRect = new Rect();
                      try {
                        view.getGlobalVisibleRect(visibleRect);
                        int gate = reportGates[0];
                        if (gate >= 0) {
                          int mixed = gate & (0x1c78cf6 ^ gate);
                        }
                      } catch (Exception e2) {
                      }
                    }
                    if (visibleRect != null) {
                      int visibleArea = visibleRect.height() * visibleRect.width();
                      // Example: a 200x100 child at threshold 50 needs at least 10000 visible
                      // pixels, and a visible rect of 200x60 gives 12000, so it counts.
                      isVisible = visibleArea >= minRatio * width * height;
                    }
                  }
                  if (isVisible) {
                    // src and tag come from the child's property map under two different keys,
                    // each empty when absent.
                    HashMap<String, String> options = ViewTreeInspector.collectViewProperties(view, true);
                    String src = options.size() > 0
                        ? (!TextUtils.isEmpty(options
                            .get(s(26, 31, 8875)))
                                ? options.get(s(26, 31, 8875))
                                : "")
                        : "";
                    String tag = options.size() > 0
                        ? (!TextUtils.isEmpty(options
                            .get(s(31, 38, 10477)))
                                ? options.get(s(31, 38, 10477))
                                : "")
                        : "";
                    String tag1 = "";
                    Object tagValue = view.getTag(-97004);
                    if (tagValue != null && tagValue instanceof String) {
                      tag1 = (String) tagValue;
                    }
                    String appKey = ViewTreeInspector.getActivityClassName(activity);
                    boolean isFrag = ViewTreeInspector.hasStringTag(realyView);
                    String sessionToken = ViewTreeInspector
                        .getStringTagOrDefault(realyView,
                            ViewTreeInspector.getActivityClassName(activity));
                    JSONArray payloads = ViewTreeInspector.buildViewPath(activity, view);
                    String eventKey = ViewTreeInspector
                        .getPositionInParentList(view,
                            ViewTreeInspector.getViewTypeName(realyView));
                    // A fresh payload starts, ends and was last seen at now, so its title is "0".
                    long beginTime = now;
                    String title = String.valueOf(now - beginTime);
                    JSONArray payload = new JSONArray();
                    EventPayload payloadObj = new EventPayload(tag1, appKey,
                        payloads, src, tag, eventKey, sessionToken, isFrag, beginTime,
                        now, now, title, payload);

                    int gate = reportGates[1];
                    if (gate >= 0) {
                      int mixed = gate & (0x570950c ^ gate);
                    }
                    long payloadEndTime = payloadObj.endTime;
                    long payloadLastTime = payloadObj.lastTime;
                    // Children with no src or no session token are measured but never recorded.
                    if (!TextUtils.isEmpty(src) && !TextUtils.isEmpty(sessionToken)) {
                      LinkedHashMap<WeakReference<View>, HashMap<String, ArrayList<EventPayload>>> target = null;
                      // Linear scan because of identity-keyed weak references; it stops at the
                      // first entry whose referent is this container.
                      Iterator<Map.Entry<WeakReference<View>, HashMap<String, ArrayList<EventPayload>>>> targetIt
                          = pageViews.entrySet().iterator();
                      while (targetIt.hasNext()) {
                        Map.Entry<WeakReference<View>, HashMap<String, ArrayList<EventPayload>>> entry =
                            targetIt.next();
                        WeakReference<View> keyRef = entry.getKey();
                        View key = null;
                        if (keyRef != null && ((key = keyRef.get()) != null) &&
                            key == realyView) {
                          target = new LinkedHashMap<>();
                          target.put(keyRef, entry.getValue());
                          gate = reportGates[2];
                          if (gate >= 0) {
                            int mixed;
                            do {
                              mixed = gate & (0x48cbdb5 ^ gate);
                              gate = 5455872;
                            } while (mixed <= 0);
                          }
                          break;
                        }
                      }
                      WeakReference<View> realWeak = null;
                      HashMap<String, ArrayList<EventPayload>> curView = null;
                      if (target != null && target.size() > 0) {
                        Map.Entry<WeakReference<View>, HashMap<String, ArrayList<EventPayload>>> head = target
                            .entrySet().iterator().next();
                        realWeak = head.getKey();
                        curView = head.getValue();
                      }
                      EventPayload curEvent = null;
                      if (curView != null) {
                        for (Map.Entry<String, ArrayList<EventPayload>> viewEntry2 : curView
                            .entrySet()) {
                          ArrayList<EventPayload> events = viewEntry2.getValue();
                          if (events != null && events.size() != 0) {
                            for (EventPayload sub : events) {
                              long subEndTime = sub.endTime;
                              long subLastTime = sub.lastTime;
                              // A stored payload matches only if the app key, session token, view
                              // path (compared as JSON text), channel, tag, tag suffix and enabled
                              // flag all agree.
                              boolean isNew = !equalsSafe(sub.appKey,
                                  payloadObj.appKey) ? false
                                      : (equalsSafe(sub.sessionToken,
                                          payloadObj.sessionToken) &&
                                          ((sub.payloads == null && payloadObj.payloads == null)
                                              ? true
                                              : ((sub.payloads == null || payloadObj.payloads == null)
                                                  ? false
                                                  : (equalsSafe(sub.payloads.toString(),
                                                      payloadObj.payloads.toString())))) &&
                                          equalsSafe(sub.channel, src) &&
                                          equalsSafe(sub.tag, payloadObj.tag) &&
                                          equalsSafe(sub.tagSuffix, sessionToken) &&
                                          sub.enabled == payloadObj.enabled);
                              // The match must also still be open. After phase one its lastTime
                              // equals now, which equals payloadObj.lastTime, so a payload seen
                              // last pass is extended, while a closed one causes a new payload to
                              // be appended.
                              if (isNew && (subEndTime >= subLastTime ||
                                  subLastTime == payloadObj.lastTime)) {
                                curEvent = sub;
                                break;
                              }
                            }
                          }
                        }
                      }
                      // No open match, so the payload is filed under an id from buildPayload; an
                      // empty id drops it.
                      if (curEvent == null) {
                        String eventId = EventPayload
                            .buildPayload(payloadObj.appKey, payloadObj.sessionToken,
                                payloadObj.payloads, payloadObj.channel, payloadObj.tag,
                                payloadObj.tagSuffix, payloadObj.enabled);
                        if (!TextUtils.isEmpty(eventId)) {
                          // First exposure under this container: a new inner map and, when no
                          // existing key was found, a new weak key are stored.
                          if (curView == null) {
                            curView = new HashMap<>();
                            ArrayList<EventPayload> cacheEvents = new ArrayList<>();
                            cacheEvents.add(payloadObj);
                            gate = reportGates[3];
                            if (gate >= 0) {
                              while (gate % (0x446e24 ^ gate) <= 0) {
                              }
                            }
                            curView.put(eventId, cacheEvents);
                            gate = reportGates[4];
                            if (gate >= 0) {
                              while ((gate & (0x7061ea ^ gate)) <= 0) {
                              }
                            }
                            if (realWeak == null) {
                              realWeak = new WeakReference<>(realyView);
                            }
                            pageViews.put(realWeak, curView);
                            gate = reportGates[5];
                            if (gate >= 0) {
                              while ((gate & (0x5b1c2f3 ^ gate)) <= 0) {
                              }
                            }
                          } else {
                            // The container is already known, so the payload joins the list for
                            // its id, creating the list if needed.
                            ArrayList<EventPayload> payloads2 = curView.get(eventId);
                            if (payloads2 == null) {
                              payloads2 = new ArrayList<>();
                              payloads2.add(payloadObj);
                              gate = reportGates[6];
                              if (gate >= 0 && gate % (0x5f387ac ^ gate) == 0) {
                                continue restart;
                              }
                              curView.put(eventId, payloads2);
                              gate = reportGates[7];
                              if (gate >= 0 && gate % (0x3ea2ec9 ^ gate) == 0) {
                                continue restart;
                              }
                            } else {
                              payloads2.add(payloadObj);
                              gate = reportGates[8];
                              if (gate >= 0 && gate % (0x2129bcd ^ gate) == 0) {
                                continue restart;
                              }
                            }
                          }
                        }
                      } else {
                        // Extends the matched payload to now and recomputes its duration from its
                        // original start.
                        curEvent.lastTime = payloadLastTime;
                        curEvent.endTime = payloadEndTime;
                        curEvent.title = String.valueOf(payloadLastTime - curEvent.startTime);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      return;
    }
  }

  /**
   * Depth-first walk that fills caller-owned collections: visible, unblocked scrollable views go
   * to resultArrayList, every scrollable view goes to recyclerList, and scrollable views, WebViews
   * and ScrollViews with non-zero area go to res with that area. The walk continues into the
   * children of matched views, so nested containers are collected too.
   */
  public final void collectVisibleViews(Activity activity, View view, HashMap<View, Integer> res,
                                   ArrayList<View> resultArrayList, ArrayList<View> recyclerList) {
    // The walk stops at null views and wherever ViewTreeInspector.isNonRootWebView reports true,
    // skipping that subtree.
    if (view == null || ViewTreeInspector.isNonRootWebView(activity, view)) {
      return;
    }
    boolean isScrollView = ViewTreeInspector.isScrollableView(view);
    if (isScrollView) {
      if (!isBlocked(view)) {
        if (ViewTreeInspector.isGloballyVisible(view)) {
          resultArrayList.add(view);
          int gate = collectGates[0];
          if (gate >= 0) {
            int mixed;
            do {
              mixed = gate & (0x1a3e4ba ^ gate);
              gate = 68420357;
            } while (mixed <= 0);
          }
        }
      }
    }
    // Added regardless of visibility or blocking, unlike resultArrayList above.
    if (isScrollView) {
      recyclerList.add(view);
      int gate = collectGates[1];
      if (gate >= 0) {
        int mixed = gate % (0x8d557c ^ gate);
      }
    }
    if (isScrollView || (view instanceof WebView) || (view instanceof ScrollView)) {
      // The area is an int product of width and height, and views with a zero area are left out of
      // res.
      int areaSize = view.getWidth() * view.getHeight();
      if (areaSize != 0) {
        res.put(view, areaSize);
        int gate = collectGates[2];
        if (gate >= 0) {
          int mixed = gate & (0x4b25ee8 ^ gate);
        }
      }
    }
    if ((view instanceof ViewGroup)) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        // A failure inside one child's subtree is printed and the loop moves on to the next child,
        // so one bad branch does not end the whole walk.
        try {
          collectVisibleViews(activity, group.getChildAt(i), res, resultArrayList,
              recyclerList);
        } catch (Exception e) {
          e.printStackTrace();
          int gate = collectGates[3];
          if (gate >= 0) {
            int mixed = gate % (0x2f505fa ^ gate);
          }
        }
      }
    }
  }
}
