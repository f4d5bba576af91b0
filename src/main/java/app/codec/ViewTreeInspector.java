/*
 * Describes views in an activity's window as strings and JSON. buildViewPath walks from a view up
 * to the decor view and records, for each level, a class name from getViewClassName, an index and
 * a type from getViewTypeName, then reverses the list so it reads root first. buildEventText
 * flattens such a path into one string through ViewClassRegistry and CodeIndex. The other helpers
 * read view texts, tags, visibility, resource names, the launcher package and the activity's
 * referrer. No state is kept between calls; every fixed string is rebuilt on each call by decode
 * from ENCODED.
 */
package app.codec;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ReferrerCall;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static helpers that inspect an activity's view tree: view names,
 * types, texts, positions and the path from the decor view down to a view.
 */
public final class ViewTreeInspector {

    // Decodes ENCODED[off, len) by XOR with k.
    private static String decode(int off, int len, int k) { char[] c = new char[len - off]; for (int i = 0; i < len - off; i++) c[i] = (char)(ENCODED[off + i] ^ k); return new String(c); }

    /**
     * Every fixed string in this class is a slice of this table, named by absolute start and end
     * indices in the decode calls, so inserting or removing entries shifts every later slice and
     * breaks each call that points past the change.
     */
    private static final short[] ENCODED = {(short)-4712, (short)-4713, (short)-4707, (short)-4725, (short)-4714, (short)-4720, (short)-4707, (short)-4649, (short)-4720, (short)-4713, (short)-4723, (short)-4708, (short)-4713, (short)-4723, (short)-4649, (short)-4712, (short)-4710, (short)-4723, (short)-4720, (short)-4714, (short)-4713, (short)-4649, (short)-4684, (short)-4680, (short)-4688, (short)-4681, (short)-1136, (short)-1121, (short)-1131, (short)-1149, (short)-1122, (short)-1128, (short)-1131, (short)-1057, (short)-1128, (short)-1121, (short)-1147, (short)-1132, (short)-1121, (short)-1147, (short)-1057, (short)-1134, (short)-1136, (short)-1147, (short)-1132, (short)-1130, (short)-1122, (short)-1149, (short)-1144, (short)-1057, (short)-1095, (short)-1090, (short)-1092, (short)-1100, (short)-7492, (short)-7501, (short)-7495, (short)-7505, (short)-7502, (short)-7500, (short)-7495, (short)21602, (short)21613, (short)21607, (short)21617, (short)21612, (short)21610, (short)21607, (short)21549, (short)21620, (short)21610, (short)21607, (short)21604, (short)21606, (short)21623, (short)23225, (short)23222, (short)23228, (short)23210, (short)23223, (short)23217, (short)23228, (short)23286, (short)23214, (short)23217, (short)23229, (short)23215, (short)-23739, (short)-18531, (short)-28623, (short)-18159, (short)-20326, (short)485, (short)24381, (short)24369, (short)24371, (short)24432, (short)24383, (short)24368, (short)24378, (short)24364, (short)24369, (short)24375, (short)24378, (short)24432, (short)24375, (short)24368, (short)24362, (short)24379, (short)24364, (short)24368, (short)24383, (short)24370, (short)24432, (short)24366, (short)24369, (short)24370, (short)24375, (short)24381, (short)24359, (short)17214, (short)17183, (short)17177, (short)17173, (short)17160, (short)17196, (short)17171, (short)17183, (short)17165, (short)7532, (short)7523, (short)7529, (short)7551, (short)7522, (short)7524, (short)7529, (short)7459, (short)7546, (short)7524, (short)7529, (short)7530, (short)7528, (short)7545, (short)9129, (short)9126, (short)9132, (short)9146, (short)9127, (short)9121, (short)9132, (short)9190, (short)9150, (short)9121, (short)9133, (short)9151, (short)11935, (short)11944, (short)11950, (short)11956, (short)11950, (short)11937, (short)11944, (short)11967, (short)11931, (short)11940, (short)11944, (short)11962, (short)-5248, (short)-5233, (short)-5243, (short)-5229, (short)-5234, (short)-5240, (short)-5243, (short)-5169, (short)-5226, (short)-5240, (short)-5243, (short)-5242, (short)-5244, (short)-5227, (short)-1861, (short)-1868, (short)-1858, (short)-1880, (short)-1867, (short)-1869, (short)-1858, (short)-1804, (short)-1876, (short)-1869, (short)-1857, (short)-1875, (short)-1348, (short)-1397, (short)-1395, (short)-1385, (short)-1395, (short)-1406, (short)-1397, (short)-1380, (short)-1352, (short)-1401, (short)-1397, (short)-1383, (short)-4625, (short)-4670, (short)-4662, (short)-4667, (short)-4669, (short)-4652, (short)13147, (short)13143, (short)13142, (short)13132, (short)13149, (short)13142, (short)13132, (short)285, (short)256, (short)285, (short)261, (short)268, (short)7106, (short)18711, (short)17186, (short)18403, (short)18412, (short)18406, (short)18416, (short)18413, (short)18411, (short)18406, (short)18348, (short)18421, (short)18411, (short)18406, (short)18405, (short)18407, (short)18422, (short)25484, (short)25475, (short)25481, (short)25503, (short)25474, (short)25476, (short)25481, (short)25539, (short)25499, (short)25476, (short)25480, (short)25498, (short)-9306, (short)-30544, (short)-30484, (short)26202, (short)26197, (short)26207, (short)26185, (short)26196, (short)26194, (short)26207, (short)26133, (short)26194, (short)26197, (short)26191, (short)26206, (short)26197, (short)26191, (short)26133, (short)26206, (short)26179, (short)26191, (short)26185, (short)26202, (short)26133, (short)26217, (short)26238, (short)26237, (short)26238, (short)26217, (short)26217, (short)26238, (short)26217, (short)20757, (short)20762, (short)20752, (short)20742, (short)20763, (short)20765, (short)20752, (short)20826, (short)20765, (short)20762, (short)20736, (short)20753, (short)20762, (short)20736, (short)20826, (short)20753, (short)20748, (short)20736, (short)20742, (short)20757, (short)20826, (short)20774, (short)20785, (short)20786, (short)20785, (short)20774, (short)20774, (short)20785, (short)20774, (short)20779, (short)20794, (short)20789, (short)20793, (short)20785, (short)-23915, (short)-23910, (short)-23920, (short)-23930, (short)-23909, (short)-23907, (short)-23920, (short)-23846, (short)-23933, (short)-23907, (short)-23920, (short)-23917, (short)-23919, (short)-23936, (short)-26307, (short)-26318, (short)-26312, (short)-26322, (short)-26317, (short)-26315, (short)-26312, (short)-26254, (short)-26326, (short)-26315, (short)-26311, (short)-26325, (short)-29220, (short)-29297, (short)-29310, (short)-29239, (short)7703, (short)7730, (short)7720, (short)7727, (short)7693, (short)7730, (short)7742, (short)7724, (short)5149, (short)5162, (short)5164, (short)5174, (short)5164, (short)5155, (short)5162, (short)5181, (short)5145, (short)5158, (short)5162, (short)5176, (short)993, (short)980, (short)975, (short)962, (short)1008, (short)975, (short)963, (short)977, (short)24536, (short)21959, (short)23329};
/**
     * Package name of the activity that resolves the intent built here;
     * "" when nothing resolves or the resolved package is the excluded one.
     */
    public static String getLauncherPackageName(Context context) {
        // A null context and each later failure give "", never null, so callers can compare or
        // concatenate the result directly.
        if (context == null) {
            return "";
        }
        String result = "";
        // The intent is built from a fixed action slice, and the next line adds a fixed category
        // slice; resolveActivity then picks the activity that would handle it.
        Intent intent = new Intent(decode(0, 26, -4615));
        intent.addCategory(decode(26, 54, -1039));
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return "";
        }
        ResolveInfo resolveInfo = null;
        try {
            // Flags of 0 ask for the default match; any exception from the package manager leaves
            // resolveInfo null, which returns "" below.
            resolveInfo = packageManager.resolveActivity(intent, 0);
        } catch (Exception e) {
        }
        if (resolveInfo == null) {
            return "";
        }
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        if (activityInfo == null) {
            return "";
        }
        String packageName = activityInfo.packageName;
        // The constant is the receiver of equals, so a null packageName returns false here instead
        // of throwing.
        if (decode(54, 61, -7459).equals(packageName)) {
            return "";
        }
        // A null or empty package name leaves result at its initial "".
        if (!TextUtils.isEmpty(packageName)) {
            result = packageName;
        }
        return result;
    }

    /**
     * Index of the view among the earlier children of its parent that have
     * the same class name; "0" for the root view or when there is no parent.
     */
    public static String getSiblingTypeIndex(View view, View rootVp) {
        // The decor view, a detached view and a view whose class name cannot be read all return
        // "0", the same value as a first child.
        if (view == null) {
            return String.valueOf(0);
        }
        if (view == rootVp) {
            return String.valueOf(0);
        }
        ViewParent parent = view.getParent();
        if (parent == null || !(parent instanceof ViewGroup)) {
            return String.valueOf(0);
        }
        // Anonymous classes get a marker suffix here, so an anonymous subclass is counted apart
        // from its named superclass and apart from plain siblings of that superclass.
        String currentViewClassName = getClassNameWithAnonymous(view.getClass());
        if (TextUtils.isEmpty(currentViewClassName)) {
            return String.valueOf(0);
        }
        ViewGroup parentView = (ViewGroup) parent;
        int repeatIndex = 0;
        // Counts only the siblings before the view. For children [TextView, Button, TextView,
        // view], where view is a TextView, two matches come before the break and the result is
        // "2".
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View brotherView = parentView.getChildAt(i);
            // Null children are skipped and are not counted, so they do not shift the index.
            if (brotherView == null) {
                continue;
            }
            if (brotherView == view) {
                break;
            }
            if (currentViewClassName.equals(getClassNameWithAnonymous(brotherView.getClass()))) {
                repeatIndex += 1;
            }
        }
        return String.valueOf(repeatIndex);
    }

    /**
     * Whether the view passes {@link #isWebViewClass} and is not the
     * activity's decor view itself.
     */
    public static boolean isNonRootWebView(Activity currentActivity, View view) {
        if (view == null) {
            return false;
        }
        // Without an activity or window this returns false, even when the view is a web view.
        View rootDecorView = getDecorView(currentActivity);
        if (rootDecorView == null) {
            return false;
        }
        return isWebViewClass(view) && rootDecorView != view;
    }

    /**
     * Whether the view is a RecyclerView or a subclass of it, unless the
     * view's own package is one of two excluded packages.
     */
    public static boolean isRecyclerView(View view) {
        // The view must not be null, since getClass is called without a check.
        String packageName = getPackageName(view.getClass());
        // A class in either excluded package returns false even if it extends RecyclerView;
        // classes in every other package go on to the subclass test.
        if (!decode(61, 75, 21507).equals(packageName) && !decode(75, 87, 23256).equals(packageName)) {
            Class<?> recyclerView = null;
            try {
                recyclerView = RecyclerView.class;
            } catch (Exception e) {
            }
            // isAssignableFrom accepts RecyclerView itself and every subclass of it.
            return recyclerView != null && recyclerView.isAssignableFrom(view.getClass());
        }
        return false;
    }

    /**
     * View tag keys read by this class.
     */
    private static final int KEY_VIEW_ID = -97001;
    /**
     * Read by collectViewProperties, where a String tag under this key replaces the largest-font
     * text entry.
     */
    private static final int KEY_POSITION_INDEX = -97003;
    /**
     * Read only by getMapTag; values set under the other two keys are read elsewhere.
     */
    private static final int KEY_VIEW_PROPERTIES = -96000;

    /** View has a String tag set at KEY_VIEW_ID. */
    public static boolean hasStringTag(View view) {
        // An empty String tag still counts as present; a tag of any other type does not.
        Object tagObj = view.getTag(KEY_VIEW_ID);
        return (tagObj != null && (tagObj instanceof String));
    }

    /**
     * Reads a non-empty Map tag set on the view at KEY_VIEW_PROPERTIES,
     * or null.
     */
    public static Map<String, String> getMapTag(View view) {
        Object tagObj = view.getTag(KEY_VIEW_PROPERTIES);
        if (tagObj == null || !(tagObj instanceof Map)) {
            return null;
        }
        Map<String, String> propsTag = null;
        try {
            // Because of type erasure, this cast does not check the entry types. A map holding
            // non-String values passes here and only fails where its values are read as String.
            propsTag = (Map<String, String>) tagObj;
        } catch (Exception e) {
        }
        // An empty map is treated the same as no tag.
        if (propsTag == null || propsTag.size() == 0) {
            return null;
        }
        return propsTag;
    }

    /**
     * Joins the entries of a path built by {@link #buildViewPath} into one
     * string, mapping each entry's class key through the name tables;
     * "" on any error.
     */
    public static String buildEventText(JSONArray path) {
        String result = "";
        if (path == null || path.length() == 0) {
            return result;
        }
        StringBuilder idSBuffer = new StringBuilder();
        try {
            for (int i = 0; i < path.length(); ++i) {
                // Each entry must be a JSONObject that holds both keys; any other entry throws,
                // and the catch below then returns "" for the whole path.
                JSONObject pathItem = (JSONObject)path.get(i);
                String obfuscatedViewID = pathItem.getString(decode(87, 88, -23755));
                String viewID = ViewClassRegistry.INSTANCE.nameMap.get(obfuscatedViewID);
                // The registry's name map is asked first. An empty or missing result falls back to
                // CodeIndex with the raw key, and null from both becomes "".
                if (TextUtils.isEmpty(viewID)) viewID = CodeIndex.INSTANCE.lookupCode(0, obfuscatedViewID);
                if (viewID == null) {
                    viewID = "";
                }
                String viewIndex = pathItem.getString(decode(88, 89, -18444));
                // Each entry adds five parts: a prefix slice, the mapped name, a separator slice,
                // the index and a suffix slice, all in that order.
                idSBuffer.append(decode(89, 90, -28642)).append(viewID).append(decode(90, 91, -18102)).append(viewIndex).append(decode(91, 92, -20281));
            }
            // result is only assigned after the whole loop, so a failure on any entry returns ""
            // instead of a partial string.
            result = idSBuffer.toString();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * DFS walker collecting every visible TextView in the subtree into an
     * insertion-ordered map of (TextView, fontSize*10).
     */
    public static void collectVisibleTextSizes(View view, LinkedHashMap<View,Integer> textSizes) {
        if (view == null) {
            return;
        }
        // A TextView ends the descent, since TextView is not a ViewGroup; views of any other type
        // are ignored.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Only the view's own visibility flag is tested, so a VISIBLE TextView inside a GONE
            // parent is still collected.
            if (textView.getVisibility() == View.VISIBLE) {
                // The factor of 10 keeps one decimal of the pixel size, so 14.5px is stored as 145
                // and 14.56px as 145 after the int cast.
                textSizes.put(textView, (int)(textView.getTextSize()*10));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup vgView = (ViewGroup) view;
            int count = vgView.getChildCount();
            for (int i = 0; i < count; i++) {
                // Null children are handled by the null check at the top; textSizes must not be
                // null.
                collectVisibleTextSizes(vgView.getChildAt(i),textSizes);
            }
        }
    }

    /**
     * Name of the class, or of its superclass for anonymous classes;
     * the simple name when isSimple is set.
     */
    public static String getClassName(Class<?> cls, boolean isSimple) {
        Class<?> viewClass = cls;
        // An anonymous class reports its superclass, so an anonymous subclass of Button is named
        // Button, or android.widget.Button when isSimple is false.
        if(cls.isAnonymousClass()){
            viewClass = cls.getSuperclass();
            // A class without a superclass gives "" instead of a name.
            if(viewClass == null){
                return "";
            }
            if(isSimple){
                return viewClass.getSimpleName();
            }
        } else if(isSimple){
            return viewClass.getSimpleName();
        }
        return viewClass.getName();
    }

    /**
     * Fully qualified name from getClassName with a fixed marker appended for anonymous classes.
     * Two anonymous subclasses of the same class therefore compare equal, but neither one equals
     * the named class; getSiblingTypeIndex relies on this.
     */
    public static String getClassNameWithAnonymous(Class<?> cls) {
        String className = getClassName(cls, false);
        if (!TextUtils.isEmpty(className) && cls.isAnonymousClass()) {
            className += decode(92, 93, 449);
        }
        if (className == null) {
            className = "";
        }
        return className;
    }

    /**
     * Simple class name of the view, with a marker appended for
     * anonymous classes.
     */
    public static String getViewClassName(View view) {
        if(view == null){
            return "";
        }
        String className = "";
        Class<?> cls = view.getClass();
        // The simple name drops the package, so two views with the same simple name in different
        // packages get the same path entry.
        className = getClassName(cls,true);
        if (!TextUtils.isEmpty(className)) {

            // The marker is only added to a non-empty name, so a class whose name cannot be read
            // still yields "".
            if (cls.isAnonymousClass()) {
                className += decode(252, 253, -9342);
            }
        }
        if (className == null) {
            className = "";
        }
        return className;
    }

    /**
     * Text the view shows: TextView text (not for EditText), the on/off
     * text of a Switch, or the selected item of a Spinner. Cut to 4096 bytes.
     */
    @SuppressLint("NewApi")
    public static String getViewText(View view){
        if(view == null){
            return "";
        }
        String text = "";
        if(view instanceof TextView){
            // EditText extends TextView, so it needs this explicit exclusion; its content is never
            // read and its text stays "".
            if(!(view instanceof EditText)){
                CharSequence tx = ((TextView)view).getText();
                if(tx != null) {
                    text = tx.toString();
                }
            }
            // Switch is also a TextView, so the label for the current checked state overwrites the
            // text read above; a null label keeps that text.
            if (view instanceof Switch) {
                Switch obj = (Switch) view;

                CharSequence switchText = obj.isChecked() ? obj.getTextOn() : obj.getTextOff();
                if (switchText != null) {
                    text = switchText.toString();
                }
            }
        }else if(view instanceof Spinner){
            Spinner spinner = (Spinner)view;
            Object item = spinner.getSelectedItem();
            // A null or non-String item falls back to the text of the selected item view, often a
            // TextView in the row. A null selected view gives "", and the recursive call applies
            // its own truncation.
            if(item == null || !(item instanceof String)){
                return getViewText(spinner.getSelectedView());
            }
            text = (String)item;
        }
        int maxLength = 4096;
        // The limit counts bytes in the default charset, not characters. A 3000-character string
        // that encodes to 9000 bytes is cut to its first 4096 bytes and then decoded back into a
        // String.
        byte[] vTextBytes = text.getBytes();
        if (vTextBytes.length > maxLength) {
            vTextBytes = Arrays.copyOf(vTextBytes, maxLength);
            text = new String(vTextBytes);
        }
        return text;
    }

    /**
     * DFS walker joining descendant TextView texts with a separator; stops
     * adding children once 128 characters are reached and cuts the result
     * to 4096 characters. Never returns null.
     */
    public static String getDescendantText(View view) {
        String value = null;
        // Leaf TextViews, EditText included, return their text with no visibility check, and a
        // lone TextView's text is not shortened.
        if (view instanceof TextView) {
            CharSequence text = ((TextView)view).getText();
            if (text != null) {
                value = text.toString();
            }
        } else if(view instanceof ViewGroup) {
            StringBuilder content = new StringBuilder();
            ViewGroup viewGroup = (ViewGroup)view;
            int count = viewGroup.getChildCount();
            boolean append = false;

            // The 128-character limit is checked before each child, so the last child can push
            // past it. For example, 100 characters plus a 200-character child gives more than 300
            // characters.
            for(int i = 0; i < count && content.length() < 128; ++i) {
                String result = getDescendantText(viewGroup.getChildAt(i));
                if (result != null && result.length() > 0) {
                    // The separator slice only goes between non-empty parts, never at the start or
                    // the end.
                    if (append) {
                        content.append(decode(253, 255, -30516));
                    }

                    content.append(result);
                    append = true;
                }
            }

            // Only a group's joined content is cut to 4096 characters. When no child produced
            // text, append stays false, value stays null, and "" is returned.
            if(content.length() > 4096) {
                value = content.substring(0, 4096);
            } else if(append) {
                value = content.toString();
            }
        }

        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Calling package of the activity; otherwise the host of the referrer
     * Uri taken from the intent extras or, on API 22+, from the support
     * library. "" when none is found.
     */
    public static String getReferrerHost(Activity currentActivity) {
        if(currentActivity == null){
            return "";
        }
        String host = "";
        // The calling package is returned as it is, so the result may be a package name rather
        // than a host. It is only set when the activity was started for a result.
        String packageName = currentActivity.getCallingPackage();
        if (!TextUtils.isEmpty(packageName)) {
            return packageName;
        }
        Intent intent = currentActivity.getIntent();
        Uri referrerUri = null;
        if (intent != null) {
            int apiLevel = Build.VERSION.SDK_INT;
            // The Uri extra under the first fixed key is checked on every API level. The string
            // extra and ReferrerCall are only used from API 22 on.
            Uri referrer = intent.getParcelableExtra(decode(255, 284, 26171));
            if (referrer != null) {
                referrerUri = referrer;
            } else if (apiLevel >= 22) {
                packageName = intent.getStringExtra(decode(284, 318, 20852));
                if (!TextUtils.isEmpty(packageName)) {
                    // A string that parses without an authority gives a null host, which leaves
                    // the result at "".
                    referrerUri = Uri.parse(packageName);
                } else {
                    referrerUri = ReferrerCall.getReferrer(currentActivity);
                }
            }
        }
        if (referrerUri != null) {
            String referrerHost = referrerUri.getHost();
            if (!TextUtils.isEmpty(referrerHost)) {
                host = referrerHost;
            }
        }
        return host;
    }


    /**
     * Returns the String tag under KEY_VIEW_ID. When that tag is missing, not a String or empty,
     * defaultValue is returned if it is non-null; otherwise the result is "". view must not be
     * null.
     */
    public static String getStringTagOrDefault(View view, String defaultValue) {
        String resultValue;
        Object tagObj = view.getTag(KEY_VIEW_ID);
        if (tagObj != null && (tagObj instanceof String)) {
            resultValue = (String) tagObj;
        } else {
            resultValue = "";
        }
        if (defaultValue != null) {
            if(TextUtils.isEmpty(resultValue)){
                resultValue = defaultValue;
            }
        }
        return resultValue;
    }

    /**
     * PNG bytes of the bitmap at quality 100, or null on failure.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap){
        ByteArrayOutputStream outputStream = null;
        byte[] byteArray = null;
        try {
            outputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect. A null bitmap throws
            // here and makes the method return null.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            // The return value of compress is not checked, so a failed compression can yield an
            // empty array instead of null.
            byteArray = outputStream.toByteArray();
        } catch (Exception e) {
        }finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                }
            }
        }
        return byteArray;
    }

    /**
     * Simple name of the nearest class in the hierarchy whose package is
     * one of two fixed packages; "" when there is none.
     */
    public static String findBaseClassName(Class<?> cls){
        if(cls == null){
            return "";
        }
        String packageName = getPackageName(cls);
        // Climbs the superclass chain one level per call. The first class in either fixed package
        // supplies its simple name, and running past Object, whose superclass is null, returns "".
        if(decode(318, 332, -23820).equals(packageName)){
            return getClassName(cls, true);
        }
        if(decode(332, 344, -26276).equals(packageName)){
            return getClassName(cls, true);
        }
        return findBaseClassName(cls.getSuperclass());
    }

    /**
     * Class package name with a fallback to "" when not resolvable.
     */
    public static String getPackageName(Class<?> cls){
        if(cls == null){
            return "";
        }
        // getPackage can return null for some class loaders; both that case and a null name become
        // "".
        Package packageObj = cls.getPackage();
        String packageName = packageObj != null ? packageObj.getName() : "";
        if(packageName == null){
            packageName = "";
        }

        return packageName;
    }

    /**
     * True for three fixed view types, otherwise whether the view is
     * clickable.
     */
    public static boolean isClickableType(View view,String viewType){
        // The three fixed type names are compared against viewType, which can come from
        // getViewTypeName. A null viewType is harmless because the constant is the receiver of
        // equals.
        if (decode(348, 356, 7771).equals(viewType)) {
            return true;
        }
        if (decode(356, 368, 5199).equals(viewType)) {
            return true;
        }
        if (decode(368, 376, 934).equals(viewType)) {
            return true;
        }

        // view must not be null when none of the three names match, because isClickable is then
        // called on it.
        if (view.isClickable()) {
            return true;
        }
        return false;
    }

    /**
     * Whether the view is VISIBLE and has a visible rect on screen.
     */
    public static boolean isGloballyVisible(View view) {
        // Only the view's own flag is checked. getGlobalVisibleRect then returns false when the
        // view is clipped out or not on screen, and the rect it fills is discarded.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        boolean visible = false;
        try {
            visible = view.getGlobalVisibleRect(rect);
        } catch (Exception e) {
        }
        return visible;
    }

    /**
     * Global visible rect of the view, or null when the view is not
     * visible or the rect is empty.
     */
    public static Rect getVisibleRect(View view){
        if(view.getVisibility() != View.VISIBLE){
            return null;
        }
        Rect rect = new Rect();
        boolean visible = false;
        try {
            visible = view.getGlobalVisibleRect(rect);
        }catch (Exception e){

        }
        if(!visible){
            return null;
        }
        // A rect with zero or negative width or height counts as not visible. For example, left =
        // right = 100 returns null.
        if(rect.right <= rect.left || rect.bottom <= rect.top){
            return null;
        }
        return rect;
    }

    /**
     * Activity's class name as {@code getName()} returns it, or "".
     */
    public static String getActivityClassName(Activity activity){
        String activityName = "";
        if(activity != null){
            // getName gives the binary name with the package, and a '$' before the name of a
            // nested class.
            activityName = activity.getClass().getName();
            if(TextUtils.isEmpty(activityName)){
                activityName = "";
            }
        }
        return activityName;
    }

    /**
     * Collects texts of the visible TextViews under the view into two
     * entries: all texts joined, and the texts with the largest font size
     * joined, each cut to 256 characters. A String tag at
     * KEY_POSITION_INDEX replaces the second entry. With
     * getTextContentRecursively set, the first entry is only kept when
     * some text contains a fixed marker.
     */
    public static HashMap collectViewProperties(View view, boolean getTextContentRecursively) {
        HashMap properties = new HashMap();
        if (view == null) {
            return properties;
        }
        String keyIDBeanProps = "";
        // A String tag under this key wins over the computed largest-font text at the end of the
        // method, even when text was found.
        Object beanObj = view.getTag(KEY_POSITION_INDEX);
        if (beanObj != null && (beanObj instanceof String)) {
            keyIDBeanProps = (String) beanObj;
        }

        Map<String, String> infoMap = new HashMap<>();
        LinkedHashMap<View, Integer> textSizeMap = new LinkedHashMap<View, Integer>();
        // The map keeps depth-first order, so the joined texts follow the order of the layout,
        // from the first child to the last.
        collectVisibleTextSizes(view, textSizeMap);
        StringBuilder viewTextBuilder = new StringBuilder();
        String key_m_title = decode(211, 218, 13112);
        String key_v_title = decode(218, 223, 361);

        if (textSizeMap.size() != 0) {
            List<Map.Entry<View, Integer>> sizeList = new ArrayList<>(textSizeMap.entrySet());
            // The maximum is taken over every visible TextView, including those with empty text.
            // If the largest font belongs to an empty TextView, the second loop finds no text and
            // the second entry stays unset.
            int textMaxFontSize = 0;
            boolean getTextContent = false;
            Iterator sizeIterator = sizeList.iterator();
            while (sizeIterator.hasNext()) {
                Map.Entry<View, Integer> item = (Map.Entry<View, Integer>) sizeIterator.next();
                Integer textFontSize = item.getValue();
                if (textFontSize > textMaxFontSize) {
                    textMaxFontSize = textFontSize;
                }

                View tem = item.getKey();
                if (tem != null && tem instanceof TextView) {
                    CharSequence charSequence = ((TextView) tem).getText();
                    String viewText = charSequence != null ? charSequence.toString() : "";
                    if (!TextUtils.isEmpty(viewText)) {

                        // Checking for an empty builder means the separator only goes between
                        // texts, not before the first one.
                        if (!TextUtils.isEmpty(viewTextBuilder.toString())) {
                            viewTextBuilder.append(decode(223, 224, 7069));
                        }
                        viewTextBuilder.append(viewText);

                        // Without the recursive flag, any non-empty text is enough to keep the
                        // first entry. With the flag, at least one text must contain the fixed
                        // marker slice.
                        if (getTextContentRecursively) {
                            if (viewText.contains(decode(224, 226, 5992))) {
                                getTextContent = true;
                            }
                        } else {
                            getTextContent = true;
                        }
                    }
                }
            }

            String viewNormalText = viewTextBuilder.toString();
            if (!TextUtils.isEmpty(viewNormalText) && getTextContent) {
                int maxLen = 256;
                if (viewNormalText.length() > maxLen) {
                    viewNormalText = viewNormalText.substring(0, maxLen);
                }
                infoMap.put(key_m_title, viewNormalText);
            }

            StringBuilder maxTextSizeTextViewBuilder = new StringBuilder();
            Iterator maxSizeIterator = sizeList.iterator();

            while (maxSizeIterator.hasNext()) {
                Map.Entry<View, Integer> item = (Map.Entry) maxSizeIterator.next();
                Integer itemTextWordSize = item.getValue();
                // Using >= keeps ties: with sizes 140, 180 and 180, both texts of size 180 are
                // joined, and the 140 text is left out.
                if (itemTextWordSize >= textMaxFontSize) {
                    View tem = item.getKey();
                    if (tem != null && tem instanceof TextView) {
                        CharSequence charSequence = ((TextView) tem).getText();
                        String curItemText = charSequence != null ? charSequence.toString() : "";
                        if (!TextUtils.isEmpty(curItemText)) {
                            if (!TextUtils.isEmpty(maxTextSizeTextViewBuilder.toString())) {
                                maxTextSizeTextViewBuilder.append(decode(223, 224, 7069));
                            }

                            maxTextSizeTextViewBuilder.append(curItemText);
                        }
                    }
                }
            }

            String resultMaxTextSizeTextViewText = maxTextSizeTextViewBuilder.toString();
            if (!TextUtils.isEmpty(resultMaxTextSizeTextViewText)) {
                int maxLen = 256;
                if (resultMaxTextSizeTextViewText.length() > maxLen) {
                    resultMaxTextSizeTextViewText = resultMaxTextSizeTextViewText.substring(0, maxLen);
                }
                infoMap.put(key_v_title, resultMaxTextSizeTextViewText);
            }
        }

        // A non-empty tag replaces the computed value; an empty tag string counts as no override.
        if (!TextUtils.isEmpty(keyIDBeanProps)) {
            properties.put(key_v_title, keyIDBeanProps);
        } else {
            // Both keys are always put, and a value is null when no text was collected, so callers
            // must expect null values.
            properties.put(key_v_title, infoMap.get(key_v_title));
        }
        properties.put(key_m_title, infoMap.get(key_m_title));

        return properties;
    }

    /**
     * Climbs from the view towards the decor view and returns the first
     * view whose parent is a scrollable list view; null if there is none.
     */
    public static View findScrollableAncestor(Activity activity, View view) {
        if(view != null){
            View rootView = null;
            try {
                // Without a decor view there is no place to stop the climb, so the method gives up
                // and returns null.
                rootView = getDecorView(activity);
            }catch (Exception e){
            }
            if (rootView == null) {
                return null;
            }
            View childView = view;
            while (childView != null) {
                // The decor view ends the walk before its own parent is tested, and so does a
                // parent that is not a View.
                if (childView == rootView) {
                    break;
                }
                if (childView.getParent() == null) {
                    break;
                }
                if (!(childView.getParent() instanceof View)) {
                    break;
                }

                // The parent is tested but the child is returned. For an item inside a row inside
                // a RecyclerView, the row is returned, as the direct child of the list.
                View tempView = (View) childView.getParent();
                boolean isScrollable = isScrollableView(tempView);
                if (isScrollable) {
                    return childView;
                }
                childView = tempView;
            }
        }

        return null;
    }

    /**
     * True for ListView and GridView, and for RecyclerView subclasses
     * unless the view's own package is one of two excluded packages.
     */
    public static boolean isScrollableView(View view){
        if (view == null) {
            return false;
        }
        // ListView and GridView are accepted before the package exclusions below, so these two
        // checks must stay first.
        if (view instanceof ListView) {
            return true;
        }
        if (view instanceof GridView) {
            return true;
        }
        String packageName = getPackageName(view.getClass());
        if(decode(129, 143, 7437).equals(packageName)){
            return false;
        }
        if(decode(143, 155, 9160).equals(packageName)){
            return false;
        }

        Class<?> recyclerViewClass = null;
        try {
            recyclerViewClass = RecyclerView.class;
        }catch (Exception e){

        }
        if(recyclerViewClass != null && recyclerViewClass.isAssignableFrom(view.getClass())){
            return true;
        }
        return false;
    }

    /**
     * Adapter position of the child in its parent, read the way the
     * parent's type name (ListView, GridView or the RecyclerView type)
     * asks for; "" otherwise or on error.
     */
    public static String getPositionInParentList(View child, String parentType){
        if(TextUtils.isEmpty(parentType)){
            return "";
        }
        if(child == null){
            return "";
        }
        ViewParent parent = child.getParent();
        if(parent == null){
            return "";
        }
        if(!(parent instanceof  View)){
            return "";
        }
        View parentView = (View)parent;
        // parentType is matched against the simple names that getViewTypeName produces, so both
        // methods must agree on these names.
        if(ListView.class.getSimpleName().equals(parentType)){
            try {
                if (parentView instanceof ListView && child.getParent() != null) {
                    ListView listView = (ListView)parentView;
                    // A view that the list cannot place gives AdapterView.INVALID_POSITION, which
                    // is -1. That still becomes the non-empty string "-1", so buildViewPath does
                    // not fall back to the sibling index.
                    int position = listView.getPositionForView(child);
                    return String.valueOf(position);
                }
            } catch (Throwable e) {
            }
        } else if(GridView.class.getSimpleName().equals(parentType)){
            try{
                if (parentView instanceof GridView && child.getParent() != null) {
                    GridView gridView = (GridView)parentView;
                    int position = gridView.getPositionForView(child);
                    return String.valueOf(position);
                }
            }catch (Throwable e){

            }
        }else if(decode(155, 167, 11981).equals(parentType)){
            try {
                // Unlike the branches above, the cast is not guarded by instanceof; a
                // ClassCastException is caught and gives "".
                RecyclerView recyclerView = (RecyclerView)parentView;
                int position = recyclerView.getChildLayoutPosition(child);
                return String.valueOf(position);
            }catch (Throwable e){

            }
        }
        return "";
    }

    /**
     * View type name the path entry uses. Priority order: ListView
     * /WebView > RecyclerView check > findBaseClassName > a fixed
     * fallback name.
     */
    public static String getViewTypeName(View view) {
        String viewType = "";
        if(view instanceof ListView){
            viewType = ListView.class.getSimpleName();
        }else if(view instanceof WebView){
            viewType = WebView.class.getSimpleName();
        }
        // 如果是 listview / WebView 就不需要进行 RecyclerView 判断了
        if (TextUtils.isEmpty(viewType)) {
            // Only views that are neither ListView nor WebView reach the RecyclerView test, and
            // classes in either excluded package skip it.
            String viewPackName = getPackageName(view.getClass());
            if (!decode(167, 181, -5151).equals(viewPackName) && !decode(181, 193, -1830).equals(viewPackName)) {
                Class<?> recyclerViewClass = null;
                try {
                    recyclerViewClass = RecyclerView.class;
                } catch (Exception e) {

                }
                if (recyclerViewClass != null && recyclerViewClass.isAssignableFrom(view.getClass())) {
                    viewType = decode(193, 205, -1298);
                }
            }
        }

        if (TextUtils.isEmpty(viewType)) {
            // Otherwise the nearest ancestor class in one of the two fixed packages names the
            // type. The fixed fallback below makes sure the result is never empty.
            viewType = findBaseClassName(view.getClass());
        }
        if (TextUtils.isEmpty(viewType)) {
            viewType = decode(205, 211, -4704);
        }
        return viewType;
    }

    /**
     * Resource name of the view's id, cut after the last occurrence of a
     * fixed marker; "" when the view has no id or no resource name.
     */
    public static String getViewResourceName(View view) {
        String resourceName = null;
        try {
            if (view.getId() != 0) {
                // Ids without a resource entry make getResourceName throw; the catch leaves the
                // name null, and "" is returned.
                resourceName = view.getResources().getResourceName(view.getId());
            }
        } catch (Exception e) {

        }

        if (!TextUtils.isEmpty(resourceName) && resourceName.contains(decode(344, 348, -29210))) {
            int start = resourceName.lastIndexOf(decode(344, 348, -29210));
            if(start != -1){
                // The marker slice is four characters long. With the marker at index 10 of a
                // 20-character name, start becomes 14 and the last six characters are kept.
                start = start + 4;
                // A marker at the very end makes start equal the length, so the full name is kept
                // instead of an empty one.
                if(start < resourceName.length()){
                    resourceName = resourceName.substring(start);
                }
            }
        }
        if(resourceName == null){
            resourceName = "";
        }
        return resourceName;
    }

    /**
     * Decor view of the activity's window, or null.
     */
    public static View getDecorView(Activity activity){
        if(activity != null){
            Window window = activity.getWindow();
            if(window != null){
                return window.getDecorView();
            }
        }
        return null;
    }

    /**
     * Path of entries {class name, index, type name} from the decor view
     * down to the given view. Empty when building fails.
     */
    public static JSONArray buildViewPath(Activity rootActivity, View rootVp) {
        JSONArray elementPaths = new JSONArray();
        if(rootVp == null){
            return elementPaths;
        }
        View currentView = rootVp;
        View rootView = null;
        try {
            rootView = getDecorView(rootActivity);
        }catch(Exception e){
            return elementPaths;
        }
        if (rootView == null) {
            return elementPaths;
        }

        try {

        while(true) {
            JSONObject viewPath = new JSONObject();
            viewPath.put(decode(376, 377, 24488), getViewClassName(currentView));
            // The index is chosen in order: the ViewPager page, then the adapter position in a
            // list parent, then the position among siblings of the same class.
            String index = getViewPagerIndex(currentView);
            if (TextUtils.isEmpty(index)) {
                String parentType = "";
                ViewParent parentOfCurrent = currentView.getParent();
                if (parentOfCurrent != null && parentOfCurrent instanceof View) {
                    parentType = getViewTypeName((View) parentOfCurrent);
                }
                index = getPositionInParentList(currentView, parentType);
                if (TextUtils.isEmpty(index)) {
                    index = getSiblingTypeIndex(currentView, rootView);
                }
            }
            viewPath.put(decode(377, 378, 21934), index);
            viewPath.put(decode(378, 379, 23381), getViewTypeName(currentView));
            elementPaths.put(viewPath);
            ViewParent parent = currentView.getParent();
            if (parent == null) {
                break;
            }
            // The decor view and a web view are both added before the loop stops. A path that ends
            // at a web view therefore starts there once reversed.
            if (currentView == rootView) {
                break;
            }
            if (!(parent instanceof View)) {
                break;
            }
            if (isWebViewClass(currentView)) {
                break;
            }
            // The check runs after the put, so the path holds at most 1001 entries even when the
            // parent chain is very deep.
            if (elementPaths.length() > 1000) {
                break;
            }

            // The cast is only reached after the instanceof check above, which ends the loop at a
            // parent that is not a View.
            currentView = (View) parent;
        }
        }catch (Exception e){
            // 构造过程中出现异常时直接清空
            elementPaths = new JSONArray();
        }
        JSONArray res = new JSONArray();
        int size = 0;
        try {
            size = elementPaths.length();
        }catch (Exception e){
            return res;
        }
        try {
            // Entries were added from the child upward, so reversing puts the topmost view at
            // index 0 and rootVp last.
            for (int i = size - 1; i >= 0; i--) {
                res.put(elementPaths.get(i));
            }
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Whether the view's package and simple class name match a fixed
     * package and class name.
     */
    public static boolean isWebViewClass(View view) {
        if(view == null){
            return false;
        }
        String packageName = getPackageName(view.getClass());
        // The check matches the package and the simple name exactly, not by instanceof, so a
        // subclass with another name or package does not count. An anonymous subclass gets the
        // marker suffix and does not match either.
        if(decode(93, 120, 24414).equals(packageName)){
            String viewName = getViewClassName(view);
            if(decode(120, 129, 17274).equals(viewName)){
                return true;
            }

        }
        return false;
    }

    /**
     * Page index of the view when its parent is a ViewPager outside two
     * excluded packages: derived from the child offsets when at least two
     * pages are visible, else the current item; "" otherwise.
     */
    public static String getViewPagerIndex(View view) {
        if(view == null){
            return "";
        }
        ViewParent parent = view.getParent();
        if(parent == null){
            return "";
        }
        if(!(parent instanceof ViewGroup)){
            return "";
        }
        String parentPackageName = getPackageName(parent.getClass());
        // Parents in either excluded package get "", and so do parents that are not ViewPager or a
        // subclass of it.
        if(!decode(226, 240, 18306).equals(parentPackageName) && !decode(240, 252, 25581).equals(parentPackageName)){

            ViewGroup parentView = (ViewGroup)parent;
            Class<?> viewPagerClass = null;
            try {
                viewPagerClass = ViewPager.class;
            }catch (Exception e){

            }
            if(viewPagerClass == null){
                return "";
            }
            if(!viewPagerClass.isAssignableFrom(parentView.getClass())){
                return "";
            }
            try {
                ViewPager viewPager = (ViewPager)parentView;
                ArrayList<View> viewArrayList = new ArrayList<>();
                // 屏幕内可见的 Item 个数
                int curViewCount = 0;
                int childCount = viewPager.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View itemView = viewPager.getChildAt(i);
                    viewArrayList.add(itemView);
                    // A page counts as visible only when getVisibleRect finds a non-empty
                    // on-screen rect for it.
                    if(getVisibleRect(itemView) != null){
                        curViewCount += 1;
                    }
                }
                // With fewer than two children or fewer than two visible pages, the pager's
                // current item is used as the index.
                if(viewArrayList.size() < 2 || curViewCount < 2){
                    return String.valueOf(viewPager.getCurrentItem());
                }else{
                    try {
                        // 按 getLeft() 升序排列，即自左到右
                        Collections.sort(viewArrayList, new Comparator<View>() {
                            @Override
                            public int compare(View o1, View o2) {
                                return o1.getLeft() - o2.getLeft();
                            }
                        });
                    } catch (Exception e) {

                    }
                    // After sorting by left edge, entries 0 and 1 are the two leftmost pages, and
                    // the gap between them is taken as the width of one page.
                    View itemViewFirst = viewArrayList.get(1);
                    View itemViewLast = viewArrayList.get(0);
                    // getAdapter() 可以拿到数据的总数量
                    int childSize = viewPager.getAdapter().getCount();
                    int offsetPixels = Math.abs(itemViewFirst.getLeft() - itemViewLast.getLeft());
                    // For left edges 0, 1080 and 2160, the offset is 1080 and a view at 2160 gives
                    // 2. If two pages share a left edge the offset is 0, the division throws, and
                    // the result is "".
                    int position = view.getLeft()/offsetPixels;
                    if (childSize != 0) {
                        // The modulo wraps the position by the adapter count; with a count of 2,
                        // position 2 becomes 0. A count of 0 skips it, and a null adapter throws
                        // above and gives "".
                        position %= childSize;
                    }
                    return String.valueOf(position);
                }
            } catch (Throwable e) {
            }
        }
        return "";
    }
}
