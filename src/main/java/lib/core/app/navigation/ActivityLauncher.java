/*
 * A Launcher backed directly by an activity: the activity is the context, starts the intents and
 * is the screen that finish closes.
 */
package lib.core.app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityLauncher implements Launcher {

    private final Activity mActivity;

    public ActivityLauncher(Activity activity) {
        mActivity = activity;
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public void startActivity(Intent intent) {
        mActivity.startActivity(intent);
    }

    @Override
    public void finish() {
        mActivity.finish();
    }
}
