/*
 * Declares, under ForChat, the two chat objects this component hands out: the presenter and the
 * interactor.
 */
package ru.sytetix.dialog.feature.videocall.di;

import ru.sytetix.dialog.feature.videocall.chat.ChatInteractor;
import ru.sytetix.dialog.feature.videocall.chat.ChatPresenter;

@ForChat
public interface CallComponent {
    ChatPresenter chatPresenter();
    ChatInteractor chatInteractor();
}
