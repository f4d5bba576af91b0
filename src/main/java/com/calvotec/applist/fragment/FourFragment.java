/*
 * Builds a screen whose text, links and share content are read from FirstActivity.config, with
 * every key, intent action, MIME type and label produced by decodeString from slices of
 * encodedChars. onInitView fills seven text views and puts listener objects on eight views; those
 * listener classes reach the private actions through the public static wrappers near the end, each
 * taking the fragment as its first argument. The actions launch intents (chooser, view, downloads
 * screen), copy a config value to the clipboard, or show a bottom sheet whose show listener and
 * buttons lead back into setupSheet, copyText and openUrl through the same wrappers. Between
 * steps, guard checks read fixed entries of the static int tables and either continue, restart a
 * loop or return, so each method's control flow depends only on those table values.
 */
package com.calvotec.applist.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.constraintlayout.core.state.RowText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvotec.filebrowser.DownActivity;
import com.calvotec.filebrowser.FirstActivity;
import com.calvotec.mzrjk.base.BaseFragment;
import com.calvotec.mzrjk.databinding.DialogTextBinding;
import com.calvotec.mzrjk.databinding.FragmentFourBinding;
import app.callbacks.BottomSheetClickListener;
import app.callbacks.ClickDispatcher;
import app.callbacks.DialogActionListener;
import app.callbacks.DownloadClickListener;
import app.callbacks.FolderTabClickListener;
import app.callbacks.MultiActivityClickListener;
import app.callbacks.NavigationClickListener;
import app.callbacks.TabClickListener;
import dialogs.DialogShowListener;
import listeners.SixClickListener;
import util.CardPaddingUtil;

import java.util.Objects;

/**
 * Typed on FragmentFourBinding, so BaseFragment hands onInitView the already inflated
 * FragmentFourBinding; the inherited context field is used here for inflation, resources, the
 * clipboard and explicit intents.
 */
public class FourFragment extends BaseFragment<FragmentFourBinding> {

    // Tables read by the guard checks in the methods below.
    private static int[] copyFlags = { 71600, 63518460, 10301151 };

    /**
     * Holds sixteen entries, read in order as indices 0 to 15 by showSheet, one per guard check.
     */
    private static int[] sheetFlags = { 78904441, 14296000, 18168393, 83257469, 19465272, 46780449, 84060803, 52647495,
            29871449, 14199997, 29138041, 953599, 38535292, 34257204, 35722694, 23386293 };

    private static int[] sheetBehaviorFlags = { 76362487, 29510165, 14238949 };

    private static int[] urlFlags = { 68963594, 60984846, 48346754, 79695845 };

    private static int[] downloadFlags = { 36637132 };

    private static int[] linkFlags = { 24508557, 92179414, 20768196, 34339206 };

    private static int[] shareFlags = { 4367630, 13717959, 75773547, 89804693 };


    /**
     * Holds fourteen entries, read as indices 0 to 13 by onInitView, one per guard check.
     */
    private static int[] viewFlags = { 27777551, 65220553, 74861281, 52584917, 73503993, 1429174, 87546314, 18012615, 46391507, 76365211, 28786109, 66869787,
            67831749, 48782033 };

    private static int[] initFlags = { 91216548 };

    private static int[] openUrlWrapFlags = { 36727219 };

    private static int[] openLink2WrapFlags = { 78110611 };

    private static int[] copyTextWrapFlags = { 87739168 };

    private static int[] setupSheetWrapFlags = { 41851091 };

    private static int[] openLinkWrapFlags = { 46737948 };

    private static int[] copyTextWrapFlagsUnused = { 30709195 };

    private static int[] shareWrapFlags = { 31877764 };

    private static int[] openLink3WrapFlags = { 67967271 };

    private static int[] openDownloadsWrapFlags = { 50361962 };

    private static int[] showSheetWrapFlags = { 79114733 };

    private static int[] shareTextFlags = { 2054103, 88910385, 13044386, 91690821 };

    private static int[] gradientFlags = { 89354795 };

    private static int[] openLink2Flags = { 32130206, 38467831, 36765371, 65129224 };

    private static int[] openLink3Flags = { 1155405, 53290813, 80109684, 7518083 };

