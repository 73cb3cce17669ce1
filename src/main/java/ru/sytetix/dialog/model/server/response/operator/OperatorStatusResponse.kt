/*
 * Top-level operator status response; all of its data sits under info.
 */
package ru.sytetix.dialog.model.server.response.operator

data class OperatorStatusResponse(
        val info: Info
)
