/*
 * Complaint as returned by the server; description, admin remarks and creation time are nullable.
 */
package com.garvetra.generalpublicapp.data.model

data class Complaint(
    val id: Int,
    val title: String,
    val description: String?,
    val status: String,
    val admin_remarks: String?,
    val created_at: String?
)
