/*
 * Turns the text of a folder page response into state on LanzouFolderActivity, then enqueues a
 * follow-up request. onSuccess runs three blocks in a fixed order inside one retry loop: the value
 * stores and card update, the item maps, then the request, which reads back the ten stored values
 * as parameters and hands this callback to LanzouFolderLoadCallback. Every marker string comes
 * from decodeString over the shared encodedStrings table, and every branch test reads the shared
 * flowKeys table. An exception in the first block stops the other two and is printed once the loop
 * ends. One in the item block is printed at once and only ends that block, while one in the
 * request block prevents the enqueue and is printed after the loop.
 */
package com.calvotec.filebrowser;

import android.webkit.WebSettings;
import android.widget.TextView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.calvotec.mzrjk.databinding.ActivityLanzouFolderBinding;

import java.util.HashMap;
import java.util.Objects;

/**
 * Parses the response body in four steps: stores values taken from it on the activity, shows or
 * hides contentCard, collects one map per item, and sends a follow-up request built like the one
 * in LanzouFolderMorePageCallback. LanzouFolderLoadCallback handles that request's response.
 */
public final class LanzouFolderPageCallback extends util.ResultCallback {
    // Values for the control-flow guard checks below.
    private static int[] flowKeys = {47028806, 2041862, 13855535, 54753756, 92830219, 33847543, 17079794, 44347792, 92639159,
            19991443, 55130292, 16598311, 89896224, 63202311, 16422081, 40169931, 30579873, 99412174, 45688998,
            98286683, 3329476, 13915594, 94687441, 30969258, 20235735, 42695539, 15718699, 19963123, 81929743, 51557775,
            32994929, 87044916, 47464212, 22080654, 46473793, 39159753, 29992515, 24430322, 94643387, 26989824,
            22039186, 28586031, 64765561, 95954825, 83145666, 42350875, 28237275, 36872803, 49496617, 40062422, 7806545,
            8506809, 89417927, 99431154, 5869075, 29901585, 73151846, 63362149, 71028012, 23884451, 63118932, 33406900,
            82537267, 9653554, 42293484, 94171390, 34316716, 43987409, 40250107, 36223581, 55662941, 46617421};
    // XOR-encoded string table read by decodeString.
    private static short[] encodedStrings = {-17104, -17027, -17039, -17037, -17103, -21365, -21293, -21282, -21311, -21353, -21292,
            -21285, -21290, -21308, -21308, -21366, -21355, -21310, -21308, -21294, -21307, -21350, -21307, -21290,
            -21293, -21282, -21288, -21355, -21367, -21365, -21293, -21282, -21311, -21353, -21292, -21285, -21290,
            -21308, -21308, -21366, -21355, -21310, -21308, -21294, -21307, -21350, -21307, -21290, -21293, -21282,
            -21288, -21350, -21369, -21355, -21367, -21365, -21352, -21293, -21282, -21311, -21367, -20777, -23236,
            -23263, -23236, -23237, -27008, -27001, -26983, -24341, -24397, -24386, -24415, -24329, -24396, -24389,
            -24394, -24412, -24412, -24342, -24331, -24390, -24395, -24401, -24329, -24390, -24395, -24401, -24399,
            -24392, -24389, -24397, -24398, -24411, -24331, -24343, -20290, -20318, -20318, -20314, -21051, -21042,
            -16924, -28479, -28462, -28471, -28476, -28461, -28466, -28472, -28471, -28537, -28479, -28466, -28469,
            -28478, -28529, -28530, -28452, 8608, 13055, -24525, -24456, -24468, -24525, -24530, -21219, -21156, -21165,
            -21154, -21219, -21248, -19130, -19180, -19192, -19195, -19130, -19109, -19130, -21177, -21232, -21241,
            -21177, -21158, -16403, -16400, -21295, -22369, -22326, -22307, -22328, -22369, -22398, -22369, -18791,
            -18742, -18791, -18812, -20011, -20071, -20011, -20024, -24174, -24128, -24123, -24174, -24177, -22909,
            -22830, -22835, -22828, -22909, -22882, -22909, -21288, -21368, -21350, -21347, -21351, -21360, -21357,
            -21349, -21350, -21363, -21364, -21354, -21352, -21359, -21288, -21307, -21288, -19339, -19354, -19411,
            -19424, -19393, -19337, -27654, -27664, -27652, -18674, -18675, -18673, -18681, -18677, -18658, -18685,
            -18663, -18686, -18680, -18602, -18663, -18658, -18688, -18620, -19207, -18153, -18152, -18156, -18148,
            -18138, -18152, -18155, -18155, -21899, -21971, -21984, -21953, -21911, -21974, -21979, -21976, -21958,
            -21958, -21900, -21909, -21969, -21984, -21979, -21972, -21977, -21976, -21980, -21972, -21909, -21897,
            -19312, -19256, -19259, -19238, -21232, -21219, -17758, -17665, -17730, -17674, -17684, -17669, -17672,
            -17757, -17732, -22630, -27833, -27814, -27810, -27818, -8865, -995, -13821, -9491, -14239, -7408, -2849,
            9728, -13021, -28452, -28527, -28515, -28513, -28451, -28524, -28517, -28514, -28521, -28513, -28515,
            -28544, -28521, -28525, -28520, -28525, -28534, -28452, -28542, -28518, -28542, -20665, -20639, -20617,
            -20640, -20673, -20653, -20619, -20617, -20612, -20634, -21940, -21893, -21896, -21893, -21908, -21893,
            -21908, -20235, -20280, -20269, -20259, -20269, -20268, -26892, -26951, -26955, -26953, -16871, -16883,
            -21603, -21614, -21601, -23283, -23279, -23268, -19016, -19025, -28086, -28067, -28088, -17902, -16744,
            -20987, -20992, -21016, -21001, -21010, -22435, -22449, -22456, -22452, -22459, -22458, -22450, -22449,
            -22440, -22439, -22461, -22451, -22460};
    /**
     * Set once by the constructor. onSuccess copies it into a local and reaches the activity's
     * fields, views and intent through it.
     */
    public final LanzouFolderActivity activity;

