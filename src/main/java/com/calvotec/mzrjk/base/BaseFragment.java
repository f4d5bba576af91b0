package com.calvotec.mzrjk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import util.Sentinel;

/**
 * Base for fragments whose view-binding type T is resolved from the subclass through
 * Sentinel.inflateBinding; subclasses set up views in onInitView and load data in lazyLoad.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected View mRootView;
    public FragmentActivity context;
    protected T binding;

    private boolean isFirstLoad = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first root view and its binding are kept for the fragment's lifetime, so onInitView
        // runs only on the first onCreateView and later calls return that same root.
        if (null == mRootView) {
            this.binding = (T) Sentinel.inflateBinding(getClass(), inflater, container);
            mRootView = this.binding.getRoot();
            context = requireActivity();
            onInitView(savedInstanceState, this.binding, context);
        }
        context = requireActivity();
        return mRootView;
    }

    public abstract void onInitView(Bundle savedInstanceState, T binding, FragmentActivity mActivity);


    @Override
    public void onResume() {
        super.onResume();
        // The flag makes lazyLoad run once per fragment instance, on the first resume rather than
        // on every return to the foreground.
        if (isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }
    }

    public abstract void lazyLoad();
}
