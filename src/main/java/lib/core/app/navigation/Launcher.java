package lib.core.app.navigation;

import android.content.Context;
import android.content.Intent;

/**
 * What a router needs from the screen it works for: a context, starting an intent, and closing.
 */
public interface Launcher {

    /**
     * Used to build intents and to show dialogs.
     */
    Context getContext();

    void startActivity(Intent intent);

    /**
     * Closes the current screen.
     */
    void finish();
}
