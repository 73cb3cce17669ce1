/*
 * User call screen. onCreate picks a server from the CALL_TYPE extra, builds a
 * VideophoneApiManager and a UserSignalingChannelClient for it, and starts signalling unless
 * mustCallImmediate says otherwise. Clicks hand SocketIoEvents.EmitEvent objects to post. EventBus
 * events from the signalling side switch between an idle button set (map, emergency, surdialog)
 * and a ringing set (accept, reject). isWaiting records whether an incoming call is ringing and
 * decides what reject sends. CallService is bound from onStart to onStop, so a ringing call can
 * raise a notification while paused.
 */
package ru.sytetix.dialog.webrtc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.event.EventFactory;
import ru.sytetix.dialog.jivo.JivoActivity;
import ru.sytetix.dialog.network.ErrorHandlerSubscriber;
import ru.sytetix.dialog.network.api.VideophoneApiManager;
import ru.sytetix.dialog.network.api.servers.EmergencyServer;
import ru.sytetix.dialog.network.api.servers.Server;
import ru.sytetix.dialog.network.api.servers.VideophoneServer;
import ru.sytetix.dialog.service.CallService;
import ru.sytetix.dialog.ui.activity.AuthorizationActivity;
import ru.sytetix.dialog.ui.activity.BaseActivity;
import ru.sytetix.dialog.ui.activity.map.MapPointsActivity;
import ru.sytetix.dialog.webrtc.services.SignalingChannelClient;
import ru.sytetix.dialog.webrtc.services.SocketIoEvents;
import ru.sytetix.dialog.webrtc.services.UserSignalingChannelClient;

public class WebrtcUserActivity extends WebrtcActivity {
    /**
     * Intent extra key for the call type. A missing or empty value means CallType.DEFAULT, and any
     * value other than DEFAULT selects the emergency server.
     */
    public static final String CALL_TYPE = "CALL_TYPE";

    public boolean mVideoEnabled;

    public String mRoomServerUrl;

    /**
     * Built once in onCreate for the chosen server. call() starts it, and onDestroy closes it
     * without a null check.
     */
    public UserSignalingChannelClient mSignalingChannelClient;

    public String mCallType;

    @BindView(R.id.info_box)
    public TextView mInfoBox;

    @BindView(R.id.video)
    public VideoView mVideoView;

    @BindView(R.id.video_empty_view)
    public View mVideoEmptyView;

    @BindView(R.id.surdialog_button)
    public Button mSurdialogButton;

    @BindView(R.id.emergency_button)
    public Button mEmergencyButton;

    @BindView(R.id.btn_map)
    public Button nMapButton;

    @BindView(R.id.accept_button)
    public Button mAcceptButton;

    @BindView(R.id.reject_button)
    public Button mRejectButton;

    /**
     * Read once in onCreate, after the signalling client exists. True starts call() at once; false
     * leaves starting the call to the subclass.
     */
    public boolean mustCallImmediate() {
        return true;
    }

