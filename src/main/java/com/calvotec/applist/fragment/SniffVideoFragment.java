/*
 * Lists the video resources the sniffer finds in a RecyclerView. onInitView builds a
 * VideoSniffAdapter over listmap with a slide-in animation. SniffResourceCallback.sortResource
 * adds each found video through addImages, and SniffWebViewClient.onPageStarted empties the list
 * through removeDataAll. Both of those use the adapter, so onInitView must run before either is
 * called. The screen reuses the image sniff layout binding.
 */
package com.calvotec.applist.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.calvotec.mzrjk.adapter.VideoSniffAdapter;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.FragmentSniffImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class SniffVideoFragment extends BaseFragment<FragmentSniffImageBinding> {

    private static int[] checkpoints = {
            92779833,
            25569302,
            72441352,
            24609127,
            79077218
    };
    /**
     * Stays null until onInitView creates it.
     */
    private VideoSniffAdapter videoSniffAdapter;
    /**
     * The list the adapter is built over.
     */
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();

    // XORs each byte of the value with the low byte of the key
    private static int xorBytes(int value) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) ((value >> 24) & 0xFF);
        bytes[2] = (byte) ((value >> 16) & 0xFF);
        bytes[1] = (byte) ((value >> 8) & 0xFF);
        bytes[0] = (byte) (value & 0xFF);

        byte key = (byte) 0x349db8f1;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key;
        }

        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

    @Override
    public void lazyLoad() {

    }

    public void onInitView(Bundle bundle, FragmentSniffImageBinding binding, FragmentActivity fragmentActivity) {
        SlideInUpAnimator animator = new SlideInUpAnimator();
        // Each newly found video row slides in over 200 ms.
        animator.setAddDuration(200);
        if (checkpoints[0] >= 0) {
            while (checkpoints[0] % (0x57dfe38 ^ checkpoints[0]) <= 0) {
            }
        }
        binding.rv.setItemAnimator(animator);
        if (checkpoints[1] >= 0) {
            while ((checkpoints[1] & (0x481eafe ^ checkpoints[1])) <= 0) {
            }
        }
        // Allows up to 9999 off-screen rows to be kept without rebinding.
        binding.rv.setItemViewCacheSize(9999);
        if (checkpoints[2] >= 0) {
            while ((checkpoints[2] & (0x3ff4453 ^ checkpoints[2])) <= 0) {
            }
        }
        // The adapter must exist before binding.rv.setAdapter and before any call to addImages or
        // removeDataAll.
        videoSniffAdapter = new VideoSniffAdapter(listmap);
        videoSniffAdapter.setOnItemClickListener(new adapter.ItemClickListener(2));
        if (checkpoints[3] >= 0) {
            while (checkpoints[3] % (0x22ad95a ^ checkpoints[3]) <= 0) {
            }
        }
        binding.rv.setAdapter(videoSniffAdapter);
        if (checkpoints[4] >= 0 && checkpoints[4] % (0x4330149 ^ checkpoints[4]) == 266207) {
        }
    }

    private static int[] addCheckpoints = {
            53448928
    };
    @SuppressLint("NotifyDataSetChanged")
    public void addImages(HashMap<String, Object> item){
        // The item carries the VideoSniffAdapter url, name and size keys that sortResource filled
        // in.
        videoSniffAdapter.addData(item);
        if (addCheckpoints[0] >= 0 && addCheckpoints[0] % (0x5d852ef ^ addCheckpoints[0]) == 53448928) {
        }
    }

    private static int[] clickCheckpoints = {
            26386653
    };
    private static void handleItemClick(View view, HashMap item, int position){
    }
    public static void onItemClick(View view, HashMap item, int position){
        handleItemClick(view,item,position);
        int check = clickCheckpoints[0];
    }

    private static int[] clearCheckpoints = {
            76346179
    };
    public void removeDataAll() {
        // Called on every page start so that videos from the previous page do not stay listed.
        videoSniffAdapter.removeDataAll();
        int check = clearCheckpoints[0];
    }

    private static int[] initCheckpoints = {
            26921867
    };

}
