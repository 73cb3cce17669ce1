/*
 * Holds the webview layout's EditText, ProgressBar and WebView plus a plain int value. Instances
 * are created either by inflating R.layout.view_webview or by binding an existing view. Each
 * overload without a component fills in DataBindingUtil's default component and forwards to a
 * deprecated overload that does the work.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import ru.sytetix.dialog.R;

public abstract class ViewWebviewBinding extends ViewDataBinding {
    public final EditText edit;
    public final ProgressBar progress;
    public final WebView web;
    public int mDummy;

    /**
     * The views are taken in the order edit, progress, web, which differs from the order of their
     * slots in the bindings array.
     */
    public ViewWebviewBinding(Object bindingComponent, View root, int localFieldCount
        , EditText edit
        , ProgressBar progress
        , WebView web
        ) {
        super(bindingComponent, root, localFieldCount);
        this.edit = edit;
        this.progress = progress;
        this.web = web;
    }

    public static ViewWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWebviewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses no parent and no attachment, so the caller adds the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_webview, null, false, bindingComponent);
    }
    public static ViewWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_webview, root, attachToRoot, bindingComponent);
    }

    public static ViewWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWebviewBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from view_webview.
        return (ViewWebviewBinding)bind(bindingComponent, view, R.layout.view_webview);
    }



    /**
     * Implementations decide what setting the value does; the getter only reads mDummy.
     */
    public abstract void setDummy(int Dummy);
    public int getDummy() {
        return mDummy;
    }

}
