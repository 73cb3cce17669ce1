package ru.sytetix.dialog.ui.activity.map.data

import com.google.gson.annotations.SerializedName

/**
 * Holds one map feature's attribute values. Where a field carries a SerializedName annotation, that string is
 * the source key it is read from; address has none, so its key is its own name. Keys keep the
 * source's spelling and case, such as "object_improvment_option" and "OBJECTID", and must not be
 * corrected, or those fields stop matching. Every field except oBJECTID is a String, dates
 * included.
 */
data class Attributes(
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
    val oBJECTID: Int,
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
