/*
 * Each test builds SearchActivity against a StandInServer, registers answers for exact request
 * URLs, then picks a mode with search, which types the keyword, opens the mode list and clicks
 * that mode's row. The request URLs and the JSON keys are not written out here: hidden rebuilds
 * each text by calling the app's own decoder methods, found in named classes or, through anon, in
 * their anonymous inner classes. checkList shows a page, waits for its first rows, triggers a
 * load-more and waits for the total. await and idle advance the main looper's clock, and row,
 * rows, nested and json build answer bodies with Gson.
 */
package com.calvotec.filebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ItemClickHandler;

import com.calvotec.applist.fragment.HlxAppFragment;
import com.calvotec.applist.fragment.HlxSqAppFragment;
import com.calvotec.applist.fragment.MusicInfoCallback;
import com.calvotec.applist.fragment.MusicOneFragment;
import com.calvotec.applist.fragment.MusicOneFirstPageCallback;
import com.calvotec.applist.fragment.MusicTwoFragment;
import com.calvotec.applist.fragment.SniffWebViewClient;
import com.calvotec.applist.fragment.StickerFragment;
import com.calvotec.applist.fragment.VxatAppFragment;
import com.calvotec.applist.fragment.WallFragment;
import com.calvotec.mzrjk.adapter.MusicTwoAdapter;
import com.calvotec.mzrjk.adapter.StickerAdapter;
import com.calvotec.mzrjk.adapter.HlxSqAppAdapter;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ActivitySearchBinding;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;

