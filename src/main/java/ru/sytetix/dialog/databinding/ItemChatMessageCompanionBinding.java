/*
 * Gives typed access to the item_chat_message_companion layout, exposing its date and text views.
 * Static methods inflate the layout or wrap an existing view. It declares no variables, so callers
 * fill the two TextViews directly.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.sytetix.dialog.R;

public abstract class ItemChatMessageCompanionBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the views the concrete binding passes in.
     */
    public final TextView date;
    public final TextView text;

    public ItemChatMessageCompanionBinding(Object bindingComponent, View root, int localFieldCount
        , TextView date, TextView text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.date = date;
        this.text = text;
    }
    /**
     * The forms without a component fill in DataBindingUtil.getDefaultComponent(). Every inflate
     * overload ends in inflateInternal with this layout's id.
     */
    public static ItemChatMessageCompanionBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatMessageCompanionBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_message_companion, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the view comes back unattached.
     */
    public static ItemChatMessageCompanionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatMessageCompanionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_message_companion, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout and casts the library's result to this type.
     */
    public static ItemChatMessageCompanionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatMessageCompanionBinding bind(View view, Object bindingComponent) {
        return (ItemChatMessageCompanionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_chat_message_companion);
    }
}
