/*
 * Holds the splash layout's image view and a plain int value, and creates instances either by
 * inflating R.layout.view_splash or by binding an already inflated view. Each overload without a
 * component passes DataBindingUtil's default component to a deprecated overload, which does the
 * work.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ru.sytetix.dialog.R;

public abstract class ViewSplashBinding extends ViewDataBinding {
    public final ImageView splashScreenImage;
    public int mDummy;

    public ViewSplashBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView splashScreenImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.splashScreenImage = splashScreenImage;
    }

    public static ViewSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSplashBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_splash, null, false, bindingComponent);
    }
    public static ViewSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_splash, root, attachToRoot, bindingComponent);
    }

    public static ViewSplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSplashBinding bind(View view, Object bindingComponent) {
        // The view is looked up against the view_splash layout id, and the result is cast to this
        // type.
        return (ViewSplashBinding)bind(bindingComponent, view, R.layout.view_splash);
    }



    /**
     * Subclasses decide what storing the value does; getDummy only reads mDummy.
     */
    public abstract void setDummy(int Dummy);
    public int getDummy() {
        return mDummy;
    }

}
