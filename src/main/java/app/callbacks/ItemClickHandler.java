/*
 * Handles list item clicks for two screens and formats slider labels. For kind 0 it inspects
 * fields of the clicked HashMap and starts one of three Intents: one whose action and data come
 * from decoded strings and an item value, one for LanzouFolderActivity, or one for
 * AppDetailsActivity carrying item fields and a JSON copy of activity data. Other kinds show a
 * progress indicator and send an HttpRequest whose reply goes to a MusicInfoCallback. Every key
 * and literal comes from decodeString slicing one shared static table.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.calvotec.filebrowser.AppDetailsActivity;
import com.calvotec.filebrowser.LanzouFolderActivity;
import com.calvotec.filebrowser.LanzouFolderLoadCallback;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.applist.fragment.MusicInfoCallback;
import com.calvotec.applist.fragment.MusicOneFirstPageCallback;

import util.CardPaddingUtil;
import util.ResultCallback;
import http.HttpRequest;
import com.google.gson.Gson;
import com.google.android.material.slider.LabelFormatter;

import java.util.HashMap;

/**
 * One class serves two callers, chosen by kind: 0 needs a LanzouFolderLoadCallback, any other
 * value a MusicOneFirstPageCallback. getFormattedValue ignores kind and always needs a MusicInfoCallback. A
 * mismatched callback throws ClassCastException.
 */
public final class ItemClickHandler implements BaseAdapter.ItemClickCallback, LabelFormatter {
    public final int kind;
    /**
     * The concrete type depends on the method that runs. Its outer or owner chain supplies the
     * activity, context or formatter each branch uses.
     */
    public final ResultCallback callback;

