/*
 * Holds one transaction record as an immutable value: id is required and never null, the next five
 * fields must be passed but may be null, and every later field defaults to null, so it can be
 * omitted.
 */
package com.garvetra.generalpublicapp.data.model

/**
 * As a data class, two instances are equal only when all fields match, and copy() replaces chosen
 * fields while keeping the rest.
 */
data class Transaction(
    val id: Int,
    val is_sold: Int?,
    val amount_collected: Double?,
    val alloted_quota: Double?,
    val total_members: Int?,
    val created_at: String?,

    val head_name: String? = null,
    val head_cnic: String? = null,
    val sale_date: String? = null,
    val rate_applied: Double? = null,
    val total_amount: Double? = null,
    val card_number: String? = null,
    val month: String? = null,
    val fiscal_year_id: String? = null,
    val salepoint_id: String? = null,
    val household_id: String? = null,
    val salepoint_name: String? = null,
    val dealer_id: String? = null,
    val dealer_name: String? = null,
    val fiscal_year_name: String? = null,
    val month_name: String? = null,
    val supplier_type: Int? = null,
    val current_wheat_rate: Double? = null
)
