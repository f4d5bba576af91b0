/*
 * Checks OneFragment's home tab under Robolectric. Before the fragment is created, setup replaces
 * FirstActivity's static config, banner list and notice list, with one row each keyed by strings
 * from the fragment's own decoder. Tapping the notice must start BrowserActivity, which then loads
 * the notice's URL and shows its title. Tapping the banner card must start an intent whose data is
 * the banner link.
 */
package com.calvotec.applist.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvotec.filebrowser.BrowserActivity;
import com.calvotec.filebrowser.FirstActivity;
import com.calvotec.filebrowser.R;
import com.calvotec.mzrjk.databinding.FragmentOneBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OneFragmentTest {
    /**
     * The notice and banner links differ, so each assertion shows which row was opened.
     */
    private static final String NOTICE = "http://notices.invalid/maintenance.html";
    private static final String BANNER = "http://banners.invalid/spring.html";
    private AppCompatActivity activity;
    private FragmentOneBinding binding;

    /** The map keys OneFragment reads, from its own decoder (rows as the startup config gives them). */
    private static String key(int start, int end, int xor) throws Exception {
        // decodeString is private, so it is reached through reflection; a change to its parameters
        // makes every test here fail in setup.
        Method m = OneFragment.class.getDeclaredMethod("decodeString", int.class, int.class, int.class);
        m.setAccessible(true);
        return (String) m.invoke(null, start, end, xor);
    }

    @Before
    public void showHomeTab() throws Exception {
        FirstActivity.config = new HashMap<>();
        HashMap<String, Object> banner = new HashMap<>();
        banner.put(key(76, 78, -7425), BANNER);
        banner.put(key(78, 80, -4822), "Spring sale");
        // New lists replace the static ones, so no row left by another test is shown.
        FirstActivity.banner = new ArrayList<>();
        FirstActivity.banner.add(banner);
        HashMap<String, Object> notice = new HashMap<>();
        notice.put(key(0, 2, -21780), NOTICE);
        // The title key comes from OneFragment.titleExtra rather than from the decoder, and the
        // browser is expected to show this title.
        notice.put(OneFragment.titleExtra(), "Maintenance tonight");
        FirstActivity.inform = new ArrayList<>();
        FirstActivity.inform.add(notice);

        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OneFragment fragment = new OneFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        binding = FragmentOneBinding.bind(fragment.requireView());
    }

    private static RecyclerView.ViewHolder row(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds position 0 directly, so the row exists even if the list has not laid
        // it out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder;
    }

    /** The notice list has room on the default screen; a notice opens its page in the browser. */
    @Test
    public void tappingANoticeOpensItsPageInTheBrowser() {
        // Idling lets layout run; a zero height would mean the notice list gets no room on the
        // default screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.rv.getHeight() > 0);
        row(binding.rv).itemView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is used to build BrowserActivity, so its WebView and title can be
        // inspected.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView page = browser.mAgentWeb.getWebCreator().getWebView();
        assertEquals(NOTICE, shadowOf(page).getLastLoadedUrl());
        assertEquals("Maintenance tonight", browser.getBinding().title.getText().toString());
    }

    @Test
    public void tappingABannerSendsItsLinkOut() {
        // The banner's first child is a ViewPager2, which keeps its pages in an inner
        // RecyclerView; row() binds page 0 from there.
        RecyclerView pages = (RecyclerView) ((ViewPager2) binding.banner.getChildAt(0)).getChildAt(0);
        // The click listener sits on the card view inside the page, not on the page root.
        row(pages).itemView.findViewById(R.id.cardview).performClick();

        assertEquals(BANNER, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
