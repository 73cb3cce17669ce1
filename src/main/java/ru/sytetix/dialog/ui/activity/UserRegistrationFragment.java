package ru.sytetix.dialog.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rx.Subscription;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.databinding.FragmentRegistrationUserBinding;
import ru.sytetix.dialog.model.server.request.RegistrationRequest;
import ru.sytetix.dialog.model.server.response.auth.AuthorizationResponse;
import ru.sytetix.dialog.network.ErrorHandlerSubscriber;
import ru.sytetix.dialog.network.api.servers.VideophoneServer;
import ru.sytetix.dialog.util.Util;
import ru.sytetix.dialog.util.validator.ComplexValidator;
import ru.sytetix.dialog.util.validator.EmptyValidator;
import ru.sytetix.dialog.util.validator.PhoneValidator;
import ru.sytetix.dialog.util.validator.Validator;
import ru.sytetix.dialog.webrtc.WebrtcDirectActivityWithGps;

/**
 * Sign-up: "send SMS" registers the form's data, then the code is sent (resending is locked for
 * 60 s); the confirmed code signs the user in and opens the call screen. A wrong code locks
 * confirming for 5, 10, 20 ... 300 s.
 */
public class UserRegistrationFragment extends UserFormFragment {

    /**
     * The form has no region field; the app's other registration bodies use 36 as well.
     */
    public static final int REGION = 36;
    /**
     * Seconds the "send SMS" button stays locked after the server accepted a send.
     */
    public static final int SMS_LOCK_TIME = 60;

    public FragmentRegistrationUserBinding mBinding;
    public Subscription mSubscription;
    /**
     * Set only when a registration response arrives; the completion handler sends the SMS only
     * then.
     */
    public boolean mRegistered;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRegistrationUserBinding.inflate(inflater, container, false);
        mBinding.passwordEye.setOnTouchListener(Util.getPasswordEyeTouchListener(mBinding.password));
        mBinding.sendSms.setOnClickListener(v -> onSendSmsClick());
        mBinding.confirm.setOnClickListener(v -> onConfirmClick());
        return mBinding.getRoot();
    }

    private void onSendSmsClick() {
        // E-mail and SNILS are not checked and may go out empty.
        Validator validator = new ComplexValidator(new EmptyValidator(mBinding.surname),
                new EmptyValidator(mBinding.name), new PhoneValidator(mBinding.phoneNumber),
                new EmptyValidator(mBinding.password));
        // Both checks run, so every wrong field shows its error.
        boolean valid = validator.validate();
        valid &= passwordsMatch();
        if (!valid) {
            return;
        }
        RegistrationRequest.User user = new RegistrationRequest.User(mBinding.surname.getEntry(),
                mBinding.name.getEntry(), mBinding.phoneNumber.getEntry(), mBinding.email.getEntry(),
                mBinding.snils.getEntry(), mBinding.password.getEntry(), REGION);
        // Registered again on every send, so the registration waiting for the code always holds
        // the form as it is now (the phone may have been corrected).
        mRegistered = false;
        setActivityStateIsLoading(true);
        mSubscription = mApiManager.register(user)
                .subscribe(new ErrorHandlerSubscriber<>(response -> mRegistered = true,
                        e -> new ErrorHandlerSubscriber.DialogErrorHandler(getActivity()).accept(e),
                        () -> {
                            // No registration response means no SMS; the loading state just ends.
                            if (mRegistered) {
                                sendSms();
                            } else {
                                setActivityStateIsLoading(false);
                            }
                        }));
    }

    private void sendSms() {
        // sendSms runs only after a registration, on that request's completion.
        setActivityStateIsLoading(true);
        mSubscription = mApiManager.sendSms(mBinding.phoneNumber.getEntry())
                .subscribe(new ErrorHandlerSubscriber<>(response -> {
                    // The button is locked and the code form shown only after the server accepted
                    // the send, so a failed send can be retried at once.
                    lockView(mBinding.sendSms, SMS_LOCK_TIME);
                    mBinding.smsCodeForm.setVisibility(View.VISIBLE);
                    hideSoftKeyboard();
                }, e -> new ErrorHandlerSubscriber.DialogErrorHandler(getActivity()).accept(e),
                        () -> setActivityStateIsLoading(false)));
    }

    private boolean passwordsMatch() {
        // Exact comparison. Two empty fields match here; the empty password is caught by its
        // EmptyValidator.
        if (!mBinding.password.getEntry().equals(mBinding.repeatPassword.getEntry())) {
            mBinding.repeatPassword.setError(R.string.passwords_differ);
            return false;
        }
        return true;
    }

    private void onConfirmClick() {
        // The back-off only changes the button's look, so the click checks the time left.
        if (mCodeApplyBlockedTimeLeft > 0) {
            // The time left is in seconds and getTimeToWait takes milliseconds: 20 s becomes
            // 20000L. The L keeps the product a long.
            dialog(getString(R.string.code_apply_time_left, getTimeToWait(mCodeApplyBlockedTimeLeft * 1000L)));
            return;
        }
        if (!new EmptyValidator(mBinding.smsCode).validate()) {
            return;
        }
        setActivityStateIsLoading(true);
        mSubscription = mApiManager.confirmCode(mBinding.phoneNumber.getEntry(), mBinding.smsCode.getEntry())
                .subscribe(new ErrorHandlerSubscriber<>(this::onConfirmed, e -> {
                    // A code the server refused starts the next lock; a transport error does not.
                    if (e.getCause() == null) {
                        lockViewGeometricProgress(mBinding.confirm);
                    }
                    new ErrorHandlerSubscriber.DialogErrorHandler(getActivity()).accept(e);
                }, () -> setActivityStateIsLoading(false)));
    }

    private void onConfirmed(AuthorizationResponse authorizationResponse) {
        // The call screen opens signed in, so the flag and tokens are stored before it starts.
        VideophoneServer.INSTANCE.setLoggedIn(true);
        VideophoneServer.INSTANCE.saveTokens(authorizationResponse);
        startActivity(new Intent(getActivity(), WebrtcDirectActivityWithGps.class));
        // Finishing keeps Back from returning to the filled-in sign-up form.
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no request was ever sent.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }
}
