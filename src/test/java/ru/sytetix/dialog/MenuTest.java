/*
 * Runs the menu screen and the videophone API manager against the stub server and checks what the
 * server logged. Before each test the count of lines the server has printed is stored, so
 * printed() and requests() see only this test's lines; requests() cuts these down to entries such
 * as "GET version -> 200". A Single is awaited by subscribing an ErrorHandlerSubscriber that
 * stores either the response or the NetworkException in one reference. The tests cover the version
 * check, the device sign-in on the first request, an unknown session and the refresh of an expired
 * token.
 */
package ru.sytetix.dialog;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import ru.sytetix.dialog.model.server.response.AccountInfoResponse;
import ru.sytetix.dialog.network.ErrorHandlerSubscriber;
import ru.sytetix.dialog.network.api.VideophoneApiManager;
import ru.sytetix.dialog.network.api.servers.VideophoneServer;
import ru.sytetix.dialog.ui.activity.AuthorizationActivity;
import ru.sytetix.dialog.ui.activity.MenuActivity;
import rx.Single;
import rx.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The menu's jobs against the server stand-in, and the network rules they rest on. */
public class MenuTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void markServerOutput() throws Exception {
        // The stored count is the offset from which printed() slices the server output.
        mMark = server().printed().size();
    }

    @Test
    public void theCallButtonSendsAnAnonymousDeviceToAuthorization() throws Exception {
        MenuActivity menu = (MenuActivity) device.start(new Intent(app, MenuActivity.class));
        device.dialog("ok"); // the one-time permission notice
        // Accepting the notice stores this flag in the activity's private preferences.
        assertTrue(menu.getPreferences(Context.MODE_PRIVATE).getBoolean(menu.PREF_PERMISSION_SHOW, false));
        await(() -> shadowOf(menu).getLastRequestedPermission() != null); // the version is valid: camera
        device.permissions(true);
        // The menu's start requests have finished once every one of its subscriptions is
        // unsubscribed.
        awaitRequestsOf(menu);
        // Checked with contains because the list also holds the device sign-in and the version
        // request.
        assertTrue(requests().contains("GET billing/info -> 200"));
        assertSame(menu, device.top()); // an anonymous account stays on the menu

        device.tap("btn_call");
        device.dialog("ok"); // the privacy notice; the device has a camera
        await(() -> device.top() instanceof AuthorizationActivity);
    }

    @Test
    public void serverVersionsOtherThanTheAppsShowAppTooOldOrServerTooOld() throws Exception {
        grantCamera();
        try {
            // "set version.calls" changes the version the server reports; 3 makes the app too old,
            // 1 makes the server too old, and 2 in the finally block puts back the value that lets
            // the other tests through.
            server().operator("set version.calls 3");
            MenuActivity menu = openMenu();
            assertTrue(device.describe().contains(menu.getString(R.string.api_is_old)));
            // Dismisses the first dialog before the menu is opened again.
            device.dialog("cancel");

            server().operator("set version.calls 1");
            openMenu();
            assertTrue(device.describe().contains(menu.getString(R.string.api_is_higher)));
        } finally {
            server().operator("set version.calls 2");
        }
        // Neither goes on to the account check
        assertEquals(Arrays.asList("POST device -> 200", "GET version -> 200", "GET version -> 200"), requests());
    }

    @Test
    public void aSessionTheServerDoesNotKnowIs403AndTheCallButtonGoesToAuthorization() throws Exception {
        grantCamera();
        // Sets the server object's stored state as if a session already existed, so no device
        // sign-in is posted and the server meets a token it does not know.
        VideophoneServer server = VideophoneServer.INSTANCE;
        server.setPushTokenSent(true);
        server.setLoggedIn(true);
        server.setAccessTokenRaw("{\"token_type\":\"Bearer\",\"expires_in\":300,\"value\":\"forgotten\"}");
        server.setRefreshToken("forgotten");

        MenuActivity menu = openMenu();
        // The refresh fails too; the start's account check stays silent on the menu
        assertEquals(Arrays.asList("GET version -> 200", "GET billing/info -> 403", "PUT user/login -> 403",
                "GET billing/info -> 403"), requests());
        assertSame(menu, device.top());

        device.tap("btn_call");
        device.dialog("ok");
        await(() -> device.top() instanceof AuthorizationActivity);
    }

    @Test
    public void theFirstRequestSignsTheDeviceIn() throws Exception {
        VideophoneServer server = VideophoneServer.INSTANCE;
        VideophoneApiManager api = server.getApi();
        // Of two requests in a row, only the first is preceded by "POST device".
        await(api.getApiVersion());
        await(api.getApiVersion());

        assertEquals(Arrays.asList("POST device -> 200", "GET version -> 200", "GET version -> 200"), requests());
        assertTrue(printed().stream().anyMatch(line -> line.startsWith("[videophone] device robolectric-device-1 signed in")));
        // After the sign-in both flags are set.
        assertTrue(server.getLoggedIn() && server.getPushTokenSent());
        assertEquals(AccountInfoResponse.Info.AccountType.ANONYMOUS,
                ((AccountInfoResponse) await(api.getAccountInfo())).getInfo().getAccountType());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestRetriedOnce() throws Exception {
        VideophoneApiManager api = VideophoneServer.INSTANCE.getApi();
        try {
            // Tokens that expire at once: one refresh, one retry, then the caller gets the expiry
            server().operator("set token.lifetime.seconds 0");
            await(api.getApiVersion());
            // The account request gets 401, the token is refreshed and the retry gets 401 again;
            // no second refresh follows, so the caller receives the NetworkException with code
            // 4001.
            Object result = await(api.getAccountInfo());
            assertEquals(4001, ((ErrorHandlerSubscriber.NetworkException) result).getErrorCode());

            // The token already stored has expired, so the next request still needs one refresh
            // before it gets 200.
            server().operator("set token.lifetime.seconds 300");
            result = await(api.getAccountInfo());
            assertTrue(result instanceof AccountInfoResponse);
        } finally {
            // Restores the token lifetime even when an assertion fails.
            server().operator("set token.lifetime.seconds 300");
        }
        assertEquals(Arrays.asList("POST device -> 200", "GET version -> 200",
                "GET billing/info -> 401", "PUT user/login -> 200", "GET billing/info -> 401",
                "GET billing/info -> 401", "PUT user/login -> 200", "GET billing/info -> 200"), requests());
    }

    private void grantCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Opens the menu, with the notice left open, and waits for its requests to finish. */
    private MenuActivity openMenu() throws Exception {
        MenuActivity menu = (MenuActivity) device.start(new Intent(app, MenuActivity.class));
        awaitRequestsOf(menu);
        return menu;
    }

    private void awaitRequestsOf(MenuActivity menu) throws Exception {
        // allMatch on an empty list is true, so a menu with no subscriptions counts as finished.
        await(() -> menu.mSubscriptions.stream().allMatch(Subscription::isUnsubscribed));
    }

    /** The result, or the NetworkException, of a request through the app's network stack. */
    private Object await(Single<?> request) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // Success and error go into the same reference; the completion action does nothing.
        request.subscribe(new ErrorHandlerSubscriber<>(result::set, result::set, () -> { }));
        // Polls until either handler has stored a value.
        await(() -> result.get() != null);
        return result.get();
    }

    private List<String> printed() throws Exception {
        List<String> printed = server().printed();
        // A view of the server's lines from the stored mark to the end.
        return printed.subList(mMark, printed.size());
    }

    /** The videophone role's requests since the test began, e.g. "GET version -> 200". */
    private List<String> requests() throws Exception {
        // Keeps the videophone lines that contain " -> " and drops the "[videophone] " prefix, so
        // "[videophone] GET version -> 200" becomes "GET version -> 200"; the "signed in" lines
        // have no arrow and are left out.
        return printed().stream()
                .filter(line -> line.startsWith("[videophone] ") && line.contains(" -> "))
                .map(line -> line.substring("[videophone] ".length()))
                .collect(Collectors.toList());
    }
}
