/*
 * Presenter for a paged call history list. It keeps the loaded calls in one list and fetches pages
 * of CALLS_PER_PAGE_AMOUNT from the API. reload, which the constructor also runs, replaces the
 * list with the first page. loadMore appends the next page, using the current list size as its
 * offset. Both report progress and the empty layout through the view state, and both track their
 * subscriptions so the base presenter can manage them.
 */
package ru.sytetix.dialog.feature.videocall.account;

import com.devicement.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import lib.core.app.navigation.Router;

import rx.Subscription;

import ru.sytetix.dialog.di.ScreenComponent;
import ru.sytetix.dialog.model.server.response.CallHistoryResponse;
import ru.sytetix.dialog.network.ErrorHandlerSubscriber;
import ru.sytetix.dialog.network.api.VideophoneApiManager;
import ru.sytetix.dialog.util.Util;

public class CallHistoryPresenter extends BasePresenter<CallHistoryView> {

  /**
   * Page size used for each request; for example, with 40 calls held, loadMore asks for offset 40
   * and count 20.
   */
  public static final int CALLS_PER_PAGE_AMOUNT = 20;

  public VideophoneApiManager apiManager;
  public Router router;

  public List<CallHistoryResponse.Call> calls = new ArrayList<>();
  public Subscription loadMoreSubscription;
  public Subscription reloadSubscription;
  /**
   * Set while a request is in flight; loadMore checks it so the same page is not fetched twice at
   * once.
   */
  public boolean loading;

  public CallHistoryPresenter(ScreenComponent component) {
    component.inject(this);
    reload();
  }

  public void loadMore() {
    // Ignored while any load is running, including a reload.
    if (loading) return;
    getViewState().setProgressVisible(true);
    loading = true;

    // The offset equals the number of calls already held, so each page starts right after the last
    // one loaded.
    loadMoreSubscription = apiManager.callHistory(calls.size(), CALLS_PER_PAGE_AMOUNT)
        .subscribe(new ErrorHandlerSubscriber<>(
            response -> {
              List<CallHistoryResponse.Call> newCalls = response.getCalls();
              // The new page is appended both to the local list and to the view, which keeps the
              // two in step.
              calls.addAll(newCalls);
              getViewState().addCalls(newCalls);
            },
            this::afterResponse));
    trackSubscription(loadMoreSubscription);
  }

  /**
   * Clears the loading flag and hides progress; the empty layout is shown only when no calls are
   * held at all.
   */
  private void afterResponse() {
    loading = false;
    getViewState().setProgressVisible(false);
    getViewState().setNoItemsLayoutVisible(calls.isEmpty());
  }

  public void reload() {
    // Cancels any pending page fetch, so an old page cannot append onto the fresh list once it has
    // been cleared.
    Util.unsubscribe(loadMoreSubscription);
    Util.unsubscribe(reloadSubscription);
    loading = true;
    getViewState().setProgressVisible(true);

    reloadSubscription = apiManager.callHistory(0, CALLS_PER_PAGE_AMOUNT)
        .subscribe(new ErrorHandlerSubscriber<>(
            response -> {
              // Replaces the whole list with the first page instead of appending to it.
              calls.clear();
              calls.addAll(response.getCalls());
              // Gives the view the presenter's own list instance.
              getViewState().setCalls(calls);
            },
            () -> {
              loading = false;
              getViewState().setProgressVisible(false);
              getViewState().setNoItemsLayoutVisible(calls.isEmpty());
            }));
    trackSubscription(reloadSubscription);
  }

  public void chatClicked(CallHistoryResponse.Call call) {
    router.openChat(call);
  }
}
