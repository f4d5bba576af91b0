/*
 * Sends the request for a further page once the first step succeeds, building it from the
 * activity's intent link and the values the activity stores. onSuccess runs inside an endless
 * loop: a guard that fires with continue starts the body again from the top and rebuilds the
 * request, and the loop ends only by return. The URL and one header value are each built from
 * prefix, the part of the intent link between prefix and linkEnd, and a fixed tail. A second
 * header carries the whole link, and ten parameters come from the activity's …00 accessors. On
 * success the request is enqueued with LanzouFolderLoadMoreCallback; a caught exception is
 * printed, and onError does nothing.
 */
package com.calvotec.filebrowser;

import android.webkit.WebSettings;
import java.util.Objects;

/**
 * On success, builds a follow-up request from the link passed in the activity's intent, with the
 * activity's stored values as parameters. LanzouFolderLoadMoreCallback handles the response.
 */
public final class LanzouFolderMorePageCallback extends util.ResultCallback {
    // Values for the control-flow guard checks below.
    private static int[] flowKeys = {92171339, 71529675, 60233717, 94944017, 70669383, 71878425, 33489720, 14253009,
            60859631, 61864361, 13021894, 28866310, 98389388, 69150062, 31782300, 49664236, 96003490, 6993985, 33747987,
            80576655, 87756903, 13452980, 71789872, 96441429, 34336660, 95701279};
    // XOR-encoded string table read by decodeString.
    private static short[] encodedStrings = {-22518, -22457, -22453, -22455, -22517, -16913, -16920, -16906, -20948, -20944, -20944,
            -20940, -18020, -18033, -18028, -18023, -18034, -18029, -18027, -18028, -17958, -18020, -18029, -18026,
            -18017, -17966, -17965, -18047, 13356, 10099, -26888, -26955, -26951, -26949, -26887, -26960, -26945,
            -26950, -26957, -26949, -26951, -26972, -26957, -26953, -26948, -26953, -26962, -26888, -26970, -26946,
            -26970, -22236, -22270, -22252, -22269, -22180, -22224, -22250, -22252, -22241, -22267, -17711, -17690,
            -17691, -17690, -17679, -17690, -17679, -19504, -19475, -19466, -19464, -19466, -19471, -23282, -23229,
            -23217, -23219, -22139, -22127, -23070, -23059, -23072, -20231, -20251, -20248, -23979, -23998, -23343,
            -23354, -23341, -22520, -23055, -21703, -21700, -20746, -20759, -20752, -19820, -19834, -19839, -19835,
            -19828, -19825, -19833, -19834, -19823, -19824, -19830, -19836, -19827};
    /**
     * Gives onSuccess the intent link, the context for the user agent and the stored request
     * values.
     */
    public final LanzouFolderActivity activity;

