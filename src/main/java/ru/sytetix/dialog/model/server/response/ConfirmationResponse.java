/*
 * Carries the user id from a confirmation reply, read as a string from the "id" key of the "user"
 * object.
 */
package ru.sytetix.dialog.model.server.response;

import com.google.gson.annotations.SerializedName;

public class ConfirmationResponse extends ServerResponse {

    @SerializedName("user")
    public User user;

    public User getUser() {
        return user;
    }

    public class User {

        @SerializedName("id")
        public String id;

        public String getId() {
            return id;
        }
    }
}
