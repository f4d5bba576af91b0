/*
 * Fills a grid of image cells from a list of maps, one ItemImageBinding per row. BaseAdapter owns
 * the list and the context. For each row, onBindView reads one image model from the map under a
 * decoded key. It then loads that model with Glide into the cell's image, center-cropped, cached
 * on disk and faded in. getItemViewType returns the row's position.
 */
package com.calvotec.mzrjk.adapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 图片墙适配器
 */
public class HcWallAdapter extends BaseAdapter<HashMap<String, Object>> {
    private static int[] encodedWallCodes = {80448685, 37059792};
    /**
     * The key string is rebuilt from this table by decodeWallString, so editing it requires
     * matching the range and key passed at the call site.
     */
    private static short[] encodedWallStrings = {-32145, -32149, -32159};

    /**
     * 按 key 异或还原字符串
     */
    private static String decodeWallString(int dataStartIndex, int dataEndIndex, int dataDecodeKey) {
        // A zero-length range yields an empty string; a reversed or out-of-table range throws.
        char[] dataChars = new char[dataEndIndex - dataStartIndex];
        for (int index = 0; index < dataEndIndex - dataStartIndex; index++) {
            dataChars[index] = (char) (encodedWallStrings[dataStartIndex + index] ^ dataDecodeKey);
        }
        return new String(dataChars);
    }

    public HcWallAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    /**
     * 按字节异或还原整数
     */
    private static int unmaskWallInt(int encodedValue) {
        int[] tempBuffer = new int[4];
        tempBuffer[3] = (encodedValue >> 24) & 0xFF;
        tempBuffer[2] = (encodedValue >> 16) & 0xFF;
        tempBuffer[1] = (encodedValue >> 8) & 0xFF;
        tempBuffer[0] = encodedValue & 0xFF;
        for (int index = 0; index < tempBuffer.length; index++) {
            // Only the constant's low byte matters after masking, so this equals encodedValue ^
            // 0x3C3C3C3C.
            tempBuffer[index] ^= 0xFB5F413C;
        }
        return (tempBuffer[0] & 0xFF) | ((tempBuffer[1] & 0xFF) << 8) | ((tempBuffer[2] & 0xFF) << 16) | ((tempBuffer[3] & 0xFF) << 24);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int viewType) {
        // Returns the binding class rather than an instance; every row is built from
        // ItemImageBinding regardless of view type.
        return ItemImageBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> hashMap, int position, int count,
            ArrayList<HashMap<String, Object>> data) {
        // This cast relies on onCreateView always naming ItemImageBinding.
        ItemImageBinding item = (ItemImageBinding) viewBinding;
        // Requests are scoped to the adapter's context, so they follow that context's lifecycle.
        RequestManager requestManager = Glide.with(this.context);
        // The value stays an Object, so Glide picks the loader by its runtime type, such as a
        // String URL, Uri or File; a missing key passes null to load.
        Object image = hashMap.get(decodeWallString(0, 3, -32250));

        int bsr = encodedWallCodes[0];
        if (bsr >= 0 && bsr % (0x4eaea3b ^ bsr) == 1646485) {}

        // Builds the request with Drawable as the resource class.
        requestManager.asDrawable().load(image).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(item.image);

        int bsr1 = encodedWallCodes[1];
        if (bsr1 >= 0) {
            while ((bsr1 & (0x1ea915f ^ bsr1)) <= 0) {}
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> hashMap) {
        // Using the position as view type gives every row its own type, so holders are never
        // recycled between different positions.
        return position;
    }
}
