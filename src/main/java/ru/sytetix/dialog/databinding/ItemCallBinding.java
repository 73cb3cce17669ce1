/*
 * Gives typed access to the item_call row layout. It has one named child view, the chat button,
 * and three variables: a time zone, a CallHistoryResponse.Call record and a chat-button visibility
 * flag. Each variable has a getter and an abstract setter, and the usual static factories inflate
 * the layout or wrap an existing view. The concrete class turns the three variables into the row's
 * texts and visibility on each rebind pass.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.TimeZone;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.model.server.response.CallHistoryResponse;

public abstract class ItemCallBinding extends ViewDataBinding {
    /**
     * The only child view exposed here. The row's four TextViews are kept as mboundView fields in
     * the concrete class.
     */
    public final ImageView buttonChat;
    /**
     * Read by executeBindings. A null value is handed on to the formatting adapters as it is.
     */
    public TimeZone mTimeZone;
    public CallHistoryResponse.Call mCall;
    public boolean mChatButtonVisible;

    public ItemCallBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView buttonChat
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonChat = buttonChat;
    }
    public abstract void setTimeZone(TimeZone timeZone);
    public TimeZone getTimeZone() {
        return mTimeZone;
    }
    public abstract void setCall(CallHistoryResponse.Call call);
    public CallHistoryResponse.Call getCall() {
        return mCall;
    }
    public abstract void setChatButtonVisible(boolean chatButtonVisible);
    public boolean getChatButtonVisible() {
        return mChatButtonVisible;
    }
    /**
     * The forms without a component fill in DataBindingUtil.getDefaultComponent(), and every
     * inflate overload ends in inflateInternal with R.layout.item_call. A list adapter typically
     * passes the parent with attachToRoot false.
     */
    public static ItemCallBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCallBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_call, root, attachToRoot, bindingComponent);
    }
    public static ItemCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCallBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_call, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout and casts the library's result to this type.
     */
    public static ItemCallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCallBinding bind(View view, Object bindingComponent) {
        return (ItemCallBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_call);
    }
}
