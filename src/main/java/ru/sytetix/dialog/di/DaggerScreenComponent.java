/*
 * Builds a per-screen graph on top of an already built MainComponent. Router objects come from
 * RouterModule factories, while the settings and API managers are fetched from the parent
 * component through small forwarding factories. initialize wires these into member injectors for
 * the splash view model and the call-history presenter; chat presenters receive no members.
 */
package ru.sytetix.dialog.di;

import dagger.internal.MembersInjectors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

import lib.core.app.navigation.Launcher;
import lib.core.app.navigation.Router;

import ru.sytetix.dialog.feature.splash.SplashViewModel;
import ru.sytetix.dialog.feature.splash.SplashViewModel_MembersInjector;
import ru.sytetix.dialog.feature.videocall.account.CallHistoryPresenter;
import ru.sytetix.dialog.feature.videocall.account.CallHistoryPresenter_MembersInjector;
import ru.sytetix.dialog.feature.videocall.chat.ChatPresenter;
import ru.sytetix.dialog.interfaces.SettingsManager;
import ru.sytetix.dialog.network.api.VideophoneApiManager;

public final class DaggerScreenComponent implements ScreenComponent {
  public Provider<Launcher> provideActivityLauncherProvider;

  public Provider<Router> provideRouterProvider;

  public Provider<SettingsManager> getSettingManagerProvider;

  public MembersInjector<SplashViewModel> splashViewModelMembersInjector;

  public Provider<VideophoneApiManager> getApiManagerProvider;

  public MembersInjector<CallHistoryPresenter> callHistoryPresenterMembersInjector;

  private DaggerScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Neither the launcher provider nor the router provider is wrapped in DoubleCheck, so this
    // component keeps no router object of its own between injections.
    this.provideActivityLauncherProvider =
        RouterModule_ProvideActivityLauncherFactory.create(builder.routerModule);
    this.provideRouterProvider =
        RouterModule_ProvideRouterFactory.create(
            builder.routerModule, provideActivityLauncherProvider);
    // Forwards each get() to the parent component captured from the builder; any caching comes
    // from the parent, whose settings provider is DoubleCheck-wrapped in DaggerMainComponent.
    this.getSettingManagerProvider =
        new Factory<SettingsManager>() {
          public final MainComponent mainComponent = builder.mainComponent;

          @Override
          public SettingsManager get() {
            return Preconditions.checkNotNull(
                mainComponent.getSettingManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.splashViewModelMembersInjector =
        SplashViewModel_MembersInjector.create(provideRouterProvider, getSettingManagerProvider);
    // Same forwarding pattern; in DaggerMainComponent the API manager provider has no DoubleCheck,
    // so each call reaches the networking factory.
    this.getApiManagerProvider =
        new Factory<VideophoneApiManager>() {
          public final MainComponent mainComponent = builder.mainComponent;

          @Override
          public VideophoneApiManager get() {
            return Preconditions.checkNotNull(
                mainComponent.getApiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.callHistoryPresenterMembersInjector =
        CallHistoryPresenter_MembersInjector.create(getApiManagerProvider, provideRouterProvider);
  }

  @Override
  public void inject(ChatPresenter presenter) {
    // The no-op injector sets nothing on the ChatPresenter.
    MembersInjectors.<ChatPresenter>noOp().injectMembers(presenter);
  }

  @Override
  public void inject(CallHistoryPresenter presenter) {
    callHistoryPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(SplashViewModel viewModel) {
    splashViewModelMembersInjector.injectMembers(viewModel);
  }

  public static final class Builder {
    public RouterModule routerModule;

    public MainComponent mainComponent;

    private Builder() {}

    /**
     * Unlike the main builder, both parts are mandatory here: a missing router module or parent
     * component throws IllegalStateException carrying the missing type's canonical name.
     */
    public ScreenComponent build() {
      if (routerModule == null) {
        throw new IllegalStateException(RouterModule.class.getCanonicalName() + " must be set");
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScreenComponent(this);
    }

    public Builder routerModule(RouterModule routerModule) {
      this.routerModule = Preconditions.checkNotNull(routerModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
