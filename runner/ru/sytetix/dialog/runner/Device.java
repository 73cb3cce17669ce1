/*
 * Stands in for the Android system around an app running under Robolectric. A stack of activity
 * controllers, bottom first, mirrors the task, and each user step acts on the top screen or its
 * newest shown dialog, then calls settle. settle idles the main looper and drains what the app
 * asked for: started activities are built and pushed, finishing ones are popped with their result
 * passed down, and started services are created and started. Views are found by id name, first in
 * the top screen's dialog, then in the top activity's window.
 */
package ru.sytetix.dialog.runner;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host glue, not a test: plays the part of the Android system for the app inside Robolectric.
 * It starts the launcher activity, follows every activity and service the app starts (results of
 * startActivityForResult included), and offers the user's steps: tap, type, back, dialog buttons,
 * permission answers, GPS fixes, pushes, screenshots.
 */
public class Device {

    /**
     * One entry of the task stack: the controller that drives the activity's lifecycle, the
     * activity it built, and the request code it was started with, where -1 (as start passes)
     * means no result goes back to the screen below.
     */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity activity;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.activity = controller.get();
            this.requestCode = requestCode;
        }
    }

    /**
     * Bottom to top; the last entry is the foreground screen that top returns and that every step
     * acts on.
     */
    private final List<Screen> stack = new ArrayList<>();
    /**
     * Its size gives each started service a rising start id: the first gets 1, the second 2.
     */
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The latest toast text describe has already reported, so it is not printed again after every
     * later step.
     */
    private String lastToast;
    /**
     * The shadow keeps returning its last request even after it is answered, so permissions uses
     * this to tell a new pending request from an old one.
     */
    private ShadowActivity.PermissionsRequest answeredPermissions;

    /** A device has an ANDROID_ID, a camera and an enabled GPS provider. */
    public Device() {
        // Seeds what the app reads from the system: a fixed device id, one front camera, and GPS
        // reported as enabled.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device-1");
        camera(true);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // bindService on a service the manifest declares creates it and hands over its real binder
        System.setProperty("robolectric.bindRealServices", "true");
    }

    /** Starts an activity as the launcher or another app would, then lets the app settle. */
    public Activity start(Intent intent) {
        // -1 marks a launch that expects no result, so followFinished never calls onActivityResult
        // for this screen.
        push(intent, -1);
        settle();
        return top();
    }

    public Activity top() {
        // null when no screen is open, for example after the last one finished.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity;
    }

    public void camera(boolean present) {
        // Clearing first means false leaves no camera, and true leaves exactly one front camera at
        // index 0.
        ShadowCamera.clearCameraInfo();
        if (present) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(0, info);
        }
    }

    /** Lets the given time pass, on the wall clock for background work and on the app's clock. */
    public void waitFor(long millis) {
        // Advances the looper's clock by the real time that passed, capped at millis, in slices of
        // about 20 ms, so posted delays and background threads both move on. For millis 50 with
        // slices of 21 ms the looper idles for 21, 21, then 8, and passed ends at exactly 50.
        long start = System.currentTimeMillis();
        long passed = 0;
        while (passed < millis) {
            settle();
            sleep(20);
            long now = Math.min(System.currentTimeMillis() - start, millis);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - passed));
            passed = now;
        }
        // A last round picks up whatever the final idle posted.
        settle();
    }

    /** Idles the main looper and follows started activities, finished activities and started services. */
    public void settle() {
        // Rounds repeat while a follower changed something, since a new screen's onCreate may
        // start another screen or service; within a round the followers run in order and stop at
        // the first that acted. After 100 busy rounds it returns without an error.
        for (int round = 0; round < 100; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!followStarted() && !followFinished() && !followServices()) {
                return;
            }
        }
    }

    public View find(String idName) {
        // Names are looked up in the app's resources first, then among the platform's own ids such
        // as button1.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(idName, "id", "android");
        }
        if (id == 0) {
            throw new IllegalArgumentException("No such id: " + idName);
        }
        // A dialog covers its activity, so a dialog view wins over an activity view with the same
        // id.
        Dialog dialog = shownDialog();
        View view = dialog == null ? null : dialog.getWindow().getDecorView().findViewById(id);
        if (view == null && top() != null) {
            view = top().getWindow().getDecorView().findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("No view " + idName + " on screen");
        }
        return view;
    }

    public void tap(String idName) {
        View view = find(idName);
        // A disabled view would ignore the click, so the step fails instead of passing silently.
        if (!view.isEnabled()) {
            throw new IllegalStateException(idName + " is disabled");
        }
        view.performClick();
        settle();
    }

    public void type(String idName, String text) {
        // When the window holds no EditText with the found view's id, the found view itself gets
        // the text and must then be a TextView, or the cast throws.
        View view = find(idName);
        // A list row may carry the field's id too (the chat's messages and its input are both "text")
        EditText field = findEditable(view.getRootView(), view.getId());
        ((TextView) (field != null ? field : view)).setText(text);
        settle();
    }

    public void back() {
        Dialog dialog = shownDialog();
        if (dialog != null) {
            // A shown dialog takes the back press before the activity, as on a device.
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
        settle();
    }

    /** Presses a button of the dialog on top: "ok" (positive), "cancel" (negative) or "neutral". */
    public void dialog(String button) {
        Dialog dialog = shownDialog();
        if (dialog == null) {
            throw new IllegalStateException("No dialog is shown");
        }
        // Any word other than cancel or neutral presses button1, the positive button.
        int id = "cancel".equals(button) ? android.R.id.button2
                : "neutral".equals(button) ? android.R.id.button3 : android.R.id.button1;
        dialog.getWindow().getDecorView().findViewById(id).performClick();
        settle();
    }

    /** Answers the pending runtime permission request of the top activity. */
    public void permissions(boolean grant) {
        ShadowActivity shadow = shadowOf(top());
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request == null || request == answeredPermissions) {
            throw new IllegalStateException("No permission request is pending");
        }
        // A fresh int array is all zeros, which is PERMISSION_GRANTED, so only the deny branch has
        // to fill it.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            // The app-level state is set too, so later permission checks agree with the answer.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(app).denyPermissions(request.requestedPermissions);
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        answeredPermissions = request;
        // Called directly on the activity, as the platform does after its permission dialog
        // closes.
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    public void gps(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        // The fix carries current stamps on both the wall clock and the elapsed-time clock.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(location);
        settle();
    }

    /** Starts a service as the platform would, e.g. to deliver a push. */
    public void startService(Intent intent) {
        // Built and started the same way as services the app starts itself, sharing the start id
        // count.
        ServiceController<? extends Service> controller = Robolectric.buildService(serviceClass(intent), intent);
        services.add(controller);
        controller.create().startCommand(0, services.size());
        settle();
    }

    /** Hands a URL to the WebViewClient of the web view on screen, as a page redirect would. */
    public void redirect(String url) {
        // The dialog's window is searched when the top screen shows one, else the activity's; the
        // first web view found depth-first is used.
        WebView webView = findWebView(shownDialog() != null ? shownDialog().getWindow().getDecorView() : top().getWindow().getDecorView());
        if (webView == null) {
            throw new IllegalStateException("No web view on screen");
        }
        // Only the client's decision method is called; the web view itself loads nothing.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
        settle();
    }

    public List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // tapNotification indexes into this list.
        return shadowOf(manager).getAllNotifications();
    }

    public void tapNotification(int index) throws Exception {
        // Sends the content PendingIntent; settle then picks up the activity or service it
        // started.
        notifications().get(index).contentIntent.send();
        settle();
    }

    public void screenshot(String file) throws IOException {
        View root = top().getWindow().getDecorView();
        // createBitmap rejects a zero size, so an unmeasured window still yields a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // Dialogs of the top screen are drawn over the activity in the order they were shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && ownerOf(dialog) == top()) {
                View decor = dialog.getWindow().getDecorView();
                canvas.save();
                // Centers each dialog: a 900 by 600 dialog on a 1080 by 1920 bitmap is drawn at
                // (90, 660).
                canvas.translate((bitmap.getWidth() - decor.getWidth()) / 2f, (bitmap.getHeight() - decor.getHeight()) / 2f);
                decor.draw(canvas);
                canvas.restore();
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The foreground screen and the texts a user sees on it. */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append("screen: ").append(top() == null ? "none" : top().getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        if (top() != null) {
            collectTexts(top().getWindow().getDecorView(), texts);
        }
        sb.append("\n  texts: ").append(texts);
        Dialog dialog = shownDialog();
        if (dialog != null) {
            List<String> dialogTexts = new ArrayList<>();
            collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
            sb.append("\n  dialog: ").append(dialogTexts);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        // A toast is reported only when its text differs from the last one reported, so an
        // identical later toast is not shown.
        if (toast != null && !toast.equals(lastToast)) {
            sb.append("\n  toast: ").append(toast);
            lastToast = toast;
        }
        return sb.toString();
    }

    private Dialog shownDialog() {
        // Searched newest first, so a dialog opened from another dialog is the one steps act on.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            // Dismissed dialogs still listed, and dialogs of screens below the top, are skipped.
            if (dialogs.get(i).isShowing() && ownerOf(dialogs.get(i)) == top()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The activity a dialog was made for: dialogs of screens behind the top one are not on screen. */
    private static Activity ownerOf(Dialog dialog) {
        Context context = dialog.getContext();
        // Unwrapping stops at the first Activity and yields null for a dialog built on a
        // non-activity context.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so its children are not visited; the rest is
        // walked in pre-order, giving texts in view tree order.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static EditText findEditable(View view, int id) {
        // Depth-first; only an EditText carrying the id matches, so a plain text row with the same
        // id is passed over.
        if (view instanceof EditText && view.getId() == id) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditable(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean followStarted() {
        // Robolectric hands the started activities back newest first
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        // Each call removes the newest start, so inserting at index 0 rebuilds the order of the
        // start calls.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            started.add(0, next);
        }
        // Empties the shadow's queue of started activities so no start is followed twice.
        shadowOf(app).clearNextStartedActivities();
        for (ShadowActivity.IntentForResult next : started) {
            Intent intent = next.intent;
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                continue; // the platform's permission dialog: answered by permissions(boolean)
            }
            if (intent.getComponent() == null) {
                // An intent with no component goes outside the app; it is printed with its action
                // and data and not opened.
                System.out.println("  [outside the app] " + intent.getAction() + " " + intent.getDataString());
                continue;
            }
            // Closes the whole stack from the top down; after each removal i equals the new size
            // only for the entry that was last, so only the resumed top is paused and stopped
            // before destroy.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    ActivityController<? extends Activity> controller = stack.remove(i).controller;
                    (i == stack.size() ? controller.pause().stop() : controller).destroy();
                }
            }
            // Without REORDER_TO_FRONT, or when no open screen of that class exists, a new
            // instance is pushed.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) == 0 || !toFront(intent)) {
                push(intent, next.requestCode);
            }
        }
        // true when anything was started, so settle runs another round.
        return !started.isEmpty();
    }

    /** FLAG_ACTIVITY_REORDER_TO_FRONT: an open screen of the intent's class comes to the top with the intent. */
    private boolean toFront(Intent intent) {
        // Searching from the top means the newest matching screen is the one moved.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            if (screen.activity.getClass().getName().equals(intent.getComponent().getClassName()) && !screen.activity.isFinishing()) {
                Screen top = stack.get(stack.size() - 1);
                // The order follows a real switch: the old top pauses, the moved screen gets the
                // intent and resumes, then the old top stops.
                if (top != screen) {
                    top.controller.pause();
                    stack.add(stack.remove(i));
                    screen.controller.newIntent(intent).restart().resume().topActivityResumed(true);
                    top.controller.stop();
                } else {
                    // Already on top: only onNewIntent is delivered, with no lifecycle change.
                    screen.controller.newIntent(intent);
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent, int requestCode) {
        Class<? extends Activity> cls;
        try {
            // Only intents with a component reach here, since followStarted skips the others.
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // A finishing screen below is left for followFinished, so it is neither paused nor stopped
        // here.
        if (below != null && !below.activity.isFinishing()) {
            below.controller.pause();
        }
        // setup takes the new activity through create, start, resume and visible before the screen
        // below is stopped, the order of a real launch.
        stack.add(new Screen(Robolectric.buildActivity(cls, intent).setup(), requestCode));
        if (below != null && !below.activity.isFinishing()) {
            below.controller.stop();
        }
    }

    private boolean followFinished() {
        // Handles one finishing screen per call, from the top down; settle calls again until none
        // is left.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            if (!screen.activity.isFinishing()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            // Only the top screen is still resumed; screens below were paused and stopped when
            // they were covered.
            if (wasTop) {
                screen.controller.pause();
            }
            Screen under = wasTop && !stack.isEmpty() ? stack.get(stack.size() - 1) : null;
            // A result goes back only when the finished screen was on top and was started for a
            // result. With request code 7 and setResult(RESULT_OK, data), the screen below gets
            // onActivityResult(7, RESULT_OK, data) before it resumes.
            if (under != null && screen.requestCode >= 0) {
                ShadowActivity shadow = shadowOf(screen.activity);
                deliverResult(under.activity, screen.requestCode, shadow.getResultCode(), shadow.getResultIntent());
            }
            if (under != null && !under.activity.isFinishing()) {
                // A screen below that is itself finishing is not resumed; a later call pops it.
                under.controller.restart().resume().topActivityResumed(true);
            }
            screen.controller.stop().destroy();
            return true;
        }
        return false;
    }

    private boolean followServices() {
        // One service per call; settle repeats while more are queued.
        Intent intent = shadowOf(app).getNextStartedService();
        if (intent == null) {
            return false;
        }
        ServiceController<? extends Service> controller = Robolectric.buildService(serviceClass(intent), intent);
        services.add(controller);
        controller.create().startCommand(0, services.size());
        return true;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent intent) {
        ComponentName component = intent.getComponent();
        try {
            return (Class<? extends Service>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void deliverResult(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            // onActivityResult is protected, so it is reached by reflection; invoke still
            // dispatches to the activity's override.
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up can see it; the wait just ends
            // early.
            Thread.currentThread().interrupt();
        }
    }
}
