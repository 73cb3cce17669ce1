/*
 * Identifies an operator by numeric id and display name; id stays 0 when the JSON omits it.
 */
package ru.sytetix.dialog.model.server.websocket;

import com.google.gson.annotations.SerializedName;

public class OperatorInfo {

    @SerializedName("name")
    public String name;

    @SerializedName("id")
    public int id;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
