/*
 * Dispatches a click to one of five actions according to state. States 0, 2 and 3, and the default
 * case, call a static handler on AaaActivity, SearchActivity, FourFragment or OneFragment. State 1
 * walks the list from AtlasActivity.access$500 and creates one Aria HTTP download task for each
 * entry, with a file path built under UtilStrings.getBasePath(). It then opens DownActivity. The
 * map key, path pieces and date pattern come from decodeString, and a string resource id comes
 * from xorWord; guard checks between steps can restart the switch from the top.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.calvotec.filebrowser.AaaActivity;
import com.calvotec.filebrowser.AtlasActivity;
import com.calvotec.filebrowser.AtlasFormCallback;
import com.calvotec.filebrowser.DownActivity;
import com.calvotec.filebrowser.SearchActivity;
import com.calvotec.applist.fragment.FourFragment;
import com.calvotec.applist.fragment.OneFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import util.UtilStrings;

public final class DownloadClickListener implements View.OnClickListener {
    // Inputs for the guard checks in onClick.
    private static int[] codes = {42138355, 81927904, 62031343, 69935477, 44004279, 38682648, 64003950, 89774871, 90150632, 30237164, 19195222, 30536740, 67345596};
    /**
     * Slices in use: 0 to 3 is the map key, 3 to 4 and 4 to 14 are path pieces, 14 to 22 is the
     * date pattern and 22 to 26 is the last path piece. Each slice has its own key.
     */
    private static short[] encodedChars = {-28319, -28314, -28296, -30873, -16704, -6127, -13144, -16704, -16730, -16766, -16754, -16760, -16758, -16702, -28321, -28321, -28358, -28294, -28294, -28358, -28316, -28316, -27365, -27323, -27301, -27310};
    /**
     * Payload types by state: 0 AaaActivity, 1 AtlasFormCallback, 2 SearchActivity, 3 FourFragment,
     * anything else OneFragment.
     */
    public final int state;
    public final Object payload;

    public DownloadClickListener(int state, Object payload) {
        this.state = state;
        this.payload = payload;
    }

    @Override public final void onClick(View view) {
        // This label lets the guards inside the state 1 for loop restart the whole switch. After
        // such a restart the list is walked again from index 0, so tasks already created for
        // earlier entries are created again.
        restart:
        while (true) {
            switch (state) {
                case 0: {
                    AaaActivity.handleBackClick((AaaActivity) payload, view);
                    int check = DownloadClickListener.codes[11];
                    if (check >= 0) {
                        while (check % (0x28e4899 ^ check) <= 0) {
                        }
                    }
                    return;
                }
                case 1: {
                    // The callback is used only to reach its AtlasActivity.
                    AtlasFormCallback listener = (AtlasFormCallback) payload;
                    AtlasActivity activity = listener.activity;
                    // size() is read on every pass. An empty list creates no task and goes
                    // straight to DownActivity.
                    for (int index = 0; index < AtlasActivity.access$500(activity).size(); index++) {
                        // The same map value is used both as the URL to load and as the task's
                        // extend field. String.valueOf turns a missing key into the text null
                        // rather than throwing.
                        HttpBuilderTarget target = Aria.download(AtlasActivity.access$1400(activity)).load(String.valueOf(((HashMap) AtlasActivity.access$500(activity).get(index)).get(DownloadClickListener.decodeString(0, 3, -28396)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(((HashMap) AtlasActivity.access$500(activity).get(index)).get(DownloadClickListener.decodeString(0, 3, -28396))));
                        // The path is built in this order: base path, piece 3 to 4, the string
                        // resource from xorWord, piece 4 to 14, the current date and time, the
                        // list index, then piece 22 to 26.
                        StringBuilder filePath = new StringBuilder().append(UtilStrings.getBasePath());
                        int check = DownloadClickListener.codes[2];
                        if (check >= 0 && (check & (0x297b9c3 ^ check)) == 0) {
                            continue restart;
                        }
                        filePath.append(DownloadClickListener.decodeString(3, 4, -30904));
                        check = DownloadClickListener.codes[3];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check & (0x145670c ^ check);
                                check = 69861489;
                            } while (result != 69861489);
                        }
                        // The resource id is computed at run time by xorWord, so it must match a
                        // real string id or getString throws Resources.NotFoundException.
                        filePath.append(activity.getString(DownloadClickListener.xorWord(-2031486514)));
                        check = DownloadClickListener.codes[4];
                        if (check >= 0) {
                            while ((check & (0x2b718f0 ^ check)) <= 0) {
                            }
                        }
                        filePath.append(DownloadClickListener.decodeString(4, 14, -16657));
                        check = DownloadClickListener.codes[5];
                        if (check >= 0 && check % (0x1e91bfc ^ check) == 38682648) {
                        }
                        // A new formatter is made and the clock read for each entry, so entries
                        // from one click can get different timestamps.
                        filePath.append(new SimpleDateFormat(DownloadClickListener.decodeString(14, 22, -28393)).format(new Date()));
                        check = DownloadClickListener.codes[6];
                        if (check >= 0 && check % (0xda3ba2 ^ check) == 0) {
                            continue restart;
                        }
                        // The index keeps file names apart when entries share a timestamp; for
                        // example, two entries formatted in the same second get 0 and 1 here.
                        filePath.append(index);
                        check = DownloadClickListener.codes[7];
                        if (check >= 0) {
                            while ((check & (0x13d3e22 ^ check)) <= 0) {
                            }
                        }
                        filePath.append(DownloadClickListener.decodeString(22, 26, -27339));
                        check = DownloadClickListener.codes[8];
                        if (check >= 0 && (check & (0x2440b96 ^ check)) == 0) {
                            continue restart;
                        }
                        // Each task is created only after its full path has been appended.
                        // Aria refuses a path whose folder is missing, so the folder is made first.
                        new File(filePath.toString()).getParentFile().mkdirs();
                        // create() registers the task using the path just set; everything before
                        // this only configures the target.
                        target.setFilePath(filePath.toString()).create();
                        check = DownloadClickListener.codes[9];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check & (0xb7e468 ^ check);
                                check = 21496196;
                            } while (result != 21496196);
                        }
                    }
                    // Runs once after all entries, using the context from
                    // AtlasActivity.access$1500.
                    activity.startActivity(new Intent(AtlasActivity.access$1500(activity), DownActivity.class));
                    int check = DownloadClickListener.codes[10];
                    if (check >= 0) {
                        while (check % (0x3e86936 ^ check) <= 0) {
                        }
                    }
                    return;
                }
                case 2: {
                    // A restart at the guard below would call the search handler again.
                    SearchActivity.handleSearchClick((SearchActivity) payload, view);
                    int check = DownloadClickListener.codes[1];
                    if (check >= 0 && check % (0x5508a2d ^ check) == 0) {
                        continue;
                    }
                    return;
                }
                case 3: {
                    FourFragment.onMoreClick((FourFragment) payload, view);
                    int check = DownloadClickListener.codes[0];
                    if (check >= 0 && check % (0x274f2cb ^ check) == 9890435) {
                    }
                    return;
                }
                default: {
                    // Any state above 3, or a negative one, reaches this branch, so payload must
                    // then be a OneFragment.
                    OneFragment.onSearchClick((OneFragment) payload, view);
                    int check = DownloadClickListener.codes[12];
                    if (check >= 0) {
                        int result;
                        do {
                            result = check & (0x32367b6 ^ check);
                            check = 67147784;
                        } while (result != 67147784);
                        return;
                    }
                    return;
                }
            }
        }
    }

    // Decodes encodedChars[start..end) by XOR-ing each entry with key.
    private static String decodeString(int start, int end, int key) {
        // Throws if start is greater than end or if end passes the table length.
        char[] chars = new char[end - start];
        for (int index = 0; index < end - start; index++) {
            // The cast keeps the low 16 bits, giving one char per table entry.
            chars[index] = (char) (encodedChars[start + index] ^ key);
        }
        return new String(chars);
    }

    // XORs each byte of value with the low byte of the key and reassembles the word.
    private static int xorWord(int value) {
        // Splits value into four bytes, with the lowest byte in bytes[0]; the result feeds
        // getString in state 1.
        int[] bytes = new int[4];
        bytes[3] = (value >> 24) & 0xFF;
        bytes[2] = (value >> 16) & 0xFF;
        bytes[1] = (value >> 8) & 0xFF;
        bytes[0] = value & 0xFF;
        for (int i = 0; i < bytes.length; i++) {
            // Only the low byte of the key survives the & 0xFF masks below.
            bytes[i] ^= 0x7dc413f9;
        }
        return (bytes[0] & 0xFF) |
                ((bytes[1] & 0xFF) << 8) |
                ((bytes[2] & 0xFF) << 16) |
                ((bytes[3] & 0xFF) << 24);
    }
}
