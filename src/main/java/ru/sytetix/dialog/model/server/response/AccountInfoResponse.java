/*
 * Holds the account profile that Gson fills from the "info" object of a server reply, with each
 * field's JSON key set by its SerializedName annotation. The nested Info type carries identity,
 * contact, time zone and balance data. getFullName joins the three name parts into one display
 * string. Fields are public, so callers can read them directly or through the getters.
 */
package ru.sytetix.dialog.model.server.response;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;

public class AccountInfoResponse extends ServerResponse {
    @SerializedName("info")
    public Info mInfo;

    public Info getInfo() {
        return mInfo;
    }

    public static class Info {
        public enum AccountType {
            /**
             * When reading, Gson maps both "individual" and "company" to INDIVIDUAL; when writing,
             * it emits "individual". A value that matches neither constant leaves mAccountType
             * null.
             */
            @SerializedName(alternate = "company", value = "individual")
            INDIVIDUAL,
            @SerializedName("anonymous")
            ANONYMOUS
        }

        @SerializedName("vtek_number")
        public String mVtekNumber;
        @SerializedName("vtek_series")
        public String mVtekSeries;
        @SerializedName("mail")
        public String mEmail;
        @SerializedName("first_name")
        public String mFirstName = "";
        @SerializedName("last_name")
        public String mLastName = "";
        @SerializedName("patronymic")
        public String mPatronymic = "";
        @SerializedName("address")
        public String mAddress;
        @SerializedName("type")
        public AccountType mAccountType;
        @SerializedName("free_calls")
        public int mFreeCallsAmountLeft;
        /**
         * The minute balances are doubles, so fractional minutes from the server are kept rather
         * than truncated.
         */
        @SerializedName("minutes_left")
        public double mMinutesLeft;
        @SerializedName("free_minutes_left")
        public double mFreeMinutesLeft;
        @SerializedName("time_zone")
        public String  timeZone;
        /**
         * Receives the server's "is_verified" flag, which isTemporaryUser returns unchanged.
         */
        @SerializedName("is_verified")
        public boolean mTemporaryUser;
        @SerializedName("phone_number")
        public String mPhoneNumber;

        /**
         * Joins first, last and patronymic in that order with single spaces, dropping null and
         * empty parts. For example, "A", "", "C" gives "A C", and three empty parts give "".
         */
        public String getFullName() {
            return Stream.of(mFirstName, mLastName, mPatronymic)
                    .filterNot(TextUtils::isEmpty)
                    .collect(Collectors.joining(" "));
        }

        public String getEmail() {
            return mEmail;
        }

        public String getPatronymic() {
            return mPatronymic;
        }

        public String getAddress() {
            return mAddress;
        }

        public String getVtekNumber() {
            return mVtekNumber;
        }

        public String getVtekSeries() {
            return mVtekSeries;
        }

        public String getFirstName() {
            return mFirstName;
        }

        public String getLastName() {
            return mLastName;
        }

        public AccountType getAccountType() {
            return mAccountType;
        }

        public int getFreeCallsAmountLeft() {
            return mFreeCallsAmountLeft;
        }

        public String getTimeZone() {
            return timeZone;
        }
        public double getMinutesLeft() {
            return mMinutesLeft;
        }

        public double getFreeMinutesLeft() {
            return mFreeMinutesLeft;
        }

        public boolean isTemporaryUser() {
            return mTemporaryUser;
        }

        public String getPhoneNumber() {
            return mPhoneNumber;
        }
    }
}
