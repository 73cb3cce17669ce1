/*
 * Supplies the presenter framework with a new CallHistoryView$$State as the view state for this
 * presenter.
 */
package ru.sytetix.dialog.feature.videocall.account;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CallHistoryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CallHistoryView$$State();
    }
}
