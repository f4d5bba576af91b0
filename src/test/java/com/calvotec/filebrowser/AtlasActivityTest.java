package com.calvotec.filebrowser;

import static com.calvotec.filebrowser.ShortVideoActivityTest.await;
import static com.calvotec.filebrowser.ShortVideoActivityTest.layout;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.calvotec.mzrjk.databinding.ItemDownBinding;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import standin.StandInServer;
import util.UtilStrings;

@RunWith(RobolectricTestRunner.class)
public class AtlasActivityTest {
    private StandInServer server;
    private ServerSocket files;

    @Before
    public void startServers() throws Exception {
        server = new StandInServer().useForAllRequests();
        files = serve(Map.of("/i/1.jpg", new byte[3000], "/i/2.jpg", new byte[5000]), 0);
        // The app's own requests (the probe of each address) reach the stand-in; Aria's go to the address itself.
        // The probe asks for what XorHelper.findFirstMatch keeps of the address, at least its host.
        server.answer("/127.0.0.1", 200, "image/jpeg", new byte[3000]);
        server.answer("/127.0.0.1/i/1.jpg", 200, "image/jpeg", new byte[3000]);
        server.answer("/127.0.0.1/i/2.jpg", 200, "image/jpeg", new byte[5000]);
    }

    @After
    public void stopServers() throws Exception {
        server.close();
        files.close();
    }

    /** "Download all" downloads each image of the set to disk with Aria; DownActivity lists them complete. */
    @Test
    public void downloadAllSavesEachImageAndListsThemComplete() throws Exception {
        String base = "http://127.0.0.1:" + files.getLocalPort();
        server.answer("/media.service.invalid/atlas", base + "/i/1.jpg" + base + "/i/2.jpg");
        // Aria checks the free space where it saves; Robolectric's StatFs reports none unless told.
        ShadowStatFs.registerStats(UtilStrings.getBasePath(), 1000, 1000, 1000);
        AtlasActivity atlas = Robolectric.buildActivity(AtlasActivity.class,
                new Intent().putExtra("link", "https://pics.example/set/7")).setup().get();
        await(() -> AtlasActivity.access$800(atlas).getItemCount() == 2);

        atlas.getBinding().fab.performClick();
        Intent next = shadowOf(atlas).getNextStartedActivity();
        assertEquals(DownActivity.class.getName(), next.getComponent().getClassName());
        DownActivity down = Robolectric.buildActivity(DownActivity.class, next).setup().get();
        await(() -> {
            List<DownloadEntity> tasks = Aria.download(down).getTaskList();
            return tasks != null && tasks.size() == 2 && tasks.stream().allMatch(DownloadEntity::isComplete);
        });
        HashMap<String, Long> sizes = new HashMap<>();
        for (DownloadEntity task : Aria.download(down).getTaskList()) {
            sizes.put(task.getUrl(), new File(task.getFilePath()).length());
        }
        assertEquals(Long.valueOf(3000), sizes.get(base + "/i/1.jpg"));
        assertEquals(Long.valueOf(5000), sizes.get(base + "/i/2.jpg"));
        layout(down.getBinding().rv);
        assertEquals(2, down.getBinding().rv.getChildCount());
        for (int i = 0; i < 2; i++) {
            ItemDownBinding row = ItemDownBinding.bind(down.getBinding().rv.getChildAt(i));
            assertEquals(down.getString(R.string.down_state_complete), row.speed.getText().toString());
            assertEquals(100, row.progressBar.getProgress());
        }

        // The menu's last row removes every task (DispatchingListener -> handleItemClick).
        layout(down.getBinding().switchRv);
        down.getBinding().switchRv.getChildAt(2).performClick();
        await(() -> down.getBinding().rv.getAdapter().getItemCount() == 0);
        assertEquals(0, Aria.download(down).getTaskList() == null ? 0 : Aria.download(down).getTaskList().size());
    }

    /**
     * The image files, from a small server of this test: Aria reads a file's length from the header map under the
     * exact name "Content-Length", which the JDK's HttpURLConnection (Robolectric's; Android's map ignores case) keeps
     * as sent, and the stand-in's com.sun.net.httpserver sends "Content-length"; and Aria saves nothing from a 200
     * answer to its "Range: bytes=0-" probe here, so this server answers ranges with 206. Each connection has its own
     * thread; with pauseMillis the body goes out 1 KB at a time, that pause apart (a download that stays running).
     */
    static ServerSocket serve(Map<String, byte[]> docs, int pauseMillis) throws Exception {
        ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    daemon(() -> answer(s, docs, pauseMillis));
                } catch (Exception closed) {
                }
            }
        });
        return socket;
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        thread.start();
    }

    private static void answer(Socket socket, Map<String, byte[]> docs, int pauseMillis) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String path = in.readLine().split(" ")[1];
            String range = null;
            for (String h; !(h = in.readLine()).isEmpty(); ) {
                if (h.toLowerCase().startsWith("range: bytes=")) {
                    range = h.substring(13);
                }
            }
            byte[] body = docs.get(path);
            int from = 0;
            int to = body == null ? -1 : body.length - 1;
            if (range != null && body != null) {
                from = Integer.parseInt(range.substring(0, range.indexOf('-')));
                to = range.endsWith("-") ? to : Math.min(to, Integer.parseInt(range.substring(range.indexOf('-') + 1)));
            }
            String head = body == null ? "HTTP/1.1 404 Not Found\r\n" : range == null ? "HTTP/1.1 200 OK\r\n"
                    : "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + body.length + "\r\n";
            OutputStream out = s.getOutputStream();
            out.write((head + "Content-Length: " + (to - from + 1) + "\r\nContent-Type: image/jpeg\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            for (int at = from; at <= to; at += 1024) {
                out.write(body, at, Math.min(1024, to - at + 1));
                out.flush();
                Thread.sleep(pauseMillis);
            }
        } catch (Exception ignored) {
        }
    }
}
