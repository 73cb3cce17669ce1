/*
 * Base of the Gson-mapped server replies. It has an optional error with a message and code, and an
 * optional result string. Outside code can set these only by reflection, as Gson does.
 */
package ru.sytetix.dialog.model.server.response

import com.google.gson.annotations.SerializedName

/**
 * Stores common server response data.
 */
open class ServerResponse {
    class ServerError (
        @SerializedName("message")
        val message: String = "",
        @SerializedName("code")
        val code: Int = 0)

    @SerializedName("error")
    var error: ServerError? = null
        private set
    @SerializedName("result")
    var result: String? = null
        private set
}
