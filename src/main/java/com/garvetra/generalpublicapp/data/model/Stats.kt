package com.garvetra.generalpublicapp.data.model

/**
 * The household's figures that the dashboard cards show.
 */
data class Stats(
    val total_members: Int,
    val verified_members: Int,
    val total_transactions: Int,
    val procured_kgs: Double,
    val procured_pkr: Double,
    val current_month_quota: Double
)
