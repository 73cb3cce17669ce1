/*
 * Shared base for the app's activities: it injects the API and location managers, registers with
 * the default EventBus for the activity's lifetime, and gives a stable per-instance id in mHash.
 * It offers dialog, toast and fragment helpers, a loading overlay tied to mProgressRoot, and sets
 * up the toolbar after each setContentView. withLocation checks GPS settings through
 * mLocationManager, and when the user is asked to change them, the answer returns through
 * onActivityResult, which then runs the stored callback. Subscriptions passed to trackRequest are
 * cancelled in onDestroy.
 */
package ru.sytetix.dialog.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import com.annimon.stream.Stream;

import core.ui.common.dialogs.Dialogs;

import d.d.a.d.ProgressOverlay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import rx.Subscription;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.manager.LocationManager;
import ru.sytetix.dialog.network.api.VideophoneApiManager;
import ru.sytetix.dialog.util.Util;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Request code under which a GPS settings resolution is started; onActivityResult watches for
     * it.
     */
    public static final int REQUEST_CHECK_GPS_ENABLED = 9000;
    public VideophoneApiManager mApiManager;
    public LocationManager mLocationManager;
    /**
     * -1 means not yet assigned; onCreate sets it once per instance.
     */
    public long mHash = -1L;
    public View mProgressRoot;
    public List<Subscription> mSubscriptions = new ArrayList<>();
    /**
     * Callback from the latest withLocation call, run later if the user accepts the GPS settings
     * change.
     */
    public Runnable mLocationListener;
    public ImageView mProgressBar;
    public TextView mProgressBarText;
    public View mProgressBarParentView;
    public View mProgressBarBackground;
    public AnimationDrawable mProgressBarAnimation;

    /**
     * The action bar gets an up button only when the layout contains R.id.toolbar; without one the
     * method does nothing.
     */
    private void initToolbarIfExists() {
        final Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            final ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    public static void launch(final Context context, Class<? extends Activity> klazz) {
        context.startActivity(new Intent(context, klazz));
    }

    /**
     * Every overload ends here: one OK button without a listener, so tapping it just closes the
     * dialog.
     */
    public void dialog(final String title, final String msg) {
        final AlertDialog.Builder builder = Dialogs.builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.ok, null);
        builder.show();
    }

    public void dialog(final int msg) {
        dialog(getString(R.string.error), getString(msg));
    }

    public void dialog(final int title, final int msg) {
        dialog(getString(title), getString(msg));
    }

    public void dialog(final String msg) {
        dialog(getString(R.string.error), msg);
    }

    public void toast(final String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(final int id) {
        toast(getString(id));
    }

    public int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    public Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    public void post(final Object message) {
        EventBus.getDefault().post(message);
    }

    /**
     * executePendingTransactions makes the replacement take effect before this method returns
     * instead of on a later pass.
     */
    public void replaceFragment(final Fragment fragment) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The stored location callback runs only when the user accepted the change asked for under
        // REQUEST_CHECK_GPS_ENABLED.
        if (requestCode == REQUEST_CHECK_GPS_ENABLED && resultCode == RESULT_OK && mLocationListener != null) {
            mLocationListener.run();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the managers are set before anything in the
        // base onCreate runs.
        VideophoneApplication.getMainComponent().inject(this);
        if (mHash == -1L) {
            // For example, a clock value of 1000 and an identity hash of 5 give 1005; the -1 check
            // keeps the first value.
            mHash = System.currentTimeMillis() + System.identityHashCode(this);
        }
        try {
            // Registration errors are ignored, such as those for a subclass with no subscriber
            // methods.
            EventBus.getDefault().register(this);
        } catch (final EventBusException ignored) {
        }
        super.onCreate(savedInstanceState);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null entries and subscriptions that have already ended are skipped; the list itself is
        // not cleared.
        Stream.of(mSubscriptions).filterNot(Util::isNull).filterNot(Subscription::isUnsubscribed).forEach(Subscription::unsubscribe);
        try {
            EventBus.getDefault().unregister(this);
        } catch (EventBusException ignored) {
        }
    }

    public void hideSoftKeyboard() {
        Util.hideSoftKeyboard(this);
    }

    /**
     * Walks the whole view tree from view. Every view that is not an EditText and whose id is not
     * in ignoredViewIds gets a touch listener that hides the keyboard and moves focus to
     * focusView. The listener returns false, so clicks and scrolling still reach the view.
     */
    public void setupFocusInterceptor(final View view, final View focusView, final Integer... ignoredViewIds) {
        // getId() is boxed to Integer here, so the contains check compares id values against the
        // ignored list.
        if (!(view instanceof EditText) && !Arrays.asList(ignoredViewIds).contains(view.getId())) {
            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard();
                if (focusView != null) {
                    focusView.requestFocus();
                }
                return false;
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View innerView = ((ViewGroup) view).getChildAt(i);
                setupFocusInterceptor(innerView, focusView, ignoredViewIds);
            }
        }
    }

    public long getHash() {
        return mHash;
    }

    @Override
    public void setContentView(final int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload sets up the toolbar after the layout is in place, because
        // getToolbar looks it up in that layout.
        initToolbarIfExists();
    }

    @Override
    public void setContentView(final View view) {
        super.setContentView(view);
        initToolbarIfExists();
    }

    @Override
    public void setContentView(final View view, final ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initToolbarIfExists();
    }

    public void setProgressRoot(final View progressRoot) {
        mProgressRoot = progressRoot;
    }

    public void setActivityStateIsLoading(final boolean isLoading) {
        // With no progress root set, the overlay covers the window's content view.
        View root = mProgressRoot != null ? mProgressRoot : findViewById(android.R.id.content);
        if (isLoading) {
            ProgressOverlay.show(root);
        } else {
            ProgressOverlay.hide(root);
        }
    }

    public void setActivityStateIsLoading(final boolean isLoading, final String text) {
        setActivityStateIsLoading(isLoading);
        toast(text);
    }

    public void setActivityStateIsLoading(final boolean isLoading, final int id) {
        setActivityStateIsLoading(isLoading);
        toast(id);
    }

    public void trackRequest(final Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    public void hideProgressBar() {
        // Does nothing unless the bar, its text, its animation and its parent view have all been
        // set; the background is optional.
        if (mProgressBarParentView == null || mProgressBar == null || mProgressBarAnimation == null || mProgressBarText == null) {
            return;
        }
        mProgressBar.setVisibility(View.GONE);
        mProgressBarText.setVisibility(View.GONE);
        mProgressBarAnimation.stop();
        if (mProgressBarBackground != null && mProgressBarBackground.getVisibility() == View.VISIBLE) {
            mProgressBarBackground.setVisibility(View.GONE);
        }
    }

    public void withLocation(final Runnable callback, final Runnable onError) {
        withLocation(callback, onError, false);
    }

    /**
     * Stores callback before asking, so it can still run from onActivityResult once the user
     * accepts. API_NOT_CONNECTED and any code not listed here run neither callback, and onError
     * runs only for SETTINGS_CHANGE_UNAVAILABLE.
     */
    public void withLocation(final Runnable callback, final Runnable onError, final boolean showError) {
        mLocationListener = callback;

        mLocationManager.checkGpsAvailable(this, result -> {
            final Status status = result.getStatus();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        // Shows the system prompt; the answer arrives in onActivityResult under
                        // REQUEST_CHECK_GPS_ENABLED.
                        status.startResolutionForResult(this, REQUEST_CHECK_GPS_ENABLED);
                    } catch (final IntentSender.SendIntentException ignored) {
                    }
                    break;

                case CommonStatusCodes.API_NOT_CONNECTED:
                    // left unhandled
                    break;

                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    onError.run();
                    if (showError) {
                        Dialogs.alertWithTitle(this, R.string.error, R.string.unavailable_due_no_gps).show();
                    }
                    break;

                case CommonStatusCodes.SUCCESS:
                    callback.run();
                    break;

            }
        });
    }
}
