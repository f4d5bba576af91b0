/*
 * Binds rows of string-keyed maps into ItemShortVideoBinding views and picks a display path from a
 * type value. Name and size are filled for every row. When the type contains one marker, the play
 * card is hidden and Glide loads the image from the name's key. When it contains another, the play
 * card is shown and a UiUpdateTask is handed to a worker thread. loadImageInBackground fetches a
 * bitmap on the calling thread and posts a ShortVideoTask to the UI thread. runLoadImage and
 * runApplyBitmap are static entry points that let code outside the class reach the private loading
 * and bitmap-setting steps.
 */
package com.calvotec.mzrjk.adapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.core.state.RowText;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemShortVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import tasks.UiUpdateTask;

import app.callbacks.ShortVideoTask;

import util.CardPaddingUtil;

public class ShortVideoAdapter extends BaseAdapter<HashMap<String, Object>> {

    private static int[] setImageKey = {30080902};
    private static int[] loadImageKey = {90497143};
    private static int[] loadImageAsyncKey = {33024494};
    private static int[] setBitmapKey = {41246104};
    private static int[] cardKeys = {28767822, 34584513, 32895967, 49211635, 20965042, 50751263, 18194715};
    private static short[] charXorTable = {-8052, -8053, -8043, -29130, -29135, -29137, -27445, -27439, -27454, -27427, -27924, -27913, -27922, -27922, -28100, -26915, -26928, -26919, -26932, -28245, -28241, -28253, -28251, -28249, -10398, -3109, -20873, -20888, -20891, -20892, -20882, 9208, 12975};
    // Unused: XORs each byte of the value with the mask and repacks it
    private static int scrambleInt(int value) {
        int mask = 0x8a5d9a89;
        int[] bytes = new int[4];
        bytes[0] = value & 0xFF;
        bytes[1] = (value >> 8) & 0xFF;
        bytes[2] = (value >> 16) & 0xFF;
        bytes[3] = (value >> 24) & 0xFF;
        for (int i = 0; i < bytes.length; ++i) {
            bytes[i] = bytes[i] ^ mask;
        }
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }
    // Decodes the chars [start, end) of the table with the given XOR key
    private static String decodeString(int start, int end, int xorKey) {
        // The length is end - start, so decodeString(19, 24, k) reads entries 19 to 23 and builds
        // five chars.
        char[] arr = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            // XOR with the key; the char cast keeps the low 16 bits.
            arr[i] = (char) (charXorTable[start + i] ^ xorKey);
        }
        return new String(arr);
    }

    /** The row keys of the media address and of its type (for the row click). */
    public static String urlKey() {
        // loadImageInBackground decodes with the same arguments, so both read the same map entry.
        return decodeString(0, 3, -7943);
    }

    public static String typeKey() {
        // Same slice and XOR value as the two type checks in onBindView.
        return decodeString(15, 19, -26967);
    }

    public ShortVideoAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int viewType, HashMap<String, Object> data) {
        return viewType;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindView(ViewBinding holder, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> allData) {
        ItemShortVideoBinding vb = (ItemShortVideoBinding) holder;
        RowText.show(data, decodeString(3, 6, -29117), vb.name);
        // A missing entry becomes "null" and parseDouble throws NumberFormatException. Otherwise
        // one decoded substring is replaced before parsing, and Math.round takes the nearest whole
        // number, so 2048.4 becomes 2048.
        vb.size.setText(CardPaddingUtil.formatSize(
                Math.round(
                        Double.parseDouble(String.valueOf(data.get(decodeString(6, 10, -27464)))
                                .replace(decodeString(10, 14, -28030), decodeString(14, 15, -28148))
                        )
                )
        ));
        // The two checks are separate ifs. A type containing both markers runs both blocks, and
        // the second block's label and visibility are the ones left on screen.
        if(String.valueOf(data.get(decodeString(15, 19, -26967))).contains(decodeString(19, 24, -28222))){
            vb.content.setText(decodeString(24, 26, -32356));
            // INVISIBLE hides the card but keeps its space in the layout.
            vb.playCard.setVisibility(View.INVISIBLE);
            Glide.with(context)
                    .load(String.valueOf(data.get(decodeString(3, 6, -29117))))
                    .centerCrop()
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                    .into(vb.image);
        }
        if(String.valueOf(data.get(decodeString(15, 19, -26967))).contains(decodeString(26, 31, -20991))){
            vb.content.setText(decodeString(31, 33, -21954));
            vb.playCard.setVisibility(View.VISIBLE);
            // The bitmap is loaded off the main thread
            UiUpdateTask uiTask = new UiUpdateTask(this, data, vb, 0);
            // Each bind of this branch creates its own cached pool and submits the task to it.
            Executors.newCachedThreadPool().execute(uiTask);
        }
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemShortVideoBinding.class;
    }

    private void loadImageInBackground(HashMap data, ItemShortVideoBinding vb) {
        // loadBitmap runs on the calling thread, so this method is meant for a worker thread.
        // context must be an Activity for the cast that follows, and ShortVideoTask is posted
        // through runOnUiThread so that the view is touched only on the main thread.
        Bitmap bitmap = CardPaddingUtil.loadBitmap(String.valueOf(data.get(decodeString(0, 3, -7943))));
        ((Activity) context).runOnUiThread(new ShortVideoTask(1, vb, bitmap));
    }
    private static void applyBitmap(ItemShortVideoBinding vb, Bitmap bitmap) {
        // Sets a view's bitmap, so it must run on the main thread.
        vb.image.setImageBitmap(bitmap);
    }

    public static void runLoadImage(ShortVideoAdapter adapter, HashMap data, ItemShortVideoBinding vb) {
        // Static bridge to the private instance method, needing only an adapter reference.
        adapter.loadImageInBackground(data, vb);
    }

    public static void runApplyBitmap(ItemShortVideoBinding vb, Bitmap bitmap) {
        // Static bridge to the private applyBitmap, so the caller is responsible for calling it on
        // the main thread.
        applyBitmap(vb, bitmap);
    }
}
