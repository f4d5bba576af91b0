/*
 * Handles the reply for a music item by showing a bottom sheet player and starting playback.
 * onSuccess dismisses the shared progress dialog and parses the reply into a map that supplies the
 * audio source. It builds and shows the dialog, whose title and subtitle come from paramMap, then
 * resets the fragment's MediaPlayer, points it at that source and prepares it asynchronously. The
 * seek bar is handed to the fragment, and listeners built with this callback or the dialog react
 * to show, dismiss, prepare and completion. onFailure only dismisses the progress dialog.
 */
package com.calvotec.applist.fragment;

import android.view.LayoutInflater;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvotec.mzrjk.databinding.DialogMusicPlayBinding;

import app.callbacks.FolderTabClickListener;
import util.CardPaddingUtil;
import util.ResultCallback;
import com.google.gson.JsonParseException;
import com.google.gson.Gson;
import listener.MusicCompletionListener;
import listener.MusicDialogDismissListener;
import listener.MusicDialogShowListener;
import listener.MusicPreparedListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class MusicPlayCallback extends ResultCallback {
    /**
     * Kept as passed in; read for the dialog title and for the list shown as the subtitle.
     */
    public final HashMap paramMap;
    public final MusicTwoFirstPageCallback owner;
    // Constants for the guard checks between the steps below.
    private static int[] loopGuardA = {10693773};
    /**
     * Consumed in order, one after each step of onSuccess; indexes 14 and 16 are read in the catch
     * blocks.
     */
    private static int[] loopGuards = {82772248, 11565952, 11837378, 75484692, 23633090, 81007832, 72002765, 18799642, 39785409, 82229257, 92456704, 6200663, 31256694, 77666047, 65010647, 82429483, 26870712};
    private static short[] encryptedChars = {-23404, -23397, -23401, -23393, -23209, -23228, -23230, -23201, -23227, -23230, -21293, -21301, -21299, -21289, -21283};

    // Decodes an XOR-encoded string from encryptedChars.
    private static String decodeString(int startIdx, int endIdx, int xorKey) {
        // The calls in onSuccess use the ranges 0-4, 4-10 and 10-15, each with its own key,
        // covering all 15 entries of encryptedChars.
        int length = endIdx - startIdx;
        char[] chars = new char[length];
        int idx = 0;

        while (idx < length) {
            chars[idx] = (char) (encryptedChars[startIdx + idx] ^ xorKey);
            idx++;
        }
        return new String(chars);
    }

    public MusicPlayCallback(MusicTwoFirstPageCallback musicTwoFragment, HashMap hashMap) {
        super(1);
        this.owner = musicTwoFragment;
        this.paramMap = hashMap;
    }

    /**
     * Only 0x48, the low byte of the constant, survives & 255; the two results are passed as a
     * dialog theme and as window animations.
     */
    private static int decodeInt(int packed) {
        int[] bytes = new int[4];
        bytes[3] = (packed >> 24) & 255;
        bytes[2] = (packed >> 16) & 255;
        bytes[1] = (packed >> 8) & 255;
        bytes[0] = packed & 255;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (bytes[i] ^ 0xc0d8a748) & 255;
        }
        return (bytes[0] & 255) | ((bytes[1] & 255) << 8) | ((bytes[2] & 255) << 16) | ((bytes[3] & 255) << 24);
    }

    @Override // common.ResultCallback
    public final void onSuccess(Object data) {
        int guard;
        while (true) {
            String json = (String) data;
            // Dismissed before parsing, so the spinner goes away even when the reply cannot be
            // parsed.
            CardPaddingUtil.progressDialog.dismiss();
            guard = loopGuards[0];
            if (guard >= 0) {
                int remainder = guard % (0x215587a ^ guard);
            }
            try {
                // An empty reply makes Gson return null; the NullPointerException then comes
                // later, from dataMap.get, after the dialog is already shown.
                HashMap dataMap = (HashMap) new Gson().fromJson(json, new MapTypeToken2().getType());
                MusicTwoFragment musicTwoFragment = this.owner.owner;
                DialogMusicPlayBinding inflate = DialogMusicPlayBinding.inflate(LayoutInflater.from(musicTwoFragment.context));
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(musicTwoFragment.context, decodeInt(928598343));
                bottomSheetDialog.setContentView(inflate.getRoot());
                guard = loopGuards[1];
                if (guard >= 0) {
                    while (guard % (0x31ec591 ^ guard) <= 0) {
                    }
                }
                bottomSheetDialog.setOnShowListener(new MusicDialogShowListener(this, bottomSheetDialog, inflate));
                guard = loopGuards[2];
                if (guard >= 0) {
                    while ((guard & (0x229365e ^ guard)) <= 0) {
                    }
                }
                bottomSheetDialog.setOnDismissListener(new MusicDialogDismissListener(this));
                guard = loopGuards[3];
                if (guard >= 0) {
                    while ((guard & (0x298e1f ^ guard)) <= 0) {
                    }
                }
                bottomSheetDialog.show();
                guard = loopGuards[4];
                if (guard >= 0) {
                    int rest;
                    do {
                        rest = guard % (0x201c79f ^ guard);
                        guard = 23633090;
                    } while (rest <= 0);
                }
                bottomSheetDialog.getWindow().setWindowAnimations(decodeInt(928598342));
                guard = loopGuards[5];
                if (guard >= 0) {
                    int rest;
                    do {
                        rest = guard & (0x1d68b59 ^ guard);
                        guard = 67114112;
                    } while (rest <= 0);
                }
                CardPaddingUtil.setCardPadding(musicTwoFragment.context, inflate.getRoot(), 36, 36, 0, 0);
                // String.valueOf turns a missing entry into the text "null" rather than throwing.
                inflate.title.setText(String.valueOf(this.paramMap.get(decodeString(0, 4, -23302))));
                guard = loopGuards[6];
                if (guard >= 0 && (guard & (0x508e95 ^ guard)) == 0) {
                    // continue restarts from the top, dismissing the progress dialog again and
                    // building a second dialog.
                    continue;
                }
                // The entry is round-tripped through JSON into a list of strings; Arrays.toString
                // renders ["a","b"] as "[a, b]", and a missing entry gives a null list that throws
                // NullPointerException.
                ArrayList listFromJson = (ArrayList) new Gson().fromJson(new Gson().toJson(this.paramMap.get(decodeString(4, 10, -23242))), new StringListTypeToken().getType());
                String[] strArr = new String[0];
                inflate.subTitle.setText(Arrays.toString(listFromJson.toArray(strArr)));
                guard = loopGuards[7];
                if (guard >= 0) {
                    int rest;
                    do {
                        rest = guard & (0x5596ae9 ^ guard);
                        guard = 431122;
                    } while (rest <= 0);
                }
                musicTwoFragment.seekBar = inflate.seekbar;
                guard = loopGuards[8];
                if (guard >= 0) {
                    while ((guard & (0xf13dd0 ^ guard)) <= 0) {
                    }
                }
                try {
                    // MediaPlayer accepts setDataSource only in its idle state, so reset must come
                    // first when the player was used before.
                    musicTwoFragment.mediaPlayer.reset();
                    guard = loopGuards[9];
                    if (guard >= 0) {
                        while (guard % (0x1397243 ^ guard) <= 0) {
                        }
                    }
                    // An IOException here skips the remaining player setup but still reaches the
                    // button setup below.
                    musicTwoFragment.mediaPlayer.setDataSource(String.valueOf(dataMap.get(decodeString(10, 15, -21314))));
                    guard = loopGuards[10];
                    if (guard >= 0) {
                        int rest;
                        do {
                            rest = guard & (0x3d98b14 ^ guard);
                            guard = 67257344;
                        } while (rest <= 0);
                    }
                    // Returns at once; readiness is reported later to the prepared listener set on
                    // the next step.
                    musicTwoFragment.mediaPlayer.prepareAsync();
                    guard = loopGuards[11];
                    if (guard >= 0) {
                        int rest = guard & (0x3b214c3 ^ guard);
                    }
                    musicTwoFragment.mediaPlayer.setOnPreparedListener(new MusicPreparedListener(this));
                    guard = loopGuards[12];
                    if (guard >= 0) {
                        while (guard % (0x270bee6 ^ guard) <= 0) {
                        }
                    }
                    musicTwoFragment.mediaPlayer.setOnCompletionListener(new MusicCompletionListener(bottomSheetDialog));
                    guard = loopGuards[13];
                    if (guard >= 0 && (guard & (0x367b037 ^ guard)) == 0) {
                        continue;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    guard = loopGuards[14];
                    if (guard >= 0 && (guard & (0x330d02e ^ guard)) == 0) {
                        continue;
                    }
                }
                inflate.button1.setOnClickListener(new FolderTabClickListener(2, bottomSheetDialog));
                guard = loopGuards[15];
                if (guard >= 0) {
                    while (guard % (0x313e6cf ^ guard) <= 0) {
                    }
                }
                return;
            } catch (JsonParseException | NullPointerException e2) {
                // Prints and returns; the dialog may already be visible if the failure came after
                // show().
                e2.printStackTrace();
                guard = loopGuards[16];
                if (guard >= 0) {
                    while ((guard & (0x2279f29 ^ guard)) <= 0) {
                    }
                }
                return;
            }
        }
    }

    @Override // common.ResultCallback
    public final void onFailure(Exception exc) {
        int guard;
        do {
            CardPaddingUtil.progressDialog.dismiss();
            guard = loopGuardA[0];
        } while (guard >= 0 && guard % (0x29f66f5 ^ guard) == 0);
    }
}
