package ru.sytetix.dialog.feature.videocall.di;

import e.a.b_2;
import e.a.c_2;

import ru.sytetix.dialog.feature.videocall.chat.ChatInteractor;

public final class ChatModule_ProvideChatInteractorFactory implements b_2<ChatInteractor> {
  public final ChatModule module;

  public ChatModule_ProvideChatInteractorFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatInteractor get() {
    // Fails with this message if provideChatInteractor returns null.
    return c_2.a(
        module.provideChatInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ChatInteractor> create(ChatModule module) {
    return new ChatModule_ProvideChatInteractorFactory(module);
  }

  /** Proxies {@link ChatModule#provideChatInteractor()}. */
  public static ChatInteractor proxyProvideChatInteractor(ChatModule instance) {
    // Calls the module directly, skipping the null check in get().
    return instance.provideChatInteractor();
  }
}
