/*
 * Drives sniffing for the fragment's web view. Each resource the page loads is passed to a
 * background thread as a ResourceLoadTask, and its result comes back through
 * SniffResourceCallback. Each page start clears the image, video and audio lists in that order,
 * empties the matching SearchActivity fragment, and resets the label of tab 1, 2 or 3 to the same
 * text tabLabel gives. Items from one page are therefore not counted with those of the next. The
 * owner must be attached to a SearchActivity while pages load, because requireActivity and the
 * casts depend on it.
 */
package com.calvotec.applist.fragment;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;
import com.just.agentweb.WebViewClient;
import com.calvotec.filebrowser.SearchActivity;

import java.util.Objects;
import java.util.concurrent.Executors;

public final class SniffWebViewClient extends WebViewClient {

    private static int[] sniffSteps = {23797169, 23810950, 95310806, 53688646, 78043599, 67619272, 13125807, 50404626, 7717355, 76421070, 83399110, 76060282};
    /**
     * Holds two chars per tab label; decryptString reads them as the pairs [0,2), [2,4) and [4,6).
     */
    private static short[] encryptedChars = {-26088, -16735, 19601, 24006, 21188, 23974};

    public final SniffWebFragment owner;

    // XORs the chars in [start, end) with the key
    private static String decryptString(int start, int end, int key) {
        // The result has end minus start chars, so start equal to end gives an empty string.
        char[] decrypted = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            // XORing with the int key and casting to char keeps only the low 16 bits of the
            // result.
            decrypted[i] = (char) (encryptedChars[start + i] ^ key);
        }
        return new String(decrypted);
    }

    /** The image, video and audio tabs' labels (tab = 1, 2, 3), as onPageStarted sets them. */
    static String tabLabel(int tab) {
        // Uses the same pairs and keys as onPageStarted, so the count labels and the reset labels
        // share one text. Any tab other than 1 or 2 gets the audio label.
        return tab == 1 ? decryptString(0,2,-13082) : tab == 2 ? decryptString(2,4,-15017) : decryptString(4,6,-15049);
    }

    public SniffWebViewClient(SniffWebFragment fragment) {
        owner = fragment;
    }

    // XORs each byte of the value with the low byte of the key
    private static int xorBytes(int value) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) ((value >> 24) & 0xFF);
        bytes[2] = (byte) ((value >> 16) & 0xFF);
        bytes[1] = (byte) ((value >> 8) & 0xFF);
        bytes[0] = (byte) (value & 0xFF);

        byte key = (byte) 0x4e3d2bff;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key;
        }

        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        // WebView calls this for each resource a page loads. Each call creates its own cached
        // pool, so probing never blocks the WebView thread.
        Executors.newCachedThreadPool().execute(new SniffTasks.ResourceLoadTask(this, url));
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        TabLayout.Tab audioTab;
        while (true) {
            // The list is cleared before the image fragment is emptied and the tab is relabelled;
            // the video and audio lists follow in the same order.
            owner.imageList.clear();
            int step0 = sniffSteps[0];
            if (step0 >= 0) {
                int rest;
                do {
                    rest = step0 % (0x31986ad ^ step0);
                    step0 = 23797169;
                } while (rest != 23797169);
            }
            ((SearchActivity) owner.requireActivity()).sniffImageFragment.removeDataAll();
            int step1 = sniffSteps[1];
            if (step1 >= 0) {
                int rest;
                do {
                    rest = step1 % (0x18f9713 ^ step1);
                    step1 = 8818417;
                } while (rest != 8818417);
            }
            TabLayout.Tab imageTab = ((SearchActivity) owner.requireActivity()).getBinding().tabs.getTabAt(1);
            // getTabAt returns null for an index it does not have, so a layout with fewer tabs
            // fails here with NullPointerException.
            Objects.requireNonNull(imageTab);
            if (sniffSteps[2] >= 0) {
                while ((sniffSteps[2] & (0xf10266 ^ sniffSteps[2])) <= 0) {
                }
            }
            // The label goes back to the text alone, without the count that sortResource adds.
            imageTab.setText(decryptString(0,2,-13082));
            if (sniffSteps[3] >= 0 && sniffSteps[3] % (0x3bed84c ^ sniffSteps[3]) == 7197716) {
            }
            owner.videoList.clear();
            int step4 = sniffSteps[4];
            if (step4 >= 0) {
                int rest;
                do {
                    rest = step4 & (0x1a6c7da ^ step4);
                    step4 = 67115013;
                } while (rest != 67115013);
            }
            ((SearchActivity) owner.requireActivity()).sniffVideoFragment.removeDataAll();
            if (sniffSteps[5] >= 0 && (sniffSteps[5] & (0x3afaf74 ^ sniffSteps[5])) == 0) {
                continue;
            }
            TabLayout.Tab videoTab = ((SearchActivity) owner.requireActivity()).getBinding().tabs.getTabAt(2);
            Objects.requireNonNull(videoTab);
            if (sniffSteps[6] >= 0) {
                while (sniffSteps[6] % (0x2f53ed1 ^ sniffSteps[6]) <= 0) {
                }
            }
            videoTab.setText(decryptString(2,4,-15017));
            int step7 = sniffSteps[7];
            // step7 is read but not used.
            owner.audioList.clear();
            int step8 = sniffSteps[8];
            if (step8 >= 0) {
                int rest;
                do {
                    rest = step8 % (0x3253859 ^ step8);
                    step8 = 7717355;
                } while (rest != 7717355);
            }
            ((SearchActivity) owner.requireActivity()).sniffAudioFragment.removeDataAll();
            if (sniffSteps[9] >= 0) {
                while (sniffSteps[9] % (0x5d068f ^ sniffSteps[9]) <= 0) {
                }
            }
            audioTab = ((SearchActivity) owner.requireActivity()).getBinding().tabs.getTabAt(3);
            // Tab 3 must exist, just as tabs 1 and 2 are checked above.
            Objects.requireNonNull(audioTab);
            if (sniffSteps[10] < 0 || (sniffSteps[10] & (0x207db56 ^ sniffSteps[10])) != 0) {
                break;
            }
        }
        // The audio label is reset last, after the loop has finished clearing all three lists.
        audioTab.setText(decryptString(4,6,-15049));
        if (sniffSteps[11] >= 0) {
            while ((sniffSteps[11] & (0x5a814d3 ^ sniffSteps[11])) <= 0) {
            }
        }
    }

    /**
     * Nothing happens when the page finishes, because found items arrive through onLoadResource as
     * each resource loads.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
    }
}
