/*
 * Builds the JSON body that confirms a phone number with a code, nested under "user"; the phone
 * gets the country code constant prepended, so a null phone throws.
 */
package ru.sytetix.dialog.model.server.request;

import com.google.gson.annotations.SerializedName;

import ru.sytetix.dialog.util.Constant;

public class ConfirmationRequest {

    @SerializedName("user")
    public User mUser;

    public ConfirmationRequest(String phone, String code) {
        mUser = new User(phone, code);
    }

    private class User {

        @SerializedName("phone_number")
        public String mPhone;

        @SerializedName("code")
        public String mCode;

        public User(String phone, String code) {
            mPhone = Constant.RUSSIA_PHONE_CODE.concat(phone);
            mCode = code;
        }
    }
}
