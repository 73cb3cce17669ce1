package ru.sytetix.dialog;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mikepenz.fastadapter.IItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.feature.videocall.chat.ChatHistoryVm;
import ru.sytetix.dialog.feature.videocall.chat.ChatInteractorImpl;
import ru.sytetix.dialog.feature.videocall.chat.ChatVm;
import ru.sytetix.dialog.feature.videocall.chat.items.ChatMessageItem;
import ru.sytetix.dialog.feature.videocall.chat.items.TypingItem;
import ru.sytetix.dialog.model.server.response.CallHistoryResponse;
import ru.sytetix.dialog.model.server.websocket.SocketChatMessage;
import ru.sytetix.dialog.model.server.websocket.TypingEvent;
import ru.sytetix.dialog.webrtc.CallActivity;
import ru.sytetix.dialog.webrtc.WebrtcDirectActivityWithGps;
import ru.sytetix.dialog.webrtc.WebrtcUserActivity;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The in-call chat against the server stand-in, its rules, and a past call's chat. */
public class ChatTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theInCallChatSendsAndShowsLinesAndTypingAndClosesWithTheCall() throws Exception {
        // Starting the mark at the current size keeps lines printed by earlier tests from
        // matching.
        mMark = server().printed().size();
        device.start(new Intent(app, InitActivity.class));
        device.permissions(true);
        awaitServer("POST device -> 200");
        WebrtcUserActivity screen = (WebrtcUserActivity) device.start(new Intent(app, WebrtcDirectActivityWithGps.class));
        device.gps(55.75, 37.61);
        awaitServer("connected");
        device.tap("surdialog_button");
        device.waitFor(400);
        awaitServer("app: call");
        server().operator("answer");
        await(() -> device.top() instanceof CallActivity);
        CallActivity call = (CallActivity) device.top();
        server().operator("msg Hello");
        // The operator's line counts as unread while the chat screen is closed.
        await(() -> "1".equals(text("unread_count")));

        // On the call screen this button opens the chat, which then becomes the top screen.
        device.tap("button_send");
        ChatVm chat = (ChatVm) device.top();
        awaitServer("app: typing"); // opening the chat
        assertEquals(List.of("Hello"), lines(chat));
        // Item 0 is the newest; the operator's line uses the companion layout.
        assertEquals(R.id.item_chat_message_companion, chat.adapter.getAdapterItem(0).getType());

        // A second passes before the text changes, and the typing line awaited next must be a
        // second one after the line sent on opening.
        device.waitFor(1000);
        chat.getBinding().text.setText("Good day");
        awaitServer("app: typing");
        device.tap("button_send");
        // The sent message is printed as JSON ending in its text field.
        assertTrue(awaitServer("app: message").endsWith("\"text\":\"Good day\"}"));
        // Newest first: the line just sent now comes before the operator's.
        assertEquals(List.of("Good day", "Hello"), lines(chat));
        assertEquals(R.id.item_chat_message_me, chat.adapter.getAdapterItem(0).getType());
        // The input is cleared after a successful send.
        assertEquals("", chat.getBinding().text.getText().toString());

        server().operator("typing");
        // An operator typing event adds a single item to the header adapter.
        await(() -> chat.headerAdapter.getAdapterItemCount() == 1);
        // Awaited rather than checked at once because the item's dots change over time; the match
        // expects two dots after the typing text.
        await(() -> texts(chat.getBinding().list).contains(app.getString(R.string.operator_typing) + ".."));

