/*
 * Captures an adapter, a data item and a position at construction; each click forwards those three
 * final values, plus the clicked view, to the static BaseAdapter.handleClick.
 */
package com.calvotec.mzrjk.base;

import android.view.View;

public final class AdapterClickListener implements View.OnClickListener {
    public final BaseAdapter adapter;
    public final Object data;
    public final int position;

    public AdapterClickListener(BaseAdapter adapter, Object data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Object object = data;
        int p = position;
        BaseAdapter.handleClick(adapter, object, p, view);
    }
}
