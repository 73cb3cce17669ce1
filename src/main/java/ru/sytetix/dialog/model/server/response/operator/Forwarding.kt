/*
 * Gson model of one weekday's forwarding schedule; SerializedName maps the snake_case JSON keys to
 * these fields, and the start and end times stay as strings.
 */
package ru.sytetix.dialog.model.server.response.operator

import com.google.gson.annotations.SerializedName

data class Forwarding(
        @SerializedName("day_week")
        val dayWeek: Int,
        @SerializedName("day_week_label")
        val dayWeekLabel: String,
        @SerializedName("enable_forwarding")
        val enableForwarding: Boolean,
        @SerializedName("time_end_forwarding")
        val timeEndForwarding: String,
        @SerializedName("time_start_forwarding")
        val timeStartForwarding: String
)
