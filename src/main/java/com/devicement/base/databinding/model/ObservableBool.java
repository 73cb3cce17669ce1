package com.devicement.base.databinding.model;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;

import rx.functions.Action1;

/**
 * An ObservableBoolean that also hands each new value to plain listeners.
 */
public class ObservableBool extends ObservableBoolean {

    public ObservableBool() {
    }

    public ObservableBool(boolean value) {
        super(value);
    }

    /**
     * Calls listener with the new value after each change.
     */
    public void observe(Action1<Boolean> listener) {
        // Registration does not call listener with the current value, and nothing here removes the
        // callback, so listener stays reachable as long as this field does.
        addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                listener.call(get());
            }
        });
    }
}
