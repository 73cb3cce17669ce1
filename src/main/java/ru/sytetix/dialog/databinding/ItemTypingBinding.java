/*
 * Exposes the item_typing layout's binding with one nullable TypingItem variable, mVm, which is
 * read through getVm and written only through the subclass's setVm. The static inflate and bind
 * overloads mirror each other. Those without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them reach ViewDataBinding with
 * R.layout.item_typing.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.feature.videocall.chat.items.TypingItem;

public abstract class ItemTypingBinding extends ViewDataBinding {
    /**
     * Kept here so getVm works, while the subclass's setVm writes it and then schedules a rebind.
     */
    @Nullable
    public TypingItem mVm;
    /**
     * No views are stored on this class, because the subclass keeps the ones it needs.
     */
    public ItemTypingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable TypingItem vm);

    @Nullable
    public TypingItem getVm() {
        return mVm;
    }


    @NonNull
    public static ItemTypingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTypingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_typing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTypingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTypingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_typing, null, false, bindingComponent);
    }

    @NonNull
    public static ItemTypingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ItemTypingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_typing.
        return (ItemTypingBinding)bind(bindingComponent, view, R.layout.item_typing);
    }
}
