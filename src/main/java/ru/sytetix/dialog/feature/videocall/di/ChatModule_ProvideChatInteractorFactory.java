/*
 * A Dagger factory that produces a ChatInteractor by calling ChatModule.provideChatInteractor on
 * the module it was created with.
 */
package ru.sytetix.dialog.feature.videocall.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sytetix.dialog.feature.videocall.chat.ChatInteractor;

public final class ChatModule_ProvideChatInteractorFactory implements Factory<ChatInteractor> {
  public final ChatModule module;

  public ChatModule_ProvideChatInteractorFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatInteractor get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideChatInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatInteractor> create(ChatModule module) {
    return new ChatModule_ProvideChatInteractorFactory(module);
  }

  /** Proxies {@link ChatModule#provideChatInteractor()}. */
  public static ChatInteractor proxyProvideChatInteractor(ChatModule instance) {
    // Unlike get, the proxy returns the module's result with no null check.
    return instance.provideChatInteractor();
  }
}
