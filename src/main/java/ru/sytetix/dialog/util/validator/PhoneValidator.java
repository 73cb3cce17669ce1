/*
 * Checks a phone field against PHONE_PATTERN and marks it with the wrong_phone error on a
 * mismatch.
 */
package ru.sytetix.dialog.util.validator;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.ui.widget.FormEditText;

/**
 * The field holds the number without the fixed "+7": exactly ten digits.
 */
public class PhoneValidator implements Validator {

    public static final String PHONE_PATTERN = "\\d{10}";

    public final FormEditText mEditText;

    public PhoneValidator(FormEditText editText) {
        mEditText = editText;
    }

    @Override
    public boolean validate() {
        // matches needs the whole entry to fit: ten digits pass, while nine digits, eleven digits
        // or a leading + fail.
        if (!mEditText.getEntry().matches(PHONE_PATTERN)) {
            mEditText.setError(R.string.wrong_phone);
            return false;
        }
        return true;
    }
}
