/*
 * Startup screen that prepares the app and then hands off to the main menu. After injection, it
 * seeds default preference values and starts the registration service only when Google Play
 * services reports SUCCESS. It then asks for the permissions in REQUIRED_PERMISSIONS. Granted or
 * denied, the request ends in goToMenu, which records the outcome in settings, opens the menu
 * through the router and closes this screen with a fade. Injection has to happen first, because
 * goToMenu relies on the two injected fields.
 */
package ru.sytetix.dialog.feature.splash;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.devicement.base.BaseActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import lib.core.app.navigation.Router;
import lib.core.app.permission.PermissionRequest;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.databinding.ViewSplashBinding;
import ru.sytetix.dialog.gcm.RegistrationIntentService;
import ru.sytetix.dialog.interfaces.SettingsManager;

public class SplashViewModel extends BaseActivity<ViewSplashBinding> {

  /**
   * All three permissions are requested together, and a single granted or denied callback covers
   * the whole set.
   */
  public static final String[] REQUIRED_PERMISSIONS = new String[]{
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.RECORD_AUDIO,
      Manifest.permission.ACCESS_FINE_LOCATION
  };

  public Router mRouter;
  public SettingsManager mStateManager;

  @Override public void init(Bundle savedInstanceState) {
    // Fills mRouter and mStateManager; without this, goToMenu would fail on null fields.
    getScreenComponent().inject(this);

    // With readAgain set to false, the XML defaults are written only if this has not already been
    // done, so values the user changed are kept.
    PreferenceManager.setDefaultValues(this, R.xml.preferences, false);

    // The registration service is started only when the availability check returns SUCCESS; otherwise
    // startup goes on without it.
    if (isPlayServicesAvailable()){
      Intent intent = new Intent(this, RegistrationIntentService.class);
      startService(intent);
    }

    PermissionRequest.Builder requester = PermissionRequest.with(this);

    requester.permissions(REQUIRED_PERMISSIONS);
    // One rationale string serves every permission in the array.
    requester.rationale(R.string.need_write_external_storage_and_record_permission);
    // Both outcomes lead to the menu, so denial never leaves the user stuck on the splash screen.
    requester.onGranted(() -> goToMenu(true));
    requester.onDenied(() -> goToMenu(false));
    requester.request();
  }

  private void goToMenu(boolean granted){
    // Computer translation is marked available exactly when the permissions were granted.
    mStateManager.setComputerTranslationAvailable(granted);
    mRouter.openMenu();
    // The activity is finished right after the menu opens, so back navigation does not return to
    // the splash screen.
    finish();
    // Called after finish so the fade animations replace the default exit transition.
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

  @Override public ViewSplashBinding initBinding() {
    return DataBindingUtil.setContentView(this,
        R.layout.view_splash);
  }

  private boolean isPlayServicesAvailable() {
    GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
    int result = googleAPI.isGooglePlayServicesAvailable(this);
    // Only SUCCESS counts as available; every other code is treated as unavailable.
    return result == ConnectionResult.SUCCESS;
  }
}
