/*
 * Marker annotation applied to ScreenComponent; it declares no members.
 */
package ru.sytetix.dialog.di;

public @interface ScreenScope {
}
