/*
 * A Robolectric test of InformListAdapter. One map row carries two entries under keys produced by
 * the adapter's private decodeString. The adapter is placed in a RecyclerView inside a set-up
 * AppCompatActivity, which is measured and laid out so the row view exists. The test then checks
 * the texts bound from the map, and that a tap hands the listener the row view, its position and
 * the very same map object.
 */
package com.calvotec.mzrjk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvotec.mzrjk.adapter.InformListAdapter;
import com.calvotec.mzrjk.databinding.ItemInformListBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {
    /** A row is bound from its map, and a tap on it reaches the listener with its view, position and map. */
    @Test
    public void rowIsBoundFromItsMapAndItsClickReachesTheListener() throws Exception {
        HashMap<String, Object> row = new HashMap<>();
        row.put(adapterKey(0, 2, -26004), "Maintenance tonight");
        row.put(adapterKey(2, 4, -31207), "2026-12-01");
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        rows.add(row);
        InformListAdapter adapter = new InformListAdapter(rows);
        // A lambda cannot assign local variables, so the listener's three arguments are stored in
        // an array's slots.
        Object[] clicked = new Object[3];
        adapter.setOnItemClickListener((view, position, data) -> {
            clicked[0] = view;
            clicked[1] = position;
            clicked[2] = data;
        });

        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // This repeats the measure and layout of ShortVideoActivityTest.layout; without them the
        // RecyclerView has no child at 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View item = list.getChildAt(0);
        ItemInformListBinding binding = ItemInformListBinding.bind(item);
        assertEquals("Maintenance tonight", binding.name.getText().toString());
        assertEquals("2026-12-01", binding.date.getText().toString());
        item.performClick();
        assertSame(item, clicked[0]);
        // The 0 boxes to Integer and is compared with equals, so the position must arrive as an
        // int, not a long.
        assertEquals(0, clicked[1]);
        // assertSame checks identity: the listener must get the list's own map, not a copy.
        assertSame(row, clicked[2]);
    }

    /** The adapter's own map key, read through the adapter's own decoder call. */
    private static String adapterKey(int start, int end, int key) throws Exception {
        // Reflection on the private static decodeString; the null receiver is valid only because
        // the method is static.
        Method decode = InformListAdapter.class.getDeclaredMethod("decodeString", int.class, int.class, int.class);
        decode.setAccessible(true);
        return (String) decode.invoke(null, start, end, key);
    }
}
