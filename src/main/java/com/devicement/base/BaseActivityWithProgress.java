/*
 * Adds Moxy presenters and subscription tracking to data-bound screens. The delegate is created on
 * first use and follows the activity lifecycle, attaching the view on start and resume and
 * detaching it on save, stop and destroy. initBinding sets the layout of getLayoutId, and
 * presenters are destroyed only when the activity really finishes.
 */
package com.devicement.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.arellomobile.mvp.MvpDelegate;

import ru.sytetix.dialog.util.Util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A screen of the MVP kind: hosts the Moxy delegate that creates and binds its presenters, sets
 * the layout of getLayoutId, and unsubscribes tracked subscriptions when destroyed.
 */
public abstract class BaseActivityWithProgress<B extends ViewDataBinding> extends BaseActivity<B> implements BaseView {

    private MvpDelegate<BaseActivityWithProgress<B>> mMvpDelegate;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public MvpDelegate<BaseActivityWithProgress<B>> getMvpDelegate() {
        // Created on first use, so every lifecycle callback and subclass shares one delegate.
        if (mMvpDelegate == null) {
            mMvpDelegate = new MvpDelegate<>(this);
        }
        return mMvpDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Presenters are bound before init runs.
        getMvpDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    public abstract int getLayoutId();

    @Override
    public B initBinding() {
        return DataBindingUtil.setContentView(this, getLayoutId());
    }

    @Override
    protected void onStart() {
        super.onStart();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
        // Detached right after state is saved, so the view is not driven past that point.
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
        // A configuration change destroys the activity without finishing it, so presenters survive
        // for the new instance.
        if (isFinishing()) {
            getMvpDelegate().onDestroy();
        }
        // Unsubscribes every tracked subscription while the composite stays usable.
        mSubscriptions.clear();
    }

    public void trackSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    @Override
    public void hideSoftKeyboard() {
        Util.hideSoftKeyboard(this);
    }
}
