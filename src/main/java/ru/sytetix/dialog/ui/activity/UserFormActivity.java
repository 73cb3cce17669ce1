/*
 * Serves as a base activity for phone forms. It builds the send-SMS click listener and locks the
 * button for 60 seconds after a successful send. It can also lock a code-entry view for a time
 * that grows with each call. The counters are shared state: per-second tickers on the main thread
 * count them down, and the click listener reads mSmsBlockedTimeLeft to decide whether to send or
 * explain the wait. Tickers go through trackRequest, while the SMS request is kept in
 * mSmsSubscription.
 */
package ru.sytetix.dialog.ui.activity;

import android.content.res.Resources;
import android.text.format.DateFormat;
import android.view.View;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.network.ErrorHandlerSubscriber;
import ru.sytetix.dialog.ui.widget.FormEditText;
import ru.sytetix.dialog.util.validator.Validator;

public class UserFormActivity extends BaseActivity {
    /**
     * With these three values, successive code blocks last 5, 10, 20, 40, 80 and 160 seconds, then
     * 300 seconds for every block after that.
     */
    public static final int ORIGIN_CODE_BLOCK_TIME_VALUE = 5;
    public static final int CODE_BLOCK_TIME_MULTIPLIER = 2;
    public static final int MAX_CODE_BLOCK_TIME_VALUE = 300;
    /**
     * Pattern used by getTimeToWait for waits over a minute; its m and s fields print minutes and
     * seconds.
     */
    public static final String MM_SS_DATE_FORMAT = "m\u043c s\u0441";

    /**
     * Overwritten by each send, so it refers to the most recent SMS request.
     */
    public Subscription mSmsSubscription;

    /**
     * The send listener reports sent on success, error for a failure that carries a cause, and
     * invalidPhone for one that doesn't.
     */
    public interface OnSmsSendListener {
        void sent();

        void error();

        void invalidPhone();
    }

    /**
     * Seconds left in each block; 0 means not blocked. mCurrentCodeBlockTimeValue holds the last
     * code block length and is 0 before the first.
     */
    public int mSmsBlockedTimeLeft = 0;
    public int mCodeApplyBlockedTimeLeft = 0;
    public int mCurrentCodeBlockTimeValue = 0;

    /**
     * Emits 0, 1, 2... once per second, the first a second after subscribing, delivered on the
     * scheduler given to observeOn(...), which the countdown lambdas use to update views.
     */
    private Observable<Long> getPerSecondObservable() {
        return Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null validator skips validation. Otherwise the request is sent only when validate()
     * passes.
     */
    public View.OnClickListener createSendSmsClickListener(Validator validator,
                                                           FormEditText phoneNumber,
                                                           OnSmsSendListener listener) {
        return v -> {
            if (mSmsBlockedTimeLeft == 0) {
                if (validator == null || validator.validate()) {
                    // Disabling the view stops a second tap from sending again while this request
                    // is in flight; the third callback turns it back on.
                    v.setEnabled(false);
                    setActivityStateIsLoading(true);
                    mSmsSubscription = mApiManager.sendSms(phoneNumber.getEntry())
                            .subscribe(new ErrorHandlerSubscriber<>(
                                    serverResponse -> {
                                        // Only a successful send starts the 60-second resend
                                        // block.
                                        lockView(v, 60);
                                        listener.sent();
                                        hideSoftKeyboard();
                                    },
                                    throwable -> {
                                        if (throwable.getCause() != null) {
                                            listener.error();
                                        } else {
                                            listener.invalidPhone();
                                        }
                                    },
                                    () -> {
                                        v.setEnabled(true);
                                        setActivityStateIsLoading(false);
                                    }
                            ));
                }
            } else {
                // While blocked, no request is made; the user sees the remaining seconds instead.
                dialog(String.format(
                        getString(R.string.sms_send_time_left),
                        mSmsBlockedTimeLeft));
            }
        };
    }

    /**
     * Waits over 60000 ms use the minute-and-second pattern. For example, 90000 gives 1 minute 30
     * seconds, while 45000 and exactly 60000 give "45c" and "60c" by whole-second division.
     */
    public CharSequence getTimeToWait(long millis) {
        CharSequence timeToWait;
        if (millis > 60000) {
            timeToWait = DateFormat.format(MM_SS_DATE_FORMAT, millis);
        } else {
            timeToWait = millis / 1000 + "c";
        }
        return timeToWait;
    }

    /**
     * Only the background changes here, not the enabled state, so clicks still reach the send
     * listener, which refuses them by checking the counter. takeUntil tests the counter after each
     * tick has been handled. With time 60, the 60th tick brings it to 0, restores the background
     * and ends the ticker.
     */
    public void lockView(View buttonSendSms, int time) {
        mSmsBlockedTimeLeft = time;
        Resources resources = getResources();
        buttonSendSms.setBackgroundDrawable(resources.getDrawable(R.drawable.button_background_disabled));
        trackRequest(getPerSecondObservable()
                .takeUntil(l -> mSmsBlockedTimeLeft == 0)
                .subscribe(l -> {
                    --mSmsBlockedTimeLeft;
                    if (mSmsBlockedTimeLeft == 0) {
                        buttonSendSms.setBackgroundDrawable(resources.getDrawable(R.drawable.button_background_main_rounded));
                    }
                }));
    }

    /**
     * Each call starts a longer block than the last: the first sets 5, and each later call doubles
     * the previous length, capped at 300, so 160 is followed by 300 rather than 320.
     */
    public void lockViewGeometricProgress(View viewToDisable) {
        if (mCurrentCodeBlockTimeValue == 0) {
            mCurrentCodeBlockTimeValue = ORIGIN_CODE_BLOCK_TIME_VALUE;
        } else {
            mCurrentCodeBlockTimeValue *= CODE_BLOCK_TIME_MULTIPLIER;
            if (mCurrentCodeBlockTimeValue > MAX_CODE_BLOCK_TIME_VALUE) {
                mCurrentCodeBlockTimeValue = MAX_CODE_BLOCK_TIME_VALUE;
            }
        }
        mCodeApplyBlockedTimeLeft = mCurrentCodeBlockTimeValue;
        Resources resources = getResources();
        viewToDisable.setBackgroundDrawable(resources.getDrawable(R.drawable.button_background_disabled));
        trackRequest(getPerSecondObservable()
                .takeUntil(l -> mCodeApplyBlockedTimeLeft == 0)
                .subscribe(l -> {
                    --mCodeApplyBlockedTimeLeft;
                    if (mCodeApplyBlockedTimeLeft == 0) {
                        viewToDisable.setBackgroundDrawable(resources.getDrawable(R.drawable.button_background_main_rounded));
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown tickers are tracked and end with the screen; of the SMS requests only the
        // last is cancelled.
        if (mSmsSubscription != null) {
            mSmsSubscription.unsubscribe();
        }
    }

}
