package ru.sytetix.dialog;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ru.sytetix.dialog.interfaces.PrivacyPolicyManager;
import ru.sytetix.dialog.network.api.servers.VideophoneServer;
import ru.sytetix.dialog.ui.activity.AuthorizationActivity;
import ru.sytetix.dialog.ui.activity.DcActivity;
import ru.sytetix.dialog.ui.activity.EditUserInfoActivity;
import ru.sytetix.dialog.ui.activity.EmergencyActivity;
import ru.sytetix.dialog.ui.activity.EmergencyRegistrationActivity;
import ru.sytetix.dialog.webrtc.CallActivity;
import ru.sytetix.dialog.webrtc.WebrtcDirectActivityWithGps;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The DC screen, the emergency access, profile and screen, and profile editing, against the server stand-in. */
public class EmergencyTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer mServer;

    @Before
    public void grantCamera() throws Exception {
        mServer = server();
        mMark = mServer.printed().size();
        // The camera permission is granted through Robolectric's shadow of the Application before
        // every test.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void closeScreens() {
        // A closed call screen closes its socket
        for (int i = 0; i < 10 && device.top() != null; i++) {
            // Capped at 10 presses so the loop ends even if a screen does not close on back.
            device.back();
        }
    }

    @Test
    public void withTheTermsNotAcceptedTheProfileComesFirstAndTheEmergencyCallReachesTheServer() throws Exception {
        device.start(new Intent(app, DcActivity.class));
        device.tap("btn_emergency_call");
        assertTrue(device.top() instanceof EmergencyRegistrationActivity);

        TextView personalData = (TextView) device.find("personal_data_cb");
        ((Spanned) personalData.getText()).getSpans(0, personalData.length(), ClickableSpan.class)[0].onClick(personalData);
        assertTrue(device.describe().contains(app.getString(R.string.personal_data_info)));
        device.dialog("ok");

        // Both consents enable OK; the empty form may go on
        device.tap("personal_data_cb");
        // With only one consent checked, OK stays disabled.
        assertFalse(device.find("btn_ok").isEnabled());
        device.tap("geo_data_cb");
        device.tap("btn_ok");
        // Back on the DC screen, the emergency access signs in on the emergency server
        await(() -> device.top() instanceof EmergencyActivity);
        // Signing in to the emergency access first asks the emergency server for its version.
        assertTrue(printed("[emergency] GET version -> 200"));

        // The confirmation has to be checked or the call button only shows an error; see the
        // confirmation test below.
        device.tap("cb_confirm");
        device.tap("btn_call_emergency");
        assertTrue(device.top() instanceof WebrtcDirectActivityWithGps);
        device.gps(55.75, 37.61);
        await(() -> printed("emergency anonymous] connected"));
        device.tap("emergency_button");
        await(() -> printed("emergency anonymous] app: emergency"));

        // The sign-language call from this screen goes out on the emergency socket, and its room too
        device.tap("reject_button");
        device.tap("surdialog_button");
        await(() -> printed("emergency anonymous] app: call"));
        mServer.operator("answer");
        await(() -> device.top() instanceof CallActivity);
        // The call screen's intent data is the emergency room URL from the resources.
        assertEquals(app.getString(R.string.emergency_room_server_url), device.top().getIntent().getDataString());
    }

    @Test
    public void theSignLanguageButtonGoesToTheCallWhenSignedInAndElseToAuthorization() {
        device.start(new Intent(app, DcActivity.class));
        device.tap("btn_surdo_translator");
        assertTrue(device.top() instanceof AuthorizationActivity);

        device.back();
        // Sets the flag on the shared server object; the base class rebinds that object's
        // preferences to each test's Application.
        VideophoneServer.INSTANCE.setLoggedIn(true);
        device.tap("btn_surdo_translator");
        assertTrue(device.top() instanceof WebrtcDirectActivityWithGps);
    }

    @Test
    public void profileEditingRefusesAnEmptyFormThenSavesTheFormAndShowsItPrefilled() throws Exception {
        device.start(new Intent(app, EmergencyActivity.class));
        device.tap("emergency_info");
        assertTrue(device.describe().contains(app.getString(R.string.emergency_text)));
        device.dialog("ok");
        device.tap("emergency_profile");
        assertTrue(device.top() instanceof EditUserInfoActivity);
        // The form loads the account from the videophone server's billing/info before it is
        // edited.
        await(() -> printed("[videophone] GET billing/info -> 200"));

        device.tap("btn_ok");
        // An empty form is refused with this message.
        assertTrue(device.describe().contains(app.getString(R.string.fill_in_any_field)));
        device.type("surname", "Petrov");
        // Typing into any field removes the message.
        assertFalse(device.describe().contains(app.getString(R.string.fill_in_any_field)));
        // Ten digits are typed here; the reopened form below shows them as 11 digits with a
        // leading 7.
        device.type("phone_number", "9991234567");
        device.type("vtekSeries", "AB");
        device.type("vtekNumber", "123456");
        saveProfile();

        // The account's 11-digit phone comes back whole and passes the form's check
        device.tap("emergency_profile");
        await(() -> "79991234567".equals(text("phone_number")));
        assertEquals("AB", text("vtekSeries"));
        assertEquals("Petrov", text("surname"));
        // Saving the prefilled form again also succeeds.
        saveProfile();
    }

    @Test
    public void theEmergencyCallNeedsTheConfirmationWhoseErrorAnyChangeOfTheBoxClears() {
        device.start(new Intent(app, EmergencyActivity.class));
        String error = app.getString(R.string.approve_necessity_of_emergency_call);
        device.tap("btn_call_emergency");
        // Pressing call without the confirmation shows the error and stays on this screen.
        assertTrue(device.describe().contains(error));

        device.tap("cb_confirm");
        assertFalse(device.describe().contains(error));
        // Unchecking also clears the error; the next press without the confirmation shows it
        // again.
        device.tap("cb_confirm");
        device.tap("btn_call_emergency");
        assertTrue(device.describe().contains(error));
        assertTrue(device.top() instanceof EmergencyActivity);
    }

    @Test
    public void theEmergencyAccessStopsWithADialogOnAnotherServerVersionOrAnErrorReply() throws Exception {
        DcActivity dc = (DcActivity) device.start(new Intent(app, DcActivity.class));
        // With the terms accepted, the emergency button goes to the version check instead of the
        // registration form.
        dc.mPrivacyPolicyManager.setState(PrivacyPolicyManager.State.TERMS_ARE_ACCEPTED);
        try {
            // With calls version 3 the app shows api_is_old; with 1 it shows api_is_higher.
            mServer.operator("set version.calls 3");
            emergencyCallShows(app.getString(R.string.api_is_old));
            device.dialog("cancel");
            mServer.operator("set version.calls 1");
            emergencyCallShows(app.getString(R.string.api_is_higher));
            device.dialog("ok");
            // The server fails the request (HTTP 400): its message is shown
            mServer.operator("set version.web none");
            emergencyCallShows("Bad request");
            device.dialog("ok");
        } finally {
            mServer.operator("set version.calls 2");
            mServer.operator("set version.web 3");
        }
        // Each dialog leaves the DC screen on top as the same instance.
        assertSame(dc, device.top());
    }

    private void emergencyCallShows(String message) {
        device.tap("btn_emergency_call");
        // Awaited because the dialog appears only after the server replies.
        await(() -> device.describe().contains(message));
    }

    /** OK, the success dialog and its OK, which closes the form. */
    private void saveProfile() {
        device.tap("btn_ok");
        await(() -> device.describe().contains(app.getString(R.string.success_edit)));
        device.dialog("ok");
        assertTrue(device.top() instanceof EmergencyActivity);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** Whether the server printed a line with part since the test began. */
    private boolean printed(String part) {
        List<String> printed = mServer.printed();
        // Only lines from mMark on are searched, which excludes output from earlier tests.
        return printed.subList(mMark, printed.size()).stream().anyMatch(line -> line.contains(part));
    }
}
