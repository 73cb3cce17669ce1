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

import d.d.a.d.w;
import d.g.a.k_2;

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
	public d.g.a.b.a.a_2<k_2> adapter;
	public d.g.a.a.b_2<TypingItem> headerAdapter;

	public static Intent getIntent(Context context) {
		return new Intent(context, ChatVm.class);
	}

	public static Intent getHistoryIntent(Context context) {
		return getIntent(context).putExtra(EXTRA_HISTORY, true);
	}

	public ChatPresenter providePresenter() {
		return VideophoneApplication.getCallComponent().chatPresenter();
	}

	@Override
	public void init(Bundle savedInstanceState) {
		getBinding().setVm(this);
		message.a(presenter::userMessage);
		ButterKnife.a(this);
		initList();
		initTextWatcher();
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_chat;
	}

	@Override
	public void setCompanionTyping(boolean typing) {
		if (typing) {
			if (headerAdapter.a() == 0) headerAdapter.a(new TypingItem());
		} else {
			headerAdapter.c();
		}
		getBinding().list.scrollToPosition(0);
	}

	@Override
	public void setInputVisible(boolean visible) {
		getBinding().inputLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setNoMessagesLayoutVisible(boolean visible) {
		noMessagesLayoutVisible.a(visible);
	}

	@Override
	public void setChatMessages(List<ChatMessage> list) {
		adapter.b(w.a(list, ChatMessageItem::new));
		getBinding().list.scrollToPosition(0);
	}

	@Override
	public void setText(String message) {
		this.message.c(message);
	}

	public void onSendClick() {
		presenter.sendMessage(getBinding().text.getText().toString());
	}

	private void initList() {
		adapter = new d.g.a.b.a.a_2<>();
		headerAdapter = new d.g.a.a.b_2<>();
		RecyclerView chatList = getBinding().list;
		chatList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
		headerAdapter.a(adapter);
		chatList.setAdapter(headerAdapter);
	}

	private void initTextWatcher() {
		trackSubscription(d.f.a.b.a_2.a(getBinding().text)
				                  .b(1, TimeUnit.SECONDS)
				                  .b(text -> presenter.userTyping()));
	}
}
