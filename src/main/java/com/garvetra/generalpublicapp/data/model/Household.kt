package com.garvetra.generalpublicapp.data.model

/**
 * The logged-in household as auth/login and auth/me return it.
 */
data class Household(
    val name: String?,
    val cnic: String?
)
