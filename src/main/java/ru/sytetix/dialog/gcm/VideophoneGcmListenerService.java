/*
 * Turns each incoming GCM push into a system notification. The message and params strings are read
 * from the push bundle, and params is parsed by Gson into PushParams. The parsed type picks the
 * tap action: new_version opens the Google Play intent. Anything else, including missing params or
 * a missing type, opens SplashViewModel. The chosen PendingIntent and the message then go to
 * sendNotification.
 */
package ru.sytetix.dialog.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GcmListenerService;

import timber.log.Timber;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.feature.splash.SplashViewModel;
import ru.sytetix.dialog.util.Util;

public class VideophoneGcmListenerService extends GcmListenerService {

    public static final String TAG = "VideophoneGcmListenerService";

    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_PARAMS = "params";

    public static final String PUSH_TYPE_NEW_VERSION = "new_version";

    /**
     * Request codes for the two tap actions; distinct codes keep the system from treating the two
     * PendingIntents as the same one.
     */
    public static final int OPEN_VIDEOPHONE = 0;
    public static final int GO_TO_GOOGLE_PLAY = 1;

    @Override
    public void onMessageReceived(String from, Bundle data) {

        String message = data.getString(EXTRA_MESSAGE);
        String paramsJson = data.getString(EXTRA_PARAMS);

        Timber.d(String.format("message: %s", message));
        Timber.d(String.format("params: %s", paramsJson));

        // Gson returns null for a null or empty string, which the check below treats as the
        // default case. Malformed JSON throws instead, and no notification is shown.
        PushParams params = Util.GSON.fromJson(paramsJson, PushParams.class);

        PendingIntent pendingIntent;

        if (params == null || params.type == null) {
            pendingIntent = getDefaultPendingIntent();
        } else {
            int requestCode;

            // A string switch compares with equals, so type must match new_version exactly, case
            // included.
            switch (params.type) {
                case PUSH_TYPE_NEW_VERSION:
                    requestCode = GO_TO_GOOGLE_PLAY;
                    // FLAG_CANCEL_CURRENT cancels any existing PendingIntent with the same code
                    // before this one is created.
                    pendingIntent = PendingIntent.getActivity(this, requestCode, Util.getIntentForGooglePlay(this),
                            PendingIntent.FLAG_CANCEL_CURRENT);
                    break;
                default:
                    pendingIntent = getDefaultPendingIntent();
            }
        }

        sendNotification(pendingIntent, message);
    }

    private void sendNotification(PendingIntent pending, String message) {
        Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String title = getString(R.string.app_name);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.mipmap.app_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon));
        builder.setContentTitle(title);
        // A null message falls back to the app name as the content text.
        builder.setContentText(message != null ? message : getString(R.string.app_name));
        // The notification is dismissed when tapped.
        builder.setAutoCancel(true);
        builder.setSound(alert);
        builder.setContentIntent(pending);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new push replace the notification still shown.
        notificationManager.notify(0, builder.build());
    }

    private PendingIntent getDefaultPendingIntent() {
        Intent intent = new Intent(this, SplashViewModel.class);
        return PendingIntent.getActivity(this, OPEN_VIDEOPHONE, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
