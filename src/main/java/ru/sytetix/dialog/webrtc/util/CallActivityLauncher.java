package ru.sytetix.dialog.webrtc.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.sytetix.dialog.webrtc.CallActivity;

/**
 * Builds the intent that opens the call screen for a room of the room server. The caller adds the
 * operator extras and starts it for a result.
 */
public class CallActivityLauncher {
    public static final String EXTRA_ROOM_ID = "extra_room_id";

    public final Context mContext;

    public CallActivityLauncher(Context context) {
        mContext = context;
    }

    /**
     * The room server URL goes in as the intent data, the room id as an extra.
     */
    public Intent getLaunchIntent(String roomServerUrl, String roomId) {
        Intent intent = new Intent(mContext, CallActivity.class);
        // Uri.parse does not check the URL; a malformed one goes in as is.
        intent.setData(Uri.parse(roomServerUrl));
        // Readers of the room id must use this key.
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        return intent;
    }
}
