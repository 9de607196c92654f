/*
 * Family member record: every field but id is nullable, and is_verified_nadra is an Int, not a
 * Boolean.
 */
package com.garvetra.generalpublicapp.data.model

data class FamilyMember(
    val id: Int,
    val name: String?,
    val cnic: String?,
    val is_verified_nadra: Int?,
    val response_message: String?
)