    public ItemClickHandler(ResultCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onItemClick(View view, int index, Object data) {
        switch (kind) {
            case 0:
                LanzouFolderLoadCallback callback0 = (LanzouFolderLoadCallback)callback;
                HashMap item0 = (HashMap)data;

                // String.valueOf turns a missing key into "null" instead of throwing, so an absent
                // field just makes the comparison false.
                boolean typeMatches = String.valueOf(item0.get(decodeString(0,4,-5607))).equals(decodeString(4,8,-3165));

                // Takes the first branch only when both tests pass. The else-if repeats the
                // substring test alone, so any item containing that substring opens the folder
                // branch whatever typeMatches is. Every other item falls through to the details
                // branch.
                if (typeMatches && !String.valueOf(item0.get(decodeString(11,15,-2696))).contains(decodeString(8,11,-13700))) {
                    // Any exception from parsing the Uri or from startActivity is printed and
                    // swallowed. For example, if no app can handle the intent, the click does
                    // nothing visible.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(decodeString(18,44,-3655));
                        intent.setData(Uri.parse(String.valueOf(item0.get(decodeString(15,18,-3624)))));
                        callback0.outer.activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (String.valueOf(item0.get(decodeString(11,15,-2696))).contains(decodeString(8,11,-13700))) {
                    // The Intent's context comes from access$5100. access$5200 runs before the
                    // extras are built, and its result is not used.
                    Intent folderIntent = new Intent(LanzouFolderActivity.access$5100(callback0.outer.activity), LanzouFolderActivity.class);
                    LanzouFolderActivity.access$5200(callback0.outer.activity);
                    // The new path is a prefix, plus the part of the current screen's own path
                    // extra between that prefix and a separator, plus the separator, plus the
                    // clicked item's id field. Nested folders therefore build on the path this
                    // screen was opened with.
                    folderIntent.putExtra(decodeString(15,18,-3624), new StringBuilder(decodeString(59,63,-5896))
                            .append(CardPaddingUtil.getSubString(callback0.outer.activity.getIntent().getStringExtra(decodeString(15,18,-3624)), decodeString(59,63,-5896), decodeString(54,59,-7489)))
                            .append(decodeString(54,59,-7489))
                            .append(item0.get(decodeString(44,46,-3236)))
                            .toString());
                    // Passes the current screen's int extra on unchanged, using 0 when it is
                    // absent.
                    folderIntent.putExtra(decodeString(46,54,-7005), callback0.outer.activity.getIntent().getIntExtra(decodeString(46,54,-7005), 0));
                    callback0.outer.activity.startActivity(folderIntent);
                } else {
                    Intent intent = new Intent(LanzouFolderActivity.access$5300(callback0.outer.activity), AppDetailsActivity.class);

                    // String.replace removes every occurrence of the decoded substring from the
                    // name field, not just the first.
                    intent.putExtra(decodeString(75,80,-7937), String.valueOf(item0.get(decodeString(63,71,-1887))).replace(decodeString(71,75,-4784), ""));
                    intent.putExtra(decodeString(0,4,-5607), String.valueOf(item0.get(decodeString(0,4,-5607))));
                    intent.putExtra(decodeString(11,15,-2696), String.valueOf(item0.get(decodeString(11,15,-2696))));
                    // A fixed prefix followed by another item field. A missing field is appended
                    // as the text "null".
                    String combined = new StringBuilder(decodeString(80,116,-13580))
                            .append(item0.get(decodeString(116,119,-3825)))
                            .toString();
                    intent.putExtra(decodeString(119,124,-5783), combined);

                    LanzouFolderActivity.access$5400(callback0.outer.activity);
                    // Unlike the folder branch, the id here comes from access$600(...).get(index)
                    // rather than from data. This relies on that collection's order matching the
                    // adapter position.
                    String value = new StringBuilder(decodeString(59,63,-5896))
                            .append(CardPaddingUtil.getSubString(callback0.outer.activity.getIntent().getStringExtra(decodeString(15,18,-3624)), decodeString(59,63,-5896), decodeString(54,59,-7489)))
                            .append(decodeString(54,59,-7489))
                            .append(((HashMap)LanzouFolderActivity.access$600(callback0.outer.activity).get(index)).get(decodeString(44,46,-3236)))
                            .toString();
                    intent.putExtra(decodeString(15,18,-3624), value);

                    // Gson serialises whatever access$4900 returns, so the details screen receives
                    // it as a single string extra.
                    String json = new Gson().toJson(LanzouFolderActivity.access$4900(callback0.outer.activity));
                    intent.putExtra(decodeString(124,128,-1169), json);

                    // Forwards the same int extra as the folder branch, again defaulting to 0.
                    intent.putExtra(decodeString(46,54,-7005), callback0.outer.activity.getIntent().getIntExtra(decodeString(46,54,-7005), 0));

                    callback0.outer.activity.startActivity(intent);
                }

                break;
            default:
                MusicOneFirstPageCallback callback1 = (MusicOneFirstPageCallback)callback;
                HashMap item1 = (HashMap)data;

                // Shows progress in the context held by the first-page callback's owner, before
                // the request is built.
                CardPaddingUtil.showProgress(callback1.owner.context);

                HttpRequest request = new HttpRequest();
                // The URL is a fixed prefix, then the output of getSubString on an item field with
                // a decoded marker and an empty string as the third argument, then a fixed suffix.
                request.url = new StringBuilder(decodeString(128,182,-3916))
                        .append(CardPaddingUtil.getSubString(String.valueOf(item1.get(decodeString(182,190,-4061))), decodeString(190,196,-4854), ""))
                        .append(decodeString(196,253,-1660))
                        .toString();
                // The reply is handed to a MusicInfoCallback wrapping callback1, so it reaches the
                // same owner that showed the progress.
                request.build().enqueue(new MusicInfoCallback(callback1));
                break;
        }
    }

    @Override
    public final String getFormattedValue(float progress) {
        // Casting the float to int truncates, so 83.9 is formatted as 83. The text comes from
        // formatTime on callback.owner.owner.
        MusicInfoCallback callback1 = (MusicInfoCallback)callback;
        return callback1.owner.owner.formatTime((int)progress);
    }

    // XORs the slice [start, end) of encodedStrings with mask
    private static String decodeString(int start, int end, int mask) {
        // The result length is end minus start, so start must not exceed end and end must not
        // exceed the table length. Otherwise the array allocation or the read throws. Each char
        // keeps the low 16 bits of the XOR.
        char[] chars = new char[end-start];
        for (int i = 0; i < end-start; i++) {
            chars[i] = (char)(encodedStrings[start+i] ^ mask);
        }
        return new String(chars);
    }

    /**
     * Shared by every decodeString call, and one slice can serve several roles. For example,
     * (15,18) is both a map key at 94 and an extra key at 102.
     */
    private static short[] encodedStrings = {-5526,-5520,-5533,-5508,-3123,-3114,-3121,-3121,-20485,-31606,-27835,-2804,-2799,-2795,-2787,-3667,-3670,-3660,-3624,-3625,-3619,-3637,-3626,-3632,-3619,-3689,-3632,-3625,-3635,-3620,-3625,-3635,-3689,-3624,-3622,-3635,-3632,-3626,-3625,-3689,-3601,-3600,-3588,-3602,-3275,-3272,-6957,-6964,-6960,-6966,-6953,-6966,-6964,-6963,-7535,-7460,-7472,-7470,-7536,-6000,-6004,-6004,-6008,-1841,-1856,-1844,-1852,-1794,-1856,-1843,-1843,-4738,-4815,-4832,-4805,-8053,-8042,-8053,-8045,-8038,-13668,-13696,-13696,-13692,-13689,-13618,-13605,-13605,-13667,-13671,-13675,-13677,-13679,-13606,-13693,-13669,-13669,-13682,-13669,-13669,-13669,-13606,-13673,-13669,-13671,-13605,-13667,-13671,-13675,-13677,-13679,-13605,-13667,-13673,-13669,-13605,-3738,-3732,-3744,-5888,-5884,-5880,-5874,-5876,-1277,-1274,-1252,-1253,-3876,-3904,-3904,-3900,-3954,-3941,-3941,-3879,-3942,-3873,-3903,-3901,-3877,-3942,-3881,-3878,-3941,-3878,-3887,-3901,-3876,-3967,-3941,-3897,-3875,-3878,-3885,-3880,-3887,-3897,-3941,-3897,-3877,-3878,-3885,-3875,-3878,-3886,-3877,-3883,-3878,-3888,-3880,-3898,-3881,-3957,-3879,-3903,-3897,-3875,-3881,-3843,-3888,-3959,-3986,-3978,-3984,-3990,-4000,-3983,-3990,-3993,-4793,-4769,-4775,-4797,-4791,-4779,-1630,-1556,-1552,-1552,-1548,-1545,-1577,-1552,-1563,-1552,-1551,-1545,-1607,-1611,-1630,-1546,-1567,-1547,-1587,-1568,-1607,-1604,-1613,-1567,-1615,-1611,-1611,-1562,-1611,-1623,-1616,-1604,-1567,-1611,-1623,-1611,-1611,-1567,-1562,-1623,-1563,-1568,-1561,-1609,-1623,-1562,-1568,-1566,-1562,-1568,-1604,-1568,-1603,-1609,-1612,-1614,-1567,};
}
