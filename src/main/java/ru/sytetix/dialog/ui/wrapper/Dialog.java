/*
 * Declares one-button alerts whose title and message may each be a String or an int; each titled
 * form also has a variant taking an Action for OK.
 */
package ru.sytetix.dialog.ui.wrapper;

public interface Dialog {

    void alert(String title, String message);

    void alert(int title, int message);

    void alert(String title, int message);

    void alert(int title, String message);

    void alert(int message);

    void alert(String title, String message, Action okAction);

    void alert(int title, int message, Action okAction);

    void alert(String title, int message, Action okAction);

    void alert(int title, String message, Action okAction);

    interface Action {
        void onAction();
    }
}
