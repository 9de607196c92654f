package com.garvetra.generalpublicapp.data.model

/**
 * The profile endpoint's payload: the household's details and its family members.
 */
data class ProfileResponse(
    val profile: ProfileData,
    val family_tree: List<FamilyMember>
)
