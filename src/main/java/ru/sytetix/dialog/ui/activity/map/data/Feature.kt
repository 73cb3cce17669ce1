/*
 * Pairs one map feature's Attributes with its geometry; neither may be null.
 */
package ru.sytetix.dialog.ui.activity.map.data

data class Feature(
    val attributes: Attributes,
    val geometry: Geometry
)
