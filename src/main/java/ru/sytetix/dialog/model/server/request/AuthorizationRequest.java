/*
 * Builds the JSON sign-in body with the credentials nested under "user": User sends a phone and
 * password, and RefreshToken sends a refresh token with a null password.
 */
package ru.sytetix.dialog.model.server.request;

import com.google.gson.annotations.SerializedName;

import ru.sytetix.dialog.util.Constant;

public class AuthorizationRequest {

    @SerializedName("user")
    public AuthBase mAuthBase;

    public AuthorizationRequest(AuthBase authBase) {
        mAuthBase = authBase;
    }

    public static class AuthBase {
        @SerializedName("password")
        public String mPassword;

        public AuthBase(String password) {
            mPassword = password;
        }
    }

    public static class User extends AuthBase {
        @SerializedName("phone_number")
        public String mPhone;

        public User(String phone, String password) {
            super(password);
            // Prepends the country code constant; phone must not be null, because concat throws on
            // null.
            mPhone = Constant.RUSSIA_PHONE_CODE.concat(phone);
        }
    }

    public static class RefreshToken extends AuthBase {
        @SerializedName("refresh_token")
        public String mRefreshToken;

        public RefreshToken(String refreshToken) {
            // With Gson's default settings a null field is left out, so only refresh_token is
            // sent.
            super(null);
            mRefreshToken = refreshToken;
        }
    }
}
