/*
 * Call screen that waits for a location before dialling. It turns off the immediate call of
 * WebrtcUserActivity and subscribes to LocationManager updates in onCreate. The first fix starts
 * the call, and every fix, the first included, is then sent as a GPS emit event. The subscription
 * lasts until onDestroy.
 */
package ru.sytetix.dialog.webrtc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import rx.Subscription;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.manager.LocationManager;
import ru.sytetix.dialog.model.server.websocket.SocketGpsLocationRequest;
import ru.sytetix.dialog.webrtc.services.SocketIoEvents;

public class WebrtcDirectActivityWithGps extends WebrtcUserActivity {
    public LocationManager mLocationManager;

    public Subscription mSubscription;

    /**
     * Set on the first location, so call() runs once however many updates arrive.
     */
    public boolean mCallStarted;

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, WebrtcDirectActivityWithGps.class);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, WebrtcDirectActivityWithGps.class));
    }

    public static Intent getLaunchIntent(Context context, String callType) {
        Intent intent = new Intent(context, WebrtcDirectActivityWithGps.class);
        intent.putExtra(CALL_TYPE, callType);

        return intent;
    }

    @Override
    public boolean mustCallImmediate() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs after super.onCreate, which binds the views and builds the signalling client
        // that call() starts. mLocationManager is assigned only by this class's injector, so it
        // must be set before the subscribe below.
        VideophoneApplication.getMainComponent().inject(this);

        setInfo(getString(R.string.getting_location));

        mSubscription = mLocationManager
                .getLocationUpdates()
                .subscribe(location -> {
                    if (!mCallStarted) {
                        mCallStarted = true;
                        call();
                    }

                    // Each fix is emitted, the first one right after call(). An error ends the Rx
                    // stream and only shows a message; if it comes before any fix, no call is
                    // started.
                    post(new SocketIoEvents.EmitEvent(SocketIoEvents.EmitEvent.EventType.GPS,
                            new SocketGpsLocationRequest(location)));
                }, e -> setInfo(getString(R.string.error_while_getting_gps)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }
}
