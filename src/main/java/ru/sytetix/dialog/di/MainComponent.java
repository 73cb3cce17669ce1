/*
 * Declares what the application graph exposes: getters for shared services, inject methods that
 * fill the fields of activities, fragments, view models and a service, and a factory method for
 * the call-level child graph. DaggerScreenComponent reads getSettingManager and getApiManager from
 * it.
 */
package ru.sytetix.dialog.di;

import ru.sytetix.dialog.CrudPref;
import ru.sytetix.dialog.DataSource;
import ru.sytetix.dialog.feature.videocall.di.CallComponent;
import ru.sytetix.dialog.gcm.RegistrationIntentService;
import ru.sytetix.dialog.interfaces.SettingsManager;
import ru.sytetix.dialog.manager.LocationManager;
import ru.sytetix.dialog.network.api.VideophoneApiManager;
import ru.sytetix.dialog.ui.activity.AuthorizationActivity;
import ru.sytetix.dialog.ui.activity.BaseActivity;
import ru.sytetix.dialog.ui.activity.BaseFragment;
import ru.sytetix.dialog.ui.activity.DcActivity;
import ru.sytetix.dialog.ui.activity.MenuActivity;
import ru.sytetix.dialog.ui.activity.RegistrationActivity;
import ru.sytetix.dialog.util.StringResolver;
import ru.sytetix.dialog.viewmodel.BaseVm;
import ru.sytetix.dialog.viewmodel.EditUserInfoVmImpl;
import ru.sytetix.dialog.webrtc.WebrtcActivity;
import ru.sytetix.dialog.webrtc.WebrtcDirectActivityWithGps;

public interface MainComponent {
    StringResolver getStringResolver();
    LocationManager getLocationManager();

    VideophoneApiManager getApiManager();

    SettingsManager getSettingManager();

    DataSource getDataSource();

    CrudPref getPrefs();

    /**
     * DaggerMainComponent implements this as a no-op, so the service receives no fields.
     */
    void inject(RegistrationIntentService service);
    void inject(MenuActivity activity);
    void inject(DcActivity activity);
    void inject(WebrtcActivity activity);
    void inject(BaseFragment fragment);
    void inject(BaseActivity activity);
    void inject(BaseVm vm);
    void inject(RegistrationActivity activity);
    void inject(AuthorizationActivity activity);
    void inject(EditUserInfoVmImpl vm);
    void inject(WebrtcDirectActivityWithGps activity);

    /**
     * DaggerMainComponent builds a new CallComponent on every call, so callers that need one
     * shared chat interactor must keep the returned instance.
     */
    CallComponent getCallComponent();
}
