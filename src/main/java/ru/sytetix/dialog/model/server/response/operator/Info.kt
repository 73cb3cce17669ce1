/*
 * Operator info payload with a status flag and the per-weekday forwarding entries.
 */
package ru.sytetix.dialog.model.server.response.operator

data class Info(
        val forwarding: List<Forwarding>,
        val status: Boolean
)