    /**
     * Call sites read consecutive slices from index 0 up to 411, each with its own XOR key;
     * copyText reads the slice 173 to 182 twice, once as the system service name and once as the
     * clip label.
     */
    private static short[] encodedChars = { 186, 181, 191, 169, 180, 178, 191, 245, 178, 181, 175, 190, 181, 175, 245,
            186, 184, 175, 178, 180, 181, 245, 136, 158, 149, 159, 24560, 17245, 23667, 22095, 8418, 8429, 8423, 8433,
            8428, 8426, 8423, 8365, 8426, 8429, 8439, 8422, 8429, 8439, 8365, 8422, 8443, 8439, 8433, 8418, 8365, 8407,
            8390, 8411, 8407, 6026, 6043, 6022, 6026, 6097, 6030, 6034, 6047, 6039, 6032, 18284, 23489, 18266, 5304,
            5303, 5309, 5291, 5302, 5296, 5309, 5367, 5296, 5303, 5293, 5308, 5303, 5293, 5367, 5304, 5306, 5293, 5296,
            5302, 5303, 5367, 5263, 5264, 5276, 5262, 24976, 7807, 7793, 7789, 1441, 1469, 1469, 1467, 1468, 1453, 1526,
            1507, 1507, 1445, 1441, 1507, 1455, 1444, 1453, 1464, 1523, 1455, 1444, 1453, 1464, 1427, 1464, 1461, 1468,
            1449, 1521, 1467, 1468, 1453, 1514, 1465, 1445, 1442, 1521, 22227, 27260, 3360, 3360, 8547, 8499, 8480, 8503,
            8502, 8492, 8490, 8491, 8568, 8564, 9629, 9618, 9624, 9614, 9619, 9621, 9624, 9682, 9621, 9618, 9608, 9625,
            9618, 9608, 9682, 9629, 9631, 9608, 9621, 9619, 9618, 9682, 9642, 9653, 9657, 9643, 4771, 4780, 4777, 4784,
            4770, 4783, 4769, 4786, 4772, 23688, 24615, 22660, 18635, 18782, 19873, 18074, 19202, 23373, 18267, -5216,
            -24741, 18145, 19244, 19202, 23373, 31063, 17932, 20238, 29601, -26347, 26042, 17123, 32332, 32509, 16978,
            9486, 9486, -9659, 20194, 29261, 5393, 5393, 9443, 9443, 32587, 17380, 31559, 27400, -9229, 20911, 27904,
            21923, 17900, -32299, 32122, 464, 464, -28760, 29447, 20562, 16413, 3809, 3822, 3812, 3826, 3823, 3817,
            3812, 3758, 3817, 3822, 3828, 3813, 3822, 3828, 3758, 3809, 3811, 3828, 3817, 3823, 3822, 3758, 3798, 3785,
            3781, 3799, 31848, -25018, 24575, -30984, 29487, 18212, 30325, 24164, 6937, 6934, 6940, 6922, 6935, 6929,
            6940, 6998, 6929, 6934, 6924, 6941, 6934, 6924, 6998, 6937, 6939, 6924, 6929, 6935, 6934, 6998, 6958, 6961, 6973,
            6959, 22358, -19080, 29889, -21050, 22545, 27798, 23883, 30042, 8124, 8115, 8121, 8111, 8114, 8116, 8121,
            8179, 8116, 8115, 8105, 8120, 8115, 8105, 8179, 8124, 8126, 8105, 8116, 8114, 8115, 8179, 8078, 8088, 8083,
            8089, 20655, 19458, 21292, 22800, 1661, 1650, 1656, 1646, 1651, 1653, 1656, 1586, 1653, 1650, 1640, 1657,
            1650, 1640, 1586, 1657, 1636, 1640, 1646, 1661, 1586, 1608, 1625, 1604, 1608, 9578, 9595, 9574, 9578, 9521,
            9582, 9586, 9599, 9591, 9584, 20274, 21407, 20228, 23465, -18041, 30782, 18146, -18819, 18128, -23298,
            25927, 25075, 23451, -21756, 31667, -26211, 22564, 27512, 21928, 16639, 16951, -24551, 24992, 21244, 27692,
            31223, 20229, -21205, 27794, 24526, 24862, 29760, 18101, -23397, 25890, -17371, 18930, 32249, 31338, -26556,
            23037, -32518, 29997, 16810 };

    // Decodes the chars encodedChars[start, end) with the given XOR key.
    private static String decodeString(final int start, final int end, final int key) {
        // The output length is end minus start, so a reversed range throws
        // NegativeArraySizeException and a range past the array throws
        // ArrayIndexOutOfBoundsException.
        final char[] chars = new char[end - start];
        for (int x = 0; x < end - start; ++x) {
            // A short entry is widened with its sign before the XOR and the char cast keeps only
            // the low 16 bits, so negative entries such as -5216 still give a valid char; as a
            // made-up example, entry 5 with key 3 gives char 6.
            chars[x] = (char) (FourFragment.encodedChars[start + x] ^ key);
        }
        return new String(chars);
    }

