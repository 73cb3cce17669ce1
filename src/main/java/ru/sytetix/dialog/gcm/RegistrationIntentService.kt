/*
 * Fetches a push token for the app's sender id on the service's worker thread and stores it on
 * both servers, clearing each server's sent flag.
 */
package ru.sytetix.dialog.gcm

import android.app.IntentService
import android.content.Intent

import com.google.android.gms.iid.InstanceID

import app.logging.Logger

import ru.sytetix.dialog.R
import ru.sytetix.dialog.network.api.servers.EmergencyServer
import ru.sytetix.dialog.network.api.servers.VideophoneServer

import java.io.IOException

class RegistrationIntentService : IntentService(TAG) {

    public override fun onHandleIntent(intent: Intent?) {
        try {
            val sender = getString(R.string.gcm_sender_id)
            val token = InstanceID.getInstance(this).getToken(sender, "GCM", null)
            Logger.debug("GCM Registration Token received")
            sendRegistrationToServer(token)
        } catch (e: IOException) {
            // An IOException from the token fetch leaves both servers' token and sent flag as they
            // were.
            Logger.error("Failed to complete token refresh", e)
        }
    }

    private fun sendRegistrationToServer(token: String) {
        listOf(EmergencyServer, VideophoneServer).forEach {
            it.pushToken = token
            it.pushTokenSent = false
        }
    }

    companion object {
        var TAG: String = "RegIntentService"
    }
}
