/*
 * Describes one field by name, alias, type and length, all non-null.
 */
package ru.sytetix.dialog.ui.activity.map.data

data class Field(
    val alias: String,
    val length: Int,
    val name: String,
    val type: String
)
