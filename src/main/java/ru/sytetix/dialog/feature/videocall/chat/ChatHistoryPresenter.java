/*
 * Chat presenter that hides the message input as soon as it is constructed, leaving the chat
 * read-only.
 */
package ru.sytetix.dialog.feature.videocall.chat;

public class ChatHistoryPresenter extends ChatPresenter {

    public ChatHistoryPresenter(ChatInteractor interactor) {
        super(interactor);
        getViewState().setInputVisible(false);
    }
}
