package androidx.appcompat.widget;

/**
 * The app's helper that joins a message and a number (LongBitSet, CodecUtils).
 */
public final class TextJoin implements com.calvotec.mzrjk.base.BaseAdapter.OnItemClickListener {
    public static String join(String prefix, int value) {
        return prefix + value;
    }

    /** StickerFragment's sticker row click: the screen has no action for it. */
    @Override
    public void onItemClick(android.view.View view, int position, Object data) {
    }
}
