package ru.sytetix.dialog.model.server.response;

import android.text.TextUtils;

import d.b.a.j_2;
import d.b.a.r;
import d.e.b.a.c_2;

/**
 * Response body for account details; the payload sits under the "info" key and may be absent, so
 * getInfo can return null.
 */
public class AccountInfoResponse extends ServerResponse {
    @c_2("info")
    public Info mInfo;

    public Info getInfo() {
        return mInfo;
    }

    public static class Info {
        public enum AccountType {
            /**
             * Both "individual" and "company" map to INDIVIDUAL; any other unknown value leaves
             * the field null.
             */
            @c_2(alternate = "company", value = "individual")
            INDIVIDUAL,
            @c_2("anonymous")
            ANONYMOUS
        }

        @c_2("vtek_number")
        public String mVtekNumber;
        @c_2("vtek_series")
        public String mVtekSeries;
        @c_2("mail")
        public String mEmail;
        /**
         * Name parts default to empty so getFullName has no nulls to join when the keys are
         * missing.
         */
        @c_2("first_name")
        public String mFirstName = "";
        @c_2("last_name")
        public String mLastName = "";
        @c_2("patronymic")
        public String mPatronymic = "";
        @c_2("address")
        public String mAddress;
        @c_2("type")
        public AccountType mAccountType;
        @c_2("free_calls")
        public int mFreeCallsAmountLeft;
        @c_2("minutes_left")
        public double mMinutesLeft;
        @c_2("free_minutes_left")
        public double mFreeMinutesLeft;
        @c_2("time_zone")
        public String  timeZone;
        /**
         * Mapped from "is_verified"; keep the JSON key if the field is renamed, since the name
         * does not match the key.
         */
        @c_2("is_verified")
        public boolean mTemporaryUser;
        @c_2("phone_number")
        public String mPhoneNumber;

        /**
         * Joins the non-empty name parts with single spaces, for example "Ivan", "", "Petrovich"
         * gives "Ivan Petrovich".
         */
        public String getFullName() {
            return r.a(mFirstName, mLastName, mPatronymic)
                    .c(TextUtils::isEmpty)
                    .a(j_2.a(" "));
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
