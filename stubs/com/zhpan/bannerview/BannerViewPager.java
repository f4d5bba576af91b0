// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: a FrameLayout holding a ViewPager2
// that shows the adapter's pages and turns to the next page every few seconds while its screen is resumed.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    static final long INTERVAL_MS = 3000;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnPage = () -> ﺯﺵتﻝ(this);
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(-1, -1));
    }

    /** Turns the banner to its next page (the first after the last) and plans the turn after it. */
    public static void ﺯﺵتﻝ(BannerViewPager pager) {
        pager.stopLoop();
        int count = pager.adapter == null ? 0 : pager.adapter.getItemCount();
        if (count > 1) {
            pager.viewPager.setCurrentItem((pager.viewPager.getCurrentItem() + 1) % count);
            pager.startLoop();
        }
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    /** Pages turn while the lifecycle is resumed, and stop when it pauses or ends. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                startLoop();
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                stopLoop();
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                stopLoop();
            }
        });
        return this;
    }

    /** Shows these pages from the first one, through the adapter given to setAdapter. */
    public void create(List<? extends T> list) {
        adapter.setData(list);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0, false);
        startLoop();
    }

    private void startLoop() {
        handler.removeCallbacks(turnPage);
        if (adapter != null && adapter.getItemCount() > 1) handler.postDelayed(turnPage, INTERVAL_MS);
    }

    private void stopLoop() {
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
