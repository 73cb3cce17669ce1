/*
 * Wraps the user data that comes with an incoming request for an operator: id, name, phone, "ogrn"
 * and address. The constructor takes a ready User, and Gson can also fill one from the "user" key.
 */
package ru.sytetix.dialog.model.server.websocket;

import com.google.gson.annotations.SerializedName;

public class SocketOperatorIncomingRequest {

    @SerializedName("user")
    public User mUser;

    public SocketOperatorIncomingRequest(User user) {
        this.mUser = user;
    }

    public User getUser() {
        return mUser;
    }

    public static class User {

        /**
         * Defaults to -1, so a reply without an "id" key leaves -1 rather than 0.
         */
        @SerializedName("id")
        public int mId = -1;

        @SerializedName("name")
        public String mName;

        @SerializedName("phone")
        public String mPhone;

        @SerializedName("ogrn")
        public String mOgrn;

        @SerializedName("address")
        public String mAddress;

        public String getAddress() {
            return mAddress;
        }

        public int getId() {
            return mId;
        }

        public String getName() {
            return mName;
        }

        public String getOgrn() {
            return mOgrn;
        }

        public String getPhone() {
            return mPhone;
        }
    }
}