    // XORs each byte of the value with a fixed key and reassembles it.
    private static int xorInt(final int in) {
        final int[] res = new int[4];
        res[3] = (in >> 24 & 0xFF);
        res[2] = (in >> 16 & 0xFF);
        res[1] = (in >> 8 & 0xFF);
        res[0] = (in & 0xFF);
        for (int x = 0; x < res.length; ++x) {
            // Each byte slot is later masked with 0xFF, so only the key's low byte 0xCA has any
            // effect; for input 0 every byte becomes 0xCA and the result is 0xCACACACA, and
            // applying xorInt twice returns the original value.
            res[x] ^= 0x23AD18CA;
        }
        return (res[0] & 0xFF) | (res[1] & 0xFF) << 8 | (res[2] & 0xFF) << 16 | (res[3] & 0xFF) << 24;
    }

    /**
     * Builds an intent with a decoded action, one string extra and a MIME type, then opens a
     * system chooser over it; the loop exits only through the return after the chooser starts.
     */
    private void shareApp(final View v) {
        while (true) {
            // A fresh Intent is made on every pass, so a restart through continue never carries
            // over an extra or type from an earlier pass.
            Intent myIntent = new Intent();
            myIntent.setAction(decodeString(0, 26, 219));
            int guard = shareFlags[0];
            // When this check holds, the pass restarts from the new Intent before any extra is
            // added.
            if (guard >= 0 && (guard & (0x249BD60 ^ guard)) == 0) {
                continue;
            }
            // String.valueOf turns a missing config entry into the text "null" instead of passing
            // null into the extra.
            String password = String.valueOf(FirstActivity.config.get(decodeString(26, 30, 3574)));
            myIntent.putExtra(decodeString(30, 55, 8323), password);
            int guard1 = shareFlags[1];
            if (guard1 >= 0 && (guard1 & (0x26E6A5A ^ guard1)) == 0) {
                continue;
            }
            myIntent.setType(decodeString(55, 65, 6142));
            int guard2 = shareFlags[2];
            if (guard2 >= 0) {
                while ((guard2 & (0x3D068EB ^ guard2)) <= 0) {
                }
            }
            // Intent.createChooser wraps the intent with a decoded title, so the user picks the
            // receiving app instead of a default being used.
            startActivity(Intent.createChooser(myIntent, decodeString(65, 68, 5482)));
            int guard3 = shareFlags[3];
            // Unless this check sends control to return, the whole sequence runs again and would
            // start a second chooser.
            if (guard3 < 0 || (guard3 & (0x3EC8BC6 ^ guard3)) != 0) {
                return;
            }
        }
    }

    /**
     * Starts DownActivity with an explicit intent built from the inherited context; nothing is
     * passed along with it.
     */
    private void openDownloads(final View v) {
        startActivity(new Intent(context, DownActivity.class));
        int guard = downloadFlags[0];
        if (guard >= 0) {
            while (guard % (0x368F087 ^ guard) <= 0) {
            }
        }
    }

    /**
     * Launches a view-style intent whose data Uri comes from a config value, and catches any
     * exception from building or starting it, for example ActivityNotFoundException when no app
     * can handle the Uri.
     */
    private void openLink(final View v) {
        try {
            Intent launchBrowser = new Intent();
            launchBrowser.setAction(decodeString(68, 94, 5337));
            int guard = linkFlags[0];
            if (guard >= 0) {
                while ((guard & (0x3BB367 ^ guard)) <= 0) {
                }
            }
            // Uri.parse gets a non-null string because of String.valueOf; an absent key yields the
            // Uri text "null", which then fails only when an app tries to open it.
            launchBrowser.setData(Uri.parse(String.valueOf(FirstActivity.config.get(decodeString(94, 98, 7732)))));
            int guard1 = linkFlags[1];
            if (guard1 >= 0) {
                while (guard1 % (0x5AE9F4B ^ guard1) <= 0) {
                }
            }
            startActivity(launchBrowser);
            int guard2 = linkFlags[2];
            if (guard2 >= 0) {
                int rest;
                do {
                    rest = guard2 % (0x2D94E28 ^ guard2);
                    guard2 = 20768196;
                } while (rest != 20768196);
                return;
            }
        } catch (Exception ignored) {
            // The failure is printed and swallowed, so the click just does nothing visible.
            ignored.printStackTrace();
            int guard = linkFlags[3];
        }
    }

    /**
     * Runs once the sheet dialog is shown; it expands the sheet and ties the width of binding.line
     * to the drag position. The DialogInterface argument is not read.
     */
    private void setupSheet(final BottomSheetDialog dialog, final DialogTextBinding binding, final DialogInterface d) {
        // The container id comes from xorInt at run time, so it must match a view id inside the
        // BottomSheetDialog layout.
        final FrameLayout sheet2 = dialog.findViewById(xorInt(-1245525407));
        // Throws NullPointerException right away if the dialog has no view with that id, before
        // BottomSheetBehavior.from would fail on it.
        Objects.requireNonNull(sheet2);
        int guard = sheetBehaviorFlags[0];
        if (guard >= 0) {
            while ((guard & (0x1772C54 ^ guard)) <= 0) {
            }
        }
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet2);
        // 3 is BottomSheetBehavior's expanded state, so the sheet opens at full height rather than
        // at its peek height.
        behavior.setState(3);
        int guard1 = sheetBehaviorFlags[1];
        if (guard1 >= 0) {
            int rest;
            do {
                rest = guard1 % (0x568E984 ^ guard1);
                guard1 = 29510165;
            } while (rest != 29510165);
        }
        // The callback captures binding, so every slide step resizes that sheet's own line view.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            private int[] callbackFlags = { 79411239 };

