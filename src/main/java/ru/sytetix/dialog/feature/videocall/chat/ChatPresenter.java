/*
 * Presenter for the chat screen. In the constructor it subscribes to the interactor's typing and
 * message streams and forwards their results to ChatView. It passes user input on to the
 * interactor. It also listens on the default EventBus for a ReleaseEvent, which closes the screen,
 * and onDestroy unregisters it.
 */
package ru.sytetix.dialog.feature.videocall.chat;

import android.text.TextUtils;

import com.devicement.base.mvp.BasePresenter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import ru.sytetix.dialog.util.Util;
import ru.sytetix.dialog.webrtc.services.SocketIoEvents;

public class ChatPresenter extends BasePresenter<ChatView> {
	/**
	 * Number of seconds the typing indicator stays on after the last typing signal.
	 */
	public static final long TYPING_TIMEOUT = 4; //сек

	public ChatInteractor interactor;
	public Subscription typingSubscription;

	public ChatPresenter(ChatInteractor interactor) {
		EventBus.getDefault().register(this);
		this.interactor = interactor;
		trackSubscription(interactor.getCompanionTyping().subscribe(aVoid -> onCompanionTyping()));
		trackSubscription(interactor.getMessages().subscribe(this::onNewChatMessages));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onEvent(SocketIoEvents.ReleaseEvent event) {
		getViewState().finish();
	}

	public void sendMessage(String message) {
		// Text made only of whitespace is neither sent nor cleared from the field.
		if (TextUtils.getTrimmedLength(message) != 0) {
			interactor.sendMessage(message);
			getViewState().setText("");
		}
	}

	public void userMessage(String message) {
		getViewState().setText(message);
	}

	public void userTyping() {
		interactor.userTyping();
	}

	private void onCompanionTyping() {
		getViewState().setCompanionTyping(true);
		// Each new typing signal cancels the running timer and starts another, so the indicator
		// hides four seconds after the last signal, not the first.
		Util.unsubscribe(typingSubscription);
		typingSubscription = Observable.timer(TYPING_TIMEOUT, TimeUnit.SECONDS)
				                    .observeOn(AndroidSchedulers.mainThread())
				                    .subscribe(aLong -> getViewState().setCompanionTyping(false));
		trackSubscription(typingSubscription);
	}

	private void onNewChatMessages(List<ChatMessage> messages) {
		ChatView view = getViewState();
		view.setNoMessagesLayoutVisible(messages.isEmpty());
		view.setChatMessages(messages);
		// Every list that is shown counts as read, which resets the interactor's unread count to
		// 0.
		interactor.readAllMessages();
	}
}
