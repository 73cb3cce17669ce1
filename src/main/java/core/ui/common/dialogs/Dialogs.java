package core.ui.common.dialogs;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import lib.core.app.permission.PermissionRequest;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.util.Util;

import rx.Single;

/**
 * The app's alert builders and the dialogs shared by several screens.
 */
public final class Dialogs {

    private Dialogs() {
    }

    /**
     * Every dialog here starts from this builder, so they all use the same AlertDialog class.
     */
    public static AlertDialog.Builder builder(Context ctx) {
        return new AlertDialog.Builder(ctx);
    }

    /**
     * A message with an OK button that only closes the dialog; callers may set their own buttons.
     */
    public static AlertDialog.Builder alert(Context ctx, int message) {
        // A caller that sets its own positive button replaces this OK, since a builder keeps one
        // positive button.
        return builder(ctx).setMessage(message).setPositiveButton(R.string.ok, null);
    }

    public static AlertDialog.Builder alertWithTitle(Context ctx, int title, int message) {
        return alert(ctx, message).setTitle(title);
    }

    public static AlertDialog.Builder alertWithTitle(Context ctx, CharSequence title, CharSequence message) {
        // Built directly rather than through alert(), which takes the message only as a resource
        // id.
        return builder(ctx).setTitle(title).setMessage(message).setPositiveButton(R.string.ok, null);
    }

    public static AlertDialog.Builder alertWithTitle(Context ctx, CharSequence title, int message) {
        return alert(ctx, message).setTitle(title);
    }

    public static AlertDialog.Builder alertWithTitle(Context ctx, int title, CharSequence message) {
        // The title id is resolved to text so the CharSequence overload can take the message as
        // given.
        return alertWithTitle(ctx, ctx.getString(title), message);
    }

    /**
     * The server no longer supports this version of the app: the user is offered the update.
     */
    public static class UnsupportedVersion {

        public static void open(Activity activity) {
            // The positive button set below replaces alert's OK, so the dialog shows Update and
            // Cancel.
            alert(activity, R.string.api_is_old)
                    .setPositiveButton(R.string.update,
                            (dialog, which) -> activity.startActivity(Util.getIntentForGooglePlay(activity)))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }

    /**
     * Asks for the camera permission, with its rationale when the platform says one is due.
     */
    public static class CameraPermission {

        /**
         * Emits whether the permission is granted; ctx must be the screen's activity.
         */
        public static Single<Boolean> request(Context ctx) {
            // The body runs on subscribe, so a context that is not a FragmentActivity throws
            // ClassCastException only then.
            return Single.create(subscriber -> PermissionRequest.with((FragmentActivity) ctx)
                    .permissions(Manifest.permission.CAMERA)
                    .rationale(R.string.camera_permission_rationale)
                    .onGranted(() -> subscriber.onSuccess(true))
                    .onDenied(() -> subscriber.onSuccess(false))
                    .request());
        }

        /**
         * Runs onGranted once the permission is granted; a refusal runs nothing.
         */
        public static void requestThen(Activity activity, Runnable onGranted) {
            // The subscription is not kept; onGranted runs inside the permission callback, at most
            // once.
            request(activity).subscribe(granted -> {
                if (granted) {
                    onGranted.run();
                }
            });
        }
    }
}
