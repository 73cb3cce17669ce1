/*
 * Tells which panel buttons to show. Both flags default to true, so a reply that omits a key
 * leaves that button visible.
 */
package ru.sytetix.dialog.model.server.response;

import com.google.gson.annotations.SerializedName;

public class PanelOptionsResponse {

    @SerializedName("release_button_visible")
    public boolean releaseButtonVisible = true;

    @SerializedName("chat_button_visible")
    public boolean chatButtonVisible = true;

    public boolean isReleaseButtonVisible() {
        return releaseButtonVisible;
    }

    public boolean isChatButtonVisible() {
        return chatButtonVisible;
    }
}
