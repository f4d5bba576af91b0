// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview), which no registry serves: a RecyclerView
// adapter that inflates each page from getLayoutId and fills it with bindData.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    final List<T> data = new ArrayList<>();
    BannerViewPager.OnPageClickListener pageClickListener;

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    /** A click on a page: tells the banner's page-click listener, if any, which page it was. */
    public static void ﻝبـق(BaseBannerAdapter adapter, BaseViewHolder holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (adapter.pageClickListener != null && position != RecyclerView.NO_POSITION) {
            adapter.pageClickListener.onPageClick(view, position);
        }
    }

    void setData(List<? extends T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // Pages of a ViewPager2 must fill it.
        page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new BaseViewHolder<>(page);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        holder.itemView.setOnClickListener(v -> ﻝبـق(this, holder, v));
        bindData(holder, data.get(position), position, data.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
