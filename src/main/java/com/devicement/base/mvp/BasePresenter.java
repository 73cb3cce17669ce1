/*
 * A presenter base that holds the subscriptions it is given in one CompositeSubscription and ends
 * them together in onDestroy.
 */
package com.devicement.base.mvp;

import com.arellomobile.mvp.MvpPresenter;
import com.devicement.base.BaseView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A presenter whose tracked subscriptions end when it is destroyed.
 */
public class BasePresenter<V extends BaseView> extends MvpPresenter<V> {

    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public void trackSubscription(Subscription subscription) {
        // After onDestroy, any subscription added here is unsubscribed at once.
        mSubscriptions.add(subscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSubscriptions.unsubscribe();
    }
}
