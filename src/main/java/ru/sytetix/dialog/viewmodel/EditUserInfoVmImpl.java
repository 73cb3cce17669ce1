/*
 * Backs a user-profile form. The constructor loads account info into observable fields, and
 * observers keep patronymic availability and the empty-form tooltip in step with what is typed.
 * okButtonClicked checks the phone and VTEK fields before sending an edit request. mLoading is set
 * true when each request starts and reset in its completion callback. Subclasses change what an
 * empty form and a finished edit do by overriding needFillAnything and onSuccess.
 */
package ru.sytetix.dialog.viewmodel;

import android.databinding.ObservableField;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.devicement.base.databinding.model.ObservableBool;
import com.devicement.base.databinding.model.ObservableString;

import javax.inject.Inject;

import com.annimon.stream.Stream;
import com.tomergoldst.tooltips.ToolTipsManager;

import lib.core.app.navigation.Router;

import rx.Subscription;

import ru.sytetix.dialog.DataSource;
import ru.sytetix.dialog.R;
import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.interfaces.PrivacyPolicyManager;
import ru.sytetix.dialog.model.server.request.RegistrationRequest;
import ru.sytetix.dialog.model.server.response.AccountInfoResponse;
import ru.sytetix.dialog.network.ErrorHandlerSubscriber;
import ru.sytetix.dialog.ui.wrapper.Dialog;
import ru.sytetix.dialog.util.StringResolver;
import ru.sytetix.dialog.util.Util;

public class EditUserInfoVmImpl extends BaseVm implements UserInfoVm {

    @Inject
    public PrivacyPolicyManager mPrivacyPolicyManager;
    @Inject
    public StringResolver mStringResolver;

    /**
     * Accepted phone lengths, used by isPhoneValid: 10 characters with no prefix, 11 when the
     * number starts with 7, and 12 when it starts with +.
     */
    public static final int RUSSIAN_PHONE_NUMBER_WITHOUT_CODE = 10;
    public static final int RUSSIAN_PHONE_NUMBER = 11;
    public static final int RUSSIAN_PHONE_NUMBER_WITH_PLUS_LENGTH = 12;

    public Router mRouter;
    public Dialog mDialog;
    public DataSource mDataSource;

    /**
     * True only while the first name is non-empty; when it becomes false, the patronymic is
     * cleared.
     */
    public ObservableBool mPatronymicAvailable = new ObservableBool();
    /**
     * Raised when OK is pressed on a form with nothing filled. It is cleared by a field change
     * that leaves something filled, or by the tooltip manager's dismiss callback.
     */
    public ObservableBool mErrorTooltipVisible = new ObservableBool();
    public ObservableBool mLoading = new ObservableBool();
    public ObservableString mLastName = new ObservableString();
    public ObservableString mFirstName = new ObservableString();
    public ObservableString mPatronymic = new ObservableString();
    public ObservableString mAddress = new ObservableString();
    public ObservableString mPhoneNumber = new ObservableString();
    public ObservableString mEmail = new ObservableString();
    public ObservableString mVtekSeries = new ObservableString();
    public ObservableString mVtekNumber = new ObservableString();

    public Subscription mSubscription;
    public Subscription mUserInfoSubscription;
    /**
     * Dismissing the tooltip lowers the error flag, so the flag matches what is on screen.
     */
    public ToolTipsManager mToolTipsManager = new ToolTipsManager((v, id, byUser) ->
            mErrorTooltipVisible.set(false));

