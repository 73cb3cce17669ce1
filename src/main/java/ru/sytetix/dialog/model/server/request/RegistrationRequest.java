/*
 * Builds the JSON registration body under "user". RegistrationData carries name, region and
 * password. User adds an "individual" type, phone, surname, snils and email. AnonymousUser starts
 * as an empty User with region 36 and no type, and callers fill it in through setters.
 */
package ru.sytetix.dialog.model.server.request;

import com.google.gson.annotations.SerializedName;

import ru.sytetix.dialog.util.Constant;

public class RegistrationRequest {

    @SerializedName("user")
    public RegistrationData mData;

    public RegistrationRequest(RegistrationData user) {
        mData = user;
    }

    public static class RegistrationData {

        @SerializedName("name")
        public String mName;

        @SerializedName("region")
        public int mRegion;

        @SerializedName("password")
        public String mPassword;

        public void setName(String name) {
            mName = name;
        }

        public void setRegion(int region) {
            mRegion = region;
        }

        public void setPassword(String password) {
            mPassword = password;
        }
    }

    public static class User extends RegistrationData {

        /**
         * Serialized as "type"; AnonymousUser clears it to null.
         */
        @SerializedName("type")
        public String mType = "individual";

        @SerializedName("phone_number")
        public String mPhone;

        @SerializedName("surname")
        public String mSurname;

        @SerializedName("snils")
        public String mSnils;

        @SerializedName("email_user")
        public String mEmail;

        public User(String surname, String name, String phone, String email, String snils, String password,
                    int region) {

            // Prepends "+" and the country code to the digits given; a null phone stays null,
            // which the AnonymousUser constructor relies on.
            mPhone = phone == null ? null : "+".concat(Constant.RUSSIA_PHONE_CODE.concat(phone));
            mSurname = surname;
            mSnils = snils;
            mEmail = email;
            setName(name);
            setRegion(region);
            setPassword(password);
        }

        /**
         * Stores the value as given, without the "+" and country code that the constructor adds.
         */
        public void setPhone(String phone) {
            mPhone = phone;
        }

        public void setSurname(String surname) {
            mSurname = surname;
        }
    }

    public static class AnonymousUser extends User {

        @SerializedName("address")
        public String mAddress;

        /**
         * Hides User.mEmail, so both "email_user" and "email" are separate JSON fields, and
         * setEmail fills only "email".
         */
        @SerializedName("email")
        public String mEmail;

        @SerializedName("middle_name")
        public String mMiddleName;

        @SerializedName("vtek_series")
        public String mVtekSeries;

        @SerializedName("vtek_number")
        public String mVtekNumber;

        public AnonymousUser() {
            // Every string is null, so with Gson's default settings only region 36 is sent until
            // setters fill in more.
            super(null, null, null, null, null, null, 36);
            mType = null;
        }

        public void setAddress(String address) {
            mAddress = address;
        }

        public void setEmail(String email) {
            mEmail = email;
        }

        public void setMiddleName(String middleName) {
            mMiddleName = middleName;
        }

        public void setVtekNumber(String vtekNumber) {
            mVtekNumber = vtekNumber;
        }

        public void setVtekSeries(String vtekSeries) {
            mVtekSeries = vtekSeries;
        }
    }
}
