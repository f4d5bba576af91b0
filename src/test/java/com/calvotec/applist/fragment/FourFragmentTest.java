/*
 * Checks FourFragment's card routing under Robolectric. The test fills the static
 * FirstActivity.config with the keys the fragment reads, taken from its own decoder through
 * ThreeFragmentTest.key. It adds the fragment to a plain AppCompatActivity and clicks each card,
 * reading the intent each click starts. Card five opens a bottom-sheet text dialog: its first
 * button starts an intent carrying one configured number, its second copies the other number to
 * the clipboard, and either one closes the sheet.
 */
package com.calvotec.applist.fragment;

import static com.calvotec.applist.fragment.ThreeFragmentTest.key;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.calvotec.filebrowser.DownActivity;
import com.calvotec.filebrowser.FirstActivity;
import com.calvotec.mzrjk.databinding.DialogTextBinding;
import com.calvotec.mzrjk.databinding.FragmentFourBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FourFragmentTest {
    private AppCompatActivity activity;

    /**
     * Clicks, runs the main looper so posted work completes, and returns the next activity the
     * host started, or null if none was started.
     */
    private Intent click(View card) {
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private DialogTextBinding sheet(FragmentFourBinding four) {
        click(four.five);
        // The latest dialog is the sheet this click opened; the helper fails at once if it is not
        // showing.
        BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The sheet's content is the first child of Material's design_bottom_sheet container,
        // bound back to its layout binding.
        return DialogTextBinding.bind(((ViewGroup) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0));
    }

    /** Cards one to six and the icon card open the config's links, share its text, open downloads or the text sheet. */
    @Test
    public void eachCardDoesWhatItsListenerRoutesItTo() throws Exception {
        HashMap<String, Object> config = new HashMap<>();
        // Each key comes from the fragment's own decoder, and each value is distinct, so every
        // card's result can be told apart.
        config.put(key(FourFragment.class, 94, 98, 7732), "https://one.invalid/");
        config.put(key(FourFragment.class, 260, 268, 2340), "https://two.invalid/");
        config.put(key(FourFragment.class, 294, 302, 8730), "https://three.invalid/");
        config.put(key(FourFragment.class, 26, 30, 3574), "Try this app");
        config.put(key(FourFragment.class, 133, 137, 3441), "12345");
        config.put(key(FourFragment.class, 182, 186, 1834), "67890");
        config.put(key(FourFragment.class, 370, 375, 12005), "About");
        // Set before the fragment is created, because its view reads the config on creation, as
        // the title check below shows.
        FirstActivity.config = config;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FourFragment fragment = new FourFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentFourBinding four = FragmentFourBinding.bind(fragment.requireView());
        assertEquals("About", four.title.getText().toString());

        assertEquals("https://one.invalid/", click(four.one).getDataString());
        assertEquals("https://two.invalid/", click(four.two).getDataString());
        assertEquals("https://three.invalid/", click(four.three).getDataString());
        // Card four opens the same configured link as card one.
        assertEquals("https://one.invalid/", click(four.four).getDataString());
        assertEquals(DownActivity.class.getName(), click(four.six).getComponent().getClassName());
        // The icon card starts a wrapping intent whose EXTRA_INTENT holds the share; the shared
        // text sits there under a key from the same decoder.
        Intent share = click(four.iconCard).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Try this app", share.getStringExtra(key(FourFragment.class, 30, 55, 8323)));

        DialogTextBinding text = sheet(four);
        // button1 starts a link that contains the first number, and it dismisses the sheet.
        assertTrue(click(text.button1).getDataString().contains("12345"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A fresh sheet is opened because the first one was dismissed.
        text = sheet(four);
        text.button2.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // button2 copies the second number to the clipboard instead of starting anything.
        assertEquals("67890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
