/*
 * Implements the Dialog contract by building an alert with Dialogs for each overload and
 * funnelling it into one show path that always adds an OK button and displays the dialog at once.
 */
package ru.sytetix.dialog.ui.wrapper;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import core.ui.common.dialogs.Dialogs;

/**
 * Builds each alert through Dialogs with the stored context, so that context must be able to show a
 * dialog.
 */
public class AndroidDialogImpl implements Dialog {

    public Context mCtx;

    public AndroidDialogImpl(Context ctx) {
        mCtx = ctx;
    }

    @Override
    public void alert(String title, String message) {
        show(Dialogs.alertWithTitle(mCtx, title, message));
    }

    @Override
    public void alert(int title, int message) {
        show(Dialogs.alertWithTitle(mCtx, title, message));
    }

    @Override
    public void alert(String title, int message) {
        show(Dialogs.alertWithTitle(mCtx, title, message));
    }

    @Override
    public void alert(int title, String message) {
        show(Dialogs.alertWithTitle(mCtx, title, message));
    }

    @Override
    public void alert(int message) {
        show(Dialogs.alert(mCtx, message));
    }

    @Override
    public void alert(String title, String message, Action okAction) {
        show(Dialogs.alertWithTitle(mCtx, title, message), okAction);
    }

    @Override
    public void alert(int title, int message, Action okAction) {
        show(Dialogs.alertWithTitle(mCtx, title, message), okAction);
    }

    @Override
    public void alert(String title, int message, Action okAction) {
        show(Dialogs.alertWithTitle(mCtx, title, message), okAction);
    }

    @Override
    public void alert(int title, String message, Action okAction) {
        show(Dialogs.alertWithTitle(mCtx, title, message), okAction);
    }

    private void show(AlertDialog.Builder builder) {
        // Passes a no-op action so alerts without a callback still get an OK button that only
        // closes the dialog.
        show(builder, () -> {});
    }

    private void show(AlertDialog.Builder builder, Action okAction) {
        // The click runs okAction, so it must not be null; AlertDialog closes the dialog by itself
        // after a positive-button click.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> okAction.onAction());
        // show() creates and displays the dialog in one call, so callers get no handle to dismiss
        // it later.
        builder.show();
    }
}
