/*
 * Carries one map point query result as read-only values: its features, field metadata, geometry
 * type and spatial reference.
 */
package ru.sytetix.dialog.ui.activity.map.data

/**
 * The generated equals, hashCode and copy use all seven properties.
 */
data class MapPointResponse(
    val displayFieldName: String,
    val exceededTransferLimit: Boolean,
    val features: List<Feature>,
    val fieldAliases: FieldAliases,
    val fields: List<Field>,
    val geometryType: String,
    val spatialReference: SpatialReference
)
