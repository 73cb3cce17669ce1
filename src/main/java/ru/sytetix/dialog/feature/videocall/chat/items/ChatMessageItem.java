/*
 * Builds a list item for one chat message and picks its layout and view type from the sender.
 * Messages of type ME get the "me" layout and type id; every other message gets the companion
 * ones. When bound, the item shows the message text and formats the message time, read as seconds,
 * with a pattern taken from string resources. The view holder fills its views through ButterKnife
 * binding.
 */
package ru.sytetix.dialog.feature.videocall.chat.items;

import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import d.d.a.FlexibleItem;

import java.util.List;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.feature.videocall.chat.ChatMessage;
import ru.sytetix.dialog.model.server.websocket.SocketChatMessage;

public class ChatMessageItem extends FlexibleItem<ChatMessageItem, ChatMessageItem.ChatMessageItemVh> {

    private static final int LAYOUT_ID_ME = R.layout.item_chat_message_me;
    private static final int LAYOUT_ID_COMPANION = R.layout.item_chat_message_companion;

    private static final int TYPE_ID_ME = R.id.item_chat_message_me;
    private static final int TYPE_ID_COMPANION = R.id.item_chat_message_companion;

    public final int layoutId;
    public final int type;

    public final int timeFormatResource;

    public ChatMessage message;

    public ChatMessageItem(ChatMessage message) {
        this.message = message;
        // Any sender type other than ME, null included, takes the companion branch.
        final boolean isMe = message.type == SocketChatMessage.UserType.ME;
        layoutId = isMe ? LAYOUT_ID_ME : LAYOUT_ID_COMPANION;
        type = isMe ? TYPE_ID_ME : TYPE_ID_COMPANION;
        timeFormatResource = R.string.chat_message_time_format;
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void bindView(ChatMessageItemVh vh, List payloads) {
        super.bindView(vh, payloads);
        // The pattern is read from the view's resources on each bind.
        String timeFormat = vh.text.getResources().getString(timeFormatResource);
        vh.text.setText(message.text);
        // The L suffix makes the product long, so a time such as 1500000000 s becomes
        // 1500000000000 ms without wrapping.
        vh.date.setText(DateFormat.format(timeFormat, message.time * 1000L));
    }

    @Override
    public ChatMessageItemVh getViewHolder(View v) {
        return new ChatMessageItemVh(v);
    }

    class ChatMessageItemVh extends RecyclerView.ViewHolder {

        public TextView text;
        public TextView date;

        public ChatMessageItemVh(View itemView) {
            super(itemView);
            // ButterKnife fills text and date here through
            // ChatMessageItem$ChatMessageItemVh_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