/** The search hub: each mode's lists from the stand-in server, the play sheet, and the web sniffer's tabs. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Every URL built below holds this keyword, so its answers only match requests made for
     * exactly this text.
     */
    private static final String KW = "cat";
    private StandInServer server;
    private SearchActivity activity;
    /**
     * Reassigned in everyModeComesBackWhenTheScreenIsMadeAgain when the screen is made again.
     */
    private ActivitySearchBinding b;

    @Before
    public void start() throws Exception {
        // The server is made before the activity, so it is in place for any request made while the
        // screen is set up.
        server = new StandInServer().useForAllRequests();
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        b = activity.getBinding();
    }

    @After
    public void stop() {
        server.close();
    }

    /** An empty box has no tabs and the label SearchTextWatcher gives it; searching it does nothing, its label closes the screen. */
    @Test
    public void emptyBoxIsHandledAsTheWatcherDoes() throws Exception {
        // Typing a keyword and then clearing it means the watcher sees a change to empty; each
        // label is checked against the text SearchTextWatcher's own decodeChars gives for that
        // state.
        b.searchEdit.setText(KW);
        assertEquals(hidden(SearchTextWatcher.class, "decodeChars", 2, 4, -28116), b.searchText.getText().toString());
        b.searchEdit.setText("");
        assertEquals(hidden(SearchTextWatcher.class, "decodeChars", 0, 2, -23968), b.searchText.getText().toString());
        // A search action on an empty box must leave the tabs and pager hidden.
        b.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.GONE, b.tabs.getVisibility());
        assertEquals(View.GONE, b.viewpager.getVisibility());
        b.searchText.performClick();
        assertTrue(activity.isFinishing());
    }

    /** The mode button shows the mode list and hides it again. */
    @Test
    public void modeButtonShowsAndHidesTheModeList() {
        assertFalse(b.switchRv.isShown());
        b.switchButton.performClick();
        // Half a second of looper time lets the list show and lay out, so its height is above
        // zero.
        idle();
        assertTrue(b.switchRv.isShown() && b.switchRv.getHeight() > 0);
        b.switchButton.performClick();
        // Checked without idling: hiding must take effect at once.
        assertFalse(b.switchRv.isShown());
    }

    @Test
    public void wallpaperModeListsAndLoadsMore() throws Exception {
        Class<?> s = StickerFragment.class, w = WallFragment.class;
        // A sticker row with two keys from StickerAdapter's decoder, each set to 8.
        Map<String, Object> sticker = row(hidden(StickerAdapter.class, "decodeString", 28, 33, -30094), 8,
                hidden(StickerAdapter.class, "decodeString", 33, 39, -28660), 8);
        // The refresh request (number 0 in the URL) gets two sticker rows and the load-more
        // request (number 100) one, so page 0 goes from 2 rows to 3.
        answer(hidden(s, "decodeString", 0, 44, 8465) + 0 + hidden(s, "decodeString", 44, 47, 5553) + KW, json(rows(2, sticker)));
        answer(hidden(s, "decodeString", 58, 102, 4733) + 100 + hidden(s, "decodeString", 102, 105, 9401) + KW, json(rows(1, sticker)));
        // doRefresh and doLoadMore each hold two anonymous classes; each is paired below with one
        // wall request and supplies the keys of that request's answer.
        Class<?> r1 = anon(w, "doRefresh", 0), r2 = anon(w, "doRefresh", 1), m1 = anon(w, "doLoadMore", 1), m2 = anon(w, "doLoadMore", 0);
        String refreshEnd = hidden(w, "decodeString", 0, 10, 857), moreEnd = hidden(w, "decodeString", 255, 265, 8575);
        // Each wall URL is a decoded prefix, the keyword, a decoded middle, a number (0 for
        // refresh, 30 for load-more) and a shared ending; refresh answers carry two rows and
        // load-more answers one, for pages 1 and 2.
        answer(hidden(w, "decodeString", 10, 67, 1193) + KW + hidden(w, "decodeString", 67, 149, 1233) + 0 + refreshEnd,
                nested(2, hidden(r1, "decodeString", 0, 3, -20934), hidden(r1, "decodeString", 3, 12, -23742)));
        answer(hidden(w, "decodeString", 265, 322, 260) + KW + hidden(w, "decodeString", 322, 404, 1867) + 30 + moreEnd,
                nested(1, hidden(m1, "decodeString", 0, 3, -19244), hidden(m1, "decodeString", 3, 12, -17492)));
        answer(hidden(w, "decodeString", 149, 205, 1487) + KW + hidden(w, "decodeString", 205, 255, 4254) + 0 + refreshEnd,
                nested(2, hidden(r2, "decodeString", 0, 3, -23138), hidden(r2, "decodeString", 3, 11, -21663)));
        answer(hidden(w, "decodeString", 404, 460, 7369) + KW + hidden(w, "decodeString", 460, 510, 8794) + 30 + moreEnd,
                nested(1, hidden(m2, "decodeString", 0, 3, -19211), hidden(m2, "decodeString", 3, 11, -19239)));
        // Mode 0 is the first row of the mode list.
        search(0, KW);
        checkList(0, activity.stickerFragment, 2, 3);
        checkList(1, activity.wallFragment1, 2, 3);
        checkList(2, activity.wallFragment2, 2, 3);
    }

    /** Music lists; a MusicOne row's track then plays in the sheet, its slider following the player. */
    @Test
    public void musicModeListsLoadsMoreAndPlaysATrack() throws Exception {
        Class<?> o = MusicOneFragment.class, t = MusicTwoFragment.class, c = ItemClickHandler.class;
        Class<?> first = MusicOneFirstPageCallback.class, more = anon(o, "loadMoreData", 0), play = anon(o, "playMusic", 0);
        // A song row whose id "t1" is later put into the info request when the row is clicked.
        Map<String, Object> song = row(hidden(c, "decodeString", 182, 190, -4061), "t1");
        // Page 0 of MusicOne answers with two songs and page 1 with one, giving 2 then 3 rows.
        answer(hidden(o, "decodeString", 5, 35, 124) + 0 + hidden(o, "decodeString", 35, 46, 264) + KW
                + hidden(o, "decodeString", 46, 269, 8479), json(row(hidden(first, "decodeString", 0, 7, -17969), rows(2, song))));
        answer(hidden(o, "decodeString", 269, 299, 2703) + 1 + hidden(o, "decodeString", 299, 310, 9700) + KW
                + hidden(o, "decodeString", 310, 533, 3258), json(row(hidden(more, "decodeString", 0, 7, -17230), rows(1, song))));
        // Both MusicTwo requests get the same two rows, each holding a one-element list, so its
        // list grows from 2 to 4.
        String two = json(rows(2, row(hidden(MusicTwoAdapter.class, "decodeString", 4, 10, -26501), Collections.singletonList("a"))));
        answer(hidden(t, "decodeString", 5, 27, 3607), two);
        answer(hidden(t, "decodeString", 56, 78, 1058), two);
        search(1, KW);
        checkList(0, activity.musicOneFragment, 2, 3);
        checkList(1, activity.musicTwoFragment, 2, 4);

        Class<?> info = MusicInfoCallback.class;
        // Clicking a row asks for its info with id "t1"; the answer nests three objects down to
        // "7", which then goes into the play request answered next with the audio link.
        answer(hidden(c, "decodeString", 128, 182, -3916) + "t1" + hidden(c, "decodeString", 196, 253, -1660),
                json(row(hidden(info, "decodeString", 0, 4, -20676), row(hidden(info, "decodeString", 4, 12, -24274),
                        row(hidden(o, "decodeString", 589, 591, 17893), "7")))));
        String audio = "http://audio.invalid/a.mp3";
        answer(hidden(o, "decodeString", 533, 589, 17260) + "7" + hidden(o, "decodeString", 591, 699, 19801),
                json(row(hidden(play, "decodeString", 14, 17, -19987), audio)));
        // ShadowMediaPlayer only plays a source whose media info is registered: here 60000 ms
        // long, ready with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MusicOneFragment one = activity.musicOneFragment;
        // Page 0 is shown so MusicOne's list is on screen.
        b.viewpager.setCurrentItem(0, false);
        // Calls BaseAdapter.handleClick with a copy of the song at position 0 instead of tapping a
        // row view.
        BaseAdapter.handleClick((BaseAdapter) list(one).getAdapter(), new HashMap<>(song), 0, list(one));
        await(() -> one.mediaPlayer.isPlaying());
        // The slider's top is set from the media's duration, 60000 ms.
        assertEquals(60000f, one.seekBar.getValueTo(), 0f);
        // Three seconds of looper time advance the shadow player's position as well, so a slider
        // at 2000 or more shows it follows playback, with slack for how often it updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(one.seekBar.getValue() >= 2000);
    }

    @Test
    public void appModeListsAndLoadsMore() throws Exception {
        Class<?> v = VxatAppFragment.class, h = HlxAppFragment.class, q = HlxSqAppFragment.class;
        Class<?> vr = anon(v, "refreshData", 0), vm = anon(v, "loadMoreData", 0);
        // The separators between Vxat entries come from decoders in the two anonymous classes, at
        // the same range 7 to 29.
        String sep = hidden(vr, "decodeRefresh", 7, 29, -20761), sepMore = hidden(vm, "decodeLoadMore", 7, 29, -19820);
        // Page 1 holds two entries, "a" and "b", between separators; page 2 holds one, "c", so
        // Vxat shows 2 then 3 rows.
        answer(hidden(v, "decode", 0, 34, 1330) + KW + hidden(v, "decode", 34, 40, 1527) + 1, hidden(vr, "decodeRefresh", 30, 55, -26996)
                + sep + "a" + sep + "b" + hidden(vr, "decodeRefresh", 55, 96, -19049));
        answer(hidden(v, "decode", 40, 74, 5032) + KW + hidden(v, "decode", 74, 80, 3522) + 2, hidden(vm, "decodeLoadMore", 30, 55, -27936)
                + sepMore + "c" + hidden(vm, "decodeLoadMore", 55, 96, -24457));
        // Hlx answers use keys from its anonymous classes' decryptKey; the load-more URL carries
        // 20 where the refresh URL has none.
        answer(hidden(h, "decryptString", 5, 354, 4016) + KW, nested(2, hidden(anon(h, "refreshData", 0), "decryptKey", 0, 8, -17901)));
        answer(hidden(h, "decryptString", 354, 684, 2807) + 20 + hidden(h, "decryptString", 684, 702, 333) + KW,
                nested(1, hidden(anon(h, "loadMoreData", 0), "decryptKey", 0, 8, -20343)));
        // HlxSqApp's decode takes a static data field as its first argument; read with a null
        // owner because the field is static.
        Object data = field(q, "DATA", null);
        // The answer keys come from the same decode applied to REFRESH_KEY_DATA and
        // LOAD_MORE_KEY_DATA.
        answer(hidden(q, "decode", data, 5, 370, 5629) + KW, nested(2, hidden(q, "decode", field(q, "REFRESH_KEY_DATA", null), 0, 5, -17948)));
        answer(hidden(q, "decode", data, 370, 699, 7032) + 20 + hidden(q, "decode", data, 699, 734, 4644) + KW,
                nested(1, hidden(q, "decode", field(q, "LOAD_MORE_KEY_DATA", null), 0, 5, -20566)));
        search(2, KW);
        checkList(0, activity.vxatAppFragment, 2, 3);
        checkList(1, activity.hlxAppFragment, 2, 3);
        checkList(2, activity.hlxSqAppFragment, 2, 3);

        // A refresh whose page has no entries leaves the first tab's list shown empty.
        answer(hidden(v, "decode", 0, 34, 1330) + KW + hidden(v, "decode", 34, 40, 1527) + 1, hidden(vr, "decodeRefresh", 30, 55, -26996)
                + sep + sep + hidden(vr, "decodeRefresh", 55, 96, -19049));
        b.viewpager.setCurrentItem(0, false);
        // Counting requests first lets the wait below tell a new refresh request from earlier
        // ones.
        int asked = server.received().size();
        ((SmartRefreshLayout) activity.vxatAppFragment.requireView()).autoRefresh();
        await(() -> server.received().size() > asked && list(activity.vxatAppFragment).getChildCount() == 0);
    }

    /** Resources a page loads are asked for; images, videos and audio land in tabs 1-3, other types nowhere. */
    @Test
    public void sniffedResourcesLandInTheirTabsByType() throws Exception {
        // Three media types and one that no tab takes.
        String[][] files = {{"a.png", "image/png"}, {"b.mp4", "video/mp4"}, {"c.mp3", "audio/mpeg"}, {"d.css", "text/css"}};
        // Each file answers with status 200, its content type and 12 zero bytes.
        for (String[] f : files) server.answer("/media.invalid/" + f[0], 200, f[1], new byte[12]);
        search(3, "http://page.invalid/");
        WebView web = activity.sniffWebFragment.mAgentWeb.getWebCreator().getWebView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The client is driven by hand: a page start first, then one resource load per file.
        client.onPageStarted(web, "http://page.invalid/", null);
        for (String[] f : files) client.onLoadResource(web, "http://media.invalid/" + f[0]);
        // Waits until all four files, the stylesheet included, have been asked for and the audio
        // entry is in.
        await(() -> server.received().size() == 4 && activity.sniffWebFragment.audioList.size() == 1);
        idle();
        Fragment[] tabs = {activity.sniffImageFragment, activity.sniffVideoFragment, activity.sniffAudioFragment};
        // Start, end and key for each tab's label, read from SniffWebViewClient's decryptString.
        int[][] labels = {{0, 2, -13082}, {2, 4, -15017}, {4, 6, -15049}};
        for (int i = 0; i < 3; i++) {
            assertEquals(1, list(tabs[i]).getAdapter().getItemCount());
            String label = hidden(SniffWebViewClient.class, "decryptString", labels[i][0], labels[i][1], labels[i][2]);
            // Tabs 1 to 3 must each read the count text with their label and 1.
            assertEquals(activity.getString(R.string.search_sniff_count, label, 1), b.tabs.getTabAt(i + 1).getText().toString());
        }
        // Three entries in all: the stylesheet landed in no list.
        assertEquals(3, activity.sniffWebFragment.imageList.size() + activity.sniffWebFragment.videoList.size()
                + activity.sniffWebFragment.audioList.size());
    }

    /** After a search in any mode, the screen comes back when the system makes it again (a turn), and searches again. */
    @Test
    public void everyModeComesBackWhenTheScreenIsMadeAgain() throws Exception {
        // Mode 3 searches a page link; the others the keyword. No answers are registered, so each
        // pass only requires the pager to show.
        for (int mode = 0; mode < 4; mode++) {
            ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class).setup();
            for (int pass = 0; pass < 2; pass++) {
                activity = screen.get();
                b = activity.getBinding();
                search(mode, mode == 3 ? "http://page.invalid/" : KW);
                // After the first pass the screen is made again, and the second pass runs on the
                // new instance and binding.
                if (pass == 0) screen.recreate();
            }
        }
    }

    // Chooses the mode (its row in the mode list) with keyword in the box, which searches.
    private void search(int mode, String keyword) throws Exception {
        // The keyword is typed first, so clicking the mode row searches it.
        b.searchEdit.setText(keyword);
        b.switchButton.performClick();
        idle();
        // The row's view holder exists only once the list is laid out, which the idle before it
        // allows.
        b.switchRv.findViewHolderForAdapterPosition(mode).itemView.performClick();
        idle();
        // A visible pager shows the search ran.
        assertEquals(View.VISIBLE, b.viewpager.getVisibility());
    }

    // The page's pull-to-refresh (on showing it) gives `first` rows; its load-more brings them to `total`.
    private void checkList(int page, Fragment fragment, int first, int total) throws Exception {
        // Showing the page starts its pull-to-refresh; the adapter may still be null until that
        // first load is handled.
        b.viewpager.setCurrentItem(page, false);
        await(() -> list(fragment).getAdapter() != null && list(fragment).getAdapter().getItemCount() == first);
        ((SmartRefreshLayout) fragment.requireView()).autoLoadMore();
        await(() -> list(fragment).getAdapter().getItemCount() == total);
    }

    private static RecyclerView list(Fragment fragment) {
        // Each page's root is a SmartRefreshLayout that holds its RecyclerView under R.id.rv.
        return fragment.requireView().findViewById(R.id.rv);
    }

    private void answer(String url, String body) {
        // redirect turns an app URL into one on the server; cutting off the base URL leaves the
        // path the server matches, which assumes the redirected form starts with it.
        server.answer(StandInServer.redirect(url).substring(server.baseUrl().length()), body);
    }

    private static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new HashMap<>();
        // Pairs are read two at a time; a later duplicate key replaces the earlier one.
        for (int i = 0; i < keysAndValues.length; i += 2) row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return row;
    }

    private static List<Map<String, Object>> rows(int n, Map<String, Object> row) {
        // nCopies repeats the same map n times in a list that cannot be changed; Gson writes out
        // each copy.
        return Collections.nCopies(n, row);
    }

    // {outer: {inner: [n rows]}}, or {outer: [n rows]} without inner.
    private static String nested(int n, String outer, String... inner) throws Exception {
        // HlxSqAppAdapter shows each row's time, which it parses as a number.
        Object list = rows(n, row("x", "y", hidden(HlxSqAppAdapter.class, "decodeSongString", 5, 15, -31036), 1500.0));
        // Only the first inner key is used.
        return json(row(outer, inner.length == 0 ? list : row(inner[0], list)));
    }

    private static String json(Object o) {
        return new Gson().toJson(o);
    }

    /** A text the code hides, from its holder's own decoder (made on an instance when the decoder needs one). */
    private static String hidden(Class<?> holder, String decoder, Object... args) throws Exception {
        // Takes the first declared method with the given name and argument count.
        for (Method m : holder.getDeclaredMethods()) {
            if (!m.getName().equals(decoder) || m.getParameterCount() != args.length) continue;
            m.setAccessible(true);
            Object target = null;
            if (!Modifier.isStatic(m.getModifiers())) {
                // For an instance decoder the first declared constructor is called with 1 for each
                // int parameter and null for the rest; a constructor taking (Context, int) gets
                // (null, 1).
                Constructor<?> k = holder.getDeclaredConstructors()[0];
                Object[] values = new Object[k.getParameterCount()];
                for (int i = 0; i < values.length; i++) values[i] = k.getParameterTypes()[i] == int.class ? 1 : null;
                k.setAccessible(true);
                target = k.newInstance(values);
            }
            return (String) m.invoke(target, args);
        }
        // No method matched; the decoder's name is the failure message.
        throw new AssertionError(decoder);
    }

    private static Object field(Class<?> holder, String name, Object owner) throws Exception {
        Field f = holder.getDeclaredField(name);
        f.setAccessible(true);
        // owner is null for a static field.
        return f.get(owner);
    }

    // The nth anonymous class written in outer's method.
    private static Class<?> anon(Class<?> outer, String method, int nth) {
        // Tries outer$1 to outer$19 and counts only classes enclosed by the named method; with nth
        // 1 it returns the second such class in that numbering, and a missing number is skipped.
        for (int i = 1; i < 20; i++) {
            try {
                Class<?> c = Class.forName(outer.getName() + "$" + i);
                if (c.getEnclosingMethod() != null && c.getEnclosingMethod().getName().equals(method) && nth-- == 0) return c;
            } catch (ClassNotFoundException ignored) {
            }
        }
        throw new AssertionError(method);
    }

    private void await(BooleanSupplier done) throws Exception {
        // Up to 300 rounds of a 10 ms sleep plus 100 ms of looper time, about 3 s of real time and
        // 30 s of looper time; delayed posts therefore run too.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle() {
        // Half a second of looper time, enough for list show and hide steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
