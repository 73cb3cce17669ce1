/*
 * Adds the stored access token to outgoing requests, unless a request carries the prevent header,
 * and reacts to token errors in the reply body. intercept sends the request with the token and
 * reads the body's error code through accessTokenExpired. On expiry it does a blocking refresh
 * through api, saves or clears the tokens held by api.server, and then sends the original request
 * once more. For codes 403 and 4002 the code check also clears the stored token.
 */
package ru.sytetix.dialog.network.interceptor

import com.google.gson.JsonParseException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ru.sytetix.dialog.model.server.response.ServerResponse
import ru.sytetix.dialog.model.server.response.auth.AuthorizationResponse
import ru.sytetix.dialog.network.api.VideophoneApiManager
import ru.sytetix.dialog.util.Util

class BearerInterceptor(private val api: VideophoneApiManager) : Interceptor {

    companion object {
        const val ERROR_CODE_ACCESS_FORBIDDEN: Int = 403
        /**
         * Same header as the key and value pair below, written as a single "name: value" string.
         */
        const val HEADER_PREVENT_ACCESS_TOKEN = "X-Prevent-Access-Token: true"
        const val HEADER_PREVENT_ACCESS_TOKEN_KEY = "X-Prevent-Access-Token"
        const val HEADER_PREVENT_ACCESS_TOKEN_VALUE = "true"
        const val ERROR_CODE_UNKNOWN = 0
        const val ERROR_CODE_TOKEN_EXPIRED = 4001
        const val ERROR_CODE_DEVICE_NOT_FOUND = 4002
        const val AUTHORIZATION_HEADER_KEY = "X-Api-Authorization"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val isPrevent = chain.request().header(HEADER_PREVENT_ACCESS_TOKEN_KEY) == HEADER_PREVENT_ACCESS_TOKEN_VALUE

        var response: Response

        if (isPrevent) {
            response = chain.proceed(request)
        } else {
            response = chain.proceed(addAccessToken(request))

            // Only responses to token-carrying requests are checked, and at most one refresh
            // happens per call.
            if (accessTokenExpired(response)) {
                // The refresh runs synchronously on the thread that is already running this
                // interceptor, using the stored refresh token.
                val tokenResponse = api.server.refreshToken.let {
                    api.refreshTokenBlocking(it).execute()
                }

                val authorizationResponse =
                    if (tokenResponse.isSuccessful) tokenResponse.body()
                    else try {
                        // A failed refresh may still carry an AuthorizationResponse in its error
                        // body. If that body is not valid JSON, the result becomes null, which
                        // clears the token below.
                        Util.GSON.fromJson(tokenResponse.errorBody()?.string(), AuthorizationResponse::class.java)
                    } catch (exception: JsonParseException) {
                        null
                    }

                // Passing the refresh reply through the same code check means a 403 or 4002 there
                // clears the token as well.
                if (authorizationResponse == null || accessTokenExpired(authorizationResponse)) {
                    api.server.accessToken = null
                } else {
                    api.server.saveTokens(authorizationResponse)
                }

                // The retry starts again from the original request so that addAccessToken applies
                // the new token, or none if it was cleared; the first response is closed first.
                response.close()
                // The retried response is returned as it is, without a second expiry check.
                response = chain.proceed(addAccessToken(chain.request()))
            }
        }

        return response
    }

    /**
     * The whole body is buffered, and a clone of the buffer is read, so the body stays unread for
     * the caller.
     */
    private fun accessTokenExpired(response: Response): Boolean {
        return Util.GSON
            .fromJson(response.body()!!.source().apply { request(Long.MAX_VALUE) }.buffer.clone().readUtf8(), ServerResponse::class.java)
            .let { accessTokenExpired(it) }
    }

    /**
     * A null response or a missing error maps to 0, which returns false. For example, 4001 returns
     * true and keeps the token, while 403 returns true and sets accessToken to null.
     */
    private fun accessTokenExpired(serverResponse: ServerResponse?): Boolean {
        val resultCode = serverResponse?.error?.code ?: ERROR_CODE_UNKNOWN
        when (resultCode) {
            ERROR_CODE_ACCESS_FORBIDDEN,
            ERROR_CODE_DEVICE_NOT_FOUND -> {
                api.server.accessToken = null
                return true
            }
            ERROR_CODE_TOKEN_EXPIRED -> return true
            else -> return false
        }
    }

    /**
     * header() replaces any X-Api-Authorization value already on the request. With no stored
     * token, the request is returned unchanged.
     */
    private fun addAccessToken(request: Request): Request {
        api.server.accessToken?.let {
            request.newBuilder()
                .header(AUTHORIZATION_HEADER_KEY, it.typedValue)
                .build()
                .let { return it }
        }
        return request
    }
}
