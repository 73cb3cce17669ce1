/*
 * Screen operations the chat presenter drives: the typing indicator, input visibility, the
 * empty-chat layout, the message list and the input text.
 */
package ru.sytetix.dialog.feature.videocall.chat;

import com.devicement.base.BaseView;

import java.util.List;

public interface ChatView extends BaseView {
	void setCompanionTyping(boolean typing);

	void setInputVisible(boolean visible);

	void setNoMessagesLayoutVisible(boolean visible);

	void setChatMessages(List<ChatMessage> list);

	void setText(String message);
}
