/*
 * Each test starts InitActivity through AppTest's device, passes true or false to
 * device.permissions, and then requires MenuActivity on top either way. Of the checked values,
 * only the computer-translation setting differs between the two cases, and the true case also
 * requires a non-empty push token on VideophoneServer.INSTANCE.
 */
package ru.sytetix.dialog;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.network.api.servers.VideophoneServer;
import ru.sytetix.dialog.ui.activity.MenuActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start: launcher, splash with its permission request and push registration, then the menu. */
public class StartTest extends AppTest {

    private void launch() {
        device.start(new Intent(RuntimeEnvironment.getApplication(), InitActivity.class));
    }

    @Test
    public void grantedPermissionsOpenTheMenu() {
        launch();
        device.permissions(true);

        assertTrue(device.top() instanceof MenuActivity);
        assertTrue(VideophoneApplication.getMainComponent().getSettingManager().isComputerTranslationAvailable());
        // RegistrationIntentService ran: the push token waits for the next device registration
        assertFalse(VideophoneServer.INSTANCE.getPushToken().isEmpty());
    }

    @Test
    public void deniedPermissionsOpenTheMenuToo() {
        launch();
        device.permissions(false);

        // This compares the exact class, so a MenuActivity subclass on top would fail here but
        // would pass the instanceof check of the granted case.
        assertEquals(MenuActivity.class, device.top().getClass());
        assertFalse(VideophoneApplication.getMainComponent().getSettingManager().isComputerTranslationAvailable());
    }
}
