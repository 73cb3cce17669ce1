/*
 * Builds the JSON body that sets a new password with a confirmation code, nested under "user" as
 * phone_number, password and code.
 */
package ru.sytetix.dialog.model.server.request;

import com.google.gson.annotations.SerializedName;

import ru.sytetix.dialog.util.Constant;

public class SetNewPasswordRequest {

    @SerializedName("user")
    public User mUser;

    public SetNewPasswordRequest(String phone, String password, String code) {
        mUser = new User(phone, password, code);
    }

    private class User {

        @SerializedName("phone_number")
        public String mPhone;

        @SerializedName("password")
        public String mPassword;

        @SerializedName("code")
        public String mCode;

        public User(String phone, String password, String code) {
            // Unlike the registration body, no "+" is added here; a null phone throws, because
            // concat rejects null.
            mPhone = Constant.RUSSIA_PHONE_CODE.concat(phone);
            mPassword = password;
            mCode = code;
        }
    }
}
