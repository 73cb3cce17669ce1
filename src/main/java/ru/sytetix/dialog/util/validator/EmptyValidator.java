/*
 * Checks that a form field has text and marks it with the empty_field error when it has none.
 */
package ru.sytetix.dialog.util.validator;

import android.text.TextUtils;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.ui.widget.FormEditText;

/**
 * Fails on an empty field.
 */
public class EmptyValidator implements Validator {

    public final FormEditText mEditText;

    public EmptyValidator(FormEditText editText) {
        mEditText = editText;
    }

    @Override
    public boolean validate() {
        // TextUtils.isEmpty treats both null and "" as empty, so text made only of spaces passes.
        if (TextUtils.isEmpty(mEditText.getEntry())) {
            mEditText.setError(R.string.empty_field);
            return false;
        }
        return true;
    }
}
