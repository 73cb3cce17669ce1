/*
 * Carries one status string from the server, which is null if the key is absent.
 */
package ru.sytetix.dialog.model.server.websocket;

import com.google.gson.annotations.SerializedName;

public class ProceedingResponse {

    @SerializedName("status")
    public String status;

    public String getStatus() {
        return status;
    }
}
