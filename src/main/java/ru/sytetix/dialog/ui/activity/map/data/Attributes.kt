package ru.sytetix.dialog.ui.activity.map.data

import d.e.b.a.c_2

/**
 * Holds one map feature's attribute values. Where a field carries a c_2 annotation, that string is
 * the source key it is read from; address has none, so its key is its own name. Keys keep the
 * source's spelling and case, such as "object_improvment_option" and "OBJECTID", and must not be
 * corrected, or those fields stop matching. Every field except oBJECTID is a String, dates
 * included.
 */
data class Attributes(
    @c_2("adaptation_work_types")
    val adaptationWorkTypes: String,
    val address: String,
    @c_2("avail_passport_number")
    val availPassportNumber: String,
    @c_2("availability_status")
    val availabilityStatus: String,
    @c_2("control_date")
    val controlDate: String,
    @c_2("control_results")
    val controlResults: String,
    @c_2("disabled_people_categories")
    val disabledPeopleCategories: String,
    @c_2("entity_name")
    val entityName: String,
    @c_2("expected_result")
    val expectedResult: String,
    @c_2("IPR_contractor")
    val iPRContractor: String,
    @c_2("information_update_date")
    val informationUpdateDate: String,
    @c_2("need_and_priority_in_adaptation")
    val needAndPriorityInAdaptation: String,
    @c_2("OBJECTID")
    val oBJECTID: Int,
    @c_2("object_improvment_option")
    val objectImprovmentOption: String,
    @c_2("ownership_type")
    val ownershipType: String,
    @c_2("parent_organization")
    val parentOrganization: String,
    @c_2("planning_period")
    val planningPeriod: String,
    @c_2("population_categories")
    val populationCategories: String,
    @c_2("pp_number_2")
    val ppNumber2: String,
    @c_2("provided_services_type")
    val providedServicesType: String,
    @c_2("SIO_type")
    val sIOType: String
)