    /**
     * Returns end - start chars, each one the table entry XORed with key and cut to 16 bits. start
     * and end form a half-open range, so (5, 8, key) yields three chars, and an end below start
     * throws NegativeArraySizeException.
     */
    private static String decodeString(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int index = 0; index < end - start; index++) {
            chars[index] = (char) (encodedStrings[start + index] ^ key);
        }
        return new String(chars);
    }

    /**
     * Keeps the activity so onSuccess can read its intent, context and stored values. The 1 is
     * handed to util.ResultCallback unchanged.
     */
    public LanzouFolderMorePageCallback(LanzouFolderActivity activity) {
        super(1);
        this.activity = activity;
    }

    // Splits the value into bytes, XORs each with a fixed mask and packs them again.
    private static int decodeKey(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= 0xe3cf2f60;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    @Override
    public final void onSuccess(Object data) {
        // A continue from any guard restarts this whole body, so every header and parameter is
        // rebuilt from scratch; the loop exits only through return.
        while (true) {
            // The cast and the first decodeString calls sit outside the try, so a non-String
            // result throws ClassCastException to the caller instead of reaching the catch.
            String body = (String) data;
            String linkEnd = decodeString(0, 5, -22492);
            String extraKey = decodeString(5, 8, -16998);
            LanzouFolderActivity activity = this.activity;
            String prefix = decodeString(8, 12, -20924);
            int lastGuard;
            try {
                LanzouFolderActivity.access$000(activity);
                int guard0 = flowKeys[0];
                if (guard0 >= 0 && (guard0 & (0x4e7824 ^ guard0)) == 0) {
                    continue;
                }
                util.CardPaddingUtil.getSubString(body, decodeString(12, 28, -17926), decodeString(28, 30, -23876));
                int guard1 = flowKeys[1];
                http.HttpRequest request = new http.HttpRequest();
                StringBuilder urlBuilder = new StringBuilder(prefix);
                LanzouFolderActivity.access$2100(activity);
                int guard2 = flowKeys[2];
                if (guard2 >= 0) {
                    while ((guard2 & (0x3ddc4b4 ^ guard2)) <= 0) {}
                }
                // A missing intent extra makes requireNonNull throw NullPointerException, which
                // the catch below handles before any request is sent.
                String link = activity.getIntent().getStringExtra(extraKey);
                Objects.requireNonNull(link);
                int guard3 = flowKeys[3];
                if (guard3 >= 0 && guard3 % (0x15c8c93 ^ guard3) == 0) {
                    continue;
                }
                // The host part is getSubString's result for link between prefix and linkEnd,
                // appended after prefix itself.
                StringBuilder urlWithHost = urlBuilder.append(util.CardPaddingUtil.getSubString(link,
                        prefix, linkEnd));
                int guard4 = flowKeys[4];
                if (guard4 >= 0) {
                    int check4;
                    do {
                        check4 = guard4 % (0x2aeff9f ^ guard4);
                        guard4 = 70669383;
                    } while (check4 != 70669383);
                }
                // A fixed tail replaces whatever followed linkEnd in the intent link.
                StringBuilder fullUrl = urlWithHost.append(decodeString(30, 51, -26922));
                int guard5 = flowKeys[5];
                if (guard5 >= 0) {
                    while (guard5 % (0x5f1a60f ^ guard5) <= 0) {}
                }
                request.url = fullUrl.toString();
                // The same default WebView user agent the activity sends with its own requests.
                request.addHeader(decodeString(51, 61, -22159),
                        WebSettings.getDefaultUserAgent(LanzouFolderActivity.access$2000(activity)));
                int guard6 = flowKeys[6];
                String linkHeaderName = decodeString(61, 68, -17789);
                // The whole intent link goes in this header; it is read again from the intent
                // rather than reused from link.
                String headerLink = activity.getIntent().getStringExtra(extraKey);
                Objects.requireNonNull(headerLink);
                int guard7 = flowKeys[7];
                if (guard7 >= 0) {
                    while ((guard7 & (0x2067de1 ^ guard7)) <= 0) {}
                }
                request.addHeader(linkHeaderName, headerLink);
                int guard8 = flowKeys[8];
                if (guard8 >= 0) {
                    int check8;
                    do {
                        check8 = guard8 & (0x1f80f7a ^ guard8);
                        guard8 = 33595525;
                    } while (check8 != 33595525);
                }
                String prefixedHeaderName = decodeString(68, 74, -19553);
                // The same prefix-plus-host construction as the URL, but ending in a different
                // fixed tail, for a second header.
                StringBuilder headerBuilder = new StringBuilder(prefix);
                LanzouFolderActivity.access$1900(activity);
                int guard9 = flowKeys[9];
                if (guard9 >= 0) {
                    while ((guard9 & (0x560d66a ^ guard9)) <= 0) {}
                }
                String prefixLink = activity.getIntent().getStringExtra(extraKey);
                Objects.requireNonNull(prefixLink);
                int guard10 = flowKeys[10];
                if (guard10 >= 0) {
                    while (guard10 % (0x20350b9 ^ guard10) <= 0) {}
                }
                StringBuilder headerWithHost = headerBuilder.append(util.CardPaddingUtil.getSubString(prefixLink,
                        prefix, linkEnd));
                int guard11 = flowKeys[11];
                if (guard11 >= 0) {
                    int check11;
                    do {
                        check11 = guard11 % (0x312c52c ^ guard11);
                        guard11 = 28866310;
                    } while (check11 != 28866310);
                }
                StringBuilder headerValue = headerWithHost.append(decodeString(74, 78, -23264));
                int guard12 = flowKeys[12];
                if (guard12 >= 0 && (guard12 & (0x1a1dd17 ^ guard12)) == 0) {
                    continue;
                }
                request.addHeader(prefixedHeaderName, headerValue.toString());
                int guard13 = flowKeys[13];
                if (guard13 >= 0 && guard13 % (0x4716d3f ^ guard13) == 0) {
                    continue;
                }
                // The parameters are added in a fixed order, from access$1800 down to access$900.
                // These are the same accessor numbers that LanzouFolderPageCallback writes with its
                // …02 calls.
                request.addParam(decodeString(78, 80, -22039), LanzouFolderActivity.access$1800(activity));
                int guard14 = flowKeys[14];
                if (guard14 >= 0 && guard14 % (0xf7491a ^ guard14) == 13711638) {}
                request.addParam(decodeString(80, 83, -23164), LanzouFolderActivity.access$1700(activity));
                int guard15 = flowKeys[15];
                if (guard15 >= 0) {
                    while ((guard15 & (0x40ef86e ^ guard15)) <= 0) {}
                }
                request.addParam(decodeString(83, 86, -20340), LanzouFolderActivity.access$1600(activity));
                int guard16 = flowKeys[16];
                if (guard16 >= 0) {
                    int check16;
                    do {
                        check16 = guard16 % (0x5bc1ecc ^ guard16);
                        guard16 = 9550;
                    } while (check16 != 9550);
                }
                // access$1500 returns pg, which _lambda$initData$6 has already stepped before its
                // request, so after a page "1" this sends "2".
                request.addParam(decodeString(86, 88, -24027), LanzouFolderActivity.access$1500(activity));
                int guard17 = flowKeys[17];
                if (guard17 >= 0) {
                    while (guard17 % (0x18757e4 ^ guard17) <= 0) {}
                }
                request.addParam(decodeString(88, 91, -23389), LanzouFolderActivity.access$1400(activity));
                int guard18 = flowKeys[18];
                if (guard18 >= 0) {
                    while (guard18 % (0x3ac0810 ^ guard18) <= 0) {}
                }
                request.addParam(decodeString(91, 92, -22404), LanzouFolderActivity.access$1300(activity));
                int guard19 = flowKeys[19];
                if (guard19 >= 0 && guard19 % (0x1152d18 ^ guard19) == 0) {
                    continue;
                }
                request.addParam(decodeString(92, 93, -23142), LanzouFolderActivity.access$1200(activity));
                int guard20 = flowKeys[20];
                if (guard20 >= 0) {
                    int check20;
                    do {
                        check20 = guard20 % (0x5b94674 ^ guard20);
                        guard20 = 2339753;
                    } while (check20 != 2339753);
                }
                request.addParam(decodeString(93, 95, -21684), LanzouFolderActivity.access$1100(activity));
                int guard21 = flowKeys[21];
                if (guard21 >= 0 && (guard21 & (0x3fc5851 ^ guard21)) == 0) {
                    continue;
                }
                request.addParam(decodeString(95, 98, -20864), LanzouFolderActivity.access$1000(activity));
                int guard22 = flowKeys[22];
                // Last parameter; after it the request is complete and can be enqueued.
                request.addParam(decodeString(98, 111, -19741), LanzouFolderActivity.access$900(activity));
                int guard23 = flowKeys[23];
                if (guard23 >= 0) {
                    while ((guard23 & (0x5960ceb ^ guard23)) <= 0) {}
                }
                // The next handler gets this callback, whose public activity field leads back to
                // the same screen.
                request.build().enqueue(new LanzouFolderLoadMoreCallback(this));
                lastGuard = flowKeys[24];
                if (lastGuard < 0) {
                    return;
                }
            } catch (Exception e) {
                // Any exception inside the try, such as a missing intent extra, is printed here.
                // flowKeys[25] then decides between restarting the body with continue and
                // returning without a request.
                e.printStackTrace();
                int guard25 = flowKeys[25];
                if (guard25 >= 0 && guard25 % (0x3a8d1f8 ^ guard25) == 0) {
                    continue;
                }
                return;
            }
            while ((lastGuard & (0x6c43ed ^ lastGuard)) <= 0) {}
            return;
        }
    }

    /**
     * Failures of the follow-up request are ignored here: nothing is logged and no further request
     * is made.
     */
    @Override
    public final void onError(Exception e) {}
}
