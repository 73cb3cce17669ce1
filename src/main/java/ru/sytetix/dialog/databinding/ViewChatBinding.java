/*
 * Holds the views of the view_chat layout, namely the send ImageView, the input LinearLayout, the
 * message RecyclerView and the EditText, plus one nullable ChatVm variable. The views are set once
 * in the constructor and stay final. The vm is read through getVm and set through the abstract
 * setVm that a subclass supplies. The static inflate and bind overloads reach ViewDataBinding with
 * R.layout.view_chat, using DataBindingUtil.getDefaultComponent() where no component is given.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.feature.videocall.chat.ChatVm;

public abstract class ViewChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonSend;
    @NonNull
    public final LinearLayout inputLayout;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final EditText text;
    /**
     * Null until setVm runs, and getVm returns whatever a subclass last stored here.
     */
    @Nullable
    public ChatVm mVm;
    /**
     * The view arguments are stored as given, so a subclass must pass them in the order
     * buttonSend, inputLayout, list, text.
     */
    public ViewChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView buttonSend
        , LinearLayout inputLayout
        , RecyclerView list
        , EditText text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSend = buttonSend;
        this.inputLayout = inputLayout;
        this.list = list;
        this.text = text;
    }

    public abstract void setVm(@Nullable ChatVm vm);

    @Nullable
    public ChatVm getVm() {
        return mVm;
    }


    @NonNull
    public static ViewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_chat, null, false, bindingComponent);
    }

    @NonNull
    public static ViewChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ViewChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is view_chat.
        return (ViewChatBinding)bind(bindingComponent, view, R.layout.view_chat);
    }
}
