package ru.sytetix.dialog.feature.videocall.account;

import d.c.a.b.a_2;
import d.c.a.f_2;
import d.c.a.j_2;

/**
 * Supplies a fresh CallHistoryView$$State as the presenter's view state.
 */
public class CallHistoryPresenter$$ViewStateProvider extends j_2 {
    @Override
    public a_2<? extends f_2> getViewState() {
        return new CallHistoryView$$State();
    }
}
