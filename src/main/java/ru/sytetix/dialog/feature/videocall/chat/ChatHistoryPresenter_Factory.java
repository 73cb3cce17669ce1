/*
 * Dagger factory that builds a ChatHistoryPresenter from a ChatInteractor supplied by a provider.
 * It then runs member injection on the new instance before returning it.
 */
package ru.sytetix.dialog.feature.videocall.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatHistoryPresenter_Factory implements Factory<ChatHistoryPresenter> {
  /**
   * Applies field or method injection to each presenter after its constructor has run.
   */
  public final MembersInjector<ChatHistoryPresenter> chatHistoryPresenterMembersInjector;

  public final Provider<ChatInteractor> interactorProvider;

  public ChatHistoryPresenter_Factory(
      MembersInjector<ChatHistoryPresenter> chatHistoryPresenterMembersInjector,
      Provider<ChatInteractor> interactorProvider) {
    this.chatHistoryPresenterMembersInjector = chatHistoryPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call asks the provider for an interactor and builds a new presenter, so no instance is
   * shared between calls.
   */
  @Override
  public ChatHistoryPresenter get() {
    return MembersInjectors.injectMembers(
        chatHistoryPresenterMembersInjector, new ChatHistoryPresenter(interactorProvider.get()));
  }

  public static Factory<ChatHistoryPresenter> create(
      MembersInjector<ChatHistoryPresenter> chatHistoryPresenterMembersInjector,
      Provider<ChatInteractor> interactorProvider) {
    return new ChatHistoryPresenter_Factory(chatHistoryPresenterMembersInjector, interactorProvider);
  }
}
