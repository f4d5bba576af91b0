/*
 * Builds SearchAppActivity with FirstActivity.lanzou holding one source, types "notes", presses
 * search and picks the first source in the dialog, then polls until CardPaddingUtil.progressDialog
 * closes. The source's page and its search request are answered at paths built from
 * SearchAppPageCallback's decodeChars and CardPaddingUtil.getSubString; a null answer leaves both
 * unanswered. The tests then check how many rows the list shows, the POST the server received, or
 * that the dialog is closed.
 */
package com.calvotec.filebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import com.calvotec.applist.fragment.TwoFragment;
import com.calvotec.mzrjk.databinding.ActivitySearchAppBinding;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.callbacks.SearchResultHandler;
import standin.StandInServer;
import util.CardPaddingUtil;

@RunWith(RobolectricTestRunner.class)
public class SearchAppActivityTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = new StandInServer().useForAllRequests();
    }

    @After
    public void stop() {
        server.close();
    }

    /** The words are searched in the picked source, and the list shows the rows its answer holds. */
    @Test
    public void searchListsTheRowsOfItsAnswer() throws Exception {
        HashMap<String, Object> answer = new HashMap<>();
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        for (String name : new String[]{"Notes", "Clock"}) {
            HashMap<String, Object> row = new HashMap<>();
            row.put(SearchResultHandler.firstFieldKey(), name);
            rows.add(row);
        }
        Method key = SearchAppCallback.class.getDeclaredMethod("decode", int.class, int.class, int.class);
        key.setAccessible(true);
        // The answer's list sits under the key SearchAppCallback's decode gives; its two rows
        // carry names under firstFieldKey.
        answer.put((String) key.invoke(null, 0, 4, -23995), rows);
        assertEquals(2, search(new Gson().toJson(answer)).rv.getAdapter().getItemCount());
        // The second request received, after the source page, must be the POST whose body ends
        // with the typed words.
        StandInServer.Received posted = server.received().get(1);
        assertEquals("POST", posted.method);
        assertTrue(posted.bodyText().endsWith("=notes"));
    }

    /** An answer that is an error page, not JSON, gives an empty list. */
    @Test
    public void errorPageAnswerGivesAnEmptyList() throws Exception {
        // An HTML body in place of JSON must still leave an adapter, with no rows.
        assertEquals(0, search("<html>Service unavailable</html>").rv.getAdapter().getItemCount());
    }

    /** A source whose page cannot be had closes the progress dialog, so the screen can be used again. */
    @Test
    public void unreachableSourceClosesTheProgressDialog() throws Exception {
        search(null);
        // Nothing was answered, yet the dialog must have closed within the polling in search.
        assertFalse(CardPaddingUtil.progressDialog.isShowing());
    }

    /**
     * Searches "notes" in a source whose search request the server answers with answer (with null, the source's page
     * is not answered); the screen once the progress dialog has closed.
     */
    private ActivitySearchAppBinding search(String answer) throws Exception {
        // The source link is a decoded prefix, a host, a decoded part and "s1".
        String source = dec(0, 4, -20477) + "://lz.example" + dec(24, 29, -17252) + "s1";
        HashMap<String, Object> entry = new HashMap<>();
        entry.put(TwoFragment.urlKey(), source);
        entry.put(TwoFragment.titleKey(), "Apps");
        // Replaced rather than added to, since the static list persists between tests.
        FirstActivity.lanzou = new ArrayList<>();
        FirstActivity.lanzou.add(entry);
        if (answer != null) {
            server.answer(at(source), "<p>" + dec(4, 22, -22593) + dec(50, 57, -17753) + "t1" + dec(57, 59, -28365)
                    + dec(22, 24, -23249) + "</p>");
            // The search request's path is the decoded prefix, the text getSubString returns for
            // the source and the two decoded parts, and a decoded ending.
            server.answer(at(dec(0, 4, -20477) + CardPaddingUtil.getSubString(source, dec(0, 4, -20477), dec(24, 29, -17252))
                    + dec(29, 46, -28641)), answer);
        }

        SearchAppActivity activity = Robolectric.buildActivity(SearchAppActivity.class).setup().get();
        ActivitySearchAppBinding binding = (ActivitySearchAppBinding) activity.getBinding();
        binding.searchText.setText("notes");
        binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 picks the only source.
        sources.getListView().performItemClick(null, 0, 0);
        // Up to 500 rounds of 10 ms sleep and 50 ms looper time; the binding is returned whether
        // or not the dialog closed, so callers check the state themselves.
        for (int i = 0; i < 500 && CardPaddingUtil.progressDialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return binding;
    }

    private String at(String url) {
        return StandInServer.redirect(url).substring(server.baseUrl().length());
    }

    /** SearchAppPageCallback's own decoder call, by reflection. */
    private static String dec(int start, int end, int key) throws Exception {
        // The class is loaded by name; decodeChars is static, so it is invoked with a null target.
        Method decode = Class.forName("com.calvotec.filebrowser.SearchAppPageCallback")
                .getDeclaredMethod("decodeChars", int.class, int.class, int.class);
        decode.setAccessible(true);
        return (String) decode.invoke(null, start, end, key);
    }
}
