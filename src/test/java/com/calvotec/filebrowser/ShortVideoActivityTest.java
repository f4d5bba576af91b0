/*
 * Robolectric tests that start ShortVideoActivity with a "link" extra while StandInServer answers
 * every request, then check both the request sent to the media service and the list the answer
 * fills. startServer registers two media files of known size for each test. The activity's
 * background work is let run by await, which sleeps and drains the main looper until a condition
 * holds. Rows are then read two ways: from the activity's private listmap through rowData, and
 * from the row views that layout forces the RecyclerView to create. await, layout and rowData are
 * static so other tests can reuse them, and TaskActivityTest imports layout.
 */
package com.calvotec.filebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calvotec.mzrjk.adapter.ShortVideoAdapter;
import com.calvotec.mzrjk.databinding.ItemShortVideoBinding;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoActivityTest {
    /**
     * Created in startServer and closed in stopServer for each test, so registered answers and
     * received requests do not carry from one test to the next.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer().useForAllRequests();
        // The sizes are chosen for the size column: 2048 bytes should show as "2.0 KB" and 10
        // bytes as "10 B", as checked below.
        server.answer("/m/a.jpg", 200, "image/jpeg", new byte[2048]);
        server.answer("/m/b.mp4", 200, "video/mp4", new byte[10]);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Polls up to 1000 rounds of 10 ms, about 10 s, and idles the main looper each round so
     * callbacks posted from background threads run. The final assert fails the test if the
     * condition still does not hold.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * RecyclerView creates its child views only during layout, so without this measure and layout
     * at 1080x1920 getChildAt would return null.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The link goes to the service; each media address in its answer is probed and listed with its type and size. */
    @Test
    public void answerFillsTheMediaList() throws Exception {
        String base = server.baseUrl();
        // The body is the two addresses run together with no separator, so the two rows expected
        // below must both come out of this one string.
        server.answer("/media.service.invalid/shortvideo", base + "/m/a.jpg" + base + "/m/b.mp4");
        ShortVideoActivity activity = Robolectric.buildActivity(ShortVideoActivity.class,
                new Intent().putExtra("link", "https://v.example/s/1 x")).setup().get();
        ShortVideoAdapter adapter = ShortVideoActivity.access$300(activity);
        // The count reaches 2 only after both addresses have been probed and listed.
        await(() -> adapter.getItemCount() == 2);

        // Request 0 is the service call; ":" becomes %3A, "/" becomes %2F and the space becomes
        // %20.
        assertEquals("url=https%3A%2F%2Fv.example%2Fs%2F1%20x", server.received().get(0).query);
        RecyclerView rv = activity.getBinding().rv;
        assertEquals(View.VISIBLE, rv.getVisibility());
        layout(rv);
        // Sizes are keyed by each row's address rather than by position, so the check does not
        // depend on which probe finished first.
        HashMap<String, String> sizes = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            ItemShortVideoBinding row = ItemShortVideoBinding.bind(rv.getChildAt(i));
            // This pairs child view i with listmap entry i, which assumes the list shows listmap
            // in order.
            HashMap<?, ?> data = (HashMap<?, ?>) rowData(activity, i);
            sizes.put(String.valueOf(data.get(ShortVideoAdapter.urlKey())), row.size.getText().toString());
        }
        assertEquals("2.0 KB", sizes.get(base + "/m/a.jpg"));
        assertEquals("10 B", sizes.get(base + "/m/b.mp4"));

        // A row offers open (a viewer for its type) or download.
        HashMap<?, ?> first = (HashMap<?, ?>) rowData(activity, 0);
        // The tap opens an AlertDialog; clicking its item 0 must start ACTION_VIEW with the row's
        // address as data and the row's type as MIME type.
        rv.getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        // Robolectric records the started intent instead of launching anything, and this hands it
        // back.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(first.get(ShortVideoAdapter.urlKey()), opened.getDataString());
        assertEquals(first.get(ShortVideoAdapter.typeKey()), opened.getType());
    }

    /** With tags the link goes as a form POST, and the answer's addresses are listed through the second pipeline ($3). */
    @Test
    public void taggedRequestIsPostedAndItsAnswerListed() throws Exception {
        String base = server.baseUrl();
        server.answer("/media.service.invalid/shortvideo", base + "/m/a.jpg" + base + "/m/b.mp4");
        // That pipeline probes what XorHelper.findFirstMatch keeps of an address, at least its host.
        server.answer("/127.0.0.1", 200, "video/mp4", new byte[10]);
        ShortVideoActivity activity = Robolectric.buildActivity(ShortVideoActivity.class, new Intent()
                .putExtra("link", "https://v.example/s/2").putExtra("tags", "{\"quality\":\"hd\"}")).setup().get();
        ShortVideoAdapter adapter = ShortVideoActivity.access$300(activity);
        await(() -> adapter.getItemCount() == 2);

        StandInServer.Received request = server.received().get(0);
        assertEquals("POST", request.method);
        assertEquals("quality=hd", request.bodyText());
        // The addresses are compared as a set, because the rows' order is not fixed.
        java.util.Set<Object> urls = new java.util.HashSet<>();
        for (int i = 0; i < 2; i++) {
            urls.add(((HashMap<?, ?>) rowData(activity, i)).get(ShortVideoAdapter.urlKey()));
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(base + "/m/a.jpg", base + "/m/b.mp4")), urls);
    }

    /**
     * Reads the private field listmap by reflection. Renaming the field gives
     * NoSuchFieldException, and asking for more rows than the list holds gives
     * IndexOutOfBoundsException.
     */
    static Object rowData(Object activity, int i) throws Exception {
        java.lang.reflect.Field f = activity.getClass().getDeclaredField("listmap");
        f.setAccessible(true);
        return ((java.util.List<?>) f.get(activity)).get(i);
    }
}
