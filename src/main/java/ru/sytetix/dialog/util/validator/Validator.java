package ru.sytetix.dialog.util.validator;

/**
 * Checks a form field; a failing check shows its error on the field.
 */
public interface Validator {
    /**
     * True when the field is valid; false after its error has been shown.
     */
    boolean validate();
}
