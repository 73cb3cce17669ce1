/*
 * Lists the objects that can receive members injection under ScreenScope: the splash view model
 * plus the call-history and chat presenters.
 */
package ru.sytetix.dialog.di;

import ru.sytetix.dialog.feature.splash.SplashViewModel;
import ru.sytetix.dialog.feature.videocall.account.CallHistoryPresenter;
import ru.sytetix.dialog.feature.videocall.chat.ChatPresenter;

@ScreenScope
public interface ScreenComponent {

    void inject(SplashViewModel viewModel);

    //region Video call

    void inject(CallHistoryPresenter callHistoryPresenter);

    void inject(ChatPresenter chatPresenter);

    //endregion

}
