/*
 * Robolectric tests of http.HttpRequest. The url field, addHeader and addParam configure a
 * request, and build().enqueue sends it with a ResultCallback. The callback stores the answer or
 * the exception, together with the looper it ran on, in AtomicReference fields. The test then
 * checks what was received and that delivery happened on the main looper. StandInServer answers
 * every request and records what it received, so method, headers and body can be checked too.
 */
package http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import util.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    private StandInServer server;
    private final AtomicReference<Object> body = new AtomicReference<>();
    private final AtomicReference<Exception> error = new AtomicReference<>();
    /**
     * Both callbacks set looper, so it also serves as the done flag that await polls.
     */
    private final AtomicReference<Looper> looper = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = new StandInServer().useForAllRequests();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** A GET goes to the stand-in for the real address; the answer reaches onSuccess on the main thread. */
    @Test
    public void answerReachesOnSuccessOnTheMainThread() throws Exception {
        server.answer("/config.example/app/start.json", "{\"a\":1}");
        HttpRequest request = new HttpRequest();
        request.url = "https://config.example/app/start.json";
        request.addHeader("User-Agent", "test");
        request.build().enqueue(callback());
        await();
        assertEquals("{\"a\":1}", body.get());
        assertNull(error.get());
        assertSame(Looper.getMainLooper(), looper.get());
        assertEquals("GET", server.received().get(0).method);
        assertEquals("test", server.received().get(0).header("User-Agent"));
    }

    /** Parameters make a form POST; an error status is a failure, reported to the onError a callback overrides. */
    @Test
    public void postedFormAndErrorStatusReachOnError() throws Exception {
        // No answer is registered for this address; the test expects the reply to end in onError,
        // not onSuccess.
        HttpRequest request = new HttpRequest();
        request.url = "http://folders.example/ajax.php";
        // addParam chains, and parameters are sent form-encoded in the order they were added: the
        // space in "a b" becomes "+", which gives pg=2&k=a+b.
        request.addParam("pg", "2").addParam("k", "a b");
        request.build().enqueue(callback());
        await();
        assertNull(body.get());
        assertNotNull(error.get());
        assertSame(Looper.getMainLooper(), looper.get());
        StandInServer.Received posted = server.received().get(0);
        assertEquals("POST", posted.method);
        assertEquals("pg=2&k=a+b", posted.bodyText());
    }

    private ResultCallback callback() {
        return new ResultCallback(1) {
            @Override
            public void onSuccess(Object answer) {
                looper.set(Looper.myLooper());
                body.set(answer);
            }

            @Override
            public void onError(Exception e) {
                looper.set(Looper.myLooper());
                error.set(e);
            }
        };
    }

    private void await() throws InterruptedException {
        // Polls up to 500 rounds of 10 ms, about 5 s, and returns without failing; a timeout shows
        // up as failures of the asserts that follow.
        for (int i = 0; i < 500 && looper.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
