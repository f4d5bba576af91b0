package app.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calvotec.filebrowser.SearchActivity;
import com.calvotec.applist.fragment.MusicOneTrackCallback;
import com.google.android.material.slider.LabelFormatter;

// Tab configuration and time formatting callbacks forwarding to the owner.
public final class SearchTabTimeLabelListener implements TabLayoutMediator.TabConfigurationStrategy, LabelFormatter {

    private static int[] codes = new int[] {1621851};

    @Override
    public final String getFormattedValue(final float time) {
        // Requires owner to be a MusicOneTrackCallback, while onConfigureTab requires a
        // SearchActivity, so one instance cannot serve both. The cast truncates toward zero, for
        // example 61.9f becomes 61.
        return ((MusicOneTrackCallback) this.owner).owner.formatTime((int) time);
    }
    public final Object owner;

    public SearchTabTimeLabelListener(final Object owner) {
        this.owner = owner;
    }

    // XORs every byte of the word with the low byte of the key.
    private static int xorWordBytes(int word) {
        int[] parts = new int[] {
            (word) & 0xFF,
            (word >> 8) & 0xFF,
            (word >> 16) & 0xFF,
            (word >> 24) & 0xFF
        };
        for (int i = 0; i < parts.length; i++) {
            parts[i] ^= 0x15364B12;
        }
        return ((parts[0] & 0xFF) | ((parts[1] & 0xFF) << 8) | ((parts[2] & 0xFF) << 16) | ((parts[3] & 0xFF) << 24));
    }

    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int index) {
        // owner must be a SearchActivity, otherwise the cast throws ClassCastException.
        SearchActivity.onTabChanged((SearchActivity) this.owner, tab, index);
        int probe = SearchTabTimeLabelListener.codes[0];
    }
}
