/*
 * Turns each screen transition into an intent or a dialog and hands it to the Launcher, which
 * supplies the context and starts or finishes on behalf of the current activity or fragment.
 */
package lib.core.app.navigation;

import android.content.Intent;

import core.ui.common.dialogs.Dialogs;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.feature.videocall.chat.ChatHistoryVm;
import ru.sytetix.dialog.model.server.response.CallHistoryResponse;
import ru.sytetix.dialog.ui.activity.DcActivity;
import ru.sytetix.dialog.ui.activity.EditUserInfoActivity;
import ru.sytetix.dialog.ui.activity.MenuActivity;
import ru.sytetix.dialog.webrtc.CallType;
import ru.sytetix.dialog.webrtc.WebrtcDirectActivityWithGps;

public class RouterImpl implements Router {

    private final Launcher mLauncher;

    public RouterImpl(Launcher launcher) {
        mLauncher = launcher;
    }

    /**
     * Builds an explicit intent with no extras for the given activity class.
     */
    private void open(Class<?> screen) {
        mLauncher.startActivity(new Intent(mLauncher.getContext(), screen));
    }

    @Override
    public void openMenu() {
        open(MenuActivity.class);
    }

    @Override
    public void openChat(CallHistoryResponse.Call call) {
        mLauncher.startActivity(ChatHistoryVm.getIntent(mLauncher.getContext(), call));
    }

    /**
     * The emergency screen opens through the DC screen's emergency access (camera, version, location,
     * sign-in on the emergency server), which the call needs.
     */
    @Override
    public void openEmergency() {
        // With REORDER_TO_FRONT an existing DcActivity is brought forward and receives this intent
        // in onNewIntent, where the action starts its emergency flow.
        mLauncher.startActivity(new Intent(mLauncher.getContext(), DcActivity.class)
                .setAction(DcActivity.ACTION_EMERGENCY_CALL)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    @Override
    public void startEmergencyCall() {
        // Starts the call screen directly, without the checks that openEmergency goes through.
        mLauncher.startActivity(WebrtcDirectActivityWithGps.getLaunchIntent(mLauncher.getContext(), CallType.EMERGENCY));
    }

    @Override
    public void close() {
        // With a FragmentLauncher this finishes the whole host activity.
        mLauncher.finish();
    }

    @Override
    public void showPersonalDataInfo() {
        Dialogs.alertWithTitle(mLauncher.getContext(), R.string.personal_data, R.string.personal_data_info).show();
    }

    @Override
    public void openProfileEditing() {
        open(EditUserInfoActivity.class);
    }
}