    public EditUserInfoVmImpl(Router router, Dialog dialog, DataSource dataSource) {
        // Injection runs again here so that mPrivacyPolicyManager and mStringResolver, which this
        // class declares, are set.
        VideophoneApplication.getMainComponent().inject(this);
        mRouter = router;
        mDialog = dialog;
        mDataSource = dataSource;

        // Email and VTEK fields are not watched here, just as isAnyFieldFilled ignores them.
        // Typing into any of these four hides the tooltip once something is filled.
        Stream.of(mLastName, mPatronymic, mAddress, mPhoneNumber)
                .forEach(source -> {
                    source.observe(s -> {
                        if (isAnyFieldFilled()) {
                            mErrorTooltipVisible.set(false);
                        }
                    });
                });

        // First name also gates the patronymic: changing it from "A" to "" makes the patronymic
        // unavailable and empties it.
        mFirstName.observe(firstName -> {
            mPatronymicAvailable.set(!TextUtils.isEmpty(firstName));
            if (!mPatronymicAvailable.get()) {
                mPatronymic.set("");
            }
            if (isAnyFieldFilled()) {
                mErrorTooltipVisible.set(false);
            }
        });

        // Loading is set before the account request and reset only in the completion callback
        // passed to ErrorHandlerSubscriber.
        mLoading.set(true);
        mUserInfoSubscription = dataSource.getAccountInfo()

                .subscribe(new ErrorHandlerSubscriber<>(info -> {
                    AccountInfoResponse.Info i = info.getInfo();

                    mFirstName.set(i.getFirstName());
                    mLastName.set(i.getLastName());
                    // Patronymic is assigned after first name, so any clearing done by the
                    // first-name observer runs first and the server value is what remains.
                    mPatronymic.set(i.getPatronymic());

                    String phoneNumber = i.getPhoneNumber();
                    // An empty phone from the server leaves whatever phone is already in the
                    // field; every other field is overwritten.
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        mPhoneNumber.set(phoneNumber);
                    }

                    mAddress.set(i.getAddress());
                    mEmail.set(i.getEmail());
                    mVtekSeries.set(i.getVtekSeries());
                    mVtekNumber.set(i.getVtekNumber());
                }, throwable -> new ErrorHandlerSubscriber.DialogErrorHandler(mDialog, mStringResolver).accept(throwable), () -> {
                    mLoading.set(false);
                }));
    }

    @Override
    public ObservableBool isPatronymicAvailable() {
        return mPatronymicAvailable;
    }

    @Override
    public ObservableBool isErrorTooltipVisible() {
        return mErrorTooltipVisible;
    }

    @Override
    public ObservableString lastName() {
        return mLastName;
    }

    @Override
    public ObservableString firstName() {
        return mFirstName;
    }

    @Override
    public ObservableString patronymic() {
        return mPatronymic;
    }

    @Override
    public ObservableString address() {
        return mAddress;
    }

    @Override
    public ObservableString phoneNumber() {
        return mPhoneNumber;
    }

    @Override
    public ObservableString email() {
        return mEmail;
    }

    @Override
    public ObservableString vtekNumber() {
        return mVtekNumber;
    }

    @Override
    public ObservableString vtekSeries() {
        return mVtekSeries;
    }

    @Override
    public ObservableBool isLoading() {
        return mLoading;
    }

    @Override
    public void okButtonClicked(View v) {
        // Checks run in this order. If any of the five name, address or phone fields is filled,
        // the phone must pass isPhoneValid and the VTEK pair must match, and a phone error is
        // reported before a VTEK one. If all five are empty, a form that doesn't require filling
        // closes through onSuccess, and any other form shows the error tooltip. Example: phone
        // "+7912345678" has 11 characters where + needs 12, so wrong_phone shows even if VTEK is
        // also mismatched.
        if (isAnyFieldFilled()) {
            if (isPhoneValid() && vtekValid()) {
                sendRegisterRequest();
            } else if (!isPhoneValid()) {
                mDialog.alert(R.string.wrong_phone);
            } else if (!vtekValid()) {
                mDialog.alert(R.string.fill_in_vtek_and_series);
            }
        } else if (!needFillAnything()) {
            onSuccess();
        } else {
            mErrorTooltipVisible.set(true);
        }
    }

    /**
     * Returns true here, so an empty form counts as an error; a subclass can return false to let
     * an empty form finish.
     */
    public boolean needFillAnything() {
        return true;
    }

    @Override
    public ToolTipsManager tooltipManager() {
        return mToolTipsManager;
    }

    /**
     * The form counts as filled when at least one of last name, first name, patronymic, address or
     * phone is non-empty; TextUtils.isEmpty treats null as empty.
     */
    private boolean isAnyFieldFilled() {
        boolean empty = Stream.of(mLastName, mFirstName, mPatronymic, mAddress, mPhoneNumber)
                .map(ObservableField::get)
                .allMatch(TextUtils::isEmpty);
        return !empty;
    }

    /**
     * Only the first character and the length are checked. Example: "89123456789" starts with
     * neither + nor 7, so it needs 10 characters and fails at 11.
     */
    private boolean isPhoneValid() {
        String phone = mPhoneNumber.get();
        int count = phone.length();
        if (phone.startsWith("+")) {
            return count == RUSSIAN_PHONE_NUMBER_WITH_PLUS_LENGTH;
        } else if (phone.startsWith("7")) {
            return count == RUSSIAN_PHONE_NUMBER;
        } else {
            return count == RUSSIAN_PHONE_NUMBER_WITHOUT_CODE;
        }
    }

    /**
     * Copies every form field, email and VTEK included, into an anonymous-user registration body
     * and sends it as an edit request.
     */
    private void sendRegisterRequest() {
        mLoading.set(true);

        RegistrationRequest.AnonymousUser user = new RegistrationRequest.AnonymousUser();
        user.setName(mFirstName.get());
        user.setSurname(mLastName.get());
        user.setMiddleName(mPatronymic.get());
        user.setPhone(mPhoneNumber.get());
        user.setAddress(mAddress.get());
        user.setEmail(mEmail.get());
        user.setVtekSeries(mVtekSeries.get());
        user.setVtekNumber(mVtekNumber.get());

        RegistrationRequest body = new RegistrationRequest(user);

        mSubscription = mDataSource.editUserInfo(body)
                .subscribe(new ErrorHandlerSubscriber<>(response -> {
                    // Terms acceptance is saved and onSuccess runs only in the alert's callback,
                    // so the screen stays until the user acknowledges the confirmation.
                    mDialog.alert(R.string.ready, R.string.success_edit, () -> {
                        savePrivacyPolicyState();
                        onSuccess();
                    });
                }, e -> new ErrorHandlerSubscriber.DialogErrorHandler(mDialog, mStringResolver).accept(e), () -> {
                    mLoading.set(false);
                }));
    }

    /**
     * Hook that closes the current screen through the router once the form is done.
     */
    public void onSuccess() {
        mRouter.close();
    }

    /**
     * Records that the terms are accepted; it runs after a successful edit, and the emergency
     * subclass also calls it from onSuccess.
     */
    public void savePrivacyPolicyState() {
        mPrivacyPolicyManager.setState(PrivacyPolicyManager.State.TERMS_ARE_ACCEPTED);
    }

    /**
     * Makes the first occurrence of partToSpan in bigString clickable, calling handler on tap.
     * Example: "Read terms" with "terms" spans indices 5 to 10. If the part doesn't occur, the
     * text is set with no span and the movement method is left as it was.
     */
    public static void setSpan(TextView textView,
                               String bigString,
                               String partToSpan,
                               View.OnClickListener handler) {
        SpannableString spannableString = new SpannableString(bigString);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                handler.onClick(view);
            }
        };
        if (bigString.contains(partToSpan)) {
            // LinkMovementMethod is what passes taps on the text to ClickableSpan.onClick.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            int length = partToSpan.length();
            int startIndexOfLink = bigString.indexOf(partToSpan);
            spannableString.setSpan(clickableSpan,
                    startIndexOfLink,
                    startIndexOfLink + length,
                    0);
        }
        textView.setText(spannableString);
    }

    /**
     * VTEK series and number, as judged by Util.isEmpty, must be both empty or both filled; series
     * "AB" with an empty number fails.
     */
    private boolean vtekValid() {
        boolean isSeriesEmpty = Util.isEmpty(mVtekSeries.get());
        boolean isVtekEmpty = Util.isEmpty(mVtekNumber.get());
        return isSeriesEmpty && isVtekEmpty || !isSeriesEmpty && !isVtekEmpty;
    }
}
