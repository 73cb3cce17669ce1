package ru.sytetix.dialog;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ru.sytetix.dialog.model.server.websocket.SocketChatMessage;
import ru.sytetix.dialog.ui.activity.map.MapPointsActivity;
import ru.sytetix.dialog.webrtc.CallActivity;
import ru.sytetix.dialog.webrtc.WebrtcDirectActivityWithGps;
import ru.sytetix.dialog.webrtc.WebrtcUserActivity;
import ru.sytetix.dialog.webrtc.services.SocketIoEvents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video call against the server stand-in, the operator played through its commands. */
public class CallTest extends AppTest {

    /**
     * Robolectric builds a new Application for each test, so this is read per test instance and
     * not kept in a static.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theFirstFixCallsAndTheCallScreenHangsUpWithARelease() throws Exception {
        WebrtcUserActivity screen = callScreen(new Intent(app, WebrtcDirectActivityWithGps.class));
        assertEquals(app.getString(R.string.connecting_to_server), text("info_box"));
        // The GPS fix given in callScreen reaches the server as a gps line; matching only the
        // prefix allows further fields after the longitude.
        awaitServer("app: gps {\"latitude\":55.75,\"longitude\":37.61");

        placeCall();
        // The text after "proceeding" is expected to appear as it is in the info box.
        server().operator("proceeding Looking for an operator");
        await(() -> "Looking for an operator".equals(text("info_box")));
        server().operator("answer 8");
        // The returned line is the room message; the regex below keeps only its minutesLeft
        // number, so a line holding "minutesLeft":30 gives the expected text minutes_left + ":
        // 30".
        String room = awaitServer("operator: connectToRoom");
        await(() -> device.top() instanceof CallActivity);
        assertEquals(app.getString(R.string.minutes_left) + ": " + room.replaceAll(".*\"minutesLeft\":(\\d+).*", "$1"),
                text("minutes_left"));
        assertEquals("Boris Volkov", text("operator_name"));
        // The operator id shown is the one given in the answer command.
        assertEquals("8", text("operator_id"));
        server().operator("msg Hello");
        await(() -> "О > Hello\n".equals(text("last_message")));
        // The badge counts this line because the chat screen has not been opened.
        assertEquals("1", text("unread_count"));

        device.tap("button_call_disconnect");
        // Hanging up returns to the same call screen instance, not to a new one.
        assertSame(screen, device.top());
        awaitServer("app: release");
    }

    @Test
    public void aReleaseFromTheServerClosesTheCallWithNoSecondReleaseAndItsChat() throws Exception {
        WebrtcUserActivity screen = callScreen(new Intent(app, WebrtcDirectActivityWithGps.class));
        placeCall();
        // An answer with no id still opens the call.
        server().operator("answer");
        await(() -> device.top() instanceof CallActivity);
        server().operator("msg Hello");
        await(() -> text("last_message").contains("Hello"));

        int released = server().printed().size();
        server().operator("release");
        await(() -> device.top() == screen);
        placeCall(); // the socket keeps the order: a release sent back would come before this call
        // mMark now points just past the app's new call line, so this window covers everything
        // printed between the release command and that call; a release sent back by the app would
        // fall inside it.
        assertFalse(String.join("\n", server().printed().subList(released, mMark)).contains("app: release"));

        server().operator("answer");
        await(() -> device.top() instanceof CallActivity);
        // The new call starts with no last line and a hidden badge, so the previous call's chat
        // did not carry over.
        assertEquals(View.GONE, device.find("last_message").getVisibility());
        assertEquals(View.INVISIBLE, device.find("unread_count").getVisibility());
    }

    @Test
    public void ringingShowsAcceptAndRejectAndEveryEndRestoresTheIdleButtons() throws Exception {
        callScreen(new Intent(app, WebrtcDirectActivityWithGps.class));

        server().operator("ring");
        await(() -> visible("accept_button"));
        // Ringing hides all three idle buttons and shows both accept and reject.
        assertButtons(false, true, true);
        // The shadow of the vibrator service records how long the app last asked it to vibrate:
        // 500 ms here.
        assertEquals(500, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        awaitServer("app acked incoming");
        device.tap("accept_button");
        awaitServer("app: user_accept");
        // Accepting here returns the screen to the idle buttons.
        assertButtons(true, false, false);

        server().operator("ring");
        await(() -> visible("accept_button"));
        device.tap("reject_button");
        awaitServer("app: user_reject");
        assertButtons(true, false, false);

        placeCall();
        assertButtons(false, false, true); // calling out offers only reject
        server().operator("reject");
        await(() -> visible("surdialog_button"));
        assertButtons(true, false, false);

        placeCall();
        // A release from the server during an outgoing call also restores the idle buttons.
        server().operator("release");
        await(() -> visible("surdialog_button"));
        assertButtons(true, false, false);

        placeCall();
        device.tap("reject_button"); // the user cancels the call
        awaitServer("app: release");
        // The info box shows this fixed text after the user cancels.
        assertEquals("Звонок отменен", text("info_box"));
        assertButtons(true, false, false);

        device.tap("emergency_button");
        // The emergency button sends its event after a delay, like the sign-language button, so
        // the same 400 ms wait is given.
        device.waitFor(400);
        awaitServer("app: emergency");
        device.tap("reject_button"); // an emergency call is cancelled like any other
        awaitServer("app: release");
    }

    @Test
    public void ringingWhileAnotherScreenIsInFrontBringsTheCallScreenForward() throws Exception {
        WebrtcUserActivity screen = callScreen(new Intent(app, WebrtcDirectActivityWithGps.class));
        device.tap("btn_map");
        assertTrue(device.top() instanceof MapPointsActivity);

        server().operator("ring");
        // The ring brings the existing call screen instance back to the top, not a new one.
        await(() -> device.top() == screen);
        assertTrue(visible("accept_button"));
    }

    @Test
    public void aRejectFinishesAScreenOpenedWithAutoEnter() throws Exception {
        // With AUTO_ENTER set, a rejected call finishes the screen instead of returning it to
        // idle.
        WebrtcUserActivity screen = callScreen(new Intent(app, WebrtcDirectActivityWithGps.class).putExtra("AUTO_ENTER", true));
        placeCall();
        server().operator("reject");
        await(screen::isFinishing);
    }

    @Test
    public void emittedArgumentsAreJsonObjectsWithNullsAndOtherValuesDropped() throws Exception {
        // The null, the Integer and the String are expected to be dropped; only the chat message
        // is encoded.
        Object[] args = new SocketIoEvents.EmitEvent(SocketIoEvents.EmitEvent.EventType.MESSAGE,
                new Object[]{null, 5, "text", new SocketChatMessage("hi")}).getEncodedArgs();

        assertEquals(1, args.length);
        // id and time come out as 0 because new SocketChatMessage("hi") sets only the text.
        assertEquals("{\"id\":0,\"time\":0,\"text\":\"hi\"}", args[0].toString());
        // An event built with no arguments encodes to an empty array.
        assertEquals(0, new SocketIoEvents.EmitEvent(SocketIoEvents.EmitEvent.EventType.CALL).getEncodedArgs().length);
    }

    @After
    public void closeScreens() {
        // Each closed call screen closes its socket
        for (int i = 0; i < 10 && device.top() != null; i++) {
            device.back();
        }
    }

    /** The menu (which signs the device in), then the call screen with its first GPS fix and its socket connected. */
    private WebrtcUserActivity callScreen(Intent intent) throws Exception {
        // Starting the mark at the current size keeps output from earlier tests from matching.
        mMark = server().printed().size();
        device.start(new Intent(app, InitActivity.class));
        device.permissions(true);
        // The sign-in's device registration answered with 200.
        awaitServer("POST device -> 200");
        WebrtcUserActivity screen = (WebrtcUserActivity) device.start(intent);
        // Before any fix the screen waits on location.
        assertEquals(app.getString(R.string.getting_location), text("info_box"));
        device.gps(55.75, 37.61);
        // The socket connects only after the fix has been given.
        awaitServer("connected");
        return screen;
    }

    /** The sign-language button: the call leaves after its short delay. */
    private void placeCall() throws Exception {
        device.tap("surdialog_button");
        // 400 ms covers the delay before the call is sent.
        device.waitFor(400);
        awaitServer("app: call");
    }

    /**
     * The three idle buttons are shown or hidden together, so a single flag checks them all.
     */
    private void assertButtons(boolean idle, boolean accept, boolean reject) {
        assertEquals(idle, visible("surdialog_button"));
        assertEquals(idle, visible("emergency_button"));
        assertEquals(idle, visible("btn_map"));
        assertEquals(accept, visible("accept_button"));
        assertEquals(reject, visible("reject_button"));
    }

    private boolean visible(String id) {
        return device.find(id).getVisibility() == View.VISIBLE;
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }
}
