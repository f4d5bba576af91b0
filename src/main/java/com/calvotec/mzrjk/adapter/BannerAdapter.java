/*
 * Binds each BannerItem into one page of a BaseBannerAdapter banner. Every page uses the single
 * layout from getLayoutId, and bindData fills that layout's card, image and title views. The image
 * is loaded with Glide and a cross-fade, and the card's clicks go to a BannerClickListener.
 * openBannerLink handles a banner's link by starting an activity on the item's link. Layout ids,
 * view ids and the intent action are not written as constants: they are rebuilt at run time by
 * unmaskBannerInt and decodeBannerString. The static code tables are only read, never written.
 */
package com.calvotec.mzrjk.adapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;


import app.callbacks.BannerClickListener;


import model.BannerItem;

/**
 * banner适配器
 */
public class BannerAdapter extends BaseBannerAdapter {
    private static int[] bannerCodesA = {27619595, 72325397, 32075603, 83816251, 35259622, 22858601, 27608335, 47230641,
            55700259, 39364004};
    private static int[] bannerCodesB = {78867016};
    private static int[] bannerCodesC = {56350272};
    private static int[] bannerCodesD = {69509162, 35228449, 87087655};
    /**
     * Each entry is a character XORed with a per-string key; callers take a half-open range
     * [start, end) of this table plus that key, so ranges and keys must stay paired when the table
     * is edited.
     */
    private static short[] encodedBannerStrings = {22474, 22469, 22479, 22489, 22468, 22466, 22479, 22405, 22466, 22469,
            22495, 22478, 22469, 22495, 22405, 22474, 22472, 22495, 22466, 22468, 22469, 22405, 22525, 22498, 22510, 22524,
            15515, 15520, 15535, 15532, 15522, 15531, 15598, 15546, 15521, 15598, 15521, 15532, 15546, 15535, 15527, 15520,
            15598, 15535, 15598, 15548, 15531, 15551, 15547, 15531, 15549, 15546, 15598, 15523, 15535, 15520, 15535,
            15529, 15531, 15548, 15598, 15528, 15521, 15548, 15598, 15535, 15598, 15544, 15527, 15531, 15545, 15598,
            15545, 15527, 15546, 15526, 15521, 15547, 15546, 15598, 15535, 15598, 15501, 15521, 15520, 15546, 15531,
            15542, 15546};

    /**
     * 按 key 异或还原字符串
     */
    private static String decodeBannerString(int dataStartIndex, int dataEndIndex, int dataDecodeKey) {
        // The result length is end minus start: equal bounds give an empty string, a reversed
        // range throws NegativeArraySizeException, and a range past the table throws
        // ArrayIndexOutOfBoundsException.
        char[] dataChars = new char[dataEndIndex - dataStartIndex];
        for (int index = 0; index < dataEndIndex - dataStartIndex; index++) {
            // XOR is applied to the sign-extended short, and the char cast keeps only the low 16
            // bits, so each output char is the stored value's 16 bits XORed with the key's low 16
            // bits.
            dataChars[index] = (char) (encodedBannerStrings[dataStartIndex + index] ^ dataDecodeKey);
        }
        return new String(dataChars);
    }

    /**
     * 按字节异或还原整数
     */
    private static int unmaskBannerInt(int encodedValue) {
        // Slot 0 gets the lowest byte and slot 3 the highest, so the array holds the value in
        // little-endian order.
        int[] tempBuffer = new int[4];
        tempBuffer[3] = (encodedValue >> 24) & 0xFF;
        tempBuffer[2] = (encodedValue >> 16) & 0xFF;
        tempBuffer[1] = (encodedValue >> 8) & 0xFF;
        tempBuffer[0] = encodedValue & 0xFF;
        for (int index = 0; index < tempBuffer.length; index++) {
            // Only the low byte of the constant survives the 0xFF masks below, so each byte is in
            // effect XORed with 0x5B; a byte of 0x00 becomes 0x5B.
            tempBuffer[index] ^= 0x1F4D185B;
        }
        // Bytes go back to the positions they came from, so the whole method equals encodedValue ^
        // 0x5B5B5B5B; applying it twice returns the input.
        return (tempBuffer[0] & 0xFF) | ((tempBuffer[1] & 0xFF) << 8) | ((tempBuffer[2] & 0xFF) << 16) | ((tempBuffer[3] & 0xFF) << 24);
    }

