/*
 * Runs MainActivity under Robolectric after seeding FirstActivity's static config and lists
 * through FirstActivityTest.fill. One test walks the bottom tab bar twice round, checking the
 * pager position, the checked item and which fragment is resumed each time, then recreates the
 * screen. The other follows the navigation card through two bottom sheets to the intent it starts.
 * sheet reads the content view of the latest bottom sheet, and shown searches the fragment manager
 * for a resumed fragment of a given class.
 */
package com.calvotec.filebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calvotec.applist.fragment.FourFragment;
import com.calvotec.applist.fragment.OneFragment;
import com.calvotec.applist.fragment.ThreeFragment;
import com.calvotec.applist.fragment.TwoFragment;
import com.calvotec.mzrjk.databinding.ActivityMainBinding;
import com.calvotec.mzrjk.databinding.DialogInformBinding;
import com.calvotec.mzrjk.databinding.DialogShortvideoEditBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each item of the bottom navigation turns the pager to its tab, which then shows, also on a second round (tabs that
     * left the pager come back); the screen then survives being made again (a turn).
     */
    @Test
    public void bottomNavigationSwitchesTheFourTabs() throws Exception {
        // fill sets the config and empty lists; one source with a link, an empty top list and a
        // title is then added for the tab that lists sources.
        FirstActivityTest.fill(FirstActivityTest.config("Spring update", "2026-03-01", 1));
        HashMap<String, Object> source = new HashMap<>();
        source.put(TwoFragment.urlKey(), "http://lz.example/s1");
        source.put(TwoFragment.topKey(), new ArrayList<>());
        source.put(TwoFragment.titleKey(), "Apps");
        FirstActivity.lanzou.add(source);
        // Answers any request the tabs make; it is closed at the end of this test.
        StandInServer server = new StandInServer().useForAllRequests();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        ActivityMainBinding binding = activity.getBinding();
        Menu menu = binding.bubbleTabBar.getMenu();
        assertEquals(4, menu.size());
        // Tab classes in visiting order: tabs[k] sits at pager position (k + 1) % 4, so
        // OneFragment is at position 0 and TwoFragment at 1.
        Class<?>[] tabs = {TwoFragment.class, ThreeFragment.class, FourFragment.class, OneFragment.class};
        for (int i = 0; i < 2 * tabs.length; i++) {
            // Over eight steps item runs 1, 2, 3, 0, 1, 2, 3, 0, starting at 1 and ending on
            // position 0.
            int item = (i + 1) % 4;
            binding.bubbleTabBar.setSelectedItemId(menu.getItem(item).getItemId());
            // Draining the looper lets the page change and the fragment lifecycle finish before
            // the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(item, binding.viewpager.getCurrentItem());
            assertTrue(menu.getItem(item).isChecked());
            assertTrue(shown(activity, tabs[i % 4]));
        }
        // The last step left position 0 selected, so after the recreate OneFragment is the one
        // expected to show.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(screen.get(), OneFragment.class));
        server.close();
    }

    /** The navigation card's tools sheet leads to the link sheet, which hands its link to the screen of the chosen kind. */
    @Test
    public void linkSheetOpensTheChosenScreenWithTheLink() throws Exception {
        FirstActivityTest.fill(FirstActivityTest.config("Spring update", "2026-03-01", 1));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The card opens the tools sheet; its button1 then opens the link sheet read on the next
        // line.
        activity.getBinding().navigation.performClick();
        DialogInformBinding.bind(sheet()).button1.performClick();
        DialogShortvideoEditBinding link = DialogShortvideoEditBinding.bind(sheet());
        link.searchEdit.setText("https://share.invalid/v/1");
        ((Chip) link.switchGroup.getChildAt(1)).setChecked(true);
        link.button1.performClick();
        // Takes the intent started by the link sheet's button.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AtlasActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://share.invalid/v/1", next.getStringExtra(MainActivity.LINK));
    }

    /** The content of the latest bottom sheet. */
    private static View sheet() {
        // Runs pending main-looper work so the sheet shown by the last click exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // Material's design_bottom_sheet container holds the sheet's content view as its first
        // child, which the binding classes then bind.
        return ((ViewGroup) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
    }

    private static boolean shown(MainActivity activity, Class<?> tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A fragment only counts as shown when it is resumed and has a view; one held by the
            // manager without both does not.
            if (tab.isInstance(fragment) && fragment.isResumed() && fragment.getView() != null) return true;
        }
        return false;
    }
}
