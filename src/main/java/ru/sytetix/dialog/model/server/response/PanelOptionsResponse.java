package ru.sytetix.dialog.model.server.response;

import d.e.b.a.c_2;

public class PanelOptionsResponse {

    /**
     * Both buttons default to visible when the payload omits the flag.
     */
    @c_2("release_button_visible")
    public boolean releaseButtonVisible = true;

    @c_2("chat_button_visible")
    public boolean chatButtonVisible = true;

    public boolean isReleaseButtonVisible() {
        return releaseButtonVisible;
    }

    public boolean isChatButtonVisible() {
        return chatButtonVisible;
    }
}
