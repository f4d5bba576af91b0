/*
 * Checks ThreeFragment's discover tab under Robolectric. show() builds one tab row per page in the
 * static FirstActivity.find list, adds the fragment to a plain AppCompatActivity and returns the
 * fragment's WebView. Selecting a tab must load that tab's page. A download started by the page
 * must bring up a dialog: its positive button queues the file with DownloadManager, its negative
 * button copies the link, and either one closes the dialog. The key helper here is also used by
 * FourFragmentTest.
 */
package com.calvotec.applist.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.database.Cursor;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.calvotec.filebrowser.FirstActivity;
import com.calvotec.mzrjk.databinding.FragmentThreeBinding;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThreeFragmentTest {
    private static final String FILE = "https://files.invalid/app.apk";
    private AppCompatActivity activity;
    private ThreeFragment fragment;

    /** A key as the holder's own decodeString(start, end, mask) yields it. */
    static String key(Class<?> holder, int start, int end, int mask) throws Exception {
        Method decode = holder.getDeclaredMethod("decodeString", int.class, int.class, int.class);
        decode.setAccessible(true);
        return (String) decode.invoke(null, start, end, mask);
    }

    private WebView show(String... pages) throws Exception {
        // Both static tables are replaced, so each call starts from exactly the pages given and an
        // empty config.
        FirstActivity.config = new HashMap<>();
        FirstActivity.find = new ArrayList<>();
        for (int i = 0; i < pages.length; i++) {
            HashMap<String, Object> tab = new HashMap<>();
            // Titles are numbered from 0, so the second tab reads Tab 1.
            tab.put(key(ThreeFragment.class, 74, 76, 2840), "Tab " + i);
            tab.put(key(ThreeFragment.class, 76, 78, 16002), pages[i]);
            FirstActivity.find.add(tab);
        }
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new ThreeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment's WebView is returned so tests can read its last loaded URL and its
        // download listener.
        return fragment.mAgentWeb.getWebCreator().getWebView();
    }

    private AlertDialog startDownload(WebView web) {
        // Fires the WebView's download listener as if the page had started a 10-byte APK download;
        // idling the main looper then lets the fragment show its dialog.
        shadowOf(web).getDownloadListener().onDownloadStart(FILE, "agent", "attachment; filename=app.apk",
                "application/vnd.android.package-archive", 10);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Each discover tab loads its own page; the first one loads at once. */
    @Test
    public void switchingTabsLoadsEachTabsPage() throws Exception {
        WebView web = show("https://pages.invalid/a", "https://pages.invalid/b");
        // The first tab's page loads as soon as the fragment is shown, without the test selecting
        // any tab.
        assertEquals("https://pages.invalid/a", shadowOf(web).getLastLoadedUrl());
        TabLayout tabs = FragmentThreeBinding.bind(fragment.requireView()).tabs;
        assertEquals("Tab 1", String.valueOf(tabs.getTabAt(1).getText()));
        tabs.selectTab(tabs.getTabAt(1));
        assertEquals("https://pages.invalid/b", shadowOf(web).getLastLoadedUrl());
        // Returning to tab 0 loads its page again, so selection drives loading, not only first
        // display.
        tabs.selectTab(tabs.getTabAt(0));
        assertEquals("https://pages.invalid/a", shadowOf(web).getLastLoadedUrl());
    }

    /** Confirming a page's download queues it with the system download manager and closes the dialog. */
    @Test
    public void confirmedDownloadIsQueuedWithDownloadManager() throws Exception {
        AlertDialog dialog = startDownload(show("https://pages.invalid/a"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DownloadManager manager = activity.getSystemService(DownloadManager.class);
        // Robolectric's shadow counts enqueued requests; one confirm must queue exactly one.
        assertEquals(1, shadowOf(manager).getRequestCount());
        Cursor queued = manager.query(new DownloadManager.Query());
        queued.moveToFirst();
        // The queued request's URI column must hold the download link unchanged.
        assertEquals(FILE, queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));
        assertFalse(dialog.isShowing());
    }

    /** The dialog's other button puts the link on the clipboard instead. */
    @Test
    public void otherButtonCopiesTheLink() throws Exception {
        AlertDialog dialog = startDownload(show("https://pages.invalid/a"));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // The clipboard gets the link itself, exactly as the download listener received it.
        assertEquals(FILE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog.isShowing());
    }
}
