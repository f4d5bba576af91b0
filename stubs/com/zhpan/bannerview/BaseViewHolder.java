// Stand-in for BannerViewPager's BaseViewHolder (com.zhpan.bannerview), which no registry serves: a RecyclerView
// holder of one banner page.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** The view with this id in the page, or null. */
    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }
}
