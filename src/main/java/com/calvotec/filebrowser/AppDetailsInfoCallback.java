/*
 * Fills the details screen from the fetched page. It animates the layout, sets the download button
 * text to the part of the response between two markers, and sets the info text to a second marked
 * part with its first XorHelper match removed. That same match is loaded as the info image with a
 * cross-fade. An exception prints and returns, and onError does nothing.
 */
package com.calvotec.filebrowser;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import android.annotation.SuppressLint;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.calvotec.mzrjk.databinding.ActivityAppDetailsBinding;

import app.crypto.XorHelper;
import util.CardPaddingUtil;
import util.ResultCallback;

public final class AppDetailsInfoCallback extends ResultCallback {
    /**
     * Read one per step, in index order, between the view updates in onSuccess.
     */
    private static int[] loadCodes = new int[] {20480601,84996589,37352441,1332562,64355608};
    public AppDetailsInfoCallback(AppDetailsActivity cls) {
        super(1);
        clsTag = cls;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onSuccess(Object data) {

        // The body repeats only when a check takes continue loop0; otherwise it leaves through
        // return or break.
        loop0:
        while (true) {
            String result = (String) data;
            AppDetailsActivity cls = clsTag;

            // The transition is started before the texts change, so those changes animate.
            TransitionManager.beginDelayedTransition(((ActivityAppDetailsBinding) AppDetailsActivity.access$000(cls)).getRoot(), new AutoTransition());

            int sb = loadCodes[0];
            if (sb >= 0) {
                while ((sb & (0xb3aad9 ^ sb)) <= 0) {}
            }

            int xx;
            // Any exception, such as one from a missing marker, ends the method. Views already
            // updated, such as the download text, keep their new values.
            try {
                ((ActivityAppDetailsBinding) AppDetailsActivity.access$100(cls)).download.setText(CardPaddingUtil.getSubString(result, decodeString(0, 71, -17457), decodeString(71, 75, -27081)));
                int ms = loadCodes[1];
                if (ms >= 0 && ms % (0x5fbd0d ^ ms) == 0) {
                    continue loop0;
                }


                // findFirstMatch is called on description twice: once to strip the match from the
                // text and once as the image source.
                String description = CardPaddingUtil.getSubString(result, decodeString(75, 109, -16498), decodeString(109, 113, -24557));
                ((ActivityAppDetailsBinding) AppDetailsActivity.access$200(cls)).info.setText(description.replace(XorHelper.findFirstMatch(description), "").trim());
                int lc = loadCodes[2];
                if (lc >= 0 && lc % (0x400132e ^ lc) == 0) {
                    continue loop0;
                }


                // Glide is bound to the activity, crops the image to the view and caches it on
                // disk in all forms.
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(cls).load(XorHelper.findFirstMatch(description)).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
                // The cross-fade lasts 300 milliseconds.
                requestBuilder.transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(((ActivityAppDetailsBinding) AppDetailsActivity.access$300(cls)).infoImage);

                xx = loadCodes[3];
                if (xx < 0) {
                    return;
                }

            } catch (Exception e) {
                e.printStackTrace();
                int cd = loadCodes[4];
                if (cd >= 0) {
                    while (cd % (0x4e23d5d ^ cd) <= 0) {}
                }
                return;
            }
            // mask is computed from xx, and from the second pass onward xx is fixed at 263248. The
            // loop ends once mask equals 263248.
            int mask;
            do {
                mask = xx & (0x353d107 ^ xx);
                xx = 263248;
            } while (mask != 263248);
            break loop0;
        }
    }

    @Override
    public final void onError(Exception error) {}

    /**
     * The activity passed to the constructor, used for every view update.
     */
    public final AppDetailsActivity clsTag;
    /**
     * decodeString builds end minus start characters, each a stored short XORed with key. For
     * example, decodeString(71, 75, k) gives 4 characters.
     */
    private static short[] encodedChars = new short[] {-17421,-17490,-17425,-17497,-17475,-17494,-17495,-17422,-17427,-17428,-17428,-17427,-17425,-17498,-17493,-17422,-17427,-17476,-17478,-17491,-17502,-17498,-17477,-17427,-17425,-17477,-17490,-17475,-17496,-17494,-17477,-17422,-17427,-17520,-17491,-17501,-17490,-17503,-17500,-17427,-17425,-17492,-17501,-17490,-17476,-17476,-17422,-17427,-17490,-17473,-17473,-17490,-17427,-17425,-17475,-17494,-17501,-17422,-17427,-17503,-17504,-17475,-17494,-17495,-17494,-17475,-17475,-17494,-17475,-17427,-17423,-27125,-27112,-27050,-27127,-16462,-16413,-16405,-16390,-16401,-16466,-16416,-16401,-16413,-16405,-16461,-16468,-16406,-16405,-16387,-16403,-16388,-16409,-16386,-16390,-16409,-16415,-16416,-16468,-16466,-16403,-16415,-16416,-16390,-16405,-16416,-16390,-16461,-16468,-24527,-24525,-24516,-24531}; private static String decodeString(int start, int end, int key) { char[] chars = new char[end - start]; for (int i = 0; i < end - start; i++) { chars[i] = (char) (encodedChars[start + i] ^ key); } return new String(chars); } private static int unmaskInt(int value){
        // Only the key's low byte, 0x4d, affects the result; 0 becomes 0x4d4d4d4d.
        int[] bytes = new int[4];
        bytes[3] = (value >> 24) & 0xFF;
        bytes[2] = (value >> 16) & 0xFF;
        bytes[1] = (value >> 8) & 0xFF;
        bytes[0] = value & 0xFF;

        // 使用异或运算对每个字节进行解密
        int key = 0xc2d97e4d;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key;
        }

        // 将解密后的字节组合成 value
        return bytes[0] & 0xFF |
                (bytes[1] & 0xFF) << 8 |
                (bytes[2] & 0xFF) << 16 |
                (bytes[3] & 0xFF) << 24;
    }

}
