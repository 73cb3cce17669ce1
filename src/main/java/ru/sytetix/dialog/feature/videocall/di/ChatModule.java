/*
 * Supplies the chat interactor, creating a new ChatInteractorImpl on each call of
 * provideChatInteractor.
 */
package ru.sytetix.dialog.feature.videocall.di;

import ru.sytetix.dialog.feature.videocall.chat.ChatInteractor;
import ru.sytetix.dialog.feature.videocall.chat.ChatInteractorImpl;

@ForChat
public class ChatModule {

    @ForChat
    public ChatInteractor provideChatInteractor(){
        return new ChatInteractorImpl();
    }
}
