package ru.sytetix.dialog.model.server.websocket;

import d.e.b.a.c_2;

public class SocketOperatorIncomingRequest {

    @c_2("user")
    public User mUser;

    /**
     * Stores the given user as is; null is allowed, and then getUser returns null.
     */
    public SocketOperatorIncomingRequest(User user) {
        this.mUser = user;
    }

    public User getUser() {
        return mUser;
    }

    public static class User {

        /**
         * Defaults to -1 when the payload has no id, so a missing id can be told apart from 0.
         */
        @c_2("id")
        public int mId = -1;

        @c_2("name")
        public String mName;

        @c_2("phone")
        public String mPhone;

        @c_2("ogrn")
        public String mOgrn;

        @c_2("address")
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
