/*
 * Exercises CrashReporter as the process-wide uncaught-exception handler under Robolectric. Once
 * installed, it must write a report file into the app's files directory whose name starts with
 * Labels.labelD. It must then pass the same throwable to whatever handler was the default before
 * it. The reporter is a shared singleton and the default handler is global, so each test saves the
 * default first and the teardown restores it and clears the reporter's fields.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {
    /**
     * Every throwable the previous handler receives, so the test can check it was passed on once
     * and unchanged.
     */
    private final List<Throwable> forwarded = new ArrayList<>();
    private Thread.UncaughtExceptionHandler before;

    @Before
    public void saveHandler() {
        before = Thread.getDefaultUncaughtExceptionHandler();
    }

    @After
    public void restoreHandler() {
        // Restoring the global handler and clearing the singleton's saved handler and context
        // keeps a later test from forwarding into this test's lambda or writing with its context.
        Thread.setDefaultUncaughtExceptionHandler(before);
        CrashReporter.instance.defaultHandler = null;
        CrashReporter.instance.appContext = null;
    }

    /**
     * With the manifest's meta-data asking for it (name and value from the agent's own decoder), initAgent
     * installs the reporter; a crash then writes its report file and reaches the previous handler.
     */
    @Test
    public void installedReporterWritesTheReportAndForwards() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Method decode = Class.forName("app.codec.StatisticsAgent$1").getDeclaredMethod("decodeString", int.class, int.class, int.class);
        decode.setAccessible(true);
        Bundle metaData = new Bundle();
        // Both the meta-data name and its value come from the agent's own private decoder through
        // reflection, so the test follows what the agent reads.
        metaData.putString((String) decode.invoke(null, 40, 64, -25057), (String) decode.invoke(null, 36, 40, -22784));
        // Robolectric's package manager serves this applicationInfo, so the agent finds the
        // meta-data when it looks for it.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> forwarded.add(error));
        // Clearing the agent singleton and the memory reporter's flag makes initAgent run its full
        // setup again, even after another test started it.
        StatisticsAgent.instance = null;
        MemoryInfoReporter.INSTANCE.initialized = false;
        StatisticsAgent.getInstance().initAgent(context);
        // Waits up to 500 × 10 ms, about five seconds, for the reporter to become the default
        // handler, rather than assuming initAgent installs it before returning.
        for (int i = 0; i < 500 && Thread.getDefaultUncaughtExceptionHandler() != CrashReporter.instance; i++) {
            Thread.sleep(10);
        }
        assertSame(CrashReporter.instance, Thread.getDefaultUncaughtExceptionHandler());

        IllegalStateException crash = new IllegalStateException("disk full while copying");
        // Invoking the handler directly delivers the crash without ending the test thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        // Exactly one forward, of the very same object, shows that the reporter passes the
        // throwable on without wrapping it.
        assertEquals(1, forwarded.size());
        assertSame(crash, forwarded.get(0));
        assertTrue(reportText(context).contains("disk full while copying"));
    }

    /** Without a previous handler the report is still written, and nothing is forwarded. */
    @Test
    public void reportWithoutPreviousHandler() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Only appContext is set, and no previous handler is installed here; the report is still
        // expected in this context's files directory.
        CrashReporter.instance.appContext = context;
        CrashReporter.instance.uncaughtException(Thread.currentThread(), new IllegalArgumentException("bad path"));
        assertTrue(reportText(context).contains("bad path"));
    }

    private static String reportText(Context context) throws Exception {
        // The report is found by its name prefix and must be the only such file; its text is read
        // as UTF-8.
        File[] reports = context.getFilesDir().listFiles((dir, name) -> name.startsWith(Labels.labelD));
        assertEquals(1, reports.length);
        return new String(Files.readAllBytes(reports[0].toPath()), "UTF-8");
    }
}
