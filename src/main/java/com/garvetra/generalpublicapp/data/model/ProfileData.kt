package com.garvetra.generalpublicapp.data.model

/**
 * Field names are the JSON keys; any of them may be missing.
 */
data class ProfileData(
    val name: String?,
    val father_name: String?,
    val cnic: String?,
    val household_id: Int?,
    val dealer_name: String?,
    val salepoint_name: String?,
    val household_uuid: String?
)
