/*
 * Exposes the progress_bar_with_background layout, whose only bound view is the root
 * RelativeLayout activityAccountInfoProgressBar. It also holds two boolean variables,
 * mBackgroundEnabled and mProgressVisible, read through plain getters and written through abstract
 * setters. The subclass chooses which setter causes a rebind. Each static inflate or bind overload
 * without a component passes DataBindingUtil.getDefaultComponent() and reaches ViewDataBinding
 * with R.layout.progress_bar_with_background.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ru.sytetix.dialog.R;

public abstract class ProgressBarWithBackgroundBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activityAccountInfoProgressBar;
    /**
     * Both fields default to false until the subclass's setters store new values.
     */
    public boolean mBackgroundEnabled;
    public boolean mProgressVisible;
    /**
     * The RelativeLayout is supplied by the subclass from slot 0 of its binding array and stored
     * unchanged.
     */
    public ProgressBarWithBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout activityAccountInfoProgressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityAccountInfoProgressBar = activityAccountInfoProgressBar;
    }

    /**
     * ProgressBarWithBackgroundBindingImpl only stores this value, so by itself it never changes
     * the view.
     */
    public abstract void setBackgroundEnabled(boolean backgroundEnabled);

    public boolean getBackgroundEnabled() {
        return mBackgroundEnabled;
    }

    /**
     * In the subclass this setter marks the binding dirty, which is what updates the root's
     * visibility.
     */
    public abstract void setProgressVisible(boolean progressVisible);

    public boolean getProgressVisible() {
        return mProgressVisible;
    }


    @NonNull
    public static ProgressBarWithBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressBarWithBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.progress_bar_with_background, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProgressBarWithBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressBarWithBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and false, so the caller must attach the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.progress_bar_with_background, null, false, bindingComponent);
    }

    @NonNull
    public static ProgressBarWithBackgroundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ProgressBarWithBackgroundBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from progress_bar_with_background.
        return (ProgressBarWithBackgroundBinding)bind(bindingComponent, view, R.layout.progress_bar_with_background);
    }
}
