/*
 * Maps one JSON object, read with Gson, onto a set of string properties. Each annotated property
 * is bound to the exact JSON key in its @SerializedName, so a key's case and underscores (for
 * example "OBJECTID" or "IPR_contractor") need not match the Kotlin name; address has no
 * annotation and is matched by its own name.
 */
package ru.sytetix.dialog.ui.activity.map.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is a String, so Gson reads a JSON number under one of these keys as its text (5
 * becomes "5"). Gson sets fields by reflection, which skips Kotlin's non-null checks, so a key
 * absent from the JSON leaves its property null.
 */
data class FieldAliases(
    @SerializedName("adaptation_work_types")
    val adaptationWorkTypes: String,
    val address: String,
    @SerializedName("avail_passport_number")
    val availPassportNumber: String,
    @SerializedName("availability_status")
    val availabilityStatus: String,
    @SerializedName("control_date")
    val controlDate: String,
    @SerializedName("control_results")
    val controlResults: String,
    @SerializedName("disabled_people_categories")
    val disabledPeopleCategories: String,
    @SerializedName("entity_name")
    val entityName: String,
    @SerializedName("expected_result")
    val expectedResult: String,
    @SerializedName("IPR_contractor")
    val iPRContractor: String,
    @SerializedName("information_update_date")
    val informationUpdateDate: String,
    @SerializedName("need_and_priority_in_adaptation")
    val needAndPriorityInAdaptation: String,
    @SerializedName("OBJECTID")
    val oBJECTID: String,
    @SerializedName("object_improvment_option")
    val objectImprovmentOption: String,
    @SerializedName("ownership_type")
    val ownershipType: String,
    @SerializedName("parent_organization")
    val parentOrganization: String,
    @SerializedName("planning_period")
    val planningPeriod: String,
    @SerializedName("population_categories")
    val populationCategories: String,
    @SerializedName("pp_number_2")
    val ppNumber2: String,
    @SerializedName("provided_services_type")
    val providedServicesType: String,
    @SerializedName("SIO_type")
    val sIOType: String
)
