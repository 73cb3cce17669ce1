/*
 * Dagger factory that creates a ChatPresenter from a provided ChatInteractor and then applies
 * member injection to it.
 */
package ru.sytetix.dialog.feature.videocall.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  public final MembersInjector<ChatPresenter> chatPresenterMembersInjector;

  public final Provider<ChatInteractor> interactorProvider;

  public ChatPresenter_Factory(
      MembersInjector<ChatPresenter> chatPresenterMembersInjector,
      Provider<ChatInteractor> interactorProvider) {
    this.chatPresenterMembersInjector = chatPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Every call fetches a new interactor from the provider and builds a new presenter.
   */
  @Override
  public ChatPresenter get() {
    return MembersInjectors.injectMembers(
        chatPresenterMembersInjector, new ChatPresenter(interactorProvider.get()));
  }

  /**
   * Static entry point that wraps the two dependencies in a factory.
   */
  public static Factory<ChatPresenter> create(
      MembersInjector<ChatPresenter> chatPresenterMembersInjector,
      Provider<ChatInteractor> interactorProvider) {
    return new ChatPresenter_Factory(chatPresenterMembersInjector, interactorProvider);
  }
}
