package ru.sytetix.dialog.util;

import a.b.a.f_2;

import android.text.Editable;
import android.text.TextWatcher;

public class SimpleTextWatcher implements TextWatcher {

    public f_2.b_2 mBeforeTextChanged;
    public f_2.c_2 mOnTextChanged;
    public f_2.a_2 mAfterTextChanged;

    /**
     * Each constructor fills only the callbacks it is given; the rest default to doing nothing.
     */
    public SimpleTextWatcher(f_2.b_2 beforeTextChanged) {
        this(beforeTextChanged, null, null);
    }

    public SimpleTextWatcher(f_2.c_2 onTextChanged) {
        this(null, onTextChanged, null);
    }

    public SimpleTextWatcher(f_2.a_2 afterTextChanged) {
        this(null, null, afterTextChanged);
    }

    public SimpleTextWatcher(f_2.b_2 beforeTextChanged, f_2.c_2 onTextChanged) {
        this(beforeTextChanged, onTextChanged, null);
    }

    public SimpleTextWatcher(f_2.b_2 beforeTextChanged, f_2.a_2 afterTextChanged) {
        this(beforeTextChanged, null, afterTextChanged);
    }

    public SimpleTextWatcher(f_2.c_2 onTextChanged, f_2.a_2 afterTextChanged) {
        this(null, onTextChanged, afterTextChanged);
    }

    public SimpleTextWatcher(f_2.b_2 beforeTextChanged,
                             f_2.c_2 onTextChanged,
                             f_2.a_2 afterTextChanged) {
        // Missing callbacks are swapped for empty lambdas, so the watcher methods never need a
        // null check.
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
