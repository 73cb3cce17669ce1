/*
 * Shows the account screen. The layout is bound to the activity itself, so it reads userFullName,
 * and to click handlers for logout and for the call history, which opens CallHistoryVm. onCreate
 * ends with loadInfo, which asks the server for the account info, stores the full name and passes
 * the whole Info to the binding for its rows. Logout asks the server to log out; only on success
 * does it clear the push flag, the sign-in flag and both tokens, and then finish. Either request
 * reports errors in a dialog, and its third callback ends the loading state.
 */
package ru.sytetix.dialog.ui.activity.account;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.devicement.base.databinding.model.ObservableString;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.databinding.ActivityAccountInfoBinding;
import ru.sytetix.dialog.feature.videocall.account.CallHistoryVm;
import ru.sytetix.dialog.jivo.JivoActivity;
import ru.sytetix.dialog.model.server.response.AccountInfoResponse;
import ru.sytetix.dialog.network.ErrorHandlerSubscriber;
import ru.sytetix.dialog.ui.activity.BaseActivity;

/**
 * The account's data from the server, the call history and logout.
 */
public class AccountInfoActivity extends BaseActivity {

    public ObservableString userFullName = new ObservableString();

    public ActivityAccountInfoBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_info);
        mBinding.setVm(this);
        mBinding.setLogoutClicker(v -> logout());
        mBinding.setCallHistoryClicker(v -> launch(this, CallHistoryVm.class));
        mBinding.btJivo.setOnClickListener(v -> startActivity(new Intent(this, JivoActivity.class)));
        // Set before loadInfo, which turns the loading state on straight away.
        setProgressRoot(mBinding.progressRoot);
        loadInfo();
    }

    private void loadInfo() {
        setActivityStateIsLoading(true);
        trackRequest(mApiManager.getAccountInfo()
                .subscribe(new ErrorHandlerSubscriber<>(response -> {
                    AccountInfoResponse.Info info = response.getInfo();
                    userFullName.set(info.getFullName());
                    mBinding.setInfo(info);
                }, e -> new ErrorHandlerSubscriber.DialogErrorHandler(this).accept(e),
                        () -> setActivityStateIsLoading(false))));
    }

    /**
     * Clears the stored sign-in as the call screen's logout does and closes the screen.
     */
    private void logout() {
        setActivityStateIsLoading(true);
        trackRequest(mApiManager.logout()
                .subscribe(new ErrorHandlerSubscriber<>(response -> {
                    mApiManager.server.setPushTokenSent(false);
                    mApiManager.server.setLoggedIn(false);
                    mApiManager.server.setAccessToken(null);
                    // The refresh token becomes an empty string while the access token becomes
                    // null, and the tests expect exactly these values.
                    mApiManager.server.setRefreshToken("");
                    finish();
                }, e -> new ErrorHandlerSubscriber.DialogErrorHandler(this).accept(e),
                        () -> setActivityStateIsLoading(false))));
    }
}