    /**
     * Same decoding as in LanzouFolderMorePageCallback: the table entry XOR key, cut to 16 bits. start
     * must not exceed end, end must not pass the table length, and start == end yields an empty
     * string.
     */
    private static String decodeString(int start, int end, int key) {
        // The range is half-open: entries start through end - 1 are read, so decodeString(61, 62,
        // k) yields one char. If start were greater than end, the negative length would make this
        // allocation throw NegativeArraySizeException.
        char[] chars = new char[end - start];
        for (int index = 0; index < end - start; index++) {
            // The short entry and the int key are both sign-extended to int before the XOR, and
            // the cast to char keeps only the low 16 bits. Made-up example: entry -100 (0xFF9C)
            // XOR key -101 (0xFF9B) gives 0x0007, because the equal high bits cancel.
            chars[index] = (char) (encodedStrings[start + index] ^ key);
        }
        return new String(chars);
    }

    /** The name of the header that carries the user agent, for the folder page request. */
    static String agentHeader() {
        // Uses the same range and key as the name of the header that onSuccess gives the default
        // user agent, so both calls produce the same string. Changing one without the other makes
        // them differ.
        return decodeString(296, 306, -20718);
    }

    /**
     * Keeps the activity so onSuccess can store values on it and update its views.
     */
    public LanzouFolderPageCallback(LanzouFolderActivity activity) {
        super(1);
        this.activity = activity;
    }

