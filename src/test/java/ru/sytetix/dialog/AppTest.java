package ru.sytetix.dialog;

import android.app.Application;
import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import kotlin.LazyKt;
import ru.sytetix.dialog.network.api.VideophoneApiManager;
import ru.sytetix.dialog.network.api.servers.EmergencyServer;
import ru.sytetix.dialog.network.api.servers.Server;
import ru.sytetix.dialog.network.api.servers.VideophoneServer;
import ru.sytetix.dialog.runner.Device;
import ru.sytetix.dialog.ui.activity.account.HistoryPref;
import rx.plugins.RxJavaHooks;
import server.StubServer;
import timber.log.Timber;

import static org.junit.Assert.fail;

/**
 * Base of the app's tests: a device that follows the app's screens, the server stand-in on the ports
 * the string resources name, and the reset of the process-wide state that Robolectric keeps between
 * tests (each test gets a new Application in the same JVM).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static StubServer sServer;

    protected Device device;
    /** The server's output before this index has been looked at (awaitServer moves it on). */
    protected int mMark;

    /** The server stand-in, started once for all tests of the run. */
    protected static StubServer server() throws Exception {
        if (sServer == null) {
            sServer = StubServer.start(new Properties());
        }
        return sServer;
    }

    /** Waits up to 10 s for the condition, letting the app's looper and background work run. */
    protected void await(BooleanSupplier condition) {
        // The deadline is wall-clock time. The condition is checked again after each 20 ms wait.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; " + device.describe());
            }
            device.waitFor(20);
        }
    }

    /** Waits for a line of the server's output printed since the last one awaited. */
    protected String awaitServer(String part) throws Exception {
        StubServer server = server();
        await(() -> {
            List<String> printed = server.printed();
            // Searching from mMark skips lines already matched. With mMark 3 and a match at index
            // 5, mMark becomes 6 and index 5 is returned.
            for (int i = mMark; i < printed.size(); i++) {
                if (printed.get(i).contains(part)) {
                    mMark = i + 1;
                    return true;
                }
            }
            return false;
        });
        return server.printed().get(mMark - 1);
    }

    @Before
    public void setUpDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The Kotlin server objects keep the preferences and API manager of the first Application
        rebind(app, VideophoneServer.INSTANCE, "Server_VIDEOPHONE");
        rebind(app, EmergencyServer.INSTANCE, "Server_EMERGENCY");
        // HistoryPref keeps its preferences in the same way, so it is pointed at this
        // Application's file.
        HistoryPref.INSTANCE.mPrefs = app.getSharedPreferences("HistoryPref", Context.MODE_PRIVATE);
        device = new Device();
    }

    @After
    public void resetProcessState() throws Exception {
        // The next Application installs its own default EventBus
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Drops every planted tree, so trees do not pile up across the tests of one JVM.
        Timber.uprootAll();
        // A test's clock for the Rx computation scheduler
        RxJavaHooks.reset();
    }

    private static void rebind(Application app, Server server, String prefsName) throws Exception {
        server.mPrefs = app.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // This is the backing field Kotlin generates for a "by lazy" property named api. A new
        // Lazy builds the API manager for this Application on its first use.
        Field api = Server.class.getDeclaredField("api$delegate");
        api.setAccessible(true);
        api.set(server, LazyKt.lazy(() -> new VideophoneApiManager(app, server)));
    }
}
