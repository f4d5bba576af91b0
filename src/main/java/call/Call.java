/*
 * Runs one HTTP request off the main thread and posts the outcome to the main thread through one
 * shared cached pool and one main-looper Handler. A non-null form makes the request a URL-encoded
 * POST, and a null form makes it a GET. A status of 400 or more, or any exception, goes to
 * onFailure. A callback of type 0 gets only the content type and length, and any other type gets
 * the body text.
 */
package call;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.StandInServer;
import util.ResultCallback;

/**
 * One built request: a GET, or a form POST when it has parameters. enqueue runs it off the main
 * thread and reports to the callback on the main thread.
 */
public final class Call {
    /**
     * A cached pool starts a new thread when none is idle, so concurrent calls do not queue behind
     * each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final Map<String, String> headers;
    private final String form;

    public Call(String url, Map<String, String> headers, String form) {
        this.url = url;
        this.headers = headers;
        this.form = form;
    }

    public void enqueue(ResultCallback callback) {
        EXECUTOR.execute(() -> {
            try {
                // Anything thrown inside execute, a null headers map included, ends in onFailure
                // instead of escaping the worker thread.
                Object body = execute(callback.type == 0);
                MAIN.post(() -> callback.onSuccess(body));
            } catch (Exception e) {
                MAIN.post(() -> callback.onFailure(e));
            }
        });
    }

    /** The answer's body, or with probe its {content type, content length} (null where absent) without the body. */
    private Object execute(boolean probe) throws IOException {
        // The connection goes to the address StandInServer.redirect returns, but the error message
        // below names the url as given.
        HttpURLConnection connection = (HttpURLConnection) new URL(StandInServer.redirect(url)).openConnection();
        try {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (form != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                // This is set after the headers loop, so it replaces any Content-Type passed in
                // headers.
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getResponseCode sends the request and waits for the status, so 404 throws here and
            // 304 continues.
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " " + url);
            }
            if (probe) {
                return new String[]{connection.getContentType(), connection.getHeaderField("Content-Length")};
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8 whatever charset the content type names.
                return body.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
