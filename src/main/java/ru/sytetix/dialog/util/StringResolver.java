/*
 * Single-method lookup that turns an int string id into its text.
 */
package ru.sytetix.dialog.util;

public interface StringResolver {
    String getString(int stringRes);
}
