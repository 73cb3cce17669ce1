/*
 * Activity that turns a room-connection response into a launch of the call screen, carrying the
 * operator name, operator id and remaining minutes as extras. It also adds an account entry to the
 * toolbar, and on back press posts a RELEASE emit event. The call screen is started under request
 * code CONNECTION_REQUEST.
 */
package ru.sytetix.dialog.webrtc;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.model.server.websocket.ConnectToRoomResponse;
import ru.sytetix.dialog.model.server.websocket.OperatorInfo;
import ru.sytetix.dialog.ui.activity.BaseActivity;
import ru.sytetix.dialog.ui.activity.account.AccountInfoActivity;
import ru.sytetix.dialog.webrtc.services.SocketIoEvents;
import ru.sytetix.dialog.webrtc.util.CallActivityLauncher;

public class WebrtcActivity extends BaseActivity {

    /**
     * Request code passed with the call-screen launch, so a returning result can be matched to it.
     */
    public static final int CONNECTION_REQUEST = 1;

    /**
     * connectToRoomResponse must be non-null; its room id and roomServerUrl build the launch
     * intent.
     */
    public void connectToRoom(final String roomServerUrl, final ConnectToRoomResponse connectToRoomResponse) {
        final OperatorInfo operatorInfo = connectToRoomResponse.getOperator();

        final Intent intent = new CallActivityLauncher(this)
                .getLaunchIntent(roomServerUrl, connectToRoomResponse.getRoomId());

        // These extra keys are plain strings that the receiving screen must read under the same
        // names.
        intent.putExtra("extra_operator_name", operatorInfo.getName());
        intent.putExtra("extra_operator_id", operatorInfo.getId());
        intent.putExtra("extra_minutes_left", connectToRoomResponse.getMinutesLeft());
        // Started for a result so the call screen reports back here. A null operator in the
        // response throws before the launch.
        startActivityForResult(intent, CONNECTION_REQUEST);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so the release is posted even as the activity
        // leaves.
        post(new SocketIoEvents.EmitEvent(SocketIoEvents.EmitEvent.EventType.RELEASE));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case R.id.account: {
                final Intent intent = new Intent(this, AccountInfoActivity.class);
                startActivity(intent);
                return true;
            }
        }
        // Any other item id falls through to the base class handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The account item stands in the toolbar; onOptionsItemSelected opens the account from it.
        menu.add(Menu.NONE, R.id.account, Menu.NONE, R.string.profile)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Returning true makes the menu with the added item show.
        return true;
    }


}
