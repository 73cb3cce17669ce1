package ru.sytetix.dialog.model.server.websocket;

import d.e.b.a.c_2;

public class ConnectToRoomResponse {

    /**
     * Defaults keep roomId and operator non-null when the keys are missing, but an explicit null
     * in the payload still overrides them.
     */
    @c_2("room")
    public String roomId = "";
    @c_2("operator")
    public OperatorInfo operator = new OperatorInfo();

    @c_2("minutesLeft")
    public int minutesLeft;

    public int getMinutesLeft() {
        return minutesLeft;
    }

    public OperatorInfo getOperator() {
        return operator;
    }

    public String getRoomId() {
        return roomId;
    }
}
