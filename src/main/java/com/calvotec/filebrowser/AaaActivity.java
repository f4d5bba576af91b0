/*
 * Sets up a screen with a transparent status bar and navigation bar, a status bar font chosen by
 * night mode, a back button and two padded cards. initActivity applies the ImmersionBar settings
 * step by step and calls init() last, then wires the back button and pads the cards. A click on
 * back goes through the static handleBackClick to onBackClicked, which calls onBackPressed.
 * Between steps the code reads the next entry of its int arrays, in index order.
 */
package com.calvotec.filebrowser;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.calvotec.mzrjk.base.BaseActivity;
import com.calvotec.mzrjk.databinding.ActivityAaaBinding;

import util.CardPaddingUtil;

public class AaaActivity extends BaseActivity<ActivityAaaBinding> {
    /**
     * One entry, read by handleBackClick after it calls onBackClicked.
     */
    private static int[] pressCodes = new int[] {21353015};
    /**
     * Eight entries, read in order as check0 to check7 between the steps of initActivity.
     */
    private static int[] initCodes = new int[] {2798991,21014712,6716006,73935776,76372826,5914681,5035513,79476176};
    /**
     * One entry, read by onBackClicked after onBackPressed.
     */
    private static int[] backCodes = new int[] {942955};
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Declared outside the do block because fitsSystemWindows and init are called on it after
        // the block ends.
        ImmersionBar immersionBar;
        int check2;
        // The block runs once and repeats only while check2 is non-negative and check2 &
        // (0x1817154 ^ check2) is zero.
        do {
            immersionBar = ImmersionBar.with(this);
            immersionBar.transparentStatusBar();
            int check0 = initCodes[0];
            if (check0 >= 0) {
                int rest;
                do {
                    // If rest is not positive, check0 is set to 2798991 and rest is computed again
                    // from that value.
                    rest = check0 % (0xad84fa ^ check0);
                    check0 = 2798991;
                } while (rest <= 0);
            }
            // The color int is produced by unmaskInt from the stored constant.
            immersionBar.navigationBarColorInt(unmaskInt(576216441));
            int check1 = initCodes[1];
            if (check1 >= 0) {
                while (check1 % (0x45093d0 ^ check1) <= 0) {}
            }
            immersionBar.transparentNavigationBar();
            check2 = initCodes[2];
        } while (check2 >= 0 && (check2 & (0x1817154 ^ check2)) == 0);
        immersionBar.fitsSystemWindows(false);
        int check3 = initCodes[3];
        if (check3 >= 0) {
            int rest;
            do {
                rest = check3 & (0xae95c3 ^ check3);
                check3 = 71313952;
            } while (rest <= 0);
        }
        // 33 is UI_MODE_TYPE_NORMAL (1) combined with UI_MODE_NIGHT_YES (32), so the font is dark
        // except in night mode on a normal-type device; any other type bits make the comparison
        // false and keep the font dark.
        immersionBar.statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33));
        int check4 = initCodes[4];
        if (check4 >= 0) {
            int rest;
            do {
                rest = check4 % (0x111ad39 ^ check4);
                check4 = 76372826;
            } while (rest <= 0);
        }
        // init applies all the settings made above, so every setter must come before it.
        immersionBar.init();
        int check5 = initCodes[5];
        if (check5 >= 0) {
            int rest;
            do {
                rest = check5 % (0x4cba436 ^ check5);
                check5 = 5914681;
            } while (rest <= 0);
        }

        // The click passes this activity and the clicked view to the static handleBackClick rather
        // than calling onBackClicked directly.
        binding.back.setOnClickListener((titleLeftLayout) -> {
            handleBackClick(this,titleLeftLayout);
        });
        int check6 = initCodes[6];
        if (check6 >= 0) {
            int rest;
            do {
                rest = check6 % (0x9e703a ^ check6);
                check6 = 5035513;
            } while (rest <= 0);
        }

        CardPaddingUtil.setCardPadding(context,binding.cardOne,18,18,0,0);
        CardPaddingUtil.setCardPadding(context,binding.cardTwo,36,36,36,36);

        // initData has an empty body; it runs after the views are set up.
        initData();
        int check7 = initCodes[7];
        if (check7 >= 0) {
            int rest = check7 % (0x48fa156 ^ check7);
        }
    }


    private void initData() {

    }

    private void onBackClicked(View v){
        onBackPressed();
        int backTag = backCodes[0];
        if (backTag >= 0) {
            while ((backTag & (0x203a29b ^ backTag)) <= 0) {}
        }
    }

    public static void handleBackClick(AaaActivity cls, View title) {
        cls.onBackClicked(title);
        int clsTag = pressCodes[0];
        if (clsTag >= 0) {
            while (clsTag % (0x24d1c48 ^ clsTag) <= 0) {}
        }
    }

    /**
     * Only the low byte of the key (0x5d) matters, because each result byte is masked with 0xFF.
     * For example, 0 becomes 0x5d5d5d5d, and applying the method twice returns the input.
     */
    private static int unmaskInt(int value){
        int[] bytes = new int[4];
        bytes[3] = (value >> 24) & 0xFF;
        bytes[2] = (value >> 16) & 0xFF;
        bytes[1] = (value >> 8) & 0xFF;
        bytes[0] = value & 0xFF;

        // 使用异或运算对每个字节进行解密
        int key = 0x7bbc455d;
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
