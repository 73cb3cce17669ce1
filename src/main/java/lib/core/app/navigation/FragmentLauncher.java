/*
 * A Launcher that starts intents through a fragment and takes its context from the activity
 * hosting it.
 */
package lib.core.app.navigation;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Starts from the fragment; closing finishes the activity that hosts it.
 */
public class FragmentLauncher implements Launcher {

    private final Fragment mFragment;

    public FragmentLauncher(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public Context getContext() {
        // Null while the fragment is detached, because getActivity returns null then; finish needs
        // the fragment attached as well.
        return mFragment.getActivity();
    }

    @Override
    public void startActivity(Intent intent) {
        mFragment.startActivity(intent);
    }

    @Override
    public void finish() {
        mFragment.getActivity().finish();
    }
}
