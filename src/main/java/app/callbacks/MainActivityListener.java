/*
 * Keeps MainActivity's bottom tab bar and view pager in step, turning the chosen item's menu
 * position into the pager page.
 */
package app.callbacks;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.calvotec.filebrowser.MainActivity;

/**
 * The bottom navigation's item listener: turns MainActivity's pager to the page of the chosen item.
 */
public final class MainActivityListener implements com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Matches by identity, so item must be the same MenuItem instance held by the menu. If
        // nothing matches, the page stays put, but returning true still marks the item selected.
        Menu menu = activity.getBinding().bubbleTabBar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item) {
                activity.getBinding().viewpager.setCurrentItem(i, false);
            }
        }
        return true;
    }
}
