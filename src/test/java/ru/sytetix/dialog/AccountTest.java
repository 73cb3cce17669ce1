/*
 * Robolectric tests for the account screen and the call history, run through the app against the
 * StubServer that server() returns. Each test sets its own ANDROID_ID so that its account is a new
 * one. openAccount opens the call screen, taps its account button and waits until the info reaches
 * the binding. The view tests bind AccountInfoResponse.Info and CallItem directly and read the
 * rows by position. recordCalls creates history entries by driving the signalling socket and the
 * operator commands.
 */
package ru.sytetix.dialog;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import d.d.a.FlexibleItem;
import io.socket.client.IO;
import io.socket.client.Socket;
import ru.sytetix.dialog.databinding.ActivityAccountInfoBinding;
import ru.sytetix.dialog.databinding.ItemCallBinding;
import ru.sytetix.dialog.feature.videocall.account.CallHistoryVm;
import ru.sytetix.dialog.feature.videocall.chat.ChatHistoryVm;
import ru.sytetix.dialog.model.server.request.RegistrationRequest;
import ru.sytetix.dialog.model.server.response.AccountInfoResponse;
import ru.sytetix.dialog.model.server.response.CallHistoryResponse;
import ru.sytetix.dialog.network.api.servers.VideophoneServer;
import ru.sytetix.dialog.ui.activity.account.AccountInfoActivity;
import ru.sytetix.dialog.ui.adapter.item.CallItem;
import ru.sytetix.dialog.webrtc.WebrtcDirectActivityWithGps;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Account info (billing/info, logout) and the call history (log/history) against the server stand-in. */
public class AccountTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The screen reached from the call screen's toolbar, for a device of its own, so its account is new on the server. */
    private AccountInfoActivity openAccount(String fingerprint) {
        // Set before the call screen starts, so the screen runs as this device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, fingerprint);
        device.start(new Intent(app, WebrtcDirectActivityWithGps.class));
        device.tap("account");
        AccountInfoActivity account = (AccountInfoActivity) device.top();
        // The info arrives asynchronously; executePendingBindings then pushes it into the views
        // before they are read.
        await(() -> account.mBinding.getInfo() != null);
        account.mBinding.executePendingBindings();
        return account;
    }

    @Test
    public void accountInfoShowsTheAccountAndLogoutSignsOut() throws Exception {
        server();
        // An array, so the lambda below can set the flag.
        boolean[] edited = {false};
        // The same id as the later openAccount call, so the edit lands on the account that the
        // screen then shows.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "account-info-test");
        RegistrationRequest.AnonymousUser user = new RegistrationRequest.AnonymousUser();
        user.setName("Ivan");
        user.setSurname("Petrov");
        user.setEmail("ivan@example.com");
        VideophoneServer.INSTANCE.getApi().editUserInfo(new RegistrationRequest(user)).subscribe(r -> edited[0] = true);
        await(() -> edited[0]);

        AccountInfoActivity account = openAccount("account-info-test");
        // The header shows the name and then the surname, as the server's full name gives them.
        assertEquals("Ivan Petrov", account.mBinding.activityAccountUserName.getText().toString());
        // minutes, free minutes, phone, e-mail, VTEK series and number; the account has no phone and no VTEK
        assertEquals(Arrays.asList("30", "10", null, "ivan@example.com", null, null), rows(account.mBinding));

        device.tap("logout_btn");
        // Logout finishes the screen only on success, so waiting for destruction also waits for
        // the cleared state checked below.
        await(account::isDestroyed);
        assertFalse(VideophoneServer.INSTANCE.getLoggedIn());
        assertNull(VideophoneServer.INSTANCE.getAccessToken());
        assertEquals("", VideophoneServer.INSTANCE.getRefreshToken());
        assertFalse(VideophoneServer.INSTANCE.getPushTokenSent());
    }

    @Test
    public void historyShowsTheCallsPageByPageAndOpensAChat() throws Exception {
        StubServer server = server();
        openAccount("call-history-test");
        device.tap("call_history_btn");
        CallHistoryVm history = (CallHistoryVm) device.top();
        // The first load runs before any calls are recorded, so the cap is shown.
        await(() -> !history.presenter.loading);
        assertEquals(View.VISIBLE, history.getBinding().cap.getVisibility());

        // The calls are added after that load, so only a refresh can bring them in.
        recordCalls(server, "call-history-test", 25);
        // SwipeRefreshLayout keeps its listener in a private field; calling onRefresh directly
        // acts as a pull to refresh.
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(history.getBinding().swipeRoot)).onRefresh();
        await(() -> !history.presenter.loading);
        // The first page holds 20 of the 25 calls.
        assertEquals(20, history.adapter.getItemCount());
        assertEquals(View.GONE, history.getBinding().cap.getVisibility());

        // Scrolling to the last loaded row asks for the next page, which brings in the remaining 5
        // calls.
        history.getBinding().list.scrollToPosition(19);
        device.waitFor(200);
        await(() -> history.adapter.getItemCount() == 25);
        // Newest first: the last recorded call, the one with a chat line, heads the list
        List<CallHistoryResponse.Call> calls = history.presenter.calls;
        assertTrue(calls.get(0).getId() > calls.get(24).getId());

        history.getBinding().list.scrollToPosition(0);
        device.waitFor(200);
        // Row 0 is scrolled back into view first so that its view holder exists.
        history.getBinding().list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_chat).performClick();
        device.waitFor(200);
        assertTrue(device.top() instanceof ChatHistoryVm);
    }

    @Test
    public void accountRowsAreHiddenWhenEmptyOrZero() {
        // Only the three strings are set, each to empty; nothing else is filled in, and all six
        // rows end up hidden.
        ActivityAccountInfoBinding binding = ActivityAccountInfoBinding.inflate(LayoutInflater.from(app));
        AccountInfoResponse.Info info = new AccountInfoResponse.Info();
        info.mPhoneNumber = "";
        info.mEmail = "";
        info.mVtekSeries = "";
        binding.setInfo(info);
        binding.executePendingBindings();

        assertEquals(Arrays.asList(null, null, null, null, null, null), rows(binding));
    }

    @Test
    public void callItemShowsDatesInTheAccountsZoneAndTheDuration() {
        CallHistoryResponse.Call call = new CallHistoryResponse.Call();
        call.startDate = 1704143100; // 2024-01-01 21:05 UTC, 00:05 in Moscow
        // 3725 s is 1 h 2 min 5 s, shown as 1:02:05. The end comes that long after the start, so
        // 00:05 becomes 01:07.
        call.endDate = call.startDate + 3725;
        call.duration = 3725;
        // An empty operator name hides the first text line.
        call.operator = "";
        CallItem item = new CallItem(call, TimeZone.getTimeZone("Europe/Moscow"));
        FlexibleItem.ViewHolder<ItemCallBinding> holder = item.getViewHolder(LayoutInflater.from(app).inflate(R.layout.item_call, null));
        item.bindView(holder, new ArrayList<>());
        holder.binding.executePendingBindings();

        // The item's second child holds the text lines, read by index: operator, start, end and
        // duration.
        ViewGroup texts = (ViewGroup) ((ViewGroup) holder.itemView).getChildAt(1);
        assertEquals(View.GONE, texts.getChildAt(0).getVisibility());
        assertEquals("02.01.2024 00:05", ((TextView) texts.getChildAt(1)).getText().toString());
        assertEquals("02.01.2024 01:07", ((TextView) texts.getChildAt(2)).getText().toString());
        assertEquals("1:02:05", ((TextView) texts.getChildAt(3)).getText().toString());
        assertEquals(View.GONE, holder.binding.buttonChat.getVisibility());
    }

    /** The value of each account row, null where the row is hidden. */
    private static List<String> rows(ActivityAccountInfoBinding binding) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < binding.infoContainer.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) binding.infoContainer.getChildAt(i);
            // Each row's second child holds its value; a hidden row becomes null whatever its
            // text.
            rows.add(row.getVisibility() == View.VISIBLE ? ((TextView) row.getChildAt(1)).getText().toString() : null);
        }
        return rows;
    }

    /**
     * Finished calls for the device's account, recorded by the signalling as for a video call: a
     * socket of the device connects, then the operator answers and releases count times (a chat
     * line in the last call).
     */
    private static void recordCalls(StubServer server, String fingerprint, int count) throws Exception {
        IO.Options options = new IO.Options();
        // A new connection with reconnection turned off, so disconnecting at the end closes it for
        // good.
        options.forceNew = true;
        options.reconnection = false;
        // The fingerprint ties the socket to the same device account that openAccount used.
        options.query = "apiVersion=2&fingerprint=" + fingerprint;
        Socket socket = IO.socket("http://localhost:13000", options);
        // Counts the "connected" lines in the server's output before connecting, then polls every
        // 50 ms, at most 100 times (5 s), until that count grows.
        long connected = server.printed().stream().filter(line -> line.contains("] connected (")).count();
        socket.connect();
        for (int i = 0; i < 100 && server.printed().stream().filter(line -> line.contains("] connected (")).count() == connected; i++) {
            Thread.sleep(50);
        }
        for (int i = 1; i <= count; i++) {
            // Each pass makes one finished call; only the last one, where i == count, gets a chat
            // message before its release.
            server.operator("answer");
            if (i == count) {
                server.operator("msg Hello");
            }
            server.operator("release");
        }
        socket.disconnect();
    }
}