            // XORs each byte of the value with a fixed key and reassembles it.
            private int xorInt(final int n) {
                final int[] array = new int[4];
                array[3] = (n >> 24 & 0xFF);
                array[2] = (n >> 16 & 0xFF);
                array[1] = (n >> 8 & 0xFF);
                array[0] = (n & 0xFF);
                for (int i = 0; i < array.length; ++i) {
                    // As in the outer xorInt, only the key's low byte 0x19 matters; input 0 gives
                    // 0x19191919.
                    array[i] ^= 0x78EF7B19;
                }
                return (array[0] & 0xFF) | (array[1] & 0xFF) << 8 | (array[2] & 0xFF) << 16 | (array[3] & 0xFF) << 24;
            }

            // State changes need no work; only the slide offset drives the line width.
            @Override
            public final void onStateChanged(@NonNull final View view, final int n) {
            }

            @Override
            public final void onSlide(@NonNull final View view, final float n) {
                // The cast needs binding.line to sit inside a ConstraintLayout; any other parent
                // throws ClassCastException on the first slide.
                final ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.line
                        .getLayoutParams();
                // The slide offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so
                // (n + 1) * 40 gives 0, 40 and 80 before dp2px converts it; a half-expanded offset
                // of 0.5 gives 60.
                layoutParams.width = CardPaddingUtil.dp2px(FourFragment.this.context, (n + 1.0f) * 40);
                // setLayoutParams must be called again because changing the width field alone does
                // not trigger a new layout.
                binding.line.setLayoutParams(layoutParams);
                int slideGuard = callbackFlags[0];
                if (slideGuard >= 0 && slideGuard % (0xF42E73 ^ slideGuard) == 7086547) {
                }
            }

        });
        int guard2 = sheetBehaviorFlags[2];
        if (guard2 >= 0) {
            while (guard2 % (0x2D19373 ^ guard2) <= 0) {
            }
        }
    }

    /**
     * Closes the sheet, then opens a Uri built from a decoded prefix, a config value and a decoded
     * suffix with a decoded intent action.
     */
    private void openUrl(final BottomSheetDialog dialog, final View v) {
        int guard;
        do {
            // The dialog is dismissed first so the sheet is already closing when the new activity
            // starts; if the loop repeats, dismiss runs again on the same dialog.
            dialog.dismiss();
            int guard1 = urlFlags[0];
            if (guard1 >= 0 && guard1 % (0x3B2173F ^ guard1) == 68963594) {
            }
            // String concatenation turns a missing config value into the text "null" inside the
            // Uri rather than throwing.
            Uri url = Uri.parse(decodeString(98, 133, 1484) + FirstActivity.config.get(decodeString(133, 137, 3441))
                    + decodeString(137, 147, 8517));
            int guard2 = urlFlags[1];
            int guard3 = urlFlags[2];
            if (guard3 >= 0) {
                int rest;
                do {
                    rest = guard3 & (0x56FA799 ^ guard3);
                    guard3 = 41947138;
                } while (rest != 41947138);
            }
            final String visit_url = decodeString(147, 173, 9724);
            // Intent(String, Uri) sets action and data in one step; this call is not wrapped in a
            // try, so a missing handler propagates the exception to the caller.
            startActivity(new Intent(visit_url, url));
            guard = urlFlags[3];
        } while (guard >= 0 && guard % (0x4FC27C4 ^ guard) == 0);
    }

    /**
     * Closes the sheet, puts a config value on the clipboard as plain text and confirms with a
     * short toast.
     */
    private void copyText(final BottomSheetDialog dialog, final View v) {
        int guard;
        do {
            // Dismissal is repeated only while the copyFlags guard holds; with the fixed table
            // entry it resolves the same way on every call.
            dialog.dismiss();
            guard = copyFlags[0];
        } while (guard >= 0 && (guard & (0x49A0671 ^ guard)) == 0);
        ((ClipboardManager) context.getSystemService(decodeString(173, 182, 4800))).setPrimaryClip(
                ClipData.newPlainText(decodeString(173, 182, 4800), String.valueOf(FirstActivity.config.get(decodeString(182, 186, 1834)))));
        int guard1 = copyFlags[1];
        // The toast text is decoded separately from the clip label, and it is shown after
        // setPrimaryClip, so it appears only when copying did not throw.
        Toast.makeText(context, decodeString(186, 202, 5292), Toast.LENGTH_SHORT).show();
        int guard2 = copyFlags[2];
        if (guard2 >= 0) {
            int rest;
            do {
                rest = guard2 % (0x2313F7A ^ guard2);
                guard2 = 10301151;
            } while (rest != 10301151);
            return;
        }
    }

    /**
     * Builds and shows a bottom sheet from DialogTextBinding: title and subtitle text from decoded
     * strings and config values, two tinted buttons with listeners, and a show listener that
     * receives the same dialog and binding.
     */
    private void showSheet(final View v) {
        DialogTextBinding binding;
        BottomSheetDialog dialog;
        while (true) {
            // Inflating inside the loop means each restart through continue builds a new binding
            // and dialog rather than reusing views from the earlier pass.
            binding = DialogTextBinding.inflate(LayoutInflater.from(this.context));
            // The dialog style id is computed by xorInt, which gives the same id on every call for
            // this fixed argument.
            dialog = new BottomSheetDialog(this.context, xorInt(-1243886651));
            dialog.setContentView(binding.getRoot());
            int guard = sheetFlags[0];
            if (guard >= 0 && guard % (0x2F3A6A9 ^ guard) == 0) {
                continue;
            }
            // DialogShowListener receives this fragment, the dialog and the binding, and is
            // registered before show() so it is already in place when the dialog first appears.
            dialog.setOnShowListener(new DialogShowListener(this, dialog, binding, 1));
            int guard1 = sheetFlags[1];
            if (guard1 >= 0 && (guard1 & (0x179AD7B ^ guard1)) == 0) {
                continue;
            }
            dialog.show();
            int guard2 = sheetFlags[2];
            if (guard2 >= 0 && guard2 % (0x4AE4F9 ^ guard2) == 0) {
                continue;
            }
            // Window animations are set on the dialog's window after show(), using another id
            // computed by xorInt.
            dialog.getWindow().setWindowAnimations(xorInt(-1243886652));
            int guard3 = sheetFlags[3];
            if (guard3 >= 0) {
                int rest;
                do {
                    rest = guard3 & (0x2DD56E3 ^ guard3);
                    guard3 = 69347356;
                } while (rest <= 0);
            }
            // Padding is applied to the sheet root with the values 36, 36, 0, 0 through
            // CardPaddingUtil.
            CardPaddingUtil.setCardPadding(this.context, binding.getRoot(), 36, 36, 0, 0);
            binding.title.setText(decodeString(202, 206, 6465));
            int guard4 = sheetFlags[4];
            if (guard4 >= 0) {
                int rest = guard4 & (0x1146E0F ^ guard4);
            }
            int guard5 = sheetFlags[5];
            if (guard5 >= 0) {
                int rest = guard5 & (0x13B114F ^ guard5);
            }
            int guard6 = sheetFlags[6];
            if (guard6 >= 0) {
                int rest = guard6 & (0x45E887E ^ guard6);
            }
            // Two config values are concatenated between decoded text pieces; a missing key shows
            // up as the text "null" in the subtitle.
            final String subTitleText = decodeString(206, 211, 9567) + FirstActivity.config.get(decodeString(211, 215, 5440))
                    + decodeString(215, 222, 9449) + FirstActivity.config.get(decodeString(222, 226, 2573));
            int guard7 = sheetFlags[7];
            if (guard7 >= 0 && (guard7 & (0x5F18D8 ^ guard7)) == 0) {
                continue;
            }
            binding.subTitle.setText(subTitleText);
            int guard8 = sheetFlags[8];
            if (guard8 >= 0) {
                int rest;
                do {
                    rest = guard8 % (0x500F0E1 ^ guard8);
                    guard8 = 29871449;
                } while (rest <= 0);
            }

            // Both buttons use the same color id, xorInt(-1244673281), for their background tint,
            // while button1's text color uses a neighboring id.
            binding.button1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, xorInt(-1244673281))));
            int guard9 = sheetFlags[9];
            if (guard9 >= 0) {
                while ((guard9 & (0x426E313 ^ guard9)) <= 0) {
                }
            }

            binding.button1.setText(decodeString(226, 230, 385));
            int guard10 = sheetFlags[10];
            if (guard10 >= 0) {
                int rest = guard10 & (0x179E4B3 ^ guard10);
            }

            binding.button1.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this.context, xorInt(-1244673285))));
            int guard11 = sheetFlags[11];
            if (guard11 >= 0 && (guard11 & (0x41508D5 ^ guard11)) == 0) {
                continue;
            }

            // DialogActionListener gets the dialog, so its click can reach the static wrappers
            // that take a BottomSheetDialog.
            binding.button1.setOnClickListener(new DialogActionListener(this, dialog, 3));
            int guard12 = sheetFlags[12];
            if (guard12 >= 0) {
                while (guard12 % (0x463250E ^ guard12) <= 0) {
                }
            }

            binding.button2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, xorInt(-1244673281))));
            int guard13 = sheetFlags[13];
            if (guard13 >= 0) {
                int rest;
                do {
                    rest = guard13 & (0x9D1503 ^ guard13);
                    guard13 = 33728564;
                } while (rest <= 0);
            }

            binding.button2.setText(decodeString(230, 234, 4092));
            int guard14 = sheetFlags[14];
            // The loop ends only here; if this check does not break, every step above runs again
            // from a new inflation.
            if (guard14 < 0 || (guard14 & (0x14E3D76 ^ guard14)) != 0) {
                break;
            }
        }
        // button2's listener is set after the loop, so it is attached only to the dialog from the
        // final pass.
        binding.button2.setOnClickListener(new BottomSheetClickListener(this, dialog, 1));
        int guard15 = sheetFlags[15];
        if (guard15 >= 0) {
            int rest = guard15 & (0x3B209BC ^ guard15);
        }
    }

    /**
     * Same flow as openLink, but the Uri comes from a config value under an 8-char decoded key;
     * failures are printed and swallowed.
     */
    private void openLink2(final View v) {
        try {
            final Intent launchBrowser = new Intent();
            launchBrowser.setAction(decodeString(234, 260, 3712));
            int guard = openLink2Flags[0];
            if (guard >= 0 && guard % (0x63B116 ^ guard) == 6311702) {
            }
            launchBrowser.setData(Uri.parse(String.valueOf(FirstActivity.config.get(decodeString(260, 268, 2340)))));
            int guard1 = openLink2Flags[1];
            if (guard1 >= 0 && guard1 % (0x464D40E ^ guard1) == 38467831) {
            }
            startActivity(launchBrowser);
            int guard2 = openLink2Flags[2];
            if (guard2 >= 0) {
                while (guard2 % (0x2B00EDE ^ guard2) <= 0) {
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
            int guard = openLink2Flags[3];
            if (guard >= 0) {
                while (guard % (0x3B66358 ^ guard) <= 0) {
                }
            }
        }
    }

    /**
     * A third variant of openLink with its own decoded action and 8-char key; any exception is
     * printed and the method returns without feedback.
     */
    private void openLink3(final View v) {
        try {
            final Intent launchBrowser = new Intent();
            launchBrowser.setAction(decodeString(268, 294, 7032));
            int guard = openLink3Flags[0];
            if (guard >= 0 && guard % (0x2D1E121 ^ guard) == 1155405) {
            }
            launchBrowser.setData(Uri.parse(String.valueOf(FirstActivity.config.get(decodeString(294, 302, 8730)))));
            int guard1 = openLink3Flags[1];
            startActivity(launchBrowser);
            int guard2 = openLink3Flags[2];
            if (guard2 >= 0) {
                while (guard2 % (0x3651C74 ^ guard2) <= 0) {
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
            int guard = openLink3Flags[3];
            if (guard >= 0) {
                int rest;
                do {
                    rest = guard & (0x1CF4E3E ^ guard);
                    guard = 3191169;
                } while (rest != 3191169);
                return;
            }
        }
    }

    /**
     * Mirrors shareApp, using decoded slices of the same lengths under different keys, but starts
     * the chooser only on the branch that also returns.
     */
    private void shareText(final View v) {
        while (true) {
            Intent myIntent = new Intent();
            myIntent.setAction(decodeString(302, 328, 8157));
            int guard = shareTextFlags[0];
            if (guard >= 0 && guard % (0x27827DD ^ guard) == 0) {
                continue;
            }
            // String.valueOf keeps the extra non-null even when the config entry is absent.
            String password = String.valueOf(FirstActivity.config.get(decodeString(328, 332, 681)));
            myIntent.putExtra(decodeString(332, 357, 1564), password);
            int guard1 = shareTextFlags[1];
            if (guard1 >= 0) {
                while (guard1 % (0x27C4130 ^ guard1) <= 0) {
                }
            }
            myIntent.setType(decodeString(357, 367, 9502));
            int guard2 = shareTextFlags[2];
            // When this check fails, nothing is launched and the loop builds a new Intent from
            // scratch.
            if (guard2 < 0 || (guard2 & (0x3CCF2D5 ^ guard2)) != 0) {
                startActivity(Intent.createChooser(myIntent, decodeString(367, 370, 7476)));
                int guard3 = shareTextFlags[3];
                return;
            }
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read, so both
     * arguments must be valid color strings such as "#FF0000".
     */
    private void setGradientDrawable(final View v, final String start, final String end) {
        // TL_BR runs the gradient from the top-left corner to the bottom-right, so start "#FF0000"
        // and end "#0000FF" give red at the top-left fading to blue at the bottom-right.
        final GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[] { Color.parseColor(start), Color.parseColor(end) });

        // The new drawable replaces any background the view had, including one set earlier by this
        // method.
        v.setBackground(gradientDrawable);
        int guard = gradientFlags[0];
        if (guard >= 0) {
            while ((guard & (0x39C3F77 ^ guard)) <= 0) {
            }
        }
    }

    /**
     * Public static entry point so listener classes outside this class can run the private
     * shareApp on a given fragment.
     */
    public static void onMoreClick(final FourFragment four, final View v) {
        four.shareApp(v);
        int guard = openDownloadsWrapFlags[0];
        if (guard >= 0) {
            while (guard % (0x534CBF9 ^ guard) <= 0) {
            }
        }
    }

    /**
     * Runs openLink3; with the do-while it could run more than once if the guard held, though the
     * fixed table entry decides that the same way every time.
     */
    public static void handleClick(final FourFragment four, final View v) {
        int guard;
        do {
            four.openLink3(v);
            guard = showSheetWrapFlags[0];
        } while (guard >= 0 && guard % (0x442F511 ^ guard) == 0);
    }

    /**
     * Overloads the private shareText(View) by taking the fragment as its first argument, so
     * callers choose the fragment explicitly.
     */
    public static void shareText(final FourFragment four, final View v) {
        four.shareText(v);
        int guard = shareWrapFlags[0];
        if (guard >= 0) {
            int rest;
            do {
                rest = guard % (0x135E53B ^ guard);
                guard = 4147974;
            } while (rest != 4147974);
            return;
        }
    }

    /**
     * Entry point for showSheet; the DialogShowListener and button listeners created there call
     * back through the other static wrappers.
     */
    public static void onFourTap(final FourFragment four, final View v) {
        int guard;
        do {
            four.showSheet(v);
            guard = openLink3WrapFlags[0];
        } while (guard >= 0 && guard % (0x3FFE8B8 ^ guard) == 0);
    }

    /**
     * Entry point for openLink on the given fragment.
     */
    public static void onFourClick(final FourFragment four, final View v) {
        int guard;
        do {
            four.openLink(v);
            guard = openLinkWrapFlags[0];
        } while (guard >= 0 && guard % (0x5AFC743 ^ guard) == 0);
    }

    /**
     * Entry point for copyText; the dialog passed in is the one dismissed before the clipboard
     * write.
     */
    public static void onFourDialogClick(final FourFragment four, final BottomSheetDialog dialog, final View v) {
        int guard;
        do {
            four.copyText(dialog, v);
            guard = copyTextWrapFlagsUnused[0];
        } while (guard >= 0 && guard % (0x218776E ^ guard) == 0);
    }

    /**
     * Static overload of the private openDownloads, separated by its leading fragment parameter.
     */
    public static void openDownloads(final FourFragment four, final View v) {
        int guard;
        do {
            four.openDownloads(v);
            guard = copyTextWrapFlags[0];
        } while (guard >= 0 && guard % (0x1CEB405 ^ guard) == 0);
    }

    /**
     * Entry point for setupSheet; the dialog and binding passed in must come from the same
     * showSheet call so that the slide callback resizes that sheet's own line.
     */
    public static void setupSheet(final FourFragment four, final BottomSheetDialog dialog, final DialogTextBinding binding,
                                  final DialogInterface d) {
        int guard;
        do {
            four.setupSheet(dialog, binding, d);
            guard = setupSheetWrapFlags[0];
        } while (guard >= 0 && (guard & (0x406ADA7 ^ guard)) == 0);
    }

    /**
     * Entry point for openUrl; like copyText it dismisses the given dialog before launching.
     */
    public static void onMenuItemClick(final FourFragment four, final BottomSheetDialog dialog, final View v) {
        four.openUrl(dialog, v);
        int guard = openUrlWrapFlags[0];
        if (guard >= 0) {
            while ((guard & (0x4622ADC ^ guard)) <= 0) {
            }
        }
    }

    /**
     * Entry point for openLink2 on the given fragment.
     */
    public static void onFourConfirm(final FourFragment four, final View v) {
        int guard;
        do {
            four.openLink2(v);
            guard = openLink2WrapFlags[0];
        } while (guard >= 0 && (guard & (0x389E205 ^ guard)) == 0);
    }

    /**
     * Lazy loading needs no work here; everything is set up in onInitView.
     */
    @Override
    public void lazyLoad() {
    }

    /**
     * Fills text views from config, sets card padding and attaches a listener to each clickable
     * view; the loop ends only through the break at the viewFlags[11] check.
     */
    @Override
    public void onInitView(final Bundle savedInstanceState, final FragmentFourBinding binding, final FragmentActivity context) {
        while (true) {
            // RowText.show receives the config map, a decoded key and the target view, once for
            // each of the seven text views.
            RowText.show(FirstActivity.config, decodeString(370, 375, 12005), binding.title);
            int guard = viewFlags[0];
            if (guard >= 0 && (guard & (0x138FD7 ^ guard)) == 0) {
                continue;
            }
            RowText.show(FirstActivity.config, decodeString(375, 381, 13212), binding.subtitle);
            int guard1 = viewFlags[1];
            if (guard1 >= 0) {
                while ((guard1 & (0x1B6B0D1 ^ guard1)) <= 0) {
                }
            }
            RowText.show(FirstActivity.config, decodeString(381, 387, 3839), binding.name);
            int guard2 = viewFlags[2];
            if (guard2 >= 0) {
                int rest = guard2 % (0x4963827 ^ guard2);
            }
            RowText.show(FirstActivity.config, decodeString(387, 393, 14203), binding.content);
            int guard3 = viewFlags[3];
            if (guard3 >= 0) {
                int rest = guard3 % (0xC658E6 ^ guard3);
            }
            RowText.show(FirstActivity.config, decodeString(393, 399, 14921), binding.size);
            int guard4 = viewFlags[4];
            if (guard4 >= 0 && (guard4 & (0x58FBBE5 ^ guard4)) == 0) {
                continue;
            }
            RowText.show(FirstActivity.config, decodeString(399, 405, 13305), binding.fourText);
            int guard5 = viewFlags[5];
            if (guard5 >= 0) {
                int rest = guard5 & (0x176AE41 ^ guard5);
            }
            RowText.show(FirstActivity.config, decodeString(405, 411, 3878), binding.fiveText);
            int guard6 = viewFlags[6];
            if (guard6 >= 0) {
                int rest;
                do {
                    rest = guard6 & (0x1AA293B ^ guard6);
                    guard6 = 68538560;
                } while (rest <= 0);
            }

            // The two cards get different padding: 12, 12, 0, 0 for cardOne and 24 on all four
            // values for cardTwo.
            CardPaddingUtil.setCardPadding(this.context, binding.cardOne, 12, 12, 0, 0);
            CardPaddingUtil.setCardPadding(this.context, binding.cardTwo, 24, 24, 24, 24);
            // Each listener receives an int and this fragment; the listener classes use the
            // fragment to reach the static wrappers above.
            binding.six.setOnClickListener(new SixClickListener(3, this));
            int guard7 = viewFlags[7];
            if (guard7 >= 0) {
                int rest;
                do {
                    rest = guard7 % (0x5728641 ^ guard7);
                    guard7 = 18012615;
                } while (rest <= 0);
            }

            binding.one.setOnClickListener(new MultiActivityClickListener(2, this));
            int guard8 = viewFlags[8];
            if (guard8 >= 0) {
                int rest;
                do {
                    rest = guard8 % (0xF8C85C ^ guard8);
                    guard8 = 8960068;
                } while (rest <= 0);
            }

            binding.two.setOnClickListener(new FolderTabClickListener(1, this));
            int guard9 = viewFlags[9];
            if (guard9 >= 0) {
                int rest;
                do {
                    rest = guard9 & (0xB37A09 ^ guard9);
                    guard9 = 67896722;
                } while (rest <= 0);
            }

            binding.three.setOnClickListener(new ClickDispatcher(2, this));
            int guard10 = viewFlags[10];
            if (guard10 >= 0) {
                int rest = guard10 % (0x25B913A ^ guard10);
            }

            binding.four.setOnClickListener(new NavigationClickListener(3, this));
            int guard11 = viewFlags[11];
            // A restart from this point sets text, padding and the listeners on six through four
            // again, each time replacing the previous listener objects.
            if (guard11 < 0 || (guard11 & (0x35ED747 ^ guard11)) != 0) {
                break;
            }
        }

        // five and iconCard get their listeners only after the loop, so each is set exactly once
        // per onInitView call.
        binding.five.setOnClickListener(new TabClickListener(2, this));
        int guard12 = viewFlags[12];
        if (guard12 >= 0) {
            while (guard12 % (0x561F1CB ^ guard12) <= 0) {
            }
        }
        // The listener on iconCard is a DownloadClickListener given the int 3 and this fragment.
        binding.iconCard.setOnClickListener(new DownloadClickListener(3, this));
        int guard13 = viewFlags[13];
        if (guard13 >= 0) {
            while ((guard13 & (0x3A29A ^ guard13)) <= 0) {
            }
        }
    }


}