    @OnClick(R.id.surdialog_button)
    public void onSurDialogButtonClick() {
        // Always switches to the default server, whatever call type the activity was started with.
        // The API manager is rebuilt to match; the room stays on the server of the signalling
        // socket that carries the call.
        mCallType = CallType.DEFAULT;
        Server server = getServer(mCallType);
        mApiManager = new VideophoneApiManager(this, server);

        mVideoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.setLooping(true);
            mVideoEmptyView.setVisibility(View.INVISIBLE);
        });

        mRoomServerUrl = getString(mSignalingChannelClient.server.getRoomServerUrl());

        // new Handler() binds to the looper of the click thread, the main thread. After 350 ms the
        // CALL emit and the outgoing layout run there.
        new Handler().postDelayed(() -> {
            mInfoBox.setVisibility(View.VISIBLE);
            post(new SocketIoEvents.EmitEvent(SocketIoEvents.EmitEvent.EventType.CALL));
            showRingingButtons();
        }, 350);
    }

    @OnClick(R.id.emergency_button)
    public void onEmergencyButtonClick() {
        // Only the emitted event type differs from a surdialog click; server and API manager are
        // left as they are.
        new Handler().postDelayed(() -> {
            // The emergency call goes out like any other, so a reject click during this wait
            // sends RELEASE rather than USER_REJECT.
            isWaiting = false;
            mInfoBox.setVisibility(View.VISIBLE);
            post(new SocketIoEvents.EmitEvent(SocketIoEvents.EmitEvent.EventType.EMERGENCY));
            showRingingButtons();
        }, 350);
    }

    @OnClick(R.id.btn_map)
    public void onMapButtonCLick() {
        startActivity(new Intent(this, MapPointsActivity.class));
    }

    @OnClick(R.id.accept_button)
    public void onAcceptButtonClick() {
        // USER_ACCEPT goes out first. The layout change runs inline, because a click handler is
        // already on the UI thread, and it clears isWaiting, so a later reject sends RELEASE.
        post(new SocketIoEvents.EmitEvent(SocketIoEvents.EmitEvent.EventType.USER_ACCEPT));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isWaiting = false;
                nMapButton.setVisibility(View.VISIBLE);
                mEmergencyButton.setVisibility(View.VISIBLE);
                mSurdialogButton.setVisibility(View.VISIBLE);
                mAcceptButton.setVisibility(View.GONE);
                mRejectButton.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.reject_button)
    public void onRejectButtonClick() {
        // isWaiting becomes true only on a WaitingEvent, so a tap while an incoming call rings
        // sends USER_REJECT. During an outgoing surdialog or emergency call it is false, and
        // RELEASE cancels the call with a fixed info message.
        if (isWaiting) {
            post(new SocketIoEvents.EmitEvent(SocketIoEvents.EmitEvent.EventType.USER_REJECT));
        } else {
            post(new SocketIoEvents.EmitEvent(SocketIoEvents.EmitEvent.EventType.RELEASE));
            setInfo("Звонок отменен");
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isWaiting = false;
                nMapButton.setVisibility(View.VISIBLE);
                mEmergencyButton.setVisibility(View.VISIBLE);
                mSurdialogButton.setVisibility(View.VISIBLE);
                mAcceptButton.setVisibility(View.GONE);
                mRejectButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Needs the views bound and mSignalingChannelClient built. onCreate does both before its own
     * call; the GPS subclass calls this later, from a location update.
     */
    public void call() {
        setInfo(getString(R.string.connecting_to_server));
        mSignalingChannelClient.start();
    }

    @Subscribe
    public void onEventMainThread(SocketIoEvents.DisconnectEvent e) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventFactory.ProceedingEvent event) {
        // ThreadMode.MAIN delivers on the main thread, so each status string can go straight into
        // the info box.
        setInfo(event.status);
    }

    @Subscribe
    public void onEventMainThread(SocketIoEvents.NewRoomEvent newRoomEvent) {
        // mRoomServerUrl must match the server of the signalling socket; it is set in onCreate
        // and in onSurDialogButtonClick.
        connectToRoom(mRoomServerUrl, mSignalingChannelClient.getRoomInfo());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isWaiting = false;
                nMapButton.setVisibility(View.VISIBLE);
                mEmergencyButton.setVisibility(View.VISIBLE);
                mSurdialogButton.setVisibility(View.VISIBLE);
                mAcceptButton.setVisibility(View.GONE);
                mRejectButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only an exact CallType.DEFAULT maps to VideophoneServer. Null or any other string maps to
     * EmergencyServer.
     */
    private Server getServer(String callType) {
        if (CallType.DEFAULT.equals(callType)) {
            return VideophoneServer.INSTANCE;
        }

        return EmergencyServer.INSTANCE;
    }

    /**
     * Set in onPause and cleared in onResume. A WaitingEvent raises a notification only while it
     * is true.
     */
    public boolean isPaused = false;

    public boolean isCallBound = false;

    public boolean isWaiting = false;

    public CallService callService;

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to CallServiceBinder, so a service returning another binder type
            // would throw here.
            CallService.CallServiceBinder binder = (CallService.CallServiceBinder) iBinder;
            callService = binder.getService();
            isCallBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Android calls this when the connection to the service is lost, not on unbindService.
            isCallBound = false;
        }
    };

    @Subscribe
    public void onEventMainThread(SocketIoEvents.RejectEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isWaiting = false;
                nMapButton.setVisibility(View.VISIBLE);
                mEmergencyButton.setVisibility(View.VISIBLE);
                mSurdialogButton.setVisibility(View.VISIBLE);
                mAcceptButton.setVisibility(View.GONE);
                mRejectButton.setVisibility(View.GONE);


                // With the AUTO_ENTER extra set, the screen closes on a rejection. Without it, the
                // default false keeps the screen open in the idle state.
                if (getIntent().getBooleanExtra("AUTO_ENTER", false)) {
                    finish();
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(SocketIoEvents.ReleaseEvent e) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isWaiting = false;
                nMapButton.setVisibility(View.VISIBLE);
                mEmergencyButton.setVisibility(View.VISIBLE);
                mSurdialogButton.setVisibility(View.VISIBLE);
                mAcceptButton.setVisibility(View.GONE);
                mRejectButton.setVisibility(View.GONE);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(SocketIoEvents.WaitingEvent waitingEvent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isWaiting = true;

                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                // API 26 and up get a one-shot VibrationEffect of 500 ms at default amplitude;
                // older versions take the plain duration.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //deprecated in API 26
                    vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(500);
                }

                nMapButton.setVisibility(View.GONE);
                mEmergencyButton.setVisibility(View.GONE);
                mSurdialogButton.setVisibility(View.GONE);
                mAcceptButton.setVisibility(View.VISIBLE);
                mRejectButton.setVisibility(View.VISIBLE);

                // The notification is raised only while the screen is paused and the service has
                // connected.
                if (isPaused && isCallBound) {
                    callService.showCallNotification();
                }
            }
        });
    }


    @Subscribe
    public void onEvent(SignalingChannelClient.NotVerifiedError error) {
        // An unverified signalling client sends the user to the GPS call screen or to
        // authorization.
        onWebRtcClick();
    }

    @Subscribe
    public void onEvent(EventFactory.MustReauthEvent event) {
        logout();
    }

    private void logout() {
        setActivityStateIsLoading(true);
        // Loading is switched on first and switched off by the third callback given to
        // ErrorHandlerSubscriber.
        mApiManager
                .logout()
                .subscribe(new ErrorHandlerSubscriber<>(response -> {
                            // On success the push-token flag and login flag are reset, the access
                            // token becomes null and the refresh token an empty string, and then
                            // the screen closes.
                            mApiManager.server.setPushTokenSent(false);
                            mApiManager.server.setLoggedIn(false);
                            mApiManager.server.setAccessToken(null);
                            mApiManager.server.setRefreshToken("");
                            finish();
                        }, t -> new ErrorHandlerSubscriber.DialogErrorHandler(this),
                        () -> setActivityStateIsLoading(false)));
    }

    public void onWebRtcClick() {
        // Login state is read from VideophoneServer even when this screen uses the emergency
        // server.
        if (VideophoneServer.INSTANCE.getLoggedIn()) {
            BaseActivity.launch(this, WebrtcDirectActivityWithGps.class);
        } else {
            BaseActivity.launch(this, AuthorizationActivity.class);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is ignored, so any child result counts. Null data or a missing flag reads as
        // false and sends RELEASE; only a result marked automatic skips it. Example: a child
        // closed with no data gives data null, isAutomatic false, and one RELEASE.
        boolean isAutomatic = data != null && data.getBooleanExtra(CallActivity.EXTRA_IS_AUTOMATIC, false);
        if (!isAutomatic) {
            post(new SocketIoEvents.EmitEvent(SocketIoEvents.EmitEvent.EventType.RELEASE));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before anything below touches them, including call(), which writes to
        // mInfoBox.
        setContentView(R.layout.activity_connect);
        ButterKnife.bind(this);

        setTitle(R.string.operator_title);

        // mApiManager is reassigned a few lines below, so the manager for the chosen server
        // replaces any value injection gave it.
        VideophoneApplication.getMainComponent().inject(this);

        mCallType = getIntent().getStringExtra(CALL_TYPE);
        // Example: with no extra the value is null and isEmpty is true, so the call type becomes
        // DEFAULT, which getServer maps to VideophoneServer.
        if (TextUtils.isEmpty(mCallType)) {
            mCallType = CallType.DEFAULT;
        }

        Server server = getServer(mCallType);
        mApiManager = new VideophoneApiManager(this, server);

        mVideoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.setLooping(true);
            mVideoEmptyView.setVisibility(View.INVISIBLE);
        });

        // getRoomServerUrl yields a string resource id, resolved here to the URL later passed to
        // connectToRoom.
        mRoomServerUrl = getString(server.getRoomServerUrl());

        // Created before mustCallImmediate is checked, because call() starts it.
        mSignalingChannelClient = new UserSignalingChannelClient(server);

        if (mustCallImmediate()) {
            call();
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(null);
        // 20 dp converted to pixels for the current density; at density 2.0 that is 40 px of left
        // padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                getResources().getDisplayMetrics());
        toolbar.setPadding(padding, 0, 0, 0);

        findViewById(R.id.btJivo).setOnClickListener(
                v -> startActivity(new Intent(this, JivoActivity.class)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSignalingChannelClient.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoEnabled) {
            mVideoView.pause();
        }

        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoEnabled) {
            mVideoView.start();
        }

        isPaused = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Intent intent = new Intent(this, CallService.class);
        // BIND_AUTO_CREATE starts CallService if it is not running. Each onStart binds once, and
        // onStop releases that binding.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart always binds, so the binding is released whether or not the service connected.
        // isCallBound stays set: a ringing call brings the stopped screen forward through the
        // service.
        unbindService(serviceConnection);
    }

    /**
     * Outgoing-call layout: only reject stays visible so the caller can cancel, and accept is
     * hidden, unlike the ringing layout set by WaitingEvent.
     */
    private void showRingingButtons() {
        nMapButton.setVisibility(View.GONE);
        mEmergencyButton.setVisibility(View.GONE);
        mSurdialogButton.setVisibility(View.GONE);
        mAcceptButton.setVisibility(View.GONE);
        mRejectButton.setVisibility(View.VISIBLE);
    }

    public void setInfo(String message) {
        // Sets the view directly, so callers must be on the main thread.
        mInfoBox.setText(message);
    }
}