        server().operator("release");
        await(() -> device.top() == screen);
        // The release closes both the chat and the call screen under it.
        assertTrue(chat.isFinishing() && call.isFinishing());
    }

    @Test
    public void companionLinesCountAsUnreadUntilTheChatIsOpenAndLinesWhileItIsOpenDoNot() {
        // Opened with no sign-in or server, so every chat event below comes only from the
        // EventBus.
        device.start(new Intent(app, CallActivity.class));
        assertEquals(View.INVISIBLE, device.find("unread_count").getVisibility());
        fromOperator("One");
        fromOperator("Two");
        // settle lets the posted events be delivered before the badge is read.
        device.settle();
        assertEquals("2", text("unread_count"));
        assertEquals(View.VISIBLE, device.find("unread_count").getVisibility());

        device.tap("button_send");
        // Opening the chat resets the interactor's unread count to 0.
        assertEquals(0, interactor().unreadCount);
        fromOperator("Three");
        device.settle();
        // A line that arrives while the chat is open is not counted.
        assertEquals(0, interactor().unreadCount);
        assertEquals(List.of("Three", "Two", "One"), lines((ChatVm) device.top()));
        device.back();
        // Back on the call screen, a count of 0 hides the badge again.
        assertEquals(View.INVISIBLE, device.find("unread_count").getVisibility());
    }

    @Test
    public void blankMessagesAreNotSent() {
        device.start(new Intent(app, CallActivity.class));
        device.tap("button_send");
        ChatVm chat = (ChatVm) device.top();
        // An empty chat shows its no-messages layout.
        assertTrue(chat.noMessagesLayoutVisible.get());

        chat.getBinding().text.setText(" \n ");
        device.tap("button_send");
        // A text made only of blanks and line breaks is not stored, and the input keeps what was
        // typed.
        assertTrue(interactor().messages.isEmpty());
        assertEquals(" \n ", chat.getBinding().text.getText().toString());
        assertTrue(chat.noMessagesLayoutVisible.get());
    }

    @Test
    public void theOperatorTypesForFourSecondsFromTheLastTypingEventAndTheHiddenItemStopsItsDots() {
        TestScheduler clock = new TestScheduler(); // the clock of the typing timeout and of the dots
        // From here the app's computation-scheduler work runs only when the test advances clock.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        device.start(new Intent(app, CallActivity.class));
        device.tap("button_send");
        ChatVm chat = (ChatVm) device.top();
        EventBus.getDefault().post(new TypingEvent());
        device.settle();
        // The item made for the first event; its subscription drives the dots.
        TypingItem typing = chat.headerAdapter.getAdapterItem(0);

        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        EventBus.getDefault().post(new TypingEvent());
        device.settle();
        // The clock is now at 5 s: 5 s after the first event at 0 s, but only 3 s after the second
        // at 2 s, so the item must stay.
        clock.advanceTimeBy(3, TimeUnit.SECONDS); // past the first event's 4 s
        device.settle();
        assertEquals(1, chat.headerAdapter.getAdapterItemCount());
        assertFalse(typing.subscription.isUnsubscribed());
        // At 6 s, four seconds have passed since the second event, so the item goes and its dots
        // stop.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        // Awaited because the removal is handed to the main looper.
        await(() -> chat.headerAdapter.getAdapterItemCount() == 0);
        await(typing.subscription::isUnsubscribed);
    }

    @Test
    public void aPastCallsChatShowsItsLinesByWhoWroteThemWithNoInput() {
        // A past call with one operator line followed by one user line.
        CallHistoryResponse.Call call = new CallHistoryResponse.Call();
        call.mChatMessages.add(line("Hello", CallHistoryResponse.Call.ChatMessage.Who.OPERATOR));
        call.mChatMessages.add(line("Good day", CallHistoryResponse.Call.ChatMessage.Who.USER));
        Parcel parcel = Parcel.obtain();
        // The intent goes through a Parcel and back so the call extra is read the same way it
        // would be after a real launch.
        ChatHistoryVm.getIntent(app, call).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        // The extras are unparcelled with the test's class loader so the app's own classes in them
        // can be found.
        intent.setExtrasClassLoader(getClass().getClassLoader());

        ChatVm chat = (ChatVm) device.start(intent);
        assertEquals(List.of("Hello", "Good day"), lines(chat));
        // In a past call, items are typed by who wrote the line: OPERATOR gets the companion
        // layout and USER gets the own-message layout.
        assertEquals(R.id.item_chat_message_companion, chat.adapter.getAdapterItem(0).getType());
        assertEquals(R.id.item_chat_message_me, chat.adapter.getAdapterItem(1).getType());
        // A past chat has no input.
        assertEquals(View.GONE, device.find("input_layout").getVisibility());
        assertFalse(chat.noMessagesLayoutVisible.get());

        // The history intent also opens the chat with no input.
        device.start(ChatVm.getHistoryIntent(app));
        assertEquals(View.GONE, device.find("input_layout").getVisibility());
    }

    @After
    public void closeScreens() {
        // Capped at 10 presses so the loop ends even if a screen does not close on back.
        for (int i = 0; i < 10 && device.top() != null; i++) {
            device.back();
        }
    }

    private static CallHistoryResponse.Call.ChatMessage line(String text, CallHistoryResponse.Call.ChatMessage.Who who) {
        CallHistoryResponse.Call.ChatMessage line = new CallHistoryResponse.Call.ChatMessage();
        line.text = text;
        // A fixed time value; every line built here gets the same one.
        line.time = 1704143100;
        line.who = who;
        return line;
    }

    private static ChatInteractorImpl interactor() {
        // The interactor held by the app's call component, cast to the implementation so its
        // fields can be read.
        return (ChatInteractorImpl) VideophoneApplication.getCallComponent().chatInteractor();
    }

    /** A chat line as the signalling posts it. */
    private static void fromOperator(String text) {
        SocketChatMessage message = new SocketChatMessage(text);
        // COMPANION marks the line as the operator's, the same way the signalling marks it.
        message.setType(SocketChatMessage.UserType.COMPANION);
        EventBus.getDefault().post(message);
    }

    /** The chat's lines, newest first, as its items show them. */
    private static List<String> lines(ChatVm chat) {
        List<String> lines = new ArrayList<>();
        for (IItem item : chat.adapter.getAdapterItems()) {
            // Each item is cast to ChatMessageItem, so any other item type in this adapter would
            // throw.
            lines.add(((ChatMessageItem) item).message.text);
        }
        return lines;
    }

    /**
     * Collects the text of every TextView under view, depth first in child order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }
}
