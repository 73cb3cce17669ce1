/*
 * Runs the main menu: it may show a one-time permission notice, binds the layout with this
 * activity as its view model, and wires the chat and map buttons. The login path runs
 * checkApiVersion, then the camera permission, then getAccountInfo, then
 * afterAccountInfoAvailable, which may ask for location before login opens the call screen or the
 * authorization screen. The observable loginBtnEnabled is shared by these steps: it is set false
 * when a request starts and true again from completion callbacks, onResume and a refused location.
 * The intent extra "AUTO_ENTER" starts the login path at once, and login then passes the extra on
 * and finishes this activity.
 */
package ru.sytetix.dialog.ui.activity;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;

import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.WindowManager;

import com.devicement.base.databinding.model.ObservableBool;

import com.tbruyelle.rxpermissions.RxPermissions;

import core.ui.common.dialogs.Dialogs;

import ru.sytetix.dialog.BuildConfig;
import ru.sytetix.dialog.R;
import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.databinding.ActivityMenuBinding;
import ru.sytetix.dialog.interfaces.PrivacyPolicyManager;
import ru.sytetix.dialog.interfaces.SettingsManager;
import ru.sytetix.dialog.jivo.JivoActivity;
import ru.sytetix.dialog.manager.LocationManager;
import ru.sytetix.dialog.model.server.response.AccountInfoResponse;
import ru.sytetix.dialog.model.server.response.VersionResponse;
import ru.sytetix.dialog.network.ErrorHandlerSubscriber;
import ru.sytetix.dialog.ui.activity.map.MapPointsActivity;
import ru.sytetix.dialog.webrtc.WebrtcDirectActivityWithGps;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class MenuActivity extends BaseActivity {

    public static final int BTN_ANIMATION_REPEAT_TIMES = 3;

    /**
     * Key of a flag kept in this activity's own preferences from getPreferences; it becomes true
     * only when the user presses OK on the permission notice.
     */
    public final String PREF_PERMISSION_SHOW = "PREF_PERMISSION_SHOW";

    /**
     * Read by the layout through setVm(this); it starts true and is turned off while account or
     * version requests run.
     */
    public ObservableBool loginBtnEnabled = new ObservableBool(true);

    /**
     * Filled by MenuActivity_MembersInjector when inject() runs, as are the two fields below.
     */
    public SettingsManager mSettingsManager;

    public LocationManager mLocationManager;

    public PrivacyPolicyManager mPrivacyPolicyManager;

    public ActivityMenuBinding mBinding;

    /**
     * Fills the injected fields from the application's component; it has to run before any request
     * reads mApiManager.
     */
    private void inject() {
        VideophoneApplication.getMainComponent().inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These window flags let the menu wake the screen, appear above the lock screen and keep
        // the screen on while it is shown.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);

        final SharedPreferences preferences = getPreferences(MODE_PRIVATE);

        // If the dialog is dismissed any way other than OK, the flag stays false and the notice
        // appears again on the next creation.
        if (!preferences.getBoolean(PREF_PERMISSION_SHOW, false)) {
            AlertDialog.Builder alert = Dialogs.alert(this, R.string.permission);
            alert.setPositiveButton(R.string.ok, (dialog, which) -> {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(PREF_PERMISSION_SHOW, true);
                editor.apply();
            });
            alert.show();
        }

        // Injection happens before either request branch below, since both use mApiManager.
        inject();

        // Binding the activity itself as the view model exposes its public members, such as
        // loginBtnEnabled and onDcClick, to the layout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_menu);
        mBinding.setVm(this);
        setProgressRoot(mBinding.root);

        findViewById(R.id.btJivo).setOnClickListener(
                v -> {
                    Intent intent = new Intent(this, JivoActivity.class);
                    startActivity(intent);
                }
        );

        findViewById(R.id.btn_map).setOnClickListener(
                v -> {
                    Intent intent = new Intent(this, MapPointsActivity.class);
                    startActivity(intent);
                }
        );

        if (getIntent().getBooleanExtra("AUTO_ENTER", false)) {
            // Make data request and navigate to call as soon as these data appear
            goToDc();
        } else {
            // Make request; the login button stays disabled until data is loaded
            loginBtnEnabled.set(false);
            setActivityStateIsLoading(true);
            // On this path only an INDIVIDUAL account moves on to afterAccountInfoAvailable; any
            // other type just gets the button back in the completion callback, whereas goToDc
            // passes every type on.
            checkApiVersion(() -> trackRequest(mApiManager.getAccountInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandlerSubscriber<>(
                            accountInfoResponse -> {
                                AccountInfoResponse.Info authData = accountInfoResponse.getInfo();
                                int freeCallsAmount = authData.getFreeCallsAmountLeft();
                                AccountInfoResponse.Info.AccountType accountType = authData.getAccountType();
                                if (accountType == AccountInfoResponse.Info.AccountType.INDIVIDUAL) {
                                    afterAccountInfoAvailable(freeCallsAmount, accountType);
                                }
                            },
                            throwable -> {
                            },
                            () -> {
                                setActivityStateIsLoading(false);
                                loginBtnEnabled.set(true);
                            }
                    ))));
        }

    }

    /**
     * Runs onSuccess only when the server reports a valid API version, first making sure the
     * camera permission is granted. An invalid version leads to one of two messages. If both
     * server versions are at least this build's CALLS_API_VERSION and WEB_API_VERSION, the
     * unsupported-version dialog opens. If either is lower, the api_is_higher alert is shown. Both
     * outcomes clear the loading state and re-enable the button.
     */
    private void checkApiVersion(Runnable onSuccess) {
        trackRequest(mApiManager.getApiVersion()
                .subscribe(new ErrorHandlerSubscriber<>(
                        response -> {
                            VersionResponse.Version callsVersion = response.getCalls();
                            VersionResponse.Version webVersion = response.getWeb();
                            if (response.isApiVersionValid()) {
                                // With the permission already granted, onSuccess runs at once;
                                // otherwise the callback is handed to
                                // Dialogs.CameraPermission.requestThen.
                                if (RxPermissions.getInstance(this).isGranted(Manifest.permission.CAMERA)) {
                                    onSuccess.run();
                                } else {
                                    Dialogs.CameraPermission.requestThen(this, onSuccess);
                                }
                            } else if (callsVersion.getVersion() >= BuildConfig.CALLS_API_VERSION && webVersion.getVersion() >= BuildConfig.WEB_API_VERSION) {
                                Dialogs.UnsupportedVersion.open(this);
                                setActivityStateIsLoading(false);
                                loginBtnEnabled.set(true);
                            } else {
                                Dialogs.alert(this, R.string.api_is_higher).show();
                                setActivityStateIsLoading(false);
                                loginBtnEnabled.set(true);
                            }
                        },
                        throwable -> {
                            // Logs the cause, then shows the failure through the shared dialog
                            // error handler.
                            Timber.d(throwable.getCause());
                            new ErrorHandlerSubscriber.DialogErrorHandler(this).accept(throwable);
                        },
                        () -> {
                            setActivityStateIsLoading(false);
                            loginBtnEnabled.set(true);
                        }
                )));
    }

    /**
     * A positive remaining free-call count logs in directly. For example, 2 goes straight to
     * login, while 0 or less first goes through withLocation. If location is not obtained, only
     * the button is re-enabled.
     */
    private void afterAccountInfoAvailable(int freeCallsAmount, AccountInfoResponse.Info.AccountType accountType) {
        if (freeCallsAmount > 0) {
            login(accountType);
        } else {
            withLocation(
                    () -> login(accountType),
                    () -> loginBtnEnabled.set(true));
        }
    }

    /**
     * Shows the privacy notice; OK continues only if Camera.getNumberOfCameras() reports at least
     * one camera, otherwise it shows need_camera, and Cancel simply closes the dialog.
     */
    public void onDcClick() {
        AlertDialog.Builder alert = Dialogs.alert(this, R.string.privacy);
        alert.setPositiveButton(R.string.ok, (dialog, which) -> {
            if (Camera.getNumberOfCameras() > 0) {
                goToDc();
            } else {
                dialog(R.string.need_camera);
            }
        });
        alert.setNegativeButton(R.string.cancel, null);
        alert.show();
    }

    /**
     * Same request chain as the non-auto branch of onCreate, but every account type reaches
     * afterAccountInfoAvailable, and a failed account request is sorted by its error code.
     */
    private void goToDc() {
        loginBtnEnabled.set(false);
        setActivityStateIsLoading(true);
        inject();
        checkApiVersion(() -> trackRequest(mApiManager.getAccountInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlerSubscriber<>(
                        accountInfoResponse -> {
                            AccountInfoResponse.Info authData = accountInfoResponse.getInfo();
                            int freeCallsAmountRest = authData.getFreeCallsAmountLeft();
                            AccountInfoResponse.Info.AccountType accountType = authData.getAccountType();
                            afterAccountInfoAvailable(freeCallsAmountRest, accountType);
                        },
                        throwable -> {
                            // 403 is handled as "not authorized": login with ANONYMOUS opens
                            // AuthorizationActivity; every other code goes to the error dialog.
                            int errorCode = throwable.getErrorCode();
                            switch (errorCode) {
                                case 403:
                                    // on 403 go to authorization
                                    login(AccountInfoResponse.Info.AccountType.ANONYMOUS);
                                    break;
                                default:
                                    new ErrorHandlerSubscriber.DialogErrorHandler(this).accept(throwable);
                                    break;
                            }
                        },
                        () -> {
                            setActivityStateIsLoading(false);
                            loginBtnEnabled.set(true);
                        }
                ))));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a launched screen makes the login button usable again, whatever state
        // the request callbacks left it in.
        loginBtnEnabled.set(true);
    }

    /**
     * INDIVIDUAL opens the call screen and ANONYMOUS opens authorization; any other type does
     * nothing. Only on the auto-enter path does the extra travel to the call screen and finish()
     * close this menu.
     */
    private void login(AccountInfoResponse.Info.AccountType accountType) {
        switch (accountType) {
            case INDIVIDUAL:
                if (getIntent().getBooleanExtra("AUTO_ENTER", false)) {
                    Intent intent = new Intent(this, WebrtcDirectActivityWithGps.class);
                    intent.putExtra("AUTO_ENTER", true);
                    startActivity(intent);
                    finish();
                } else {
                    launch(this, WebrtcDirectActivityWithGps.class);
                }
                break;
            case ANONYMOUS:
                launch(this, AuthorizationActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The message is filled with the count and the word from R.plurals.calls that fits that count.
     * The neutral button leads to the free-call flow through showGreetingsVideo, and the positive
     * button leads to login.
     */
    private void showDialogToFreeCallOrAuthorization(int freeCallsAmountRest, AccountInfoResponse.Info.AccountType accountType) {
        AlertDialog.Builder alert = Dialogs.builder(this);
        alert.setMessage(getString(R.string.choose_free_call_or_auth,
                freeCallsAmountRest,
                getResources().getQuantityString(R.plurals.calls, freeCallsAmountRest)));
        alert.setNeutralButton(R.string.free_call, (dialog, which) -> showGreetingsVideo());
        alert.setPositiveButton(R.string.auth, (dialog, which) -> login(accountType));
        alert.show();
    }

    /**
     * After the privacy OK, the call screen opens only once withLocation takes its success branch;
     * its failure branch does nothing.
     */
    private void showGreetingsVideo() {
        AlertDialog.Builder alert = Dialogs.alert(this, R.string.privacy);
        alert.setPositiveButton(R.string.ok, (dialog, which) -> withLocation(
                () -> launch(this, WebrtcDirectActivityWithGps.class),
                () -> {}));
        alert.setNegativeButton(R.string.cancel, null);
        alert.show();
    }
}
