/*
 * Single lifecycle hook; BaseVm uses onDestroy to unregister from the event bus.
 */
package ru.sytetix.dialog.viewmodel;

public interface ViewModel {
    void onDestroy();
}
