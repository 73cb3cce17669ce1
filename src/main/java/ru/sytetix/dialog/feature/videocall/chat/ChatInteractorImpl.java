/*
 * Live chat source for an ongoing call, linked to the socket layer through the default EventBus.
 * Incoming TypingEvent and SocketChatMessage events become subject emissions, while outgoing
 * typing signals and messages are posted as EmitEvent objects. The messages list is kept
 * newest-first and every change after construction is published as a copy. The unread count grows
 * with each incoming message until readAllMessages resets it, and onDestroy must be called to
 * unregister from the bus.
 */
package ru.sytetix.dialog.feature.videocall.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

import ru.sytetix.dialog.model.server.websocket.SocketChatMessage;
import ru.sytetix.dialog.model.server.websocket.TypingEvent;
import ru.sytetix.dialog.webrtc.services.SocketIoEvents;

import rx.subjects.PublishSubject;

public class ChatInteractorImpl implements ChatInteractor {

	public final EventBus eventBus = EventBus.getDefault();
	/**
	 * The newest message sits at index 0; only addMessageAndNotify changes this list.
	 */
	public final List<ChatMessage> messages = new ArrayList<>();
	public final BehaviorSubject<List<ChatMessage>> messagesSubject = BehaviorSubject.create();
	public final BehaviorSubject<Integer> unreadMessages = BehaviorSubject.create(0);
	public final PublishSubject<Void> typingSubject = PublishSubject.create();

	public int unreadCount = 0;

	public ChatInteractorImpl() {
		eventBus.register(this);
		// Publishes the starting empty list so that subscribers get an initial state.
		messagesSubject.onNext(messages);
	}

	@Override
	public Observable<Void> getCompanionTyping() {
		return typingSubject.observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public Observable<Integer> getUnreadMessages() {
		return unreadMessages.observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public void readAllMessages() {
		setUnreadCount(0);
	}

	@Override
	public Observable<List<ChatMessage>> getMessages() {
		return messagesSubject.observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public void userTyping() {
		eventBus.post(new SocketIoEvents.EmitEvent(SocketIoEvents.EmitEvent.EventType.TYPING));
	}

	@Override
	public void sendMessage(String message) {
		// The sent text is also added locally as a ME message, timestamped in seconds.
		eventBus.post(new SocketIoEvents.EmitEvent(SocketIoEvents.EmitEvent.EventType.MESSAGE, new SocketChatMessage(message)));
		addMessageAndNotify(new ChatMessage(message, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()), SocketChatMessage.UserType.ME));
	}

	public void onDestroy() {
		eventBus.unregister(this);
	}

	@Subscribe
	public void onEvent(TypingEvent event) {
		typingSubject.onNext(null);
	}

	@Subscribe
	public void onEvent(SocketChatMessage message) {
		// The time is taken on arrival, in seconds, from the device clock rather than from the
		// socket message.
		addMessageAndNotify(new ChatMessage(message.getText(), System.currentTimeMillis() / 1000L, message.getType()));
		setUnreadCount(unreadCount + 1);
	}

	private void addMessageAndNotify(ChatMessage message) {
		messages.add(0, message);
		// A new copy is emitted so that lists already handed out are not altered by later inserts.
		messagesSubject.onNext(new ArrayList<>(messages));
	}

	private void setUnreadCount(int count) {
		unreadCount = count;
		unreadMessages.onNext(unreadCount);
	}
}
