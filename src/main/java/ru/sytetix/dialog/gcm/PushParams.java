/*
 * Gson target for a push's params JSON. Its one field, type, is read from the JSON key "type".
 */
package ru.sytetix.dialog.gcm;

import com.google.gson.annotations.SerializedName;

public class PushParams {

    @SerializedName("type")
    public String type;
}
