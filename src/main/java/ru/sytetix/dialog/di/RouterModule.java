/*
 * Holds one Launcher fixed at construction, either passed in or built from an Activity or a
 * Fragment, and wraps a supplied launcher in a RouterImpl.
 */
package ru.sytetix.dialog.di;

import android.app.Activity;
import android.support.v4.app.Fragment;

import lib.core.app.navigation.ActivityLauncher;
import lib.core.app.navigation.FragmentLauncher;
import lib.core.app.navigation.Launcher;
import lib.core.app.navigation.Router;
import lib.core.app.navigation.RouterImpl;

public class RouterModule {

    public Launcher mLauncher;

    public RouterModule(Launcher launcher) {
        mLauncher = launcher;
    }

    public Launcher provideActivityLauncher() {
        return mLauncher;
    }

    /**
     * Uses the launcher passed as an argument, which need not be mLauncher.
     */
    public Router provideRouter(Launcher launcher) {
        return new RouterImpl(launcher);
    }

    /**
     * Both convenience constructors delegate to the Launcher constructor, so mLauncher is set on
     * every path.
     */
    public RouterModule(Activity activity) {
        this(new ActivityLauncher(activity));
    }

    public RouterModule(Fragment fragment) {
        this(new FragmentLauncher(fragment));
    }
}
