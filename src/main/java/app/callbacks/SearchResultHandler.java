/*
 * Handles taps on result rows and sets up tabs. onItemClick sends the tapped HashMap row down one
 * of three paths: it opens the row's stored link through an intent, opens LanzouFolderActivity
 * with a link built from the fragment's text and the row id, or opens AppDetailsActivity with the
 * row's fields, an icon link, that built link, the list as JSON and the page position.
 * onConfigureTab sends each tab to SearchActivity when code is 0 and to TwoFragment otherwise.
 * Field names, extra names and link pieces come from decodeTable through decodeString, and the
 * public accessors return the same strings, so screens that read the extras can match them.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calvotec.filebrowser.AppDetailsActivity;
import com.calvotec.filebrowser.LanzouFolderActivity;
import com.calvotec.filebrowser.SearchActivity;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.applist.fragment.AppListFragment;
import com.calvotec.applist.fragment.AppListLoadCallback;
import com.calvotec.applist.fragment.TwoFragment;

import java.util.HashMap;

import com.google.gson.Gson;
import util.CardPaddingUtil;
import util.ResultCallback;

// Item click and tab configuration callbacks; the integer code selects the tab target.
public final class SearchResultHandler implements TabLayoutMediator.TabConfigurationStrategy, BaseAdapter.OnItemClickListener {

    /**
     * Encoded characters; each run becomes a string through decodeString with its own key. The
     * offsets used by the accessors and by onItemClick must stay in step with this table, because
     * changing any entry alters every string whose range spans it.
     */
    private static short[] decodeTable = new short[] {
        -6783, -6757, -6776, -6761, -13721, -13700, -13723, -13723, -26539, -19676, -23317,
        -7055, -7050, -7064, -3254, -3241, -3245, -3237, -3854, -3843, -3849, -3871, -3844, -3846, -3849, -3907,
        -3846, -3843, -3865, -3850, -3843, -3865, -3907, -3854, -3856, -3865, -3846, -3844, -3843, -3907, -3899,
        -3878, -3882, -3900, -3445, -3436, -3448, -3438, -3441, -3438, -3436, -3435, -5509, -5514, -1149, -1074,
        -1086, -1088, -1150, -7987, -7983, -7983, -7979, -13666, -13679, -13667, -13675, -13649, -13679, -13668,
        -13668, -14279, -14218, -14233, -14212, -5225, -5238, -5225, -5233, -5242, -3800, -3788, -3788, -3792,
        -3789, -3718, -3729, -3729, -3799, -3795, -3807, -3801, -3803, -3730, -3785, -3793, -3793, -3782, -3793,
        -3793, -3793, -3730, -3805, -3793, -3795, -3729, -3799, -3795, -3807, -3801, -3803, -3729, -3799, -3805,
        -3793, -3729, -2149, -2159, -2147, -7325, -7321, -7317, -7315, -7313, -111, -108, -114, -119};

    // Decodes the table entries from offset (inclusive) to length (exclusive) by XOR with key.
    private static String decodeString(final int offset, final int length, final int key) {
        // The size is length minus offset, so the second argument is an end index, not a count.
        // For example, decodeString(0, 4, k) reads entries 0 to 3 and gives a 4-character string.
        // A length below offset throws NegativeArraySizeException, and an end past the table
        // throws ArrayIndexOutOfBoundsException.
        final char[] buffer = new char[length - offset];
        for (int index = 0; index < buffer.length; index++) {
            // The short is cast to char first, which keeps its low 16 bits; the XOR result is cast
            // back to char, so only the low 16 bits of the key affect the output.
            final char encoded = (char) SearchResultHandler.decodeTable[offset + index];
            buffer[index] = (char) (encoded ^ key);
        }
        return new String(buffer);
    }

    /** The extra keys of the screens this handler opens, for the screens that read them. */
    public static String nameKey() { return SearchResultHandler.decodeString(75, 80, -5149); }

    /**
     * Same range and key as keyname in onItemClick, so this returns the field whose value decides
     * the direct-link branch.
     */
    public static String firstFieldKey() { return SearchResultHandler.decodeString(0, 4, -6670); }

    /**
     * Same string as key5 in onItemClick: the field tested for key3 and then copied into the
     * detail intent.
     */
    public static String secondFieldKey() { return SearchResultHandler.decodeString(14, 18, -3266); }

    /**
     * Same call as the extra name under which the detail branch stores the icon link.
     */
    public static String iconKey() { return SearchResultHandler.decodeString(119, 124, -7414); }

    /**
     * Same string as key4: the row field that the direct branch opens, and the extra name under
     * which both other branches store the built link.
     */
    public static String urlKey() { return SearchResultHandler.decodeString(11, 14, -7164); }

    /**
     * Extra name under which the detail branch stores the JSON text of fragment.list.
     */
    public static String listKey() { return SearchResultHandler.decodeString(124, 128, -3); }

    /**
     * Extra name that both the folder branch and the detail branch use for fragment.position.
     */
    public static String positionKey() { return SearchResultHandler.decodeString(44, 52, -3333); }

    /** The row fields and link pieces the detail branch builds those extras from. */
    public static String rowNameKey() { return SearchResultHandler.decodeString(63, 71, -13584); }

    /**
     * Stripped from the row's name value before it is sent; String.replace removes every
     * occurrence, not only a trailing one.
     */
    public static String rowNameSuffix() { return SearchResultHandler.decodeString(71, 75, -14313); }

    /**
     * Fixed start of the icon link; the row's icon field is appended directly after it.
     */
    public static String iconBase() { return SearchResultHandler.decodeString(80, 116, -3776); }

    /**
     * Row field whose value follows iconBase in the icon link.
     */
    public static String rowIconKey() { return SearchResultHandler.decodeString(116, 119, -2062); }

    /**
     * Field holding the id that goes after the separator in both built links. The folder branch
     * reads it from the tapped row; the detail branch reads it from fragment.listmap.
     */
    public static String rowIdKey() { return SearchResultHandler.decodeString(52, 54, -5614); }

    /**
     * Serves both as the end marker passed to CardPaddingUtil.getSubString and as the joint
     * between that piece and the item id.
     */
    public static String linkSeparator() { return SearchResultHandler.decodeString(54, 59, -1107); }

    // XORs every byte of the word with the low byte of the key.
    private static int xorWordBytes(int word) {
        // Splits the word little-endian, so parts[0] holds the lowest byte.
        int[] bytes = new int[] {
            (word) & 0xFF,
            (word >> 8) & 0xFF,
            (word >> 16) & 0xFF,
            (word >> 24) & 0xFF
        };
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= 0x44D4889B;
        }
        // Each part is masked back to 8 bits before shifting, because XOR with the full key sets
        // high bits that would otherwise spill into the neighbouring bytes.
        return ((bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24));
    }

    // Values read by the guard checks in onItemClick.
    private static int[] listCodes = {69744309, 16614027, 36346793, 6294953, 29868009, 63016517, 32048550, 97397998,
            72060886, 44942801, 99529548, 19350760, 51676257, 10363019, 73466236, 2643188, 15761105, 43252891, 17366991,
            74657097, 52066904, 96603676, 45651884, 48939895, 37751765};

    // Values read by the guard checks in onConfigureTab.
    private static int[] tabCodes = {16481282, 28276567};

    /**
     * The target object to forward the callback to.
     */
    public final Object payload;

    /**
     * Selector that decides which dispatch path is taken.
     */
    public final int code;

    /**
     * onItemClick ignores code and always casts payload to AppListLoadCallback; in onConfigureTab,
     * any code other than 0, negatives included, selects the TwoFragment path.
     */
    public SearchResultHandler(final int code, final Object payload) {
        this.code = code;
        this.payload = payload;
    }

    /**
     * On any given call, exactly one of three branches runs, chosen by the tapped row's fields.
     */
    @Override
    public final void onItemClick(final View view, final int index, final Object value) {
        // Every branch ends in return, so the body runs once on the normal path. A continue
        // restarts from the top and repeats the casts and the key decoding.
        while (true) {
            // Throws ClassCastException when the handler was built with a payload meant for the
            // tab strategy.
            AppListLoadCallback owner = (AppListLoadCallback) this.payload;
            // Rows are raw HashMaps; a missing key gives null, which String.valueOf turns into the
            // text "null", so the comparisons below do not throw on absent fields.
            HashMap map = (HashMap) value;
            int probe;
            int settled;

            probe = SearchResultHandler.listCodes[0];
            if (probe >= 0) {
                do {
                    settled = probe % (0x350d12b ^ probe);
                    probe = 69744309;
                } while (settled <= 0);
            }
            // These are the same strings the public accessors return; they are decoded again on
            // every tap.
            final String keyname = SearchResultHandler.decodeString(0, 4, -6670);
            final String key2 = SearchResultHandler.decodeString(4, 8, -13815);
            final String key3 = SearchResultHandler.decodeString(8, 11, -558);
            final String key4 = SearchResultHandler.decodeString(11, 14, -7164);
            final String key5 = SearchResultHandler.decodeString(14, 18, -3266);
            // owner.owner is the page callback, and its own owner is the AppListFragment from
            // which every branch starts its activity.
            final AppListFragment.PageCallback owner2 = owner.owner;

            /*
             * Three outcomes: open the stored link directly, open a folder
             * listing, or open the detail page of the item.
             */
            final boolean part2 = String.valueOf(map.get(keyname)).equals(key2)
                    && !String.valueOf(map.get(key5)).contains(key3);
            // Taken only when the first field equals key2 and the key5 field lacks key3. A row
            // whose key5 field contains key3 goes to the folder branch even when the first field
            // matches.
            if (part2) {
                /* Open the item's link with an intent. */
                try {
                    final Intent intent = new Intent();
                    // The range 18 to 44 yields a 26-character action string.
                    intent.setAction(SearchResultHandler.decodeString(18, 44, -3949));
                    probe = SearchResultHandler.listCodes[1];
                    if (probe >= 0) {
                        do {
                            settled = probe % (0x13e308f ^ probe);
                            probe = 16614027;
                        } while (settled <= 0);
                    }
                    // Uri.parse does not validate its input, so a missing link field becomes a Uri
                    // of the text "null"; any failure shows up when the activity is started.
                    intent.setData(Uri.parse(String.valueOf(map.get(key4))));
                    probe = SearchResultHandler.listCodes[2];
                    if (probe >= 0) {
                        settled = probe & (0x2d97c7a ^ probe);
                    }
                    // If no activity handles the intent, startActivity throws
                    // ActivityNotFoundException; the catch below prints it and the tap ends.
                    owner2.owner.startActivity(intent);
                    probe = SearchResultHandler.listCodes[3];
                    if (probe >= 0) {
                        settled = probe & (0x477cf45 ^ probe);
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    probe = SearchResultHandler.listCodes[4];
                    if (probe >= 0) {
                        do {
                            settled = probe % (0x1c69be ^ probe);
                            probe = 29868009;
                        } while (settled <= 0);
                        return;
                    }
                }
                return;
            }
            // Recomputed here; reaching this point means the direct branch was skipped, so either
            // key5 contains key3 or the first field differs from key2.
            final boolean contains = String.valueOf(map.get(key5)).contains(key3);
            final String positionKey = SearchResultHandler.decodeString(44, 52, -3333);
            final String itemKey = SearchResultHandler.decodeString(52, 54, -5614);
            final String separator = SearchResultHandler.decodeString(54, 59, -1107);
            // prefix starts the link in both remaining branches and is also the start marker
            // passed to getSubString.
            final String prefix = SearchResultHandler.decodeString(59, 63, -8027);
            if (contains) {
                /* Folder result: open the folder listing. */
                final Intent intent2 = new Intent(owner2.owner.requireContext(), LanzouFolderActivity.class);
                // Link = prefix + the piece getSubString returns for fragment.str + separator +
                // row id. For example, prefix "a", piece "b", separator "c" and id 7 give "abc7".
                StringBuilder builder = new StringBuilder(prefix);
                AppListFragment fragment = owner2.owner;
                FragmentActivity activity = fragment.context;
                probe = SearchResultHandler.listCodes[5];
                if (probe >= 0) {
                    settled = probe & (0x1d47244 ^ probe);
                }
                StringBuilder builder1 = builder.append(CardPaddingUtil.getSubString(fragment.str, prefix, separator));
                probe = SearchResultHandler.listCodes[6];
                if (probe >= 0 && (probe & (0x3cf7e9a ^ probe)) == 0) {
                    continue;
                }
                StringBuilder builder2 = builder1.append(separator);
                probe = SearchResultHandler.listCodes[7];
                if (probe >= 0 && (probe & (0x569de1a ^ probe)) == 0) {
                    continue;
                }
                // StringBuilder.append(Object) writes "null" when the row has no id, so the link
                // is still built.
                StringBuilder builder3 = builder2.append(map.get(itemKey));
                probe = SearchResultHandler.listCodes[8];
                if (probe >= 0) {
                    while ((probe & (0xb4a502 ^ probe)) <= 0) {
                    }
                }
                // Stored under key4, the same name from which the direct branch reads its link.
                intent2.putExtra(key4, builder3.toString());
                probe = SearchResultHandler.listCodes[9];
                if (probe >= 0) {
                    settled = probe & (0x3124946 ^ probe);
                }
                // Passes fragment.position unchanged, under the same extra name the detail branch
                // uses.
                intent2.putExtra(positionKey, fragment.position);
                probe = SearchResultHandler.listCodes[10];
                if (probe >= 0) {
                    while (probe % (0x56417bd ^ probe) <= 0) {
                    }
                }
                fragment.startActivity(intent2);
                probe = SearchResultHandler.listCodes[11];
                if (probe >= 0) {
                    while ((probe & (0x5db4218 ^ probe)) <= 0) {
                    }
                }
            } else {
                /* Any other item: open the detail page. */
                final Intent intent3 = new Intent(owner2.owner.requireContext(), AppDetailsActivity.class);
                // Name field with every rowNameSuffix occurrence removed; an absent field gives
                // the text "null".
                String cleaned = String.valueOf(map.get(SearchResultHandler.decodeString(63, 71, -13584)))
                        .replace(SearchResultHandler.decodeString(71, 75, -14313), "");
                intent3.putExtra(SearchResultHandler.decodeString(75, 80, -5149), cleaned);
                probe = SearchResultHandler.listCodes[12];
                if (probe >= 0) {
                    while ((probe & (0x34dedef ^ probe)) <= 0) {
                    }
                }
                // The first field and the key5 field are sent as text copies of the row values,
                // under their own field names.
                intent3.putExtra(keyname, String.valueOf(map.get(keyname)));
                probe = SearchResultHandler.listCodes[13];
                if (probe >= 0 && (probe & (0x3e70e16 ^ probe)) == 0) {
                    continue;
                }
                intent3.putExtra(key5, String.valueOf(map.get(key5)));
                probe = SearchResultHandler.listCodes[14];
                if (probe >= 0) {
                    do {
                        settled = probe % (0x291cbb4 ^ probe);
                        probe = 73466236;
                    } while (settled <= 0);
                }
                // Icon link = iconBase followed by the row's icon field, or by "null" when that
                // field is absent.
                StringBuilder builder = new StringBuilder(SearchResultHandler.decodeString(80, 116, -3776))
                        .append(map.get(SearchResultHandler.decodeString(116, 119, -2062)));
                probe = SearchResultHandler.listCodes[15];
                if (probe >= 0) {
                    do {
                        settled = probe & (0x181fd4c ^ probe);
                        probe = 2621616;
                    } while (settled <= 0);
                }
                String link = builder.toString();
                intent3.putExtra(SearchResultHandler.decodeString(119, 124, -7414), link);
                probe = SearchResultHandler.listCodes[16];
                if (probe >= 0 && probe % (0x54bdd5d ^ probe) == 0) {
                    continue;
                }
                StringBuilder builder1 = new StringBuilder(prefix);
                AppListFragment fragment = owner2.owner;
                FragmentActivity activity = fragment.context;
                probe = SearchResultHandler.listCodes[17];
                if (probe >= 0) {
                    settled = probe & (0x2f8f459 ^ probe);
                }
                // Builds the same prefix + piece + separator shape as the folder branch.
                StringBuilder builder2 = builder1.append(CardPaddingUtil.getSubString(fragment.str, prefix, separator));
                probe = SearchResultHandler.listCodes[18];
                if (probe >= 0) {
                    while (probe % (0x1d507aa ^ probe) <= 0) {
                    }
                }
                StringBuilder builder3 = builder2.append(separator);
                probe = SearchResultHandler.listCodes[19];
                if (probe >= 0) {
                    do {
                        settled = probe % (0x2c436dc ^ probe);
                        probe = 74657097;
                    } while (settled <= 0);
                }
                // The id comes from fragment.listmap at the tapped index, not from the row passed
                // in. The tapped row and listmap must therefore be in the same order, or the link
                // carries another item's id.
                StringBuilder builder4 = builder3.append(((HashMap) fragment.listmap.get(index)).get(itemKey));
                probe = SearchResultHandler.listCodes[20];
                if (probe >= 0) {
                    while (probe % (0x4509068 ^ probe) <= 0) {
                    }
                }
                intent3.putExtra(key4, builder4.toString());
                probe = SearchResultHandler.listCodes[21];
                if (probe >= 0 && (probe & (0x26aad00 ^ probe)) == 0) {
                    continue;
                }
                // The whole fragment.list is serialised on every tap, and the opened screen
                // receives JSON text rather than the objects themselves.
                String listJson = new Gson().toJson(fragment.list);
                intent3.putExtra(SearchResultHandler.decodeString(124, 128, -3), listJson);
                probe = SearchResultHandler.listCodes[22];
                if (probe >= 0) {
                    do {
                        settled = probe % (0x5b37002 ^ probe);
                        probe = 45651884;
                    } while (settled <= 0);
                }
                intent3.putExtra(positionKey, fragment.position);
                probe = SearchResultHandler.listCodes[23];
                if (probe >= 0) {
                    settled = probe % (0x561100e ^ probe);
                }
                // Every extra above must be in place before this call, because the intent is
                // handed over here.
                fragment.startActivity(intent3);
                probe = SearchResultHandler.listCodes[24];
                if (probe >= 0) {
                    while ((probe & (0x173f950 ^ probe)) <= 0) {
                    }
                }
            }
            return;
        }
    }

    /**
     * Only code 0 goes to SearchActivity; the payload must be of the type the code selects, or the
     * cast throws ClassCastException.
     */
    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int index) {
        while (true) {
            switch (this.code) {
                case 0: {
                    // If the guard check restarts the loop, this handler is called again for the
                    // same tab and index.
                    SearchActivity.onTabSelected((SearchActivity) this.payload, tab, index);
                    int probe = SearchResultHandler.tabCodes[0];
                    if (probe >= 0 && probe % (0x105981b ^ probe) == 0) {
                        continue;
                    }
                    return;
                }
                default: {
                    // Any code other than 0 ends up here, and the TwoFragment handler gets the tab
                    // and index unchanged.
                    TwoFragment.configureTab((TwoFragment) this.payload, tab, index);
                    int probe = SearchResultHandler.tabCodes[1];
                    if (probe >= 0) {
                        int settled;
                        do {
                            settled = probe & (0x521f5b ^ probe);
                            probe = 28139524;
                        } while (settled != 28139524);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
