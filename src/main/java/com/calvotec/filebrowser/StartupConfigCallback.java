/*
 * Handles the startup config response for FirstActivity. onSuccess decodes the response text and
 * parses it into FirstActivity.config. It then copies several named lists into FirstActivity's
 * static fields and fills the splash screen: image, name, date, countdown length, timer and
 * button. An error of one of the caught types is printed and opens MainActivity, and onFailure
 * opens MainActivity at once. Config key names are rebuilt at runtime by decodeString from slices
 * of encodedChars.
 */
package com.calvotec.filebrowser;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import android.content.Context;
import android.content.Intent;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.callbacks.DismissAndOpenListener;
import app.callbacks.ViewClickRouter;

import com.calvotec.mzrjk.databinding.ActivityFirstBinding;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

public final class StartupConfigCallback extends util.ResultCallback{
    private static int[] keyTable1 = {86843853};
    private static int[] keyTable2 = {28075912, 90231437, 25999036, 62776074, 97099247, 20087520, 45043909, 87697049,
            52552376};
    /**
     * onSuccess reads ten consecutive slices of these 48 entries, from 0 to 4 through 41 to 48.
     * Each slice is decoded with its own key into one config key.
     */
    private static short[] encodedChars = {-2544, -14287, 15762, -9619, -14898, -6737, -4910, -3960, -14004, 14477,
            14712, 14491, 12160, -15293, -2544, 13427, -2582, -5877, 13172, -15246, 9066, 8653, -8108, -860, -11559,
            -16002, -14343, 3364, -15441, -6378, -4817, -5208, 8565, -12025, 8600, -14619, -16286, 2751, -16219, -1331,
            2642, -8081, -6424, 11317, 14771, 15148, -11850, 8628};
    /**
     * The splash activity this callback updates. Its private fields are reached through
     * FirstActivity's access$ methods.
     */
    public final FirstActivity activity;

    // Decodes encodedChars[start, end) by XOR-ing each entry with the key
    private static String decodeString(int start, int end, int key) {
        // Needs 0 <= start <= end <= encodedChars.length, and end - start gives the length. For
        // example, (0, 4, k) yields 4 chars from entries 0 to 3, and the char cast keeps the low
        // 16 bits of each XOR result.
        char[] chars = new char[end - start];
        for (int index = 0; index < end - start; index++) {
            chars[index] = (char) (encodedChars[start + index] ^ key);
        }
        return new String(chars);
    }

    // The config keys MainActivity's notice sheet reads, as onSuccess decodes them.
    static String imageKey() {
        // Each of these must use the same slice and key as the matching read in onSuccess, or the
        // two would look up different config entries.
        return decodeString(25, 30, -27311);
    }

    static String nameKey() {
        return decodeString(30, 35, -18176);
    }

    static String dateKey() {
        return decodeString(35, 41, -27958);
    }

    public StartupConfigCallback(FirstActivity activity) {
        super(1);
        this.activity = activity;
    }

    private static int xorIntBytes(int value) {
        int[] bytes = new int[4];
        bytes[3] = (value >> 24) & 0xFF;
        bytes[2] = (value >> 16) & 0xFF;
        bytes[1] = (value >> 8) & 0xFF;
        bytes[0] = value & 0xFF;

        // XOR each byte with the key
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = bytes[i] ^ 0x42CF54C3;
        }

