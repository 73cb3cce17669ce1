/*
 * Provides the same countdown helpers as the form activity, for fragments. lockView blocks the
 * send button through its enabled state, and lockViewGeometricProgress swaps the background of a
 * code-entry view for a block that grows on each call. Every ticker is collected in mTickers, and
 * onDestroy unsubscribes them all together.
 */
package ru.sytetix.dialog.ui.activity;

import android.content.res.Resources;
import android.text.format.DateFormat;
import android.view.View;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import ru.sytetix.dialog.R;

public abstract class UserFormFragment extends BaseFragment {
    public static final int ORIGIN_CODE_BLOCK_TIME_VALUE = 5;
    public static final int CODE_BLOCK_TIME_MULTIPLIER = 2;
    public static final int MAX_CODE_BLOCK_TIME_VALUE = 300;
    public static final String MM_SS_DATE_FORMAT = "m\u043c s\u0441";

    public int mSmsBlockedTimeLeft = 0;
    public int mCodeApplyBlockedTimeLeft = 0;
    public int mCurrentCodeBlockTimeValue = 0;
    /**
     * Holds every running countdown so that onDestroy can stop them in one call.
     */
    public final CompositeSubscription mTickers = new CompositeSubscription();

    /**
     * Emits on the main thread once a second, so each counter can touch views straight from its
     * callback.
     */
    private Observable<Long> getPerSecondObservable() {
        return Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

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
     * Unlike the activity version, this disables the button, so taps are blocked until the tick
     * that brings the counter to 0 re-enables it. For example, 60 re-enables it after 60 ticks.
     */
    public void lockView(View buttonSendSms, int time) {
        mSmsBlockedTimeLeft = time;
        buttonSendSms.setEnabled(false);
        mTickers.add(getPerSecondObservable()
                .takeUntil(l -> mSmsBlockedTimeLeft == 0)
                .subscribe(l -> {
                    --mSmsBlockedTimeLeft;
                    if (mSmsBlockedTimeLeft == 0) {
                        buttonSendSms.setEnabled(true);
                    }
                }));
    }

    /**
     * Growth runs 5, 10, 20, 40, 80, 160, then 300 for every later call, because the doubled value
     * is capped at MAX_CODE_BLOCK_TIME_VALUE.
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
        // The ticker ends with the fragment, so it never touches a detached fragment's views.
        mTickers.add(getPerSecondObservable()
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
        // clear() unsubscribes every ticker still running and empties the set, so no countdown
        // outlives the fragment.
        mTickers.clear();
    }
}
