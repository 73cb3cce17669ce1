/*
 * Request body holding one value, set at construction and serialized under the "call_type" key.
 */
package ru.sytetix.dialog.model.server.websocket;

import com.google.gson.annotations.SerializedName;

public class SocketCallRequest {

    @SerializedName("call_type")
    public String mCallType;

    public SocketCallRequest(String callType) {
        this.mCallType = callType;
    }

}
