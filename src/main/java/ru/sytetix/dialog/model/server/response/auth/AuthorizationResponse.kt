/*
 * Gson model of a login reply: an access token plus the user's refresh token. Fields missing from
 * the reply keep their defaults.
 */
package ru.sytetix.dialog.model.server.response.auth

import com.google.gson.annotations.SerializedName

import ru.sytetix.dialog.model.server.response.ServerResponse

class AuthorizationResponse(
    @SerializedName("authorization")
    var authorization: Authorization = Authorization(),
    @SerializedName("user")
    var user: User = User()
) : ServerResponse() {
    class Authorization {
        @SerializedName("access_token")
        var accessToken: AccessToken = AccessToken()

        /**
         * typedValue joins the type and the value with one space, so type Bearer and value abc
         * give "Bearer abc".
         */
        class AccessToken (
            @SerializedName("token_type")
            var tokenType: String = "",
            @SerializedName("expires_in")
            var expiresIn: Int = 0,
            @SerializedName("value")
            var value: String = ""
        ) { val typedValue get() = tokenType + " " + value }
    }

    class User (
        @SerializedName("refresh_token")
        var refreshToken: String = "")
}
