/*
 * Builds the application-wide object graph: the Builder collects module instances, initialize
 * turns them into a chain of providers, and the getters and inject methods hand those providers'
 * objects to callers. Providers wrapped in DoubleCheck create their object on first use and then
 * return that same object for the life of this component; the API manager, data source and member
 * injectors are not wrapped. Providers must be created in dependency order inside initialize,
 * because each later provider captures the value of an earlier field. getCallComponent opens a
 * child graph for chat that takes nothing from this one.
 */
package ru.sytetix.dialog.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.MembersInjectors;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sytetix.dialog.CrudPref;
import ru.sytetix.dialog.DataSource;
import ru.sytetix.dialog.PreferencesWrapper;
import ru.sytetix.dialog.feature.videocall.chat.ChatInteractor;
import ru.sytetix.dialog.feature.videocall.chat.ChatPresenter;
import ru.sytetix.dialog.feature.videocall.chat.ChatPresenter_Factory;
import ru.sytetix.dialog.feature.videocall.di.CallComponent;
import ru.sytetix.dialog.feature.videocall.di.ChatModule;
import ru.sytetix.dialog.feature.videocall.di.ChatModule_ProvideChatInteractorFactory;
import ru.sytetix.dialog.gcm.RegistrationIntentService;
import ru.sytetix.dialog.interfaces.PrivacyPolicyManager;
import ru.sytetix.dialog.interfaces.SettingsManager;
import ru.sytetix.dialog.manager.LocationManager;
import ru.sytetix.dialog.network.api.VideophoneApiManager;
import ru.sytetix.dialog.ui.activity.AuthorizationActivity;
import ru.sytetix.dialog.ui.activity.AuthorizationActivity_MembersInjector;
import ru.sytetix.dialog.ui.activity.BaseActivity;
import ru.sytetix.dialog.ui.activity.BaseActivity_MembersInjector;
import ru.sytetix.dialog.ui.activity.BaseFragment;
import ru.sytetix.dialog.ui.activity.BaseFragment_MembersInjector;
import ru.sytetix.dialog.ui.activity.DcActivity;
import ru.sytetix.dialog.ui.activity.DcActivity_MembersInjector;
import ru.sytetix.dialog.ui.activity.MenuActivity;
import ru.sytetix.dialog.ui.activity.MenuActivity_MembersInjector;
import ru.sytetix.dialog.ui.activity.RegistrationActivity;
import ru.sytetix.dialog.ui.activity.RegistrationActivity_MembersInjector;
import ru.sytetix.dialog.util.StringResolver;
import ru.sytetix.dialog.viewmodel.BaseVm;
import ru.sytetix.dialog.viewmodel.BaseVm_MembersInjector;
import ru.sytetix.dialog.viewmodel.EditUserInfoVmImpl;
import ru.sytetix.dialog.viewmodel.EditUserInfoVmImpl_MembersInjector;
import ru.sytetix.dialog.webrtc.WebrtcActivity;
import ru.sytetix.dialog.webrtc.WebrtcActivity_MembersInjector;
import ru.sytetix.dialog.webrtc.WebrtcDirectActivityWithGps;
import ru.sytetix.dialog.webrtc.WebrtcDirectActivityWithGps_MembersInjector;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Each provider and injector field is assigned once in initialize and is then read by getters,
   * injectors and dependent providers; none is null after construction.
   */
  public Provider<Context> provideContextProvider;

  public Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  /**
   * This wrapper is separate from the one behind provideCrudPrefProvider: both wrap the same
   * cached SharedPreferences, but each module method calls new, so two wrapper objects exist.
   */
  public Provider<PreferencesWrapper> providePreferencesWrapperProvider;

  /**
   * SettingsManager and PrivacyPolicyManager come from separate cached providers, each calling
   * MainModule.provideStateManager, so they are two different StateManager objects sharing one
   * PreferencesWrapper.
   */
  public Provider<SettingsManager> provideSettingsManagerProvider;

  public Provider<CrudPref> provideCrudPrefProvider;

  /**
   * No DoubleCheck sits in front of this provider, so get() calls straight into the networking
   * factory each time instead of returning a stored object.
   */
  public Provider<VideophoneApiManager> provideApiManagerProvider;

  public Provider<DataSource> provideDataSourceProvider;

  public Provider<LocationManager> provideLocationManagerProvider;

  public Provider<StringResolver> provideStringResolverProvider;

  public Provider<PrivacyPolicyManager> providePrivacyPolicyManagerProvider;

  /**
   * Member injectors are built once and reused; they hold providers rather than objects, so a
   * cached object is first created only when an inject call reaches it.
   */
  public MembersInjector<MenuActivity> menuActivityMembersInjector;

  public MembersInjector<DcActivity> dcActivityMembersInjector;

  public MembersInjector<WebrtcActivity> webrtcActivityMembersInjector;

  public MembersInjector<BaseFragment> baseFragmentMembersInjector;

  public MembersInjector<BaseActivity> baseActivityMembersInjector;

  public MembersInjector<BaseVm> baseVmMembersInjector;

  public MembersInjector<RegistrationActivity> registrationActivityMembersInjector;

  public MembersInjector<AuthorizationActivity> authorizationActivityMembersInjector;

  public MembersInjector<EditUserInfoVmImpl> editUserInfoVmImplMembersInjector;

  public MembersInjector<WebrtcDirectActivityWithGps> webrtcDirectActivityWithGpsMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which ensures every module field is
   * non-null before initialize reads it.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Assigned first because the preferences, API, location and string providers below all capture
    // this field; reading it earlier would capture null.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideDefaultSharedPreferencesProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvideDefaultSharedPreferencesFactory.create(
                builder.configurationModule, provideContextProvider));
    this.providePreferencesWrapperProvider =
        DoubleCheck.provider(
            MainModule_ProvidePreferencesWrapperFactory.create(
                builder.mainModule, provideDefaultSharedPreferencesProvider));
    this.provideSettingsManagerProvider =
        DoubleCheck.provider(
            MainModule_ProvideSettingsManagerFactory.create(
                builder.mainModule, providePreferencesWrapperProvider));
    this.provideCrudPrefProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvideCrudPrefFactory.create(
                builder.configurationModule, provideDefaultSharedPreferencesProvider));
    // Unlike its neighbours this is not wrapped in DoubleCheck; provideDataSourceProvider captures
    // it on the next statement, so it must be assigned before that.
    this.provideApiManagerProvider =
        NetworkingModule_ProvideApiManagerFactory.create(
            builder.networkingModule, provideContextProvider);
    this.provideDataSourceProvider =
        NetworkingModule_ProvideDataSourceFactory.create(
            builder.networkingModule, provideApiManagerProvider);
    this.provideLocationManagerProvider =
        DoubleCheck.provider(
            MainModule_ProvideLocationManagerFactory.create(
                builder.mainModule, provideContextProvider));
    this.provideStringResolverProvider =
        DoubleCheck.provider(
            MainModule_ProvideStringResolverFactory.create(
                builder.mainModule, provideContextProvider));
    this.providePrivacyPolicyManagerProvider =
        DoubleCheck.provider(
            MainModule_ProvidePrivacyPolicyManagerFactory.create(
                builder.mainModule, providePreferencesWrapperProvider));
    // Injectors are created last because they read the providers assigned above; moving one
    // earlier would pass a null provider into it.
    this.menuActivityMembersInjector =
        MenuActivity_MembersInjector.create(
            provideApiManagerProvider,
            provideLocationManagerProvider,
            providePrivacyPolicyManagerProvider,
            provideSettingsManagerProvider);
    this.dcActivityMembersInjector =
        DcActivity_MembersInjector.create(
            provideApiManagerProvider,
            provideLocationManagerProvider,
            providePrivacyPolicyManagerProvider);
    this.webrtcActivityMembersInjector =
        WebrtcActivity_MembersInjector.create(
            provideApiManagerProvider, provideLocationManagerProvider);
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(provideApiManagerProvider);
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(provideApiManagerProvider, provideLocationManagerProvider);
    this.baseVmMembersInjector = BaseVm_MembersInjector.create(provideApiManagerProvider);
    this.registrationActivityMembersInjector =
        RegistrationActivity_MembersInjector.create(
            provideApiManagerProvider, provideLocationManagerProvider);
    this.authorizationActivityMembersInjector =
        AuthorizationActivity_MembersInjector.create(
            provideApiManagerProvider,
            provideLocationManagerProvider,
            providePreferencesWrapperProvider);
    this.editUserInfoVmImplMembersInjector =
        EditUserInfoVmImpl_MembersInjector.create(
            provideApiManagerProvider,
            providePrivacyPolicyManagerProvider,
            provideStringResolverProvider);
    this.webrtcDirectActivityWithGpsMembersInjector =
        WebrtcDirectActivityWithGps_MembersInjector.create(
            provideApiManagerProvider, provideLocationManagerProvider);
  }

  @Override
  public StringResolver getStringResolver() {
    return provideStringResolverProvider.get();
  }

  @Override
  public LocationManager getLocationManager() {
    return provideLocationManagerProvider.get();
  }

  @Override
  public VideophoneApiManager getApiManager() {
    return provideApiManagerProvider.get();
  }

  @Override
  public SettingsManager getSettingManager() {
    return provideSettingsManagerProvider.get();
  }

  @Override
  public DataSource getDataSource() {
    return provideDataSourceProvider.get();
  }

  @Override
  public CrudPref getPrefs() {
    return provideCrudPrefProvider.get();
  }

  @Override
  public void inject(RegistrationIntentService service) {
    // Dagger's no-op injector leaves the service untouched, because the component has no members
    // to set on it.
    MembersInjectors.<RegistrationIntentService>noOp().injectMembers(service);
  }

  @Override
  public void inject(MenuActivity activity) {
    menuActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DcActivity activity) {
    dcActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebrtcActivity activity) {
    webrtcActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BaseFragment fragment) {
    baseFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BaseVm vm) {
    baseVmMembersInjector.injectMembers(vm);
  }

  @Override
  public void inject(RegistrationActivity activity) {
    registrationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AuthorizationActivity activity) {
    authorizationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditUserInfoVmImpl vm) {
    editUserInfoVmImplMembersInjector.injectMembers(vm);
  }

  @Override
  public void inject(WebrtcDirectActivityWithGps activity) {
    webrtcDirectActivityWithGpsMembersInjector.injectMembers(activity);
  }

  @Override
  public CallComponent getCallComponent() {
    // Returns a fresh child component on each call, so chat objects cached inside one call
    // component are not shared with another.
    return new CallComponentImpl();
  }

  /**
   * The setter methods reject null at once through checkNotNull; fields left unset are filled in
   * by build, except appModule, which has no default.
   */
  public static final class Builder {
    public AppModule appModule;

    public NetworkingModule networkingModule;

    public ConfigurationModule configurationModule;

    public MainModule mainModule;

    private Builder() {}

    /**
     * Example: builder().appModule(new AppModule(app)).build() creates default
     * ConfigurationModule, MainModule and NetworkingModule instances, while omitting appModule
     * throws IllegalStateException naming AppModule.
     */
    public MainComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (configurationModule == null) {
        this.configurationModule = new ConfigurationModule();
      }
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      return new DaggerMainComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkingModule(NetworkingModule networkingModule) {
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    public Builder configurationModule(ConfigurationModule configurationModule) {
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }
  }

  /**
   * Inner class, so each instance belongs to a DaggerMainComponent, yet it takes no providers from
   * it and builds its own ChatModule.
   */
  private final class CallComponentImpl implements CallComponent {
    public final ChatModule chatModule;

    public Provider<ChatInteractor> provideChatInteractorProvider;

    public Provider<ChatPresenter> chatPresenterProvider;

    private CallComponentImpl() {
      this.chatModule = new ChatModule();
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The interactor is cached per call component, and the presenter factory receives this same
      // cached provider, so presenters and chatInteractor() from one call component share one
      // interactor.
      this.provideChatInteractorProvider =
          DoubleCheck.provider(ChatModule_ProvideChatInteractorFactory.create(chatModule));
      // Presenter members get the no-op injector, and there is no DoubleCheck here, so this
      // component stores no presenter between chatPresenter() calls.
      this.chatPresenterProvider =
          ChatPresenter_Factory.create(
              (MembersInjector) MembersInjectors.noOp(), provideChatInteractorProvider);
    }

    @Override
    public ChatPresenter chatPresenter() {
      return chatPresenterProvider.get();
    }

    @Override
    public ChatInteractor chatInteractor() {
      return provideChatInteractorProvider.get();
    }
  }
}
