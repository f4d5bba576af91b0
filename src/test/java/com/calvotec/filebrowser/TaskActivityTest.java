/*
 * Robolectric tests of TaskActivity. The list shows the entries of the static FirstActivity.task,
 * which the first test fills before building the activity and clearTasks resets afterwards. Each
 * row's name and content keys come from TaskAdapter's own private decodeString, reached through
 * key, and the link key comes from R.string.task_link_key. This keeps the test's maps readable by
 * the adapter without writing the keys out. The second test types a link that nothing can open and
 * checks the toast.
 */
package com.calvotec.filebrowser;

import static com.calvotec.filebrowser.ShortVideoActivityTest.layout;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calvotec.mzrjk.adapter.TaskAdapter;
import com.calvotec.mzrjk.databinding.ItemTaskBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {
    @After
    public void clearTasks() {
        // FirstActivity.task is static and would outlive the test, so it is set back to null after
        // each one.
        FirstActivity.task = null;
    }

    /** The config's tasks are listed (name and content); tapping one opens its link. */
    @Test
    public void listsTheTasksAndAnItemOpensItsLink() throws Exception {
        // Filled before the activity is built and set up, so the list has both entries when it is
        // first shown.
        FirstActivity.task = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            HashMap<String, Object> task = new HashMap<>();
            // The three numbers are passed as they stand to TaskAdapter's decodeString.
            task.put(key(2, 4, -21221), "Task " + i);
            task.put(key(4, 6, -28333), "Do thing " + i);
            task.put(RuntimeEnvironment.getApplication().getString(R.string.task_link_key), "https://tasks.example/" + i);
            FirstActivity.task.add(task);
        }
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView rv = activity.getBinding().rv;
        layout(rv);
        // Two children after layout means one row per map, in the list's order: child 1 is "Task
        // 2".
        assertEquals(2, rv.getChildCount());
        ItemTaskBinding second = ItemTaskBinding.bind(rv.getChildAt(1));
        assertEquals("Task 2", second.name.getText().toString());
        assertEquals("Do thing 2", second.content.getText().toString());

        // A tap on the row's root must start ACTION_VIEW with that task's own link as data.
        second.getRoot().performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://tasks.example/2", opened.getDataString());
    }

    /** A typed link with no scheme that nothing can open gives a message, and the screen stays. */
    @Test
    public void typedLinkThatNothingOpensGivesAMessage() {
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        // With checkActivities(true), startActivity throws ActivityNotFoundException when no
        // activity resolves the intent; by default Robolectric only records it, and no message
        // would appear.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The text has no scheme, so the intent built from it resolves to nothing under the
        // setting above.
        activity.getBinding().searchEdit.setText("tasks.example");
        activity.getBinding().button.performClick();
        assertEquals(activity.getString(R.string.media_no_link), ShadowToast.getTextOfLatestToast());
    }

    /** TaskAdapter's own row key, by reflection on its decoder. */
    static String key(int start, int end, int k) throws Exception {
        // decodeString is private and static; invoke works with a null receiver only because it is
        // static.
        Method m = TaskAdapter.class.getDeclaredMethod("decodeString", int.class, int.class, int.class);
        m.setAccessible(true);
        return (String) m.invoke(null, start, end, k);
    }
}
