/*
 * Call history screen: the presenter feeds pages of calls that replace or extend a FastItemAdapter
 * list, each item built with the account's time zone, while the swipe layout's refresh indicator
 * serves as the progress display and a placeholder replaces an empty list.
 */
package ru.sytetix.dialog.feature.videocall.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.devicement.base.BaseActivityWithProgress;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import d.d.a.d.Lists;

import java.util.List;
import java.util.TimeZone;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.databinding.ActivityListBinding;
import ru.sytetix.dialog.jivo.JivoActivity;
import ru.sytetix.dialog.model.server.response.CallHistoryResponse;
import ru.sytetix.dialog.ui.activity.account.HistoryPref;
import ru.sytetix.dialog.ui.adapter.item.CallItem;

/**
 * Call history: pull to reload, scrolling to the last item loads the next page.
 */
public class CallHistoryVm extends BaseActivityWithProgress<ActivityListBinding> implements CallHistoryView {

	public CallHistoryPresenter presenter;
	public FastItemAdapter<CallItem> adapter;
	public LinearLayoutManager layoutManager;
	public TimeZone timeZone;

	@Override
	public void init(Bundle savedInstanceState) {
		// The account screen stores the account's time zone when it loads the account info.
		timeZone = TimeZone.getTimeZone(HistoryPref.INSTANCE.getTimeZone());
		adapter = new FastItemAdapter<>();
		layoutManager = new LinearLayoutManager(this);
		getBinding().setAdapter(adapter);
		getBinding().setLayoutManager(layoutManager);
		getBinding().swipeRoot.setOnRefreshListener(() -> presenter.reload());
		getBinding().list.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				int count = adapter.getItemCount();
				// Asks for more whenever a scroll leaves the last item visible: with 20 items,
				// last visible position 19 triggers loadMore, and an empty list never does.
				if (count > 0 && layoutManager.findLastVisibleItemPosition() == count - 1) {
					presenter.loadMore();
				}
			}
		});
		getBinding().btJivo.setOnClickListener(v -> startActivity(new Intent(this, JivoActivity.class)));

		// Created and attached last, so the adapter and bindings that the view methods write to
		// exist before the presenter gets the view; the listeners above only read presenter when
		// they fire.
		presenter = new CallHistoryPresenter(getScreenComponent());
		presenter.attachView(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_list;
	}

	@Override
	public void setCalls(List<CallHistoryResponse.Call> calls) {
		// set replaces the whole list, as after a reload, while addCalls appends a further page.
		adapter.set(Lists.map(calls, this::createItem));
	}

	@Override
	public void addCalls(List<CallHistoryResponse.Call> calls) {
		adapter.add(Lists.map(calls, this::createItem));
	}

	@Override
	public void setProgressVisible(boolean visible) {
		getBinding().swipeRoot.setRefreshing(visible);
	}

	@Override
	public void setNoItemsLayoutVisible(boolean visible) {
		getBinding().cap.setVisibility(visible ? View.VISIBLE : View.GONE);
		// The placeholder and the list are always shown opposite each other.
		getBinding().setIsListVisible(!visible);
	}

	@Override
	public void onDestroy() {
		// The view is detached before the presenter is destroyed, and both happen before the
		// activity's own teardown.
		presenter.detachView(this);
		presenter.onDestroy();
		super.onDestroy();
	}

	private CallItem createItem(CallHistoryResponse.Call call) {
		return new CallItem(call, timeZone).withOnChatClickListener(v -> presenter.chatClicked(call));
	}
}
