/*
 * Contract for setting and reading one boolean setting: whether computer translation is available.
 */
package ru.sytetix.dialog.interfaces;

public interface SettingsManager {

    void setComputerTranslationAvailable(boolean isComputerTranslationAvailable);

    boolean isComputerTranslationAvailable();
}
