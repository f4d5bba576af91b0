/*
 * Drives FirstActivity under Robolectric against a StandInServer that answers the config path with
 * a document built here, with raw text, or not at all. Each test builds the activity, then polls
 * with await, which sleeps and drains the main looper until a condition holds. All four tests end
 * by requiring MainActivity as the next started activity: after the countdown, after a failed
 * request, after an answer that does not parse, and after a config without its countdown entry.
 * The static helpers key, config and fill are also called from MainActivityTest to seed
 * FirstActivity's static fields.
 */
package com.calvotec.filebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calvotec.mzrjk.databinding.ActivityFirstBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    /**
     * The path under the server that the config answer is registered on; failedRequestOpensMain
     * registers nothing here, so its request goes unanswered.
     */
    static final String CONFIG_PATH = "/config.invalid/startup.json";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server for each test, so an answer registered by one test never reaches another.
        server = new StandInServer().useForAllRequests();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** A key of the config document, as StartupConfigCallback decodes it. */
    static String key(int start, int end, int mask) throws Exception {
        // Invoked with a null target, so decodeString must be static; the three ints pass through
        // unchanged, giving the same key text StartupConfigCallback looks up.
        Method decode = StartupConfigCallback.class.getDeclaredMethod("decodeString", int.class, int.class, int.class);
        decode.setAccessible(true);
        return (String) decode.invoke(null, start, end, mask);
    }

    /** A config document: the given name, date and countdown, empty lists. */
    static String config(String name, String date, int duration) throws Exception {
        StringBuilder json = new StringBuilder("{");
        // Each triple is a start, end and mask for one list key; all six keys map to an empty
        // array and end in a comma, because more entries follow.
        int[][] lists = {{0, 4, -21112}, {4, 6, -27105}, {6, 10, -24023}, {10, 15, -24338}, {15, 21, -17636}, {21, 25, -20830}};
        for (int[] list : lists) json.append('"').append(key(list[0], list[1], list[2])).append("\":[],");
        // Four string entries close the document: a picture link, name, date and the countdown as
        // quoted text (duration 1 gives "...":"1"}). name and date go in unescaped, so they must
        // not hold a quote.
        return json.append('"').append(key(25, 30, -27311)).append("\":\"http://pictures.invalid/splash.png\",\"")
                .append(key(30, 35, -18176)).append("\":\"").append(name).append("\",\"")
                .append(key(35, 41, -27958)).append("\":\"").append(date).append("\",\"")
                .append(key(41, 48, -19392)).append("\":\"").append(duration).append("\"}").toString();
    }

    /** Sets FirstActivity's config and lists as a parsed config document with empty lists leaves them. */
    static void fill(String config) {
        // Parsing with a HashMap<String, Object> TypeToken leaves JSON arrays as lists and strings
        // as strings; the countdown is quoted, so it stays text rather than becoming a Double.
        FirstActivity.config = new Gson().fromJson(config, new TypeToken<HashMap<String, Object>>() {}.getType());
        // The lists are replaced with new empty ones because static fields outlive a single
        // activity and would otherwise carry entries from an earlier test.
        FirstActivity.inform = new ArrayList<>();
        FirstActivity.find = new ArrayList<>();
        FirstActivity.task = new ArrayList<>();
        FirstActivity.banner = new ArrayList<>();
        FirstActivity.app_top = new ArrayList<>();
        FirstActivity.lanzou = new ArrayList<>();
    }

    /**
     * Up to 1000 rounds, each sleeping 10 ms and then running whatever background work has posted
     * to the main looper, so about 10 s at most; the final assert reports a timeout as a failure.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void assertOpensMain(FirstActivity activity) throws InterruptedException {
        // Peeking does not consume the intent, so getNextStartedActivity on the next line still
        // finds it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The splash shows the config's name and date, counts the skip button down and then opens the main screen. */
    @Test
    public void splashShowsConfigCountsDownAndOpensMain() throws Exception {
        // A countdown of 1 means the skip button should reach a count of 0 before the main screen
        // opens.
        server.answer(CONFIG_PATH, config("Spring update", "2026-03-01", 1));
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ActivityFirstBinding binding = activity.getBinding();
        // The name arrives only after the config answer is handled, so it is awaited; the date is
        // then checked once, without a separate wait.
        await(() -> "Spring update".equals(binding.name.getText().toString()));
        assertEquals("2026-03-01", binding.date.getText().toString());
        // The button's text must match skip_seconds formatted with 0, the last count.
        await(() -> binding.materialbutton1.getText().toString().equals(activity.getString(R.string.skip_seconds, 0)));
        assertOpensMain(activity);
        // Starting the main screen is not enough; the splash must also finish itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedRequestOpensMain() throws Exception {
        // No answer is registered, so the config request fails.
        assertOpensMain(Robolectric.buildActivity(FirstActivity.class).setup().get());
    }

    @Test
    public void unparsableAnswerOpensMain() throws Exception {
        server.answer(CONFIG_PATH, "not a config");
        assertOpensMain(Robolectric.buildActivity(FirstActivity.class).setup().get());
    }

    @Test
    public void configWithoutCountdownOpensMain() throws Exception {
        // The pattern strips the final entry, whose value is "1", together with its leading comma,
        // and restores the closing brace; it only matches while the duration passed is 1.
        server.answer(CONFIG_PATH, config("Spring update", "2026-03-01", 1).replaceFirst(",\"[^\"]+\":\"1\"}$", "}"));
        assertOpensMain(Robolectric.buildActivity(FirstActivity.class).setup().get());
    }
}
