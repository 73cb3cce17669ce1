/*
 * Describes a room connection: room id, operator details and minutes left. The room id and
 * operator default to non-null values, so missing keys give an empty id and an OperatorInfo with a
 * null name and id 0.
 */
package ru.sytetix.dialog.model.server.websocket;

import com.google.gson.annotations.SerializedName;

public class ConnectToRoomResponse {

    @SerializedName("room")
    public String roomId = "";
    @SerializedName("operator")
    public OperatorInfo operator = new OperatorInfo();

    @SerializedName("minutesLeft")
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
