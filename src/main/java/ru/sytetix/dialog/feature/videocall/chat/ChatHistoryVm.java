/*
 * Read-only chat screen for a finished call. The call arrives as a Parceler-wrapped extra in the
 * Intent, and its stored chat lines are turned into ChatMessage objects. A fixed in-memory
 * interactor then feeds them to a ChatHistoryPresenter. That interactor emits no typing or unread
 * events and ignores send and typing requests, so the screen only displays the list.
 */
package ru.sytetix.dialog.feature.videocall.chat;

import android.content.Context;
import android.content.Intent;

import d.d.a.d.Lists;

import java.util.List;

import org.parceler.Parcels;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import ru.sytetix.dialog.model.server.response.CallHistoryResponse;
import ru.sytetix.dialog.model.server.websocket.SocketChatMessage;

public class ChatHistoryVm extends ChatVm {
	public static final String EXTRA_CALL = "EXTRA_CALL";

	public static Intent getIntent(Context context, CallHistoryResponse.Call call) {
		return new Intent(context, ChatHistoryVm.class).putExtra(EXTRA_CALL, Parcels.wrap(call));
	}

	@Override
	public ChatPresenter providePresenter() {
		// Reads back the call that the static getIntent stored under EXTRA_CALL.
		CallHistoryResponse.Call call = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_CALL));

		List<ChatMessage> chatMessages = Lists.map(call.getChatMessages(), callChatMessage -> {
			// Entries written by the user show as ME; every other sender shows as COMPANION.
			SocketChatMessage.UserType type = callChatMessage.getWho() == CallHistoryResponse.Call.ChatMessage.Who.USER
					                                  ? SocketChatMessage.UserType.ME
					                                  : SocketChatMessage.UserType.COMPANION;
			return new ChatMessage(callChatMessage.getText(), callChatMessage.getTime(), type);
		});
		ChatHistoryInteractor interactor = new ChatHistoryInteractor(chatMessages);
		return new ChatHistoryPresenter(interactor);
	}

	public static class ChatHistoryInteractor implements ChatInteractor {
		public List<ChatMessage> messages;
		/**
		 * A BehaviorSubject keeps the last list, so a presenter that subscribes after construction
		 * still receives the messages at once.
		 */
		public BehaviorSubject<List<ChatMessage>> messagesSubject = BehaviorSubject.create();

		public ChatHistoryInteractor(List<ChatMessage> messages) {
			this.messages = messages;
			messagesSubject.onNext(messages);
		}

		@Override
		public Observable<Void> getCompanionTyping() {
			return Observable.empty();
		}

		@Override
		public Observable<Integer> getUnreadMessages() {
			return Observable.empty();
		}

		@Override
		public void readAllMessages() {}

		@Override
		public Observable<List<ChatMessage>> getMessages() {
			return messagesSubject.asObservable();
		}

		@Override
		public void userTyping() {}

		@Override
		public void sendMessage(String message) {}
	}
}
