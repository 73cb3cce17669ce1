/*
 * Chat message with an id, text, time and a sender type of ME or COMPANION. The text is fixed at
 * construction, while the time and type are set afterwards.
 */
package ru.sytetix.dialog.model.server.websocket;

import com.google.gson.annotations.SerializedName;

public class SocketChatMessage {
    @SerializedName("id")
    public int id;

    public UserType getType() {
        return type;
    }

    public void setType(UserType type) {
        this.type = type;
    }

    /**
     * type has no SerializedName annotation, so Gson uses the field name "type" as its key.
     */
    public UserType type;

    @SerializedName("time")
    public long time;

    /**
     * setTime takes an int and widens it into the long field.
     */
    public void setTime(int time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    @SerializedName("text")
    public String text;

    public SocketChatMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public enum UserType {
        ME,
        COMPANION
    }
}
