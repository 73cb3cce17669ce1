/*
 * Delivers pushes by starting the GCM listener service with "message" and "params" extras, then
 * reads the single notification posted: its title, text, auto-cancel flag and the intent its tap
 * sends. The token tests start the app from its first screen, wait until the registration service
 * has given the same token to both server objects, and count the server's device lines that carry
 * it. They show that a token handed on again is sent once more with the next videophone request,
 * even while the device is signed in.
 */
package ru.sytetix.dialog;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ru.sytetix.dialog.feature.splash.SplashViewModel;
import ru.sytetix.dialog.gcm.RegistrationIntentService;
import ru.sytetix.dialog.gcm.VideophoneGcmListenerService;
import ru.sytetix.dialog.network.api.servers.EmergencyServer;
import ru.sytetix.dialog.network.api.servers.VideophoneServer;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushes: the notification each one posts and where its tap leads; the push token's way to the servers. */
public class PushTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Delivers a push as the platform does: the listener service started with the message data. */
    private Notification push(String message, String params) {
        Intent intent = new Intent(app, VideophoneGcmListenerService.class);
        // A null argument leaves the extra out, so the listener sees it missing.
        if (message != null) intent.putExtra("message", message);
        if (params != null) intent.putExtra("params", params);
        device.startService(intent);
        List<Notification> notifications = device.notifications();
        // Every push in these tests is expected to leave exactly one notification.
        assertEquals(1, notifications.size());
        return notifications.get(0);
    }

    private static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void aNewVersionPushOpensTheStorePage() {
        Notification notification = push("Вышла новая версия", "{\"type\":\"new_version\"}");

        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Вышла новая версия", text(notification));
        // Auto-cancel makes the notification go away when it is tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        // The store link is built from the application id.
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, tap.getDataString());
    }

    @Test
    public void otherPushesOpenTheAppAndWithoutAMessageShowTheAppName() throws Exception {
        // With no message the text falls back to the app name.
        Notification notification = push(null, "{\"type\":\"news\"}");
        assertEquals(app.getString(R.string.app_name), text(notification));
        device.tapNotification(0);
        assertTrue(device.top() instanceof SplashViewModel);

        notification = push("Без параметров", null);
        assertEquals("Без параметров", text(notification));
        // A push without params also leads to the same class.
        assertEquals(SplashViewModel.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    private static long devicePosts(StubServer server, String token) {
        // Counts the videophone device lines, the sign-in lines, that contain this token.
        return server.printed().stream().filter(line -> line.startsWith("[videophone] device") && line.contains(token)).count();
    }

    /** The start: the splash's registration service gives both servers the token, the menu's first request sends it. */
    private String startAndSendThePushToken(StubServer server) throws Exception {
        device.start(new Intent(app, InitActivity.class));
        // The registration service has run once the videophone server object holds a non-empty
        // token.
        await(() -> !VideophoneServer.INSTANCE.getPushToken().isEmpty());
        String token = VideophoneServer.INSTANCE.getPushToken();
        assertEquals(token, EmergencyServer.INSTANCE.getPushToken());
        // The token is stored but not yet sent to either server.
        assertFalse(VideophoneServer.INSTANCE.getPushTokenSent() || EmergencyServer.INSTANCE.getPushTokenSent());

        device.permissions(true);
        // Waits up to 10 s for the exact sign-in line with the token in quotes.
        assertNotNull(server.awaitPrinted("[videophone] device robolectric-device-1 signed in, push token \"" + token + "\"", 10_000));
        await(VideophoneServer.INSTANCE::getPushTokenSent);
        // the emergency server has had no request yet: its copy waits for its next one
        assertFalse(EmergencyServer.INSTANCE.getPushTokenSent());
        return token;
    }

    @Test
    public void aTokenHandedOnAgainIsSentWithTheNextRequestAlsoWhenSignedIn() throws Exception {
        StubServer server = server();
        String token = startAndSendThePushToken(server);
        // The number of device posts with this token before it is handed on again.
        long sent = devicePosts(server, token);
        // the interceptor marks the token sent before it stores the sign-in
        await(VideophoneServer.INSTANCE::getLoggedIn);

        // Running the registration service again clears the sent flag, as the wait on the next
        // line shows.
        device.startService(new Intent(app, RegistrationIntentService.class));
        await(() -> !VideophoneServer.INSTANCE.getPushTokenSent());
        // Any request will do; the empty handlers only make it run.
        VideophoneServer.INSTANCE.getApi().getApiVersion().subscribe(version -> { }, error -> { });
        await(VideophoneServer.INSTANCE::getPushTokenSent);
        // Exactly one more device post carries the token.
        assertEquals(sent + 1, devicePosts(server, token));
    }
}