    // Splits the value into bytes, XORs each with a fixed mask and packs them again.
    private static int decodeKey(int value) {
        // Byte 0 is the lowest byte. Only the mask's low byte 0xc1 survives, because each entry is
        // masked with 0xff before packing. Example: 0x01020304 splits into 0x04, 0x03, 0x02 and
        // 0x01, which become 0xc5, 0xc2, 0xc3 and 0xc0 and pack to 0xc0c3c2c5. Applying the method
        // twice returns the input, since XOR with the same byte undoes itself.
        int[] bytes = new int[4];
        // The shift is arithmetic, so a negative value brings in sign bits from the left, but the
        // & 0xff keeps only the wanted byte.
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= 0xe8c491c1;
        }
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    @Override
    public final void onSuccess(Object data) {
        // Holds the exception caught by whichever outer catch ended the pass. Every path that
        // leaves the loop without returning assigns it first, so it is always set when read after
        // the loop.
        Throwable error;
        // One pass per attempt. Each continue, in any block, starts again from the decoding below
        // and redoes every store, the card update and the item step. The loop is left only by the
        // return after enqueue or by one of the three break statements that follow a catch.
        outer: while (true) {
            // A non-String argument makes this cast throw ClassCastException outside any try, so
            // it leaves onSuccess instead of being printed. A null body passes the cast and fails
            // inside the first try, at the latest at the contains test.
            String body = (String) data;
            // These nine strings are decoded on every pass. linkEnd, urlPrefix and extraKey serve
            // only the request; contentMarker and itemMarker serve the card and item steps;
            // keySuffix, keyValueEnd, valueEnd and altValueEnd serve only the stores.
            String linkEnd = decodeString(0, 5, -17122);
            String contentMarker = decodeString(5, 61, -21321);
            String keyValueEnd = decodeString(61, 62, -20752);
            String keySuffix = decodeString(62, 66, -23268);
            String extraKey = decodeString(66, 69, -26891);
            String itemMarker = decodeString(69, 96, -24361);
            String urlPrefix = decodeString(96, 100, -20266);
            String altValueEnd = decodeString(100, 102, -21022);
            String valueEnd = decodeString(102, 103, -16952);
            LanzouFolderActivity activity = this.activity;
            // Declared outside both blocks so the item loop can use the value set inside the first
            // try. It is set only just before the contains test, so the item step runs only after
            // the first block finished without an exception.
            int itemIndex;
            contentBlock: {
                // Assigned only on the hidden-card path. The shown-card path breaks out of
                // contentBlock before the loop that reads it.
                int guard34;
                try {
                    // The result is not used here. The same holds for each bare accessor call
                    // placed between the stores below, and each keeps its position relative to
                    // those stores.
                    LanzouFolderActivity.access$2200(activity);
                    // Every flowKeys entry is positive, so each guard >= 0 test in this method is
                    // true for the shown table. In this do-while form the body runs at least once,
                    // and a second pass uses the constant written on the first.
                    int guard0 = flowKeys[0];
                    if (guard0 >= 0) {
                        int check0;
                        do {
                            check0 = guard0 & (0x1d368c5 ^ guard0);
                            guard0 = 34378242;
                        } while (check0 <= 0);
                    }
                    // section is the slice between two fixed markers. The values below are
                    // searched only inside it, except the three two-step lookups, which search the
                    // whole body.
                    String section = util.CardPaddingUtil.getSubString(body, decodeString(103, 119, -28505),
                            decodeString(119, 121, -18640));
                    LanzouFolderActivity.access$2300(activity);
                    int guard1 = flowKeys[1];
                    // A zero remainder sends control to the top of the outer loop, which redoes
                    // all parsing. flowKeys is private and never written in the shown code, so
                    // this test gives the same outcome on every pass and every call.
                    if (guard1 >= 0 && guard1 % (0xf4ffa6 ^ guard1) == 0) {
                        continue;
                    }
                    // Each stored value is the text after a fixed label and before valueEnd or
                    // altValueEnd. The end marker differs from value to value, so each label has
                    // to stay paired with its own end marker.
                    LanzouFolderActivity.access$1802(activity,
                            util.CardPaddingUtil.getSubString(section, decodeString(121, 126, -24556), valueEnd));
                    int guard2 = flowKeys[2];
                    if (guard2 >= 0) {
                        int check2;
                        do {
                            check2 = guard2 & (0x493b83 ^ guard2);
                            guard2 = 9584684;
                        } while (check2 <= 0);
                    }
                    LanzouFolderActivity.access$2400(activity);
                    int guard3 = flowKeys[3];
                    // The same restart rule as above, tested with & instead of %: a zero result
                    // restarts the outer loop.
                    if (guard3 >= 0 && (guard3 & (0x256ebf ^ guard3)) == 0) {
                        continue;
                    }
                    // Like the first store, this one ends at valueEnd. The store through
                    // access$1602 below is the first to end at altValueEnd.
                    LanzouFolderActivity.access$1702(activity,
                            util.CardPaddingUtil.getSubString(section, decodeString(126, 132, -21190), valueEnd));
                    int guard4 = flowKeys[4];
                    if (guard4 >= 0) {
                        // check4 is computed and then dropped. The % still throws
                        // ArithmeticException if its divisor is zero, which happens only when the
                        // entry equals the mask. Inside this try, that exception would end the
                        // pass in the catch below.
                        int check4 = guard4 % (0x74094c ^ guard4);
                    }
                    LanzouFolderActivity.access$2500(activity);
                    int guard5 = flowKeys[5];
                    if (guard5 >= 0) {
                        int check5;
                        do {
                            check5 = guard5 & (0x4144079 ^ guard5);
                            guard5 = 33568902;
                        } while (check5 <= 0);
                    }
                    LanzouFolderActivity.access$1602(activity,
                            util.CardPaddingUtil.getSubString(section, decodeString(132, 139, -19103), altValueEnd));
                    int guard6 = flowKeys[6];
                    if (guard6 >= 0 && (guard6 & (0x4771419 ^ guard6)) == 0) {
                        continue;
                    }
                    LanzouFolderActivity.access$2600(activity);
                    int guard7 = flowKeys[7];
                    if (guard7 >= 0) {
                        // The body is empty and guard7 is not changed, so the test gives the same
                        // answer each time. The loop finishes only because that first test is
                        // false.
                        while ((guard7 & (0x1210be9 ^ guard7)) <= 0) {}
                    }
                    // Two-step lookup. A name read from section, plus a fixed suffix, becomes the
                    // start marker searched in the whole body. The value found there runs to a
                    // one-char end marker and is stored with access$1502.
                    StringBuilder keyBuilder = new StringBuilder();
                    LanzouFolderActivity.access$2700(activity);
                    int guard8 = flowKeys[8];
                    if (guard8 >= 0) {
                        int check8;
                        do {
                            check8 = guard8 & (0x3cb2aaf ^ guard8);
                            guard8 = 67405072;
                        } while (check8 <= 0);
                    }
                    // The lookup name is read from section and ends at valueEnd, the same as the
                    // plain stores. Only the outer search, over body, uses the special suffix and
                    // end marker.
                    StringBuilder keyWithValue = keyBuilder.append(util.CardPaddingUtil.getSubString(section,
                            decodeString(139, 144, -21152), valueEnd));
                    int guard9 = flowKeys[9];
                    if (guard9 >= 0 && guard9 % (0x4260c11 ^ guard9) == 0) {
                        continue;
                    }
                    // This suffix and the one-char end marker below are decoded on the spot,
                    // unlike keySuffix and keyValueEnd, which the second and third lookups share.
                    StringBuilder fullKey = keyWithValue.append(decodeString(144, 146, -16435));
                    int guard10 = flowKeys[10];
                    if (guard10 >= 0) {
                        int check10;
                        do {
                            check10 = guard10 % (0x1944d3d ^ guard10);
                            guard10 = 7062315;
                        } while (check10 <= 0);
                    }
                    // The search runs over body rather than section, so the start marker may lie
                    // outside the section slice.
                    LanzouFolderActivity.access$1502(activity,
                            util.CardPaddingUtil.getSubString(body, fullKey.toString(),
                            decodeString(146, 147, -21270)));
                    int guard11 = flowKeys[11];
                    if (guard11 >= 0 && (guard11 & (0x14126c1 ^ guard11)) == 0) {
                        continue;
                    }
                    LanzouFolderActivity.access$2800(activity);
                    int guard12 = flowKeys[12];
                    if (guard12 >= 0) {
                        int check12 = guard12 & (0x273b933 ^ guard12);
                    }
                    // Searched in section and ending at altValueEnd, so it relies on section
                    // already having been cut.
                    LanzouFolderActivity.access$1402(activity,
                            util.CardPaddingUtil.getSubString(section, decodeString(147, 154, -22344), altValueEnd));
                    int guard13 = flowKeys[13];
                    if (guard13 >= 0 && (guard13 & (0x322049 ^ guard13)) == 0) {
                        continue;
                    }
                    LanzouFolderActivity.access$2900(activity);
                    int guard14 = flowKeys[14];
                    if (guard14 >= 0) {
                        int check14;
                        do {
                            check14 = guard14 & (0x2766ec6 ^ guard14);
                            guard14 = 8949761;
                        } while (check14 <= 0);
                    }
                    // Same two-step lookup as above, this time with keySuffix and keyValueEnd. The
                    // next block repeats it for access$1202.
                    StringBuilder secondKeyBuilder = new StringBuilder();
                    LanzouFolderActivity.access$3000(activity);
                    int guard15 = flowKeys[15];
                    if (guard15 >= 0) {
                        while ((guard15 & (0x374e9d4 ^ guard15)) <= 0) {}
                    }
                    // Only the label decoded here differs from the third lookup. keySuffix and
                    // keyValueEnd are the same, so the two stores differ only in the name read
                    // from section.
                    StringBuilder secondKeyWithValue = secondKeyBuilder.append(util.CardPaddingUtil.getSubString(section,
                            decodeString(154, 158, -18754), valueEnd));
                    int guard16 = flowKeys[16];
                    if (guard16 >= 0) {
                        int check16;
                        do {
                            check16 = guard16 % (0x80b46 ^ guard16);
                            guard16 = 30579873;
                        } while (check16 <= 0);
                    }
                    StringBuilder secondFullKey = secondKeyWithValue.append(keySuffix);
                    int guard17 = flowKeys[17];
                    if (guard17 >= 0) {
                        int check17;
                        do {
                            check17 = guard17 & (0x17d5dad ^ guard17);
                            guard17 = 75538498;
                        } while (check17 <= 0);
                    }
                    // The third lookup writes access$1202 with the same suffix and end marker.
                    LanzouFolderActivity.access$1302(activity,
                            util.CardPaddingUtil.getSubString(body, secondFullKey.toString(), keyValueEnd));
                    int guard18 = flowKeys[18];
                    if (guard18 >= 0) {
                        int check18;
                        do {
                            check18 = guard18 & (0x1231c5e ^ guard18);
                            guard18 = 43524256;
                        } while (check18 <= 0);
                    }
                    LanzouFolderActivity.access$3100(activity);
                    int guard19 = flowKeys[19];
                    if (guard19 >= 0) {
                        while ((guard19 & (0x3585e90 ^ guard19)) <= 0) {}
                    }
                    StringBuilder thirdKeyBuilder = new StringBuilder();
                    LanzouFolderActivity.access$3200(activity);
                    int guard20 = flowKeys[20];
                    if (guard20 >= 0) {
                        while ((guard20 & (0x4a84c59 ^ guard20)) <= 0) {}
                    }
                    StringBuilder thirdKeyWithValue = thirdKeyBuilder.append(util.CardPaddingUtil.getSubString(section,
                            decodeString(158, 162, -19982), valueEnd));
                    int guard21 = flowKeys[21];
                    if (guard21 >= 0) {
                        int check21 = guard21 % (0x59cd68f ^ guard21);
                    }
                    StringBuilder thirdFullKey = thirdKeyWithValue.append(keySuffix);
                    int guard22 = flowKeys[22];
                    if (guard22 >= 0 && (guard22 & (0x3c9ccc1 ^ guard22)) == 0) {
                        continue;
                    }
                    LanzouFolderActivity.access$1202(activity,
                            util.CardPaddingUtil.getSubString(body, thirdFullKey.toString(), keyValueEnd));
                    int guard23 = flowKeys[23];
                    if (guard23 >= 0) {
                        while ((guard23 & (0x585b225 ^ guard23)) <= 0) {}
                    }
                    LanzouFolderActivity.access$3300(activity);
                    int guard24 = flowKeys[24];
                    if (guard24 >= 0 && (guard24 & (0x5b12452 ^ guard24)) == 0) {
                        continue;
                    }
                    // The last three stores read from section: access$1102 ends at valueEnd, while
                    // access$1002 and access$902 end at altValueEnd.
                    LanzouFolderActivity.access$1102(activity,
                            util.CardPaddingUtil.getSubString(section, decodeString(162, 167, -24139), valueEnd));
                    int guard25 = flowKeys[25];
                    if (guard25 >= 0) {
                        int check25 = guard25 % (0x402fc96 ^ guard25);
                    }
                    LanzouFolderActivity.access$3400(activity);
                    int guard26 = flowKeys[26];
                    if (guard26 >= 0) {
                        while (guard26 % (0x34acacb ^ guard26) <= 0) {}
                    }
                    LanzouFolderActivity.access$1002(activity,
                            util.CardPaddingUtil.getSubString(section, decodeString(167, 174, -22876), altValueEnd));
                    int guard27 = flowKeys[27];
                    if (guard27 >= 0) {
                        int check27;
                        do {
                            check27 = guard27 % (0x4133b46 ^ guard27);
                            guard27 = 19963123;
                        } while (check27 <= 0);
                    }
                    LanzouFolderActivity.access$3500(activity);
                    int guard28 = flowKeys[28];
                    if (guard28 >= 0) {
                        while ((guard28 & (0x356575b ^ guard28)) <= 0) {}
                    }
                    LanzouFolderActivity.access$902(activity,
                            util.CardPaddingUtil.getSubString(section, decodeString(174, 191, -21249), altValueEnd));
                    int guard29 = flowKeys[29];
                    if (guard29 >= 0) {
                        while ((guard29 & (0x1bb7262 ^ guard29)) <= 0) {}
                    }
                    // contentMarker serves both as the test and as the start marker of the text
                    // shown, so the card is only shown when that marker is present.
                    boolean contains = body.contains(contentMarker);
                    // itemIndex is declared outside the loop body. It starts again at 0 only
                    // because this assignment runs on every pass of the outer loop.
                    itemIndex = 0;
                    // When contentMarker is absent, control falls through to hide the card and
                    // then reaches the guard34 loop.
                    if (contains) {
                        // The transition must begin before the visibility change so that the
                        // change is animated, over 400 ms.
                        TransitionManager.beginDelayedTransition(((ActivityLanzouFolderBinding) LanzouFolderActivity.access$3600(activity))
                                .getRoot(), new AutoTransition().setDuration(400L));
                        int guard30 = flowKeys[30];
                        if (guard30 >= 0) {
                            int check30;
                            do {
                                check30 = guard30 & (0x168d0b2 ^ guard30);
                                guard30 = 9905729;
                            } while (check30 <= 0);
                        }
                        ((ActivityLanzouFolderBinding) LanzouFolderActivity.access$3700(activity)).contentCard
                                .setVisibility(0);
                        int guard31 = flowKeys[31];
                        if (guard31 >= 0) {
                            int check31 = guard31 & (0x14ddd10 ^ guard31);
                        }
                        // The TextView is fetched through access$3900, while the visibility was
                        // set through access$3700. The text is set after the card is already
                        // visible, within the same delayed transition.
                        TextView content = ((ActivityLanzouFolderBinding) LanzouFolderActivity.access$3900(activity)).content;
                        LanzouFolderActivity.access$3800(activity);
                        int guard32 = flowKeys[32];
                        if (guard32 >= 0) {
                            int check32 = guard32 & (0x4c7f63f ^ guard32);
                        }
                        // The shown text runs from contentMarker, which the contains test proved
                        // present, to a fixed end marker decoded here.
                        content.setText(util.CardPaddingUtil.getSubString(body, contentMarker, decodeString(191, 197, -19383)));
                        int guard33 = flowKeys[33];
                        if (guard33 >= 0) {
                            while (guard33 % (0x2d1706f ^ guard33) <= 0) {}
                        }
                        // Leaves contentBlock without running the guard34 loop, which only the
                        // hidden path reaches.
                        break contentBlock;
                    }
                    ((ActivityLanzouFolderBinding) LanzouFolderActivity.access$4000(activity)).contentCard
                            .setVisibility(8);
                    guard34 = flowKeys[34];
                    if (guard34 < 0) {
                        break contentBlock;
                    }
                } catch (Exception caught) {
                    error = caught;
                    break;
                }
                // Reached only after the card was hidden and guard34 was non-negative. It lies
                // outside the try.
                int check34;
                do {
                    check34 = guard34 & (0x530d68f ^ guard34);
                    guard34 = 46473280;
                } while (check34 <= 0);
            }
            listBlock: {
                // Assigned only after addAll, and the loop that reads it runs only on that path.
                int guard44;
                try {
                    try {
                        // If the body has no itemMarker, the item step is skipped entirely, and
                        // the follow-up request below is still sent.
                        if (!body.contains(itemMarker)) {
                            break listBlock;
                        }
                        LanzouFolderActivity.access$4100(activity);
                        int guard35 = flowKeys[35];
                        if (guard35 >= 0) {
                            int check35;
                            do {
                                check35 = guard35 % (0x4754ef8 ^ guard35);
                                guard35 = 39159753;
                            } while (check35 <= 0);
                        }
                        // The text from the first itemMarker onward is split on itemMarker.
                        // String.split reads its argument as a regular expression, so regex
                        // metacharacters in the marker change where it splits. It drops trailing
                        // empty pieces but keeps a leading empty piece.
                        String[] items = util.CardPaddingUtil.getSubString(body, itemMarker, "").split(itemMarker);
                        // The length is 0 only when every piece is empty, for example when the
                        // text is nothing but repeated markers.
                        if (items.length == 0) {
                            break listBlock;
                        }
                        // Read once before the loop; items is not changed inside it.
                        int length = items.length;
                        // The loop starts from itemIndex, which is zero on every pass. If the
                        // split text begins with itemMarker, the leading empty piece is handled
                        // like any other item, and its map values are cut from an empty string.
                        for (; itemIndex < length; itemIndex++) {
                            String item = items[itemIndex];
                            // Each item gets a new map holding three values cut from the item text
                            // and one fixed pair, all under fixed keys.
                            HashMap map = new HashMap<>();
                            // The key strings are decoded again for every item, giving equal
                            // strings each time.
                            String firstKey = decodeString(197, 200, -27757);
                            LanzouFolderActivity.access$4200(activity);
                            int guard36 = flowKeys[36];
                            if (guard36 >= 0 && guard36 % (0x3ed63d1 ^ guard36) == 0) {
                                // continue outer, taken from inside the item loop, restarts the
                                // whole method body. Maps already added through access$4500 stay
                                // in that list, so the restarted pass adds them again.
                                continue outer;
                            }
                            // Each value is cut from the item text alone, so a marker that belongs
                            // to a later item cannot match here.
                            map.put(firstKey,
                                    util.CardPaddingUtil.getSubString(item, decodeString(200, 215, -18580),
                                    decodeString(215, 216, -19248)));
                            int guard37 = flowKeys[37];
                            if (guard37 >= 0) {
                                int check37;
                                do {
                                    check37 = guard37 % (0x9163bb ^ guard37);
                                    guard37 = 24430322;
                                } while (check37 <= 0);
                            }
                            String secondKey = decodeString(216, 224, -18055);
                            LanzouFolderActivity.access$4300(activity);
                            int guard38 = flowKeys[38];
                            if (guard38 >= 0 && (guard38 & (0x4b17e47 ^ guard38)) == 0) {
                                continue outer;
                            }
                            map.put(secondKey,
                                    util.CardPaddingUtil.getSubString(item, decodeString(224, 246, -21943),
                                    decodeString(246, 250, -19284)));
                            int guard39 = flowKeys[39];
                            if (guard39 >= 0) {
                                while ((guard39 & (0x5d4455f ^ guard39)) <= 0) {}
                            }
                            String thirdKey = decodeString(250, 252, -21127);
                            LanzouFolderActivity.access$4400(activity);
                            int guard40 = flowKeys[40];
                            if (guard40 >= 0) {
                                int check40;
                                do {
                                    check40 = guard40 % (0x3ce0044 ^ guard40);
                                    guard40 = 22039186;
                                } while (check40 <= 0);
                            }
                            map.put(thirdKey,
                                    util.CardPaddingUtil.getSubString(item, decodeString(252, 261, -17762),
                                    decodeString(261, 262, -22600)));
                            int guard41 = flowKeys[41];
                            if (guard41 >= 0) {
                                int check41;
                                do {
                                    check41 = guard41 % (0x2a6558d ^ guard41);
                                    guard41 = 28586031;
                                } while (check41 <= 0);
                            }
                            // The fourth entry is the same decoded key and value for every item.
                            map.put(decodeString(262, 266, -27853), decodeString(266, 275, -21018));
                            int guard42 = flowKeys[42];
                            if (guard42 >= 0) {
                                int check42 = guard42 & (0x10f0a65 ^ guard42);
                            }
                            // Maps go into the list from access$4500 one at a time. After the
                            // loop, that whole list is added to the list from access$600, so the
                            // addAll sees every map collected so far.
                            LanzouFolderActivity.access$4500(activity).add(map);
                            int guard43 = flowKeys[43];
                            if (guard43 >= 0) {
                                while ((guard43 & (0x39f641c ^ guard43)) <= 0) {}
                            }
                        }
                        // addAll copies the whole access$4500 list, and this method never clears
                        // it, so whatever the list held before this call is copied as well.
                        LanzouFolderActivity.access$600(activity).addAll(LanzouFolderActivity.access$4500(activity));
                        guard44 = flowKeys[44];
                        if (guard44 < 0) {
                            break listBlock;
                        }
                    } catch (Exception itemError) {
                        // A failure on one item abandons the remaining items and skips the addAll.
                        // Maps already added through access$4500 stay there.
                        itemError.printStackTrace();
                        int guard45 = flowKeys[45];
                        if (guard45 >= 0) {
                            int check45;
                            do {
                                check45 = guard45 % (0x5c0b93d ^ guard45);
                                guard45 = 42350875;
                            } while (check45 <= 0);
                        }
                        break listBlock;
                    }
                } catch (Exception caught) {
                    error = caught;
                    break;
                }
                // Reached only after addAll with a non-negative guard44. With an empty body, the
                // first test alone decides whether it ends.
                while ((guard44 & (0x26a30bb ^ guard44)) <= 0) {}
            }
            try {
                // Built the same way as the request in LanzouFolderMorePageCallback, with its own
                // decoded names. LanzouFolderLoadCallback handles the response.
                http.HttpRequest request = new http.HttpRequest();
                // urlPrefix opens the URL, and the slice appended next starts after that same
                // prefix in the link, so the prefix appears once.
                StringBuilder urlBuilder = new StringBuilder().append(urlPrefix);
                int guard46 = flowKeys[46];
                if (guard46 >= 0) {
                    while (guard46 % (0x431f31d ^ guard46) <= 0) {}
                }
                LanzouFolderActivity.access$5700(activity);
                int guard47 = flowKeys[47];
                if (guard47 >= 0) {
                    while (guard47 % (0x31ac9b5 ^ guard47) <= 0) {}
                }
                // If the link extra is missing, requireNonNull throws here, the catch below takes
                // it, and nothing is enqueued.
                String link = activity.getIntent().getStringExtra(extraKey);
                Objects.requireNonNull(link);
                int guard48 = flowKeys[48];
                if (guard48 >= 0) {
                    int check48;
                    do {
                        check48 = guard48 % (0x4779446 ^ guard48);
                        guard48 = 49496617;
                    } while (check48 <= 0);
                }
                // The host part is the text between urlPrefix and linkEnd in the link extra. The
                // header value built later cuts the same slice again.
                StringBuilder urlWithHost = urlBuilder.append(util.CardPaddingUtil.getSubString(link,
                        urlPrefix, linkEnd));
                int guard49 = flowKeys[49];
                if (guard49 >= 0) {
                    while ((guard49 & (0x1f0fb88 ^ guard49)) <= 0) {}
                }
                // A fixed path is appended, so the URL becomes urlPrefix, then the slice, then
                // that path.
                StringBuilder fullUrl = urlWithHost.append(decodeString(275, 296, -28430));
                int guard50 = flowKeys[50];
                if (guard50 >= 0) {
                    while (guard50 % (0x1f1071b ^ guard50) <= 0) {}
                }
                request.url = fullUrl.toString();
                // The header name uses the same range and key as agentHeader. The value is the
                // platform's default user agent for the context returned by access$5600.
                request.addHeader(decodeString(296, 306, -20718),
                        WebSettings.getDefaultUserAgent(LanzouFolderActivity.access$5600(activity)));
                int guard51 = flowKeys[51];
                if (guard51 >= 0 && (guard51 & (0x34cb759 ^ guard51)) == 0) {
                    continue;
                }
                String linkHeaderName = decodeString(306, 313, -21986);
                // The extra is read again rather than reused, and each read is checked with
                // requireNonNull. A missing extra therefore fails at the first check, and nothing
                // after it runs.
                String headerLink = activity.getIntent().getStringExtra(extraKey);
                Objects.requireNonNull(headerLink);
                int guard52 = flowKeys[52];
                if (guard52 >= 0) {
                    int check52;
                    do {
                        check52 = guard52 & (0x25949b4 ^ guard52);
                        guard52 = 84156483;
                    } while (check52 <= 0);
                }
                // This header carries the full link extra, unchanged.
                request.addHeader(linkHeaderName, headerLink);
                int guard53 = flowKeys[53];
                if (guard53 >= 0) {
                    int check53 = guard53 % (0x52e6c83 ^ guard53);
                }
                String prefixedHeaderName = decodeString(313, 319, -20294);
                StringBuilder headerBuilder = new StringBuilder().append(urlPrefix);
                int guard54 = flowKeys[54];
                if (guard54 >= 0) {
                    int check54 = guard54 & (0x45fcbe1 ^ guard54);
                }
                LanzouFolderActivity.access$5500(activity);
                int guard55 = flowKeys[55];
                if (guard55 >= 0) {
                    while ((guard55 & (0xe13983 ^ guard55)) <= 0) {}
                }
                String prefixLink = activity.getIntent().getStringExtra(extraKey);
                Objects.requireNonNull(prefixLink);
                int guard56 = flowKeys[56];
                if (guard56 >= 0 && guard56 % (0x36d11ec ^ guard56) == 0) {
                    continue;
                }
                StringBuilder headerWithHost = headerBuilder.append(util.CardPaddingUtil.getSubString(prefixLink,
                        urlPrefix, linkEnd));
                int guard57 = flowKeys[57];
                if (guard57 >= 0) {
                    int check57;
                    do {
                        check57 = guard57 & (0x56a8b4 ^ guard57);
                        guard57 = 58741825;
                    } while (check57 <= 0);
                }
                // The third header value is urlPrefix, the same slice and a fixed suffix that
                // differs from the URL path.
                StringBuilder headerValue = headerWithHost.append(decodeString(319, 323, -26918));
                int guard58 = flowKeys[58];
                if (guard58 >= 0 && guard58 % (0x58c5e0e ^ guard58) == 0) {
                    continue;
                }
                request.addHeader(prefixedHeaderName, headerValue.toString());
                int guard59 = flowKeys[59];
                if (guard59 >= 0) {
                    int check59 = guard59 & (0x2df5b25 ^ guard59);
                }
                // Same ten parameters, in the same accessor order, as in LanzouFolderMorePageCallback.
                // They are read only after the stores above finished without an exception, so they
                // carry the values parsed from this body.
                request.addParam(decodeString(323, 325, -16779), LanzouFolderActivity.access$1800(activity));
                int guard60 = flowKeys[60];
                if (guard60 >= 0) {
                    while ((guard60 & (0x4f2f59e ^ guard60)) <= 0) {}
                }
                request.addParam(decodeString(325, 328, -21509), LanzouFolderActivity.access$1700(activity));
                int guard61 = flowKeys[61];
                if (guard61 >= 0) {
                    while (guard61 % (0x4c9557d ^ guard61) <= 0) {}
                }
                request.addParam(decodeString(328, 331, -23176), LanzouFolderActivity.access$1600(activity));
                int guard62 = flowKeys[62];
                if (guard62 >= 0) {
                    int check62;
                    do {
                        check62 = guard62 % (0x494137 ^ guard62);
                        guard62 = 4800815;
                    } while (check62 <= 0);
                }
                // The parameter order follows the store order of the parse, from access$1800 down
                // to access$900.
                request.addParam(decodeString(331, 333, -19000), LanzouFolderActivity.access$1500(activity));
                int guard63 = flowKeys[63];
                if (guard63 >= 0 && guard63 % (0x3014ef ^ guard63) == 0) {
                    continue;
                }
                request.addParam(decodeString(333, 336, -28104), LanzouFolderActivity.access$1400(activity));
                int guard64 = flowKeys[64];
                if (guard64 >= 0) {
                    while ((guard64 & (0x45239a2 ^ guard64)) <= 0) {}
                }
                request.addParam(decodeString(336, 337, -17818), LanzouFolderActivity.access$1300(activity));
                int guard65 = flowKeys[65];
                if (guard65 >= 0) {
                    int check65 = guard65 % (0x32af516 ^ guard65);
                }
                request.addParam(decodeString(337, 338, -16653), LanzouFolderActivity.access$1200(activity));
                int guard66 = flowKeys[66];
                if (guard66 >= 0 && (guard66 & (0xa1be77 ^ guard66)) == 0) {
                    continue;
                }
                request.addParam(decodeString(338, 340, -20880), LanzouFolderActivity.access$1100(activity));
                int guard67 = flowKeys[67];
                if (guard67 >= 0) {
                    int check67;
                    do {
                        check67 = guard67 & (0x49130eb ^ guard67);
                        guard67 = 34472208;
                    } while (check67 <= 0);
                }
                request.addParam(decodeString(340, 343, -21090), LanzouFolderActivity.access$1000(activity));
                int guard68 = flowKeys[68];
                if (guard68 >= 0) {
                    int check68;
                    do {
                        check68 = guard68 % (0x5458468 ^ guard68);
                        guard68 = 40250107;
                    } while (check68 <= 0);
                }
                request.addParam(decodeString(343, 356, -22486), LanzouFolderActivity.access$900(activity));
                int guard69 = flowKeys[69];
                if (guard69 >= 0) {
                    while ((guard69 & (0x1227f8d ^ guard69)) <= 0) {}
                }
                // The request is enqueued only after all three headers and ten parameters are
                // added; an exception anywhere above skips it. The new callback receives this
                // object.
                request.build().enqueue(new LanzouFolderLoadCallback(this));
                int guard70 = flowKeys[70];
                if (guard70 >= 0) {
                    int check70 = guard70 & (0x4ad7059 ^ guard70);
                }
                // Returning here skips the printStackTrace after the loop, which only failures
                // reach.
                return;
            } catch (Exception caught) {
                // An exception from building or enqueueing the request lands here, and the break
                // below then leaves the loop.
                error = caught;
            }
            break;
        }
        // Reached only from one of the outer catches. The printed trace is the only record of the
        // failure.
        error.printStackTrace();
        // This guard runs outside every try, so an ArithmeticException from its % would leave
        // onSuccess. Otherwise both branches end the method, with or without the return.
        int guard71 = flowKeys[71];
        if (guard71 >= 0) {
            int check71;
            do {
                check71 = guard71 % (0x1580549 ^ guard71);
                guard71 = 46617421;
            } while (check71 <= 0);
            return;
        }
    }

    /**
     * Errors reported for the folder page request are dropped here: nothing is shown, printed or
     * retried.
     */
    @Override
    public final void onError(Exception e) {}
}
