/*
 * Holds one server's configuration and its saved session. Each subclass passes three string
 * resource ids for its URLs and an id that picks its own private SharedPreferences file, so each
 * server keeps a separate session. The access token is saved as JSON text and parsed again on each
 * read. Setting loggedIn to false also clears it.
 */
package ru.sytetix.dialog.network.api.servers

import android.content.Context
import ru.sytetix.dialog.PreferencesWrapper
import ru.sytetix.dialog.application.VideophoneApplication
import ru.sytetix.dialog.model.server.response.auth.AuthorizationResponse
import ru.sytetix.dialog.network.api.VideophoneApiManager
import ru.sytetix.dialog.util.Util

abstract class Server(
    val webServerUrl: Int,
    val roomServerUrl: Int,
    val signalingServerUrl: Int,
    serverId: String
) : PreferencesWrapper(
    VideophoneApplication.getInstance()
        .getSharedPreferences("Server_$serverId", Context.MODE_PRIVATE)
) {

    /**
     * Built on first use, after the constructor has finished, so the manager gets a fully set-up
     * server and its own preferences.
     */
    val api by lazy {
        VideophoneApiManager(VideophoneApplication.getInstance(), this)
    }

    fun auth(auth: AuthorizationResponse) {
        accessToken = auth.authorization.accessToken
        loggedIn = true
    }

    // Stored as JSON; a blank value means there is no token
    var accessToken: AuthorizationResponse.Authorization.AccessToken?
        get() {
            val json = accessTokenRaw
            return if (json.isBlank()) null
            else Util.GSON.fromJson(json, AuthorizationResponse.Authorization.AccessToken::class.java)
        }
        set(token) {
            // A null token is saved as an empty string, which the getter turns back into null.
            accessTokenRaw = token?.let {
                Util.GSON.toJson(token, AuthorizationResponse.Authorization.AccessToken::class.java)
            } ?: ""
        }

    var accessTokenRaw: String
        get() = getString(PREF_ACCESS_TOKEN, "")
        set(value) {
            save(PREF_ACCESS_TOKEN, value)
        }

    var loggedIn: Boolean
        get() = getBool(PREF_LOGGED_IN)
        set(value) {
            // The token is cleared before the flag is saved, so logging out always wipes the
            // stored access token. Setting the flag to true keeps the current token.
            if (!value) accessToken = null
            save(PREF_LOGGED_IN, value)
        }

    var pushToken: String
        get() = getString(PREF_PUSH_TOKEN)
        set(value) {
            save(PREF_PUSH_TOKEN, value)
        }

    var pushTokenSent: Boolean
        get() = getBool(PREF_PUSH_TOKEN_SENT)
        set(value) {
            save(PREF_PUSH_TOKEN_SENT, value)
        }

    var refreshToken: String
        get() = getString(PREF_REFRESH_TOKEN)
        set(value) {
            save(PREF_REFRESH_TOKEN, value)
        }

    companion object {
        const val PREF_ACCESS_TOKEN = "PREF_ACCESS_TOKEN"

        const val PREF_LOGGED_IN = "PREF_LOGGED_IN"

        const val PREF_PUSH_TOKEN = "PREF_PUSH_TOKEN"

        const val PREF_PUSH_TOKEN_SENT = "PREF_PUSH_TOKEN_SENT"

        const val PREF_REFRESH_TOKEN = "PREF_REFRESH_TOKEN"
    }

    /**
     * Unlike auth, this saves both tokens but leaves loggedIn as it is.
     */
    fun saveTokens(authResponse: AuthorizationResponse) {
        accessToken = authResponse.authorization.accessToken
        refreshToken = authResponse.user.refreshToken
    }
}
