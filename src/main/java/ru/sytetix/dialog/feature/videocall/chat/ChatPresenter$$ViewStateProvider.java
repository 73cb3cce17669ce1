/*
 * Gives ChatPresenter its view state, a new ChatView$$State that queues view commands and replays
 * them to attached views.
 */
package ru.sytetix.dialog.feature.videocall.chat;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ChatPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChatView$$State();
    }
}