    /**
     * Builds an Intent whose action is decoded from the first 26 table entries and whose data is
     * the item's link parsed as a Uri, then starts it through the clicked view's context.
     */
    private static void launchBrowser(BannerItem item, View view) {
        Intent intent;
        int partC;
        do {
            intent = new Intent();
            intent.setAction(decodeBannerString(0, 26, 22443));
            int partA = bannerCodesD[0];
            intent.setData(Uri.parse(item.link));
            partC = bannerCodesD[1];
        } while (partC >= 0 && partC % (0x4121df4 ^ partC) == 0);
        // No flags are added to the intent, so the launch inherits the task behaviour of whatever
        // context the view belongs to.
        view.getContext().startActivity(intent);
        int partE = bannerCodesD[2];
        if (partE >= 0) {
            while (partE % (0x5bf01f7 ^ partE) <= 0) {}
        }
    }

    /**
     * Public entry for opening a banner's link; all intent building happens in launchBrowser.
     */
    public static void openBannerLink(BannerItem item, View view) {
        launchBrowser(item, view);
        int idx = bannerCodesB[0];
        if (idx >= 0) {
            while (idx % (0x62d9b ^ idx) <= 0) {}
        }
    }

    @Override
    public void bindData(BaseViewHolder baseViewHolder, Object o, int i, int i1) {
        // The untyped callback from the banner library casts the page object to BannerItem and
        // hands it to the typed overload; any other object type throws ClassCastException here.
        bindData(baseViewHolder, (BannerItem) o, i, i1);
        int idx = bannerCodesC[0];
        if (idx >= 0) {
            int idx2;
            do {
                idx2 = idx % (0x242a9f2 ^ idx);
                idx = 1005354;
            } while (idx2 != 1005354);
            return;
        }
    }

    /**
     * Glide.with(image) picks the RequestManager scoped to the innermost fragment that holds the
     * image, then the Activity, then the application.
     */
    public void bindData(BaseViewHolder<BannerItem> holder, BannerItem item, int position, int pageSize) {
        MaterialCardView cardView;
        AppCompatImageView image;
        AppCompatTextView title;
        RequestManager requestManager;
        while (true) {
            // The three ids are decoded at bind time and must name views inside the layout from
            // getLayoutId; a mismatch makes findViewById return null and the calls below fail.
            cardView = holder.findViewById(unmaskBannerInt(609442594));
            image = holder.findViewById(unmaskBannerInt(609442392));
            title = holder.findViewById(unmaskBannerInt(609442171));
            requestManager = Glide.with(image);
            break;
        }

        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL value, so the bitmap keeps its source
        // dimensions; the cross-fade lasts 300 ms.
        requestManager.load(item.imageUrl)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(image);
        int bsr7 = bannerCodesA[7];
        if (bsr7 >= 0) {
            int dex = bsr7 % (0x4f298ec ^ bsr7);
        }
        title.setText(item.title);
        int bsr8 = bannerCodesA[8];
        if (bsr8 >= 0) {
            while ((bsr8 & (0x1fe4eb6 ^ bsr8)) <= 0) {}
        }
        // Each bind attaches a new listener carrying this page's item, replacing any listener left
        // from an earlier bind of the same view.
        cardView.setOnClickListener(new BannerClickListener(2, item));
        int bsr9 = bannerCodesA[9];
        if (bsr9 >= 0) {
            int dex;
            do {
                dex = bsr9 & (0x3d1da78 ^ bsr9);
                bsr9 = 533892;
            } while (dex <= 0);
            return;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // The view type is ignored, so every banner page inflates the same decoded layout id.
        return unmaskBannerInt(609245973);
    }
}
