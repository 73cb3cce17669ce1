package ru.sytetix.dialog.webrtc;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.Subscribe;
import org.webrtc.RendererCommon;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.feature.videocall.chat.ChatInteractorImpl;
import ru.sytetix.dialog.feature.videocall.chat.ChatVm;
import ru.sytetix.dialog.ui.activity.BaseActivity;
import ru.sytetix.dialog.webrtc.services.SocketIoEvents;

/**
 * The call screen opened by CallActivityLauncher: the minutes the call may use, and CallFragment
 * with the operator's name and id from the extras, the unread count and the last chat lines. The
 * media (camera, renderer, peer connection to the room server) is not part of this app, so the
 * camera and scaling events do nothing.
 */
public class CallActivity extends BaseActivity implements CallFragment.OnCallEvents {
    /**
     * Set on the result when the server released the call, so the caller sends no second release.
     */
    public static final String EXTRA_IS_AUTOMATIC = "is_automatic";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        // Binds the views after setContentView. The minutes shown default to 0 when the intent has
        // no extra_minutes_left.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.minutes_left)).setText(
                getString(R.string.minutes_left) + ": " + getIntent().getIntExtra("extra_minutes_left", 0));

        // The fragment reads the operator extras from its arguments; a recreated activity keeps
        // the restored fragment.
        if (savedInstanceState == null) {
            CallFragment callFragment = new CallFragment();
            callFragment.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction()
                    .add(R.id.call_fragment_container, callFragment)
                    .commit();
        }
    }

    /**
     * The call's chat ends with the call, so the next call starts with no old lines and no unread
     * count.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a real end of the call clears the chat. A recreation, such as on rotation, keeps
        // it.
        if (isFinishing()) {
            ((ChatInteractorImpl) VideophoneApplication.getCallComponent().chatInteractor()).onDestroy();
            // Cleared after the interactor's onDestroy, which is reached through this component.
            VideophoneApplication.clearCallComponent();
        }
    }

    public void onSend() {
        // The chat opens as its own screen above the call.
        startActivity(ChatVm.getIntent(this));
    }

    /**
     * The result carries no is_automatic, so the calling screen sends the release.
     */
    @Override
    public void onCallHangUp() {
        // No extras: the calling screen sends the release itself.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCameraSwitch() {
    }

    @Override
    public void onVideoScalingSwitch(RendererCommon.ScalingType scalingType) {
    }

    @Override
    public void onCaptureFormatChange(int width, int height, int framerate) {
    }

    /**
     * There is no microphone track to toggle.
     */
    @Override
    public boolean onToggleMic() {
        return false;
    }

    /**
     * The server ended the call. Posted from the socket thread, so the screen closes on the UI
     * thread.
     */
    @Subscribe
    public void onEvent(SocketIoEvents.ReleaseEvent e) {
        runOnUiThread(() -> {
            // The result is set before finish so the caller receives it.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_IS_AUTOMATIC, true));
            finish();
        });
    }
}
