package ru.sytetix.dialog.model.server.response;

import d.e.b.a.c_2;

public class ConfirmationResponse extends ServerResponse {

    @c_2("user")
    public User user;

    public User getUser() {
        return user;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing ConfirmationResponse.
     */
    public class User {

        @c_2("id")
        public String id;

        public String getId() {
            return id;
        }
    }
}
