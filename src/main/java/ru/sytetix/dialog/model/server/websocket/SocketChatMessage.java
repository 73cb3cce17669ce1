package ru.sytetix.dialog.model.server.websocket;

import d.e.b.a.c_2;

public class SocketChatMessage {
    @c_2("id")
    public int id;

    public UserType getType() {
        return type;
    }

    public void setType(UserType type) {
        this.type = type;
    }

    /**
     * Has no JSON key mapping; it is set locally to tell own messages from the other side's.
     */
    public UserType type;

    @c_2("time")
    public long time;

    /**
     * Takes an int, but the field is a long, so values past the int range cannot be set through
     * it.
     */
    public void setTime(int time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    @c_2("text")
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
