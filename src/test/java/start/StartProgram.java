/*
 * Its one test runs in three steps. First it registers or checks the config document. Then it
 * builds the launcher activity and idles the main looper until that activity starts another
 * screen. Finally it builds that screen from the recorded intent, idles again and prints it.
 * defaultConfig builds its JSON keys through key, which calls the decodeString of the classes that
 * read them, so the keys follow those classes. print and walk only write to standard output; the
 * only assertion is that the splash opens a screen.
 */
package start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvotec.filebrowser.R;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * Starts the program as a user does: the manifest's launcher activity, with every request answered by the stand-in
 * server (from the folder -Dprogram.documents=DIR when set, a path per request URL as StandInServer maps it, else
 * from a small config document written here), runs the splash to the screen it opens and prints that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    @Test
    public void start() throws Exception {
        String documents = System.getProperty("program.documents");
        Context app = RuntimeEnvironment.getApplication();
        // try-with-resources closes the server even when the assertion below fails.
        try (StandInServer server = new StandInServer(documents == null ? null : Paths.get(documents)).useForAllRequests()) {
            // substring assumes the redirected address starts with baseUrl. What remains is the
            // path that answer registers, and also the file path looked up under the documents
            // folder.
            String configPath = StandInServer.redirect(System.getProperty("program.config", app.getString(R.string.config_url)))
                    .substring(server.baseUrl().length());
            if (documents == null) {
                server.answer(configPath, defaultConfig());
            } else if (!Files.isRegularFile(Paths.get(documents, configPath))) {
                System.out.println("No config document at " + Paths.get(documents, configPath) + ": the splash goes on without it.");
            }

            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // get(0) throws if no launcher activity of this package resolves; the first match is
            // used.
            ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
            Class<? extends Activity> first = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            Activity splash = Robolectric.buildActivity(first, launch).setup().get();
            Intent next = null;
            // Waits up to 3000 rounds of 10 ms, about 30 s, for the splash to start a screen.
            for (int i = 0; i < 3000 && next == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(splash).getNextStartedActivity();
                // && binds tighter than ||, so the splash is printed once: at round 50 if it is
                // still waiting, or earlier on the round it leaves. For example, a screen started
                // at round 20 prints then, and one started at round 200 has already printed at
                // round 50.
                if (i == 50 || next != null && i < 50) print(splash);
            }
            assertNotNull("the splash opened no screen", next);

            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the recorded intent gives the screen the extras the splash put in it.
            ActivityController<? extends Activity> opened = Robolectric.buildActivity(screen, next).setup();
            // About 0.5 s of idling, so the screen's own loading can post its results before it is
            // printed.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            print(opened.get());
        }
    }

    /** A key as the holder's own decodeString(start, end, mask) yields it. */
    private static Object key(String holder, int start, int end, int mask) throws Exception {
        // invoke with a null receiver needs decodeString to be static in the named class.
        Method decode = Class.forName(holder).getDeclaredMethod("decodeString", int.class, int.class, int.class);
        decode.setAccessible(true);
        return decode.invoke(null, start, end, mask);
    }

    /**
     * The default config document: this program's name, today's date, a two-second countdown, the home tab's title,
     * subtitle and text, and empty lists.
     */
    private static String defaultConfig() throws Exception {
        String first = "com.calvotec.filebrowser.StartupConfigCallback", home = "com.calvotec.applist.fragment.OneFragment";
        // Each triple gives start, end and mask for StartupConfigCallback's decodeString, and each
        // resulting key gets an empty array.
        int[][] lists = {{0, 4, -21112}, {4, 6, -27105}, {6, 10, -24023}, {10, 15, -24338}, {15, 21, -17636}, {21, 25, -20830}};
        StringBuilder json = new StringBuilder("{");
        // The trailing comma is valid JSON here because more entries always follow.
        for (int[] list : lists) json.append('"').append(key(first, list[0], list[1], list[2])).append("\":[],");
        // The remaining values are plain strings: the countdown is the string "2", and the date is
        // today in yyyy-MM-dd form.
        return json.append('"').append(key(home, 80, 85, 8655)).append("\":\"Program\",\"")
                .append(key(home, 85, 91, 10849)).append("\":\"A toolbox\",\"")
                .append(key(home, 91, 96, 11626)).append("\":\"Started with the default config document.\",\"")
                .append(key(first, 30, 35, -18176)).append("\":\"Program\",\"")
                .append(key(first, 35, 41, -27958)).append("\":\"")
                .append(new SimpleDateFormat("yyyy-MM-dd").format(new Date())).append("\",\"")
                .append(key(first, 41, 48, -19392)).append("\":\"2\"}").toString();
    }

    private static void print(Activity activity) {
        System.out.println("== Screen: " + activity.getClass().getName());
        System.out.println("-- texts:");
        walk(activity.getWindow().getDecorView(), true);
        System.out.println("-- controls:");
        walk(activity.getWindow().getDecorView(), false);
        // getShownDialogs also keeps dialogs that were dismissed, so only those still showing are
        // printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("-- dialog " + dialog.getClass().getSimpleName() + ", texts:");
                walk(dialog.getWindow().getDecorView(), true);
                System.out.println("-- dialog controls:");
                walk(dialog.getWindow().getDecorView(), false);
            }
        }
    }

    /** Prints the shown texts (texts) or the shown clickable views (controls) under view. */
    private static void walk(View view, boolean texts) {
        // isShown is false for every view under a hidden parent, so a hidden subtree is skipped in
        // one step.
        if (!view.isShown()) return;
        String text = view instanceof TextView ? String.valueOf(((TextView) view).getText()).trim() : "";
        // In text mode, TextViews with non-blank text are printed; in control mode, clickable
        // views are printed with their id name and any text.
        if (texts && !text.isEmpty()) {
            System.out.println("   " + text);
        } else if (!texts && view.isClickable()) {
            String id = "";
            try {
                // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for
                // ids that have no resource name, such as ones generated at run time; those views
                // print without an id.
                id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException generatedId) {
                id = "";
            }
            System.out.println("   " + view.getClass().getSimpleName() + id + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) walk(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
