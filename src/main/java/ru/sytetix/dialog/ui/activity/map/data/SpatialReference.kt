/*
 * Identifies the coordinate system of map response geometry by two integer codes.
 */
package ru.sytetix.dialog.ui.activity.map.data

data class SpatialReference(
    val latestWkid: Int,
    val wkid: Int
)
