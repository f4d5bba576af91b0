package androidx.constraintlayout.core.state;

import android.view.View;

import com.calvotec.mzrjk.base.BaseAdapter;

/** A wallpaper row click of WallFragment: the screen has no action for it. */
public final class WallOneRowClick implements BaseAdapter.OnItemClickListener {
    @Override
    public void onItemClick(View view, int position, Object data) {
    }
}
