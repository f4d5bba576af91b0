/*
 * Drives the app library tab end to end under Robolectric. Each test registers answers on a fresh
 * StandInServer; openTab then hosts TwoFragment in a bare activity and waits for its
 * AppListFragment to hold three rows, and click binds and taps one row to capture the screen it
 * starts. Page and list answers are built from strings taken out of the app's own classes through
 * their static decoders (dec), laid out by the TAB and FOLDER tables, so the tests produce exactly
 * the text the parsers expect. await alternates real sleeps with main-looper idling until the
 * background loads land.
 */
package com.calvotec.applist.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.calvotec.filebrowser.AppDetailsActivity;
import com.calvotec.filebrowser.DownActivity;
import com.calvotec.filebrowser.FirstActivity;
import com.calvotec.filebrowser.LanzouFolderActivity;
import com.calvotec.mzrjk.adapter.AppListAdapter;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ActivityAppDetailsBinding;
import com.calvotec.mzrjk.databinding.ActivityLanzouFolderBinding;
import com.calvotec.mzrjk.databinding.FragmentAppListBinding;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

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

/** The app library tab and the folder and details screens its rows open, fed by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TwoFragmentTest {
    private StandInServer server;
    /**
     * Set by openTab and read by tab() and click(), so those two work only after openTab has run
     * in the same test.
     */
    private AppCompatActivity host;

    @Before
    public void start() throws Exception {
        // A new server for each test, so registered answers and received requests never carry over
        // from one test to the next.
        server = new StandInServer().useForAllRequests();
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * A folder listing fills the tab (its folder row, then the posted list's files); a pull-up appends the next page,
     * and after a failed pull-up the next one asks for that same page again.
     */
    @Test
    public void listingFillsTheTabAndAPullUpAppendsTheNextPage() throws Exception {
        AppListFragment tab = openTab();
        RecyclerView rv = FragmentAppListBinding.bind(tab.requireView()).rv;
        SmartRefreshLayout srl = FragmentAppListBinding.bind(tab.requireView()).srl;
        // Three rows: index 0 is the folder entry from the page (Games), and 1 and 2 are the
        // posted list's files, Notes and Clock.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Notes", String.valueOf(tab.listmap.get(1).get(SearchResultHandler.firstFieldKey())));

        // The path of the list request for this tab's own link; both pull-ups below post to this
        // same path.
        String list = at(listUrl(tabPage(), TAB, tab.str));
        // An HTTP 500 with an empty body makes this first pull-up fail.
        server.answer(list, 500, "text/plain", new byte[0]);
        srl.autoLoadMore();
        // Two POSTs means the first load and the failed pull-up both reached the server; the state
        // back at None shows the layout finished that pull-up instead of staying in loading.
        await(() -> posts().size() == 2 && srl.getState() == RefreshState.None);
        // The same path now returns one more file, under the key the load-more callback reads.
        server.answer(list, json(dec(AppListLoadMoreCallback.class, 0, 4, -20207), file("Clock", "c1")));
        srl.autoLoadMore();
        await(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("Clock", String.valueOf(tab.listmap.get(3).get(SearchResultHandler.firstFieldKey())));
        // posts index 1 is the failed pull-up and index 2 the retry; equal bodies show that a
        // failure does not advance the page that is asked for.
        assertEquals(posts().get(1), posts().get(2));
    }

    /** The bodies of the list requests the server received, in order. */
    private List<String> posts() {
        List<String> posts = new ArrayList<>();
        // Only POSTs are kept, so the page GETs are left out; index 0 is the tab's first list
        // load.
        for (StandInServer.Received r : server.received()) if ("POST".equals(r.method)) posts.add(r.bodyText());
        return posts;
    }

    /** A folder row opens LanzouFolderActivity, which lists that folder's own entries. */
    @Test
    public void folderRowOpensItsFolder() throws Exception {
        AppListFragment tab = openTab();
        // Row 0 is the folder row from openTab's listing.
        Intent opened = click(tab, 0);
        assertEquals(LanzouFolderActivity.class.getName(), opened.getComponent().getClassName());

        String link = opened.getStringExtra(SearchResultHandler.urlKey());
        Class<?> page = Class.forName("com.calvotec.filebrowser.LanzouFolderPageCallback");
        // The folder page uses the same layout as the tab's page but is read through FOLDER, with
        // one subfolder entry, followed by pieces around About, the text the screen shows as its
        // content.
        server.answer(at(link), listing(page, FOLDER, "Sub folder", "s1") + dec(page, 5, 61, -21321) + "About"
                + dec(page, 191, 197, -19383));
        // The folder's first posted list holds one file, Inner; this callback's decoder is named
        // decode, so the five-argument dec is used.
        server.answer(at(listUrl(page, FOLDER, link)), json(dec(com.calvotec.filebrowser.LanzouFolderLoadCallback.class, "decode", 0, 4, -22347),
                file("Inner", "n1")));
        LanzouFolderActivity folder = Robolectric.buildActivity(LanzouFolderActivity.class, opened).setup().get();
        RecyclerView rv = ((ActivityLanzouFolderBinding) folder.getBinding()).rv;
        await(() -> rv.getAdapter() != null);
        // Two rows: the subfolder entry from the page and Inner from the posted list.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("About", ((ActivityLanzouFolderBinding) folder.getBinding()).content.getText().toString());
        // The link passed on ends with f1, the id openTab's listing gave the Games folder.
        assertTrue(link.endsWith("f1"));

        // A pull-up on the folder screen posts to the same list path and appends Second, which
        // makes three rows.
        server.answer(at(listUrl(page, FOLDER, link)), json(dec(com.calvotec.filebrowser.LanzouFolderLoadMoreCallback.class,
                "decode", 0, 4, -22140), file("Second", "n2")));
        ((ActivityLanzouFolderBinding) folder.getBinding()).srl.autoLoadMore();
        await(() -> rv.getAdapter().getItemCount() == 3);
    }

    /** A file row opens AppDetailsActivity with that file's name, the texts of its own page and its siblings in a list with room. */
    @Test
    public void fileRowOpensItsDetails() throws Exception {
        AppListFragment tab = openTab();
        // Row 2 is Clock, the second file; row 1 would be Notes.
        Intent opened = click(tab, 2);
        assertEquals(AppDetailsActivity.class.getName(), opened.getComponent().getClassName());

        Class<?> details = Class.forName("com.calvotec.filebrowser.AppDetailsInfoCallback");
        // The details page is one paragraph whose decoded pieces surround Get it and A world
        // clock, the texts the download button and the description must show.
        server.answer(at(opened.getStringExtra(SearchResultHandler.urlKey())),
                "<p>" + dec(details, 0, 71, -17457) + "Get it" + dec(details, 71, 75, -27081)
                        + dec(details, 75, 109, -16498) + "A world clock" + dec(details, 109, 113, -24557) + "</p>");
        AppDetailsActivity screen = Robolectric.buildActivity(AppDetailsActivity.class, opened).setup().get();
        ActivityAppDetailsBinding binding = (ActivityAppDetailsBinding) screen.getBinding();
        // info is filled only after the page answer is parsed, so waiting for it to be non-empty
        // waits for that load.
        await(() -> binding.info.getText().length() > 0);
        // The page answer contains no Clock of its own, so the name has to arrive with the intent.
        assertEquals("Clock", binding.name.getText().toString());
        assertEquals("A world clock", binding.info.getText().toString());
        assertEquals("Get it", binding.download.getText().toString());
        // Two siblings: both files of the tab's list, Notes and Clock.
        assertEquals(2, binding.rv.getAdapter().getItemCount());
        // Idling lets layout run; the list must get a nonzero height rather than collapse.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.rv.getHeight() > 0);

        // Binding position 0 gives the Notes sibling; its tap must open the next details screen
        // with Notes's name and a link ending in its id, i1.
        BaseAdapter.Holder sibling = ((AppListAdapter) binding.rv.getAdapter()).onCreateViewHolder(binding.rv, 0);
        ((AppListAdapter) binding.rv.getAdapter()).onBindViewHolder(sibling, 0);
        sibling.itemView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("Notes", next.getStringExtra(SearchResultHandler.nameKey()));
        assertTrue(next.getStringExtra(SearchResultHandler.urlKey()).endsWith("i1"));
    }

    /** A download the details page starts asks first; its download button hands the link to Aria and opens DownActivity. */
    @Test
    public void detailsDownloadGoesToAriaAndTheDownloadList() throws Exception {
        // mkdirs leaves an existing folder alone, so this holds whether or not an earlier test
        // already made it.
        new java.io.File(util.UtilStrings.getBasePath(), android.os.Environment.DIRECTORY_DOWNLOADS).mkdirs();
        Intent intent = new Intent().putExtra(SearchResultHandler.urlKey(), "http://lz.example/i9");
        AppDetailsActivity screen = Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();
        ((ActivityAppDetailsBinding) screen.getBinding()).download.performClick();
        // baseUrl of the value answer returns, followed by /notes.apk, gives the address of the
        // 10-byte body just registered.
        String file = server.answer("/notes.apk", 200, "application/octet-stream", new byte[10]).baseUrl() + "/notes.apk";
        // Calls the static download hook directly with that address and a length of 10, which
        // matches the body.
        AppDetailsActivity.onDetailsDownload(screen, file, "agent", null, null, 10);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Aria's first task must carry exactly the address that was passed to the hook.
        assertEquals(file, Aria.download(screen).getTaskList().get(0).getUrl());
    }

    /** A link row opens its link outside. */
    @Test
    public void linkRowOpensItsLink() throws Exception {
        AppListFragment tab = openTab();
        HashMap<String, Object> row = file("Site", "w1");
        // The first field takes a value from SearchResultHandler's own decoder in place of the
        // name file() put there; the tap must then open the url as an outside link.
        row.put(SearchResultHandler.firstFieldKey(), dec(SearchResultHandler.class, 4, 8, -13815));
        row.put(SearchResultHandler.urlKey(), "https://example.org/app");
        // Appended as index 3 after openTab's three rows; click binds that index directly, so no
        // adapter refresh is needed.
        tab.listmap.add(row);
        Intent opened = click(tab, 3);
        assertEquals(dec(SearchResultHandler.class, 18, 44, -3949), opened.getAction());
        assertEquals("https://example.org/app", opened.getDataString());
    }

    /** One tab whose page has one folder entry and whose posted list holds two files. */
    private AppListFragment openTab() throws Exception {
        Class<?> page = tabPage();
        // The tab's link is decoded TAB entry 4, the host, decoded entry 0, then b0; listUrl later
        // takes the part between entries 4 and 0 of such a link.
        String str = dec(page, 37, 41, -18109) + "://lz.example" + dec(page, 0, 5, -20733) + "b0";
        // A GET for the page returns a listing with one folder, Games, with id f1.
        server.answer(at(str), listing(page, TAB, "Games", "f1"));
        // A POST to the list path returns two files, Notes (i1) and Clock (i2), under the key the
        // load callback reads.
        server.answer(at(listUrl(page, TAB, str)), json(dec(AppListLoadCallback.class, 0, 4, -23523), file("Notes", "i1"), file("Clock", "i2")));
        HashMap<String, Object> entry = new HashMap<>();
        // One entry in FirstActivity.lanzou gives one tab with this link, an empty top list and
        // the title Apps.
        entry.put(TwoFragment.urlKey(), str);
        entry.put(TwoFragment.topKey(), new ArrayList<>());
        entry.put(TwoFragment.titleKey(), "Apps");
        // The static fields are replaced before the fragment is added, so values left by an
        // earlier test in the same JVM are never seen.
        FirstActivity.config = new HashMap<>();
        FirstActivity.lanzou = new ArrayList<>();
        FirstActivity.lanzou.add(entry);

        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        root.setId(0x7f7f0001);
        host.setContentView(root);
        // commitNow adds TwoFragment synchronously; the tab's rows load later, hence the wait.
        host.getSupportFragmentManager().beginTransaction().add(root.getId(), new TwoFragment()).commitNow();
        // Ready once an AppListFragment with a view holds three rows: the folder and the two
        // files.
        await(() -> tab() != null && tab().listmap.size() == 3);
        return tab();
    }

    private static Class<?> tabPage() throws ClassNotFoundException {
        // The first anonymous class inside AppListFragment, loaded by its binary name; TAB entries
        // are decoded through it.
        return Class.forName("com.calvotec.applist.fragment.AppListFragment$1");
    }

    private AppListFragment tab() {
        List<Fragment> fragments = host.getSupportFragmentManager().getFragments();
        // Only a fragment that already has a view counts; null until one does.
        for (Fragment f : fragments) if (f instanceof AppListFragment && f.getView() != null) return (AppListFragment) f;
        return null;
    }

    /** Taps row index of the tab's list through the adapter's own row click; returns the screen it starts. */
    private Intent click(AppListFragment tab, int index) {
        RecyclerView rv = FragmentAppListBinding.bind(tab.requireView()).rv;
        AppListAdapter adapter = (AppListAdapter) rv.getAdapter();
        // A fresh holder bound at index runs the adapter's own bind, with the click listener it
        // sets, without the list being laid out.
        BaseAdapter.Holder row = adapter.onCreateViewHolder(rv, 0);
        adapter.onBindViewHolder(row, index);
        row.itemView.performClick();
        // The next activity the host was asked to start, or null if the tap started none.
        return shadowOf(host).getNextStartedActivity();
    }

    /** Where AppListFragment$1 and LanzouFolderPageCallback keep the pieces of a folder page ({start, end, key}). */
    static final int[][] TAB = {{0, 5, -20733}, {5, 6, -23339}, {6, 10, -21378}, {10, 37, -18114}, {37, 41, -18109},
            {41, 43, -16946}, {43, 44, -17635}, {44, 60, -18088}, {60, 62, -16446}, {62, 67, -28062}, {67, 73, -17006},
            {73, 80, -23420}, {80, 85, -20018}, {85, 87, -23153}, {87, 88, -22636}, {88, 95, -19553}, {95, 99, -18439},
            {99, 103, -24249}, {103, 108, -27938}, {108, 115, -21847}, {115, 132, -20478}, {135, 150, -26876},
            {150, 151, -23379}, {159, 181, -17923}, {181, 185, -28643}, {187, 196, -28206}, {196, 197, -18302},
            {210, 231, -23715}};
    /**
     * Both tables hold 28 {start, end, key} triples in the same order, because listing and listUrl
     * read the same fixed indexes, up to 27, from whichever table they are given.
     */
    static final int[][] FOLDER = {{0, 5, -17122}, {61, 62, -20752}, {62, 66, -23268}, {69, 96, -24361}, {96, 100, -20266},
            {100, 102, -21022}, {102, 103, -16952}, {103, 119, -28505}, {119, 121, -18640}, {121, 126, -24556},
            {126, 132, -21190}, {132, 139, -19103}, {139, 144, -21152}, {144, 146, -16435}, {146, 147, -21270},
            {147, 154, -22344}, {154, 158, -18754}, {158, 162, -19982}, {162, 167, -24139}, {167, 174, -22876},
            {174, 191, -21249}, {200, 215, -18580}, {215, 216, -19248}, {224, 246, -21943}, {246, 250, -19284},
            {252, 261, -17762}, {261, 262, -22600}, {275, 296, -28430}};

    /** A folder page as the holder's parser reads it: the paging section, the values it points at, one folder entry. */
    private static String listing(Class<?> p, int[][] t, String name, String id) throws Exception {
        String[] m = new String[t.length];
        for (int i = 0; i < t.length; i++) m[i] = dec(p, t[i][0], t[i][1], t[i][2]);
        // m[6] and m[5] are the two pieces that close a value; each value written below is
        // followed by one of them.
        String text = m[6], field = m[5];
        // Every index except 0, 4 and 27 is used here; listUrl reads those three. pgv, tkv and kyv
        // each appear once before m[8] and once again after it.
        return m[7] + m[9] + "lx1" + text + m[10] + "fid1" + text + m[11] + "uid1" + field + m[12] + "pgv" + text
                + m[15] + "rep1" + field + m[16] + "tkv" + text + m[17] + "kyv" + text + m[18] + "up1" + text
                + m[19] + "vip1" + field + m[20] + "wfs1" + field + m[8]
                + "pgv" + m[13] + "1" + m[14] + "tkv" + m[2] + "tok1" + m[1] + "kyv" + m[2] + "key1" + m[1]
                + m[3] + m[21] + "x" + m[22] + m[23] + name + m[24] + m[25] + id + m[26];
    }

    /** The list request's address: prefix, the part of the page link after it up to the host end, the path. */
    private static String listUrl(Class<?> p, int[][] t, String link) throws Exception {
        String prefix = dec(p, t[4][0], t[4][1], t[4][2]);
        // For openTab's link, entry 4 + ://lz.example + entry 0 + b0, the part between the two
        // pieces is ://lz.example, so the address is entry 4, then ://lz.example, then entry 27.
        return prefix + CardPaddingUtil.getSubString(link, prefix, dec(p, t[0][0], t[0][1], t[0][2]))
                + dec(p, t[27][0], t[27][1], t[27][2]);
    }

    /** A file row with the fields the list rows and the detail screen read. */
    private static HashMap<String, Object> file(String name, String id) {
        HashMap<String, Object> row = new HashMap<>();
        // The row name is the name plus SearchResultHandler's suffix; the first field holds the
        // bare name that the tests read back.
        row.put(SearchResultHandler.rowNameKey(), name + SearchResultHandler.rowNameSuffix());
        row.put(SearchResultHandler.firstFieldKey(), name);
        row.put(SearchResultHandler.secondFieldKey(), "file");
        row.put(SearchResultHandler.rowIdKey(), id);
        return row;
    }

    @SafeVarargs
    private static String json(String key, HashMap<String, Object>... rows) {
        HashMap<String, Object> answer = new HashMap<>();
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (HashMap<String, Object> row : rows) list.add(row);
        // One key whose value is the rows in order; with two rows Gson writes {key:[{...},{...}]},
        // and with none, an empty list.
        answer.put(key, list);
        return new Gson().toJson(answer);
    }

    private String at(String url) {
        // The redirected address begins with the server's baseUrl; dropping that many characters
        // leaves the path that answer registers.
        return StandInServer.redirect(url).substring(server.baseUrl().length());
    }

    static String dec(Class<?> holder, int start, int end, int key) throws Exception {
        // Most holders name their decoder decodeString; the folder load callbacks use decode and
        // call the five-argument form.
        return dec(holder, "decodeString", start, end, key);
    }

    /** The holder's own decoder call, by reflection. */
    static String dec(Class<?> holder, String name, int start, int end, int key) throws Exception {
        Method decode = holder.getDeclaredMethod(name, int.class, int.class, int.class);
        // setAccessible lets a private decoder be called, and invoke with a null receiver requires
        // it to be static.
        decode.setAccessible(true);
        return (String) decode.invoke(null, start, end, key);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds, each sleeping 10 ms of real time for background threads and
        // advancing the main looper by 50 ms, about 5 s in all; the condition is checked before
        // every round.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checked once more, so a condition never met fails the test here.
        assertTrue(done.getAsBoolean());
    }
}
