/*
 * Message source a chat presenter talks to: typing, unread-count and message streams, plus read,
 * typing and send calls.
 */
package ru.sytetix.dialog.feature.videocall.chat;

import java.util.List;

import rx.Observable;

public interface ChatInteractor {
	Observable<Void> getCompanionTyping();

	Observable<Integer> getUnreadMessages();

	void readAllMessages();

	Observable<List<ChatMessage>> getMessages();

	void userTyping();

	void sendMessage(String message);
}
