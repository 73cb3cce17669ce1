/*
 * Gets the Google Play services error dialog and, below API 21, reads its title, message and
 * positive button out of the platform AlertDialog by reflection and rebuilds them as a
 * support-library alert through Dialogs.
 */
package ru.sytetix.dialog.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Message;

import com.google.android.gms.common.GoogleApiAvailability;

import core.ui.common.dialogs.Dialogs;

import java.lang.reflect.Field;

public class GooglePlayDialogHelper {

    public static Field getAccessibleField(Class cls, String fieldName) throws NoSuchFieldException {
        // getDeclaredField finds only fields declared on cls itself, not inherited ones;
        // setAccessible lets get() read them even when private.
        Field field = cls.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field;
    }

    // reflexively reformat current error dialog if api version < 21 and return it
    public static Dialog getErrorDialog(Activity activity, int errCode, int rCode) {
        // Any failure below, including a null dialog or a missing field, is caught and the
        // unchanged dialog is returned.
        Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(activity, errCode, rCode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return dialog;
        }
        try {
            Field mAlertField = getAccessibleField(AlertDialog.class, "mAlert");
            Object mAlert = mAlertField.get(dialog);
            // The remaining fields are looked up on the runtime class of the mAlert object, so
            // that class must declare them itself.
            Class AlertController = mAlert.getClass();

            Field mTitleField = getAccessibleField(AlertController, "mTitle");
            Field mMessageField = getAccessibleField(AlertController, "mMessage");
            Field mPositiveButtonField = getAccessibleField(AlertController, "mButtonPositiveText");
            Field mPositiveMessageField = getAccessibleField(AlertController, "mButtonPositiveMessage");

            CharSequence mTitle = (CharSequence) mTitleField.get(mAlert);
            CharSequence mMessage = (CharSequence) mMessageField.get(mAlert);
            CharSequence mPositiveButton = (CharSequence) mPositiveButtonField.get(mAlert);
            DialogInterface.OnClickListener mPositiveListener =
                    (DialogInterface.OnClickListener) ((Message) mPositiveMessageField.get(mAlert)).obj;

            android.support.v7.app.AlertDialog.Builder builder = Dialogs.alertWithTitle(activity, mTitle, mMessage);
            builder.setPositiveButton(mPositiveButton, mPositiveListener);
            // create() rather than show(), leaving display to the caller.
            return builder.create();
        } catch (Throwable e) {
            // no-op
        }
        return dialog;
    }
}
