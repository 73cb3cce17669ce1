/*
 * Holds the date and text TextViews of the item_chat_message_me layout and offers static ways to
 * obtain a binding for it. The inflate overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads attach to a view that is already inflated in the same way.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.sytetix.dialog.R;

public abstract class ItemChatMessageMeBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView text;

    /**
     * Only stores the two views, which the subclass finds and passes in, and forwards
     * _localFieldCount to ViewDataBinding unchanged.
     */
    public ItemChatMessageMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView date
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.text = text;
    }

    @NonNull
    public static ItemChatMessageMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatMessageMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_message_me, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatMessageMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatMessageMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is not attached anywhere and the
        // caller must add it itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_message_me, null, false, bindingComponent);
    }

    @NonNull
    public static ItemChatMessageMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ItemChatMessageMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to the item_chat_message_me layout.
        return (ItemChatMessageMeBinding)bind(bindingComponent, view, R.layout.item_chat_message_me);
    }
}
