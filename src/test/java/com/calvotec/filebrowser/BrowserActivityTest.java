/*
 * Opens BrowserActivity on a fixed page and title, passed through the extra names OneFragment
 * defines, then checks two behaviors of its AgentWeb view. A download started in the page raises a
 * dialog whose neutral button copies the file link to the clipboard, and back steps through the
 * view's history before the activity finishes.
 */
package com.calvotec.filebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.calvotec.applist.fragment.OneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private static final String PAGE = "http://notices.invalid/tools.html";
    private static final String FILE = "http://files.invalid/tools/app.apk";

    /**
     * Both tests go through open; setup() runs the activity through to resumed with the page and
     * title extras already in place.
     */
    private static BrowserActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra(OneFragment.linkExtra(), PAGE)
                .putExtra(OneFragment.titleExtra(), "Tools");
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    @Test
    public void aDownloadShowsTheDialogAndCopyPutsTheLinkOnTheClipboard() {
        BrowserActivity browser = open();
        WebView page = browser.mAgentWeb.getWebCreator().getWebView();

        // Calls the listener the activity registered on the WebView directly, as if the page
        // started a 2048-byte APK download; idle then runs the posted work so the dialog exists.
        shadowOf(page).getDownloadListener().onDownloadStart(FILE, "agent", "", "application/vnd.android.package-archive", 2048);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The neutral button is the copy action: afterwards the dialog must be gone and the
        // clipboard's first item must equal FILE exactly.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();

        assertFalse(dialog.isShowing());
        ClipboardManager clipboard = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(FILE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void backGoesThroughThePageHistoryBeforeClosing() {
        BrowserActivity browser = open();
        WebView page = browser.mAgentWeb.getWebCreator().getWebView();
        // Two history entries give back something to step through: the first press must call
        // goBack once and keep the activity open, and the second must finish it.
        shadowOf(page).pushEntryToHistory(PAGE);
        shadowOf(page).pushEntryToHistory("http://notices.invalid/next.html");

        browser.onBackPressed();
        assertFalse(browser.isFinishing());
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }
}
