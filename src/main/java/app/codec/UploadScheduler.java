package app.codec;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import http.HttpRequest;
import util.ResultCallback;

/**
 * The uploader the batcher flushes to. saveAndTrim keeps each batch in a file (the newest MAX_SAVED only) and,
 * when asked, sends every saved batch to the collector as a form POST (field "data"); a batch's file is
 * deleted once the collector took it, and stays for the next upload otherwise. The collector's address is
 * this project's own (the tree holds none); with the setting program.server the request goes to the
 * stand-in server.
 */
public final class UploadScheduler {
    public static final UploadScheduler INSTANCE = new UploadScheduler();
    public static final String UPLOAD_URL = "https://statistics.invalid/upload";
    static final String FOLDER = "stat_batches";
    static final int MAX_SAVED = 10;

    private final Set<String> sending = new HashSet<>();
    private long last;

    public synchronized void saveAndTrim(Context context, String data, boolean upload) {
        File folder = new File(context.getFilesDir(), FOLDER);
        folder.mkdirs();
        long name = Math.max(System.currentTimeMillis(), last + 1);
        last = name;
        try {
            Files.write(new File(folder, String.valueOf(name)).toPath(), data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
        File[] saved = sortedFiles(folder);
        for (int i = 0; i < saved.length - MAX_SAVED; i++) {
            saved[i].delete();
        }
        if (upload) {
            for (File file : sortedFiles(folder)) {
                send(file);
            }
        }
    }

    private void send(final File file) {
        if (!sending.add(file.getName())) {
            return;
        }
        HttpRequest request = new HttpRequest();
        request.url = UPLOAD_URL;
        try {
            request.addParam("data", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            sending.remove(file.getName());
            return;
        }
        request.build().enqueue(new ResultCallback(1) {
            @Override
            public void onSuccess(Object body) {
                file.delete();
                done(file);
            }

            @Override
            public void onError(Exception e) {
                done(file);
            }
        });
    }

    private synchronized void done(File file) {
        sending.remove(file.getName());
    }

    private static File[] sortedFiles(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files, (a, b) -> Long.compare(Long.parseLong(a.getName()), Long.parseLong(b.getName())));
        return files;
    }
}
