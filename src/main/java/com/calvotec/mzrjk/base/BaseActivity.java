package com.calvotec.mzrjk.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

import util.Sentinel;

/**
 * Base for activities whose view-binding type T is resolved from the subclass, as BaseFragment
 * does; subclasses set up their views in initActivity.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    protected T binding;
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = (T) Sentinel.inflateBinding(getClass(), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        initActivity(savedInstanceState);
    }

    public abstract void initActivity(Bundle savedInstanceState);

    /**
     * The system bars as AaaActivity sets them up: transparent over the content, with dark status
     * icons unless the night mode is on.
     */
    protected void initBars() {
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().fitsSystemWindows(false)
                .statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33)).init();
    }

    public T getBinding() {
        return binding;
    }
}
