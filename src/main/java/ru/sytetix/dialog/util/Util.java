package ru.sytetix.dialog.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.text.InputType;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import ru.sytetix.dialog.BuildConfig;

import rx.Subscription;

/**
 * Small helpers shared across the app.
 */
public final class Util {

    /**
     * One shared instance for callers needing default Gson settings.
     */
    public static final Gson GSON = new Gson();

    private Util() {
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Null-safe; a finished subscription is left as it is.
     */
    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view the decor view's window token is used, so the keyboard still
        // closes.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the password in plain text while the eye is held down and hides it again on release.
     */
    public static View.OnTouchListener getPasswordEyeTouchListener(EditText editText) {
        return (view, event) -> {
            int inputType;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // The class bit must be combined with the variation, or the field stops being
                    // a text field.
                    inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    break;
                default:
                    // True on every event, so the eye keeps receiving the gesture until UP or
                    // CANCEL. Moves change nothing.
                    return true;
            }
            editText.setInputType(inputType);
            // Keeps the cursor at the end after the input type change.
            editText.setSelection(editText.getText().length());
            return true;
        };
    }

    /**
     * Opens this app's page in the store.
     */
    public static Intent getIntentForGooglePlay(Context context) {
        // Starting it needs an app that handles market: links.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID));
    }

    /**
     * The full screen size in pixels, system bars included: x is the width, y the height.
     */
    public static Point getResolution(Context context) {
        Point point = new Point();
        // getRealSize counts the system bars; getDeviceBounds below uses getSize, which does not.
        getWindowManager(context).getDefaultDisplay().getRealSize(point);
        return point;
    }

    /**
     * The size in pixels the app can draw in: x is the width, y the height.
     */
    public static Point getDeviceBounds(Context context) {
        Point point = new Point();
        getWindowManager(context).getDefaultDisplay().getSize(point);
        return point;
    }

    private static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static int getGreatestCommonDivisor(int a, int b) {
        // Euclid's algorithm: 1920 and 1080 give 840, 240, 120, 0, so 120. With b 0 the result is
        // a.
        return b == 0 ? a : getGreatestCommonDivisor(b, a % b);
    }

    /**
     * A duration in seconds (the server's call duration) as "M:SS" or "H:MM:SS".
     */
    public static CharSequence getHumanReadableDuration(Context context, long seconds) {
        // 125 gives "2:05", 3725 gives "1:02:05".
        return DateUtils.formatElapsedTime(seconds);
    }

    /**
     * Every view under root, at any depth, whose tag equals the given one.
     */
    public static List<View> getViewsByTag(ViewGroup root, String tag) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // Null-safe for untagged children. The root itself is not checked.
            if (tag.equals(child.getTag())) {
                views.add(child);
            }
            if (child instanceof ViewGroup) {
                views.addAll(getViewsByTag((ViewGroup) child, tag));
            }
        }
        return views;
    }

    /**
     * Runs the action once, on the view's next layout pass.
     */
    public static void onGlobalLayout(View view, Runnable action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed before the action runs, so a layout the action causes does not run it
                // again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                action.run();
            }
        });
    }
}
