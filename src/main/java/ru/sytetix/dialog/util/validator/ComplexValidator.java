package ru.sytetix.dialog.util.validator;

/**
 * Passes when all validators pass; every one runs, so each field shows its own error.
 */
public class ComplexValidator implements Validator {

    public final Validator[] mValidators;

    public ComplexValidator(Validator... validators) {
        mValidators = validators;
    }

    @Override
    public boolean validate() {
        boolean valid = true;
        for (Validator validator : mValidators) {
            // &=, not &&, so later validators run and show their errors after a failure. No
            // validators means valid.
            valid &= validator.validate();
        }
        return valid;
    }
}
