package ru.sytetix.dialog.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.databinding.ActivityDcBinding;
import ru.sytetix.dialog.interfaces.PrivacyPolicyManager;
import ru.sytetix.dialog.jivo.JivoActivity;
import ru.sytetix.dialog.network.api.servers.VideophoneServer;
import ru.sytetix.dialog.ui.activity.emergencyaccess.EmergencyAccess;
import ru.sytetix.dialog.ui.activity.map.MapPointsActivity;
import ru.sytetix.dialog.webrtc.WebrtcDirectActivityWithGps;

/**
 * Call dashboard: the sign-language interpreter call, the emergency call, the map and the help
 * chat.
 */
public class DcActivity extends BaseActivity {

    /**
     * Back from the emergency profile with the terms accepted: the emergency call goes on.
     */
    public static final String ACTION_EMERGENCY_CALL = "ru.sytetix.dialog.action.EMERGENCY_CALL";

    public PrivacyPolicyManager mPrivacyPolicyManager;

    public ActivityDcBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before setContentView, because setVm lets the layout call methods that read
        // mPrivacyPolicyManager.
        VideophoneApplication.getMainComponent().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dc);
        mBinding.setVm(this);
        setProgressRoot(mBinding.root);

        mBinding.btnMap.setOnClickListener(v -> startActivity(new Intent(this, MapPointsActivity.class)));
        mBinding.btJivo.setOnClickListener(v -> startActivity(new Intent(this, JivoActivity.class)));
        // A new activity started with the emergency action continues the call at once; a running
        // one gets it in onNewIntent.
        continueEmergencyCall(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        // getIntent still returns the old intent, so the new one is passed on directly.
        super.onNewIntent(intent);
        continueEmergencyCall(intent);
    }

    private void continueEmergencyCall(Intent intent) {
        // Any other action, or none, leaves the dashboard idle.
        if (ACTION_EMERGENCY_CALL.equals(intent.getAction())) {
            onEmergencyCallClick();
        }
    }

    public void onWebRtcClick() {
        // Without sign-in on the videophone server, authorization opens instead of the call.
        if (VideophoneServer.INSTANCE.getLoggedIn()) {
            launch(this, WebrtcDirectActivityWithGps.class);
        } else {
            launch(this, AuthorizationActivity.class);
        }
    }

    /**
     * Until the privacy terms are accepted the emergency profile opens first; it leads on to the
     * emergency screen.
     */
    public void onEmergencyCallClick() {
        if (mPrivacyPolicyManager.getPrivacyPolicyState() == PrivacyPolicyManager.State.TERMS_ARE_ACCEPTED) {
            // EmergencyAccess clears the loading state when it is done.
            setActivityStateIsLoading(true);
            new EmergencyAccess(this).prepareToCall();
        } else {
            // Without accepted terms no loading state is set; the registration screen opens
            // instead.
            launch(this, EmergencyRegistrationActivity.class);
        }
    }
}