        return (bytes[0] & 0xFF) |
                ((bytes[1] & 0xFF) << 8) |
                ((bytes[2] & 0xFF) << 16) |
                ((bytes[3] & 0xFF) << 24);
    }

    @Override
    public final void onSuccess(Object response) {
        while (true) {
            // A response that is not a String throws ClassCastException, which is not in the catch
            // list and so escapes this method.
            String content = (String) response;
            FirstActivity activity = this.activity;

            try {
                // TextDecoder.decode is the only call in this block that can raise the caught
                // UnsupportedEncodingException. If parsing yields null, the first config.get below
                // throws NullPointerException, and the catch opens MainActivity.
                FirstActivity.config = (HashMap) new com.google.gson.Gson()
                        .fromJson(util.TextDecoder.decode(content), new MapResultCallback().getType());
                // Each list is copied by a toJson/fromJson round trip, which turns the raw map
                // value into the typed list of its token. A missing key becomes JSON null and
                // leaves the field null instead of failing.
                FirstActivity.inform = (ArrayList) new com.google.gson.Gson()
                        .fromJson(new com.google.gson.Gson()
                        .toJson(FirstActivity.config.get(decodeString(0, 4, -21112))), new AppListTypeToken().getType());
                FirstActivity.find = (ArrayList) new com.google.gson.Gson()
                        .fromJson(new com.google.gson.Gson()
                        .toJson(FirstActivity.config.get(decodeString(4, 6, -27105))), new ListResultCallback().getType());
                FirstActivity.task = (ArrayList) new com.google.gson.Gson()
                        .fromJson(new com.google.gson.Gson()
                        .toJson(FirstActivity.config.get(decodeString(6, 10, -24023))), new ListLoadCallback().getType());
                FirstActivity.banner = (ArrayList) new com.google.gson.Gson()
                        .fromJson(new com.google.gson.Gson()
                        .toJson(FirstActivity.config.get(decodeString(10, 15, -24338))),
                        new DirectoryListTypeToken().getType());
                FirstActivity.app_top = (ArrayList) new com.google.gson.Gson()
                        .fromJson(new com.google.gson.Gson()
                        .toJson(FirstActivity.config.get(decodeString(15, 21, -17636))), new ListTaskCallback().getType());
                FirstActivity.lanzou = (ArrayList) new com.google.gson.Gson()
                        .fromJson(new com.google.gson.Gson()
                        .toJson(FirstActivity.config.get(decodeString(21, 25, -20830))), new ByteSwapUtil().getType());
                // Starting the transition before the view changes below makes them animate
                // together over 400 ms. The image then loads from the config value with centre
                // crop, high priority and a 300 ms cross-fade. A missing value is loaded as the
                // text "null".
                TransitionManager.beginDelayedTransition(((ActivityFirstBinding) FirstActivity.access$500(activity))
                        .getRoot(), new AutoTransition().setDuration(400L));
                int guard0 = keyTable2[0];
                if (guard0 >= 0) {
                    int check;
                    do {
                        check = guard0 % (0x4b66855 ^ guard0);
                        guard0 = 28075912;
                    } while (check != 28075912);
                }

                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide
                        .with(FirstActivity.access$700(activity))
                        .load(String.valueOf(FirstActivity.config.get(decodeString(25, 30, -27311)))).centerCrop())
                        .priority(com.bumptech.glide.Priority.HIGH))
                        .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                        .into(((ActivityFirstBinding) FirstActivity.access$600(activity)).image);
                int guard1 = keyTable2[1];
                if (guard1 >= 0 && guard1 % (0x1e93c50 ^ guard1) == 0) {
                    continue;
                }

                ((ActivityFirstBinding) FirstActivity.access$800(activity)).image
                        .setOnClickListener(new ViewClickRouter(1, this));
                int guard2 = keyTable2[2];
                ((ActivityFirstBinding) FirstActivity.access$900(activity)).name
                        .setText(String.valueOf(FirstActivity.config.get(decodeString(30, 35, -18176))));
                int guard3 = keyTable2[3];
                if (guard3 >= 0) {
                    while (guard3 % (0x165721 ^ guard3) <= 0) {
                    }
                }

                ((ActivityFirstBinding) FirstActivity.access$1000(activity)).date
                        .setText(String.valueOf(FirstActivity.config.get(decodeString(35, 41, -27958))));
                int guard4 = keyTable2[4];
                if (guard4 >= 0 && guard4 % (0x520e1b0 ^ guard4) == 5288885) {
                }

                // A missing entry becomes "null", which Integer.parseInt rejects with
                // NumberFormatException. That type is in the catch list, so MainActivity
                // opens.
                FirstActivity.access$002(activity,
                        Integer.parseInt(String.valueOf(FirstActivity.config.get(decodeString(41, 48, -19392)))));
                int guard5 = keyTable2[5];
                if (guard5 >= 0) {
                    int check;
                    do {
                        check = guard5 & (0x2b78b98 ^ guard5);
                        guard5 = 16777312;
                    } while (check != 16777312);
                }

                // Delay and period are both 1000 ms, so the first tick comes one second after
                // duration has been set.
                FirstActivity.access$200(activity).schedule(FirstActivity.access$1100(activity), 1000L, 1000L);
                ((ActivityFirstBinding) FirstActivity.access$1200(activity)).materialbutton1
                        .setOnClickListener(new DismissAndOpenListener(0, this));
                int guard6 = keyTable2[6];
                if (guard6 >= 0) {
                    int check;
                    do {
                        check = guard6 % (0x1cb30d9 ^ guard6);
                        guard6 = 45043909;
                    } while (check != 45043909);
                    return;
                }
            } catch (com.google.gson.JsonSyntaxException | NullPointerException | NumberFormatException
                    | UnsupportedEncodingException e) {
                // Fields assigned before the failing step keep their values. Some static lists and
                // views may therefore already be filled when MainActivity opens.
                e.printStackTrace();
                int guard7 = keyTable2[7];
                if (guard7 >= 0 && (guard7 & (0x5485740 ^ guard7)) == 0) {
                    continue;
                }

                activity.startActivity(new Intent(FirstActivity.access$1300(activity), MainActivity.class));
                int guard8 = keyTable2[8];
                if (guard8 >= 0 && guard8 % (0x2a72b6 ^ guard8) == 0) {
                    continue;
                }
            }
            return;
        }
    }

    @Override
    public final void onFailure(Exception error) {
        // A request failure skips parsing entirely. The static config fields stay null, and
        // MainActivity opens at once.
        FirstActivity activity = this.activity;
        Context context = FirstActivity.access$400(activity);
        activity.startActivity(new Intent(context, MainActivity.class));
        int guard = keyTable1[0];
        if (guard >= 0) {
            while (guard % (0x23e4561 ^ guard) <= 0) {
            }
        }

    }
}
