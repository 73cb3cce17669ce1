/*
 * Holds untyped x and y; Gson yields Double for JSON numbers.
 */
package ru.sytetix.dialog.ui.activity.map.data

data class Geometry(
    val x: Any,
    val y: Any
)
