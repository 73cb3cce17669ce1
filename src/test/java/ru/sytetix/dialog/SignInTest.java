/*
 * Drives the sign-in and registration screens against the stub server. Users that a test needs
 * beforehand are made over the server's REST API, and the SMS code is read from the server's
 * printed output. Where lock timers matter, a TestScheduler replaces the Rx computation scheduler
 * before the screen opens, and tick() moves it second by second with the main looper settled after
 * each step. A successful flow ends on the call screen with the session's tokens stored in
 * VideophoneServer.INSTANCE.
 */
package ru.sytetix.dialog;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.sytetix.dialog.model.server.response.auth.AuthorizationResponse;
import ru.sytetix.dialog.network.api.servers.VideophoneServer;
import ru.sytetix.dialog.ui.activity.AuthorizationActivity;
import ru.sytetix.dialog.ui.activity.RegistrationActivity;
import ru.sytetix.dialog.ui.activity.UserRegistrationFragment;
import ru.sytetix.dialog.webrtc.WebrtcDirectActivityWithGps;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in (phone and password, ESIA) and registration with its SMS code, against the server stand-in. */
public class SignInTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** The clock of the app's per-second tickers (Rx computation scheduler), where a test installs it. */
    private final TestScheduler clock = new TestScheduler();

    private AuthorizationActivity openLogin() throws Exception {
        // Makes sure the stub server is available before the screen's first requests.
        server();
        return (AuthorizationActivity) device.start(new Intent(app, AuthorizationActivity.class));
    }

    private UserRegistrationFragment openRegistration() throws Exception {
        server();
        FragmentActivity activity = (FragmentActivity) device.start(new Intent(app, RegistrationActivity.class));
        // The registration form is the fragment in fragment_container; the tests read its fields
        // and call its lock methods.
        return (UserRegistrationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void fillRegistration(String phone, String password, String repeatPassword) {
        device.type("surname", "Ivanov");
        device.type("name", "Ivan");
        device.type("phone_number", phone);
        device.type("email", "ivan@example.com");
        device.type("password", password);
        device.type("repeatPassword", repeatPassword);
    }

    /** Lets the ticker clock run second by second, as the main thread takes each tick in time on a device. */
    private void tick(int seconds) {
        for (int i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            device.settle();
        }
    }

    private boolean shows(String text) {
        return device.describe().contains(text);
    }

    private static String http(String method, String url, String json) throws Exception {
        // A body is written only when json is given; for GET none is sent.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (json != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws an IOException from getInputStream for error statuses, so this
        // helper serves only calls expected to succeed.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String smsCode(String phone) throws Exception {
        // Waits up to 5 s for the SMS line of this phone and keeps only what follows the last ":
        // code ".
        return server().awaitPrinted("SMS to +7" + phone, 5000).replaceAll(".*: code ", "");
    }

    /** A confirmed user on the server stand-in, made over its REST API as the app's registration would. */
    private void registerOnServer(String phone, String password) throws Exception {
        String api = app.getString(R.string.web_api_url);
        // The phone goes to registration with "+7" but to the code and confirm calls with "7", and
        // the three calls must come in this order: register, ask for the code, confirm with the
        // code read from the log.
        http("POST", api + "user/register", "{\"user\":{\"phone_number\":\"+7" + phone + "\",\"password\":\"" + password + "\"}}");
        http("GET", api + "user/code/7" + phone, null);
        http("POST", api + "user/confirm", "{\"user\":{\"phone_number\":\"7" + phone + "\",\"code\":\"" + smsCode(phone) + "\"}}");
    }

    private void assertSignedInOnCallScreen() {
        await(() -> device.top() instanceof WebrtcDirectActivityWithGps);
        assertTrue(VideophoneServer.INSTANCE.getLoggedIn());
        // The access token stored after sign-in must not be empty.
        assertFalse(VideophoneServer.INSTANCE.getAccessToken().getValue().isEmpty());
        // a device session keeps no refresh token: only a user's sign-in stores one
        assertFalse(VideophoneServer.INSTANCE.getRefreshToken().isEmpty());
    }

    @Test
    public void signInWithPhoneAndPassword() throws Exception {
        server();
        // The user must exist before the login screen can accept the right password.
        registerOnServer("9505000001", "secret");
        openLogin();
        device.type("phone", "9505000001");
        device.type("password", "wrong");
        device.tap("sign_in_btn");
        await(() -> shows("Wrong phone number or password"));
        // A refused password stores no session.
        assertFalse(VideophoneServer.INSTANCE.getLoggedIn());

        // Closes the error dialog before the second attempt.
        device.dialog("ok");
        device.type("password", "secret");
        device.tap("sign_in_btn");
        assertSignedInOnCallScreen();
    }

    @Test
    public void passwordEyeRestoreAndRegisterLinks() throws Exception {
        AuthorizationActivity activity = openLogin();
        View eye = device.find("btn_show_password");
        // The password shows only while the eye is held: visible on press, hidden again on
        // release.
        eye.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, activity.binding.password.getInputType());
        eye.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, activity.binding.password.getInputType());

        device.find("restore_btn").performClick();
        // The restore link leaves the app as an ACTION_VIEW intent with the reset URL.
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(app.getString(R.string.reset_password_url)), browser.getData());

        device.tap("btn_register");
        assertTrue(device.top() instanceof RegistrationActivity);
    }

    @Test
    public void esiaSignIn() throws Exception {
        openLogin();
        device.tap("btn_esia_auth");
        String page = shadowOf((WebView) device.find("web")).getLastLoadedUrl();
        assertEquals(app.getString(R.string.dc_web_server_url)
                + "/hybridauth/window/ESIA?destination=esia/service&destination_error=esia/service", page);
        // Robolectric's web view loads nothing: the page is fetched and its redirect handed to the app
        Matcher redirect = Pattern.compile("http://surd/esia-login[^\"]*").matcher(http("GET", page, null));
        assertTrue(redirect.find());
        device.redirect(redirect.group());
        assertSignedInOnCallScreen();
        // The redirect's access parameter is the token now stored, with more parameters after it.
        assertTrue(redirect.group().contains("access=" + VideophoneServer.INSTANCE.getAccessToken().getValue() + "&"));
    }

    @Test
    public void esiaRedirectWithoutParametersKeepsEmptyFields() throws Exception {
        openLogin();
        device.tap("btn_esia_auth");
        // A redirect that carries only "access" still signs in, with the other fields left at
        // their defaults.
        device.redirect("http://surd/esia-login?access=abc");
        assertTrue(device.top() instanceof WebrtcDirectActivityWithGps);
        AuthorizationResponse.Authorization.AccessToken token = VideophoneServer.INSTANCE.getAccessToken();
        assertEquals("abc", token.getValue());
        assertEquals("", token.getTokenType());
        assertEquals(10000, token.getExpiresIn());
        assertEquals("", VideophoneServer.INSTANCE.getRefreshToken());
    }

    @Test
    public void registrationConfirmsTheSmsCode() throws Exception {
        // Installed before the screen opens, so that its tickers run on the test clock.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        openRegistration();
        fillRegistration("9505000002", "secret", "secret");
        device.tap("send_sms");
        // The send button turns disabled once the request has been accepted.
        await(() -> !device.find("send_sms").isEnabled());
        assertEquals(View.VISIBLE, device.find("sms_code_form").getVisibility());

        String code = smsCode("9505000002");
        // Sends a code that is surely wrong: "1111" when the real one is "0000", otherwise "0000".
        device.type("sms_code", code.equals("0000") ? "1111" : "0000");
        device.tap("confirm");
        await(() -> shows("Wrong SMS code"));
        device.dialog("ok");
        // a refused code locks confirming for 5 s: a click only tells the time left
        device.tap("confirm");
        assertTrue(shows(app.getString(R.string.code_apply_time_left, "5c")));
        device.dialog("ok");

        // Five one-second ticks end the 5 s lock, so the real code can be confirmed.
        tick(5);
        device.type("sms_code", code);
        device.tap("confirm");
        assertSignedInOnCallScreen();
    }

    @Test
    public void refusedRegistrationSendsNoSms() throws Exception {
        server();
        registerOnServer("9505000003", "secret");
        openRegistration();
        // Same phone as the user made above, so the server refuses the registration.
        fillRegistration("9505000003", "other", "other");
        device.tap("send_sms");
        await(() -> shows("This phone number is already registered"));
        assertTrue(device.find("send_sms").isEnabled());
        assertEquals(View.GONE, device.find("sms_code_form").getVisibility());
    }

    @Test
    public void invalidFieldsShowTheirErrorsAndSendNothing() throws Exception {
        AuthorizationActivity login = openLogin();
        device.tap("sign_in_btn");
        // An empty form fails both checks before any request is made.
        assertEquals(app.getString(R.string.wrong_phone), login.binding.phone.getErrorText());
        assertEquals(app.getString(R.string.empty_field), login.binding.password.getErrorText());
        // Nine digits still fail the phone check, while a non-empty password passes.
        device.type("phone", "950500000");
        device.type("password", "secret");
        device.tap("sign_in_btn");
        assertEquals(app.getString(R.string.wrong_phone), login.binding.phone.getErrorText());
        assertNull(login.binding.password.getErrorText());
        // No sign-in request was started.
        assertNull(login.mAuthSubscription);

        UserRegistrationFragment registration = openRegistration();
        fillRegistration("9505000004", "secret", "secreT");
        device.type("name", "");
        device.tap("send_sms");
        // One empty field and two differing passwords each give their own error, and nothing is
        // sent.
        assertEquals(app.getString(R.string.empty_field), registration.mBinding.name.getErrorText());
        assertEquals(app.getString(R.string.passwords_differ), registration.mBinding.repeatPassword.getErrorText());
        assertNull(registration.mSubscription);
    }

    @Test
    public void smsLockLastsSixtySecondsAndCodeLockGrowsToFiveMinutes() throws Exception {
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        UserRegistrationFragment fragment = openRegistration();
        View sendSms = device.find("send_sms");
        fragment.lockView(sendSms, UserRegistrationFragment.SMS_LOCK_TIME);
        // After 58 s the button is still locked, after 60 s it is free again.
        tick(58);
        assertFalse(sendSms.isEnabled());
        tick(2);
        assertTrue(sendSms.isEnabled());

        List<Integer> locks = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // Called eight times without time passing: each lock doubles the last one from 5 s,
            // and 160 would become 320, which is held at 300.
            fragment.lockViewGeometricProgress(device.find("confirm"));
            locks.add(fragment.mCodeApplyBlockedTimeLeft);
        }
        assertEquals(Arrays.asList(5, 10, 20, 40, 80, 160, 300, 300), locks);
    }
}
