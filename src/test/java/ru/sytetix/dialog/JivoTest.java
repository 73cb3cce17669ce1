package ru.sytetix.dialog;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.atomic.AtomicReference;

import ru.sytetix.dialog.jivo.JivoActivity;
import ru.sytetix.dialog.ui.activity.MenuActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The help-desk chat: its page in the web view, the page's calls through the "Android" bridge
 * (Robolectric runs no JavaScript, so the test makes them as the page does, on the bridge's own
 * thread), and the ways out: the page's close control, back and the top-left tap.
 */
public class JivoTest extends AppTest {

    private JivoActivity open() {
        return (JivoActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), JivoActivity.class));
    }

    private static ShadowWebView page(JivoActivity jivo) {
        return shadowOf((WebView) jivo.findViewById(R.id.webView));
    }

    /** Runs a call of the page's script on a thread of its own, as WebView's JavaScript bridge does. */
    private void fromPage(Runnable call) throws InterruptedException {
        // An assertion or exception on the bridge thread would not fail the test by itself, so it
        // is kept here and checked on the test thread.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread bridge = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                failure.set(t);
            }
        }, "JavaBridge");
        bridge.start();
        // Joining first means everything the call posted to the main thread is queued before
        // settle runs it.
        bridge.join();
        assertNull(failure.get());
        device.settle();
    }

    @Test
    public void theMenuOpensTheChatPageWhoseLoadHidesTheProgressAndWhoseCloseReturns() throws Exception {
        server();
        device.start(new Intent(RuntimeEnvironment.getApplication(), InitActivity.class));
        device.permissions(true);
        device.tap("btJivo");
        JivoActivity jivo = (JivoActivity) device.top();

        assertEquals("file:///android_asset/html/index.html", page(jivo).getLastLoadedUrl());
        page(jivo).performSuccessfulPageLoadClientCallbacks();
        JivoActivity.JavaScriptInterface android = (JivoActivity.JavaScriptInterface) page(jivo).getJavascriptInterface("Android");
        // The page load alone leaves the progress showing; only the page's own onJivoLoad call
        // hides it.
        assertEquals(View.VISIBLE, jivo.findViewById(R.id.pbLoading).getVisibility());
        fromPage(android::onJivoLoad);
        assertEquals(View.GONE, jivo.findViewById(R.id.pbLoading).getVisibility());

        fromPage(android::onJivoClose);
        assertTrue(device.top() instanceof MenuActivity);
    }

    @Test
    public void backGoesBackInThePageFirstAndThenClosesTheChat() {
        JivoActivity jivo = open();
        ShadowWebView page = page(jivo);
        assertTrue(page.wasOnResumeCalled());

        // While the page can go back, back goes back inside the page and the chat stays open.
        page.setCanGoBack(true);
        device.back();
        assertEquals(1, page.getGoBackInvocations());
        assertSame(jivo, device.top());

        page.setCanGoBack(false);
        device.back();
        assertTrue(jivo.isFinishing());
        // Closing pauses and destroys the web view as well as finishing the activity.
        assertTrue(page.wasOnPauseCalled());
        assertTrue(page.wasDestroyCalled());
    }

    @Test
    public void onlyATapReleasedInTheTopLeftCornerBelowThePaddingClosesTheChat() {
        JivoActivity jivo = open();
        // Touch points are given in dp times the density, so the corner checks hold on any screen
        // density.
        float dp = jivo.getResources().getDisplayMetrics().density;

        // Misses: too far right, below the area, and a press that is never released.
        jivo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 60 * dp, 40 * dp, 0));
        jivo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 30 * dp, 90 * dp, 0));
        jivo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30 * dp, 40 * dp, 0));
        assertFalse(jivo.isFinishing());

        // 75 dp down is inside the 65 dp high area once the 20 dp top padding is skipped
        jivo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 30 * dp, 75 * dp, 0));
        assertTrue(jivo.isFinishing());
    }
}
