package ru.sytetix.dialog.util;

import java.util.ArrayList;
import java.util.List;

import o.g_2;
import o.j.e_2;
import o.u;

public class ListenableObservable<T> {

    public final g_2<T> mObservable;

    /**
     * The list is not synchronized, so subscribing and unsubscribing are expected on one thread.
     */
    public List<u> mSubscriptions = new ArrayList<>();

    public ListenableObservable(
            g_2<T> observable,
            g_2.a_2<T> beforeSubscription,
            OnUnsubscribe onUnsubscribe) {
        // For each subscriber, the hook runs first, then the subscription to the source is made
        // and tracked.
        mObservable = g_2.a((g_2.a_2<T>) subscriber -> {
            beforeSubscription.call(subscriber);
            u subscription = observable.a(subscriber);
            mSubscriptions.add(subscription);
            // On unsubscribe the subscription is removed before the callback runs, so left is the
            // number still active; zero means the last one left.
            subscriber.add(e_2.a(() -> {
                subscription.unsubscribe();
                mSubscriptions.remove(subscription);
                onUnsubscribe.onUnsubscribe(subscription, mSubscriptions.size());
            }));
        });
    }

    public g_2<T> getObservable() {
        return mObservable;
    }

    public interface OnUnsubscribe {
        void onUnsubscribe(u subscription, int left);
    }
}
