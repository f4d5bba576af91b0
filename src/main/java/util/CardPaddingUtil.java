package util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.calvotec.mzrjk.databinding.DialogLoadingBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import java.util.HashMap;
import java.util.Locale;

/**
 * The app's small helpers: card corners, dp conversion, text between markers, sizes, toasts and
 * the one progress dialog.
 */
public final class CardPaddingUtil {
    /** The progress dialog showProgress put up last; whoever gets the answer dismisses it. */
    public static Dialog progressDialog;

    private CardPaddingUtil() {
    }

    /** Rounds the view's corners: top-left, top-right, bottom-right, bottom-left, in dp. */
    public static void setCardPadding(Context context, View view, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        ShapeAppearanceModel model = ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, dp2px(context, topLeft))
                .setTopRightCorner(CornerFamily.ROUNDED, dp2px(context, topRight))
                .setBottomRightCorner(CornerFamily.ROUNDED, dp2px(context, bottomRight))
                .setBottomLeftCorner(CornerFamily.ROUNDED, dp2px(context, bottomLeft))
                .build();
        if (view instanceof Shapeable) {
            ((Shapeable) view).setShapeAppearanceModel(model);
        } else {
            view.setBackground(new MaterialShapeDrawable(model));
        }
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int toDp(Activity activity, int px) {
        return Math.round(px / activity.getResources().getDisplayMetrics().density);
    }

    /**
     * The text after the first start marker up to the next end marker. A start marker that is not
     * found counts from the beginning; an empty or missing end marker runs to the end.
     */
    public static String getSubString(String text, String start, String end) {
        int from = start.isEmpty() ? -1 : text.indexOf(start);
        from = from < 0 ? 0 : from + start.length();
        int to = end.isEmpty() ? -1 : text.indexOf(end, from);
        return text.substring(from, to < 0 ? text.length() : to);
    }

    public static String replaceText(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    /** A byte count as B, KB, MB or GB with one decimal. */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.1f %s", size, units[unit]);
    }

    /** A frame of the video at url, or null when none can be read. Blocks: call it off the main thread. */
    public static Bitmap loadBitmap(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<>());
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static void record(Context context, String text) {
        Log.i(context.getClass().getSimpleName(), text);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showProgress(Context context) {
        progressDialog = new MaterialAlertDialogBuilder(context)
                .setView(DialogLoadingBinding.inflate(android.view.LayoutInflater.from(context)).getRoot())
                .setCancelable(false)
                .show();
    }
}
