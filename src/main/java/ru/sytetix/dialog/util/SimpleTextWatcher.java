/*
 * A TextWatcher assembled from any subset of the three data-binding text callbacks; every
 * constructor chains to the three-argument one, which swaps each missing callback for a no-op
 * lambda, so the watcher methods forward without null checks.
 */
package ru.sytetix.dialog.util;

import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged;
import android.databinding.adapters.TextViewBindingAdapter.OnTextChanged;
import android.text.Editable;
import android.text.TextWatcher;

public class SimpleTextWatcher implements TextWatcher {

    public BeforeTextChanged mBeforeTextChanged;
    public OnTextChanged mOnTextChanged;
    public AfterTextChanged mAfterTextChanged;

    /**
     * BeforeTextChanged and OnTextChanged both take four arguments, so an implicitly typed
     * four-argument lambda matches both this and the next constructor and must be cast to pick
     * one.
     */
    public SimpleTextWatcher(BeforeTextChanged beforeTextChanged) {
        this(beforeTextChanged, null, null);
    }

    public SimpleTextWatcher(OnTextChanged onTextChanged) {
        this(null, onTextChanged, null);
    }

    public SimpleTextWatcher(AfterTextChanged afterTextChanged) {
        this(null, null, afterTextChanged);
    }

    public SimpleTextWatcher(BeforeTextChanged beforeTextChanged, OnTextChanged onTextChanged) {
        this(beforeTextChanged, onTextChanged, null);
    }

    /**
     * A four-argument lambda followed by a one-argument lambda fits both this constructor and the
     * next, so the first argument needs a cast.
     */
    public SimpleTextWatcher(BeforeTextChanged beforeTextChanged, AfterTextChanged afterTextChanged) {
        this(beforeTextChanged, null, afterTextChanged);
    }

    public SimpleTextWatcher(OnTextChanged onTextChanged, AfterTextChanged afterTextChanged) {
        this(null, onTextChanged, afterTextChanged);
    }

    public SimpleTextWatcher(BeforeTextChanged beforeTextChanged,
                             OnTextChanged onTextChanged,
                             AfterTextChanged afterTextChanged) {
        // These defaults keep each field non-null after construction; the fields are public, and
        // the forwarding methods rely on them staying non-null.
        mBeforeTextChanged = beforeTextChanged == null ? (s, start, count, after) -> { } : beforeTextChanged;
        mOnTextChanged = onTextChanged == null ? (s, start, before, count) -> { } : onTextChanged;
        mAfterTextChanged = afterTextChanged == null ? s -> { } : afterTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mBeforeTextChanged.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mOnTextChanged.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        mAfterTextChanged.afterTextChanged(s);
    }
}
