package ru.sytetix.dialog.ui.wrapper;

import a.c.k.a.l_2;

import android.content.Context;
import android.content.DialogInterface;

import d.d.a.d.x;

/**
 * Builds each alert through x.a with the stored context, so that context must be able to show a
 * dialog.
 */
public class AndroidDialogImpl implements Dialog {

    public Context mCtx;

    public AndroidDialogImpl(Context ctx) {
        mCtx = ctx;
    }

    @Override
    public void alert(String title, String message) {
        show(x.a(mCtx, title, message));
    }

    @Override
    public void alert(int title, int message) {
        show(x.a(mCtx, title, message));
    }

    @Override
    public void alert(String title, int message) {
        show(x.a(mCtx, title, message));
    }

    @Override
    public void alert(int title, String message) {
        show(x.a(mCtx, title, message));
    }

    @Override
    public void alert(int message) {
        show(x.a(mCtx, message));
    }

    @Override
    public void alert(String title, String message, Action okAction) {
        show(x.a(mCtx, title, message), okAction);
    }

    @Override
    public void alert(int title, int message, Action okAction) {
        show(x.a(mCtx, title, message), okAction);
    }

    @Override
    public void alert(String title, int message, Action okAction) {
        show(x.a(mCtx, title, message), okAction);
    }

    @Override
    public void alert(int title, String message, Action okAction) {
        show(x.a(mCtx, title, message), okAction);
    }

    /**
     * Alerts without an action still get an OK button, and its press then does nothing.
     */
    private void show(l_2.a_2 dialog) {
        show(dialog, () -> {});
    }

    private void show(l_2.a_2 dialog, Action okAction) {
        // Every alert gets exactly one button, labelled with the platform's own OK string, and
        // pressing it runs okAction.
        dialog.c(android.R.string.ok, (DialogInterface dialog1, int which) -> okAction.onAction());
        dialog.c();
    }
}
