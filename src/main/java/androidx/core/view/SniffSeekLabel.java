package androidx.core.view;

import com.calvotec.applist.fragment.SniffAudioFragment;
import com.google.android.material.slider.LabelFormatter;

/** The sniffed-audio sheet's slider label: the position as SniffAudioFragment formats it. */
public final class SniffSeekLabel implements LabelFormatter {
    public final SniffAudioFragment owner;

    public SniffSeekLabel(SniffAudioFragment owner) {
        this.owner = owner;
    }

    @Override
    public String getFormattedValue(float value) {
        return SniffAudioFragment.formatSeekLabel(owner, value);
    }
}
