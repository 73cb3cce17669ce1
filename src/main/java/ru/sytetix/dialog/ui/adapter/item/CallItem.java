/*
 * Wraps one call-history entry and its time zone as a list item. bindView hands both to the
 * generated item_call binding, shows the chat button only when the call has chat messages, and
 * attaches whatever listener withOnChatClickListener stored.
 */
package ru.sytetix.dialog.ui.adapter.item;

import android.view.View;

import d.d.a.FlexibleItem;

import java.util.List;
import java.util.TimeZone;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.databinding.ItemCallBinding;
import ru.sytetix.dialog.model.server.response.CallHistoryResponse;

public class CallItem extends FlexibleItem<CallItem, FlexibleItem.ViewHolder<ItemCallBinding>> {

    public CallHistoryResponse.Call call;
    public TimeZone timeZone;
    public View.OnClickListener mChatClickListener;

    public CallItem(CallHistoryResponse.Call call, TimeZone timeZone) {
        this.call = call;
        this.timeZone = timeZone;
    }

    @Override
    public int getType() {
        return R.id.item_call;
    }

    public Object getCall() {
        return call;
    }

    /**
     * Returns this so it can be chained after the constructor. It must run before binding, because
     * bindView reads the field then.
     */
    public CallItem withOnChatClickListener(View.OnClickListener onChatClickListener) {
        this.mChatClickListener = onChatClickListener;

        return this;
    }

    @Override
    public void bindView(ViewHolder<ItemCallBinding> holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        holder.binding.setCall(call);
        holder.binding.setTimeZone(timeZone);
        // Visibility depends only on whether the chat message list is empty.
        holder.binding.setChatButtonVisible(!call.getChatMessages().isEmpty());
        // A null listener leaves the button with no click handler.
        holder.binding.buttonChat.setOnClickListener(mChatClickListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_call;
    }

    @Override
    public ViewHolder<ItemCallBinding> getViewHolder(View view) {
        return new ViewHolder<ItemCallBinding>(view);
    }
}
