/*
 * Chat activity for a call: it implements ChatView and shows messages in a reversed RecyclerView,
 * with a typing indicator as a header item. init needs presenter already set, because
 * presenter::userMessage is evaluated there. It then wires data binding, the list, and a throttled
 * text watcher that reports typing. Input text flows both ways through the observable message
 * field.
 */
package ru.sytetix.dialog.feature.videocall.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.devicement.base.BaseActivityWithProgress;
import com.devicement.base.databinding.model.ObservableBool;
import com.devicement.base.databinding.model.ObservableString;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import d.d.a.d.Lists;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.databinding.ViewChatBinding;
import ru.sytetix.dialog.feature.videocall.chat.items.ChatMessageItem;
import ru.sytetix.dialog.feature.videocall.chat.items.TypingItem;

public class ChatVm extends BaseActivityWithProgress<ViewChatBinding> implements ChatView {
	public static final String EXTRA_HISTORY = "EXTRA_HISTORY";

	public ChatPresenter presenter;
	public ObservableString message = new ObservableString();
	public ObservableBool noMessagesLayoutVisible = new ObservableBool();
	/**
	 * Holds the chat lines; headerAdapter wraps it and is the adapter actually attached to the
	 * list.
	 */
	public FastItemAdapter<IItem> adapter;
	public HeaderAdapter<TypingItem> headerAdapter;

	public static Intent getIntent(Context context) {
		return new Intent(context, ChatVm.class);
	}

	public static Intent getHistoryIntent(Context context) {
		return getIntent(context).putExtra(EXTRA_HISTORY, true);
	}

	/**
	 * By default the presenter comes from the call-scoped component; ChatHistoryVm overrides this.
	 */
	public ChatPresenter providePresenter() {
		return VideophoneApplication.getCallComponent().chatPresenter();
	}

	@Override
	public void init(Bundle savedInstanceState) {
		getBinding().setVm(this);
		message.observe(presenter::userMessage);
		ButterKnife.bind(this);
		initList();
		initTextWatcher();
		// A chat opened through the history intent only shows its lines
		if (getIntent().getBooleanExtra(EXTRA_HISTORY, false)) setInputVisible(false);
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_chat;
	}

	@Override
	public void setCompanionTyping(boolean typing) {
		if (typing) {
			// At most one typing header is added, however often true arrives.
			if (headerAdapter.getAdapterItemCount() == 0) headerAdapter.add(new TypingItem());
		} else {
			headerAdapter.clear();
		}
		// With the reversed layout, position 0 is the bottom, where the newest item shows.
		getBinding().list.scrollToPosition(0);
	}

	@Override
	public void setInputVisible(boolean visible) {
		getBinding().inputLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setNoMessagesLayoutVisible(boolean visible) {
		noMessagesLayoutVisible.set(visible);
	}

	@Override
	public void setChatMessages(List<ChatMessage> list) {
		// Index 0 of the list is the newest message, which the reversed layout draws at the
		// bottom.
		adapter.set(Lists.map(list, ChatMessageItem::new));
		getBinding().list.scrollToPosition(0);
	}

	@Override
	public void setText(String message) {
		this.message.set(message);
	}

	public void onSendClick() {
		// Reads the EditText directly rather than the message field; the presenter drops blank
		// text.
		presenter.sendMessage(getBinding().text.getText().toString());
	}

	private void initList() {
		adapter = new FastItemAdapter<>();
		headerAdapter = new HeaderAdapter<>();
		RecyclerView chatList = getBinding().list;
		// reverseLayout is true, so items are laid out from the bottom up.
		chatList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
		headerAdapter.wrap(adapter);
		chatList.setAdapter(headerAdapter);
	}

	private void initTextWatcher() {
		// throttleFirst lets at most one typing report through per second. RxTextView also emits
		// the current text on subscribe, so one report goes out when the watcher is set up.
		trackSubscription(RxTextView.textChanges(getBinding().text)
				                  .throttleFirst(1, TimeUnit.SECONDS)
				                  .subscribe(text -> presenter.userTyping()));
	}
}
