package ru.sytetix.dialog.model.server.websocket;

import d.e.b.a.c_2;

/**
 * The call type is sent as given, with no check.
 */
public class SocketCallRequest {

    @c_2("call_type")
    public String mCallType;

    public SocketCallRequest(String callType) {
        this.mCallType = callType;
    }

}
