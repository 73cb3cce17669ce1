/*
 * Wraps an Observable so each subscription first runs a hook, then subscribes to the source and is
 * kept in a list; on unsubscribe it is removed and a callback gets the number still held.
 */
package ru.sytetix.dialog.util;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class ListenableObservable<T> {

    public final Observable<T> mObservable;

    public List<Subscription> mSubscriptions = new ArrayList<>();

    public ListenableObservable(
            Observable<T> observable,
            Observable.OnSubscribe<T> beforeSubscription,
            OnUnsubscribe onUnsubscribe) {
        mObservable = Observable.create(subscriber -> {
            beforeSubscription.call(subscriber);
            Subscription subscription = observable.subscribe(subscriber);
            mSubscriptions.add(subscription);
            subscriber.add(Subscriptions.create(() -> {
                subscription.unsubscribe();
                mSubscriptions.remove(subscription);
                // left counts the remaining entries: with two subscribers, the first to
                // unsubscribe reports 1 and the second 0.
                onUnsubscribe.onUnsubscribe(subscription, mSubscriptions.size());
            }));
        });
    }

    public Observable<T> getObservable() {
        return mObservable;
    }

    public interface OnUnsubscribe {
        void onUnsubscribe(Subscription subscription, int left);
    }
}
