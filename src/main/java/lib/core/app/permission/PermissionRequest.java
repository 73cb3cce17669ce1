/*
 * A builder collects permissions, an optional rationale and two callbacks; request works out which
 * permissions are missing and either runs onGranted at once, shows the rationale first, or adds a
 * PermissionRequest fragment that asks for them and, when the result arrives, removes itself and
 * runs one of the callbacks.
 */
package lib.core.app.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import core.ui.common.dialogs.Dialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: the missing ones are asked for through a headless fragment, so the result
 * comes back to it; onGranted runs when all are granted, onDenied otherwise.
 */
public class PermissionRequest extends Fragment {

    private static final String TAG = "lib.core.app.permission.PermissionRequest";
    /**
     * Results that carry another request code are ignored.
     */
    private static final int REQUEST_CODE = 1;

    private Runnable mOnGranted;
    private Runnable mOnDenied;

    public static Builder with(FragmentActivity activity) {
        return new Builder(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept over configuration changes, so the result still finds its callbacks.
        setRetainInstance(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An empty result array, as when the request is interrupted, counts as a refusal;
        // otherwise a single refused permission is enough to deny.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // The fragment is removed before the callback runs; allowing state loss lets the removal
        // go ahead even when the result arrives after the activity saved its state.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        (granted ? mOnGranted : mOnDenied).run();
    }

    public static class Builder {

        private final FragmentActivity mActivity;
        private String[] mPermissions = new String[0];
        private int mRationale;
        /**
         * No-op defaults, so a callback left unset can still be run.
         */
        private Runnable mOnGranted = () -> {};
        private Runnable mOnDenied = () -> {};

        Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        public Builder permissions(String... permissions) {
            mPermissions = permissions;
            return this;
        }

        /**
         * The message shown before asking again for a permission the user has refused.
         */
        public Builder rationale(int message) {
            mRationale = message;
            return this;
        }

        public Builder onGranted(Runnable onGranted) {
            mOnGranted = onGranted;
            return this;
        }

        public Builder onDenied(Runnable onDenied) {
            mOnDenied = onDenied;
            return this;
        }

        public void request() {
            final List<String> missing = new ArrayList<>();
            boolean showRationale = false;
            for (String permission : mPermissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                    // A single missing permission that the platform says needs explaining is
                    // enough to show the rationale.
                    showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission);
                }
            }
            // With nothing missing, onGranted runs synchronously and no fragment is added.
            if (missing.isEmpty()) {
                mOnGranted.run();
            } else if (showRationale && mRationale != 0) {
                // A rationale of 0 means none was set; the dialog is not cancelable, so the only
                // way on is OK, which goes ahead with the request.
                Dialogs.alert(mActivity, mRationale)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> ask(missing))
                        .show();
            } else {
                ask(missing);
            }
        }

        private void ask(List<String> missing) {
            PermissionRequest fragment = new PermissionRequest();
            fragment.mOnGranted = mOnGranted;
            fragment.mOnDenied = mOnDenied;
            // commitNow attaches the fragment before requestPermissions, which needs it added to
            // the activity; only the missing permissions are asked for, so two requested with one
            // already granted sends one.
            mActivity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
