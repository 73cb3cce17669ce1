package com.devicement.base.databinding.model;

import android.databinding.Observable;
import android.databinding.ObservableField;

import rx.functions.Action1;

/**
 * An ObservableField of text, empty at first, that also hands each new value to plain listeners.
 */
public class ObservableString extends ObservableField<String> {

    public ObservableString() {
        super("");
    }

    /**
     * Calls listener with the new value after each change.
     */
    public void observe(Action1<String> listener) {
        // Registration does not call listener with the current value, nothing here removes the
        // callback, and listener gets null if null is set.
        addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                listener.call(get());
            }
        });
    }
}
