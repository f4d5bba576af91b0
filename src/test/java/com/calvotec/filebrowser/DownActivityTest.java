/*
 * Runs DownActivity with no extras next to a local file server from AtlasActivityTest.serve, which
 * sends a 2,000,000-byte file in 1 KB pieces 20 ms apart (about 1954 pieces, roughly 39 s), so a
 * download stays running long enough to watch. One test toggles the menu list with the icon card;
 * the other creates an Aria task, waits for its row to show a speed, and uses the row's button to
 * stop and then resume it. After each test every task is removed and the server is closed.
 */
package com.calvotec.filebrowser;

import static com.calvotec.filebrowser.ShortVideoActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.arialyy.aria.core.Aria;
import com.calvotec.mzrjk.databinding.ActivityDownBinding;
import com.calvotec.mzrjk.databinding.ItemDownBinding;

import java.io.File;
import java.net.ServerSocket;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import util.UtilStrings;

/** The download manager on the default screen: its menu, and a row's stop and resume button. */
@RunWith(RobolectricTestRunner.class)
public class DownActivityTest {
    private ServerSocket files;
    private DownActivity down;
    private ActivityDownBinding b;

    @Before
    public void open() throws Exception {
        files = AtlasActivityTest.serve(Map.of("/big.bin", new byte[2_000_000]), 20);
        down = Robolectric.buildActivity(DownActivity.class).setup().get();
        b = down.getBinding();
    }

    @After
    public void close() throws Exception {
        // Removing every task keeps a download from one test from appearing as a row in the next.
        Aria.download(down).removeAllTask(true);
        files.close();
    }

    /** The task list has room; the menu button shows the menu list and hides it again. */
    @Test
    public void menuButtonShowsAndHidesTheMenu() {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.rv.getHeight() > 0);
        assertFalse(b.switchRv.isShown());
        b.iconCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.switchRv.isShown() && b.switchRv.getHeight() > 0);
        b.iconCard.performClick();
        assertFalse(b.switchRv.isShown());
    }

    /** A running row shows its speed; its button stops the task, then resumes it. */
    @Test
    public void rowButtonStopsItsRunningTaskThenResumesIt() throws Exception {
        // Registers free space at the base path, since Aria checks the space where it saves before
        // starting.
        ShadowStatFs.registerStats(UtilStrings.getBasePath(), 1000, 1000, 1000);
        // create returns the task id, which later calls load to ask whether that task is running.
        long id = Aria.download(down).load("http://127.0.0.1:" + files.getLocalPort() + "/big.bin")
                .setFilePath(new File(UtilStrings.getBasePath(), "big.bin").getPath()).ignoreCheckPermissions().create();
        // The speed must start with a nonzero digit and end in /s, so a row that still shows zero
        // speed does not pass.
        await(() -> Aria.download(down).load(id).isRunning() && row() != null && row().speed.getText().toString().matches("[1-9].*/s"));
        assertEquals(down.getString(R.string.down_stop), row().button.getText().toString());

        row().button.performClick();
        await(() -> !Aria.download(down).load(id).isRunning()
                && down.getString(R.string.down_resume).equals(row().button.getText().toString()));
        row().button.performClick();
        await(() -> Aria.download(down).load(id).isRunning());
    }

    private ItemDownBinding row() {
        // The first row, or null while the list has no children yet.
        return b.rv.getChildCount() == 0 ? null : ItemDownBinding.bind(b.rv.getChildAt(0));
    }
}
