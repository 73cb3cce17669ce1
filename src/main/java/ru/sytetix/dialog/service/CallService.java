/*
 * A bound service that returns itself to clients through CallServiceBinder. This lets them call
 * showCallNotification, which starts WebrtcDirectActivityWithGps or brings an existing instance to
 * the front.
 */
package ru.sytetix.dialog.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import ru.sytetix.dialog.webrtc.WebrtcDirectActivityWithGps;

public class CallService extends Service {
    public Binder myBinder = new CallServiceBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }

    public void showCallNotification() {
        Intent myIntent=new Intent(this, WebrtcDirectActivityWithGps.class);
        myIntent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK is required because a Service has no activity task to launch into.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(myIntent);
    }

    public class CallServiceBinder extends Binder {
        public CallService getService() {
            return CallService.this;
        }
    }
}
