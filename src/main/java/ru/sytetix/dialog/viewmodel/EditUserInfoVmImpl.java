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

import d.b.a.a.c_2;
import d.b.a.a.h_2;
import d.b.a.r;
import d.d.a.b.DialogView;
import d.d.a.c.Router;
import d.i.a.n_2;

import o.u;

import ru.sytetix.dialog.DataSource;
import ru.sytetix.dialog.R;
import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.interfaces.PrivacyPolicyManager;
import ru.sytetix.dialog.model.server.request.RegistrationRequest;
import ru.sytetix.dialog.model.server.response.AccountInfoResponse;
import ru.sytetix.dialog.network.ErrorHandlerSubscriber;
import ru.sytetix.dialog.util.StringResolver;
import ru.sytetix.dialog.util.Util;

/**
 * Edit screen for the user's profile; subclasses change what counts as success and whether an
 * empty form is allowed.
 */
public class EditUserInfoVmImpl extends BaseVm implements UserInfoVm {

    @Inject
    public PrivacyPolicyManager mPrivacyPolicyManager;
    @Inject
    public StringResolver mStringResolver;

    /**
     * Accepted phone lengths: ten digits bare, eleven starting with 7, twelve characters starting
     * with "+".
     */
    public static final int RUSSIAN_PHONE_NUMBER_WITHOUT_CODE = 10;
    public static final int RUSSIAN_PHONE_NUMBER = 11;
    public static final int RUSSIAN_PHONE_NUMBER_WITH_PLUS_LENGTH = 12;

    public Router mRouter;
    public DialogView mDialog;
    public DataSource mDataSource;

    public ObservableBool mPatronymicAvailable = new ObservableBool();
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

    public u mSubscription;
    public u mUserInfoSubscription;
    /**
     * The listener hides the error tooltip; its arguments are ignored.
     */
    public n_2 mToolTipsManager = new n_2((v, id, byUser) ->
            mErrorTooltipVisible.a(false));

    public EditUserInfoVmImpl(Router router, DialogView dialog, DataSource dataSource) {
        // Injection into this type also sets the injected fields declared here, which the base
        // constructor's inject call on BaseVm does not set.
        VideophoneApplication.getMainComponent().inject(this);
        mRouter = router;
        mDialog = dialog;
        mDataSource = dataSource;

        // Typing into any of these fields hides the "fill something" tooltip once a field is
        // non-empty.
        r.a(new ObservableString[]{mLastName, mPatronymic, mAddress, mPhoneNumber})
                .a(source -> {
                    source.a(s -> {
                        if (isAnyFieldFilled()) {
                            mErrorTooltipVisible.a(false);
                        }
                    });
                });

        mFirstName.a(firstName -> {
            // Patronymic is only enabled once a first name exists, and is cleared when the first
            // name is emptied.
            mPatronymicAvailable.a(!TextUtils.isEmpty(firstName));
            if (!mPatronymicAvailable.c()) {
                mPatronymic.c("");
            }
            if (isAnyFieldFilled()) {
                mErrorTooltipVisible.a(false);
            }
        });

        // Loading stays on until the account info stream completes.
        mLoading.a(true);
        mUserInfoSubscription = dataSource.getAccountInfo()

                .a(new ErrorHandlerSubscriber<>(info -> {
                    AccountInfoResponse.Info i = info.getInfo();

                    mFirstName.c(i.getFirstName());
                    mLastName.c(i.getLastName());
                    mPatronymic.c(i.getPatronymic());

                    String phoneNumber = i.getPhoneNumber();
                    // An empty server phone keeps whatever is already in the field.
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        mPhoneNumber.c(phoneNumber);
                    }

                    mAddress.c(i.getAddress());
                    mEmail.c(i.getEmail());
                    mVtekSeries.c(i.getVtekSeries());
                    mVtekNumber.c(i.getVtekNumber());
                }, throwable -> new ErrorHandlerSubscriber.DialogErrorHandler(mDialog, mStringResolver).accept(throwable), () -> {
                    mLoading.a(false);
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
        // Order matters: phone validity is reported before the VTEK pair; with nothing filled,
        // subclasses returning false from needFillAnything finish directly.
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
            mErrorTooltipVisible.a(true);
        }
    }

    /**
     * Subclasses override this to allow finishing with an empty form.
     */
    public boolean needFillAnything() {
        return true;
    }

    @Override
    public n_2 tooltipManager() {
        return mToolTipsManager;
    }

    /**
     * Email and VTEK fields do not count; only the five name, address and phone fields are
     * checked.
     */
    private boolean isAnyFieldFilled() {
        boolean empty = r.a(new ObservableString[]{mLastName, mFirstName, mPatronymic, mAddress, mPhoneNumber})
                .a((c_2<ObservableString, String>) ObservableField::c)
                .a((h_2<String>) TextUtils::isEmpty);
        return !empty;
    }

    /**
     * Length check only: "+79991234567" is 12 and passes, and so would any 12 characters starting
     * with "+".
     */
    private boolean isPhoneValid() {
        String phone = mPhoneNumber.c();
        int count = phone.length();
        if (phone.startsWith("+")) {
            return count == RUSSIAN_PHONE_NUMBER_WITH_PLUS_LENGTH;
        } else if (phone.startsWith("7")) {
            return count == RUSSIAN_PHONE_NUMBER;
        } else {
            return count == RUSSIAN_PHONE_NUMBER_WITHOUT_CODE;
        }
    }

    private void sendRegisterRequest() {
        mLoading.a(true);

        RegistrationRequest.AnonymousUser user = new RegistrationRequest.AnonymousUser();
        user.setName(mFirstName.c());
        user.setSurname(mLastName.c());
        user.setMiddleName(mPatronymic.c());
        user.setPhone(mPhoneNumber.c());
        user.setAddress(mAddress.c());
        user.setEmail(mEmail.c());
        user.setVtekSeries(mVtekSeries.c());
        user.setVtekNumber(mVtekNumber.c());

        RegistrationRequest body = new RegistrationRequest(user);

        mSubscription = mDataSource.editUserInfo(body)
                .a(new ErrorHandlerSubscriber<>(response -> {
                    // Policy state is saved and the screen left only after the user dismisses the
                    // success alert.
                    mDialog.alert(R.string.ready, R.string.success_edit, () -> {
                        savePrivacyPolicyState();
                        onSuccess();
                    });
                }, e -> new ErrorHandlerSubscriber.DialogErrorHandler(mDialog, mStringResolver).accept(e), () -> {
                    mLoading.a(false);
                }));
    }

    public void onSuccess() {
        mRouter.c();
    }

    public void savePrivacyPolicyState() {
        mPrivacyPolicyManager.setState(PrivacyPolicyManager.State.TERMS_ARE_ACCEPTED);
    }

    /**
     * Makes the first occurrence of partToSpan clickable; if absent, the text is set with no link.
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
     * Series and number must be both empty or both filled.
     */
    private boolean vtekValid() {
        boolean isSeriesEmpty = Util.isEmpty(mVtekSeries.c());
        boolean isVtekEmpty = Util.isEmpty(mVtekNumber.c());
        return isSeriesEmpty && isVtekEmpty || !isSeriesEmpty && !isVtekEmpty;
    }
}
